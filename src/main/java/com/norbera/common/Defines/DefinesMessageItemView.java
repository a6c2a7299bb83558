/*
 * Holds only the callback interface for taps on a message row and on a profile image.
 */
package com.norbera.common.Defines;

public class DefinesMessageItemView {
	public interface DefinesMessageItemViewHandler {
		void onMessageItemClick(int position);

		void onProfileImageClick(int row);
	}
}
