/*
 * Shows the list of item names. A tap starts DetailActivity with that row's position, three image
 * resource ids and two step texts, all read from parallel resource arrays at the same index. The
 * night-mode flag picks the theme before the layout is inflated, and the saved font is applied
 * after it. The toolbar menu opens settings or calls AppActions to share or show more apps. Back
 * shows a rating dialog, and only its negative button closes the screen.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.AppActions;
import com.bridadex.mobileforzahints.poikug676T2.FontHelper;
import com.bridadex.mobileforzahints.poikug676T2.PreferenceHelper;
import com.bridadex.mobileforzahints.poikug676T2.RatingDialog;
import com.bridadex.mobileforzahints.poikug676T2.RatingDialogListener;

/**
 * The main list. A tap opens the item's two steps in DetailActivity; back asks for a rating.
 */
public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    ListView listView;
    /**
     * Parallel string arrays: entry i of each one belongs to list row i.
     */
    String[] Name_Item, step1, step2;
    /**
     * Typed arrays of drawable ids, read by row position, so each needs an entry for every row.
     */
    TypedArray imageId, imagestep1, imagestep2;
    PreferenceHelper sharedpref;
    AppActions appActions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedpref = new PreferenceHelper(this);
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new FontHelper(this).checked();
        appActions = new AppActions(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Name_Item = getResources().getStringArray(R.array.Name_item);
        step1 = getResources().getStringArray(R.array.step1);
        step2 = getResources().getStringArray(R.array.step2);
        imageId = getResources().obtainTypedArray(R.array.imageId);
        imagestep1 = getResources().obtainTypedArray(R.array.imagestep1);
        imagestep2 = getResources().obtainTypedArray(R.array.imagestep2);

        listView = findViewById(R.id.list);
        // The adapter shows only the names, and a row's position in it is the index used for every
        // array below.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, Name_Item));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("position", position);
            // When the entry is not a resource reference, -1 is passed, so DetailActivity can
            // receive -1 as an image id.
            intent.putExtra("imageId", imageId.getResourceId(position, -1));
            intent.putExtra("imagestep1", imagestep1.getResourceId(position, -1));
            intent.putExtra("imagestep2", imagestep2.getResourceId(position, -1));
            // step1 and step2 are indexed directly, so if either is shorter than Name_Item,
            // tapping a later row throws.
            intent.putExtra("step1", step1[position]);
            intent.putExtra("step2", step2[position]);
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.action_share) {
            appActions.Share();
        } else if (id == R.id.action_more) {
            appActions.MoreApp();
        }
        // true is returned for every item, including ids that no branch above handles.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The positive button runs AppActions.Rate but neither dismisses the dialog nor finishes
        // the screen.
        RatingDialog.getDialog(this, new RatingDialogListener() {
            @Override
            public void onPositiveButton(Dialog dialog) {
                appActions.Rate();
            }

            @Override
            public void onNegativeButton(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }
}
