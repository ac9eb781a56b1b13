/*
 * Reads and writes word rows through one writable database that is opened in the constructor and
 * held until close. Each list query runs a select with a fixed where clause and maps every row to
 * a WordItem; update writes one item back by its id.
 */
package com.galdaro.ralnenex.proencet6.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galdaro.ralnenex.proencet6.word.WordItem;

import java.util.ArrayList;
import java.util.List;

public class WordDbUtil {
	private SQLiteDatabase db;
	private WordDbHelper dbHelper;
	
	public WordDbUtil(Context c) {
		dbHelper = new WordDbHelper(c);
		db = dbHelper.getWritableDatabase();
	}
	
	/**
	 * condition is appended right after the table name, so callers pass a whole clause such as
	 * where fav = 1.
	 */
	private List<WordItem> queryWords(String condition){
		ArrayList<WordItem> words = new ArrayList<WordItem>();
		Cursor c = db.rawQuery("select * from wds " + condition, null);
		while (c.moveToNext()) {
			// The flag columns are read as shorts and narrowed to bytes to fit WordItem.
			WordItem item = new WordItem(c.getInt(c.getColumnIndex("id")), 
					c.getString(c.getColumnIndex("wd")), 
					c.getString(c.getColumnIndex("mn")),
					(byte)c.getShort(c.getColumnIndex("non")), 
					(byte)c.getShort(c.getColumnIndex("fav")));
			words.add(item);
		}
		c.close();
		return words;
	}
	
	public void close(){
		db.close();
	}
	
	public boolean update(WordItem w){
		ContentValues values = new ContentValues();
		values.put("wd", w.getWord());
		values.put("mn", w.getMeaning());
		values.put("non", w.getKnown());
		values.put("fav", w.getFavorite());
		// Returns true only when exactly one row matched the id; if no row has that id the count
		// is zero and it returns false.
		return db.update("wds", values, "id=?", new String[]{String.valueOf(w.getId())}) == 1;
	}
	
	public List<WordItem> getFavoriteWords(){
		return queryWords("where fav = 1");
	}
	public List<WordItem> getKnownWords(){
		return queryWords("where non = 1");
	}
	public List<WordItem> getUnknownWords(){
		return queryWords("where non = 0");
	}
}
