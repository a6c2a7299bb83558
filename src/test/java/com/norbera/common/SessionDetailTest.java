/*
 * Robolectric tests for the session detail screen. setUp fills the tables with agenda rows, a
 * track colour, speakers, media, meta links, profile entries and defines. open() launches
 * SessionDetailActivity with an id and takes its adapter. screen() renders every child of group 0
 * through show(), so a whole screen can be compared as one string.
 */
package com.norbera.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import com.norbera.common.Adapter.EPDetailAdapter;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SessionDetailTest {
	SessionDetailActivity activity;
	EPDetailAdapter a;

	@Before
	public void setUp() {
		// Each piece split on ; becomes one INSERT INTO statement, so no inserted value may
		// contain a semicolon.
		for (String s : ("agenda VALUES('a','K','<i>',null,'D','2026-12-16','13:30','14:30','h','7'),('b',0,0,'a','O','',0,0,'h','8'),('c',0,0,null,null,'',0,0,null,0);"
				+ "tracks VALUES('D','#ff0000');maps VALUES('h',0,0);media VALUES('m','V',0);speakers VALUES('p','A','C'),('q','B','T');"
				+ "meta VALUES('agenda','a','speakers','p'),('agenda','a','speakers','q'),('agenda','a','media','m'),('agenda','a','cr','5');"
				+ "profile VALUES('agenda','schedule','a',0),('agenda','credit','a',0),('agenda','like','a',0),('agenda','note','a','n');"
				+ "defines VALUES('EP_CREDIT_TRACKING_ENABLED','true'),('EP_CREDIT_META_FIELD','cr'),"
				+ "('SHARE_HANDOUT_OPTION_ENABLED','true'),('EP_WIDGET_CHAT','true'),('DOMAIN','file:stubs/'),('AD_URL','ad.html')").split(";"))
			App.data().mDb.execSQL("INSERT INTO " + s);
	}

	void open(String id) {
		activity = Robolectric.buildActivity(SessionDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
		ExpandableListView list = (ExpandableListView) shadowOf(activity).getContentView();
		// list is null when the activity finished before setContentView, as happens for an unknown
		// id.
		a = list == null ? null : (EPDetailAdapter) list.getExpandableListAdapter();
	}

	// words (* with an image), markup and colours
	static String show(View v) {
		// Index 1 of getCompoundDrawablesRelative is the top drawable, which is where button
		// images are placed.
		String s = v instanceof WebView ? shadowOf((WebView) v).getLastLoadDataWithBaseURL().data
				: v instanceof TextView ? ((TextView) v).getText() + (((TextView) v).getCompoundDrawablesRelative()[1] == null ? "" : "*") : "";
		if (v.getBackground() instanceof ColorDrawable)
			s += String.format(" %x", ((ColorDrawable) v.getBackground()).getColor() & 0xffffff);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			s += show(((ViewGroup) v).getChildAt(i)) + "|";
		return s;
	}

	String screen() {
		String s = "";
		for (int i = 0; i < a.getChildrenCount(0); i++)
			s += show(a.getChildView(0, i, false, null, null)) + "\n";
		return s;
	}

	@Test
	public void start() {
		open("a");
		assertEquals("D ff0000\nK\nWednesday, 12/16/26\n1:30 PM - 2:30 PM\nh\n7\nschedule* ff0000|notes* ff0000|credit* ff0000|\n<i>\n"
				+ "like ff0000|map ff0000|nearme ff0000|share 888888|comment ff0000|\nA\nC\nB\nT\nV|\n<!-- ad server stand-in -->\n<b>Ad</b>\n\n\n",
				screen());
		// Reopening after the update is still expected to show the earlier description markup.
		App.data().mDb.execSQL("UPDATE agenda SET description='new'");
		open("a");
		assertTrue(screen().contains("\n<i>\n"));
		// An id with no agenda row makes onCreate call finish before any view is set.
		open("x");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherSessions() {
		open("b");
		// Session b has a parent_id, so its screen opens with the subsession banner row.
		assertTrue(screen().startsWith(" | K 444444\nO 888888\n0\n\n - \nh\n8\nnotes* 888888|\n"));
		// The activity adds the ad row for any non-empty AD_URL, so none still keeps that row.
		App.data().mDb.execSQL("UPDATE defines SET value='none' WHERE key='AD_URL'");
		open("c");
		assertEquals("\n0\n\nnotes* 888888|\n0\n\n\n\n", screen());
	}

	@Test
	public void calls() {
		open("a");
		assertTrue(a.Launch("https://example.org/a"));
		assertEquals("https://example.org/a", shadowOf(activity).getNextStartedActivity().toUri(0));
		ArrayList<String> values = new ArrayList<>();
		// k is taken from the map, while AD_URL falls back to the defines table.
		a.HashCodeReplace(new HashMap<>(Map.of("k", "v")), new ArrayList<>(List.of("k", "AD_URL")), values);
		assertEquals("[v, ad.html]", values.toString());
		// Close is expected to finish the activity.
		a.Close();
		assertTrue(activity.isFinishing());
	}
}
