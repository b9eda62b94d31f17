/*
 * Registers the job creator with the job library when the process starts, then schedules the
 * periodic notification job.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.app.Application;

import com.evernote.android.job.JobManager;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        JobManager.create(this).addJobCreator(new MobileJobCreator());
        MobileJob.SchedulePeriodicJob();
    }
}
