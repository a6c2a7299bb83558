/*
 * One table row as a map from column name to string, filled by EPTable.GetTableData, with getters
 * for the columns shared by all tables.
 */
package com.norbera.common.Data;

import java.util.HashMap;

public class TableData {
	public HashMap<String, String> mData = new HashMap<>();

	public String GetId() {
		return mData.get("id");
	}

	public String GetTitle() {
		return mData.get("title");
	}

	public String GetDesc() {
		return mData.get("description");
	}
}
