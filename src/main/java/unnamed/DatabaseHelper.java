/*
 * Wraps one SQLite database file holding a single table. onCreate builds the table the first time
 * a database is opened, and open caches a writable handle. rawQuery and insertRecord both run on
 * that cached handle, so open must be called before either, because database stays null until
 * then. insertRecord maps every GarjasRecord getter to its column and leaves id_garjas to
 * AUTOINCREMENT, so ids grow 1, 2, 3 as rows are saved.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite store: one table, garjas, a row for each saved test result. The column names
 * are the ones the history pages read.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "samapta.db";
    /**
     * Raising this number calls onUpgrade, which as written leaves the existing table unchanged.
     */
    private static final int DATABASE_VERSION = 1;

    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except id_garjas and jenis is TEXT, so counts and scores are stored as
        // strings. They compare and sort as text, so "9" sorts after "10".
        db.execSQL("CREATE TABLE garjas ("
                + "id_garjas INTEGER PRIMARY KEY AUTOINCREMENT, jenis INTEGER, "
                + "tanggal TEXT, judul TEXT, catatan TEXT, usia TEXT, kategori TEXT, "
                + "lari TEXT, lari_nilai TEXT, pullup TEXT, pullupNilai TEXT, situp TEXT, situpNilai TEXT, "
                + "pushup TEXT, pushupNilai TEXT, shuttleRUn TEXT, shuttleRunNilai TEXT, "
                + "garjasA TEXT, garjasB TEXT, total TEXT, totalNilai TEXT, "
                + "voDenyut TEXT, voAngka TEXT, voNilai TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    /**
     * args fill the ? placeholders in order. The returned cursor stays open, and the caller owns
     * it.
     */
    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    /**
     * Inserts the record as a new row; the values go in as parameters. True when the row went in.
     */
    public boolean insertRecord(GarjasRecord record) {
        ContentValues values = new ContentValues();
        values.put("jenis", record.getType());
        values.put("tanggal", record.getDate());
        values.put("judul", record.getTitle());
        values.put("catatan", record.getNotes());
        values.put("usia", record.getAge());
        values.put("kategori", record.getCategory());
        values.put("lari", record.getRun());
        values.put("lari_nilai", record.getRunScore());
        values.put("pullup", record.getPullup());
        values.put("pullupNilai", record.getPullupScore());
        values.put("situp", record.getSitup());
        values.put("situpNilai", record.getSitupScore());
        values.put("pushup", record.getPushup());
        values.put("pushupNilai", record.getPushupScore());
        values.put("shuttleRUn", record.getShuttleRun());
        values.put("shuttleRunNilai", record.getShuttleRunScore());
        values.put("garjasA", record.getGarjasA());
        values.put("garjasB", record.getGarjasB());
        values.put("total", record.getTotal());
        values.put("totalNilai", record.getTotalScore());
        values.put("voDenyut", record.getVo2Heart());
        values.put("voAngka", record.getVo2Value());
        values.put("voNilai", record.getVo2Score());
        // insert returns the new row id, or -1 on error, so true means a row was written. The id
        // itself is not returned to the caller.
        return database.insert("garjas", null, values) != -1;
    }
}
