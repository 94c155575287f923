package com.dornerel.mcommerce.android.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.gg.uma.common.UMASystemPreference;
import com.localytics.android.Localytics;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.authenticator.util.UserSession;
import com.dornerel.core.component.configuration.ModuleConfig;
import com.dornerel.coreui.customviews.StepProgressView;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.adapters.NavDrawerListAdapter;
import com.dornerel.mcommerce.android.listener.CountDownListener;
import com.dornerel.mcommerce.android.model.AppUpdateSetting;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.model.SubscriptionStatus;
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.NotificationPreferences;
import com.dornerel.mcommerce.android.preferences.PaymentPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.AnalyticsAction;
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper;
import com.dornerel.mcommerce.android.util.AnalyticsReporter;
import com.dornerel.mcommerce.android.util.Constants;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.LocalyticsUtils;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import com.dornerel.pharmacy.listener.ScreenType;
import com.dornerel.pharmacy.listener.VaccineListFragmentListener;
import com.dornerel.pharmacy.pharmacylist.ui.PharmacyHomeFragment;
import com.dornerel.pharmacy.ui.CloseableFragment;
import com.dornerel.pharmacy.ui.StoreLocatorFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, SignInActions, RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {

    public boolean menuItemClicked = false;
    public NavDrawerListAdapter navDrawerListAdapter;
    public FragmentManager fm;
    public EditText editSearch;
    public ImageView searchImage, imageScanBtn;
    private AppUpdateSetting appUpdateSetting;
    MainActivityViewModel viewModel;
    View.OnClickListener searchListener;
    private CountDownTimer countDownTimer;
    private CountDownListener countDownListener;
    private TextView editAlertLayout;
    private NWHandlerBaseNetworkModule.Delegate<String> nextSlotsDelegate;
    private LinearLayout mSearchContainer;
    private LinearLayout bottom_seach_bar;

    private void onClickOfMyAccount() {
        LoginPreferences loginPreferences = new LoginPreferences(this);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        String backStackTag;
        // Home's refreshUI flag is cleared before Home is replaced. The back-stack entry is named
        // after the screen being left ("home", "specialPromoDeal" or "shopByAisle"). Any other
        // screen leaves the entry unnamed (null).
        if (currentFragment instanceof HomeFragment) {
            ((HomeFragment) currentFragment).refreshUI = false;
            backStackTag = "home";
        } else if (currentFragment instanceof DealsFragment) {
            backStackTag = "specialPromoDeal";
        } else if (currentFragment instanceof ShopByAisleFragment) {
            backStackTag = "shopByAisle";
        } else {
            backStackTag = null;
        }
        // Signed-in users get the account screen directly. Others go through sign-in, which
        // receives the same back-stack tag and "account" as its target.
        if (loginPreferences.getIsLoggedIn()) {
            AccountFragment accountFragment = new AccountFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, accountFragment, "account").addToBackStack(backStackTag).commit();
        } else {
            Utils.launchSignin((BaseFragment) currentFragment, backStackTag, "account");
        }
    }

    private void onClickOfDeveloperSettings() {
        new LoginPreferences(this);
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        String backStackTag;
        if (currentFragment instanceof HomeFragment) {
            ((HomeFragment) currentFragment).refreshUI = false;
            backStackTag = "home";
        } else if (currentFragment instanceof DealsFragment) {
            backStackTag = "specialPromoDeal";
        } else if (currentFragment instanceof ShopByAisleFragment) {
            backStackTag = "shopByAisle";
        } else {
            backStackTag = null;
        }
        DeveloperSettingsFragment developerSettingsFragment = new DeveloperSettingsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, developerSettingsFragment, "developerSettings").addToBackStack(backStackTag).commit();
    }

    /**
     * Captures the screen that is showing now. The async result below uses it to pick the
     * back-stack tag and to host an error dialog. The fragment may no longer be on screen by the
     * time the result arrives.
     */
    private void fetchDeliverySubscriptionDetails() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Payment preferences are cleared on every call, including each retry from the error
        // dialog.
        PaymentPreferences.getInstance().clear();
        showProgressDialog(getString(R.string.loadingText));
        viewModel.fetchDeliverySubscriptionDetails().observe(this, dataWrapper -> {
            if (dataWrapper.getStatus().equals(com.dornerel.mcommerce.android.repository.DataWrapper.STATUS.SUCCESS)) {
                viewModel.subscriptionApiSuccess(dataWrapper.getData());
                String backStackTag;
                if (currentFragment instanceof HomeFragment) {
                    ((HomeFragment) currentFragment).refreshUI = false;
                    backStackTag = "home";
                } else if (currentFragment instanceof DealsFragment) {
                    backStackTag = "specialPromoDeal";
                } else if (currentFragment instanceof ShopByAisleFragment) {
                    backStackTag = "shopByAisle";
                } else if (currentFragment instanceof ShopByHistoryLandingFragmentMVVM) {
                    backStackTag = "shopbyhistory";
                } else {
                    // An empty tag stands for "no known parent screen". Each branch below then
                    // names the back-stack entry after its own destination instead, e.g.
                    // "deliverySubscriptionLanding".
                    backStackTag = "";
                }
                stopProgressDialog();
                // Status is matched case-insensitively against the enum names. Active and
                // Suspended both open the landing screen. Any other value, including an
                // unrecognised one, opens the plans screen.
                if (viewModel.getSubscriptionStatus().equalsIgnoreCase(SubscriptionStatus.Active.name())) {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,
                                    DeliverySubscriptionSubbedLandingFragment.newInstance(viewModel.getPlanId(),
                                            viewModel.isUserOnTrial(), true, null, backStackTag,
                                            viewModel.getCancelSubscriptionData(), dataWrapper.getData(),
                                            SubscriptionStatus.Active.name()), "deliverySubscriptionLanding")
                            .addToBackStack(backStackTag.isEmpty() ? "deliverySubscriptionLanding" : backStackTag)
                            .commit();
                } else if (viewModel.getSubscriptionStatus().equalsIgnoreCase(SubscriptionStatus.Suspended.name())) {
                    // Suspended differs from Active only in passing null where Active passes the
                    // cancel-subscription data.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container,
                                    DeliverySubscriptionSubbedLandingFragment.newInstance(viewModel.getPlanId(),
                                            viewModel.isUserOnTrial(), true, null, backStackTag, null,
                                            dataWrapper.getData(), SubscriptionStatus.Suspended.name()),
                                    "deliverySubscriptionLanding")
                            .addToBackStack(backStackTag.isEmpty() ? "deliverySubscriptionLanding" : backStackTag)
                            .commit();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, DeliverySubscriptionPlansFragment.newInstance(backStackTag), "deliverySubscriptionPlan")
                            .addToBackStack(backStackTag.isEmpty() ? "deliverySubscriptionPlan" : backStackTag)
                            .commit();
                }
            } else {
                stopProgressDialog();
                // The error can only be shown when a fragment was in the container. That fragment
                // must be a BaseFragment, or the cast throws.
                if (currentFragment != null) {
                    // Retry re-runs the fetch, cancel just closes the dialog
                    ((BaseFragment) currentFragment).displayError(dataWrapper.getErrorCode(), dataWrapper.getMessage(),
                            (dialog, which) -> fetchDeliverySubscriptionDetails(),
                            (dialog, which) -> dialog.dismiss(), Gravity.CENTER);
                }
            }
        });
    }

    private void onClickOfDeliveryClub() {
        fetchDeliverySubscriptionDetails();
    }

    public void launchChatBotFragment() {
        // The drawer is closed and menuItemClicked is set before the chat screen replaces the
        // current one.
        closeDrawer();
        menuItemClicked = true;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ChatWebViewFragment.newInstance(), "morewebviews").addToBackStack("morewebviews").commit();
        AnalyticsReporter.reportAction(AnalyticsAction.NUANCE_CHAT_BOT_ENGAGED);
    }

    private void onClickOfHelpAndFaq() {
        StaticWebViewFragment fragment = new StaticWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", Constants.URL_FAQ);
        bundle.putString("TITLE", "Help/FAQs");
        bundle.putBoolean("is_faq", true);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "morewebviews").addToBackStack("morewebviews").commit();
    }

    private void onClickOfFeedback() {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", "Feedback");
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        // Signed-out users still get "email" and "hhid" keys, set to empty strings, so the
        // fragment always finds both keys.
        if (loginPreferences.getIsLoggedIn()) {
            bundle.putString("email", userPreferences.getEmail());
            bundle.putString("hhid", userPreferences.getHHID());
        } else {
            bundle.putString("email", "");
            bundle.putString("hhid", "");
        }
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "morewebviews").addToBackStack("morewebviews").commit();
    }

    public void onClickOfContactUS() {
        ContactUsFragment fragment = new ContactUsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "contactus").addToBackStack("contactus").commit();
    }

    private void onClickOfTerms() {
        StaticWebViewFragment fragment = new StaticWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", Constants.URL_TERMS_AND_CONDITIONS);
        bundle.putString("TITLE", "Terms \u0026 Policies");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "morewebviews").addToBackStack("morewebviews").commit();
    }

    private void onClickOfThirdParty() {
        StaticWebViewFragment fragment = new StaticWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", Constants.URL_THIRD_PARTY_POLICY);
        bundle.putString("TITLE", "Third Party \u0026 Open Source");
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "morewebviews").addToBackStack("morewebviews").commit();
    }

    private void onClickOfProductRecalls() {
        ProductRecallsFragment fragment = new ProductRecallsFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "productrecalls").addToBackStack("productrecalls").commit();
    }

    private void onClickOfTesting() {
        TestingFragment fragment = new TestingFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "testing").addToBackStack("testing").commit();
    }

    public void onClickOfVaccineScheduler() {
        ModuleConfig<Parcelable, Parcelable, Object> moduleConfig = Utils.getPharmacyModuleConfig();
        moduleConfig.setCallbackListener(new VaccineListFragmentListener() {
            @Override
            public void setActionBarSettings(@NotNull Fragment fragment, @Nullable Menu menu) {
                // The title depends on which pharmacy screen is being set up: the store locator
                // gets the locations title, every other screen the scheduler title.
                String title = fragment instanceof StoreLocatorFragment ? getResources().getString(R.string.vaccine_locations_title) :
                        getResources().getString(R.string.vaccine_screen_title);
                // The close (cross) button is shown only for fragments that implement
                // CloseableFragment.
                boolean isCrossButtonVisible = fragment instanceof CloseableFragment;
                MainActivity.this.setActionBar(fragment, menu, title, isCrossButtonVisible);
            }

            @Override
            @Nullable
            public StepProgressView getStepProgressView() {
                Fragment currentFragment = MainActivity.this.getCurrentFragment();
                // A step progress view is returned only while the pharmacy home screen is in the
                // container; otherwise this is null.
                if (currentFragment != null && currentFragment instanceof PharmacyHomeFragment) {
                    return ((PharmacyHomeFragment) currentFragment).getStepProgressView();
                }
                return null;
            }

            @Override
            @Nullable
            public ActionBar getActionBar() {
                return getSupportActionBar();
            }

            @Override
            public void navigateToNextScreen(@NonNull ScreenType screenType) {

            }
        });
        fm.beginTransaction()
                .replace(R.id.fragment_container, PharmacyHomeFragment.newInstance(moduleConfig), PharmacyHomeFragment.class.getSimpleName()).
                addToBackStack("vaccineScheduler").commit();

    }

    private void onClickOfSignInSignOut() {
        LoginPreferences loginPreference = new LoginPreferences(Settings.GetSingltone().getAppContext());
        boolean isLogin = loginPreference.getIsLoggedIn();
        if (isLogin) {
            // Sign-out order matters. Both user sessions are ended and all back stacks are cleared
            // before the login screen is shown. Everything, including the final dismiss, sits
            // inside the try. If any step throws, the exception is only printed and the confirm
            // dialog stays open.
            DialogInterface.OnClickListener positiveOnClickListener = (dialog, which) -> {
                try {
                    deleteVersionNumber();
                    showModiyOrderView(false);
                    com.dornerel.mcommerce.android.util.UserSession.getInstance().signUserOut();
                    UserSession.getInstance().logOut(Settings.GetSingltone().getAppContext());
                    AnalyticsReporter.reportAction(AnalyticsAction.SIGN_OUT_ACTION);
                    AnalyticsModuleHelper.reportMetricValue("SignOut", 0L);
                    showHideBottomBar(false);
                    clearAllStacks();
                    menuItemClicked = false;
                    Bundle args = new Bundle();
                    args.putBoolean("KEY_SIGNOUT_FROM", true);
                    // Pops every entry, inclusive of the root, so Back cannot return to screens
                    // from the signed-in session.
                    fm.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);

                    UMASystemPreference preference =  UMASystemPreference.Companion.getInstance(this);
                    // The stored selected store is reset to an empty string on sign-out.
                    preference.writeString("SelectedStore", "");

                    // Runs the queued pops now, so the container visibility swap and the login
                    // replace below act on an emptied stack.
                    getSupportFragmentManager().executePendingTransactions();
                    View fragmentContainer = findViewById(R.id.fragment_container);
                    View umaFragmentContainer = findViewById(R.id.fragment_uma_container);
                    fragmentContainer.setVisibility(View.VISIBLE);
                    umaFragmentContainer.setVisibility(View.GONE);
                    if (!Features.OKTA_MFA) {
                        LoginFragment loginFragment = createNewLogInFragment(false, true);
                        // Not added to the back stack: after sign-out, login is the bottom screen.
                        fm.beginTransaction().replace(R.id.fragment_container, loginFragment, LoginFragment.class.getName())
                                .commit();
                    }else {
                        launchOktaMfaScreen();
                    }
                    LocalyticsUtils.setCustomerTag(false);
                    LocalyticsUtils.setAllAttributesToLocalytics();
                    NotificationPreferences notificationPreferences =
                            new NotificationPreferences(this);
                    Localytics.setNotificationsDisabled(!notificationPreferences.getPushSetting());
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            DialogInterface.OnClickListener negativeOnClickListener = (dialog, which) -> dialog.dismiss();
            Utils.showMessageDialog(getString(R.string.confirm),
                    getString(R.string.sign_out_msg),
                    new DialogButton(getString(R.string.ok_button), positiveOnClickListener),
                    new DialogButton(getString(R.string.btn_cancel), negativeOnClickListener), null, Gravity.START);
        } else {
            showHideBottomBar(false);
            LoginFragment loginFragment = createNewLogInFragment(false, true);
            // Signed-out path: login is added to the back stack, so Back returns to the screen it
            // was opened from.
            fm.beginTransaction().replace(R.id.fragment_container, loginFragment, LoginFragment.class.getName()).addToBackStack(LoginFragment.class.getName()).commit();
        }

    }

    public void showModiyOrderView(boolean showCancelView) {
        if (showCancelView) {
            editAlertLayout.setVisibility(View.VISIBLE);
        } else {
            editAlertLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the current fragment rather than replacing it, so its view stays in place under the
     * new one. The back-stack entry is added only when currentFragmentTAG is non-null.
     * commitAllowingStateLoss lets this run after state has been saved, but such a transaction can
     * be lost if the activity is recreated.
     */
    public void addFragment(Fragment fragment, String addFragmentTAG, String currentFragmentTAG) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().findFragmentByTag(currentFragmentTAG) != null) {
            transaction.hide(getSupportFragmentManager().findFragmentByTag(currentFragmentTAG));
        }
        transaction.add(R.id.fragment_container, fragment, addFragmentTAG);
        if (currentFragmentTAG != null) transaction.addToBackStack(currentFragmentTAG);
        transaction.commitAllowingStateLoss();
    }

    public void showPromoCodeDetails(PromoCode promoCode, final String fragmentTag) {
        navigateToPromoDetail(promoCode, new ArrayList<>(), fragmentTag);
    }

    void navigateToPromoDetail(final PromoCode promoCode, List<ProductObject> items, final String fragmentTag) {
        PromoCodeDetailsFragment fragment = PromoCodeDetailsFragment.newInstance(promoCode);
        // The calling tag is set only when non-empty. Null and "" both leave it unset.
        if (!TextUtils.isEmpty(fragmentTag)) fragment.setCallingFragmentTAG(fragmentTag);
        fragment.setCurrentFragmentTAG("promolistdetails");
        fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, "promolistdetails")
                .addToBackStack("promolistdetails")
                .commit();
    }

    private ProductDetailsFragment getCatalogProductDetailsFragment(ProductObject product, String callingFragmentTAG) {
        // Returns null without any message when the product or its id is missing.
        if (product != null && !TextUtils.isEmpty(product.getProductId())) {
            // A price of exactly 0.0 or 9999.0 shows the "Item not available" dialog and returns
            // null instead of a details screen.
            if (product.getPrice() != 0.0 && product.getPrice() != 9999.0) {
                ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(product.getProductId(), false, product.getPrice(), product.isFeatured(), false, false,
                        false, false, product.getFeaturedProductId(), product.getPageImpressionId(),
                        product.getCarouselSection(), product.getAgreementId(), -1, product.isPastPurchased());
                productDetailsFragment.setCurrentFragmentTAG(callingFragmentTAG);
                return productDetailsFragment;
            } else {
                Utils.showMessageDialog("", "Item not available", new DialogButton("Ok", null), null, null, 0);
                return null;
            }
        }
        return null;
    }

    public void startTimer() {

        // Dropping the reference does not cancel a timer that is already running. Callers that
        // need the old one stopped go through resetTimer.
        if (countDownTimer != null) {
            countDownTimer = null;
        }

        // 900000 ms is 15 minutes, ticking every 1000 ms. Ticks are ignored; only the finish is
        // reported.
        countDownTimer = new CountDownTimer(900000L, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // The listener is read when the timer finishes. A listener set later with
                // setCountDownTimerListener is therefore still notified by a timer already
                // running.
                if (countDownListener != null) {
                    countDownListener.onFinish();
                }
            }
        };
        countDownTimer.start();
    }


    public void resetTimer() {
        // Cancels any running timer before creating its replacement, so only one finish is
        // delivered.
        stopTimer();
        startTimer();
    }

    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setCountDownTimerListener(CountDownListener listener) {
        this.countDownListener = listener;
    }


    public AppUpdateSetting getAppUpdateSetting() {
        return appUpdateSetting;
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the activity is torn down by super.onDestroy.
        stopProgressDialog();
        super.onDestroy();
        bottom_seach_bar = null;
        navDrawerListAdapter = null;
        nextSlotsDelegate = null;
    }

    public void showHideSearchLayoutOnHome(boolean isShow) {
        if (isShow)
            mSearchContainer.setVisibility(View.VISIBLE);
        else mSearchContainer.setVisibility(View.GONE);
    }

    private void setSearchOnHome() {
        editSearch = findViewById(R.id.editSearch);
        searchImage = findViewById(R.id.imageBack);
        imageScanBtn = findViewById(R.id.imageScanBtn);
        // The search field and the back image share searchListener. It must already be assigned
        // when this runs, since its current value is what gets attached.
        editSearch.setOnClickListener(searchListener);
        searchImage.setOnClickListener(searchListener);

        imageScanBtn.setOnClickListener(v -> launchScanFromAnywhere());
    }
}
