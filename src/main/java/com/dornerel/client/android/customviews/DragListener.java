package com.dornerel.client.android.customviews;

import android.view.View;
import android.widget.ListView;

/**
 * Told when a row of a drag-and-drop list is picked up, moved and let go.
 */
public interface DragListener {
	void onStartDrag(View itemView);

	void onDrag(int x, int y, ListView listView);

	void onStopDrag(View itemView);
}
