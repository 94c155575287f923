package com.dornerel.mcommerce.android.ui;

/**
 * What a screen shows in MainActivity's custom action bar (shopping_cart_details): the title and
 * the visibility of its parts, read by MainActivity.setUpCustomActionBar. The three ints are View
 * visibility constants (title, price, checkout button).
 */
public class ActionBarProperties {

    public int titleVisible;
    public int isPriceVisible;
    public int checkoutButtonVisible;
    public String title;
    public boolean checkOutButtonState = true;
    public boolean backNavigation = true;
    public boolean showMultiLineTitle;
    public boolean isCrossButtonVisible;
    public boolean isRightCrossButtonVisible;
    public boolean isDarkCrossButtonVisible;
    public boolean isWhiteToolBar;

    public ActionBarProperties(int titleVisible, int isPriceVisible, int checkoutButtonVisible, String title) {
        this.titleVisible = titleVisible;
        this.isPriceVisible = isPriceVisible;
        this.checkoutButtonVisible = checkoutButtonVisible;
        this.title = title;
    }

    /** isNeedLaunchDrawer: the up button opens the drawer, so no back navigation is shown. */
    public ActionBarProperties(int titleVisible, int isPriceVisible, int checkoutButtonVisible, String title,
                               boolean checkOutButtonState, boolean isNeedLaunchDrawer) {
        this(titleVisible, isPriceVisible, checkoutButtonVisible, title);
        this.checkOutButtonState = checkOutButtonState;
        this.backNavigation = !isNeedLaunchDrawer;
    }

    public boolean getCrossButtonVisible() {
        return isCrossButtonVisible;
    }

    public void setCrossButtonVisible(boolean crossButtonVisible) {
        isCrossButtonVisible = crossButtonVisible;
    }

    public boolean getRightCrossButtonVisible() {
        return isRightCrossButtonVisible;
    }

    public void setRightCrossButtonVisible(boolean rightCrossButtonVisible) {
        isRightCrossButtonVisible = rightCrossButtonVisible;
    }
}
