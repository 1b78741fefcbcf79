/*
 * Drives the men's score page under Robolectric: each test gets a new page from Pages.open, types
 * into its inputs with Pages.type and reads result views with Pages.text. INPUTS/TYPED and
 * RESULTS/EXPECTED are index-aligned sample data. They check the on-screen scores and, in the save
 * test, the stored row, so their order is relied on in several places. The tests cover how usia
 * enables the inputs and save, the scoring and rating of totals and VO2, saving through a name
 * dialog, and the shared text.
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
import android.widget.EditText;

import com.alderen.samapta.Pages;
import com.alderen.samapta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriaActivityTest {

    /**
     * A field initializer, so JUnit builds a new page for every test method and no page state
     * carries from one test to the next.
     */
    private final PriaActivity page = Pages.open(PriaActivity.class, R.id.garjas_pria);

    /**
     * INPUTS[i] receives TYPED[i]; usia must stay first, because the other inputs start disabled
     * and only unlock once an age with a group is typed.
     */
    private static final int[] INPUTS = {R.id.usia, R.id.lari, R.id.chin_up, R.id.sit_up, R.id.push_up, R.id.shuttle_run};
    private static final String[] TYPED = {"20", "12:30", "12", "30", "30", "17.0"};
    /**
     * RESULTS[i] must show EXPECTED[i]; the save test reads the same EXPECTED entries against
     * columns listed in this same order, so reordering either array breaks both tests.
     */
    private static final int[] RESULTS = {R.id.category, R.id.lari_score, R.id.chin_up_score, R.id.sit_up_score,
            R.id.push_up_score, R.id.shuttle_run_score, R.id.garjas_a_score, R.id.garjas_b_score,
            R.id.total_score, R.id.final_category, R.id.nilai_vo2, R.id.cat_vo2, R.id.denyut_nadi};
    /**
     * For usia 20: garjas_b 72.50 is the mean of the four Garjas B scores, (70+68+63+89)/4 =
     * 290/4, and total 75.75 is (79+72.50)/2, where garjas_a equals the lari score 79.
     */
    private static final String[] EXPECTED = {"I", "79", "70", "68", "63", "89", "79", "72.50", "75.75", "B", "54.7", "B", "200"};

    /**
     * Save is asserted off before each of the six inputs is typed, including just before the last,
     * so it may turn on only once all six hold text.
     */
    private void typeAll() {
        for (int i = 0; i < INPUTS.length; i++) {
            assertFalse(page.findViewById(R.id.saveButton).isEnabled());
            type(page, INPUTS[i], TYPED[i]);
        }
        assertTrue(page.findViewById(R.id.saveButton).isEnabled());
    }

    @Test
    public void scoresTheMensTestAndClearingTheAgeResetsIt() {
        assertEquals("Nilai Samapta Pria", page.getActionBar().getTitle());
        assertFalse(page.findViewById(R.id.lari).isEnabled());
        typeAll();
        for (int i = 0; i < RESULTS.length; i++) {
            assertEquals(EXPECTED[i], text(page, RESULTS[i]));
        }

        // Clearing usia undoes everything: the inputs lock again and results return to their reset
        // text, "-" for categories and "0" for scores.
        type(page, R.id.usia, "");
        assertFalse(page.findViewById(R.id.saveButton).isEnabled());
        assertFalse(page.findViewById(R.id.lari).isEnabled());
        assertFalse(page.findViewById(R.id.shuttle_run).isEnabled());
        assertEquals("-", text(page, R.id.category));
        assertEquals("0", text(page, R.id.lari_score));
        assertEquals("0", text(page, R.id.total_score));
        assertEquals("-", text(page, R.id.final_category));
    }

    @Test
    public void saveAndInputsFollowEveryInputAndTheAgeGroup() {
        typeAll();
        // Emptying any single input turns save off, and refilling just that input turns it back
        // on.
        type(page, R.id.sit_up, "");
        assertFalse(page.findViewById(R.id.saveButton).isEnabled());
        type(page, R.id.sit_up, "30");
        assertTrue(page.findViewById(R.id.saveButton).isEnabled());

        // Age 2 has no group: the inputs lock, save is off and the results stay reset.
        type(page, R.id.usia, "2");
        assertFalse(page.findViewById(R.id.lari).isEnabled());
        assertFalse(page.findViewById(R.id.saveButton).isEnabled());
        assertEquals("0", text(page, R.id.total_score));
        assertEquals("-", text(page, R.id.final_category));
        // Back at a grouped age, save returns without retyping the other five inputs, so their
        // text survives while they are locked.
        type(page, R.id.usia, "20");
        assertTrue(page.findViewById(R.id.saveButton).isEnabled());
    }

    @Test
    public void ratesATotalBetweenTwoWholeNumberBandsByTheBandItReached() {
        // Another order than typeAll, with lari last; usia still comes first so that the other
        // inputs are enabled.
        int[] inputs = {R.id.usia, R.id.sit_up, R.id.chin_up, R.id.push_up, R.id.shuttle_run, R.id.lari};
        String[] typed = {"20", "22", "5", "20", "18.0", "13:00"};
        for (int i = 0; i < inputs.length; i++) {
            type(page, inputs[i], typed[i]);
        }
        // The .50 total checks that a fractional value is rated by the band it has reached; here
        // that band is C.
        assertEquals("60.50", text(page, R.id.total_score));
        assertEquals("C", text(page, R.id.final_category));
    }

    @Test
    public void ratesVo2MaxBetweenTwoWholeNumberBandsByItsWholePart() {
        // Only usia and lari are typed, so the VO2 result appears while the other four inputs are
        // still empty; 52.1 lies between whole numbers and is rated B.
        type(page, R.id.usia, "27");
        type(page, R.id.lari, "13:10");
        assertEquals("52.1", text(page, R.id.nilai_vo2));
        assertEquals("B", text(page, R.id.cat_vo2));
    }

    @Test
    public void saveNeedsANameThenStoresOneRowAndClearsTheForm() {
        typeAll();
        // The returned dialog holds the notes field, which is filled before the name is given.
        AlertDialog dialog = Pages.saveWithoutName(page, R.id.saveButton);

        ((EditText) dialog.findViewById(R.id.notes)).setText("pagi");
        Pages.save(R.id.nama, "Budi");
        assertFalse(dialog.isShowing());

        // Only this test saves, so exactly one row is expected.
        Cursor row = Pages.rows();
        assertEquals(1, row.getCount());
        // jenis 1 marks rows from this page; the women's page stores 2 and the swim page 3.
        assertEquals(1, row.getInt(row.getColumnIndexOrThrow("jenis")));
        assertEquals("Budi", column(row, "judul"));
        assertEquals("pagi", column(row, "catatan"));
        // Column names must match the stored schema as spelled, shuttleRUn included; the chin_up
        // value is stored in pullup.
        String[] typedColumns = {"usia", "lari", "pullup", "situp", "pushup", "shuttleRUn"};
        for (int i = 0; i < typedColumns.length; i++) {
            assertEquals(TYPED[i], column(row, typedColumns[i]));
        }
        // totalNilai holds the numeric total and total holds the final category; voAngka holds the
        // VO2 value and voNilai its rating, each following the index order of EXPECTED.
        String[] resultColumns = {"kategori", "lari_nilai", "pullupNilai", "situpNilai", "pushupNilai",
                "shuttleRunNilai", "garjasA", "garjasB", "totalNilai", "total", "voAngka", "voNilai", "voDenyut"};
        for (int i = 0; i < resultColumns.length; i++) {
            // The column name is the failure message, so a mismatch reports which column differs.
            assertEquals(resultColumns[i], EXPECTED[i], column(row, resultColumns[i]));
        }

        // After saving every input is empty again; total_score shows "" here, not the "0" that
        // clearing usia leaves.
        for (int id : INPUTS) {
            assertEquals("", text(page, id));
        }
        assertEquals("", text(page, R.id.total_score));
        assertFalse(page.findViewById(R.id.saveButton).isEnabled());
    }

    @Test
    public void shareSendsTheFullResultOnlyWhenAllSixInputsHoldText() {
        type(page, R.id.usia, "20");
        // With only usia filled, the shared text is a general invitation instead of a result.
        assertTrue(Pages.share(page, R.id.action_share).startsWith("Ayo Hitung nilai kesegaran jasmani mu"));

        typeAll();
        String shared = Pages.share(page, R.id.action_share);
        // The strings are compared exactly, so spacing such as the space before each newline and
        // the double space after Hasil Akhir is part of the format; the chin_up score appears
        // under Pull Up.
        assertTrue(shared.startsWith("Berikut adalah Hasil Tes Samapta Garjas Pria\n\nUsia : 20, Kategori : I"));
        assertTrue(shared.contains("Garjas B \nPull Up : 70, Sit Up : 68, Push Up : 63, Shuttle Run : 89"));
        assertTrue(shared.contains("Total : 75.75, Hasil Akhir  : B"));
        assertTrue(shared.contains("Denyut Nadi : 200, nilai : 54.7, VO2 : B"));
    }
}
