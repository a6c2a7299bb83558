/*
 * Opens a URN with an ACTION_VIEW intent and returns false, instead of throwing, when no activity
 * can handle it.
 */
package com.norbera.common;

import android.app.Activity;
import android.content.*;
import android.net.Uri;

public class NorbeRaLaunchFactory {
	public static boolean LaunchURN(Activity a, String urn) {
		try {
			a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urn)));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
