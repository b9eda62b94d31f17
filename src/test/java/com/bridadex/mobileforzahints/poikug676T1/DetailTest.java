/*
 * Robolectric tests of the detail screen. Opening an item shows step 1 with one child in the ad
 * frame, and the next-step button stores step 2 and closes the screen. A reload without step
 * extras rebuilds step 2 from stored data and keeps it across recreation. Back clears the stored
 * step, and the toolbar menu reaches the info screen.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import static com.bridadex.mobileforzahints.poikug676T1.MainScreenTest.tapItem;
import static com.bridadex.mobileforzahints.poikug676T1.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    /**
     * Returns the drawable resource id that Robolectric recorded for the image view with the given
     * id.
     */
    static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextStepPassesTheGateAndStoresStepTwo() throws Exception {
        tapItem(StartApp.launch(), 1);
        DetailActivity detail = (DetailActivity) StartApp.next();
        assertEquals(R.drawable.item, image(detail, R.id.imageItem));
        assertEquals(R.drawable.step1, image(detail, R.id.imagestep));
        assertEquals("Step 1", text(detail, R.id.step1or2));
        // The ad frame must hold exactly one child after the screen is set up.
        assertEquals(1, ((FrameLayout) detail.findViewById(R.id.layout_ad)).getChildCount());
        detail.findViewById(R.id.nextStep).performClick();
        // The step number is stored under the "step" key before the screen finishes.
        assertEquals(2, new PreferenceHelper(detail).LoadInt("step"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void reloadShowsStepTwoFromStoredDataAndBackResetsIt() throws Exception {
        Activity main = StartApp.launch();
        tapItem(main, 1);
        StartApp.next().findViewById(R.id.nextStep).performClick();
        Intent reload = StartApp.started();
        // The restart intent carries no step2 extra, so the screen built from it must take step 2
        // from what was stored.
        assertFalse(reload.hasExtra("step2"));
        // setup runs the full create, start and resume sequence on the reload intent.
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, reload).setup();
        DetailActivity step2 = screen.get();
        assertEquals("Second hint", step2.getSupportActionBar().getTitle());
        assertEquals(R.drawable.step2, image(step2, R.id.imagestep));
        assertEquals("Step 2", text(step2, R.id.step1or2));
        assertEquals("Brake before turns.", text(step2, R.id.textstep1));
        assertEquals(View.GONE, step2.findViewById(R.id.nextStep).getVisibility());
        // recreate simulates a configuration change, and step 2 with its title must survive it.
        step2 = screen.recreate().get();
        assertEquals("Second hint", step2.getSupportActionBar().getTitle());
        assertEquals("Step 2", text(step2, R.id.step1or2));
        // Back from step 2 must reset the stored step, so the next tap on item 0 opens it at step
        // 1.
        step2.onBackPressed();
        tapItem(main, 0);
        DetailActivity first = (DetailActivity) StartApp.next();
        assertEquals("First hint", first.getSupportActionBar().getTitle());
        assertEquals("Step 1", text(first, R.id.step1or2));
        assertEquals("Read the map.", text(first, R.id.textstep1));
    }

    @Test
    public void infoMenuOpensTheInfoScreen() throws Exception {
        tapItem(StartApp.launch(), 1);
        Activity detail = StartApp.next();
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_info, 0);
        Activity info = StartApp.next();
        assertTrue(info instanceof InfoActivity);
        assertEquals(info.getString(R.string.info_text), text(info, R.id.info));
    }
}
