package com.dornerel.client.android.customviews;

/**
 * Told which row of a flat list was dropped where.
 */
public interface DropListener {
	void onDrop(int from, int to);
}
