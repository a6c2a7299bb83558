/*
 * Creates or reuses a TextView for a speaker row, using the view's tag to recognise one it built
 * before. fill shows the title and the description on two lines, and a null part prints as null.
 * The compact flag does not change the view that is created.
 */
package com.norbera.common.View;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.norbera.common.Data.SpeakerData;

public class SpeakerItemView {
	public static class ViewHolder {
		TextView mText;

		public static View createView(Context c, View view, boolean compact) {
			if (view != null && view.getTag() instanceof ViewHolder)
				return view;
			ViewHolder holder = new ViewHolder();
			holder.mText = new TextView(c);
			holder.mText.setTag(holder);
			return holder.mText;
		}

		public void fill(Context c, String table, SpeakerData sd) {
			mText.setText(sd.GetTitle() + "\n" + sd.GetDesc());
		}
	}
}
