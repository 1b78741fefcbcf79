/*
 * Shows a fixed info page whose action bar has an up arrow. Pressing the arrow finishes the
 * activity and returns to whatever started it. Every other menu item goes to the default handling.
 */
package com.alderen.samapta.pages;

import android.os.Bundle;
import android.view.MenuItem;

import com.alderen.samapta.R;

import unnamed.BaseActivity;

/**
 * The info page of the home tile info_aplikasi: what the app computes.
 */
public class InfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // getSupportActionBar from BaseActivity returns the platform action bar, so these calls
        // rely on the theme providing one.
        getSupportActionBar().setTitle("Info Aplikasi");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the page, as back does.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
