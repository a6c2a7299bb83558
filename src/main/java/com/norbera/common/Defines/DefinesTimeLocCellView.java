/*
 * Formats session timing as four lines: day, then start - stop, then location, then session
 * number. A null part prints as the word null. BuildView shows the text from the last
 * SetParameters call, and an empty text before any call.
 */
package com.norbera.common.Defines;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.norbera.common.LaunchInterface;

public class DefinesTimeLocCellView {
	String mText = "";

	public void SetParameters(String start, String stop, String date, String day, String location, String sessionNum,
			LaunchInterface handler, Object extra, Object extra2) {
		mText = day + "\n" + start + " - " + stop + "\n" + location + "\n" + sessionNum;
	}

	public View BuildView(Context c) {
		TextView t = new TextView(c);
		t.setText(mText);
		return t;
	}
}
