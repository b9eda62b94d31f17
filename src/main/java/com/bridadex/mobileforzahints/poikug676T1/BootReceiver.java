/*
 * Schedules the periodic job again whenever this receiver gets a broadcast, whatever the intent's
 * action.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MobileJob.SchedulePeriodicJob();
    }
}
