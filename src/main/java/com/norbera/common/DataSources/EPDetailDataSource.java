/*
 * Ordered detail rows for one table id, each pairing a TYPE with the TableData it renders. AddItem
 * appends to both parallel lists together, so they always have equal length. Group arguments are
 * ignored: child indexes directly into both lists, and every row belongs to group 0.
 */
package com.norbera.common.DataSources;

import com.norbera.common.Data.TableData;
import com.norbera.common.View.EPItemViews.TYPE;
import java.util.ArrayList;

public class EPDetailDataSource {
	String mTable, mId;
	ArrayList<TYPE> mTypes = new ArrayList<>();
	ArrayList<TableData> mItems = new ArrayList<>();

	public EPDetailDataSource(String table, String id) {
		mTable = table;
		mId = id;
	}

	public String getDetailTable() {
		return mTable;
	}

	public String getDetailId() {
		return mId;
	}

	public void AddItem(TYPE type, TableData td) {
		mTypes.add(type);
		mItems.add(td);
	}

	public int getChildrenCount(int group) {
		return mItems.size();
	}

	public TableData getTableData(int group, int child) {
		return mItems.get(child);
	}

	public String getId(int group, int child) {
		return mItems.get(child).GetId();
	}

	public TYPE getChildEnum(int group, int child) {
		return mTypes.get(child);
	}
}
