/*
 * WebView that loads an HTML string as UTF-8 text/html with no base URL and no history URL.
 */
package com.norbera.common;

import android.content.Context;
import android.webkit.WebView;

public class EPWebView2 extends WebView {
	public EPWebView2(Context c) {
		super(c);
	}

	public void LoadHtml(String html) {
		loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}
}
