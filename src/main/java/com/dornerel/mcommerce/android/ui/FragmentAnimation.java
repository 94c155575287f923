package com.dornerel.mcommerce.android.ui;

/** The side a screen added through BaseFragment.addFragmentWithAnimation slides in from. */
public enum FragmentAnimation {
    RIGHT, BOTTOM
}
