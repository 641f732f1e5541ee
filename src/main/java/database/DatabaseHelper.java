/*
 * Coin ledger kept in SQLite behind SQLiteOpenHelper, which creates the single table on first
 * open. addTransaction appends one row stamped with the current local date and time, and
 * getBalance totals every amount with SQL sum. The balance is therefore always derived from the
 * rows and never stored.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The coin transactions: one row of the "tranjection" table per credit (positive amount) or
 * transfer (negative amount).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // Sets the file name and schema version 1. onCreate runs only when the database file does
        // not exist yet.
        super(context, "tranjection.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes. The date and time columns are
        // text in the formats addTransaction writes.
        db.execSQL("create table tranjection (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT,"
                + " amount INTEGER, date TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The sum of all amounts as text, or null when there are no rows.
     */
    public String getBalance() {
        // On an empty table sum still returns one row holding NULL, so moveToFirst succeeds and
        // getString yields null. Amounts of 50 and -20 give "30".
        Cursor c = getReadableDatabase().rawQuery("select sum(amount) from tranjection", null);
        try {
            c.moveToFirst();
            return c.getString(0);
        } finally {
            // The cursor is closed even if reading it throws.
            c.close();
        }
    }

    public void addTransaction(int amount, String category) {
        Date now = new Date();
        ContentValues values = new ContentValues();
        values.put("category", category);
        values.put("amount", amount);
        // Day-month-year and 24-hour time are both formatted from the same Date, so the two
        // columns always describe one instant.
        values.put("date", new SimpleDateFormat("dd-MM-yyyy").format(now));
        values.put("time", new SimpleDateFormat("HH:mm:ss").format(now));
        getWritableDatabase().insert("tranjection", null, values);
    }
}
