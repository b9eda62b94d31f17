/*
 * Shows one item's detail in two steps. onCreate applies the stored theme and reads the step,
 * unit() binds the views and loads the item data, and onCreate then fills in step 1 or step 2. On
 * the first visit unit() takes the data from the launching intent and copies it into preferences.
 * The Next button stores step 2 and relaunches this screen with an empty intent, so the new
 * instance rebuilds itself from those stored values. Back presses and onStop reset the stored step
 * to 0, so a later launch reads its intent again.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.FontHelper;
import com.bridadex.mobileforzahints.poikug676T2.PreferenceHelper;
import com.bridadex.mobileforzahints.poikug676T3.BannerAds;
import com.bridadex.mobileforzahints.poikug676T3.InterstitialAds;

public class DetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    ImageView imageItem;
    int position;
    String[] Name_Item;
    String textstep1, textstep2;
    int step;
    int imagestep1, imagestep2, imageId;
    PreferenceHelper sharedpref;
    ImageView imagestep;

    TextView contentStep;
    TextView stepNumber;
    Button btnNextStep;

    InterstitialAds ads;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme only takes effect before super.onCreate and setContentView inflate the views,
        // so the night-mode preference is read first.
        sharedpref = new PreferenceHelper(this);
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        new FontHelper(this).checked();

        // One interstitial helper is shared by the Next button and the info menu item.
        ads = InterstitialAds.newInstance(this);
        BannerAds.newInstance(this).LoadBannerFbview((FrameLayout) findViewById(R.id.layout_ad));
        // Must be read before unit(), which uses it to choose between intent and stored data. A
        // missing key reads as -1. A recreated screen, after rotation say, keeps the step it showed.
        step = savedInstanceState != null ? savedInstanceState.getInt("step") : sharedpref.LoadInt("step");

        // Must run before the toolbar and image calls below, because those fields stay null until
        // unit() binds them.
        unit();
        setSupportActionBar(toolbar);
        // position indexes the name array, so a -1 from a missing intent extra or preference would
        // throw ArrayIndexOutOfBoundsException here.
        getSupportActionBar().setTitle(Name_Item[position]);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        toolbar.showOverflowMenu();
        imageItem.setImageResource(imageId);
        // Every step other than 2 shows step 1, including 0 and -1. Step 2 hides the Next button
        // because it has no further step.
        if (step != 2) {
            imagestep.setImageResource(imagestep1);
            stepNumber.setText(R.string.step_1);
            contentStep.setText(textstep1);
        } else {
            imagestep.setImageResource(imagestep2);
            btnNextStep.setVisibility(View.GONE);
            stepNumber.setText(R.string.step_2);
            contentStep.setText(textstep2);
        }
        btnNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step is saved and the screen reloaded only in onDone, after the interstitial
                // flow finishes.
                ads.takeAction(new InterstitialAds.ActionListener() {
                    @Override
                    public void onDone() {
                        // Written before the reload so the new instance reads 2. With that value,
                        // unit() loads the stored data instead of the new instance's extra-less
                        // intent.
                        sharedpref.SaveInt("step", 2);
                        ReloadActivity();
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.maindetail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info) {
            ads.takeAction(new InterstitialAds.ActionListener() {
                @Override
                public void onDone() {
                    startActivity(new Intent(DetailActivity.this, InfoActivity.class));
                }
            });
        }
        // Returns true for every item, so every selection counts as handled, even ids other than
        // action_info.
        return true;
    }

    public void ReloadActivity() {
        // The intent carries no extras, so the new instance depends entirely on the stored step
        // and stored item data.
        Intent intent = new Intent(this, DetailActivity.class);
        startActivity(intent);
        DetailActivity.this.finish();
    }

    /**
     * Binds the views, then chooses where the item data comes from based on step. Missing int
     * extras become -1 and missing string extras become null.
     */
    public void unit() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imageItem = (ImageView) findViewById(R.id.imageItem);
        imagestep = (ImageView) findViewById(R.id.imagestep);
        btnNextStep = (Button) findViewById(R.id.nextStep);
        contentStep = (TextView) findViewById(R.id.textstep1);
        stepNumber = (TextView) findViewById(R.id.step1or2);
        Name_Item = getResources().getStringArray(R.array.Name_item);
        // A stored step of 1 or 2 means this is a reload or a recreation, so the data saved by an
        // earlier visit is used.
        if (step == 1 || step == 2) {
            imageId = sharedpref.LoadInt("imageid");
            textstep1 = sharedpref.LoadString("step1");
            textstep2 = sharedpref.LoadString("step2");
            imagestep1 = sharedpref.LoadInt("imagestep1");
            imagestep2 = sharedpref.LoadInt("imagestep2");
            position = sharedpref.LoadInt("position");

        } else {
            imagestep1 = getIntent().getIntExtra("imagestep1", -1);
            imagestep2 = getIntent().getIntExtra("imagestep2", -1);
            position = getIntent().getIntExtra("position", -1);
            imageId = getIntent().getIntExtra("imageId", -1);
            textstep1 = getIntent().getStringExtra("step1");
            textstep2 = getIntent().getStringExtra("step2");
            // Persisted so that ReloadActivity's extra-less intent can still rebuild the same
            // item.
            sharedpref.SaveString("step1", textstep1);
            sharedpref.SaveString("step2", textstep2);
            sharedpref.SaveInt("position", position);
            sharedpref.SaveInt("imageid", imageId);
            sharedpref.SaveInt("imagestep1", imagestep1);
            sharedpref.SaveInt("imagestep2", imagestep2);
        }

    }

    @Override
    public void onBackPressed() {
        // Clears both the field and the stored value before the screen finishes, so the next
        // launch takes its data from the intent.
        step = 0;
        sharedpref.SaveInt("step", step);
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // The stored step is also cleared whenever this screen stops, so it is not carried into a
        // later visit. The field keeps the shown step for onSaveInstanceState.
        sharedpref.SaveInt("step", 0);
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this value back when the screen is recreated.
        outState.putInt("step", step);
    }
}
