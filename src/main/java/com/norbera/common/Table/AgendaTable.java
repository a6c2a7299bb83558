/*
 * Agenda access with lookups in the meta table, whose rows (tbl, id, field, value) link an agenda
 * id to ids in other tables. GetIndexList appends the matching values in query order and does not
 * clear the list first.
 */
package com.norbera.common.Table;

import android.database.sqlite.SQLiteDatabase;
import com.norbera.common.App;
import com.norbera.common.Data.AgendaData;
import java.util.ArrayList;

public class AgendaTable extends EPTable {
	public AgendaTable(SQLiteDatabase db, String name) {
		super(db, name);
	}

	public boolean GetTableDataMainOnly(String id, AgendaData ad) {
		return GetTableData(id, ad);
	}

	public void GetIndexList(String id, String field, ArrayList<String> list) {
		list.addAll(App.data().query("SELECT value FROM meta WHERE tbl=? AND id=? AND field=?", mName, id, field));
	}
}
