/*
 * Gathers the Robolectric steps the page tests repeat. A page is opened through a real tile tap,
 * so the intent and extras it receives are the ones MainActivity builds. Each helper reads from a
 * shadow queue or the latest dialog, so order matters. Open the save dialog before calling save,
 * pick a menu item once per share, and read rows after saving. rows opens a new helper on the test
 * application each time, so it reads the same database file the pages wrote.
 */
package com.alderen.samapta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.DatabaseHelper;

/** Test helper: opens pages as the home screen does and reads what they saved. */
public final class Pages {

    /** Taps a tile of a new home screen and gives the intent of the page it opened. */
    public static Intent tap(int tileId) {
        // A new home on each call, so intents left by an earlier tap cannot be returned.
        return tap(Robolectric.buildActivity(MainActivity.class).setup().get(), tileId);
    }

    /** Taps a home tile and gives the intent of the page it opened. */
    public static Intent tap(MainActivity home, int tileId) {
        home.onKlik(home.findViewById(tileId));
        // null when the tap started nothing, for example when an ad with no listener was shown.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the page that a home tile opens. */
    public static <T extends Activity> T open(Class<T> page, int tileId) {
        // setup runs create, start and resume, so the returned page is ready for input.
        return Robolectric.buildActivity(page, tap(tileId)).setup().get();
    }

    /** Picks a menu item and gives the text of the chooser that it started. */
    public static String share(Activity page, int itemId) {
        page.onOptionsItemSelected(new RoboMenuItem(itemId));
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // The title check makes a menu item that starts some other activity fail here, with the
        // intent printed. Otherwise it would surface later as a NullPointerException.
        if (!"Share Aplikasi".equals(chooser.getStringExtra(Intent.EXTRA_TITLE))) {
            throw new AssertionError("no share chooser: " + chooser);
        }
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    public static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    public static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Fills the open save dialog's name and presses Simpan; gives the dialog. */
    public static AlertDialog save(int nameId, String name) {
        // This is the latest dialog shown anywhere in the test, so the page's save button must
        // have been pressed just before.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(nameId)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /**
     * Opens the page's save dialog and presses Simpan with no name: the name shows "Harus diisi",
     * the dialog stays open and nothing is saved. Gives the dialog.
     */
    public static AlertDialog saveWithoutName(Activity page, int saveButtonId) {
        page.findViewById(saveButtonId).performClick();
        AlertDialog dialog = save(R.id.nama, "");
        CharSequence error = ((EditText) dialog.findViewById(R.id.nama)).getError();
        // getCount checks the whole table, so this holds only when the test began with no saved
        // rows.
        if (error == null || !"Harus diisi".equals(error.toString()) || !dialog.isShowing() || rows().getCount() != 0) {
            throw new AssertionError("saved with no name");
        }
        return dialog;
    }

    /** The saved rows, newest first. */
    public static Cursor rows() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        // AUTOINCREMENT ids rise with each insert, so DESC puts the last save first. moveToFirst
        // leaves the cursor on that row, or returns false when the table is empty.
        Cursor rows = db.rawQuery("SELECT * FROM garjas ORDER BY id_garjas DESC", null);
        rows.moveToFirst();
        return rows;
    }

    public static String column(Cursor row, String name) {
        // getColumnIndexOrThrow throws for a misspelled name instead of reading index -1.
        return row.getString(row.getColumnIndexOrThrow(name));
    }
}
