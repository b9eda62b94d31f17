package com.bridadex.mobileforzahints.poikug676T1;

import android.app.Application;

import com.evernote.android.job.JobManager;

public class poikug676T23 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        JobManager.create(this).addJobCreator(new MobileJobCreator());
        poikug676T24.SchedulePeriodicJob();
    }
}
