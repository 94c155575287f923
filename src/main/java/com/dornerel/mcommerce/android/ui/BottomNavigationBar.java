package com.dornerel.mcommerce.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's legacy bottom bar: one tab a menu item (bottombar_menu) in mItemContainer, inside
 * mBackgroundView, which hideBar and showBar take away and bring back. Tapping a tab tells the
 * listener its menu item id; selecting the selected tab again tells it as a reselection.
 */
public class BottomNavigationBar {

    public static final int BNB_HOME_ITEM_POSITION = 0;
    public static final int BNB_SCAN_ITEM_POSITION = 1;
    public static final int BNB_SAVINGS_ITEM_POSITION = 2;
    public static final int BNB_DELIVERY_ITEM_POSITION = 3;

    public interface OnMenuTabClickListener {
        void onMenuTabSelected(@IdRes int menuItemId);

        void onMenuTabReSelected(@IdRes int menuItemId);
    }

    public ViewGroup mItemContainer;
    public ViewGroup mBackgroundView;

    private final Activity activity;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<Integer> itemIds = new ArrayList<>();
    private OnMenuTabClickListener listener;
    private int selected = -1;

    public BottomNavigationBar(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("RestrictedApi")
    public void setItemsFromMenuRes(@MenuRes int menuRes, OnMenuTabClickListener listener) {
        this.listener = listener;
        Menu menu = new MenuBuilder(activity);
        new MenuInflater(activity).inflate(menuRes, menu);
        mItemContainer.removeAllViews();
        tabs.clear();
        itemIds.clear();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(activity);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            final int position = i;
            tab.setOnClickListener(v -> select(position, true));
            mItemContainer.addView(tab);
            tabs.add(tab);
            itemIds.add(item.getItemId());
        }
    }

    /** Marks the tab as selected: the screens call it for the tab they belong to, with no tab action. */
    public void selectTabAtPosition(int position, boolean animate) {
        select(position, false);
    }

    /** A tapped tab (notify) also tells the listener. */
    private void select(int position, boolean notify) {
        if (position < 0 || position >= tabs.size()) return;
        boolean reselected = position == selected;
        selected = position;
        for (int i = 0; i < tabs.size(); i++) tabs.get(i).setSelected(i == position);
        if (listener == null || !notify) return;
        if (reselected) {
            listener.onMenuTabReSelected(itemIds.get(position));
        } else {
            listener.onMenuTabSelected(itemIds.get(position));
        }
    }

    public void hideBar() {
        if (mBackgroundView != null) mBackgroundView.setVisibility(View.GONE);
    }

    public void showBar() {
        if (mBackgroundView != null) mBackgroundView.setVisibility(View.VISIBLE);
    }
}
