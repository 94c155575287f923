package com.dornerel.mcommerce.android.ui;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.gg.uma.cache.SelectedStoreInfo;
import com.gg.uma.common.UMASystemPreference;
import com.gg.uma.common.container.HomeContainerFragment;
import com.gg.uma.feature.dashboard.DashBoardFragment;
import com.gg.uma.feature.dashboard.home.ui.HomeFragment;
import com.google.gson.Gson;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.core.component.configuration.ModuleConfig;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalHelperKt;
import com.dornerel.fulfillment.dugarrival.utils.GeoExt;
import com.dornerel.fulfillment.geofence.ForegroundOnlyLocationService;
import com.dornerel.fulfillment.geofence.GeoHelper;
import com.dornerel.fulfillment.geofence.LocationState;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.OfferObject;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse;
import com.dornerel.mcommerce.android.model.fulfilment.DugArrivalModel;
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainActivity extends AppCompatActivity
        implements FragmentManager.OnBackStackChangedListener, SignInActions, RegistrationActions,
        DugArrivalActionBarListener, OnTheWayLocationListener {

    public DrawerLayout drawer;
    public FragmentManager fm;
    MainActivityViewModel viewModel;
    public boolean menuItemClicked = false;
    private boolean isFromUmaDashboard = false;
    private boolean newUserFlow = false;

    /**
     * Any lookup exception is printed and turned into a null result.
     */
    public Fragment getUMACurrentFragment() {
        try {
            return getSupportFragmentManager().findFragmentById(R.id.fragment_uma_container);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the UMA container to its primary navigation fragment and returns the last fragment
     * in that one's child manager. Returns null when there is no container, no primary navigation
     * fragment, or no child fragments.
     */
    public Fragment getCurrentDisplayingUMAFragment() {
        Fragment umaFragment = getUMACurrentFragment();
        if (umaFragment == null) {
            return null;
        }
        Fragment primaryNavigationFragment = umaFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (primaryNavigationFragment != null) {
            int fragmentCount = primaryNavigationFragment.getChildFragmentManager().getFragments().size();
            if (fragmentCount > 0) {
                List<Fragment> fragments = primaryNavigationFragment.getChildFragmentManager().getFragments();
                return fragments.get(fragmentCount - 1);
            }
        }
        return null;
    }

    public void launchSelectServiceTypeFragment(String zipcode, boolean isFromCart){
        // Marks the activity as entered from the UMA dashboard before the fragment is shown.
        isFromUmaDashboard = true;

        NewToSafeway fragment = new NewToSafeway();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_INLINE_ERROR", true);
        bundle.putBoolean("SHOW_TOOLBAR", true);
        bundle.putBoolean("IS_FROM_FULFILLMENT", true);
        bundle.putBoolean("SHOW_SIGN_TEXT", false);
        bundle.putBoolean("IS_FROM_UMA_DASHBOARD", true);
        bundle.putBoolean("IS_FROM_CART", isFromCart);

        bundle.putString("ARG_COME_FROM", "fulfilment");
        bundle.putString("ZIP_CODE", zipcode);
        fragment.setArguments(bundle);
        fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, "SelectServiceType")
                .addToBackStack(NewToSafeway.class.getSimpleName())
                .commit();
    }

    /**
     * Only a non-null, valid response navigates. Otherwise, the progress dialog is simply
     * dismissed.
     */
    private void postZipValidation(ZipValidationResponse response) {
       stopProgressDialog();
        if (response != null) {
            if (response.isValid()) {
                SelectServiceTypeFragment fragment = new SelectServiceTypeFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromFulfillmentBar", false);
                bundle.putString("DELIVERY_BANNER", response.getBanner());
                bundle.putBoolean("DUG_ENABLED", response.getDugEnabled());
                bundle.putBoolean("DELIVERY_ENABLED", response.getDeliveryEnabled());
                bundle.putBoolean("SHOW_CROSS_BUTTON", false);
                bundle.putString("DELIVERY_STORE_ID", response.getStoreId());
                bundle.putString("ZIP_CODE", response.getZip());

                fragment.setArguments(bundle);
                fm.beginTransaction()
                        .replace(R.id.fragment_container, fragment, "SelectServiceType")
                        .addToBackStack(SelectServiceTypeFragment.TAG)
                        .commit();
            }
        }
    }

    private void postZipValidationError(String errorMessage) {
        stopProgressDialog();

        // An empty or null message falls back to the session timeout text. Both branches offer
        // Contact Us and a dismiss button.
        if (!TextUtils.isEmpty(errorMessage)) {
            Utils.showMessageDialog(getString(R.string.service_problem_title),
                    errorMessage,
                    getContactUsDialogButton(),
                    getDismissDialogButton((dialog, which) -> {
                    }),
                    null,
                    Gravity.CENTER);
        } else {
            Utils.showMessageDialog(getString(R.string.service_problem_title),
                    getString(R.string.delivery_info_session_timeout),
                    getContactUsDialogButton(),
                    getDismissDialogButton((dialog, which) -> {
                    }),
                    null,
                    Gravity.CENTER);
        }
    }


    @NotNull
    protected DialogButton getDismissDialogButton(DialogInterface.OnClickListener listener) {
        if (listener == null) {
            return null;
        }

        return new DialogButton(getString(R.string.dismiss_placeholder), listener);
    }

    @NotNull
    protected DialogButton getContactUsDialogButton() {
        return new DialogButton(getString(R.string.contact_us_title),
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                    onClickOfContactUS();
                });
    }


    public void navigateCartFragment() {
        CartFragment fragment = CartFragment.newInstance();
        // commitAllowingStateLoss lets this run after state is saved. The transaction may then be
        // lost if the activity is recreated.
        fm.beginTransaction()
                .replace(R.id.fragment_container, fragment, "home")
                .addToBackStack(CartFragment.TAG)
                .commitAllowingStateLoss();
    }

    private void updateCartQuantityForUMA() {
        // LiveData.setValue must run on the main thread.
        viewModel.getCartCountLiveData().setValue(String.valueOf(viewModel.getTotalItemsInCart()));
    }
    /**
     * Shows NewToSafeway at most once per set flag. A zip code already held by the view model
     * overrides the nudge zip code passed in. Returns false without clearing the flag when
     * NewToSafeway is already on screen.
     */
    private boolean launchNewToSafewayIfNewUser(String nudgeZipCode) {
        DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
        String zipCode = viewModel.getZipCode();

        if(!TextUtils.isEmpty(zipCode)) {
            nudgeZipCode = zipCode;
        }

        Fragment currentFragment = getCurrentFragment();
        if(deliveryTypePreferences.getDriveUpAndGoShowFlag() && !(currentFragment instanceof NewToSafeway) ) {

            // The flag is cleared before the transaction, so a repeated call cannot stack a second
            // NewToSafeway.
            deliveryTypePreferences.setDriveUpAndGoShowFlag(false);
            NewToSafeway newToSafewayFragment = new NewToSafeway();
            Bundle bundle = new Bundle();
            bundle.putString("ZIP_CODE", nudgeZipCode);
            bundle.putBoolean("SHOW_SIGN_TEXT", false);
            bundle.putBoolean("IS_FROM_FULFILLMENT", true);
            bundle.putBoolean("SHOW_INLINE_ERROR", true);
            newToSafewayFragment.setArguments(bundle);
            // Empties the whole back stack first, so NewToSafeway replaces whatever flow was open.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // newUserFlow is a one-shot switch set by launchUnifiedOnboardingFlow. Only that path
            // records a "fulfilment" back stack entry; otherwise NewToSafeway becomes the root
            // with nothing to pop back to.
            if(newUserFlow) {
                newUserFlow = false;
                fm.beginTransaction()
                        .replace(R.id.fragment_container, newToSafewayFragment, NewToSafeway.class.getName())
                        .addToBackStack("fulfilment")
                        .commit();
            } else {
                fm.beginTransaction()
                        .replace(R.id.fragment_container, newToSafewayFragment, NewToSafeway.class.getName())
                        .commit();
            }
            return true;
        } else return false;
    }

    public void navigateToPromoDetailScreen(PromoCode promoCode) {
        PromoCodeDetailsFragment promoCodeDetailsFragment = PromoCodeDetailsFragment.newInstance(promoCode);
        fm.beginTransaction()
                .replace(R.id.fragment_container, promoCodeDetailsFragment, "promolistdetails")
                .addToBackStack("promolistdetails")
                .commit();
    }
    public void launchOfferDetailsScreen(OfferObject offerObject) {
        if (offerObject != null) {
            openOfferDetails(offerObject);
        }
    }
    public void launchBogoSeeAll(String shelfName, String shelfId) {
        if(shelfName != null && shelfId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("selectionarg", shelfName);
            bundle.putString("selectionarg1", shelfId);

            BogoProductListFragment mBogoProdctsListFragment = new BogoProductListFragment();
            mBogoProdctsListFragment.setArguments(bundle);
            mBogoProdctsListFragment.setCurrentFragmentTAG("bogodetails");
            addFragment(mBogoProdctsListFragment, "bogodetails", "savings");
        }
    }

    /**
     * Relies on a fixed layout. The HomeContainerFragment must sit at index 1 of the dashboard's
     * child fragments, and the HomeFragment at index 1 of the container's. get(1) throws
     * IndexOutOfBoundsException when fewer than two children exist.
     */
    private void onClickOfScanSetting () {
        // navigateCartFragment also uses the "home" tag, so the instanceof check is what filters
        // out the cart.
        Fragment currentFragment = fm.findFragmentByTag("home");
        if (currentFragment instanceof DashBoardFragment) {
            DashBoardFragment dashBoardFragment = (DashBoardFragment) currentFragment;
            Fragment homeContainerFragment = dashBoardFragment.getChildFragmentManager().getFragments().get(1);
            if (homeContainerFragment instanceof HomeContainerFragment) {
                Fragment fragment = homeContainerFragment.getChildFragmentManager().getFragments().get(1);
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).launchScanSettings();
                }
            }
        }
    }
    public void closeDrawer()       {
        if (drawer != null) {
            drawer.closeDrawers();
        }
    }

    /**
     * Forces the NewToSafeway screen by setting the show flag and newUserFlow before calling
     * launchNewToSafewayIfNewUser. When no store is saved and Gson yields null, the zip code falls
     * back to an empty string.
     */
    public void launchUnifiedOnboardingFlow() {
        String savedStoreInfo = UMASystemPreference.Companion.getInstance(this)
                .getString("SelectedStore", "");
        SelectedStoreInfo selectedStoreInfo = new Gson().fromJson(savedStoreInfo, SelectedStoreInfo.class);

        String zipcode = selectedStoreInfo != null ? selectedStoreInfo.getZipcode() : "";
        new DeliveryTypePreferences(Settings.GetSingltone()
                .getAppContext()).setDriveUpAndGoShowFlag(true);
        newUserFlow = true;
        launchNewToSafewayIfNewUser(zipcode);
    }

    /**
     * Each fragment is removed in its own transaction before the back stack is popped inclusively,
     * which leaves the manager empty.
     */
    private void clearStack() {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            fm.beginTransaction().remove(fragment).commit();
        }
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    private void openNavDrawerOnBackPressToMainActivity() {
        // menuItemClicked is one-shot. It reopens the drawer once and is then cleared, and never
        // while the DUG NavHolderFragment is current.
        if (menuItemClicked && !(this.getCurrentFragment() instanceof NavHolderFragment) ) {
            drawer.openDrawer(Gravity.START);
            menuItemClicked = false;
        }
    }

    Boolean isDugPhase2(){
        return Features.DUG_ARRIVAL_NOTIFICATION_PHASE2;
    }

    private Intent getGeoFenceServiceIntent() {
        return new Intent(this, ForegroundOnlyLocationService.class);
    }

    private boolean isBound = false;
    /**
     * isBound is set only once the binder arrives. Until then, stopLocationService does nothing
     * and will not unbind a pending connection.
     */
    private final ServiceConnection geoServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ForegroundOnlyLocationService.LocalBinder binder = (ForegroundOnlyLocationService.LocalBinder) service;
            mService = binder.getService();
            isBound = true;
            mService.subscribeToLocationUpdates();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            isBound = false;
        }
    };

    private ForegroundOnlyLocationService mService = null;

    /**
     * Old observers are removed before observing again, so repeated starts leave only one
     * handleLocationState observer attached to this activity.
     */
    @Override
    public void startLocationService(){
        bindService(getGeoFenceServiceIntent(), geoServiceConnection, Context.BIND_AUTO_CREATE);
        GeoHelper.INSTANCE.getLocationState().removeObservers(this);
        GeoHelper.INSTANCE.getLocationState().observe(this, state -> handleLocationState(state));
    }

    @Override
    public void stopLocationService(){
        if (isBound) {
            // Cleared before unbinding, so a second stop call is a no-op.
            isBound = false;
            mService.unsubscribeToLocationUpdates();
            unbindService(geoServiceConnection);
        }
    }

    /**
     * The current geo state is read only when phase 2 is on and the view model is tracking
     * location; otherwise null is passed. Nothing starts unless one of the two DUG arrival
     * features is on.
     */
    public void startDugArrivalFlow(boolean isASAP, boolean isUMA, String storeId, String orderId, String fullfilmentApiOrderId){
        LocationState geoState = isDugPhase2() && viewModel.isTrackingLocation()
                ? (LocationState) GeoHelper.INSTANCE.getLocationState().getValue() : null;
        if (Features.DUG_ARRIVAL_NOTIFICATION || Features.DUG_ARRIVAL_NOTIFICATION_PHASE2) {
            startDugArrivalFlow(isASAP, isUMA, storeId, orderId, fullfilmentApiOrderId, geoState);
        }
    }

    /**
     * The first argument arrives as isDelivery (the public overload passes isASAP here). The
     * module config receives the inverse of isUMA.
     */
    void startDugArrivalFlow(boolean isDelivery, boolean isUMA, String storeId, String orderId, String fulfillmentOrderId, LocationState geoState) {
       closeDrawer();
        ModuleConfig moduleConfig = Utils.getFulfilmentModuleConfig(isDelivery , !isUMA, "home", storeId, orderId, fulfillmentOrderId,  getDugArrivalModel(), geoState);
        if(  Features.DUG_ARRIVAL_NOTIFICATION  ||  Features.DUG_ARRIVAL_NOTIFICATION_PHASE2) {
            // The callback returns true only when the bottom navigation shows DashBoardFragment
            // with the home container tab selected.
            DugArrivalHelperKt.startDugArrivalFlow(this, moduleConfig, ()-> {
                Fragment bottomNavFragment = getCurrentFragment(R.id.fragment_uma_container);
                if(!(bottomNavFragment instanceof DashBoardFragment)){
                    return false;
                }
                return ((DashBoardFragment)bottomNavFragment).getSelectedItemId()== R.id.homeContainerFragment;
            });
        }
    }


    /**
     * Never returns null. A missing, unparsable or null preference yields a default
     * DugArrivalModel, and any parse exception is swallowed.
     */
    private DugArrivalModel getDugArrivalModel() {
        DugArrivalModel model = null;
        try {
            String modelStr = new AEMSupportPreferences(Settings.GetSingltone()
                    .getAppContext()).getDugArrivalPreferences();
            model = Utils.fromJson(modelStr, DugArrivalModel.class);
        } catch (Exception e) {
        }
        return (model == null) ? new DugArrivalModel() : model;
    }

    /**
     * Every emission resets navigateToArrival to false. A ShutDown state stops the service only
     * when the first branch did not open the flow.
     */
    private void handleLocationState(LocationState state) {
        GeoHelper.INSTANCE.getNavigateToArrival().setValue(false);
        if ((!(this.getCurrentFragment() instanceof NavHolderFragment)) && GeoExt.isAppAction(state) && !viewModel.getGeoArrivalStatusUpdated()) {
            // Outside the DUG flow, an app-action state opens the DUG arrival flow; otherwise it waits until the user opens it.
            navigateToDugFlowGeoState(state);

        } else if (state instanceof LocationState.ShutDown) {
            stopLocationService();
        }
    }

    private void navigateToDugFlowGeoState(LocationState state) {
        // Always starts as a non-delivery, non-UMA flow using the order and store ids held by the
        // view model.
        startDugArrivalFlow( false, false, viewModel.getStoreId(),   viewModel.getOrderId(), viewModel.getFfOrderId(), state);
    }

    @Override
    public void onRegistrationSuccess(@NotNull String flowfrom, @NotNull String from) {
    }

    public void showHideBottomSearchBar(boolean isVisible){
    }

    void showHideBottomBarWhenRequired (boolean isTabBarVisible){

    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    interface HandleConfig {
        void onOrientationChanged();
    }

    public enum ReAuthenticationSource {
        CART,
        ORDERS,
        EDIT_ADDRESS,
        ACCOUNT
    }
}
