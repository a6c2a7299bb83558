/*
 * Callback contract for the owner of an EPWebView2: height changes, load completion, and
 * substitution of placeholder keys with values.
 */
package com.norbera.common;

import android.webkit.WebView;
import java.util.*;

public interface BaseEPWebView2Interface {
	EPWebView2 GetWebView();

	void HeightUpdated(int newHeight);

	void onContentLoadFinished(WebView webView, String view);

	boolean HashCodeReplace(HashMap<String, String> hashed, ArrayList<String> keys, ArrayList<String> values);
}
