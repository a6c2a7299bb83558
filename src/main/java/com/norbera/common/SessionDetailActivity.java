/*
 * Builds the session detail screen for the agenda id passed in the id extra. It loads the agenda
 * row and finishes at once when no row exists. It then fills an EPDetailDataSource in display
 * order: an optional subsession banner, the fixed range of session rows, one row per linked
 * speaker and media item, and then optional ad and comment rows. An EPDetailAdapter shows these
 * rows in an ExpandableListView with one expanded group and an empty group header.
 */
package com.norbera.common;

import static com.norbera.common.View.EPItemViews.TYPE.*;
import android.app.Activity;
import android.os.Bundle;
import android.view.*;
import android.widget.ExpandableListView;
import com.norbera.common.Adapter.EPDetailAdapter;
import com.norbera.common.Data.*;
import com.norbera.common.DataSources.EPDetailDataSource;
import com.norbera.common.Table.AgendaTable;
import com.norbera.common.View.EPItemViews.TYPE;
import java.util.*;

public class SessionDetailActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String id = getIntent().getStringExtra("id");
		AgendaTable at = (AgendaTable) App.data().getTable("agenda");
		AgendaData ad = new AgendaData();
		if (!at.GetTableData(id, ad)) {
			finish();
			return;
		}
		EPDetailDataSource ds = new EPDetailDataSource("agenda", id);
		// Rows with a non-null parent_id get the subsession banner ahead of everything else.
		if (ad.GetParentId() != null)
			ds.AddItem(SESSION_BANNER_SUBSESSION, ad);
		// EnumSet.range includes both ends and follows TYPE declaration order, so every constant
		// between these two is added, all backed by the same AgendaData.
		for (TYPE t : EnumSet.range(SESSION_BANNER_TRACK, SESSION_DETAIL_HANDOUT))
			ds.AddItem(t, ad);
		for (String table : new String[] {"speakers", "media"}) {
			ArrayList<String> ids = new ArrayList<>();
			at.GetIndexList(id, table, ids);
			for (String i : ids) {
				// Speakers come before media because of the array order. A meta id with no
				// matching row still adds a row whose holder is empty.
				TableData td = table.equals("media") ? new MediaData() : new SpeakerData();
				App.data().getTable(table).GetTableData(i, td);
				ds.AddItem(table.equals("media") ? MEDIA_AD : SPEAKER, td);
			}
		}
		// The ad row is added for any non-empty AD_URL define; the comment row needs
		// EP_WIDGET_CHAT to be exactly true.
		if (!App.data().getDefine("AD_URL").equals(""))
			ds.AddItem(DETAIL_AD, ad);
		if (App.data().getDefine("EP_WIDGET_CHAT").equals("true"))
			ds.AddItem(COMMENT_NEW, ad);
		ExpandableListView list = new ExpandableListView(this);
		EPDetailAdapter adapter = new EPDetailAdapter(this, ds) {
			@Override
			public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
				return new View(mContext);
			}
		};
		list.setAdapter(adapter);
		list.setOnChildClickListener(adapter);
		list.setOnItemLongClickListener(adapter);
		list.expandGroup(0);
		setContentView(list);
	}

	public static boolean ScheduleSessionExists(String id) {
		return UserProfileHelper.itemExists("agenda", "schedule", id);
	}

	public static boolean CreditSessionExists(String id) {
		return UserProfileHelper.itemExists("agenda", "credit", id);
	}
}
