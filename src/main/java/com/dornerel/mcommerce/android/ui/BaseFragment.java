package com.dornerel.mcommerce.android.ui;

import android.app.ProgressDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent;
import com.dornerel.mcommerce.android.model.AisleObject;
import com.dornerel.mcommerce.android.model.Cart;
import com.dornerel.mcommerce.android.nwhandler.ExternalNWCartDelegate;
import com.dornerel.mcommerce.android.nwhandler.NetworkError;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.Utils;

import de.greenrobot.event.EventBus;

/**
 * The screens MainActivity hosts in fragment_container: their action bar, progress dialog, error
 * dialogs, cart badge and the ways they add the next screen. activity is the host MainActivity,
 * set when the fragment attaches (and again by initViews).
 */
public class BaseFragment extends Fragment implements MainActivity.HandleConfig {

    /** The direction an overlay screen added through addOverlayFragment slides in from. */
    public enum TransitionDirection { RIGHT, BOTTOM }

    /** A push section that waits until the current screen has finished loading. */
    public static String delayedLaunchSection;

    protected MainActivity activity;
    private ProgressDialog progressDialog;
    private String currentFragmentTAG;
    private String callingFragmentTAG;
    private TransitionDirection transitionDirection = TransitionDirection.RIGHT;
    private boolean shoppingCartOpen;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) activity = (MainActivity) context;
    }

    /** Each screen hears cart updates (CartItemUpdateEvent, on the EventBus) while it is started. */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** Cart items changed (posted on the thread that changed them): screens with cart items refresh them. */
    public void onEvent(CartItemUpdateEvent event) {
    }

    /** The host's action bar. */
    public ActionBar getActionBar() {
        return activity == null ? null : activity.getSupportActionBar();
    }

    /** Screens with a presenter set it up here. */
    public void initializePresenter() {
    }

    /** Called by each screen once its view is inflated: the screen takes part in the options menu. */
    protected void initViews(View view) {
        if (getActivity() instanceof MainActivity) activity = (MainActivity) getActivity();
        setHasOptionsMenu(true);
    }

    public String getCurrentFragmentTAG() {
        return currentFragmentTAG;
    }

    public void setCurrentFragmentTAG(String currentFragmentTAG) {
        this.currentFragmentTAG = currentFragmentTAG;
    }

    public String getCallingFragmentTAG() {
        return callingFragmentTAG;
    }

    public void setCallingFragmentTAG(String callingFragmentTAG) {
        this.callingFragmentTAG = callingFragmentTAG;
    }

    public TransitionDirection getTransitionDirection() {
        return transitionDirection;
    }

    public void setTransitionDirection(TransitionDirection transitionDirection) {
        this.transitionDirection = transitionDirection;
    }

    protected void showCustomActionBar(boolean show, Fragment fragment, View.OnClickListener listener,
                                       ActionBarProperties properties) {
        if (!show || activity == null) return;
        activity.setUpCustomActionBar(fragment, null, null, listener, activity.findViewById(R.id.my_toolbar), properties);
    }

    /** A screen of its own: the toolbar shows only its title and back, without cart, search or scan. */
    protected void showTitleOnlyActionBar(Menu menu, String title) {
        for (int id : new int[] {R.id.menu_cart, R.id.menu_search, R.id.menu_scan}) {
            MenuItem item = menu.findItem(id);
            if (item != null) item.setVisible(false);
        }
        showCustomActionBar(true, this, null, new ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, title));
    }

    /** Goes back to the screen that opened this one for a result (its target), then hands it [data], as a result comes once that screen shows again. */
    protected void finishWithResult(Intent data) {
        Fragment target = getTargetFragment();
        int requestCode = getTargetRequestCode();
        getParentFragmentManager().popBackStackImmediate();
        if (target != null) target.onActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    public void startProgressDialog(String message, Context context) {
        if (context == null) return;
        endProgressDialog();
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public void endProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    /** An error dialog with a retry (positive) and a dismiss (negative) button for the listeners given. */
    public void displayError(String title, String message, DialogInterface.OnClickListener positive,
                             DialogInterface.OnClickListener negative, int gravity) {
        endProgressDialog();
        if (!isAdded()) return;
        Utils.showMessageDialog(title, message,
                positive == null ? null : new DialogButton(getString(R.string.try_again), positive),
                negative == null ? null : new DialogButton(getString(android.R.string.ok), negative),
                null, gravity);
    }

    /** A centred error dialog whose button only dismisses it. */
    public void displayError(String title, String message) {
        displayError(title, message, null, (dialog, which) -> dialog.dismiss(), Gravity.CENTER);
    }

    /** The toolbar's cart badge shows the number of items in the cart, and hides when it is empty. */
    public void showOrHideBadge() {
        if (activity == null) return;
        View badge = activity.findViewById(R.id.constraintBadge);
        if (badge == null) return;
        int count = activity.getViewModel() == null ? 0 : activity.getViewModel().getTotalItemsInCart();
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (badge instanceof TextView) ((TextView) badge).setText(String.valueOf(count));
    }

    /** Hears a reloaded cart (HandleGetCartLegacy): the screen shows its badge and list again. */
    public ExternalNWCartDelegate getCartNwDelegate() {
        return new ExternalNWCartDelegate() {
            @Override
            public void onSuccess(Cart cart) {
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    if (!isAdded()) return;
                    showOrHideBadge();
                    refreshAdapter();
                });
            }

            @Override
            public void onError(NetworkError error) {
                if (activity == null || error == null) return;
                activity.runOnUiThread(() -> displayError(activity.getString(R.string.service_problem_title), error.getErrorString(),
                        null, (dialog, which) -> dialog.dismiss(), 0));
            }
        };
    }

    public void updateCartBadge() {
        showOrHideBadge();
    }

    /** Screens that list cart items refresh them when the cart changes. */
    public void refreshAdapter() {
    }

    public void announceItemRemoved() {
        View view = getView();
        if (view == null || activity == null || activity.getViewModel() == null || !isAccessibilityEnabled()) return;
        view.announceForAccessibility(getString(R.string.coreui_stepper_view_item_removed,
                String.valueOf(activity.getViewModel().getTotalItemsInCart())));
    }

    public void onBackPressed() {
    }

    /** Screens that list aisles or products open the products of the aisle picked. */
    public void launchProductView(AisleObject aisleObject) {
    }

    public void launchProductView(android.os.Bundle bundle) {
    }

    /** Screens that show a list scroll it to that row. */
    public void scrollToPosition(int position) {
    }

    @Override
    public void onOrientationChanged() {
    }

    public void addFragment(Fragment fragment, String addFragmentTAG, String currentFragmentTAG) {
        if (activity != null) activity.addFragment(fragment, addFragmentTAG, currentFragmentTAG);
    }

    public void replaceFragment(Fragment fragment, String addFragmentTAG, String backStackTAG) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, addFragmentTAG)
                .addToBackStack(backStackTAG)
                .commitAllowingStateLoss();
    }

    public void addFragmentWithAnimation(Fragment fragment, String addFragmentTAG, String currentFragmentTAG,
                                         FragmentAnimation animation) {
        FragmentManager fm = getParentFragmentManager();
        boolean right = animation == FragmentAnimation.RIGHT;
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction().setCustomAnimations(
                right ? R.anim.slide_right_in : R.anim.uma_core_ui_slide_up_in, 0,
                0, right ? R.anim.slide_right_out : R.anim.uma_core_ui_slide_down_out);
        Fragment current = fm.findFragmentByTag(currentFragmentTAG);
        if (current != null) transaction.hide(current);
        transaction.add(R.id.fragment_container, fragment, addFragmentTAG)
                .addToBackStack(currentFragmentTAG)
                .commitAllowingStateLoss();
    }

    /**
     * An overlay screen slides in over this one from its transition direction; this screen is
     * hidden under it (or replaced when isReplace) until the overlay is popped.
     */
    public void addOverlayFragment(BaseFragment overlay, String tag, boolean isReplace) {
        boolean right = overlay.getTransitionDirection() == TransitionDirection.RIGHT;
        androidx.fragment.app.FragmentTransaction transaction = getParentFragmentManager().beginTransaction()
                .setCustomAnimations(right ? R.anim.slide_right_in : R.anim.uma_core_ui_slide_up_in, 0,
                        0, right ? R.anim.slide_right_out : R.anim.uma_core_ui_slide_down_out);
        if (isReplace) {
            transaction.replace(R.id.fragment_container, overlay, tag);
        } else {
            transaction.hide(this).add(R.id.fragment_container, overlay, tag);
        }
        transaction.addToBackStack(tag).commitAllowingStateLoss();
    }

    public boolean isShoppingCartOpen() {
        return shoppingCartOpen;
    }

    public void setShoppingCartOpen(boolean shoppingCartOpen) {
        this.shoppingCartOpen = shoppingCartOpen;
    }

    /** The cart opens over this screen, which stays below it; back (popping backStackTAG's entry) closes it. */
    public void showFragmentAsDialog(Fragment fragment, String tag, String backStackTAG) {
        getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.uma_core_ui_slide_down_out)
                .add(R.id.fragment_container, fragment, tag)
                .addToBackStack(backStackTAG)
                .commitAllowingStateLoss();
    }

    public void hideCurrentFragment(String tag) {
        Fragment fragment = getParentFragmentManager().findFragmentByTag(tag);
        getParentFragmentManager().beginTransaction().hide(fragment != null ? fragment : this).commitAllowingStateLoss();
    }

    /** The host's handler for links in message experiences (MessageExperience banners on the screens). */
    public MessageExperience.LinkHandler getMessageExperienceHandler() {
        return activity == null ? null : activity.getMessageExperienceHandler();
    }

    public void launchChatBotFragment() {
        if (activity != null) activity.launchChatBotFragment();
    }

    public boolean isInModifyOrderMode() {
        return MainActivity.isInModifyOrderMode();
    }

    public boolean getLoginState() {
        return new LoginPreferences(requireContext()).getIsLoggedIn();
    }

    protected void hideKeyboard() {
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public boolean isAccessibilityEnabled() {
        AccessibilityManager manager = (AccessibilityManager) requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** The width a product list takes: the whole screen. */
    public int getWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The products a page loads: the count asked for, in whole rows when the list is laid out in
     * two columns (a wide screen in landscape).
     */
    public int getMaxCountLimit(int count, boolean flexible) {
        Configuration configuration = getResources().getConfiguration();
        int columns = flexible && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                && configuration.smallestScreenWidthDp >= 600 ? 2 : 1;
        return (count + columns - 1) / columns * columns;
    }
}
