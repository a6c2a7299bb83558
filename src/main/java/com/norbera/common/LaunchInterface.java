/*
 * Callback for opening a URN and for closing the current screen.
 */
package com.norbera.common;

public interface LaunchInterface {
	boolean Launch(String URN);

	void Close();
}
