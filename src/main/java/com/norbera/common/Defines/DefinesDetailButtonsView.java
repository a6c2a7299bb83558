/*
 * Builds a horizontal row of buttons from three parallel lists: names become labels, image names
 * select asset PNGs drawn above the text, and a value of 1 marks a button active. Active buttons
 * are kept so that SetBtnBackgroundColor can recolour them, while all other buttons are painted
 * gray.
 */
package com.norbera.common.Defines;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.*;
import java.io.IOException;
import java.util.ArrayList;

public class DefinesDetailButtonsView {
	public interface DefinesDetailButtonsViewHandler {
	}

	String mColor;
	int mStart, mTop, mEnd, mBottom;
	/**
	 * The lists must stay the same length, because BuildView reads images and values at each index
	 * of names.
	 */
	ArrayList<String> mImages = new ArrayList<>(), mNames = new ArrayList<>();
	ArrayList<Integer> mValues = new ArrayList<>();
	ArrayList<Button> mActive = new ArrayList<>();

	public DefinesDetailButtonsView(DefinesDetailButtonsViewHandler handler, String color) {
		mColor = color;
	}

	public void SetImageArray(ArrayList<String> images, ArrayList<String> names, ArrayList<Integer> values) {
		mImages = images;
		mNames = names;
		mValues = values;
	}

	public void setPaddingRelative(int start, int top, int end, int bottom) {
		mStart = start;
		mTop = top;
		mEnd = end;
		mBottom = bottom;
	}

	public View BuildView(Context c) {
		LinearLayout row = new LinearLayout(c);
		row.setPaddingRelative(mStart, mTop, mEnd, mBottom);
		for (int i = 0; i < mNames.size(); i++) {
			Button b = new Button(c);
			b.setText(mNames.get(i));
			try {
				// Loads assets/<image>.png; when the asset cannot be opened, the button keeps its
				// label with no drawable.
				b.setCompoundDrawablesRelativeWithIntrinsicBounds(null, Drawable.createFromStream(c.getAssets().open(mImages.get(i) + ".png"), null), null, null);
			} catch (IOException e) {
				// no image
			}
			// The Integer is unboxed for the comparison, so any value other than 1, such as 0,
			// makes the button inactive and gray.
			if (mValues.get(i) == 1)
				mActive.add(b);
			else
				b.setBackgroundColor(Color.GRAY);
			row.addView(b);
		}
		if (mColor != null)
			SetBtnBackgroundColor(mColor);
		return row;
	}

	/**
	 * Only buttons marked active are recoloured; the string must be one Color.parseColor accepts,
	 * such as #ff0000.
	 */
	public void SetBtnBackgroundColor(String color) {
		for (Button b : mActive)
			b.setBackgroundColor(Color.parseColor(color));
	}
}
