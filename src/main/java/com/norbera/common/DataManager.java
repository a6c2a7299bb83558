/*
 * Owns the SQLite database. The constructor opens the database and creates every table the other
 * classes query, and query() returns the first column of each result row as a string. Defines are
 * key/value settings: getDefine reads them, one EPDefines snapshot is built lazily, and
 * HashCodeReplace falls back to them. An in-memory map keeps description HTML by key.
 */
package com.norbera.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.norbera.common.Table.*;
import java.util.*;

public class DataManager {
	SQLiteDatabase mDb;
	HashMap<String, String> mDesc = new HashMap<>();
	EPDefines mDefines;

	public DataManager(Context c) {
		mDb = c.openOrCreateDatabase("norbera.db", Context.MODE_PRIVATE, null);
		// Columns are untyped, and IF NOT EXISTS lets every start run these statements without
		// failing on tables that already exist.
		for (String t : new String[] {"agenda(id,title,description,parent_id,category,date DEFAULT '',start,stop,location,session_num)",
				"speakers(id,title,description)", "maps(id,title,description)", "media(id,title,description)", "meta(tbl,id,field,value)", "tracks(title,color)", "defines(key,value)", "profile(tbl,type,id,value)"})
			mDb.execSQL("CREATE TABLE IF NOT EXISTS " + t);
	}

	public ArrayList<String> query(String sql, String... args) {
		ArrayList<String> list = new ArrayList<>();
		Cursor c = mDb.rawQuery(sql, args);
		while (c.moveToNext())
			list.add(c.getString(0));
		c.close();
		return list;
	}

	public String getDefine(String key) {
		// Returns the first matching value, or an empty string when the key has no row.
		for (String v : query("SELECT value FROM defines WHERE key=?", key))
			return v;
		return "";
	}

	public EPDefines defines() {
		return mDefines == null ? mDefines = new EPDefines() : mDefines;
	}

	public EPTable getTable(String name) {
		// Only agenda and maps get subclasses; any other name yields a plain EPTable over that
		// table.
		return name.equals("agenda") ? new AgendaTable(mDb, name) : name.equals("maps") ? new MapsTable(mDb, name) : new EPTable(mDb, name);
	}

	public String getDesc(String key) {
		return mDesc.get(key);
	}

	public void putDesc(String key, String html) {
		mDesc.put(key, html);
	}

	public void HashCodeReplace(HashMap<String, String> hashed, ArrayList<String> keys, ArrayList<String> values) {
		// A key present in hashed wins; otherwise the define is used, which is empty when
		// undefined. values grows by keys.size() in key order, so keys k and AD_URL with hashed
		// {k=v} append v and then the AD_URL define.
		for (String k : keys)
			values.add(hashed.containsKey(k) ? hashed.get(k) : getDefine(k));
	}
}
