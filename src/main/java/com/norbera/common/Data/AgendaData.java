/*
 * Typed getters over an agenda row map filled by EPTable.GetTableData. Each returns the raw column
 * string, or null when the column is absent or holds SQL NULL.
 */
package com.norbera.common.Data;

public class AgendaData extends TableData {
	public String GetParentId() {
		return mData.get("parent_id");
	}

	public String GetCategory() {
		return mData.get("category");
	}

	public String GetDate() {
		return mData.get("date");
	}

	public String GetStart() {
		return mData.get("start");
	}

	public String GetStop() {
		return mData.get("stop");
	}

	public String GetLocation() {
		return mData.get("location");
	}

	public String GetSessionNum() {
		return mData.get("session_num");
	}
}
