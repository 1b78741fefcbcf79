/*
 * Tests the swim score page under Robolectric: two inputs, age and time, and a score that matches
 * the swim values ScorerRulesTest reads from FitnessTestScorer. typeAgeAndTime brings each test to
 * the same filled state and checks the enabling rules on the way. The tests then change one input
 * at a time to check the score and save state, and finally check the stored row and the shared
 * text.
 */
package com.alderen.samapta.pages;

import static com.alderen.samapta.Pages.column;
import static com.alderen.samapta.Pages.text;
import static com.alderen.samapta.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;

import com.alderen.samapta.Pages;
import com.alderen.samapta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenangActivityTest {

    /**
     * A field initializer, so every test method starts from a new page.
     */
    private final RenangActivity page = Pages.open(RenangActivity.class, R.id.garjas_renang);

    /**
     * Age 16 has no group, so time stays disabled; it unlocks only at 20, and save then still
     * waits for a time.
     */
    private void typeAgeAndTime() {
        assertFalse(page.findViewById(R.id.time).isEnabled());
        type(page, R.id.age, "16");
        assertFalse(page.findViewById(R.id.time).isEnabled());
        type(page, R.id.age, "20");
        assertTrue(page.findViewById(R.id.time).isEnabled());
        assertFalse(page.findViewById(R.id.btn_simpan).isEnabled());
        type(page, R.id.time, "1:00");
        assertTrue(page.findViewById(R.id.btn_simpan).isEnabled());
    }

    @Test
    public void scoresTheSwimTimeByAge() {
        assertEquals("Samapta Renang", page.getActionBar().getTitle());
        typeAgeAndTime();
        // 1:00 at age 20 gives 79, the same value ScorerRulesTest gets from FitnessTestScorer's
        // swim table.
        assertEquals("I", text(page, R.id.category));
        assertEquals("79", text(page, R.id.score));
    }

    @Test
    public void saveNeedsATimeAndAnAgeWithAGroup() {
        typeAgeAndTime();
        // Clearing the time resets the score to "0" and turns save off while the age stays valid.
        type(page, R.id.time, "");
        assertEquals("0", text(page, R.id.score));
        assertFalse(page.findViewById(R.id.btn_simpan).isEnabled());
        type(page, R.id.time, "1:00");

        // An age with no group locks time again even though it still holds 1:00; going back to 20
        // turns save on with that kept time.
        type(page, R.id.age, "2");
        assertFalse(page.findViewById(R.id.time).isEnabled());
        assertFalse(page.findViewById(R.id.btn_simpan).isEnabled());
        type(page, R.id.age, "20");
        assertTrue(page.findViewById(R.id.btn_simpan).isEnabled());
        type(page, R.id.age, "");
        assertFalse(page.findViewById(R.id.btn_simpan).isEnabled());
    }

    @Test
    public void saveNeedsANameThenStoresType3AndClearsTheForm() {
        typeAgeAndTime();
        // No notes are set in this test, so catatan is expected to be empty.
        AlertDialog dialog = Pages.saveWithoutName(page, R.id.btn_simpan);

        Pages.save(R.id.nama, "Renang pagi");
        assertFalse(dialog.isShowing());
        Cursor row = Pages.rows();
        assertEquals(1, row.getCount());
        // Swim rows use jenis 3 and reuse the run columns: the time goes into lari and its score
        // into lari_nilai.
        assertEquals(3, row.getInt(row.getColumnIndexOrThrow("jenis")));
        assertEquals("Renang pagi", column(row, "judul"));
        assertEquals("20", column(row, "usia"));
        assertEquals("I", column(row, "kategori"));
        assertEquals("1:00", column(row, "lari"));
        assertEquals("79", column(row, "lari_nilai"));
        // Every column the swim page has no value for must read as an empty string; the column
        // name is the failure message.
        for (String empty : new String[]{"catatan", "pullup", "pullupNilai", "situp", "situpNilai", "pushup",
                "pushupNilai", "shuttleRUn", "shuttleRunNilai", "garjasA", "garjasB", "total", "totalNilai",
                "voDenyut", "voAngka", "voNilai"}) {
            assertEquals(empty, "", column(row, empty));
        }

        assertEquals("", text(page, R.id.age));
        assertEquals("", text(page, R.id.time));
        assertFalse(page.findViewById(R.id.btn_simpan).isEnabled());
    }

    @Test
    public void shareSendsAgeCategoryTimeAndScore() {
        typeAgeAndTime();
        // Only age, category, time and score are sent; the text is matched exactly, including the
        // blank line after the heading.
        String shared = Pages.share(page, R.id.share);
        assertTrue(shared.startsWith("Berikut adalah Hasil Tes Samapta Garjas C Renang\n\n"
                + "Usia : 20, Kategori : I\nWaktu : 1:00, Nilai : 79"));
    }
}
