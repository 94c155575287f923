package com.dornerel.client.android.customviews;

/**
 * Told which child of a grouped list was dropped where.
 */
public interface ExpandableDropListener {
	void onDrop(ExpandableListPositionInfo from, ExpandableListPositionInfo to);
}
