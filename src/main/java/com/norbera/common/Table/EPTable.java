/*
 * Reads the row with a given id from the named table into a TableData map keyed by column name.
 */
package com.norbera.common.Table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.norbera.common.Data.TableData;

public class EPTable {
	SQLiteDatabase mDb;
	String mName;

	public EPTable(SQLiteDatabase db, String name) {
		mDb = db;
		mName = name;
	}

	public boolean GetTableData(String id, TableData td) {
		Cursor c = mDb.rawQuery("SELECT * FROM " + mName + " WHERE id=?", new String[] {id});
		boolean found = c.moveToFirst();
		// Only the first matching row is copied, and it overwrites existing keys. With no match,
		// td is left untouched and false is returned.
		for (int i = 0; found && i < c.getColumnCount(); i++)
			td.mData.put(c.getColumnName(i), c.getString(i));
		c.close();
		return found;
	}
}
