/*
 * Shows one offer list screen for the current type: weekly specials, manufacturer coupons,
 * personalized (exclusive) deals, deal match, all of these combined, or the offers on the user's
 * card. Each screen has three lists switched by a segmented control: grouped by category, sorted
 * by end date, and sorted by start date (by competitor name for deal match). Each fetch method
 * compares the source's last-sync timestamp in GlobalSettings with a freshness window, then either
 * queues a network task or starts a HandleCouponsFromDb read of the local database. Results come
 * back into onNetworkResult, onNetworkResultClip, onDatabaseResult or onDatabaseResultAllOffers,
 * which fill categories and offerArray and rebuild the lists through updateAdapters. Counters
 * track how many sources of a combined load are still outstanding. The add button either clips an
 * offer to the card or puts an offer already on the card into the shopping list, and
 * offerAnimationFinished then advances its status and the tab badges.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.readystatesoftware.viewbadger.BadgeView;
import com.dornerel.client.android.R;
import com.dornerel.client.android.adapter.OfferAdapter;
import com.dornerel.client.android.adapter.OfferExpandableAdapter;
import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.db.WeeklySpecialItemDbManager;
import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.model.ListHirarchy;
import com.dornerel.client.android.model.ManufacturerCouponItem;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.PersonalizedDealItem;
import com.dornerel.client.android.model.Store;
import com.dornerel.client.android.model.UserProfile;
import com.dornerel.client.android.model.WeeklySpecialItem;
import com.dornerel.client.android.net.ExternalNwTask;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.net.HandleCouponsFromDb;
import com.dornerel.client.android.net.HandleDealMatch;
import com.dornerel.client.android.net.HandleManufactureCoupons;
import com.dornerel.client.android.net.HandlePersonalizedDeals;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.ImageAsyncTaskContainer;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own segment taps, the add and details buttons of both the flat OfferAdapter lists
 * and the category OfferExpandableAdapter, and group expansion of the category list.
 */
public class OfferItemFragment extends BaseFragment implements
        View.OnClickListener, OfferAdapter.OnAddButtonClickListener,
        OfferAdapter.OnDetailsButtonClickListener,
        OfferExpandableAdapter.OnAddButtonClickListener,
        OfferExpandableAdapter.OnDetailsButtonClickListener,
        ExpandableListView.OnGroupExpandListener {

    private static final String TAG = "OfferItemFragment";
    /**
     * Set from the host activity in onAttach when it implements OfferAnimationListener; stays null
     * otherwise.
     */
    private OfferAnimationListener playOfferAnimListener;
    /**
     * Holds the three lists as children 0 (category), 1 (expiration) and 2 (most recent), in the
     * order onCreateView adds them; onClick selects by these indices.
     */
    private ViewFlipper listFlipper;
    private LinearLayout categorySegment;
    private LinearLayout expirationSegment;
    private LinearLayout mostRecentSegment;
    /**
     * Category names that become the groups of the expandable list. onDestroy sets it to null, and
     * the result callbacks return early on null, treating it as the sign that the fragment is
     * gone.
     */
    private ArrayList<String> categories = new ArrayList<String>();
    private ExpandableListView categoryList;
    private ListView expirationList;
    private ListView mostRecentList;
    private LinearLayout storeSection;
    private TextView storeInfo;
    private TextView categoryTitle;
    private TextView expirationTitle;
    private TextView mostRecentTitle;
    private TextView itemCount;
    private Context _context;
    /**
     * The list currently on screen, set by onClick. The add-button handlers walk its visible rows
     * to find the tapped row's image view for the animation; the expandable list is stored here
     * through a ListView cast.
     */
    private ListView activeList;
    /**
     * Passed to every adapter and to each detail fragment opened from this screen.
     */
    private OfferAdapter.OfferStatusMode mode;
    /**
     * Selects the fetch path, title, options menu, page-view tag and no-data message for this
     * screen.
     */
    private Offer.Type type;
    /**
     * Age in milliseconds of the last sync checked by a fetch method. It is a field rather than a
     * local because executePersonalizedDealTask and executeManufactureCouponTask read it
     * afterwards for their initial-load test. It holds whatever the most recent fetch method
     * stored; in fetchMyCard that is the My Card age.
     */
    private long timeDifference = 0;
    /**
     * Running total shown in itemCount while AllOffers results arrive; fetchCouponData resets it
     * to 0 before a combined load.
     */
    private int totalElementCount=0;

    /**
     * Weekly specials younger than this are read from the database; fetchWeeklySpecials compares
     * timeDifference against it.
     */
    private final int WS_SYNC_DURATION = 1800000; // 30 * 60 * 1000 = 30 minutes
    /**
     * Freshness window shared by manufacturer coupons, personalized deals and deal match.
     */
    private final int CC_SYNC_DURATION = 1200000; // 20 * 60 * 1000 = 20 minutes
    /**
     * Freshness window for the My Card timestamp checked in fetchMyCard.
     */
    private final int MYCARD_SYNC_DURATION = 1200000; // 20 * 60 * 1000 = 20
                                                      // minutes
    private final int DURATION_TEN_DAYS = 864000000; // 24 *60 * 60 * 1000 *10
                                                     // days
    private LinearLayout rootViewLayout;
    /**
     * Made visible, with rootViewLayout hidden, when a single-source load ends with no offers.
     */
    private RelativeLayout errorLayout;

    /**
     * Offers currently displayed. It can mix Offer subclasses with DealMatchEntity objects, so it
     * holds Object, and every consumer branches with instanceof.
     */
    private ArrayList<Object> offerArray= new ArrayList<Object>();
    /**
     * Number of sources an AllOffers load waits for: weekly specials, manufacturer coupons and
     * personalized deals, plus deal match when it is enabled. It is read once, when the instance
     * is created, so later changes to the setting do not alter the count.
     */
    private int MAX_SYNC_NUMBER = GlobalSettings.is_dealmatch_enabled ? 4 : 3;
    /**
     * Counts down as each AllOffers source reports back, whether with data or with a no-data
     * error. At zero the loading flag clears and the dialog closes. Example with deal match
     * enabled: 4, 3, 2, 1, 0.
     */
    private int offerItemCount = MAX_SYNC_NUMBER;
    /**
     * My Card waits for one result fewer than AllOffers because weekly specials are not fetched
     * there: 2 results without deal match, 3 with it.
     */
    private int offerMycardItemCount=MAX_SYNC_NUMBER-1;

    /**
     * Set by showLoginScreen. Returning to this fragment while still logged out then either
     * finishes the activity or drops the view, depending on whether the activity reports a tab
     * change.
     */
    private boolean isSignFragmentShown=false;

    /**
     * Looked up only for MyCardOffers; setCurrentStateWithDate writes the last-sync text here.
     */
    private TextView currentState;

    private ImageView imageError;
    private TextView textError;

    /**
     * Both references are kept from the add tap until offerAnimationFinished, which uses them and
     * then sets both back to null.
     */
    private Object                    addedOffer;  // reference to object stored in active adapter
    private Button                     offerAddButton;  // reference to object stored in active adapter
    /**
     * While true, segment taps and group expansion only bring the progress dialog back.
     * onCreateView, the counters reaching zero and onDatabaseResult clear it; onNetworkResult sets
     * it after a single-source network result that had data.
     */
    private boolean bIsOfferStillLoading;

    /**
     * Keeps the caller's context for dialogs, strings and adapters instead of taking it from the
     * attached activity; the base fragment is the one whose executeTransaction opens detail
     * screens.
     */
    public OfferItemFragment(BaseFragment baseFrag, Context context, OfferAdapter.OfferStatusMode mode,  Offer.Type type ) {
        this._context = context;
        this.mode = mode;
        this.type = type;
        this.setBaseFragment(baseFrag);



    }
    public static final int IS_ONLINE=1;
    public static final int IS_OFFLINE=0;
    public static final int ON_MY_CARD_COLOR = 0xffeaeaea;
    public static final int ON_MY_CARD_HEADER_COLOR = 0xffe7dec9;

    public static final int REDEEMED_COLOR= 0xfff3d5d5;
    public static final int REDEEMED_HEADER_COLOR= 0xfff3d5d5;

    /**
     * Used when the fragment is built without arguments. It defaults to the My Card screen in
     * OnMyCard mode and takes its context from a static field of TabsFragmentActivity.
     */
    public OfferItemFragment() {
        type=Offer.Type.MyCardOffers;
        mode = OfferAdapter.OfferStatusMode.OnMyCard;
        _context = TabsFragmentActivity.context;
    }

    /**
     * Implemented by the host activity to animate an offer being added; v is the tapped row's
     * offer image view.
     */
    public interface OfferAnimationListener {
        public void playOfferAnimation(Fragment frag, Object o, View v);
    }
    // abstract my item list
    public interface clearBadgeMyCard {
        /**
         * Sets the badge count shown on a tab section view; onCreateView passes 0 for the My Card
         * tab.
         */
        public void setNewAddedOfferCount(View mylist_tab, Integer count);
    }

    /**
     * Set in onAttach in the same way as playOfferAnimListener; only the MyCardOffers branch of
     * onCreateView uses it.
     */
    private clearBadgeMyCard clearBadge;

    /**
     * Each cast sits in its own try block, so an activity that implements only one of the two
     * interfaces still sets that listener and leaves the other null.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            playOfferAnimListener = (OfferAnimationListener) activity;
        } catch (ClassCastException e) {
            // do nothing
        }

        try {
            clearBadge = (clearBadgeMyCard) activity;
        } catch (ClassCastException e) {
            // do nothing
        }
    }

    /**
     * Decides whether to load. If sign-in was shown, the user is still logged out and the activity
     * reports a tab change, the view is torn down instead. Otherwise, a logged-out user sees
     * sign-in on My Card and gets no load on other screens except weekly specials. Every remaining
     * case, meaning logged in or on weekly specials, starts a fetch with the freshness checks
     * applied.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean bIsLoggedIn = GlobalSettings.GetSingltone().getIsLoggedIn();
        if (isSignFragmentShown == true && !bIsLoggedIn && ((TabsFragmentActivity) _context).getIsTabChange() ) {

            super.onDestroyView();
            this.isSignFragmentShown=false;

        }else {
            // Cleared in both branches, so a later return does not take the teardown branch again
            // unless sign-in is shown anew.
            this.isSignFragmentShown=false;
            if (!bIsLoggedIn && type != Offer.Type.WeeklySpecial) {
                // only the my card screen asks the user to sign in
                if (type == Offer.Type.MyCardOffers) {
                    showLoginScreen();
                }
            } else {
                // The dialog is dismissed by whichever result callback ends the load.
                startProgressDialog();
                fetchCouponData(false);
            }
        }

    }

    @Override
    public void onDestroyView() {
        LogAdapter.verbose(TAG, "onDestroyView");
            super.onDestroyView();
    }

    // //Fragment implementation

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // New collections for each view, so nothing from an earlier view is merged into this one.
        categories = new ArrayList<String>();
        offerArray = new ArrayList<Object>();

        RelativeLayout rootView;
        // With no container nothing is inflated, none of the view fields are set, and null is
        // returned.
        if (container == null) {
            rootView=null;
        } else {
            if (type == Offer.Type.MyCardOffers) {
                boolean bIsLoggedIn = GlobalSettings.GetSingltone()
                        .getIsLoggedIn();
                // Returning from sign-in while still logged out: without a tab change the whole
                // activity finishes, and with a tab change only this view is dropped; either way
                // null is returned and no lists are built.
                if (isSignFragmentShown == true && !bIsLoggedIn && !((TabsFragmentActivity)_context).getIsTabChange()) {
                    this.getActivity().finish();
                    return null;

                }else if (isSignFragmentShown == true && !bIsLoggedIn && ((TabsFragmentActivity)_context).getIsTabChange()){
                    super.onDestroyView();
                    return null;
                }


            }



            rootView = (RelativeLayout) inflater.inflate(
                    R.layout.offer_list_screen, container, false);
            // Only My Card shows the last-sync row and the card image.
            if (type == Offer.Type.MyCardOffers) {
                LinearLayout llsection = (LinearLayout) rootView
                        .findViewById(R.id.last_sync_section);
                llsection.setVisibility(View.VISIBLE);

                currentState = (TextView) rootView
                        .findViewById(R.id.mylist_textViewSyncMessage);

                LinearLayout imagelayout = (LinearLayout) rootView
                        .findViewById(R.id.myCardImagelayout);
                imagelayout.setVisibility(View.VISIBLE);
            }

            setHasOptionsMenu(true);

            // Reset for each new view, so a recreated view starts unlocked and with a full
            // AllOffers count.
            bIsOfferStillLoading = false;
            offerItemCount=MAX_SYNC_NUMBER;
            rootViewLayout = (LinearLayout) rootView
                    .findViewById(R.id.root_layout);
            errorLayout = (RelativeLayout) rootView
                    .findViewById(R.id.error_coupon_layout);

            listFlipper = (ViewFlipper) rootView.findViewById(R.id.list_flipper);
            // The three lists are inflated with no parent and added to listFlipper below; the
            // order of those addView calls fixes the child indices that onClick uses.
            categoryList = (ExpandableListView) getActivity()
                    .getLayoutInflater()
                    .inflate(R.layout.expandable_offer_list, null);
            expirationList = (ListView) getActivity().getLayoutInflater()
                    .inflate(R.layout.offer_list, null);
            mostRecentList = (ListView) getActivity().getLayoutInflater()
                    .inflate(R.layout.offer_list, null);

            categorySegment = (LinearLayout) rootView
                    .findViewById(R.id.category);
            expirationSegment = (LinearLayout) rootView
                    .findViewById(R.id.expiration);
            mostRecentSegment = (LinearLayout) rootView
                    .findViewById(R.id.most_recent);

            categoryTitle = (TextView) rootView.findViewById(R.id.category_title);
            expirationTitle = (TextView) rootView
                    .findViewById(R.id.expiration_title);
            mostRecentTitle = (TextView) rootView
                    .findViewById(R.id.most_recent_title);
            // Deal match orders its third list by competitor name, so the third segment gets a
            // different title.
            if (type == Offer.Type.DealMatch) {
                mostRecentTitle.setText(_context.getString(R.string.string_competitor));
            }



            itemCount = (TextView) rootView.findViewById(R.id.element_total_count);
            itemCount.setTextColor(0xff000000);


            categorySegment.setOnClickListener(this);
            expirationSegment.setOnClickListener(this);
            mostRecentSegment.setOnClickListener(this);
            // Expanding a group while a load is running shows the progress dialog again.
            categoryList.setOnGroupExpandListener(this);

            storeSection = (LinearLayout) rootView.findViewById(R.id.store_section);
            storeInfo = (TextView) rootView.findViewById(R.id.store_label);
            listFlipper.addView(categoryList);
            listFlipper.addView(expirationList);
            listFlipper.addView(mostRecentList);

            textError = (TextView) rootView.findViewById(R.id.textError);
            imageError = (ImageView) rootView.findViewById(R.id.imageError);
            // The store line is shown only for weekly specials, which are fetched for the selected
            // store.
            storeSection.setVisibility(type == Offer.Type.WeeklySpecial ? View.VISIBLE : View.GONE);
            // Without a selected store the label keeps the text from the layout.
            Store store = GlobalSettings.GetSingltone().getSelectedStore();
            if (store != null)
                storeInfo.setText(getActivity().getString(R.string.store_label)
                        + store.getAddress() + ", " + store.getCity() + ", "
                        + store.getState() + " " + store.getZipCode());

            TextView screenTitle = (TextView) rootView
                    .findViewById(R.id.screen_title_label);
            // Sends one page-view tag per screen type and sets the matching title.
            switch (type) {
            case WeeklySpecial:
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.WEEKLYSPECIAL,"","");
                screenTitle.setVisibility(View.VISIBLE);
                screenTitle.setText(getString(R.string.weekly_specials_button));
                break;
            case ManufacturerCoupon:
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.MANUFACTURE_COUPON,"","");
                screenTitle.setVisibility(View.VISIBLE);
                screenTitle.setText(getString(R.string.coupon_center_button));

                break;
            case ExclusiveOffer:
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.EXCLUSICVE_OFFER,"","");
                screenTitle.setVisibility(View.VISIBLE);
                screenTitle.setText(getString(R.string.exclusive_offers_button));
                break;
            case AllOffers:
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.ALL_OFFERS,"","");
                screenTitle.setVisibility(View.VISIBLE);
                screenTitle.setText(getString(R.string.all_offers_title));
                break;
            case MyCardOffers:
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.MYCARDOFFERS,"","");

                View v = getActivity().findViewById(R.id.my_card_section);
                // Opening My Card resets its tab badge to 0; this needs clearBadge to have been
                // set in onAttach.
                clearBadge.setNewAddedOfferCount(v, 0);

                screenTitle.setVisibility(View.VISIBLE);
                screenTitle.setText(getString(R.string.tab_my_card_title));
                break;
            case DealMatch:
                OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.DEALMATCH,"","");
                screenTitle.setVisibility(View.VISIBLE);
                screenTitle.setText(getString(R.string.deal_match_text));
                break;
            }

            // / List adapters
            OfferAdapter expirationListAdapter = new OfferAdapter(_context.getApplicationContext(),
                    R.layout.offer_list_item,type);
            // Both flat lists use OfferAdapter with this fragment as their add and details
            // listener; updateAdapters later reads them back through getAdapter and casts them.
            expirationList.setAdapter(expirationListAdapter);
            expirationListAdapter.setOnAddButtonClickListener(this);
            expirationListAdapter.setOnDetailsButtonClickListener(this);
            expirationListAdapter.setListView(expirationList);
            expirationListAdapter.setOfferStatusMode(mode);

            OfferAdapter recentListAdapter = new OfferAdapter(_context.getApplicationContext(),
                    R.layout.offer_list_item,type);
            mostRecentList.setAdapter(recentListAdapter);
            recentListAdapter.setOnAddButtonClickListener(this);
            recentListAdapter.setOnDetailsButtonClickListener(this);
            recentListAdapter.setListView(mostRecentList);
            recentListAdapter.setOfferStatusMode(mode);

            // The category list uses the expandable adapter, whose groups updateAdapters removes
            // and rebuilds on each refresh.
            OfferExpandableAdapter displayAdapter = new OfferExpandableAdapter(_context);
            categoryList.setAdapter(displayAdapter);
            displayAdapter.setOnAddButtonClickListener(this);
            displayAdapter.setOnDetailsButtonClickListener(this);
            displayAdapter.setListView(categoryList);
            displayAdapter.setOfferStatusMode(mode);




            // Start with the category list showing
            onClick(categorySegment);

        }

        // Null when there was no container or when a return from sign-in dropped the view.
        return rootView;

    }

    /**
     * Starts a HandleCouponsFromDb task for the given type instead of a network request. The task
     * object carries this fragment, the type and the isAll flag.
     */
    private void handleOfflineTask(Offer.Type typeOfferToHandle,boolean isAll) {
        LogAdapter.verbose(TAG, "-->handleOfflineTask:" + typeOfferToHandle);
        NWTaskObj obj = new NWTaskObj();
        obj.setFragment(this);
        obj.setIsAllOffers(isAll);
        obj.setObject(typeOfferToHandle);


        HandleCouponsFromDb taskObject = new HandleCouponsFromDb();
        taskObject.execute(obj);

    }

    /**
     * Weekly specials and all offers get the store menu, My Card gets its own menu, and the other
     * types add no items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        if (type==Offer.Type.WeeklySpecial || type==Offer.Type.AllOffers)
        {
            inflater.inflate(R.menu.weeklyspecial_menu, menu);
        }
        if (type==Offer.Type.MyCardOffers)
        {
            inflater.inflate(R.menu.my_card_menu, menu);
        }
    }
    /**
     * Static, so its value is shared by every instance: the change-store item clears it when it
     * opens the store locator, and onResume sets it again.
     */
    public static boolean boolSetMenuVisiblity=true;
    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {

        // Shows or hides the change-store item according to the static flag, but only when the
        // current menu contains that item.
        if (boolSetMenuVisiblity && menu.findItem(R.id.menu_change_store_button)!=null)
        {
            menu.findItem(R.id.menu_change_store_button).setVisible(true);
        }else if (menu.findItem(R.id.menu_change_store_button)!=null)
        {
            menu.findItem(R.id.menu_change_store_button).setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sync forces a network fetch and returns true without calling the superclass. Change-store
     * opens the store locator for this offer type and hides its own item. Every item other than
     * sync then goes to the superclass, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSuper=true;
        // sync, find a store, settings
        if (R.id.menu_sync_button == item.getItemId()) {

            startProgressDialog();
            fetchCouponData(true);
        } else {
            if (R.id.menu_change_store_button == item.getItemId()) {
                Fragment frag = new TabStoreLocatorFragment(getBaseFragment(),
                        type);
                executeTransaction(getFragmentManager(), frag, "find_a_store", false);
                item.setVisible(false);
                OfferItemFragment.boolSetMenuVisiblity=false;
            }
            isSuper = super.onOptionsItemSelected(item);
        }

        return isSuper;
    }

    /**
     * A menu sync always goes to the network. Otherwise the network is used only when the last
     * weekly-special sync is at least 30 minutes old. Example: a sync 10 minutes ago gives 600000,
     * which is below 1800000, so the database is read; a timestamp of 0 gives a very large
     * difference and goes to the network.
     */
    private void fetchWeeklySpecials(boolean isAll,boolean isFromMenu) {
        if (isFromMenu) {
            executeWeeklySpecialTask(isAll);
        }
        else {
            // check the timestamp
            long timeStamp = GlobalSettings.GetSingltone().getWeeklySpecialTs();

            Date d = new Date();
            timeDifference = d.getTime() - timeStamp;

            boolean isOffineSet = (timeDifference < WS_SYNC_DURATION) ? true
                    : false;

            if (isOffineSet) {
                handleOfflineTask(Offer.Type.WeeklySpecial,isAll);
            } else {
                executeWeeklySpecialTask(isAll);

            }
        }
    }

    /**
     * Same choice as fetchWeeklySpecials, with the 20-minute window. The outcome is also stored in
     * GlobalSettings.myCardCheckCC, which fetchMyCard reads to tell whether coupons were fetched
     * recently.
     */
    private void fetchManufactureCoupons(boolean isAll,boolean isFromMenu) {

        if (isFromMenu) {
            executeManufactureCouponTask(false,isAll);
        }
        else {
            // check the timestamp
            long timeStamp = GlobalSettings.GetSingltone()
                    .getManufactureCouponTs();

            Date d = new Date();
            // Kept in the field because executeManufactureCouponTask reads it to decide whether to
            // request an initial load.
            timeDifference = d.getTime() - timeStamp;

            boolean isOffineSet = (timeDifference < CC_SYNC_DURATION) ? true
                    : false;

            GlobalSettings.myCardCheckCC=isOffineSet;

            if (isOffineSet) {
                handleOfflineTask(Offer.Type.ManufacturerCoupon,isAll);
            } else {

                executeManufactureCouponTask(false,isAll);
            }
        }

    }

    /**
     * Same pattern for personalized deals with the 20-minute window. Freshness is recorded in
     * myCardCheckPD, and the database path uses the ExclusiveOffer type.
     */
    private void fetchPersonalizedDeal(boolean isAll, boolean isFromMenu) {

        if (isFromMenu) {
            executePersonalizedDealTask(false,isAll);
        }
        else {

            long timeStamp = GlobalSettings.GetSingltone().getPersonalizedDealTs();
            Date d = new Date();
            timeDifference = d.getTime() - timeStamp;

            boolean isOffineSet = (timeDifference < CC_SYNC_DURATION) ? true : false;

            GlobalSettings.myCardCheckPD=isOffineSet;

            if (isOffineSet) {
                handleOfflineTask(Offer.Type.ExclusiveOffer,isAll);
            } else {
                executePersonalizedDealTask(false,isAll);
            }
        }

    }

    /**
     * Same pattern for deal match with the 20-minute window; freshness is recorded in
     * myCardCheckDM.
     */
    private void fetchDealMatch(boolean isAll, boolean isFromMenu) {
        if (isFromMenu) {
            executeDealMatchTask(false,isAll);
        }
        else {
            // check the timestamp
            long timeStamp = GlobalSettings.GetSingltone().getDealMatchCouponTs();

            Date d = new Date();
            timeDifference = d.getTime() - timeStamp;

            boolean isOffineSet = (timeDifference < CC_SYNC_DURATION) ? true
                    : false;

            GlobalSettings.myCardCheckDM=isOffineSet;

            if (isOffineSet) {
                handleOfflineTask(Offer.Type.DealMatch,isAll);
            } else {
                executeDealMatchTask(false,isAll);
            }
        }
    }


    /**
     * Loads the offers clipped to the card. Network tasks for personalized deals, coupons and, if
     * enabled, deal match start when the sync comes from the menu, when either of the first two
     * was not fetched recently on its own screen, or when the My Card sync is 20 minutes old or
     * more. Those tasks run on their own threads and the sync time is stamped as now. Otherwise
     * the database is read. Example: both flags true and a sync 5 minutes ago gives 300000, below
     * 1200000, so the database is read.
     */
    private void fetchMyCard(boolean isFromMenu) {



        // Reset before any task starts, because onNetworkResultClip counts down from here.
        offerMycardItemCount=MAX_SYNC_NUMBER-1;

        // Emptied so the card result replaces whatever another screen left in these fields.
        offerArray=new ArrayList<Object>();
        categories=new ArrayList<String>();

        long myCardSyncTime=GlobalSettings.GetSingltone().getMyCardTs();


        // Shows the stored sync time first; a stored 0 means never synced and leaves the label
        // empty.
        setCurrentStateWithDate(new Date(myCardSyncTime),1);
        Date d = new Date();
        // Also read by the two execute methods below for their initial-load test, so it must be
        // set before they run.
        timeDifference = d.getTime() - myCardSyncTime;
        boolean isOfflineSet = (timeDifference < MYCARD_SYNC_DURATION) ? true : false;

        if (isFromMenu) {
            executePersonalizedDealTask(true,false);
            executeManufactureCouponTask(true,false);

            if (GlobalSettings.is_dealmatch_enabled)
                executeDealMatchTask(true,false);

            // The timestamp and label are set when the tasks start, not when their results arrive.
            GlobalSettings.GetSingltone().setMyCardTs(new Date().getTime());
            setCurrentStateWithDate(new Date(),1);

        }
        else {


            if (GlobalSettings.myCardCheckCC && GlobalSettings.myCardCheckPD && isOfflineSet) {
                handleOfflineTask(Offer.Type.MyCardOffers,false);

            } else {
                executePersonalizedDealTask(true,false);
                executeManufactureCouponTask(true,false);

                if (GlobalSettings.is_dealmatch_enabled)
                    executeDealMatchTask(true,false);

                GlobalSettings.GetSingltone().setMyCardTs(new Date().getTime());
                setCurrentStateWithDate(new Date(),1);
            }

            // A logged-out user has the dialog closed straight away.
            if (!GlobalSettings.GetSingltone().getIsLoggedIn())
            {
                endProgressDialog();

            }

        }

    }

    /**
     * Dispatches on the screen type; isFromMenu true, from the sync item, skips every freshness
     * check.
     */
    private void fetchCouponData(boolean isFromMenu) {

        switch (type) {
        case WeeklySpecial:
            fetchWeeklySpecials(false,isFromMenu);
            break;
        case ManufacturerCoupon:
            fetchManufactureCoupons(false,isFromMenu);
            break;
        case ExclusiveOffer:
            fetchPersonalizedDeal(false,isFromMenu);
            break;
        case DealMatch:
            fetchDealMatch(false,isFromMenu);
            break;

        case AllOffers:
            // AllOffers resets its counter, total and accumulated lists, then starts three or four
            // source fetches, each with isAll true.
            offerItemCount = MAX_SYNC_NUMBER;
            totalElementCount = 0;
            offerArray = new ArrayList<Object>();
            categories = new ArrayList<String>();
            fetchWeeklySpecials(true,isFromMenu);
            fetchManufactureCoupons(true,isFromMenu);
            fetchPersonalizedDeal(true,isFromMenu);
            if (GlobalSettings.is_dealmatch_enabled)
                fetchDealMatch(true,isFromMenu);
            break;
        case MyCardOffers:


            fetchMyCard(isFromMenu);


            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // when user clicks the back button sometimes the listview not showing,
        // adding the adapter again.
        boolSetMenuVisiblity=true;
        // Rebuilds the lists from the offers already held, without per-category counts.
        updateAdapters(offerArray,null);
    }

    /**
     * Empties the shared image caches and cancels image loads; setting categories to null makes
     * later result callbacks return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        Utils.imageMemoryCache = new ArrayList<>();
        categories = null;
        offerArray = null;

        clearRunningAsyncTasks();
    }

    /**
     * Dismisses any earlier dialog before showing a new indeterminate, cancelable one, so repeated
     * calls leave a single dialog. Any exception from showing it is only logged.
     */
    public void startProgressDialog() {
        if (_context != null) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = ProgressDialog.show(_context, "",
                        _context.getString(R.string.progress_dialog_label),
                        true);
                dialog.setCancelable(true);
            } catch (Exception e) {
                LogAdapter.error(TAG+"******Progress Dialog error***", e.getMessage());
            }
        }
    }

    /**
     * Dismisses the dialog. With no dialog this does nothing.
     */
    public void endProgressDialog() {

        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Cancels every image-loading task recorded in the shared Utils collection, allowing
     * interruption, then empties both the running set and the task cache.
     */
    private void clearRunningAsyncTasks() {
        Iterator<ImageAsyncTaskContainer> it = Utils.imageAsyncTaskRunning
                .iterator();

        while (it.hasNext()) {
            ImageAsyncTaskContainer imgTask = (ImageAsyncTaskContainer) it
                    .next();
            imgTask.getImageLoadingAsyncTask().cancel(true);
        }

        Utils.imageAsyncTaskCache.clear();
        Utils.imageAsyncTaskRunning.clear();
    }

    /**
     * Switches the visible list by segment id and sends a sort tag: 0 for category, 1 for
     * expiration, 2 for most recent. While a load is running it only shows the dialog again and
     * the current segment stays selected.
     */
    @Override
    public void onClick(View v) {

        if (bIsOfferStillLoading == true)
        {
            startProgressDialog();
            return;
        }

        switch (v.getId()) {

        case R.id.category:
            listFlipper.setDisplayedChild(0);
            changeSegmentedControlState(categorySegment, categoryTitle);
            // Stored as a ListView so both add handlers can walk visible rows in the same way.
            activeList = (ListView) categoryList;
            OmnitureTag.getInstance().trackOfferSort(0, type);
            break;
        case R.id.expiration:
            listFlipper.setDisplayedChild(1);
            changeSegmentedControlState(expirationSegment, expirationTitle);
            activeList = expirationList;
            OmnitureTag.getInstance().trackOfferSort(1, type);
            break;
        case R.id.most_recent:
            listFlipper.setDisplayedChild(2);
            changeSegmentedControlState(mostRecentSegment, mostRecentTitle);
            activeList = mostRecentList;

            OmnitureTag.getInstance().trackOfferSort(2, type);
            break;
        }
    }

    /**
     * Resets all three segments to transparent and normal weight before highlighting the chosen
     * one, so exactly one segment looks selected.
     */
    private void changeSegmentedControlState(View selectedButton,
            TextView selectedTitle) {
        categorySegment.setBackgroundColor(Color.TRANSPARENT);
        expirationSegment.setBackgroundColor(Color.TRANSPARENT);
        mostRecentSegment.setBackgroundColor(Color.TRANSPARENT);

        categoryTitle.setTypeface(Typeface.create("Helvetica", Typeface.NORMAL));
        expirationTitle.setTypeface(Typeface.create("Helvetica", Typeface.NORMAL));
        mostRecentTitle.setTypeface(Typeface.create("Helvetica", Typeface.NORMAL));

        selectedButton.setBackgroundResource(R.drawable.segment_highlighted);
        selectedTitle.setTypeface(Typeface.create("Helvetica", Typeface.BOLD));
    }

    /**
     * Replaces the tab content with the sign-in screen and puts it on the back stack, so back
     * returns here; the flag lets onActivityCreated and onCreateView react on that return.
     */
    private void showLoginScreen() {
        this.isSignFragmentShown = true;
        Fragment frag = new SignInFragment(null);
        fm = getFragmentManager();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.flipper_in_animation, R.anim.flipper_out_animation, R.anim.flipper_in_animation, R.anim.flipper_out_animation);
        fragmentTransaction.addToBackStack("Login_My_list");
        fragmentTransaction.replace(android.R.id.tabcontent, frag);
        fragmentTransaction.commit();
    }

    /**
     * Returns true only for -2, no data. In a combined load that source is just counted off; for a
     * single source the error screen is shown with a message chosen by offer type, and the dialog
     * closes. For 1 (no error), -1 (partial sync, announced by a toast) and any other code it
     * returns false.
     */
    private boolean handleErrorOnCoupons(int nwError, Offer.Type typeOfferToHandle,boolean isAll)
    {

        boolean isError = true;
        switch (nwError) {
        case -2: { // no data

            // Example with deal match enabled: the count starts at 4, one no-data source leaves 3,
            // and the dialog closes only at 0.
            if (isAll == true){
                // failure is registed for this offer
                offerItemCount--;
                if (offerItemCount == 0) {
                    bIsOfferStillLoading = false;
                    endProgressDialog();
                }
                LogAdapter.verbose(TAG, "---inside handleErrorOnCoupons::"
                        +offerItemCount);


            } else {
                rootViewLayout.setVisibility(View.INVISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                imageError.setImageResource(R.drawable.nooffer);
                // The card name in the message depends on the app_name resource, and the app name
                // shown is mapped through Utils.getDisplayNameByBanner.
                String app_name = this.getString(R.string.app_name);
                String clubcardmsg = "Club Card.";
                if (app_name.equals("Dominicks")) {
                    clubcardmsg = "Fresh Values Card.";
                }
                app_name = Utils.getDisplayNameByBanner(app_name);
                if (typeOfferToHandle == Offer.Type.ExclusiveOffer ){
                    textError.setText("\n\nWe're sorry.\n\nPersonalized deals are not available\n in your area at this time.\n\n We will email you when they are\navailable in your area.");
                }else if (typeOfferToHandle == Offer.Type.WeeklySpecial){
                    textError.setText("\n\nOffers are currently unavailable.\nPlease check again later.");
                }else if (typeOfferToHandle == Offer.Type.MyCardOffers)
                    textError.setText("\n\nYou currently have no offers\nloaded onto your " + app_name + "\n"
                            + clubcardmsg);
                else if (typeOfferToHandle == Offer.Type.DealMatch){
                    // Deal match includes the profile's postal code when a profile exists.
                    UserProfile user_profile= GlobalSettings.GetSingltone().getUserProfile();
                    if (user_profile != null)
                        textError.setText("\n\nNo Dealmatches available\nfor the location "+user_profile.getPostalCode());
                    else
                        textError.setText("\n\nNo Dealmatches available now.");
                }

                else{
                    textError.setText("\n\nYou currently have no offers\nloaded onto your " + app_name + "\n"
                            + clubcardmsg);
                }
                endProgressDialog();

            }
            break;
        }
            case 1: { // no error
            isError = false;
            break;
        }

        // Partial data is still shown, so false is returned after the toast.
        case -1: { // data not fully synced
            Toast.makeText(
                    _context,
                    "Your data is not synced properly, Please sync again to download complete coupons.",
                    Toast.LENGTH_LONG).show();
            isError = false;
            break;
        }
        default: {
            isError = false;
            break;
        }
        }

        return isError;
    }

    /**
     * Takes in a network result for a screen other than My Card. Error codes go first to
     * handleErrorOnCoupons. A single-source result with data builds the category groups and their
     * counts through Utils.getCategoryArray, with no offers yet; it then closes the dialog and
     * marks loading as ongoing. A combined result with data does nothing here, and a result
     * without data falls back to the database.
     */
    public void onNetworkResult(final int nwError, Offer.Type typeOfferToHandle,boolean hasData,boolean isAll,int httpErr) {



        // A logged-out user has the dialog closed on any result except weekly specials.
        if (!GlobalSettings.GetSingltone().getIsLoggedIn() && typeOfferToHandle != Offer.Type.WeeklySpecial) {
                endProgressDialog();
        }


        // if activity destroyed
        if (this.categories == null)
            return;
        LogAdapter.verbose(TAG, "---inside onNetworkResult::"+nwError);

        HashMap<String, Integer> catCountMap = new HashMap<String, Integer>();

        // False means carry on: success, partial sync or an unrecognized code.
        if (handleErrorOnCoupons(nwError,typeOfferToHandle, isAll) == false)
        {
            if (hasData && isAll == false)
            {
                this.categories = Utils.getCategoryArray(catCountMap,typeOfferToHandle);

                // Short-circuit evaluation calls handleErrorOnCoupons(-2) only when no categories
                // came back; it shows the no-data screen and returns true, which skips the update.
                if (!(categories.isEmpty() && handleErrorOnCoupons(-2,
                        typeOfferToHandle, isAll))) {

                    offerArray=new ArrayList<Object>();
                    // offerArray is emptied, so only the groups and the counts in catCountMap
                    // reach the adapters at this point.
                    updateAdapters(offerArray, catCountMap);
                    endProgressDialog();
                    bIsOfferStillLoading = true;
                }

            }else if (hasData && isAll == true)
            {
                //Do Nothing
            }else {
                // The result held no data, so whatever the database holds for this type is shown
                // instead.
                handleOfflineTask(typeOfferToHandle, isAll);
            }
        }
    }

    /**
     * Rebuilds the category, expiration and most recent list adapters from
     * the given offers.
     */
    private void updateAdapters(final ArrayList<Object> offerList,HashMap<String, Integer> catCountMap) {
        // A null list leaves all adapters as they are. Any exception during the rebuild is caught
        // by the outer try and dropped without logging.
        if (offerList != null) {


        try {
        // Sort the adapter contents based on the category name
        OfferExpandableAdapter adapter = (OfferExpandableAdapter) categoryList
                .getExpandableListAdapter();
        adapter.removeAllGroups();
        
        // Sort the category object and creat a list of objects for each category
        try {
        // Plain String.compareTo is case-sensitive, so "Zoo" sorts before "apple" because 'Z' (90)
        // is less than 'a' (97).
        Collections.sort(categories, new Comparator<String>() {
            @Override
            public int compare(String object1, String object2) {
                return object1.compareTo(object2);

            }
        });
        }catch ( Exception ex) {
            LogAdapter.verbose(TAG, "categories exception: " + ex.toString());
        }

        // May be null, as it is from onResume and from database results.
        adapter.setChildCount(catCountMap);

            // Each category becomes one group holding every offer tagged with it. An Offer with
            // several categories appears in several groups, and a category listed twice on one
            // Offer adds that Offer twice.
            for (String category : categories) {
                ArrayList<Object> list = new ArrayList<Object>();
                
                for (Object o : offerList) {
                    if (o instanceof Offer) {
                        for (String cat : ((Offer) o).getCategories()) {
                            if (cat.equals(category))
                                list.add(o);
                        }
                    }
                    else if (o instanceof DealMatchEntity) {
                        // A deal-match entry has a single category.
                        String cat = ((DealMatchEntity) o).getCategory();
                            if (cat.equals(category))
                                list.add(o);

                    }

                }
                adapter.addGroup(list,category);
            }
            adapter.notifyDataSetChanged();

        // Get all the offers sorted by end date
        try {
        // Sorts by end date for the expiration list. Deal-match dates are parsed from MM/dd/yyyy
        // strings, while Offer dates are already Long values. A pair compares equal when either
        // date is missing or fails to parse.
        Collections.sort(offerList, new Comparator<Object>() {
            @Override
            public int compare(Object object1, Object object2) {

                Long date1 = null, date2 = null;
                if (object1 instanceof DealMatchEntity) {
                    SimpleDateFormat curFormater  = new SimpleDateFormat("MM/dd/yyyy"); 
                    try{
                        Date dateObj2 = curFormater.parse(((DealMatchEntity) object1).getEndDate());
                        date1 = new Long(dateObj2.getTime());
                    }catch(ParseException pe){
                        pe.printStackTrace();
                    }
                }
                if (object2 instanceof DealMatchEntity) {
                    SimpleDateFormat curFormater  = new SimpleDateFormat("MM/dd/yyyy"); 
                    try{
                        Date dateObj2 = curFormater.parse(((DealMatchEntity) object2).getEndDate());
                        date2 = new Long(dateObj2.getTime());
                    }catch(ParseException pe){
                        pe.printStackTrace();
                    }
                    
                }
                if (object1 instanceof Offer) {
                    date1 = ((Offer) object1).getEndDate();
                }

                if (object2 instanceof Offer) {
                    date2 = ((Offer) object2).getEndDate();
                     
                }if (date1 != null && date2 != null){
                    return date1.compareTo(date2);
                }else
                        return 0;

            }
        });
        }catch ( Exception ex) {
             LogAdapter.verbose(TAG, "offerList exception: " + ex.toString());
         }

        OfferAdapter expirationListAdapter = (OfferAdapter) expirationList
                .getAdapter();
        // Collections.sort reorders offerList in place, and offerArray is usually the list passed
        // in, so the field ends up in start-date order after the second sort.
        expirationListAdapter.clear();
        for (Object offer : offerList) {
            expirationListAdapter.add(offer);

        }
        expirationListAdapter.notifyDataSetChanged();
        expirationList.invalidateViews();

        // Get all the offers sorted by start date
         try {
        // Second sort, by start date, for the most-recent list. On a deal-match screen two
        // deal-match entries compare by competitor name instead.
        Collections.sort(offerList, new Comparator<Object>() {


            @Override
            public int compare(Object object1, Object object2) {

                Long date1 = null, date2 = null;
                if ((type == Offer.Type.DealMatch) && (object1 instanceof DealMatchEntity) && (object2 instanceof DealMatchEntity)){
                    String compName1 = ((DealMatchEntity) object1).getCompetitorName();
                    String compName2 = ((DealMatchEntity) object2).getCompetitorName();
                    return compName1.compareTo(compName2);
                    
                }
                if (object1 instanceof DealMatchEntity) {
                    SimpleDateFormat curFormater  = new SimpleDateFormat("MM/dd/yyyy"); 
                    try{
                        Date dateObj2 = curFormater.parse(((DealMatchEntity) object1).getStartDate());
                        date1 = new Long(dateObj2.getTime());
                    }catch(ParseException pe){
                        pe.printStackTrace();
                    }
                }
                if (object2 instanceof DealMatchEntity) {
                    SimpleDateFormat curFormater  = new SimpleDateFormat("MM/dd/yyyy"); 
                    try{
                        Date dateObj2 = curFormater.parse(((DealMatchEntity) object2).getStartDate());
                        date2 = new Long(dateObj2.getTime());
                    }catch(ParseException pe){
                        pe.printStackTrace();
                    }
                    
                }
                if (object1 instanceof Offer) {
                    date1 = ((Offer) object1).getStartDate();
                }

                if (object2 instanceof Offer) {
                    date2 = ((Offer) object2).getStartDate();
                     
                }if (date1 != null && date2 != null){
                    return date1.compareTo(date2);
                }else
                        return 0;

            }
        });
        }catch ( Exception ex) {
             LogAdapter.verbose(TAG, "offerList exception: " + ex.toString());
         }

        OfferAdapter mostRecentListAdapter = (OfferAdapter) mostRecentList
                .getAdapter();
        mostRecentListAdapter.clear();
        // Deal match keeps the competitor order from A to Z; other types are added back to front,
        // so the latest start date comes first.
        if (this.type == Offer.Type.DealMatch){
            for (Object offer : offerList) {
                mostRecentListAdapter.add(offer);
            }
        }else {
            // newest start date first
            try {
                // Example: start dates sorted as 1, 5, 9 are added as 9, 5, 1.
                for (int i = offerList.size()-1; i >= 0; i--) {
                    Object offer = offerList.get(i);
                    mostRecentListAdapter.add(offer);
                }
            }catch ( Exception ex) {
            }
        }

        mostRecentListAdapter.notifyDataSetChanged();
        mostRecentList.invalidateViews();

            }catch ( Exception ex) {
            }
        }



    }
    


    /**
     * Records a successful clip. It sends an add-to-card tag and marks the offer clipped in its
     * table, passing 0 as the second argument where callAddToMyCart passes 1. It handles
     * personalized deals, manufacturer coupons and deal-match entries; any other Offer type,
     * weekly specials included, matches no branch and nothing happens.
     */
    public static void clipOfferAndSaveToLocalDb(Object item) {

        final MyListItem myListItem = new MyListItem();
        int isClipped=1;


        if (item instanceof Offer) {

            if (((Offer) item).getType() == Offer.Type.ExclusiveOffer) {
                OmnitureTag
                        .getInstance()
                        .sendPageViewOnly(OmnitureTag.ADD_TO_CARD_PD,"savings:personaldeal",((Offer) item).getOfferId());
                myListItem
                        .setPersonalizedDealItem((PersonalizedDealItem) item);
                    PersonalizedDealDbManager dbPD = new PersonalizedDealDbManager();
                    dbPD.updatePersonalizedDealItemInDb(
                            ((Offer) item).getOfferId(), 0, isClipped);

            } else if (((Offer) item).getType() == Offer.Type.ManufacturerCoupon) {
                OmnitureTag
                        .getInstance()
                        .sendPageViewOnly(OmnitureTag.ADD_TO_CARD_CC,"savings:couponctr",((Offer) item).getOfferId());
                myListItem
                        .setManufacturerCouponItem((ManufacturerCouponItem) item);
                ManufactureCouponDbManager dbMC = new ManufactureCouponDbManager();
                dbMC.updateManufactureCouponItemInDb(
                        ((Offer) item).getOfferId(), 0, isClipped);

            }
        } else if (item instanceof DealMatchEntity) {
            OmnitureTag
                    .getInstance()
                    .sendPageViewOnly(OmnitureTag.ADD_TO_CARD_DM,"savings:dealmatch", ((DealMatchEntity) item).getOfferId()+"");
            myListItem.setDealmatchitem((DealMatchEntity) item);
            DealMatchDbManager dbDM = new DealMatchDbManager();
            dbDM.updateDealMatchItemInDb(((DealMatchEntity) item).getOfferId(), 0,
                    isClipped);
        }

    }

    /**
     * Queues a high-priority clip request whose JSON body is an "offers" array holding the single
     * offer id. The task object also carries the item, adapter, button and positions for the
     * reply; flat lists pass -99 as the group position. new Handler() binds to the calling
     * thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    public static void callClipOperation(Object item, Fragment frag, int Caller,Object myAdapter,Button button,Integer itemGroupPos,Integer itemChildPos,String offerid,Offer.Type typeOfferId) {

        LogAdapter.verbose(TAG, "#########called callClipOperation");

        try {
            JSONObject clipOfferObj = null;
            JSONArray clipOfferArray = null;

            clipOfferObj = new JSONObject();
            clipOfferArray = new JSONArray();
            clipOfferArray.put(offerid);

            clipOfferObj.put("offers", clipOfferArray);

            NWTaskObj obj = new NWTaskObj();
            Handler clipCallbackHandler = new Handler();
            obj.setHandler(clipCallbackHandler);
            obj.setFragment(frag);
            obj.setClipJsonString(clipOfferObj.toString());
            obj.setClipCaller(Caller);
            obj.setOfferType(typeOfferId);
            obj.setOffer(item);
            obj.setMyAdapter(myAdapter);
            obj.setButton(button);
            obj.setGroupPosition(itemGroupPos);
            obj.setChildPosition(itemChildPos);
            obj.setBrandName(GlobalSettings.GetSingltone().getBannerName());

            // clip task
            ExternalNwTask task = new ExternalNwTask(ExternalNwTask.CLIP_COUPON);
            task.setObj(obj);
            task.setisHighPriority(true);
            ExternalNwTaskScheduler.getInstance().addTask(task);

        } catch (JSONException e) {
            LogAdapter.error(TAG, "ClipOP::" + LogAdapter.stack2string(e));
        }

    }

    /**
     * A tap on a not-added offer clips it to the card, and a tap on an offer already on the card
     * adds it to the shopping list; any other status does nothing. Both branches scan the visible
     * rows for the one tagged with the same group and child positions so its image can be
     * animated. If none matches, no animation plays, but the clip or list add still runs.
     */
    @Override
    public void onAddButtonClick(OfferExpandableAdapter adapter,
            Button offerAddButton, Integer groupPosition,
            Integer childPosition) {

        Object item = adapter.getChild(groupPosition, childPosition);
        String categeory = adapter.getGroupName(groupPosition);
        Offer.OfferStatus myOfferStatus =  Offer.OfferStatus.NotAdded;
        Offer.Type typeOfferId = Offer.Type.AllOffers;
        String offerid ;
        if (item instanceof DealMatchEntity ) {
            myOfferStatus =((DealMatchEntity) item).getStatus();
            typeOfferId = Offer.Type.DealMatch;
            offerid = ((DealMatchEntity) item).getOfferId() + "";

        }else {
            myOfferStatus = ((Offer) item).getStatus();
            typeOfferId =((Offer) item).getType();
            offerid = ((Offer) item).getOfferId();

        }
        if (myOfferStatus == Offer.OfferStatus.NotAdded) {
            // getChildAt takes positions relative to the first visible row, so viewIndex counts
            // from 0 while i walks absolute positions. Example: with rows 12 to 15 visible, the
            // children checked are 0 to 3.
            int viewIndex = 0;
            for (int i = this.activeList.getFirstVisiblePosition(); i <= this.activeList
                    .getLastVisiblePosition(); i++) {
                View v = this.activeList.getChildAt(viewIndex);
                Integer actualGroupPos = (Integer) v
                        .getTag(R.id.viewGroupPos);
                Integer actualChildPos = (Integer) v
                        .getTag(R.id.viewChildPos);

                if (actualGroupPos != null
                        && actualGroupPos.equals(groupPosition)
                        && actualChildPos != null
                        && actualChildPos.equals(childPosition)) {
                    // Remembered until offerAnimationFinished advances the offer's status and the
                    // badge.
                    addedOffer = item;
                    this.offerAddButton = offerAddButton;
                    playOfferAnimListener.playOfferAnimation(this, item,v.findViewById(R.id.offer_image));
                    break;
                }
                viewIndex++;
            }
            // The clip request starts right away, without waiting for the animation to end.
            callClipOperation(item,this,0,adapter,offerAddButton,groupPosition,childPosition,offerid,typeOfferId);
        }else if (myOfferStatus == Offer.OfferStatus.AddedToCard) {
            // added to card already, now it is ok to add to the my list
            int viewIndex = 0;
            for (int i = this.activeList.getFirstVisiblePosition(); i <= this.activeList
                    .getLastVisiblePosition(); i++) {
                View v = this.activeList.getChildAt(viewIndex);
                Integer actualGroupPos = (Integer) v
                        .getTag(R.id.viewGroupPos);
                Integer actualChildPos = (Integer) v
                        .getTag(R.id.viewChildPos);

                if (actualGroupPos != null
                        && actualGroupPos.equals(groupPosition)
                        && actualChildPos != null
                        && actualChildPos.equals(childPosition)) {
                    addedOffer = item;
                    this.offerAddButton = offerAddButton;
                    playOfferAnimListener.playOfferAnimation(this, item,v.findViewById(R.id.offer_image));
                    break;
                }
                viewIndex++;
            }
            // The group's name becomes the category of the shopping-list row.
            callAddToMyCart(item,this,categeory,typeOfferId);
        }

    }

    /**
     * Puts an offer already on the card into the shopping list. For each type it sets the list
     * item type (1 weekly special, 2 manufacturer coupon, 3 personalized deal, 4 deal match),
     * marks the item listed and clipped, sends a list-add tag and updates that type's table. It
     * then inserts one shopping-list row with default flags.
     */
    public static void callAddToMyCart(Object item, Fragment frag,String categeory,Offer.Type typeOfferId) {

         final MyListItem myListItem = new MyListItem();
         LogAdapter.verbose(TAG, "#########called callAddToMyCart");
         String offerid="";


        if (typeOfferId == Offer.Type.WeeklySpecial) {
            ((WeeklySpecialItem) item).setCouponType(1);
            myListItem.setItemType(1);
            myListItem.setWeeklySpecialItem((WeeklySpecialItem) item);

             // Takes the store id from the selected store; a missing external id becomes an empty
             // string.
             myListItem
             .setStoreId(GlobalSettings.GetSingltone().getSelectedStore().getExternalStoreId()
             == null ? "" :
             GlobalSettings.GetSingltone().getSelectedStore().getExternalStoreId());

            myListItem.getWeeklySpecialItem().setIsMylist(1);
            myListItem.getWeeklySpecialItem().setIsClipped(1);

            // update the weekly special records table
             WeeklySpecialItemDbManager dbWS = new WeeklySpecialItemDbManager();
             offerid=((WeeklySpecialItem) item).getOfferId();
             OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Add,typeOfferId,offerid);
             // Weekly specials also record the category in their own table.
             dbWS.updateWeeklySpecialItemInDb(((WeeklySpecialItem) item).getOfferId(),1,categeory);


        } else if (typeOfferId == Offer.Type.ExclusiveOffer) {
            ((PersonalizedDealItem) item).setCouponType(3);
            myListItem.setItemType(3);
            myListItem.setPersonalizedDealItem((PersonalizedDealItem) item);
            myListItem.getPersonalizedDealItem().setIsMylist(1);
            myListItem.getPersonalizedDealItem().setIsClipped(1);

            // update the PersonalizedDeal records table
             offerid=((PersonalizedDealItem) item).getOfferId();
             OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Add,typeOfferId,offerid);
            PersonalizedDealDbManager dbPD = new PersonalizedDealDbManager();
            dbPD.updatePersonalizedDealItemInDb(((PersonalizedDealItem) item).getOfferId(),1, 1);

        } else if (typeOfferId == Offer.Type.ManufacturerCoupon) {
            ((ManufacturerCouponItem) item).setCouponType(2);
            myListItem.setItemType(2);
            myListItem
                    .setManufacturerCouponItem((ManufacturerCouponItem) item);
            myListItem.getManufacturerCouponItem().setIsMylist(1);
            myListItem.getManufacturerCouponItem().setIsClipped(1);

             offerid=((ManufacturerCouponItem) item).getOfferId();
             OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Add,typeOfferId,offerid);
             ManufactureCouponDbManager dbMC = new ManufactureCouponDbManager();
             dbMC.updateManufactureCouponItemInDb(((ManufacturerCouponItem)item).getOfferId(),1,1);


        } else if (typeOfferId == Offer.Type.DealMatch) {
             myListItem.setItemType(4);
             myListItem
             .setDealmatchitem((DealMatchEntity) item);
             myListItem.getDealmatchitem().setIsMylist(1);
             myListItem.getDealmatchitem().setIsClipped(1);

             offerid= ((DealMatchEntity) item).getOfferId()+"";
             OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Add,typeOfferId,offerid);
             DealMatchDbManager dbDM = new DealMatchDbManager();
             dbDM.updateDealMatchItemInDb(((DealMatchEntity) item).getOfferId(),1,1);

        }
        // Runs for any non-null type, including a type none of the branches handled, in which case
        // offerid stays empty.
        if (typeOfferId != null) {
            myListItem.setIsChecked(0);
            myListItem.setShouldDelete(0);
            myListItem.setIsExpanded(0);
            myListItem.setDisplayOrder(1);
            myListItem.setIsDeleted(0);
            myListItem.setChild(0);
            if (typeOfferId != Offer.Type.WeeklySpecial)
                myListItem.setStoreId("");
            myListItem.setUpdateDate(System.currentTimeMillis());
            myListItem.setShoppingListItemID(-1);
            myListItem.setCategoryName(categeory);
            myListItem.setOfferIde(offerid);
            myListItem.setItemStatus(0);

            ShoppingListDbManager dbSL = new ShoppingListDbManager();
            dbSL.insertShoppingListItemToDb(myListItem);
        }

    }

    /**
     * The flat-list version finds the row view by subtracting the first visible position from the
     * tapped one. Example: tapped position 20 with 17 first visible gives getChildAt(3). Unlike
     * the expandable version, it starts the animation before the status check, so the animation
     * plays for every status.
     */
    @Override
    public void onAddButtonClick(OfferAdapter adapter, Button offerAddButton,
            Integer offerPosition) {


        Object item = null;
        Offer.OfferStatus myOfferStatus;

        String categeory;
        Offer.Type typeofferId;
        String offerid ;
        if (adapter.getItem(offerPosition) instanceof DealMatchEntity ) {
            item = adapter.getItem(offerPosition);
            myOfferStatus =((DealMatchEntity) item).getStatus();
            offerid = ((DealMatchEntity) item).getOfferId() + "";
            typeofferId = Offer.Type.DealMatch;
            categeory  = ((DealMatchEntity) item).getCategory();
        }else {
            item = adapter.getItem(offerPosition);
            myOfferStatus =((Offer) item).getStatus();
            typeofferId =((Offer) item).getType();
            offerid =((Offer) item).getOfferId();
            categeory  = ((Offer) item).getCategory();

        }



        // added offer for now image animation
        View v = this.activeList.getChildAt(offerPosition
                - this.activeList.getFirstVisiblePosition()).findViewById(
                R.id.offer_image);
        addedOffer = item;
        this.offerAddButton = offerAddButton;
        this.playOfferAnimListener.playOfferAnimation(this, item,v);

        if (myOfferStatus == Offer.OfferStatus.NotAdded) {

            // -99 stands in the group position for a flat list.
            callClipOperation(item,this,0,adapter,offerAddButton,-99,offerPosition,offerid,typeofferId);

        } else if (myOfferStatus == Offer.OfferStatus.AddedToCard) {

            callAddToMyCart(item, this, categeory, typeofferId);

        }
    }

    /**
     * Queues a high-priority list-sync add whose body is the item's JSON inside a one-element
     * array. A null item does nothing, and JSON errors are only logged.
     */
    public static void postMyListItem(MyListItem myListItem) {
        if (myListItem != null) {
            try {
                JSONObject jo = TabMyListFragment
                        .getJSONFromMyListItem(myListItem);

                NWTaskObj task = new NWTaskObj();
                task.setSynclistinfo("[" + jo.toString() + "]");
                task.setSyncCode(NWTaskObj.SyncType.SYNC_OP_ADD);

                // sync list task
                ExternalNwTask syncListTask = new ExternalNwTask(ExternalNwTask.SYNC_LIST);
                syncListTask.setObj(task);
                syncListTask.setisHighPriority(true);

                ExternalNwTaskScheduler.getInstance().addTask(syncListTask);
            } catch (JSONException e) {

                LogAdapter.error(TAG, "ListPost::" + LogAdapter.stack2string(e));
            }

        }

    }

    /**
     * Opens the detail screen through the base fragment and registers it with the adapter as the
     * image listener.
     */
    @Override
    public void onDetailsButtonClick(OfferAdapter adapter,
            Button OfferDetailsButton, Integer offerPosition) {
        Object item = adapter.getItem(offerPosition);

        OfferItemDetailFragment frag = new OfferItemDetailFragment(item, mode,
                getActivity());
        getBaseFragment().executeTransaction(getFragmentManager(), frag, null, false);
        // Set the frag object to reset the image done on the list view
        adapter.setOfferImageListener(frag);
    }

    @Override
    public void onDetailsButtonClick(OfferExpandableAdapter adapter,
            Button OfferDetailsButton, Integer groupPosition,
            Integer childPosition) {
        Object item = adapter.getChild(groupPosition, childPosition);
        OfferItemDetailFragment frag = new OfferItemDetailFragment(item, mode,
                getActivity());
        getBaseFragment().executeTransaction(getFragmentManager(), frag, null, false);
        // Set the frag object to reset the image done on the list view
        adapter.setOfferImageListener(frag);
    }

    /**
     * Runs after the add animation. It moves the remembered offer one status forward (NotAdded to
     * AddedToCard, AddedToCard to AddedToList), restyles the button from the earlier status and
     * adds one to the badge of the matching tab. The lists are then redrawn and both references
     * cleared.
     */
    public void offerAnimationFinished(TabsFragmentActivity activity) {
        if (addedOffer != null && offerAddButton != null) {

            // Set the my card and mylist count
            View tabSection=null;
            Offer.OfferStatus previousStatus;

            if (addedOffer instanceof DealMatchEntity ) {
                DealMatchEntity dm = (DealMatchEntity) addedOffer;
                previousStatus = dm.getStatus();
                if (dm.getStatus() == Offer.OfferStatus.NotAdded) {
                    dm.setStatus(Offer.OfferStatus.AddedToCard);
                    tabSection = activity.findViewById(R.id.my_card_section);
                } else if (dm.getStatus() == Offer.OfferStatus.AddedToCard) {
                    dm.setStatus(Offer.OfferStatus.AddedToList);
                    tabSection = activity.findViewById(R.id.my_list_section);
                }
            }else {
                Offer offer = (Offer) addedOffer;
                previousStatus = offer.getStatus();
                if (offer.getStatus() == Offer.OfferStatus.NotAdded) {
                    offer.setStatus(Offer.OfferStatus.AddedToCard);
                    tabSection = activity.findViewById(R.id.my_card_section);
                } else if (offer.getStatus() == Offer.OfferStatus.AddedToCard) {
                    offer.setStatus(Offer.OfferStatus.AddedToList);
                    tabSection = activity.findViewById(R.id.my_list_section);
                }
            }


            // Given the status the offer had before this change.
            setAddOfferButtonSettings(offerAddButton,previousStatus);

            // An offer that was already on the list leaves tabSection null, so no badge changes.
            if (tabSection != null) {
                BadgeView countView = (BadgeView) tabSection.findViewById(R.id.badge);

                // A badge showing "..." counts as 99, so the next value set is 100.
                Integer prevCount = "...".equals(countView.getText()
                        .toString()) ? 99 : Integer.valueOf(countView
                        .getText().toString());
                activity.setNewAddedOfferCount(tabSection, prevCount.intValue() + 1);
            }

            this.categoryList.invalidateViews();
            this.expirationList.invalidateViews();
            this.mostRecentList.invalidateViews();
            addedOffer = null;
            offerAddButton=null;
        }
    }

    /**
     * Merges one source's database result into the combined AllOffers view. Category names come
     * from the per-source lists in GlobalSettings, each added once, and the offers are appended.
     * The count and lists are refreshed after every source, so the screen fills in step by step.
     */
    public void onDatabaseResultAllOffers(ArrayList<Object> offerArr, Offer.Type typeOfferToHandle) {

        if (this.categories == null)
            return;
        if (offerArr == null) {
            // A null result still counts as a finished source, so the counter can reach zero even
            // when some sources fail.
            offerItemCount--;
            if (offerItemCount == 0) {
                bIsOfferStillLoading = false;
                endProgressDialog();


            }
            return;
        }

        switch(typeOfferToHandle)
        {
        case WeeklySpecial:
            // Empty names are skipped, and contains keeps each category unique across sources.
            for (String cat : GlobalSettings.wscategories) {
                if (!TextUtils.isEmpty(cat)) {
                    if (!categories.contains(cat))
                        categories.add(cat);
                }
            }
            break;
            
        case ManufacturerCoupon:
            if (GlobalSettings.mfgHirarchy != null) {
                for (ListHirarchy cat : GlobalSettings.mfgHirarchy) {
                    // Null entries in the category list are skipped.
                    if (cat == null)
                        continue;
                    if (!categories.contains(cat.getName())) {
                        categories.add(cat.getName());
                    }
                }

            }
            break;
            
        case ExclusiveOffer:
            if (GlobalSettings.pdHirarchy != null) {
                for (ListHirarchy cat : GlobalSettings.pdHirarchy) {
                    if (cat == null)
                        continue;
                    if (!categories.contains(cat.getName())) {
                        categories.add(cat.getName());
                    }
                }

            }
            break;
        case DealMatch:
            for (String cat : GlobalSettings.dmcategories) {
                if (!TextUtils.isEmpty(cat)) {
                    if (!categories.contains(cat))
                        categories.add(cat);
                }
            }
            break;
        } // Switch ends

        // Example: sources of 10, 25 and 7 offers show (10), then (35), then (42).
        totalElementCount = totalElementCount + offerArr.size();
        itemCount.setText("("+totalElementCount+")");
        offerArray.addAll(offerArr);
        offerItemCount--;

        updateAdapters(offerArray,null);


        if (offerItemCount == 0) {
            bIsOfferStillLoading = false;
            endProgressDialog();

        }



    }

    /**
     * Shows a single database result, both for single-source screens and for My Card. A null or
     * empty result shows this screen's no-offer message and ends loading. Otherwise My Card
     * collects categories from the offers themselves, each once, while other types take them from
     * Utils.getCategoryArray; the list then replaces offerArray and the adapters are rebuilt.
     */
    public void onDatabaseResult(ArrayList<Object> offerArr, Offer.Type typeOfferToHandle) {


        // categories is null once the fragment has been destroyed
        if (this.categories == null)
            return;

        if (offerArr == null || offerArr.size() <=0) {
            rootViewLayout.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            imageError.setImageResource(R.drawable.nooffer);
            String app_name = this.getString(R.string.app_name);
            String clubcardmsg = "Club Card.";
            if (app_name.equals("Dominicks")) {
                clubcardmsg = "Fresh Values Card.";
            }
            app_name = Utils.getDisplayNameByBanner(app_name);
            app_name = Utils.getDisplayNameByBanner(app_name);
            // The message is chosen by this screen's type, not by typeOfferToHandle.
            if (type == Offer.Type.ExclusiveOffer){
                textError.setText("\n\nWe're sorry.\n\nPersonalized deals are not available\n in your area at this time.\n\n We will email you when they are\navailable in your area.");
            }else if (type == Offer.Type.WeeklySpecial){
                textError.setText("\n\nOffers are currently unavailable.\nPlease check again later.");
            }else if (type == Offer.Type.MyCardOffers){
                textError.setText("\n\nYou currently have no offers\nloaded onto your " + app_name + "\n"
                        + clubcardmsg);
            }else if (type == Offer.Type.DealMatch){
                UserProfile user_profile= GlobalSettings.GetSingltone().getUserProfile();
                if (user_profile != null)
                    textError.setText("\n\nNo Dealmatches available\nfor the location "+user_profile.getPostalCode());
                else
                    textError.setText("\n\nNo Dealmatches available now.");
            }
            else{
                textError.setText("\n\nYou currently have no offers\nloaded onto your " + app_name + "\n"
                        + clubcardmsg);
            }

            bIsOfferStillLoading = false;
            endProgressDialog();
            return;
        }
        
        LogAdapter.verbose(TAG, "inside onDatabaseResult");
        // Shows this result's size, not a running total.
        itemCount.setText("("+offerArr.size()+")");
        if (type == Offer.Type.MyCardOffers ) {
            for (Object o : offerArr) {
                if (o instanceof Offer) {
                    if (!categories.contains(((Offer) o).getCategory()))
                        categories.add(((Offer) o).getCategory());
                }
                else if (o instanceof DealMatchEntity) {
                        if (!categories.contains(((DealMatchEntity) o).getCategory()))
                            categories.add(((DealMatchEntity) o).getCategory());

                }
            }
        } else {
            categories = Utils.getCategoryArray(null, typeOfferToHandle);

        }
        // The passed list itself becomes offerArray, and updateAdapters sorts it in place.
        offerArray=offerArr;
        bIsOfferStillLoading = false;

        updateAdapters(offerArray,null);
        endProgressDialog();

    }




    /**
     * Builds a personalized-deal fetch. It counts as an initial load when no sync timestamp exists
     * or timeDifference exceeds ten days. Example: 11 days is 950400000, which is more than
     * 864000000, so it is an initial load. From My Card a HandlePersonalizedDeals is constructed
     * with the task on a new thread; otherwise the task is queued with high priority.
     */
    private void executePersonalizedDealTask(boolean isFromMycard, boolean isAll) {

        NWTaskObj task = new NWTaskObj();
        final Handler callbackHandler4PD = new Handler();
        task.setHandler(callbackHandler4PD);
        task.setFragment(this);
        task.setGetClippedOffers(isFromMycard);
        task.setIsAllOffers(isAll);

        boolean isInitialLoad = GlobalSettings.GetSingltone()
                .getPersonalizedDealTs() == 0
                || this.timeDifference > DURATION_TEN_DAYS;
        task.setInitLoad(isInitialLoad);
        // personalized deals task
        ExternalNwTask pdtask = new ExternalNwTask(ExternalNwTask.FETCH_PERSONALIZED_DEALS);
        pdtask.setObj(task);
        final ExternalNwTask taskobj = pdtask;

        if (isFromMycard){
            new Thread(new Runnable() {
                @Override
                public void run() { new HandlePersonalizedDeals(taskobj); }
            }).start();
        }else{
            pdtask.setisHighPriority(true);
            ExternalNwTaskScheduler.getInstance().addTask(pdtask);
        }

    }
    /**
     * Same pattern as executePersonalizedDealTask, but with no initial-load flag.
     */
    private void executeDealMatchTask(boolean isFromMycard, boolean isAll) {


        NWTaskObj task = new NWTaskObj();
        final Handler callbackHandlermanDM = new Handler();
        task.setHandler(callbackHandlermanDM);
        task.setFragment(this);
        task.setGetClippedOffers(isFromMycard);
        task.setIsAllOffers(isAll);

        // deal match task
        ExternalNwTask dmtask = new ExternalNwTask(ExternalNwTask.FETCH_DEALMATCH);

        dmtask.setObj(task);

        final ExternalNwTask taskobj = dmtask;

        if (isFromMycard){
            new Thread(new Runnable() {
                @Override
                public void run() { new HandleDealMatch(taskobj); }
            }).start();
        }else{
            dmtask.setisHighPriority(true);
            ExternalNwTaskScheduler.getInstance().addTask(dmtask);
        }


    }


    /**
     * Sends the selected store's external id and name with the task; without a selected store the
     * local database is read instead. This task is always
     * queued; weekly specials are never part of My Card.
     */
    private void executeWeeklySpecialTask(boolean isAll) {

        NWTaskObj task = new NWTaskObj();
        final Handler callbackHandler4WS = new Handler();
        task.setHandler(callbackHandler4WS);
        task.setFragment(this);
        task.setIsAllOffers(isAll);

        Store store = GlobalSettings.GetSingltone().getSelectedStore();
        if (store == null) {
            handleOfflineTask(Offer.Type.WeeklySpecial, isAll);
            return;
        }
        task.setId(store.getExternalStoreId());

        task.setBrandName(store.getName());



        // weekly specials task
        ExternalNwTask wstask = new ExternalNwTask(ExternalNwTask.FETCH_WEEKLY_SPECIALS);

        wstask.setObj(task);
        wstask.setisHighPriority(true);

        ExternalNwTaskScheduler.getInstance().addTask(wstask);



    }

    /**
     * Same pattern as executePersonalizedDealTask, using the manufacturer coupon timestamp for the
     * initial-load test.
     */
    private void executeManufactureCouponTask(boolean isFromMycard,boolean isAll) {

        NWTaskObj task = new NWTaskObj();

        final Handler callbackHandler4CC = new Handler();
        task.setHandler(callbackHandler4CC);
        task.setFragment(this);
        task.setIsAllOffers(isAll);
        task.setGetClippedOffers(isFromMycard);
        boolean isInitialLoad = GlobalSettings.GetSingltone()
                .getManufactureCouponTs() == 0
                || this.timeDifference > DURATION_TEN_DAYS;
        task.setInitLoad(isInitialLoad);

        // manufacture coupons task
        ExternalNwTask cctask = new ExternalNwTask(ExternalNwTask.FETCH_MFG_COUPONS);
        cctask.setObj(task);
        final ExternalNwTask taskobj = cctask;

        // if its from my card make a synchronous call nothing else, take result
        // downstream
        if (isFromMycard) {
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {

                    new HandleManufactureCoupons(taskobj);
                }
            });
            thread.start();
        } else{
            cctask.setisHighPriority(true);
            ExternalNwTaskScheduler.getInstance().addTask(cctask);
        }

    }

    /**
     * Handles a clip reply. Code 1 records the clip in the local database. Code -2 shows a toast
     * with the offer's title, sets its status back to NotAdded, restyles the button and lowers the
     * My Card badge by one, counting "..." as 99. Other codes, and a null item, do nothing.
     */
    public void onClipCall(int SuccOfFail,Object item,Object adpter,Button button,Integer groupPos,Integer childPos){

        if (item == null)
            return;

        
        TabsFragmentActivity mainActivity = (TabsFragmentActivity) this
                .getActivity();
        
        switch (SuccOfFail) {
        case 1:{ // clip succeeded
            clipOfferAndSaveToLocalDb(item);
            break;
        }
        case -2:{ // clip failed

            String itemTitle; 
            if (item instanceof DealMatchEntity) {
                DealMatchEntity offer = (DealMatchEntity) item;
                // The three description parts are joined with no separator.
                itemTitle = offer.getOfferTitleDesc1() + offer.getOfferTitleDesc2() + offer.getOfferTitleDesc3();
                Toast.makeText(_context, "Clip transaction failed for "+itemTitle, Toast.LENGTH_SHORT).show();
                ((DealMatchEntity) item).setStatus(Offer.OfferStatus.NotAdded);
                setAddOfferButtonSettings(button,Offer.OfferStatus.NotAdded);
            } else if (item instanceof Offer) {
                itemTitle= ((Offer) item).getName();
                Toast.makeText(_context, "Clip transaction failed for "+itemTitle, Toast.LENGTH_SHORT).show();
                ((Offer) item).setStatus(Offer.OfferStatus.NotAdded);
                setAddOfferButtonSettings(button,Offer.OfferStatus.NotAdded);
            }




            // The activity can be gone by the time the reply arrives, so the badge changes only
            // when both the activity and the tab view exist.
            View myCardVieww = mainActivity != null ? mainActivity.findViewById(R.id.my_card_section) : null;

            if ( myCardVieww != null && mainActivity !=null) {
                BadgeView myCardCountView = (BadgeView) myCardVieww.findViewById(R.id.badge);

                if (myCardCountView != null) {
                    Integer prevCount = "...".equals(myCardCountView.getText().toString()) ? 99 : Integer
                            .valueOf(myCardCountView.getText().toString());
                    mainActivity.setNewAddedOfferCount(myCardVieww, prevCount.intValue() - 1);
                }
            }
            break;
        }


        }
    }

    @Override
    public void onGroupExpand(int groupPosition) {


        // Expansion goes ahead either way; while loading, the dialog is shown again over it.
        if (bIsOfferStillLoading == true)
        {
            startProgressDialog();
        }

    }

    /**
     * Counts the My Card network results. When the last one arrives (3 with deal match, 2
     * without), the lists are shown and the card offers are read from the database.
     */
    public void onNetworkResultClip(int nwError , Offer.Type offerType,int httpErr) {

        if (!GlobalSettings.GetSingltone().getIsLoggedIn()) {
            {
                endProgressDialog();
            }
        }

        // Every result counts whatever its error code. Example with deal match: 3, 2, 1, 0, and at
        // 0 the card offers are read from the database.
        offerMycardItemCount--;
        if (offerMycardItemCount == 0) {
            // Makes the list area visible again, since the no-data paths hide it.
            rootViewLayout.setVisibility(View.VISIBLE);
            handleOfflineTask(Offer.Type.MyCardOffers,false);
        }

    }

    /**
     * True when both calendars fall on the same year and day of year, in their own time zone
     * settings.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Writes the My Card last-sync text. A time of 0 means never synced and clears the text.
     * Otherwise the day reads "today", "yesterday" or the locale's default date format. Status 1
     * appends the short time after "at", -2 writes a fixed error line, and any other code leaves
     * the text unchanged.
     */
    private void setCurrentStateWithDate(Date date,int statusCode){

        Date todayDate= new Date();
        String syncMessage;

        if (date.getTime() == 0){
            currentState.setText("");
        }else{

            Calendar syncCal = Calendar.getInstance();
            syncCal.setTime(date);
            Calendar todayCal = Calendar.getInstance();
            todayCal.setTime(todayDate);
            Calendar yesterdayCal = Calendar.getInstance();
            yesterdayCal.setTime(todayDate);
            // Yesterday comes from calendar arithmetic, so it crosses year boundaries: on the
            // first day of a year, the last day of the year before matches.
            yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);
            if (isSameDay(todayCal, syncCal))
                syncMessage="today";
            else if (isSameDay(yesterdayCal, syncCal))
                syncMessage="yesterday";
            else
                syncMessage=DateFormat.getDateInstance().format(date);

            if (statusCode == -2)
            {
                currentState.setText("Last synchronized with errors");
            }else if (statusCode == 1)
                currentState.setText("Last synchronized "+syncMessage+" at "+SimpleDateFormat.getTimeInstance(DateFormat.SHORT).format(date));
        }



    }

}
