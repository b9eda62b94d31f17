/*
 * Robolectric tests of the settings screen. A chosen font is saved and shown on later screens, and
 * the default choice clears a saved font. The dark-theme switch applies to every screen until it
 * is turned off.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import static com.bridadex.mobileforzahints.poikug676T1.MainScreenTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Uses the same helper the activities use, so tests can seed and check the stored values those
     * screens read.
     */
    PreferenceHelper preferences = new PreferenceHelper(app);

    static Typeface typeface(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getTypeface();
    }

    static int theme(Activity activity) {
        // getThemeResId is not public API, so it is called by reflection to learn which theme the
        // activity set.
        return ReflectionHelpers.callInstanceMethod(activity, "getThemeResId");
    }

    Activity settings() throws Exception {
        return StartApp.start(new Intent(app, SettingsActivity.class));
    }

    @Test
    public void chosenFontIsSavedAndReachesEveryScreen() throws Exception {
        Typeface second = Typeface.createFromAsset(app.getAssets(), "fonts/secondfont.ttf");
        Activity settings = settings();
        // Clicking the second radio button shows the sample label in the second font at once.
        settings.findViewById(R.id.radioButton2).performClick();
        assertEquals(second, typeface(settings, R.id.selectedfont));
        settings.findViewById(R.id.save).performClick();
        // Save stores 2 under "font" and restarts settings, where the saved checked id checks the
        // same button again.
        assertEquals(2, preferences.LoadInt("font"));
        assertTrue(((CompoundButton) StartApp.next().findViewById(R.id.radioButton2)).isChecked());
        Activity main = StartApp.start(new Intent(app, MainActivity.class));
        // The main screen title and the detail step text both use the saved font.
        assertEquals(second, typeface(main, R.id.nameApp));
        tapItem(main, 0);
        assertEquals(second, typeface(StartApp.next(), R.id.textstep1));
    }

    @Test
    public void defaultFontReplacesTheSavedOne() throws Exception {
        // Seeds a saved second font and the matching checked id before settings opens.
        preferences.SaveInt("font", 2);
        preferences.SaveInt("checkedfont", R.id.radioButton2);
        Activity settings = settings();
        settings.findViewById(R.id.radioButton4).performClick();
        assertEquals("", ((TextView) settings.findViewById(R.id.selectedfont)).getText().toString());
        settings.findViewById(R.id.save).performClick();
        // The default choice stores -1, and the main title then has the same typeface as a plain
        // TextView.
        assertEquals(-1, preferences.LoadInt("font"));
        Activity main = StartApp.start(new Intent(app, MainActivity.class));
        assertEquals(new TextView(main).getTypeface(), typeface(main, R.id.nameApp));
        // An id stored by an older build that matches no view here.
        preferences.SaveInt("checkedfont", R.id.radioButton4 + 100);
        // With a checked id that matches no button, save writes back the loaded -1 unchanged.
        settings().findViewById(R.id.save).performClick();
        assertEquals(-1, preferences.LoadInt("font"));
    }

    @Test
    public void darkThemeReachesEveryScreenUntilTurnedOff() throws Exception {
        // Turning the switch on stores the flag and restarts settings in the dark theme with the
        // switch checked.
        settings().findViewById(R.id.switchDark).performClick();
        assertTrue(preferences.loadNightModeState());
        Activity dark = StartApp.next();
        assertEquals(R.style.darktheme, theme(dark));
        assertTrue(((CompoundButton) dark.findViewById(R.id.switchDark)).isChecked());
        Activity main = StartApp.start(new Intent(app, MainActivity.class));
        assertEquals(R.style.darktheme, theme(main));
        tapItem(main, 0);
        // Main and detail screens opened afterwards use the dark theme too.
        assertEquals(R.style.darktheme, theme(StartApp.next()));
        // Turning the switch off on the dark settings screen restarts settings in the default
        // theme, and back from there opens the main screen.
        dark.findViewById(R.id.switchDark).performClick();
        assertFalse(preferences.loadNightModeState());
        Activity light = StartApp.next();
        assertEquals(R.style.AppTheme, theme(light));
        light.onBackPressed();
        assertTrue(StartApp.next() instanceof MainActivity);
    }
}
