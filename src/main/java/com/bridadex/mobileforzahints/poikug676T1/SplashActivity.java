/*
 * Splash screen that shows the logo and app name, starts Mobile Ads initialization, records
 * whether the device is connected, fades the clover image out and opens MainActivity after 1.5
 * seconds. The name text is passed as a shared element so it can animate into the main screen. If
 * building that transition throws, MainActivity is started without it. openMainScreen does not
 * finish this activity.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.FontHelper;
import com.bridadex.mobileforzahints.poikug676T2.AppActions;

public class SplashActivity extends AppCompatActivity {

    ImageView bgapp,clover;
    TextView nameapp;
    boolean detectNetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.splash);
        new FontHelper(this).checked();

        // The completion callback is empty. Initialization runs in the background, and nothing
        // here waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        detectNetwork=new AppActions(this).isConnectingToInternet();

        bgapp= (ImageView)findViewById(R.id.bgapp);
        clover=(ImageView)findViewById(R.id.clover);
        nameapp=(TextView) findViewById(R.id.NameApp);
        // The clover fades to transparent over 800 ms after an 800 ms delay, so it is fully gone
        // at 1600 ms, just after the 1500 ms hand-off.
        clover.animate().alpha(0f).setDuration(800).setStartDelay(800);
        // Created in onCreate on the main thread, this Handler posts to the main looper, and the
        // task runs once after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            // RequiresApi only marks the needed API level for lint checks. It adds no check at
            // runtime.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {
                openMainScreen();
            }
        },1500);
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void openMainScreen() {
        try {
            // The view in MainActivity must carry the transition name "nameApp" for the title to
            // animate between screens.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this, new Pair<View, String>(nameapp,"nameApp"));
            startActivity(new Intent(this,MainActivity.class),options.toBundle());

        }
        catch (Exception e){
            // Fall back to a plain start if the shared-element transition fails
            startActivity(new Intent(this,MainActivity.class));
        }
    }


}
