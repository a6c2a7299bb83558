/*
 * Button row built by feature name. Each entry that is shown appends btn-<name>, the name and its
 * state together, so a hidden entry leaves no gap. Map and near-me are always active, and comment
 * maps true to 1. No colour is passed, so BuildView leaves the active buttons uncoloured.
 */
package com.norbera.common.Defines;

public class DefinesHandoutView extends DefinesDetailButtonsView {
	public DefinesHandoutView(DefinesDetailButtonsViewHandler handler) {
		super(handler, null);
	}

	void Add(boolean show, String name, int state) {
		if (show) {
			mImages.add("btn-" + name);
			mNames.add(name);
			mValues.add(state);
		}
	}

	public void AddLike(boolean show, int state) {
		Add(show, "like", state);
	}

	public void AddMap(boolean show) {
		Add(show, "map", 1);
	}

	public void AddNearMe(boolean show) {
		Add(show, "nearme", 1);
	}

	public void AddShare(boolean show, int state) {
		Add(show, "share", state);
	}

	public void AddComment(boolean show, boolean active) {
		Add(show, "comment", active ? 1 : 0);
	}
}
