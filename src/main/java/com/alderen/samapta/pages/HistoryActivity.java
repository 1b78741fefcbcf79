/*
 * Lists every saved test result, newest first, and opens DetailHistoryActivity for a tapped row.
 * loadHistory reads all garjas rows, ordered by id_garjas descending, into the records list,
 * keeping only id, date, title, type and two scores, and then hands that list to HistoryAdapter.
 * The click listener indexes the same list by position to pass "id" and "jenis" on.
 * setupListClicks must run before loadHistory, because it assigns listView, which loadHistory sets
 * the adapter on.
 */
package com.alderen.samapta.pages;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.alderen.samapta.R;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.DatabaseHelper;
import unnamed.GarjasRecord;
import unnamed.MessageHelper;
import unnamed.BannerAdRequest;

public class HistoryActivity extends BaseActivity {

    private ListView listView;
    /**
     * Shared by loadHistory, the adapter and the click listener, so positions in the list view
     * match indexes here. It stays null when the table has no rows; then no adapter is set and no
     * item can be clicked.
     */
    private ArrayList<GarjasRecord> records;
    private AlphaAnimation fadeAnimation = new AlphaAnimation(1.0f, 0.5f);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_history);
        getSupportActionBar().setTitle("History Garjas");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdView mAdView = (AdView)findViewById(R.id.adView);
        BannerAdRequest adRequest = new BannerAdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setupListClicks();

        loadHistory();

    }
    /**
     * The query takes no arguments, so null is passed as the selection args. The helper is closed
     * on both branches before the cursor is closed.
     */
    private void loadHistory(){
        DatabaseHelper databaseHelper = new DatabaseHelper(this.getApplicationContext());

        databaseHelper.open();
        String query = "SELECT * FROM garjas ORDER BY id_garjas DESC";
        System.out.println("query : "+query);
        Cursor dataCursor = databaseHelper.rawQuery(query, null);
        dataCursor.moveToFirst();
        System.out.println("jumlah data : "+dataCursor.getCount());

        if (dataCursor.getCount() > 0) {
            System.out.println("lewat dalam : "+dataCursor.getCount());
            records = new ArrayList<>();
            GarjasRecord record;
            while(!dataCursor.isAfterLast()) {
                record = new GarjasRecord();
                System.out.println("jumlah data pra custom : "+dataCursor.getInt(dataCursor.getColumnIndexOrThrow("id_garjas")));
                // id_garjas is read as an int and stored as a string because DetailHistoryActivity
                // reads the "id" extra with getStringExtra; the type stays an int to match its
                // getIntExtra("jenis").
                record.setId(String.valueOf(dataCursor.getInt(dataCursor.getColumnIndexOrThrow("id_garjas"))));
                record.setDate(dataCursor.getString(dataCursor.getColumnIndexOrThrow("tanggal")));
                record.setTitle(dataCursor.getString(dataCursor.getColumnIndexOrThrow("judul")));
                record.setType(dataCursor.getInt(dataCursor.getColumnIndexOrThrow("jenis")));
                record.setTotalScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("totalNilai")));
                record.setRunScore(dataCursor.getString(dataCursor.getColumnIndexOrThrow("lari_nilai")));
                records.add(record);

                dataCursor.moveToNext();
            }
            databaseHelper.close();
            System.out.println("jumlah data pra custom : "+dataCursor.getCount());
            HistoryAdapter adapter = new HistoryAdapter(getApplicationContext(), records);
            System.out.println("jumlah data after custom : "+dataCursor.getCount());
            listView.setAdapter(adapter);
        } else {
            databaseHelper.close();
            MessageHelper.showMessage(getApplicationContext(), "No Data Found");
        }
        dataCursor.close();
    }

    private void setupListClicks(){
        listView = (ListView) findViewById(R.id.history_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes records directly, which holds because the adapter is built on
                // the same list in the same order.
                GarjasRecord record = records.get(i);
                Intent iDetail = new Intent(getApplicationContext(), DetailHistoryActivity.class);
                iDetail.putExtra("id", record.getId());
                iDetail.putExtra("jenis", record.getType());
                startActivity(iDetail);
            }
        });
    }

    /**
     * Renders each record as one item_riwayat row, reusing recycled views through a Holder kept in
     * the view's tag.
     */
    class HistoryAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<GarjasRecord> records;
        private LayoutInflater inflater = null;

        public HistoryAdapter(Context context, ArrayList<GarjasRecord> records) {
            this.context = context;
            this.records = records;

            inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return records.size();
        }

        /**
         * Both getItem and getItemId return the position itself rather than the record; code that
         * needs the record reads records.get(i).
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup){
            Holder holder;
            // A null view means no recycled row is available, so a new one is inflated and its
            // child lookups are cached in a Holder. Otherwise the cached Holder is taken from the
            // tag, which avoids findViewById on every scroll.
            if(view == null){
                view = inflater.inflate(R.layout.item_riwayat, null);
                holder = new Holder();

                holder.titleView = (TextView) view.findViewById(R.id.txt_judul);
                holder.dateView = (TextView) view.findViewById(R.id.txt_date);
                holder.valueView = (TextView) view.findViewById(R.id.txt_nilai);

                holder.iconView = (ImageView) view.findViewById(R.id.riwayat_icon);

                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            GarjasRecord record = records.get(i);
            holder.titleView.setText(record.getTitle());
            holder.dateView.setText(record.getDate());
            String jenis = "Garjas Pria";
            // Types 1 and 2 pick their own icons; every other value, not just 3, gets the swim
            // icon.
            if (record.getType() == 1)
            {
                jenis = "Garjas Pria";
                holder.iconView.setImageResource(R.drawable.ic_pria);

            } else if(record.getType() == 2) {
                jenis = "Garjas Wanita";
                holder.iconView.setImageResource(R.drawable.ic_wanita);
            } else {
                jenis = "Garjas Renang";
                holder.iconView.setImageResource(R.drawable.ic_renang);
            }
            holder.valueView.setText(jenis);
            // This overwrites the type label set just above, so the row shows "Nilai " plus the
            // total score. For type 3 it is overwritten again with the run score; for example, a
            // swim row with lari_nilai 85 shows "Nilai 85".
            holder.valueView.setText("Nilai "+record.getTotalScore());

            if(record.getType() == 3) {
                holder.valueView.setText("Nilai "+record.getRunScore());
            }
            return view;
        }

        class Holder{
            TextView dateView, valueView, titleView;
            ImageView iconView;
        }

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home :
                // The up arrow is handled like back and closes the list.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
