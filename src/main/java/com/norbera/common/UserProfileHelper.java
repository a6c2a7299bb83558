/*
 * Per-user records in the profile table, keyed by table, type and id. noteGet returns the first
 * note value, or an empty string when there is none. itemExists reports whether any matching row
 * exists.
 */
package com.norbera.common;

public class UserProfileHelper {
	public static String noteGet(String table, String id) {
		for (String v : App.data().query("SELECT value FROM profile WHERE tbl=? AND type='note' AND id=?", table, id))
			return v;
		return "";
	}

	public static boolean itemExists(String table, String type, String id) {
		return !App.data().query("SELECT id FROM profile WHERE tbl=? AND type=? AND id=?", table, type, id).isEmpty();
	}
}
