package com.bridadex.mobileforzahints.poikug676T1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class poikug676T18 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        poikug676T24.SchedulePeriodicJob();
    }
}
