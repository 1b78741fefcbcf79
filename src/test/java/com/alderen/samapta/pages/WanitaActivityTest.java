/*
 * A single Robolectric test runs the women's page from an empty form to a saved row. It types six
 * inputs and checks thirteen result views against one expected array. It then checks the shared
 * text, saves, and compares the stored row with that same array.
 */
package com.alderen.samapta.pages;

import static com.alderen.samapta.Pages.column;
import static com.alderen.samapta.Pages.text;
import static com.alderen.samapta.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.alderen.samapta.Pages;
import com.alderen.samapta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WanitaActivityTest {

    @Test
    public void scoresSharesAndSavesTheWomensTestAsType2() {
        WanitaActivity page = Pages.open(WanitaActivity.class, R.id.garjas_wanita);
        assertEquals("Nilai Samapta Wanita", page.getActionBar().getTitle());
        // The chin_up input is labelled Chinning on this page, and the shared text uses that label
        // too.
        assertEquals("Chinning", text(page, R.id.label_tes_chinning));

        type(page, R.id.usia, "20");
        type(page, R.id.lari, "14:00");
        type(page, R.id.chin_up, "50");
        type(page, R.id.sit_up, "30");
        type(page, R.id.push_up, "20");
        type(page, R.id.shuttle_run, "18.0");

        int[] ids = {R.id.category, R.id.lari_score, R.id.chin_up_score, R.id.sit_up_score,
                R.id.push_up_score, R.id.shuttle_run_score, R.id.garjas_a_score, R.id.garjas_b_score,
                R.id.total_score, R.id.final_category, R.id.nilai_vo2, R.id.cat_vo2, R.id.denyut_nadi};
        // garjas_b 80.00 is (78+70+80+92)/4 = 320/4, and total 86.50 is (93+80.00)/2, with
        // garjas_a equal to the lari score 93.
        String[] expected = {"I", "93", "78", "70", "80", "92", "93", "80.00", "86.50", "BS", "49.21", "B", "200"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(page, ids[i]));
        }

        String shared = Pages.share(page, R.id.action_share);
        assertTrue(shared.startsWith("Berikut adalah Hasil Tes Samapta Garjas Wanita\n"));
        assertTrue(shared.contains("Garjas B \nChinning : 78, Sit Up : 70"));

        // Save is clicked directly, without the nameless-save check that the men's and swim tests
        // make.
        page.findViewById(R.id.saveButton).performClick();
        Pages.save(R.id.nama, "Sari");

        Cursor row = Pages.rows();
        assertEquals(1, row.getCount());
        // jenis 2 marks this page's rows.
        assertEquals(2, row.getInt(row.getColumnIndexOrThrow("jenis")));
        assertEquals("Sari", column(row, "judul"));
        // Same column order as the men's test, so expected[i] lines up with columns[i].
        String[] columns = {"kategori", "lari_nilai", "pullupNilai", "situpNilai", "pushupNilai",
                "shuttleRunNilai", "garjasA", "garjasB", "totalNilai", "total", "voAngka", "voNilai", "voDenyut"};
        for (int i = 0; i < columns.length; i++) {
            assertEquals(columns[i], expected[i], column(row, columns[i]));
        }
    }
}
