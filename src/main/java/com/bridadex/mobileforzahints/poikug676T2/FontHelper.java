/*
 * Applies a chosen font to an activity's views. The stored "font" value picks one of three asset
 * files, and Calligrapher applies it. DetailActivity calls checked() right after setContentView.
 */
package com.bridadex.mobileforzahints.poikug676T2;

import android.app.Activity;

import me.anwarshahriar.calligrapher.Calligrapher;

public class FontHelper {

    private PreferenceHelper preferenceHelper;
    Calligrapher calligrapher;
    Activity context;

    public FontHelper(Activity context) {
        this.context = context;
        preferenceHelper = new PreferenceHelper(this.context);
        calligrapher = new Calligrapher(this.context);
    }

    public void checked(){
        // Any other value, including -1 when no font was ever stored, leaves the current font
        // unchanged.
        switch (preferenceHelper.LoadInt("font")) {
            case 1: {
                calligrapher.setFont(context, "fonts/firstfont.ttf", true);
                break;
            }
            case 2: {
                calligrapher.setFont(context, "fonts/secondfont.ttf", true);
                break;
            }
            case 3: {
                calligrapher.setFont(context, "fonts/thirdfont.ttf", true);
                break;
            }
        }
    }
}
