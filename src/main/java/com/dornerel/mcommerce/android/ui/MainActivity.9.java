package com.dornerel.mcommerce.android.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.gg.uma.feature.dashboard.home.adapter.NavDrawerListAdapterUma;
import com.dornerel.authenticator.registration.ui.RegistrationActions;
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordExpiredFragment;
import com.dornerel.authenticator.resetpassword.ui.ResetPasswordFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.fulfillment.base.ui.DugArrivalActionBarListener;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayLocationListener;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.adapters.NavDrawerListAdapter;
import com.dornerel.mcommerce.android.model.NavDrawerItem;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.util.AdobeTargetUtils;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.pharmacy.pharmacylist.ui.PharmacyHomeFragment;
import com.dornerel.pharmacy.ui.ConfirmationFragment;
import com.dornerel.pharmacy.ui.PharmacyBaseFragment;
import com.dornerel.pharmacy.ui.VaccinesListFragment;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener,
		SignInActions, RegistrationActions, DugArrivalActionBarListener, OnTheWayLocationListener {

	private ActionBarDrawerToggle toggle;
	public DrawerLayout drawer;

	private RecyclerView mDrawerList;
	public boolean menuItemClicked = false;
	public NavDrawerListAdapter navDrawerListAdapter;
	public FragmentManager fm;

	@Override
	public void onBackPressed() {
		drawer = findViewById(R.id.drawer_layout);

		// An open drawer takes priority: the press only closes the drawer and nothing else is
		// handled.
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawers();
		} else if(toggle.isDrawerIndicatorEnabled()){
			if (drawer.isDrawerOpen(GravityCompat.START)) {
				drawer.closeDrawers();
			} else {
				super.onBackPressed();
			}
		} else {
			// The fragment branches are tested in order, and the first match handles the press.
			// Reordering them changes which handler runs for subclasses and for types tested more
			// than once.
			Fragment currentFragment = getCurrentFragment();
			if(currentFragment != null && currentFragment instanceof SelectOrderTypeFragment) {
				SelectOrderTypeFragment selectOrderTypeFragment = (SelectOrderTypeFragment)currentFragment;
				// A programmatic back press, or arrival from the drawer, returns home. Otherwise
				// the back stack is cleared and the activity finishes.
				if(selectOrderTypeFragment.isProgramaticallyBackPress || selectOrderTypeFragment.isFromDrawer){
					launchHomeFragment();
				} else {
					selectOrderTypeFragment.isProgramaticallyBackPress = false;
					DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());

					clearBackStack();

					super.onBackPressed();
					finish();
				}
			}else if(currentFragment instanceof SelectServiceTypeFragment){
				((SelectServiceTypeFragment) currentFragment).onBackPressed();
			}else if(currentFragment instanceof NewToSafeway){
				((NewToSafeway) currentFragment).onBackPressed();
			} else if(currentFragment instanceof MultiOfferOverlayFragment){
				((MultiOfferOverlayFragment) currentFragment).onBackPressed();
			} else if (currentFragment instanceof PLMyShoppingCartFragmentMVVM) {
				// If this manager's back stack is empty, nothing happens and the press is
				// consumed.
				FragmentManager manager = currentFragment.getFragmentManager();
				if (manager.getBackStackEntryCount() > 0)
					manager.popBackStack();
			} else if (currentFragment instanceof CartFragment) {
				((CartFragment) currentFragment).onBackPressed();
			}else if (currentFragment != null && currentFragment instanceof SearchFragment){
				// The child back stack is unwound first. The activity only falls back to default
				// back handling once that stack is empty.
				FragmentManager manager = currentFragment.getChildFragmentManager();
				if(manager.getBackStackEntryCount()>0) {
					manager.popBackStack();
					((BaseFragment) currentFragment).onBackPressed();
				} else {
					super.onBackPressed();
				}
			} else if (currentFragment != null && currentFragment instanceof PaymentConfirmCVVFragment){
				((PaymentConfirmCVVFragment) currentFragment).onBackPressed();
			} else if (currentFragment instanceof OrderInfoFragment){
				((OrderInfoFragment) currentFragment).showDialogIfChangeExists();
			}else if (currentFragment instanceof OrderConfirmationFragment) {
				((OrderConfirmationFragment) currentFragment).onBackPressed();
			} else if (currentFragment instanceof RefundOrderConfirmationFragment) {
				((RefundOrderConfirmationFragment) currentFragment).onBackPressed();
			} else if (currentFragment instanceof ArrivalLandingPageFragment) {
				((ArrivalLandingPageFragment) currentFragment).onBackPressed();
			} else if (currentFragment instanceof CheckoutNativeFragment) {
				((CheckoutNativeFragment) currentFragment).onBackPressed();
			}else if(currentFragment instanceof EditDriveUpAndGoFragment){
				LoginPreferences loginPreferences = new LoginPreferences(this);
				// Order of checks: the account flow asks before discarding edits, then the
				// order-info flow goes back normally, then a programmatic press goes home.
				if(((EditDriveUpAndGoFragment) currentFragment).isAccount()){
					((EditDriveUpAndGoFragment) currentFragment).showDialogIfChangeExists();
				}else if (((EditDriveUpAndGoFragment)currentFragment).isFromOrderInfo()){
					super.onBackPressed();
				} else {
					if(((EditDriveUpAndGoFragment)currentFragment).isProgrammaticallyBackPress()){
						launchHomeFragment();
					} else {
						((EditDriveUpAndGoFragment)currentFragment).setProgrammaticallyBackPress(false);
						DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
						// getComeFrom() must not return null on this path, because
						// equalsIgnoreCase is called on it.
						if (loginPreferences.getIsLoggedIn() && !((EditDriveUpAndGoFragment) currentFragment).getComeFrom().equalsIgnoreCase("menu") ) {
							if (deliveryTypePreferences.getIsOnlyDUG()) {
								finish();
							} else {
								SelectOrderTypeFragment selectOrderTypeFragment = new SelectOrderTypeFragment();
								// The fragment is added rather than replaced, so the edit screen
								// stays underneath. "driveUpAndGo" is both the tag and the back
								// stack name.
								fm.beginTransaction()
										.add(R.id.fragment_container, selectOrderTypeFragment, "driveUpAndGo")
										.addToBackStack("driveUpAndGo")
										.commit();
							}
						} else {
							super.onBackPressed();
						}
					}

				}
			} else if(currentFragment instanceof EditContactPhoneNumberFragment){
				((EditContactPhoneNumberFragment) currentFragment).onBackPressed();
			} else if(currentFragment instanceof EditStorePhoneNumberFragment){
				((EditStorePhoneNumberFragment) currentFragment).onBackPressed();
			} else if(currentFragment != null && currentFragment instanceof  AccountEmailEditFragment){
				((AccountEmailEditFragment) currentFragment).onBackPressed();
			} else if(currentFragment != null && currentFragment instanceof UpdatePasswordFragment){
				((UpdatePasswordFragment) currentFragment).onBackPressed();
			} else if(currentFragment != null && currentFragment instanceof AddDeliveryAddressFragment){
				((AddDeliveryAddressFragment) currentFragment).onBackPressed();
			} else if(currentFragment != null && currentFragment instanceof BrandMismatchFragment){
				((BrandMismatchFragment) currentFragment).onBackPressed();
			} else if(currentFragment != null && currentFragment instanceof ArrivedDugFragment){
				((ArrivedDugFragment) currentFragment).onBackPressed();
			} else if(currentFragment instanceof DugPickupLandingFragment){
				((DugPickupLandingFragment) currentFragment).onBackPressed();
			} else if (currentFragment  instanceof PasswordResetSentFragment) {
				((BaseFragment) currentFragment).onBackPressed();
			} else if (currentFragment instanceof ClubCardSpecialsAislesFragment) {
				((ClubCardSpecialsAislesFragment) currentFragment).onBackPressed();
			} else if (currentFragment  instanceof OverlayFragment) {
				((OverlayFragment) currentFragment).onBackPressed();
			} else if (currentFragment  instanceof OfferDetailsFragment && AdobeTargetUtils.getWysiwygEnabledForSession()) {
				((OfferDetailsFragment) currentFragment).onBackPressed();
			} else if(currentFragment  instanceof MultiOfferOverlayFragment && AdobeTargetUtils.getWysiwygEnabledForSession()){
				((MultiOfferOverlayFragment) currentFragment).onBackPressed();
			} else if (currentFragment instanceof RefundOrdersFragment) {
				// With nothing to pop, the screen is replaced by Contact Us instead of leaving the
				// activity.
				if (fm.getBackStackEntryCount() == 0) {
					fm.beginTransaction().replace(R.id.fragment_container, new ContactUsFragment(), "contactus").commit();
				} else {
					((RefundOrdersFragment) currentFragment).onBackPressed();
				}
			} else if (currentFragment instanceof ContactUsFragment) {
				// With nothing to pop, the screen is replaced by Home instead of leaving the
				// activity.
				if (fm.getBackStackEntryCount() == 0) {
					fm.beginTransaction().replace(R.id.fragment_container, new HomeFragment(), "home").commit();
				} else {
					openNavDrawerOnBackPressToMainActivity();
					((ContactUsFragment) currentFragment).onBackPressed();
				}
			} else if (currentFragment instanceof ProductDetailsFragment) {
				((ProductDetailsFragment) currentFragment).onBackPressed();
			} else if (currentFragment != null && currentFragment instanceof OrderHistoryFragment) {
				int backStackCount = fm.getBackStackEntryCount();
				String fragmentTAG =((OrderHistoryFragment)currentFragment).getCallingFragmentTAG();
				// If the only entry is "home", the home launch receives menuItemClicked. An empty
				// stack, or a caller tagged "orderconfirmation", goes home without it.
				if (backStackCount == 1
						&& Objects.equals(fm.getBackStackEntryAt(0).getName(), "home")) {
					launchHomeFragment(menuItemClicked);
				} else if (backStackCount == 0 || (fragmentTAG != null && fragmentTAG.equals("orderconfirmation"))) {
					launchHomeFragment();
				} else {
					// The drawer is reopened before the default pop, so the user lands on the
					// screen with the menu showing.
					openNavDrawerOnBackPressToMainActivity();
					super.onBackPressed();
				}
			} else if (currentFragment instanceof ProductDetailsFragment
					&& ((ProductDetailsFragment) currentFragment).isFromCart()) {
				getSupportFragmentManager().popBackStack();
			} else if (currentFragment != null && currentFragment instanceof PharmacyHomeFragment && fm.getBackStackEntryCount() > 0 ) {
				// This compares the top entry's name to the class simple name. The name must be
				// non-null, because equalsIgnoreCase is called on it.
				if ( fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1 ).getName()
						.equalsIgnoreCase( PharmacyHomeFragment.class.getSimpleName() )) {
					// The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
					// "vaccineScheduler" entry and everything above it are popped.
					fm.popBackStack("vaccineScheduler", 1);
					openNavDrawerOnBackPressToMainActivity();
				} else {
					PharmacyHomeFragment fragment = (PharmacyHomeFragment) currentFragment;
					if (fragment.getCurrentFragment() instanceof ConfirmationFragment) {
						// Once the thank-you view is shown, back leaves the whole scheduler flow
						// instead of returning to the previous step.
						if (((ConfirmationFragment) fragment.getCurrentFragment()).viewModel.getShowThankYouView()) {
							fm.popBackStack("vaccineScheduler", 1);
						} else {
							fragment.backPressed();
						}

					} else if (fragment.getCurrentFragment() instanceof VaccinesListFragment) {
						fm.popBackStack("vaccineScheduler", 1);
					} else {
						fragment.backPressed();
					}
				}
			} else {
				// This pops the "scan" entry inclusively. The default back handling at the end of
				// this branch still runs afterwards.
				if (currentFragment instanceof ProductDetailsFragment && fm.getBackStackEntryCount() > 0 && fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName() != null && fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName().equals("scan")) {
					fm.popBackStack("scan", 1);
				}
				if (currentFragment != null) {
					if ((currentFragment instanceof ResetPasswordExpiredFragment ||
							currentFragment  instanceof ResetPasswordFragment ||
							currentFragment  instanceof com.dornerel.authenticator.resetpassword.ui.ForgotPasswordFragment
					)){
						// The keyboard is hidden before leaving the password reset screens.
						Utils.hideKeyboard(this, findViewById(android.R.id.content).getRootView());
					}
				}

				// The drawer is reopened only when a drawer item opened the flow and the screen is
				// not one of the listed exceptions. The exceptions match by type, and
				// StaticWebViewFragment matches only with the "chatBot" tag.
				if (menuItemClicked  && currentFragment != null && !(
						currentFragment instanceof AddDeliveryAddressFragment ||
						currentFragment instanceof AccountEmailEditFragment ||
						currentFragment instanceof ProductListByBloomReachFragment ||
						currentFragment instanceof SimilarProductsFragment ||
								currentFragment instanceof CommunicationPreferencesFragment ||
								(currentFragment instanceof StaticWebViewFragment &&
							currentFragment.getTag() != null &&
							currentFragment.getTag().equalsIgnoreCase("chatBot")) || currentFragment instanceof CheckoutNewPromoCodeFragment || currentFragment instanceof DeliverySubscriptionCancelPlanFragment || currentFragment instanceof RefundOrdersFragment || currentFragment instanceof RefundOrderDetailsFragment || currentFragment instanceof PharmacyBaseFragment)) {
					int backStackCount = fm.getBackStackEntryCount();
					// The drawer is reopened only when the entry below the top is "home", i.e.
					// back will reveal home. This needs at least two entries.
					if (backStackCount >= 2 && Objects.equals(fm.getBackStackEntryAt(backStackCount - 2).getName(), "home")) {
						openNavDrawerOnBackPressToMainActivity();
					}
				}
				super.onBackPressed();

			}
		}


	}

	
	public Fragment getCurrentFragment(){
		int fragment_container = R.id.fragment_container;
		return getCurrentFragment(fragment_container);
	}

	/**
	 * If the container holds no fragment, the lookup falls back to the "NEW_TO_SAFEWAY" tag. Any
	 * exception, including one from an unset fm, is printed and yields null.
	 */
	private Fragment getCurrentFragment(int fragment_container) {
		Fragment currentFragment =  null;
		try {
			currentFragment = getSupportFragmentManager().findFragmentById(fragment_container);
			if (currentFragment == null) {
				currentFragment =  fm.findFragmentByTag("NEW_TO_SAFEWAY");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return currentFragment;
	}

	/**
	 * Only a ColorDrawable background can count as white. Any other background compares 0 against
	 * white and gives false.
	 */
	public boolean isWhiteToolBar() {
		boolean isWhite = false;
		View actionBarView = findActionBar(this);
		if (actionBarView != null) {
			Drawable background = actionBarView.getBackground();
			int color = 0;
			if (background instanceof ColorDrawable) {
				color = ((ColorDrawable) background).getColor();
			}
			isWhite = color == getResources().getColor(android.R.color.white);
		}
		return isWhite;
	}

	public static ViewGroup findActionBar(Activity activity) {
		final String resourceName = "action_bar";
		// getIdentifier returns 0 when the platform id is absent, and in that case no lookup by id
		// is attempted.
		int id = activity.getResources().getIdentifier(resourceName, "id", "android");
		ViewGroup actionBar = null;

		// Use the platform action bar view if the theme provides one, otherwise search for a toolbar.
		if (id != 0) {
			actionBar = (ViewGroup) activity.findViewById(id);
		}
		if (null == actionBar) {
			ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content).getRootView();
			return findToolbar(decorView);
		}
		return actionBar;
	}

	/**
	 * This is a depth-first search that returns the first view whose class name is exactly
	 * androidx.appcompat.widget.Toolbar. Subclasses and the platform Toolbar do not match. It
	 * returns null when none is found.
	 */
	private static ViewGroup findToolbar(ViewGroup v) {
		int childCount = v.getChildCount();
		ViewGroup actionBar = null;
		for (int i = 0; i < childCount; i++) {
			View child = v.getChildAt(i);
			if (child.getClass().getName().equals("androidx.appcompat.widget.Toolbar")) {
				actionBar = (ViewGroup) child;
			} else if (child instanceof ViewGroup)
				actionBar = findToolbar((ViewGroup) child);
			if (null != actionBar)
				return actionBar;
		}
		return actionBar;
	}


	/**
	 * The adapter is created only once. Later calls rebuild the list through refreshNavDrawer()
	 * instead.
	 */
	private void initSideBar(Bundle savedInstanceState) {
		mDrawerList = findViewById(R.id.list_sliderMenu);
		mDrawerList.setLayoutManager(new LinearLayoutManager(this));

		ArrayList<NavDrawerItem> sideBarList = createSideBarList();

		if (navDrawerListAdapter == null) {
			navDrawerListAdapter = new NavDrawerListAdapterUma(this, sideBarList);
			mDrawerList.setAdapter(navDrawerListAdapter);
		} else {
			refreshNavDrawer();
		}
	}

	public ArrayList<NavDrawerItem> getSideBarList() {
		return createSideBarList();
	}

	@NonNull
	private ArrayList<NavDrawerItem> createSideBarList() {
		LoginPreferences loginPreferences = new LoginPreferences( this );
		String[] navMenuTitles = getResources().getStringArray( R.array.nav_drawer_items_no_notification );
		String[] navSectionTitles = getResources().getStringArray( R.array.nav_drawer_section_titles_no_notification );
		// Check if we have a proper configuration
		if (navMenuTitles.length < Menus.length()) {
			throw new IllegalStateException( "'nav_drawer_items' is misconfigured." );
		}

		// Each item's position matches its case in displayView()
		ArrayList<NavDrawerItem> navDrawerItems = new ArrayList<NavDrawerItem>();

		// Sign in
		navDrawerItems.add( new NavDrawerItem( navMenuTitles[0],
				R.drawable.sign_in_p, "", 0 ) );
		// The vaccine scheduler item is shown only when the PHARMACY_SCHEDULER feature is on.
		if (Features.PHARMACY_SCHEDULER)
		{
			navDrawerItems.add( new NavDrawerItem( navMenuTitles[1],
					R.drawable.nav_vaccine_scheduler, "", 1, true ) );
		}

		// Order History
		navDrawerItems.add( new NavDrawerItem( navMenuTitles[2],
				R.drawable.nav_my_orders, navSectionTitles[0], 2 ) );
		// My Account
		navDrawerItems.add( new NavDrawerItem( navMenuTitles[3],
				R.drawable.nav_account, "", 3 ) );

		// Delivery Club appears only when the banner is not newly added, the user is logged in and
		// the subscription flag is on.
		if (!(Utils.isNewlyAddedBanner(Settings.GetSingltone().getAppContext()))
				&& loginPreferences.getIsLoggedIn() && new FeaturesFlagRetriever(Settings.GetSingltone().getAppContext()).deliverySubscription()
				){
		// Delivery Club
			navDrawerItems.add( new NavDrawerItem( navMenuTitles[4],
					R.drawable.nav_udc, "", 4 ) );
		}

		// Scan setting
		navDrawerItems.add( new NavDrawerItem( navMenuTitles[5],
				0, "", 5 ) );

			// Help and faq
			navDrawerItems.add( new NavDrawerItem( navMenuTitles[7],
					R.drawable.nav_help, navSectionTitles[1], 7 ) );

			// Feedback
		navDrawerItems.add( new NavDrawerItem( navMenuTitles[8],
				R.drawable.nav_feedback,"", 8 ) );

			//Contact us
		navDrawerItems.add( new NavDrawerItem( navMenuTitles[9],
				R.drawable.nav_contact_us,"", 9 ) );

		// Term and services
		navDrawerItems.add( new NavDrawerItem( navMenuTitles[10],
				R.drawable.nav_terms, navSectionTitles[2], 10 ) );

		// Third-Party
			navDrawerItems.add( new NavDrawerItem( navMenuTitles[11],
					R.drawable.nav_third_party,"", 11 ) );

		// Product recalls
        navDrawerItems.add(new NavDrawerItem(navMenuTitles[12],
                R.drawable.nav_product_recalls, "", 12));

		return navDrawerItems;
	}


	/**
	 * The drawer is closed before navigating. Every handled case sets menuItemClicked, which
	 * onBackPressed reads to decide whether to reopen the drawer. Unknown positions only close the
	 * drawer and leave the flag unchanged.
	 */
	public void displayView(int position) {
		closeDrawer();
		switch (position) {
			case 0: // Sign In
				menuItemClicked = true;
				onClickOfSignInSignOut();
				break;
			case 1: // Vaccine scheduler
				menuItemClicked = true;
				onClickOfVaccineScheduler();
				break;
			case 2: // My orders
				menuItemClicked = true;
				onClickOfMyOrders();
				break;
			case 3: // My Account
				menuItemClicked = true;
				onClickOfMyAccount();
				break;
			case 4: // Delivery Club
				menuItemClicked = true;
				onClickOfDeliveryClub();
				break;
			case 5: // Scan Setting
				menuItemClicked = true;
				onClickOfScanSetting();
				break;
			case 6: // Developer settings
				menuItemClicked = true;
				onClickOfDeveloperSettings();
				break;
			case 7: // Help and FAQ
				menuItemClicked = true;
				onClickOfHelpAndFaq();
				break;
			case 8: // Feedback
				menuItemClicked = true;
				onClickOfFeedback();
				break;
				case 9: // Contact us
			menuItemClicked = true;
			onClickOfContactUS();
			break;
			case 10: // Terms and Conditions
				menuItemClicked = true;
				onClickOfTerms();
				break;
			case 11: // Third Party
				menuItemClicked = true;
				onClickOfThirdParty();
				break;
            case 12: // Product recalls
                menuItemClicked = true;
				onClickOfProductRecalls();
                break;
			case 13: // Testing
				menuItemClicked = true;
				onClickOfTesting();
				break;
			default:
				break;
		}
	}

	// My Orders

	private void navigateToOrderHistoryFragment() {
		// The fragment tag is "OrderHistory", but the back stack entry is named
		// "OrderHistoryFragment".
		OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();
		fm.beginTransaction()
				.replace(R.id.fragment_container, orderHistoryFragment, "OrderHistory")
				.addToBackStack(OrderHistoryFragment.class.getSimpleName())
				.commit();
	}

	public void onClickOfMyOrders() {
		// Launch Order History
		navigateToOrderHistoryFragment();
	}
}
