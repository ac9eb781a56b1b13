/*
 * Opens the words database at schema version 1 and creates its single word table when the file
 * does not exist yet; onUpgrade does nothing.
 */
package com.galdaro.ralnenex.proencet6.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WordDbHelper extends SQLiteOpenHelper {

	public WordDbHelper(Context context) {
		super(context, "grd6.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// non and fav are 0/1 flags for known and favorite, and both default to 0.
		String sql = "CREATE TABLE IF NOT EXISTS wds("
			+ "id integer primary key autoincrement, "
			+ "wd varchar(60), "
			+ "mn text, "
			+ "non tinyint default 0, "
			+ "fav tinyint default 0)";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

}
