/*
 * Reads a URL saved under the key "idURL" in the default shared preferences and hands it to
 * whichever app handles ACTION_VIEW, then closes itself. onCreate sets the layout, then
 * showBrowser fetches the URL through loadURL, starts the viewer and finishes this activity.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bridadex.mobileforzahints.R;

public class PropellerOpenerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propeller_opener);
        loadURL();
        showBrowser();
    }
    // Opens the stored URL in an external browser and closes this activity
    protected void showBrowser()
    {
            Intent intentMy = new Intent(Intent.ACTION_VIEW);
            intentMy.setData(Uri.parse(loadURL()));
            // The viewer starts in a task of its own rather than on top of this activity.
            intentMy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentMy);
            finish();
    }
    public String loadURL() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Returns an empty string when nothing has been stored under the key, and logs the value
        // under the tag "propeller".
        String returnValue = preferences.getString("idURL", "");
        Log.d("propeller",returnValue);
        return returnValue;
    }
}
