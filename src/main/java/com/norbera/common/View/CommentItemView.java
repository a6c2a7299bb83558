/*
 * Creates or reuses a plain TextView for a comment row, and fill only sets its text. The view's
 * tag holds its ViewHolder, so a recycled view tagged with this ViewHolder is returned as it is. A
 * view tagged with any other class, including another item view's holder, is replaced by a new
 * tagged TextView.
 */
package com.norbera.common.View;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.norbera.common.Data.TableData;

public class CommentItemView {
	public static class ViewHolder {
		TextView mText;

		public static View CreateView(Context c, View view) {
			if (view != null && view.getTag() instanceof ViewHolder)
				return view;
			ViewHolder holder = new ViewHolder();
			holder.mText = new TextView(c);
			holder.mText.setTag(holder);
			return holder.mText;
		}

		public void fill(Context c, String text, TableData td) {
			mText.setText(text);
		}
	}
}
