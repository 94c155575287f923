/*
 * Stand-in for the android-mapviewballoons library (not served): the balloon shown over a tapped
 * map item; subclasses build its content and fill it from the item.
 */
package com.readystatesoftware.mapviewballoons;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.maps.OverlayItem;

public abstract class BalloonOverlayView<Item extends OverlayItem> extends FrameLayout {
    private final LinearLayout layout;
    private final int bottomOffset;

    public BalloonOverlayView(Context context, int balloonBottomOffset) {
        super(context);
        bottomOffset = balloonBottomOffset;
        setPadding(10, 0, 10, bottomOffset);
        layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        setupView(context, layout);
        addView(layout);
    }

    protected abstract void setupView(Context context, ViewGroup parent);

    protected abstract void setBalloonData(Item item, ViewGroup parent);

    public void setData(Item item) {
        setBalloonData(item, layout);
    }
}
