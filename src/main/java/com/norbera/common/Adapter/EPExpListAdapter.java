/*
 * Abstract base for an expandable list that shows the detail rows of one EPDetailDataSource in a
 * single group. Row count and row kind come from the data source, and each row's TYPE ordinal
 * serves as its view type, so recycled views are only offered to rows of the same kind. Subclasses
 * supply UseWidget, showContextMenu and the group view. The default child view is a fresh empty
 * TextView. Helpers build an ad view from markup and a title banner for media rows.
 */
package com.norbera.common.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.*;
import android.widget.*;
import com.norbera.common.*;
import com.norbera.common.Data.MediaData;
import com.norbera.common.DataSources.EPDetailDataSource;
import com.norbera.common.View.EPItemViews.TYPE;

public abstract class EPExpListAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener, AdapterView.OnItemLongClickListener {
	Activity mActivity;
	protected Context mContext;
	EPDetailDataSource mDataSource;
	/**
	 * Read from App.data() when the adapter is constructed, so it is null if the Application's
	 * onCreate has not yet run.
	 */
	DataManager dataMgr = App.data();
	boolean foundMapLocation;

	public EPExpListAdapter(Activity a, EPDetailDataSource datasource) {
		mActivity = a;
		mContext = a;
		mDataSource = datasource;
	}

	public abstract boolean UseWidget(String key);

	public abstract void showContextMenu(int index);

	public TYPE getChildEnum(int group, int child) {
		return mDataSource.getChildEnum(group, child);
	}

	@Override
	public int getChildTypeCount() {
		// Must cover every value getChildType can return, because view types are TYPE ordinals
		// from 0 to count minus 1.
		return TYPE.values().length;
	}

	@Override
	public int getChildType(int group, int child) {
		return getChildEnum(group, child).ordinal();
	}

	@Override
	public int getGroupCount() {
		// Always exactly one group, and the data source ignores its group argument, so every row
		// is a child of group 0.
		return 1;
	}

	@Override
	public int getChildrenCount(int group) {
		return mDataSource.getChildrenCount(group);
	}

	@Override
	public Object getGroup(int group) {
		return null;
	}

	@Override
	public Object getChild(int group, int child) {
		return null;
	}

	@Override
	public long getGroupId(int group) {
		return group;
	}

	@Override
	public long getChildId(int group, int child) {
		return child;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int group, int child) {
		return true;
	}

	@Override
	public View getChildView(int group, int child, boolean isLastChild, View view, ViewGroup parent) {
		return new TextView(mContext);
	}

	public View createAdView(Context c, String adXml) {
		// With no markup, an empty View takes the ad's place instead of a web view.
		if (adXml == null)
			return new View(c);
		EPWebView2 web = new EPWebView2(c);
		web.LoadHtml(adXml);
		return web;
	}

	public View createBannerView(Context c, MediaData md) {
		LinearLayout banner = new LinearLayout(c);
		TextView t = new TextView(c);
		t.setText(md.GetTitle());
		banner.addView(t);
		return banner;
	}
}
