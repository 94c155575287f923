package com.dornerel.client.android.customviews;

/**
 * A place in a grouped list: the group's name and the child's index in it.
 */
public class ExpandableListPositionInfo {
	private final String category;
	private final int internalId;

	public ExpandableListPositionInfo(String category, int internalId) {
		this.category = category;
		this.internalId = internalId;
	}

	public String getCategory() {
		return category;
	}

	public int getInternalId() {
		return internalId;
	}
}
