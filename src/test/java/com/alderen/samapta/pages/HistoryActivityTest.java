/*
 * Tests the history list and its detail page against rows written straight through DatabaseHelper,
 * so no scoring page runs. Each test starts with an empty app database, which keeps ids
 * predictable: saveThree writes ids 1, 2 and 3 in that order. The list shows them newest first.
 * The detail page is opened by a hand-built intent carrying the same "id" string and "jenis" int
 * extras the list sends, as the first test confirms.
 */
package com.alderen.samapta.pages;

import static com.alderen.samapta.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alderen.samapta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.DatabaseHelper;
import unnamed.GarjasRecord;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** Saves a result as the test pages do; the swim page leaves the garjas columns empty. */
    private static void save(int type, String title, String notes, String runScore, String totalScore) {
        GarjasRecord record = new GarjasRecord();
        record.setType(type);
        record.setTitle(title);
        record.setNotes(notes);
        // "0" + type gives the hours 01, 02 and 03, so each saved row's date differs by type.
        record.setDate("15-12-2026 0" + type + ":00");
        record.setAge("20");
        record.setCategory("I");
        record.setRun(type == 3 ? "1:00" : "12:30");
        record.setRunScore(runScore);
        // Type 3 is the swim result. Its garjas columns get empty strings, not null.
        String garjas = type == 3 ? "" : "70";
        record.setPullup(garjas);
        record.setPullupScore(garjas);
        record.setSitup(garjas);
        record.setSitupScore(garjas);
        record.setPushup(garjas);
        record.setPushupScore(garjas);
        record.setShuttleRun(garjas);
        record.setShuttleRunScore(garjas);
        record.setGarjasA(type == 3 ? "" : runScore);
        record.setGarjasB(garjas);
        record.setTotal(type == 3 ? "" : "B");
        record.setTotalScore(totalScore);
        record.setVo2Heart(type == 3 ? "" : "200");
        record.setVo2Value(type == 3 ? "" : "54.7");
        record.setVo2Score(type == 3 ? "" : "B");
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.open();
        // A failed insert stops the test here instead of showing up later as a wrong row count.
        // close releases this helper's connection.
        assertTrue(db.insertRecord(record));
        db.close();
    }

    private static void saveThree() {
        save(1, "Budi", "pagi", "79", "75.75");
        save(2, "Sari", "", "93", "86.50");
        save(3, "Renang", "", "79", "");
    }

    private static DetailHistoryActivity detail(String id, int jenis) {
        Intent intent = new Intent().putExtra("id", id).putExtra("jenis", jenis);
        return Robolectric.buildActivity(DetailHistoryActivity.class, intent).setup().get();
    }

    @Test
    public void listShowsTheSavedRowsNewestFirstAndOpensTheirDetail() {
        saveThree();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = history.findViewById(R.id.history_list);
        assertEquals(3, list.getAdapter().getCount());

        // Newest first puts the swim row on top. Its total score is empty, and the expected text
        // is its run score.
        String[][] expected = {{"Renang", "Nilai 79"}, {"Sari", "Nilai 86.50"}, {"Budi", "Nilai 75.75"}};
        int[] icons = {R.drawable.ic_renang, R.drawable.ic_wanita, R.drawable.ic_pria};
        for (int i = 0; i < 3; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(expected[i][0], text(row, R.id.txt_judul));
            assertEquals(expected[i][1], text(row, R.id.txt_nilai));
            ImageView icon = row.findViewById(R.id.riwayat_icon);
            // getCreatedFromResId reports which drawable resource the icon came from, so icons
            // compare by resource id.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Position 1 in newest-first order is Sari, saved second, so the detail intent carries id
        // "2" and jenis 2.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(DetailHistoryActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("id"));
        assertEquals(2, opened.getIntExtra("jenis", 0));
    }

    @Test
    public void detailShowsTheSavedValuesWithTheLayoutAndTitleOfItsType() {
        saveThree();
        DetailHistoryActivity men = detail("1", 1);
        assertEquals("History Garjas Pria", men.getActionBar().getTitle());
        assertEquals("Budi", text(men, R.id.txt_judul));
        assertEquals("pagi", text(men, R.id.txt_notes));
        assertEquals("12:30", text(men, R.id.edit_geram_lari));
        assertEquals("79", text(men, R.id.txt_garjas_a));
        assertEquals("75.75", text(men, R.id.nilai_garjas));
        assertEquals("B", text(men, R.id.txt_total));
        assertEquals("54.7", text(men, R.id.edit_garjas_data_lari));
        // The men's layout keeps the Pull Up label, while the women's detail shows Chinning in the
        // same view.
        assertEquals("Pull Up", text(men, R.id.label_tes_chinning));

        DetailHistoryActivity women = detail("2", 2);
        assertEquals("History Garjas Wanita", women.getActionBar().getTitle());
        assertEquals("Chinning", text(women, R.id.label_tes_chinning));
        // Sari's notes were saved empty, and the detail hides the notes view rather than showing a
        // blank one.
        assertEquals(View.GONE, women.findViewById(R.id.txt_notes).getVisibility());

        DetailHistoryActivity swim = detail("3", 3);
        assertEquals("History Garjas Renang", swim.getActionBar().getTitle());
        assertEquals("1:00", text(swim, R.id.edit_geram_lari));
        assertEquals("79", text(swim, R.id.edit_nilai_lari));
        // isShown is true only when the view and all its ancestors are visible, so it tells which
        // fields the swim layout shows.
        assertTrue(swim.findViewById(R.id.edit_geram_lari).isShown());
        assertFalse(swim.findViewById(R.id.edit_geram_pullup).isShown());
    }

    @Test
    public void withNoRowsBothPagesSayNoDataFound() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        // With an empty table the list page toasts and never sets an adapter.
        assertNull(((ListView) history.findViewById(R.id.history_list)).getAdapter());

        // Clears the recorded toast, so the next check cannot pass on the list page's message.
        ShadowToast.reset();
        // Id 7 matches no row, and the table is empty here anyway.
        detail("7", 1);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }
}
