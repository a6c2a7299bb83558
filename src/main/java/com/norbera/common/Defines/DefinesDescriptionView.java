/*
 * Shows description HTML in an EPWebView2 and keeps it in DataManager's description map under the
 * key table:id. BuildNewView stores the current description and then builds the view. BuildView
 * alone loads whatever was last stored under that key.
 */
package com.norbera.common.Defines;

import android.content.Context;
import android.view.View;
import com.norbera.common.*;

public class DefinesDescriptionView {
	String mKey, mDescription;

	public DefinesDescriptionView(String table, String id, BaseEPWebView2Interface handler) {
		mKey = table + ":" + id;
	}

	public void SetDescription(String description) {
		mDescription = description;
	}

	public View BuildNewView(Context c) {
		App.data().putDesc(mKey, mDescription);
		return BuildView(c);
	}

	public View BuildView(Context c) {
		EPWebView2 web = new EPWebView2(c);
		web.LoadHtml(App.data().getDesc(mKey));
		return web;
	}
}
