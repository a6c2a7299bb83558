/*
 * Callback for running a Runnable on the UI thread.
 */
package com.norbera.common;

public interface ToastHandler {
	void executeOnUIThread(Runnable r);
}
