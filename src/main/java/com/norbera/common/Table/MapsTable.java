/*
 * Maps table access that behaves the same as a plain EPTable.
 */
package com.norbera.common.Table;

import android.database.sqlite.SQLiteDatabase;

public class MapsTable extends EPTable {
	public MapsTable(SQLiteDatabase db, String name) {
		super(db, name);
	}
}
