package com.dornerel.mcommerce.android.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.gg.uma.common.UMASystemPreference;
import com.gg.uma.feature.dashboard.DashBoardFragment;
import com.gg.uma.feature.deals.ui.viewpagerui.PromoTabDetailsFragment;
import com.gg.uma.feature.onboard.unified.UnifiedOnboardingFragment;
import com.gg.uma.util.LogUtil;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordExpiredFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.coreui.util.TouchUtilsKt;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.interfaces.MyAccountBase;
import com.dornerel.mcommerce.android.interfaces.MyCheckoutBase;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import com.dornerel.pharmacy.ui.PharmacyBaseFragment;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MainActivity extends AppCompatActivity
        implements FragmentManager.OnBackStackChangedListener,
        SignInActions, RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {

    private final String TAG = this.getClass().getSimpleName();
    MainActivityViewModel viewModel;
    boolean fromSsoFlow = false;
    public Toolbar toolbar;
    public FragmentManager fm;
    private boolean isHomeAddedByPush = false;

    public BottomNavigationBar mBottomBar;

    private void setAnalytics(@NotNull ProductModel productSelected) {

        // An open cart is checked first, so it wins over the fragment type. Any other BaseFragment
        // falls through to the sub-aisle values.
        if (getCurrentFragment() instanceof BaseFragment) {
            BaseFragment currFragment = (BaseFragment) getCurrentFragment();
            if (currFragment.isShoppingCartOpen()) {
                productSelected.getProductModelForAnalytics().setPfm("homegrocerydelivery:cart");
                productSelected.getProductModelForAnalytics().setPageName("homegrocerydelivery:cart");
            } else if (currFragment instanceof PromoCodeDetailsFragment) {
                productSelected.getProductModelForAnalytics().setPfm("deals:promo:" + productSelected.getProductModelForAnalytics().getDepartmentName());
                productSelected.getProductModelForAnalytics().setPageName("promo");
            } else if (currFragment instanceof HomeFragment) {
                productSelected.getProductModelForAnalytics().setPageName("home");
            } else if (currFragment instanceof BogoProductListFragment) {
                productSelected.getProductModelForAnalytics().setPfm("deals:bogo:" + productSelected.getProductModelForAnalytics().getDepartmentName());
                productSelected.getProductModelForAnalytics().setPageName("bogo");
            } else if (currFragment instanceof ClubCardSpecialsDetailFragment) {
                productSelected.getProductModelForAnalytics().setPfm("deals:club-card:" + productSelected.getProductModelForAnalytics().getDepartmentName());
                productSelected.getProductModelForAnalytics().setPageName("club-card");
            } else if (currFragment instanceof OfferDetailsFragment) {
                productSelected.getProductModelForAnalytics().setPageName("offer details");
            } else if (currFragment instanceof ProductDetailsFragment) {
                productSelected.getProductModelForAnalytics().setPageName("product-details");
            } else {
                productSelected.getProductModelForAnalytics().setPfm("sub-aisle:" + productSelected.getProductModelForAnalytics().getDepartmentName());
                productSelected.getProductModelForAnalytics().setCarouselSection(productSelected.getProductModelForAnalytics().getDepartmentName());
                productSelected.getProductModelForAnalytics().setPageName("sub-aisle");
            }
        } else {
            // UMA screens other than home and the two deals tabs leave the analytics model
            // unchanged.
            if (getCurrentDisplayingUMAFragment() != null) {
                Fragment currentDisplayingUMAFragment = getCurrentDisplayingUMAFragment();
                if (currentDisplayingUMAFragment instanceof com.gg.uma.feature.dashboard.home.ui.HomeFragment) {
                    productSelected.getProductModelForAnalytics().setPageName("home");
                } else if (currentDisplayingUMAFragment instanceof com.gg.uma.feature.deals.ui.DealsFragment) {
                    // Inside DealsFragment, the visible tab's tag decides between the bogo and
                    // promo values. Other tabs set nothing.
                    String tag = ((com.gg.uma.feature.deals.ui.DealsFragment) currentDisplayingUMAFragment).getCurrentDisplayFragmentTag();
                    if (tag.equals("BogoDealsFragment"))
                    {
                        productSelected.getProductModelForAnalytics().setPfm("deals:bogo:" + productSelected.getProductModelForAnalytics().getDepartmentName());
                        productSelected.getProductModelForAnalytics().setPageName("bogo");
                    } else  if (tag.equals(PromoTabDetailsFragment.Companion.getTAG()))
                    {
                        productSelected.getProductModelForAnalytics().setPfm("deals:promo:" + productSelected.getProductModelForAnalytics().getDepartmentName());
                        productSelected.getProductModelForAnalytics().setPageName("promo");
                    }
                }
            }
        }
    }

    /**
     * - In this method we call handleOutsideTouch with touch event so
     *  that we can check that is there any view needs to dismiss when user touch on screen.
     * - When user touch outSide any view that view must get dismiss.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch so views wanting dismissal on an outside touch see every
        // event. The event is still passed on unchanged.
        TouchUtilsKt.handleOutsideTouch(this, this.getWindow().getDecorView().getRootView(), ev);
        return super.dispatchTouchEvent(ev);
    }

    void setUpCustomActionBar(Fragment title, View customView, ActionBar actionBar, View.OnClickListener productSelectListener, Toolbar aToolbar, ActionBarProperties actionBarProperties) {
        if (actionBar != null && !actionBar.isShowing()) actionBar.show();
        // With no action bar given, the support action bar is used, and a fresh
        // shopping_cart_details view replaces whatever customView was passed.
        if (actionBar == null) {
            actionBar = getSupportActionBar();
            customView = LayoutInflater.from(this).inflate(R.layout.shopping_cart_details, null);
        }


        if (actionBar != null && !actionBar.isShowing()) actionBar.show();
        actionBar.setCustomView(customView, new Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        // This call replaces all display options with only the custom view, so the up button is
        // switched back on just below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayHomeAsUpEnabled(actionBarProperties.backNavigation);
        if (null != aToolbar) {
            ImageView imgClose = aToolbar.findViewById(R.id.closeImg);
            if (actionBarProperties.isRightCrossButtonVisible) {
                imgClose.setContentDescription(getString(R.string.close));
                imgClose.setVisibility(View.VISIBLE);
                imgClose.setOnClickListener(productSelectListener);
            } else {
                imgClose.setVisibility(View.GONE);
            }
        }

        Button btnChkOut = customView.findViewById(R.id.btnCheckout);
        btnChkOut.setOnClickListener(productSelectListener);
        btnChkOut.setEnabled(actionBarProperties.checkOutButtonState);
        btnChkOut.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_submit));
        TextView tvPrice = customView.findViewById(R.id.tvTotal);
        TextView tvTitle = customView.findViewById(R.id.tvTitle);
        // A multi-line title gets at most 2 lines, left aligned. Otherwise it gets 1 line,
        // centred. Both are cut with an ellipsis at the end.
        tvTitle.setMaxLines(actionBarProperties.showMultiLineTitle ? 2 : 1);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(actionBarProperties.showMultiLineTitle ? Gravity.LEFT : Gravity.CENTER);
        ImageView uomThumb = customView.findViewById(R.id.tom_thumb_title);
        tvTitle.setText(actionBarProperties.title);

        if (tvPrice != null) {
            // isPriceVisible and checkoutButtonVisible hold View visibility constants, not
            // booleans. tvPrice may be absent from the custom view, hence the null check.
            tvPrice.setVisibility(actionBarProperties.isPriceVisible);
        }
        btnChkOut.setVisibility(actionBarProperties.checkoutButtonVisible);

        // Only non-HomeFragment screens hide the thumb and reset the toolbar and bottom bar
        // colours. HomeFragment keeps whatever colours are already set.
        if (!(title instanceof HomeFragment)) {
            uomThumb.setVisibility(View.GONE);

            toolbar.setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.uma_action_bar_color)));
            mBottomBar.mItemContainer.setBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.app_bar_color)));
        }

        // A cross button takes precedence over every back or hamburger choice below and is
        // described as "close" for accessibility.
        if (actionBarProperties.isCrossButtonVisible || actionBarProperties.isDarkCrossButtonVisible) {

            if (actionBarProperties.isCrossButtonVisible) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close_dark);
            } else {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close_dark);
            }

            actionBar.setHomeActionContentDescription(getResources().getString(R.string.close));

        } else {

            // On a white toolbar, the dark back arrow is used for every fragment type. The up flag
            // set earlier from backNavigation is not reapplied on this path.
            if (actionBarProperties.isWhiteToolBar) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_back_button_dark);
                actionBar.setHomeActionContentDescription(getResources().getString(R.string.back));
            } else {
                // Fragments listed here and in the next group show a back arrow. Tab roots show
                // the hamburger, and any other fragment gets no indicator.
                if (title instanceof OfferDetailsFragment || title instanceof SimilarProductsFragment
                        || title instanceof ProductListByBloomReachFragment || title instanceof ProductDetailsFragment
                        || title instanceof SelectOrderTypeFragment || title instanceof PromoCodeDetailsFragment || title instanceof ClubCardSpecialsDetailFragment
                        || title instanceof BogoAisleFragment || title instanceof BogoProductListFragment | title instanceof PopularItemsFragment
                        || title instanceof AreaNotFoundThankYou) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_back_button_dark);
                } else if (title instanceof AreaNotFoundFragment || title instanceof AreaNotFoundFragment || title instanceof OrderHistoryFragment || title instanceof MyAccountBase || title instanceof MyCheckoutBase
                        || title instanceof PasswordResetSentFragment || title instanceof BoxTopPopUpFragment ||
                        title instanceof ContactUsFragment || title instanceof com.dornerel.authenticator.resetpassword.ui.PasswordResetSentFragment || title instanceof ResetPasswordExpiredFragment || title instanceof CartFragment
                        || title instanceof com.dornerel.authenticator.resetpassword.ui.ForgotPasswordFragment || title instanceof AccountFragment || title instanceof PharmacyBaseFragment
                        || title instanceof OrderInfoFragment || title instanceof AddDeliveryAddressFragment || title instanceof PaymentConfirmCVVFragment || title instanceof PaymentWebViewFragment
                        || title instanceof DeliverySubscriptionPlansFragment || title instanceof StaticWebViewFragment || title instanceof ProductRecallsFragment
                        || title instanceof CommunicationPreferencesFragment || title instanceof NewToSafeway || title instanceof SelectServiceTypeFragment || title instanceof AddressBookFragment
                        || title instanceof DeliverySubscriptionSignUpFragment || title instanceof DeliverySubscriptionSubbedLandingFragment || title instanceof DeliverySubscriptionCancelPlanFragment
                        || title instanceof FeedbackFragment || title instanceof  RefundOrdersFragment
                        || title instanceof CheckoutNewPromoCodeFragment || title instanceof InfoFragment || title instanceof NonSnapCartFragment || title instanceof CreditOnAccountFragment
                        || (title instanceof ShopByHistoryLandingFragmentMVVM && isInModifyOrderMode()) || title instanceof RefundOrderDetailsFragment) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_back_button_dark);

                } else if (title instanceof HomeFragment || title instanceof ShopByAisleFragment || title instanceof DealsFragment || (title instanceof ShopByHistoryLandingFragmentMVVM && !isInModifyOrderMode())) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_hamburger_menu_white_24);
                } else {
                    actionBar.setHomeAsUpIndicator(null);
                }

                actionBar.setDisplayHomeAsUpEnabled(actionBarProperties.backNavigation);
            }

        }

        // The background follows isWhiteToolBar: white, or the UMA action bar colour.
        actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, actionBarProperties.isWhiteToolBar ? android.R.color.white : R.color.uma_action_bar_color)));

        // Applied last, so SelectOrderTypeFragment never shows an up button, whatever
        // backNavigation says.
        if (title instanceof NewToSafeway) {
            actionBar.setDisplayHomeAsUpEnabled(actionBarProperties.backNavigation);
        } else if (title instanceof SelectOrderTypeFragment) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // On a white toolbar, the title is kept out of accessibility and the custom view out of
        // focus. Otherwise, the title gets the header action below.
        if (actionBarProperties.isWhiteToolBar) {
            customView.setFocusable(false);
            customView.setFocusableInTouchMode(false);
            tvTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }else{
            announceHeader(tvTitle,actionBarProperties.title);
        }
    }

    private void announceHeader(TextView tvTitle, String title) {
        ViewCompat.setAccessibilityDelegate(tvTitle, new AccessibilityDelegateCompat(){
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Adds a focus action labelled with the title to the title's accessibility node,
                // alongside the default node info.
                AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_FOCUS, title);
                info.addAction(action);
            }
        });
    }

    public void launchUMAHomeFragment(@Nullable Fragment fragment, Map<String, String> extras) {

        // While the onboarding flag is set, onboarding is shown instead of home. It is not
        // re-added when it is already the current fragment.
        boolean isOnBoardingShown = UMASystemPreference.Companion.getInstance(this).getBoolean("SHOW_ONBOARDING_UI", false);

        if (isOnBoardingShown) {
            toolbar.setVisibility(View.GONE);
            if (!(getCurrentFragment() instanceof UnifiedOnboardingFragment)) {
                fm.beginTransaction().replace(R.id.fragment_container, new UnifiedOnboardingFragment(), UnifiedOnboardingFragment.class.getSimpleName()).commit();
            }
        } else {
            // A true result means another screen took over, so home is not loaded.
            if (launchNewToSafewayIfNewUser("")) return;
            // When the caller passes a DashBoardFragment, nothing here runs, including hiding the
            // toolbar.
            if (fragment == null || !(fragment instanceof DashBoardFragment)) {
                LogUtil.INSTANCE.d(TAG, "Loading UMA Screen:");
                viewModel.getCartCountLiveData().setValue(String.valueOf(viewModel.getTotalItemsInCart()));
                LogUtil.INSTANCE.d(TAG, "Loading UMA Screen , " + viewModel.getTotalItemsInCart());

                clearMenuBackStack(R.id.bb_menu_home);

                findViewById(R.id.fragment_container).setVisibility(View.GONE);
                findViewById(R.id.fragment_uma_container).setVisibility(View.VISIBLE);
                launchTab(BottomNavigationBar.BNB_HOME_ITEM_POSITION);

                Bundle data =new Bundle();

                // With null extras, the bundle stays empty and pushNotifyId stays "". The key is
                // matched ignoring case, and if several keys match, the last one visited wins.
                String pushNotifyId = "";
                if (extras != null) {
                    for (Map.Entry<String, String> entry : extras.entrySet()) {
                        data.putString(entry.getKey(), entry.getValue());
                        if (entry.getKey().equalsIgnoreCase("pushSection")) {
                            pushNotifyId = entry.getValue();
                        }
                    }
                }



                // Reuse the existing "home" only when no push section arrived. A push always
                // rebuilds a fresh DashBoardFragment so that it receives the push extras as its
                // arguments.
                if (fm.findFragmentByTag("home") != null && TextUtils.isEmpty(pushNotifyId)) {
                    clearStackWithoutUMA();
                    // pushNotifyId is empty in this branch, so the argument is always false and
                    // the existing DashBoardFragment survives the wipe.
                    wipeOutStack(!TextUtils.isEmpty(pushNotifyId));
                    Fragment fragmentTemp = fm.findFragmentByTag("home");
                    if (fragmentTemp.isHidden()) {
                        fm.beginTransaction().show(fragmentTemp).commitAllowingStateLoss();
                        LogUtil.INSTANCE.d(TAG, "Showing UMA Screen:" + fragmentTemp);
                    }
                } else {
                    clearBackStack();
                    // With a push section, every fragment is removed, DashBoardFragment included,
                    // before the new one replaces the container.
                    wipeOutStack(!TextUtils.isEmpty(pushNotifyId));

                    Fragment homeFragmentToAdd = new DashBoardFragment();
                    homeFragmentToAdd.setArguments(data);
                    // The tag and back stack name "home" are what findFragmentByTag("home") relies
                    // on, here and in launchUMAHomeSpecificTabFromShop.
                    fm.beginTransaction().replace(R.id.fragment_uma_container, homeFragmentToAdd, "home").addToBackStack("home").commit();
                    LogUtil.INSTANCE.d(TAG, "Loading Fresh UMA Screen");

                    // Records whether the current home was created for a push section. Reusing an
                    // existing home leaves the flag unchanged.
                    if(!TextUtils.isEmpty(pushNotifyId)) {
                        isHomeAddedByPush = true;
                    }else{
                        isHomeAddedByPush = false;
                    }

                }
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    protected void launchUMAHomeSpecificTabFromShop(int position) {

        launchUMAHomeFragment(null, null);
        // The replace in launchUMAHomeFragment uses commit(), which runs later. A freshly created
        // home may not be found yet, and the instanceof check then skips setting the tab.
        Fragment fragment = fm.findFragmentByTag("home");
        if (fragment instanceof DashBoardFragment) {
            ((DashBoardFragment) fragment).setBottomNavigationViewTab(position);
        }

    }

    private void clearStackWithoutUMA() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping the entry at index 1 inclusively leaves only the bottom entry. With zero or one
        // entry, nothing is popped.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void launchCheckoutFragmentWithBunde(Bundle bundle) {
        Fragment checkoutNativeFragment = new CheckoutNativeFragment();
        ((CheckoutNativeFragment) checkoutNativeFragment).setFromOutside(true);
        checkoutNativeFragment.setArguments(bundle);
        addFragment(checkoutNativeFragment, "checkout", "home");
    }

    //METHOD to manage UI in case of UMA LAUNCH

    private void wipeOutStack(boolean isPushClicked) {
        List<Fragment> existingFragments = getSupportFragmentManager().getFragments();
        // Walks the list from the end. Each removal is its own transaction, so the snapshot taken
        // above is not disturbed while looping.
        int i = existingFragments.size() - 1;
        while (i >= 0) {
            if (!(existingFragments.get(i) instanceof DashBoardFragment) || isPushClicked)
                getSupportFragmentManager().beginTransaction().remove(existingFragments.get(i)).commitAllowingStateLoss();
            i--;
        }
        // Forces the removals to run now, so the show or replace that follows sees a container
        // without the old fragments.
        getSupportFragmentManager().executePendingTransactions();
    }

    private void handleScreenChange(Fragment fragment) {
        LogUtil.INSTANCE.d(TAG, "globalhandleScreenChange:" + fragment);
        View currentFragmentView = findViewById(R.id.fragment_container);
        View umaFragmentContainer = findViewById(R.id.fragment_uma_container);
        View currentToolbarContainer = findViewById(R.id.toolbar_container);
        Fragment umaCurrentFragment = getUMACurrentFragment();
        LogUtil.INSTANCE.d(TAG, "umaHandleScreenChange:" + umaCurrentFragment);
        boolean value = false;

        // Clears the stack once when the SSO flow reaches NewToSafeway. Resetting the flag keeps
        // later visits from clearing it again.
        if (fromSsoFlow && fragment instanceof NewToSafeway) {
            clearStack();
            fromSsoFlow = false;
        }

        // A null fragment or a UMA BaseFragment shows the UMA container and hides the regular
        // container together with its toolbar.
        if (fragment == null || fragment instanceof com.gg.uma.base.BaseFragment) {

            umaFragmentContainer.setVisibility(View.VISIBLE);

            currentFragmentView.setVisibility(View.GONE);
            currentToolbarContainer.setVisibility(View.GONE);

            if (umaCurrentFragment != null) {
                updateCartQuantityForUMA();
                // The dashboard is told it is visible again only when it reports being hidden, so
                // the call is not repeated on every change.
                if ((umaCurrentFragment instanceof DashBoardFragment) && ((DashBoardFragment) umaCurrentFragment).isUmaHidden()) {
                    umaCurrentFragment.onHiddenChanged(false);
                }
            }

            value = true;
        } else {
            currentFragmentView.setVisibility(View.VISIBLE);
            // Scan screens use the regular container but without the toolbar container.
            if (fragment instanceof BaseScanFragment) {
                currentToolbarContainer.setVisibility(View.GONE);
            } else {
                currentToolbarContainer.setVisibility(View.VISIBLE);
            }
            umaFragmentContainer.setVisibility(View.GONE);
            if (umaCurrentFragment != null) {
                umaCurrentFragment.onHiddenChanged(true);
                updateCartQuantityForUMA();
            }

            value = false;
        }
        // Back press on the dashboard is enabled only while the UMA container is the one showing.
        if (umaCurrentFragment instanceof DashBoardFragment) {
            ((DashBoardFragment) umaCurrentFragment).setEnableBackPress(value);
        }

    }

    public void launchOrderInfoFragment() {
        addFragment(new OrderInfoFragment(), "prebook", "home");
    }

    public void launchOrderHistoryFragment() {
        addFragment(new OrderHistoryFragment(), "myorder", "home");
    }

    public void fetchCurrentReserveTimeSlot() {
        viewModel.fetchReservedSlot();
    }

    public void launchAccountFragment() {
        AccountFragment accountFragment = new AccountFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, accountFragment, "account").addToBackStack("home").commit();
    }
}
