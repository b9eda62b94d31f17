/*
 * Shows the info screen, choosing the dark or default theme from the saved night-mode flag, then
 * applying the saved font and making the toolbar the action bar.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.FontHelper;
import com.bridadex.mobileforzahints.poikug676T2.PreferenceHelper;

/**
 * The info screen that the detail menu opens.
 */
public class InfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so the inflated views use
        // it.
        if (new PreferenceHelper(this).loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        new FontHelper(this).checked();
        setSupportActionBar(findViewById(R.id.toolbar));
    }
}
