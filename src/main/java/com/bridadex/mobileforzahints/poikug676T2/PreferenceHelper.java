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
        Boolean state = mySharedPref.getBoolean("NightMode", false);
        return state;
    }

    public void SaveInt(String strlb , int position){
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putInt(strlb, position);
        editor.commit();
    }

    public int LoadInt(String strlb){
        int position;
        // A missing key returns -1, which callers treat as "not set".
        position = mySharedPref.getInt(strlb, -1);
        return position;
    }

    public void SaveString(String strlb, String position){
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putString(strlb,position);
        editor.commit();
    }

    public String LoadString(String strlb){
        String position;
        // A missing key returns an empty string, never null.
        position = mySharedPref.getString(strlb, "");
        return position;
    }
}
