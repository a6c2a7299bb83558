/*
 * Collects a title and its styling through setters, and BuildView applies all of them to a new
 * TextView. Fields that were never set keep Java defaults: gravity 0, zero padding, colour 0,
 * which is fully transparent, text size 0, and a null typeface.
 */
package com.norbera.common.Defines;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class DefinesTitleView {
	String mTitle;
	int mGravity, mColor, mSize, mStart, mTop, mEnd, mBottom;
	Typeface mTypeface;

	public void SetTitle(String title) {
		mTitle = title;
	}

	public void SetGravity(int gravity) {
		mGravity = gravity;
	}

	public void setPaddingRelative(int start, int top, int end, int bottom) {
		mStart = start;
		mTop = top;
		mEnd = end;
		mBottom = bottom;
	}

	public void SetTextColor(int color) {
		mColor = color;
	}

	public void SetTextSize(int size) {
		mSize = size;
	}

	public void SetTypeface(Typeface typeface) {
		mTypeface = typeface;
	}

	public View BuildView(Context c) {
		TextView t = new TextView(c);
		t.setText(mTitle);
		t.setGravity(mGravity);
		t.setPaddingRelative(mStart, mTop, mEnd, mBottom);
		t.setTextColor(mColor);
		// The int is passed as a float, and TextView reads it in scaled pixels.
		t.setTextSize(mSize);
		t.setTypeface(mTypeface);
		return t;
	}
}
