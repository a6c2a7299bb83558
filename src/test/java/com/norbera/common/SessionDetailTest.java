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
	ExpandableListView list;
	EPDetailAdapter a;

	@Before
	public void setUp() {
		for (String s : ("agenda VALUES('a','Keynote','<p>Hi</p>',null,'Dev','2026-12-16','13:30','14:30','hall','7'),('b',0,0,'a','Ops','',0,0,'hall','8'),"
				+ "('c',0,0,null,null,'',0,0,null,null);tracks VALUES('Dev','#ff0000');maps VALUES('hall',0,0);media VALUES('m','Video',0);"
				+ "speakers VALUES('p','Ann','Chair'),('q','Bob','Talk');meta VALUES('agenda','a','speakers','p'),('agenda','a','speakers','q'),"
				+ "('agenda','a','media','m'),('agenda','a','credits','5');profile VALUES('agenda','schedule','a',0),('agenda','credit','a',0),"
				+ "('agenda','like','a',0),('agenda','note','a','n');defines VALUES('EP_SUBSESSION_TITLE','Sub'),('EP_CREDIT_TRACKING_ENABLED','true'),"
				+ "('EP_CREDIT_META_FIELD','credits'),('SHARE_HANDOUT_OPTION_ENABLED','true'),('EP_WIDGET_CHAT','true'),('DOMAIN','file:stubs/'),"
				+ "('AD_URL','ad.html')").split(";"))
			App.data().mDb.execSQL("INSERT INTO " + s);
	}

	void open(String id) {
		activity = Robolectric.buildActivity(SessionDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
		list = (ExpandableListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		a = list == null ? null : (EPDetailAdapter) list.getExpandableListAdapter();
	}

	View row(int child) {
		return a.getChildView(0, child, false, null, null);
	}

	// a row's words (* with an image), markup and colours
	static String show(View v) {
		String s = v instanceof WebView ? shadowOf((WebView) v).getLastLoadDataWithBaseURL().data : v instanceof TextView ? ((TextView) v).getText() + "" : "";
		if (v instanceof TextView && ((TextView) v).getCompoundDrawablesRelative()[1] != null)
			s += "*";
		if (v.getBackground() instanceof ColorDrawable)
			s += " #" + Integer.toHexString(((ColorDrawable) v.getBackground()).getColor());
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			s += show(((ViewGroup) v).getChildAt(i)) + "|";
		return s;
	}

	String screen() {
		String s = "";
		for (int i = 0; i < a.getChildrenCount(0); i++)
			s += show(row(i)) + "\n";
		return s;
	}

	@Test
	public void startShowsTheSessionRows() {
		open("a");
		assertTrue(list.isGroupExpanded(0));
		assertEquals("Dev #ffff0000\nKeynote\nWednesday, 12/16/26\n1:30 PM - 2:30 PM\nhall\n7\nschedule* #ffff0000|notes* #ffff0000|credit* #ffff0000|\n"
				+ "<p>Hi</p>\nlike #ffff0000|map #ffff0000|nearme #ffff0000|share #ff888888|comment #ffff0000|\nAnn\nChair\nBob\nTalk\nVideo|\n"
				+ "<!-- ad server stand-in -->\n<b>Ad</b>\n\n\n", screen());
		open("x");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rowsOfSessionsWithParentOrWithoutTrackColourCategoryDateOrLocation() {
		open("b");
		assertTrue(screen().startsWith("Sub | Keynote #ff444444\nOps #ff888888\n0\n\n - \nhall\n8\nnotes* #ff888888|\n"));
		open("c");
		assertTrue(row(0) instanceof FrameLayout);
		assertEquals(View.class, row(5).getClass());
	}

	@Test
	public void descriptionIsCached() {
		open("a");
		App.data().mDb.execSQL("UPDATE agenda SET description='new'");
		open("a");
		assertEquals("<p>Hi</p>", show(row(4)));
	}

	@Test
	public void speakerRowIsReusedAndFailedAdIsEmpty() {
		open("a");
		View speaker = row(6);
		assertSame(speaker, a.getChildView(0, 7, false, speaker, null));
		assertEquals("Bob\nTalk", show(speaker));
		App.data().mDb.execSQL("UPDATE defines SET value='none' WHERE key='AD_URL'");
		assertEquals(View.class, row(9).getClass());
	}

	@Test
	public void calls() {
		open("a");
		assertSame(a, list.getOnItemLongClickListener());
		assertTrue(a.Launch("https://example.org/a"));
		assertEquals("https://example.org/a", shadowOf(activity).getNextStartedActivity().getDataString());
		ArrayList<String> values = new ArrayList<>();
		assertTrue(a.HashCodeReplace(new HashMap<>(Map.of("k", "v")), new ArrayList<>(List.of("k", "AD_URL")), values));
		assertEquals("[v, ad.html]", values.toString());
		a.Close();
		assertTrue(activity.isFinishing());
	}
}
