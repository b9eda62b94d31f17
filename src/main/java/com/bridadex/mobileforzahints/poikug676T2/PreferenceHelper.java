package com.bridadex.mobileforzahints.poikug676T2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every instance reads and writes the same private file. Each save commits synchronously before
 * returning.
 */
public class PreferenceHelper {
    SharedPreferences mySharedPref;

    public PreferenceHelper(Context context) {
        mySharedPref = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    //This function is used for the night mode boolean value saving
    public void setNightModeState(Boolean state) {
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putBoolean("NightMode", state);
        editor.commit();
    }

    //This function is used for the loading of the boolean state of the night mode
    public Boolean loadNightModeState() {
        // Night mode defaults to false when never saved.
        return mySharedPref.getBoolean("NightMode", false);
    }

    public void SaveInt(String strlb , int position){
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putInt(strlb, position);
        editor.commit();
    }

    public int LoadInt(String strlb){
        // A missing key returns -1, which callers treat as "not set".
        return mySharedPref.getInt(strlb, -1);
    }

    public void SaveString(String strlb, String position){
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putString(strlb,position);
        editor.commit();
    }

    public String LoadString(String strlb){
        // A missing key returns an empty string, never null.
        return mySharedPref.getString(strlb, "");
    }
}
