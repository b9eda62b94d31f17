/*
 * Runs as a periodic background job. Each run stores the link string resource under "idURL" in the
 * default preferences and creates a notification channel on API 26 and up. It then posts a
 * notification whose tap starts PropellerOpenerActivity, which reads that key. SchedulePeriodicJob
 * registers the request under TAG, and the job creator must map that same tag to this class for a
 * run to happen.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bridadex.mobileforzahints.R;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

/**
 * Every 15 minutes stores the link under "idURL" and posts a notification that opens it through
 * PropellerOpenerActivity.
 */
public class MobileJob extends Job {
    /**
     * Used both as the job tag and as the notification channel id.
     */
    public static final String TAG = "JOB";

    @Override
    @NonNull
    protected Result onRunJob(@NonNull Params params) {
        Context context = getContext();
        // commit writes synchronously, so the link is stored before the notification can be
        // tapped.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("idURL", context.getString(R.string.link)).commit();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(TAG, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, PropellerOpenerActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes each run replace the previous notification instead of adding
        // another.
        manager.notify(1, new NotificationCompat.Builder(context, TAG)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notify_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
        return Result.SUCCESS;
    }

    public static void SchedulePeriodicJob() {
        // setUpdateCurrent replaces any existing request with this tag, so calls from app start
        // and from boot still leave one scheduled job.
        new JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }
}
