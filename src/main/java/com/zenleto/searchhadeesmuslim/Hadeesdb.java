package com.zenleto.searchhadeesmuslim;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database file "SearchHadeesmuslim" at version 3 with empty create and upgrade hooks,
 * so the tables come only from the file MainMenu copies from assets. GetData runs raw SQL against
 * it.
 */
public class Hadeesdb extends SQLiteOpenHelper {
	
	private static final int DATABASE_VERSION = 3;
	private static final String DATABASE_NAME = "SearchHadeesmuslim";

	public Hadeesdb(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		System.out.println("hadeed database");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Runs the query string as-is with no bound arguments; the caller owns the returned cursor and
	 * must close it.
	 */
	public Cursor GetData(String query) {
		SQLiteDatabase db = this.getWritableDatabase();
		System.out.println(query);
		Cursor cursor = db.rawQuery(query, null);
		System.out.println("checking the cursor" + cursor);

		return cursor;
	}
}
