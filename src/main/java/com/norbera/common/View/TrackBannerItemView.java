/*
 * Text banner whose background and text colours are parsed with Color.parseColor from strings such
 * as #ff0000; an unrecognised string throws IllegalArgumentException.
 */
package com.norbera.common.View;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class TrackBannerItemView extends TextView {
	public TrackBannerItemView(Context c, String text, String backgroundColor, String textColor, boolean clickable) {
		super(c);
		setText(text);
		setBackgroundColor(Color.parseColor(backgroundColor));
		setTextColor(Color.parseColor(textColor));
	}
}
