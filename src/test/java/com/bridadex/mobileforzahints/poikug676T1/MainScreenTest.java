/*
 * Robolectric tests of the main list screen, with two helpers that other test classes import. They
 * cover tapping a row, the three toolbar menu actions, and the back-press rating dialog with and
 * without a listener.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.RatingDialog;
import com.hsalf.smilerating.SmileRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Clicks the row at this position and also passes the position as the id. getChildAt only
     * finds rows the list has already laid out.
     */
    static void tapItem(Activity main, int position) {
        ListView list = main.findViewById(R.id.list);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tapOpensThatItemsDetail() throws Exception {
        tapItem(StartApp.launch(), 1);
        DetailActivity detail = (DetailActivity) StartApp.next();
        assertEquals("Second hint", detail.getSupportActionBar().getTitle());
        // Row 1 opens the second item, showing its step-1 text.
        assertEquals("Check the tyres.", text(detail, R.id.textstep1));
    }

    @Test
    public void menuOpensSettingsSharesAndShowsMoreApps() throws Exception {
        // One menu object serves all three actions, and the intent each action starts is checked
        // right after that action.
        Menu menu = ((Toolbar) StartApp.launch().findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(SettingsActivity.class.getName(), StartApp.started().getComponent().getClassName());
        menu.performIdentifierAction(R.id.action_share, 0);
        Intent share = StartApp.started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Game Hints: hints in two steps.\nhttp://play.google.com/store/apps/details?id=com.bridadex.mobileforzahints",
                share.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.action_more, 0);
        assertEquals("market://developer?id=sample+app+studio", StartApp.started().getDataString());
    }

    @Test
    public void backAsksForARatingAndLaterCloses() throws Exception {
        Activity main = StartApp.launch();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The smile rating starts at 5.
        assertEquals(5, ((SmileRating) dialog.findViewById(R.id.smile_rating)).getRating(), 0);
        // Rate starts a view intent but leaves the dialog open; later then dismisses the dialog
        // and finishes the main screen.
        dialog.findViewById(R.id.btn_rate).performClick();
        assertEquals("https://www.privacypolicytemplate.net/live.php?token=YOUR_POLICY_TOKEN", StartApp.started().getDataString());
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateWithNoViewerKeepsTheAppRunning() throws Exception {
        Activity main = StartApp.launch();
        // checkActivities(true) makes startActivity throw when no activity can handle the intent,
        // so Rate has nothing to open.
        shadowOf(main.getApplication()).checkActivities(true);
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        // The dialog is still showing, so the failed start neither closed it nor ended the test
        // with an exception.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratingWithoutListenerStaysOpen() throws Exception {
        Activity main = StartApp.launch();
        // A null listener is accepted, and then both buttons do nothing: no intent starts, the
        // dialog stays open and the screen keeps running.
        Dialog dialog = RatingDialog.getDialog(main, null);
        dialog.show();
        dialog.findViewById(R.id.btn_rate).performClick();
        dialog.findViewById(R.id.btn_later).performClick();
        assertTrue(dialog.isShowing());
        assertNull(StartApp.started());
        assertFalse(main.isFinishing());
    }
}
