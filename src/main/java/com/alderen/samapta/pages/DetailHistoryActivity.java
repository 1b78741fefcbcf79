/*
 * Shows one saved test result read-only. The caller's "jenis" extra (default 1) picks the layout
 * and action bar title, with 3 getting the swim layout, and the "id" extra selects the row.
 * onCreate must set the layout first; then bindViews looks up every widget, and after that
 * loadRecord reads the row into a GarjasRecord and copies each field into those widgets. Swapping
 * the last two would leave the fields null when loadRecord writes to them. HistoryActivity
 * supplies both extras.
 */
package com.alderen.samapta.pages;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.alderen.samapta.R;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.GarjasRecord;
import unnamed.MessageHelper;
import unnamed.BannerAdRequest;

public class DetailHistoryActivity extends BaseActivity {

    private TextView titleView, totalScoreView, dateView, notesView, garjasAField, garjasBField, chinningLabel, totalView;
    /**
     * Replaced in onCreate by the "id" extra; it is passed as the query argument in loadRecord and
     * copied into the record.
     */
    private String recordId = "";
    /**
     * Type 2 gets the women's title and relabels one test as Chinning, 3 gets the swim layout and
     * title, and any other value keeps the men's title and standard layout.
     */
    private int recordType = 1;
    private EditText ageField, runField, pullupField, situpField, pushupField, shuttleRunField, shuttleRunScoreField, runScoreField, pullupScoreField, situpScoreField, pushupScoreField, vo2Field, vo2ScoreField,vo2HeartRateField, categoryField;
    /**
     * Built from the query in loadRecord; it stays null when no row matches.
     */
    private GarjasRecord record;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView because it chooses which layout to inflate.
        recordType = getIntent().getIntExtra("jenis", 1);
        if(recordType == 3) {
            setContentView(R.layout.detail_history_renang);
        } else {
            setContentView(R.layout.detail_history);
        }

        recordId = getIntent().getStringExtra("id");
        // Default title, replaced below for types 2 and 3.
        getSupportActionBar().setTitle("History Garjas Pria");
        if(recordType == 2)
            getSupportActionBar().setTitle("History Garjas Wanita");
        else if(recordType == 3) {
            getSupportActionBar().setTitle("History Garjas Renang");
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // bind views
        bindViews();

        loadRecord();

        AdView mAdView = (AdView)findViewById(R.id.adView);
        BannerAdRequest adRequest = new BannerAdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Looks up every widget in whichever layout onCreate set; any id that layout lacks leaves its
     * field null.
     */
    private void bindViews(){
        ageField = (EditText) findViewById(R.id.edit_geram_umur);
        runField = (EditText) findViewById(R.id.edit_geram_lari);
        pullupField = (EditText) findViewById(R.id.edit_geram_pullup);
        pushupField = (EditText) findViewById(R.id.edit_geram_pushup);
        shuttleRunField = (EditText) findViewById(R.id.edit_geram_shuttle_run);
        situpField = (EditText) findViewById(R.id.edit_geram_situp);
        categoryField = (EditText) findViewById(R.id.edit_category);
        runScoreField = (EditText) findViewById(R.id.edit_nilai_lari);
        pullupScoreField = (EditText) findViewById(R.id.edit_nilai_pullup);
        situpScoreField = (EditText) findViewById(R.id.edit_nilai_situp);
        pushupScoreField = (EditText) findViewById(R.id.edit_nilai_pushup);
        shuttleRunScoreField = (EditText) findViewById(R.id.edit_nilai_shuttle_run);
        garjasBField = (TextView) findViewById(R.id.txt_garjas_b);
        garjasAField = (TextView) findViewById(R.id.txt_garjas_a);
        totalView = (TextView) findViewById(R.id.txt_total);
        totalScoreView = (TextView) findViewById(R.id.nilai_garjas);
        vo2Field = (EditText) findViewById(R.id.edit_garjas_data_lari);
        vo2ScoreField = (EditText) findViewById(R.id.edit_garjas_nilai_lari);
        vo2HeartRateField = (EditText) findViewById(R.id.edit_garjas_detak_jantung);

        titleView = (TextView) findViewById(R.id.txt_judul);
        dateView = (TextView) findViewById(R.id.txt_date);
        notesView = (TextView) findViewById(R.id.txt_notes);
        chinningLabel = (TextView) findViewById(R.id.label_tes_chinning);
    }

    /**
     * Opens its own DatabaseHelper, selects the rows of table garjas whose id_garjas equals
     * recordId, and closes both the cursor and the helper at the end on either branch. The id is
     * bound through the ? placeholder, so it is passed as a value rather than spliced into the
     * SQL.
     */
    private void loadRecord() {
        DatabaseHelper databaseHelper = new DatabaseHelper(this.getApplicationContext());
        databaseHelper.open();
        String query = "SELECT * FROM garjas WHERE id_garjas = ?";
        System.out.println("query : "+query);
        Cursor dataCursor = databaseHelper.rawQuery(query, new String[]{recordId});
        dataCursor.moveToFirst();
        System.out.println("jumlah data : "+dataCursor.getCount());
        if (dataCursor.getCount() > 0) {
            System.out.println("lewat dalam : "+dataCursor.getCount());
            // Walks every returned row and creates a new GarjasRecord each time, so if several
            // rows matched, the last one is what gets displayed. Type and id come from this
            // screen's extras, not from the row.
            while(!dataCursor.isAfterLast()) {
                record = new GarjasRecord();
                // Each getColumnIndexOrThrow throws if its column name is absent from the result,
                // so these names must match the garjas table's columns.
                record.setDate(dataCursor.getString(dataCursor.getColumnIndexOrThrow("tanggal")));
                record.setTitle(dataCursor.getString(dataCursor.getColumnIndexOrThrow("judul")));
                record.setNotes(dataCursor.getString(dataCursor.getColumnIndexOrThrow("catatan")));
                record.setAge(dataCursor.getString(dataCursor.getColumnIndexOrThrow("usia")));
                record.setCategory(dataCursor.getString(dataCursor.getColumnIndexOrThrow("kategori")));
                record.setRun(dataCursor.getString(dataCursor.getColumnIndexOrThrow("lari")));
                record.setRunScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("lari_nilai")));
                record.setPullup(dataCursor.getString(dataCursor.getColumnIndexOrThrow("pullup")));
                record.setPullupScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("pullupNilai")));
                record.setSitup(dataCursor.getString(dataCursor.getColumnIndexOrThrow("situp")));
                record.setSitupScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("situpNilai")));
                record.setPushup(dataCursor.getString(dataCursor.getColumnIndexOrThrow("pushup")));
                record.setPushupScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("pushupNilai")));
                record.setShuttleRun(dataCursor.getString(dataCursor.getColumnIndexOrThrow("shuttleRUn")));
                record.setShuttleRunScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("shuttleRunNilai")));
                record.setGarjasA(dataCursor.getString(dataCursor.getColumnIndexOrThrow("garjasA")));
                record.setGarjasB(dataCursor.getString(dataCursor.getColumnIndexOrThrow("garjasB")));

                record.setTotal(dataCursor.getString(dataCursor.getColumnIndexOrThrow("total")));
                record.setTotalScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("totalNilai")));
                record.setVo2Heart(dataCursor.getString(dataCursor.getColumnIndexOrThrow("voDenyut")));
                record.setVo2Value(dataCursor.getString(dataCursor.getColumnIndexOrThrow("voAngka")));
                record.setVo2Score(dataCursor.getString(dataCursor.getColumnIndexOrThrow("voNilai")));
                record.setType(recordType);
                record.setId(recordId);

                dataCursor.moveToNext();
            }

            // Runs after the loop and uses the last record built; it is only reached when at least
            // one row came back, so record is non-null here.
            ageField.setText(record.getAge());
            runField.setText(record.getRun());
            pullupField.setText(record.getPullup());
            pushupField.setText(record.getPushup());
            shuttleRunField.setText(record.getShuttleRun());
            situpField.setText(record.getSitup());
            categoryField.setText(record.getCategory());
            runScoreField.setText(record.getRunScore());
            pullupScoreField.setText(record.getPullupScore());
            situpScoreField.setText(record.getSitupScore());
            pushupScoreField.setText(record.getPushupScore());
            shuttleRunScoreField.setText(record.getShuttleRunScore());
            garjasBField.setText(record.getGarjasB());
            garjasAField.setText(record.getGarjasA());
            totalView.setText(record.getTotal());
            totalScoreView.setText(record.getTotalScore());
            vo2Field.setText(record.getVo2Value());
            vo2ScoreField.setText(record.getVo2Score());
            vo2HeartRateField.setText(record.getVo2Heart());
            titleView.setText(record.getTitle());
            dateView.setText(record.getDate());
            // An empty notes value hides the notes view entirely instead of leaving a blank line.
            if (record.getNotes().equalsIgnoreCase(""))
                notesView.setVisibility(View.GONE);
            else
                notesView.setText(record.getNotes());

            // Only type 2 relabels this test; the other types keep the label text from the layout.
            if(recordType == 2) {
                chinningLabel.setText("Chinning");
            }
        } else {
            // With no matching row, the widgets keep their layout text and only a message is
            // shown.
            MessageHelper.showMessage(getApplicationContext(), "No Data Found");
        }
        dataCursor.close();
        databaseHelper.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The action bar's up arrow is routed through onBackPressed, so it closes this screen
            // the same way back does.
            case android.R.id.home :
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
