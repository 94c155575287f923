package com.dornerel.mcommerce.android.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.gg.uma.util.LogUtil;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.coreui.util.ExtensionsKt;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory;
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.util.CircleAnimationUtil;
import com.dornerel.mcommerce.android.util.Constants;
import com.dornerel.mcommerce.android.util.DebugUtils;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener, SignInActions, RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {
    private final String TAG = this.getClass().getSimpleName();
    public BottomNavigationBar mBottomBar;
    public FragmentManager fm;
    MainActivityViewModel viewModel;
    private ImageView mOfferAnimationImageView;
    private AlertDialog.Builder builder;
    private boolean onPauseCalled = false;
    private boolean openCheckout = false;
    private boolean isHomeAddedByPush = false;
    private static boolean SCAN_PERMISSION_DENIED = false;
    private static boolean SCAN_PERMISSION_ASKED = false;
    //Used for coordinates
    private static int[] cartItemLocation;


    /**
     * Handles a dynamic link only when the drive-up arrival feature flag is on. Exceptions are
     * only printed, so a failure here never blocks startup.
     */
    private void checkGlympseSMS() {
        if (isDugArrivalEnabled()) {
            try {
                // Binding the listeners to this activity lets Play services drop them when the
                // activity stops, so they never fire into a stopped screen.
                FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(getIntent())
                        .addOnSuccessListener(this, pendingDynamicLinkData -> {
                            if (pendingDynamicLinkData != null) {
                                String accessPass = pendingDynamicLinkData.toString();

                                Uri deepLink = null;
                                deepLink = getIntent().getData();
                                // A link with no intent data is ignored. Only a URI with a "link"
                                // query parameter counts as an invite.
                                if (deepLink == null || deepLink.toString().isEmpty()) {
                                    return;
                                }

                                String inviteCode = deepLink.getQueryParameter("link");
                                if (inviteCode == null || inviteCode.isEmpty()) {
                                    launchHomeFragment();
                                } else {
                                    LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
                                    // Signed-in users get the invite stored at once. Signed-out
                                    // users are sent to sign-in with a message explaining why.
                                    if (loginPreferences.getIsLoggedIn()) {
                                        startGlypmse(deepLink.toString(), inviteCode);
                                    } else {

                                        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                                        LoginFragment loginFragment = createNewLogInFragment(false, false, null, null, getString(R.string.glympse_send_sign_in_error_message),
                                                false, null);
                                        addFragment(loginFragment, LoginFragment.class.getName(), getFragmentTag(currentFragment));
                                    }
                                }
                            }
                        })
                        .addOnFailureListener(this, e -> LogAdapter.warning(TAG, "getDynamicLink:onFailure"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public boolean isDugArrivalEnabled() {
        return new FeaturesFlagRetriever(Settings.GetSingltone().getAppContext()).dugArrivalEnabled();
    }

    /**
     * Stores the invite only when the feature is on and the action is non-empty. The invite code
     * is stored as given, even if null or empty.
     */
    public void startGlypmse(String action, String inviteCode) {
        if (isDugArrivalEnabled()) {
            if (action != null && !action.isEmpty()) {
                AEMSupportPreferences aemSupportPreferences = new AEMSupportPreferences(this);
                aemSupportPreferences.setDugArrivalSMSOpenedApp(true);
                aemSupportPreferences.setDugSMSInviteCode(inviteCode);
            }
        }
    }

    private void checkIfPopularSearchesNeeded() {
        TimeStampPreferences timeStampPreferences = new TimeStampPreferences(Settings.GetSingltone().getAppContext());
        Date date = new Date();
        long currTimeStamp = date.getTime();
        long savedTimeStamp = timeStampPreferences.getPopularSearchests();
        // Refresh popular searches at most once a day
        if (currTimeStamp - savedTimeStamp > 86400000L) {
            NetworkFactory.getGenericFactoryInstance().savePopularSearches().startNwConnection();
        }
    }

    /**
     * Signed-out users always have the drive-up flag cleared. The profile is fetched only when a
     * customer id is stored.
     */
    private void checkIfDUGScreenNeeded() {
        LoginPreferences loginPreferences = new LoginPreferences(Settings.GetSingltone().getAppContext());
        if (loginPreferences.getIsLoggedIn()) {
            UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
            String safCustUUID = userPreferences.getSafeCustUuID();
            if (!TextUtils.isEmpty(safCustUUID)) {
                viewModel.fetchProfile();
            }
        } else {
            DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
            deliveryTypePreferences.setDriveUpAndGoShowFlag(false);
        }
    }

    public void showPushErrorDialog() {
        DialogButton okButton = new DialogButton(getString(R.string.push_error_close), (dialog, which) -> {
            // Do nothing but close dialog
            dialog.dismiss();
        });
        AlertDialog dialog = Utils.showMessageDialog(getString(R.string.push_error_title), getString(R.string.push_error_body), okButton, null, null, Gravity.CENTER);
        if (dialog != null)
            dialog.show();
    }

    private void showSignInFailErrorDialog() {
        DialogButton okButton = new DialogButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Popping with a null name and the inclusive flag empties the whole back stack.
                // Replacing without addToBackStack means Back cannot return to the failed screen.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                LoginFragment loginFragment = createNewLogInFragment(false, false);
                fm.beginTransaction().replace(R.id.fragment_container, loginFragment, LoginFragment.class.getName()).commit();
            }
        });
        AlertDialog errorDialog = Utils.showMessageDialog(getString(R.string.service_problem_title),
                getString(R.string.service_problem_text), okButton, null, null, Gravity.CENTER);
        if (errorDialog != null)
            errorDialog.show();
    }

    public void showChangeEnvView() {
        // The builder is created once and reused on later calls.
        if (this.builder == null) {
            this.builder = new AlertDialog.Builder(this);
            DebugUtils.getCurrentEnvironment();
            this.builder.setTitle(R.string.change_env_header).setSingleChoiceItems(R.array.env_toggle_choices, DebugUtils.selectedEnv, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The chosen index is written to the debug selection, the build type and the
                    // active environment together, so all three stay in step.
                    DebugUtils.selectedEnv = which;
                    Constants.BUILD_TYPE = which;
                    DebugUtils.setEnvironment(which);
                    dialog.dismiss();
                }
            });
        }

        this.builder.show();

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 3 feeds the scan permission flags read in onPostResume. Request code 4 is
        // passed on only when the location-sharing screen is on top.
        if (requestCode == 3) {
            // An empty result array, which happens when the request is interrupted, is treated as
            // a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SCAN_PERMISSION_ASKED = true;
            } else {
                SCAN_PERMISSION_DENIED = true;
            }

        } else if (requestCode == 4) {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof DugEnableLocationSharingFragment) {
                ((DugEnableLocationSharingFragment) fragment).requestLocationPermissionResult(grantResults);
            }
        }
    }

    @Override
    protected void onPostResume() {

        super.onPostResume();
        // The startup flow runs when no pause came before this resume. A pending scan permission
        // result also gets through, even after a pause.
        if (!onPauseCalled || SCAN_PERMISSION_DENIED || SCAN_PERMISSION_ASKED) {
            // When neither scan flag is set, this is a normal resume. A home screen already added
            // by a push skips the startup flow.
            if (!SCAN_PERMISSION_DENIED && !SCAN_PERMISSION_ASKED) {
                if (!isHomeAddedByPush) {
                    if (viewModel.shouldSyncOffers() && new LoginPreferences(Settings.GetSingltone().getAppContext()).getIsLoggedIn()) {
                        fetchJ4UOffers();
                    }
                    launchInitialNavigationFlow(null);
                    if (openCheckout) {
                        launchCheckoutFragment();
                        // The checkout request is cleared after one launch so later resumes do not
                        // open checkout again.
                        openCheckout = false;
                    }
                }
            } else {
                // Scan
                SCAN_PERMISSION_ASKED = false;
                // Both flags are cleared before launching scan, so the next resume takes the
                // normal path whether permission was granted or denied.
                SCAN_PERMISSION_DENIED = false;
                showHideBottomBarWhenRequired(true);
                launchScanFragment();
            }
        }
        // These are reset on every resume, so each one lasts for one cycle only.
        isHomeAddedByPush = false;
        onPauseCalled = false;
    }

    public void clearAllStacks() {
        // Popping after state is saved throws IllegalStateException, so the whole clear is skipped
        // then. Each pop is queued and runs later in this order. A name with no entry pops
        // nothing.
        if (fm != null && !fm.isStateSaved()) {
            fm.popBackStack("startup", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("home", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("shopByAisle", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("scan", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("scan_results", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("savings", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("delivary", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("more", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("customize_aisle", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("notifications", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("NEW_TO_SAFEWAY", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("FORGOT_PASSWORD", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("SecurityQA", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("ChangePassword", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("shopByAisle", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("SIGN_UP", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("SIGN_UP_COMPLETE", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("shopbyhistory", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("searchflow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("savings", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("checkout", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("shoppingcart", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The null name with the inclusive flag clears whatever entries remain at this point
            // in the queue.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("order", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("pickupDelivery", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("searchflownarrow", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fm.popBackStack("customdialog", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onBackStackChanged() {
        Fragment currentFragment = getCurrentFragment();
        handleScreenChange(currentFragment);
        LogUtil.INSTANCE.d(TAG, "onBackStackChanged CurrentFragment:" + currentFragment);
    }

    public void displayLoginScreenDialog() {
        DialogButton signInButton = new DialogButton(getString(R.string.push_signedout_signin), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fm.beginTransaction().replace(R.id.fragment_container, createNewLogInFragment(false, false), LoginFragment.class.getName()).addToBackStack(LoginFragment.class.getName()).commit();

            }
        });
        DialogButton cancelButton = new DialogButton(getString(R.string.push_signedout_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Utils.showMessageDialog(getString(R.string.push_signedout_title), getString(R.string.push_signedout_body), signInButton, cancelButton, null, Gravity.CENTER);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Pops right away and returns true, so the up button only steps back one fragment and
        // never finishes the activity.
        getSupportFragmentManager().popBackStackImmediate();
        return true;
    }

    public void launchTab(int position) {
        // Positions outside 0–4 are ignored rather than passed to the bottom bar.
        if (position < 0 || position > 4) {
            return;
        }
        mBottomBar.selectTabAtPosition(position, true);

    }

    /**
     * getPackageInfo throws when the package is absent, and any exception is reported as not
     * installed.
     */
    public boolean isPackageInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void launchOtherApps(String identifier, Context context) {
        if (TextUtils.isEmpty(identifier) || context == null) {
            return;
        }
        try {
            PackageManager pm = getPackageManager();
            if (isPackageInstalled(pm, identifier)) {
                Intent intent = pm.getLaunchIntentForPackage(identifier);
                startActivity(intent);
            } else {
                // Falls back to the store page for the package. Any failure to start an activity
                // is caught and printed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google" + ".com/store/apps/details?id=" + identifier)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void makeFlyAnimation(ImageView image, final View focusedView) {
        Fragment fragment = getCurrentFragment();
        View destView;
        // Search shows its own cart badge, so items fly there. Everywhere else they fly to the
        // toolbar badge.
        if (fragment != null && fragment instanceof SearchFragment) {
            destView = ((SearchFragment) fragment).badgeCountLayout;
        } else {
            destView = ((Toolbar) findViewById(R.id.my_toolbar)).findViewById(R.id.constraintBadge);
        }
        if (null != destView) {
            CircleAnimationUtil circleAnimationUtil = new CircleAnimationUtil();
            int animationDuration = getResources().getInteger(R.integer.cart_animation_duration);

            circleAnimationUtil.attachActivity(this).setTargetView(image)
                    .setMoveDuration(animationDuration).setDestView(destView)
                    .setAnimationListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ExtensionsKt.requestAccessibilityFocus(focusedView, 5000L);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).startAnimation();
            // After the animation, focus is restored in onAnimationEnd. With no destination, focus
            // is restored at once.
            return;
        }
        if (focusedView != null) {
            ExtensionsKt.requestAccessibilityFocus(focusedView, 5000L);
        }
    }

    public void animateOfferImage(final ImageView imgView, final View focusedView) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (imgView != null) {
                    try {
                        initAnimatedOfferImage();
                        mOfferAnimationImageView.setImageDrawable(imgView.getDrawable());
                        mOfferAnimationImageView.setVisibility(View.VISIBLE);
                        mOfferAnimationImageView.bringToFront();
                        Animation translateAnimation = AnimationUtils.loadAnimation(Settings.GetSingltone().getUiContext(), R.anim.offer_anim_move);
                        int[] offerImgViewLoc = new int[2];
                        imgView.getLocationOnScreen(offerImgViewLoc);
                        // The cart position is read once and cached statically for all later
                        // animations. If reading it throws, the cached array keeps its zeros.
                        if (cartItemLocation == null) {
                            try {
                                cartItemLocation = new int[2];
                                Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
                                View cartIcon = toolbar.getChildAt(0);
                                cartIcon.getLocationOnScreen(cartItemLocation);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The start x is the image's horizontal centre. For example, x 100 and
                        // width 64 start at 132, and the end x is the cart's x plus 20.
                        TranslateAnimation topTranslateAnimation = new TranslateAnimation(imgView.getX() + (imgView.getWidth() / 2), cartItemLocation[0] + 20, offerImgViewLoc[1], cartItemLocation[1]);
                        topTranslateAnimation.setDuration(500);
                        // true makes both animations share one interpolator.
                        AnimationSet movingSet = new AnimationSet(true);
                        movingSet.addAnimation(translateAnimation);
                        movingSet.addAnimation(topTranslateAnimation);
                        movingSet.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                try {
                                    if (mOfferAnimationImageView != null) {
                                        mOfferAnimationImageView.setImageDrawable(null);
                                        mOfferAnimationImageView.setVisibility(View.GONE);
                                    }
                                    if (focusedView != null) {
                                        focusedView.requestFocus();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        mOfferAnimationImageView.setAnimation(movingSet);
                        movingSet.startNow();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // run() executes the body on the calling thread, so the view work happens synchronously,
        // not on a new thread.
        thread.run();
    }

    /**
     * Each call builds a new 64dp overlay image, added on top of the content view. It is hidden
     * from focus and accessibility so it does not disturb screen readers.
     */
    private void initAnimatedOfferImage() {
        try {
            mOfferAnimationImageView = null;
            mOfferAnimationImageView = new ImageView(this);
            int width = Utils.dipsToPixels(this, 64);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            mOfferAnimationImageView.setLayoutParams(lp);
            mOfferAnimationImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mOfferAnimationImageView.setFocusable(false);
            mOfferAnimationImageView.setImportantForAccessibility(ImageView.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ViewGroup layout = findViewById(android.R.id.content);
            layout.addView(mOfferAnimationImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            // Popping the bottom entry with the inclusive flag removes every entry above it as
            // well.
            manager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
