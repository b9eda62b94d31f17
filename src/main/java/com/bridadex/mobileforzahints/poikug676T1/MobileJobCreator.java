/*
 * Maps a job tag to a job for the scheduling library: MobileJob.TAG yields a new MobileJob, and
 * any other tag yields null.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class MobileJobCreator implements JobCreator {

    @Override
    @Nullable
    public Job create(@NonNull String tag) {
        switch (tag){
            case MobileJob.TAG:
                return  new MobileJob();
            default:
                return null;
        }
    }
}
