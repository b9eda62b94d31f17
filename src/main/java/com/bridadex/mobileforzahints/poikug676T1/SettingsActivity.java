/*
 * Settings screen for a dark theme and a display font, both kept through PreferenceHelper.
 * onCreate picks the theme from the saved night-mode flag, binds the views in unit, restores the
 * saved radio choice and wires the switch and the save button. ChecButton stores the checked radio
 * id under "checkedfont", and selectFont maps that id to a font number. The save button writes
 * that number under "font". Flipping the switch stores the flag and restarts the screen so the new
 * theme takes effect.
 */
package com.bridadex.mobileforzahints.poikug676T1;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bridadex.mobileforzahints.R;
import com.bridadex.mobileforzahints.poikug676T2.FontHelper;
import com.bridadex.mobileforzahints.poikug676T2.PreferenceHelper;

public class SettingsActivity extends AppCompatActivity {
        private Switch darktheme;
        PreferenceHelper sharedpref;
        Toolbar toolbar;
        Button save;
        TextView FontSelected;
        Typeface first_font , second_font , third_font;
        int font;
        RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedpref = new PreferenceHelper(this);
        // setTheme has to run before super.onCreate and setContentView, or the chosen style is not
        // applied to the inflated views.
        if (sharedpref.loadNightModeState() == true) {
            setTheme(R.style.darktheme);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // unit assigns the toolbar, switch, radio group and button, so it must run before any of
        // them is used below.
        unit();
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();
        new FontHelper(this).checked();

        // Load the saved integer data
        if (sharedpref.LoadInt("checkedfont") != -1) {
            radioGroup.check(sharedpref.LoadInt("checkedfont"));
            // The stored value is a view id. One that matches no RadioButton in this layout checks
            // nothing and leaves font as saved.
            // selectFont also restores font, so save keeps this choice even if the user changes
            // nothing.
            selectFont(sharedpref.LoadInt("checkedfont"));
        }
        // The switch is set before its listener is attached, so restoring the saved state does not
        // set off a restart.
        if (sharedpref.loadNightModeState() == true){
            darktheme.setChecked(true);
        }
        darktheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches store the new flag and restart, so the next onCreate applies the
                // matching theme.
                if (isChecked) {
                    sharedpref.setNightModeState(true);
                    restartActivity();
                } else {
                    sharedpref.setNightModeState(false);
                    restartActivity();
                }
            }
        });

save.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Call the SaveInt function when the "save" button is clicked
        sharedpref.SaveInt("font", font);
            // Restart this activity
            Intent intent = new Intent(SettingsActivity.this, SettingsActivity.class);
            // The new instance reloads font in unit from the value just saved.
            startActivity(intent);
            finish();


    }
});
}

private void unit()
{
        sharedpref = new PreferenceHelper(this);
        darktheme = findViewById(R.id.switchDark);
        toolbar = findViewById(R.id.toolbar);
        radioGroup = findViewById(R.id.radiogroup);
        FontSelected = findViewById(R.id.selectedfont);
        save = findViewById(R.id.save);
        // All three typefaces are loaded from assets once per onCreate, so selectFont can switch
        // the preview without reading the files again.
        first_font = Typeface.createFromAsset(getAssets(), "fonts/firstfont.ttf");
        second_font = Typeface.createFromAsset(getAssets(), "fonts/secondfont.ttf");
        third_font = Typeface.createFromAsset(getAssets(), "fonts/thirdfont.ttf");
        // font starts from the saved value, so save writes it back unchanged when no radio choice
        // replaces it.
        font = sharedpref.LoadInt("font");

        }

public void ChecButton(View v) {
        // When nothing is checked this is -1. selectFont then matches no case and leaves font
        // alone, but -1 is still stored, so onCreate later skips the restore.
        int radioId = radioGroup.getCheckedRadioButtonId();

        selectFont(radioId);
        sharedpref.SaveInt("checkedfont", radioId);
        }

private void restartActivity() {
        // Starting a fresh instance and finishing this one rebuilds the screen under the theme
        // picked in onCreate.
        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
        startActivity(intent);
        finish();

        }
  /**
   * Example: radioButton2 shows the sample text in second_font and sets font to 2. radioButton4
   * clears the text and sets -1, leaving the typeface as it was. Any other id changes nothing.
   */
  public void selectFont(int radioId) {
        // Update the font and font variable based on the selected radio button
        switch (radioId) {
        case R.id.radioButton:
                FontSelected.setText("Selected Font");
                FontSelected.setTypeface(first_font);
                font = 1;

        break;
        case R.id.radioButton2:
                FontSelected.setText("Selected Font");
                FontSelected.setTypeface(second_font);
                font = 2;

        break;
        case R.id.radioButton3:
                FontSelected.setText("Selected Font");
                FontSelected.setTypeface(third_font);
                font = 3;
        break;
        case R.id.radioButton4:
                FontSelected.setText("");
                font = -1;

        break;
                }
        }

@Override
        public void onBackPressed() {
        // Back always opens MainActivity and closes settings instead of returning to the previous
        // screen.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
        }
        }
