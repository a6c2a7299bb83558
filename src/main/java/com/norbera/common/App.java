/*
 * Application subclass that creates the single DataManager in onCreate; data() returns it
 * statically, and returns null before onCreate.
 */
package com.norbera.common;

import android.app.Application;

public class App extends Application {
	static DataManager mData;

	public static DataManager data() {
		return mData;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mData = new DataManager(this);
	}
}
