/*
 * Snapshot of selected defines, read once through App.data() when the object is built. A flag is
 * true only when its stored value is exactly the string true. getDomain reads DOMAIN again on
 * every call.
 */
package com.norbera.common;

public class EPDefines {
	public String EP_SUBSESSION_TITLE = App.data().getDefine("EP_SUBSESSION_TITLE");
	public boolean EP_HIDE_SCHEDULE_BUTTON = is("EP_HIDE_SCHEDULE_BUTTON"), EP_HIDE_ALL_NOTE_HANDOUTS = is("EP_HIDE_ALL_NOTE_HANDOUTS"),
			EP_HIDE_ALL_LIKE_HANDOUTS = is("EP_HIDE_ALL_LIKE_HANDOUTS"), EP_HIDE_NEAR_ME = is("EP_HIDE_NEAR_ME");

	static boolean is(String key) {
		return App.data().getDefine(key).equals("true");
	}

	public String getDomain() {
		return App.data().getDefine("DOMAIN");
	}
}
