/*
 * Shows the user's shopping list either as an expandable list grouped by category or as a flat
 * reorderable list, and keeps it in step with the local database and a server sync task.
 * queryLocalDBforMyList fills the shared items field from the DB. getVisibleItems, updateAdapter
 * and updateLayout then rebuild the adapters and view visibility from that field. Edits such as
 * adding free-form text, checking, deleting and regrouping write to the DB first and then reload
 * through dbLoadTask, whose completion reaches controllerHandler on the UI thread. makeNwCall
 * queues a sync task, and results come back through onNetworkResult. Mode changes go through
 * switchToMode, which records currentMode and passes the shared delete button and deletion map
 * between the grouped and flat adapters.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dornerel.client.android.R;
import com.dornerel.client.android.adapter.MyListAdapter;
import com.dornerel.client.android.adapter.MyListUngroupedAdapter;
import com.dornerel.client.android.adapter.OfferAdapter;
import com.dornerel.client.android.customviews.DragListener;
import com.dornerel.client.android.customviews.DragNDropExpandableListView;
import com.dornerel.client.android.customviews.DragNDropListView;
import com.dornerel.client.android.customviews.DropListener;
import com.dornerel.client.android.customviews.ExpandableDropListener;
import com.dornerel.client.android.customviews.ExpandableListPositionInfo;
import com.dornerel.client.android.db.DealMatchDbManager;
import com.dornerel.client.android.db.ManufactureCouponDbManager;
import com.dornerel.client.android.db.PersonalizedDealDbManager;
import com.dornerel.client.android.db.SQLEngine;
import com.dornerel.client.android.db.ShoppingListDbManager;
import com.dornerel.client.android.db.WeeklySpecialItemDbManager;
import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.model.ManufacturerCouponItem;
import com.dornerel.client.android.model.MyListItem;
import com.dornerel.client.android.model.MyListTextItem;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.PersonalizedDealItem;
import com.dornerel.client.android.model.WeeklySpecialItem;
import com.dornerel.client.android.net.ExternalNwTask;
import com.dornerel.client.android.net.ExternalNwTaskScheduler;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.OmnitureTag;
import com.dornerel.client.android.util.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*this matches the my_list_screen_root layout and supports menu for syncing and deleting items and transitions to
 edit mode*/
public class TabMyListFragment extends BaseFragment implements View.OnClickListener
{
	/**
	 * Set true when an edit mode is entered or cancelled, and false only by the done button;
	 * switchToMode reads it when returning to view mode to decide whether an ungrouped arrangement
	 * is kept.
	 */
	private Boolean isCanceledEditing;

	/**
	 * Static, so the list-size tracking call in updateLayout fires at most once while the class
	 * stays loaded, not once per fragment instance.
	 */
	private static boolean isOmnitureCountSent = false;

	/**
	 * Created in onActivityCreated; it receives LOAD_DB_DONE from dbLoadTask to refresh the layout
	 * and item count and dismiss the loading dialog.
	 */
	Handler controllerHandler;
	protected  static final String TAG = "TabMyListFragment: ";
	private TextView currentState;
	
	private TextView textPlaceholder;

	private View topBarView;
	private DragNDropExpandableListView listView;
	private DragNDropListView listViewUngroup;
	private Button ungroupButton;
	
	private EditText textFreeForm;
	

	// screen modes
	private static final int VIEW_MODE = 0;
	/**
	 * VIEW_MODE shows the plain list, EDIT_MODE adds the top and bottom edit bars over the grouped
	 * list, and EDIT_UNGROUP_MODE swaps to the flat list; ADD_FREE_FORM only hides the bars and is
	 * never stored in currentMode.
	 */
	private static final int EDIT_MODE = 1;
	private static final int EDIT_UNGROUP_MODE = 2;
	private static final int ADD_FREE_FORM = 3;

	/**
	 * The only message code controllerHandler acts on; any other what value is ignored.
	 */
	private static final int LOAD_DB_DONE = 0;

	// sync request types
	private static final int SYNC_ADD = 1;
	/**
	 * Request types accepted by makeNwCall; SYNC_ALL ignores the list passed in and sends the rows
	 * read from the shopping-list table instead.
	 */
	private static final int SYNC_UPDATE = 2;
	private static final int SYNC_DELETE = 3;
	private static final int SYNC_ALL = 4;

	/**
	 * JSON keys for the sync payload; DELETED and IS_DELETED have the same value, as do
	 * SHOPPING_ITEM_ID and SHOPPING_LIST_ITEM_ID, so either name writes the same key.
	 */
	private static final String OFFER_ID = "offerId";
	private static final String UPDATE_DATE = "updateDate";
	private static final String DELETED = "deleted";
	private static final String UPDATED = "updated";
	private static final String SHOPPING_ITEM_ID = "shoppingItemId";

	public static final String DISPLAY_ORDER = "displayOrder";
	public static final String IS_CHECKED = "checked";
	public static final String IS_DELETED = "deleted";
	public static final String ITEM_TYPE = "itemType";
	public static final String TEXT_ITEM = "textItem";
	public static final String CATEGORY_NAME = "categoryName";
	public static final String STORE_ID = "storeId";
	public static final String SHOPPING_LIST_ITEM_ID = "shoppingItemId";
	public static final String IS_EXPANDED = "isExpanded";
	public static final String PERSONALIZED_DEAL_ITEM = "PersonalizedDealItem";
	public static final String WEEKLY_SPECIAL_ITEM = "WeeklySpecialItem";
	public static final String MANUFACTURER_ITEM = "ManufacturerCouponItem";

	public static final String UPDATE_BY = "updateBy";
	public static final String END_DATE = "endDate";

	private View view;
	/**
	 * True after the ungroup button switches to the flat list and false after it switches back; it
	 * decides whether done keeps the flat list and which item order emailList uses.
	 */
	private boolean modeUngroup = false;;

	private MyListAdapter adapter;
	private MyListUngroupedAdapter adapterUngrouped;

	/**
	 * Every list row loaded from the DB, including rows flagged deleted while editing;
	 * getVisibleItems filters it, and queryLocalDBforMyList clears and refills it in place.
	 */
	private ArrayList<MyListItem> items = new ArrayList<MyListItem>();
	private View bottomBarView;
	private TextView itemCount;

	private ProgressDialog syncProgresBar;

	/**
	 * Scratch list that getVisibleCategories appends to; it is replaced only in onCreateView and
	 * queryLocalDBforMyList, so between those calls it keeps categories added by earlier calls.
	 */
	ArrayList<String> currentCategories = new ArrayList<String>();

	/**
	 * Twenty minutes in milliseconds (60000 × 20 = 1,200,000); a sync newer than this makes
	 * onActivityCreated load from the DB instead of the server.
	 */
	private final int MY_LIST_SYNC_DURATION = 60000 * 20;

	/**
	 * The host activity when it implements clearBadge; onCreateView uses it to reset the new-offer
	 * badge.
	 */
	private clearBadge mListener;

	/**
	 * Implemented by the host activity to show a count on a section view; this fragment only ever
	 * passes 0.
	 */
	public interface clearBadge
	{
		public void setNewAddedOfferCount(View view, Integer showCount);
	}
	
	@Override
	public void onStop()
	{
		super.onStop();
	}
	
	@Override
	public void onAttach( Activity activity )
	{
		super.onAttach( activity );
		try
		{
			// If the activity does not implement clearBadge, the cast failure is swallowed and the
			// listener stays null.
			mListener = (clearBadge) activity;
		}
		catch( ClassCastException e )
		{
		}
	}

	/**
	 * The framework recreates fragments through a public no-argument constructor, so all setup
	 * happens in the lifecycle callbacks instead.
	 */
	public TabMyListFragment()
	{

	}

	/**
	 * Reorders the flat list: the ungrouped adapter moves the row from position from to position
	 * to, then the rows are redrawn to show the new order.
	 */
	private DropListener ungroupedDropListener = new DropListener()
	{
		public void onDrop( int from, int to )
		{
			adapterUngrouped.onDrop( from, to );
			listViewUngroup.invalidateViews();
		}
	};
	/**
	 * No-op drag callbacks; only the drop listener changes data.
	 */
	private DragListener ungroupedDragListener = new DragListener()
	{
		@Override
		public void onStartDrag( View itemView )
		{
		}

		@Override
		public void onStopDrag( View itemView )
		{
		}

		@Override
		public void onDrag( int x, int y, ListView listView )
		{
		}
	};
	/**
	 * Same as the flat case, but from and to carry group and child positions for the expandable
	 * list.
	 */
	private ExpandableDropListener groupedDropListener = new ExpandableDropListener()
	{
		@Override
		public void onDrop( ExpandableListPositionInfo from, ExpandableListPositionInfo to )
		{
			adapter.onDrop( from, to );
			listView.invalidateViews();
		}
	};
	private DragListener groupedDragListener = new DragListener()
	{
		@Override
		public void onStartDrag( View itemView )
		{
		}

		@Override
		public void onStopDrag( View itemView )
		{
		}

		@Override
		public void onDrag( int x, int y, ListView listView )
		{
		}
	};

	/**
	 * Set by makeNwCall for SYNC_DELETE; while it is true, updateLayout takes its empty-list
	 * branch once and then clears the flag.
	 */
	private boolean isItemDeleted = false;

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

    /**
     * The host activity, set in onActivityCreated and onCreateView; dialogs, toasts, string
     * lookups and the flat adapters use it.
     */
    private Context _context = null;

	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		_context = getActivity();

		// The handler is created on the main thread, so the messages that dbLoadTask sends are
		// handled on the UI thread, where views may be touched.
		controllerHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				if (msg.what == LOAD_DB_DONE)
				{

					updateLayout();
					itemCount.setText("("+ items.size() +")");					
					if (dialog != null)
						dialog.dismiss();
				}
			}
		};
		// Starts in view mode and builds an adapter from whatever items holds (empty after
		// onCreateView) before any data arrives.
		currentMode = VIEW_MODE;
		updateAdapter(currentMode);
		long lastSyncDate = GlobalSettings.GetSingltone().getListTs();
		// load the list from the DB, or sync it from the server?

		boolean isOffline;

		// Example: a last sync 5 minutes ago gives 300,000 ms, under 1,200,000, so the list counts
		// as fresh and is loaded locally; 30 minutes ago gives 1,800,000 and triggers a server
		// sync when signed in.
		if ((new Date().getTime() - lastSyncDate) < MY_LIST_SYNC_DURATION)
		{
			isOffline = true;
		}
		else
		{
			isOffline = false;
		}
		// A signed-out user always loads from the DB, whatever the age of the last sync.
		if (GlobalSettings.GetSingltone().getIsLoggedIn() && (!isOffline))
		{
			// Passing a null list is fine here because SYNC_ALL reads the full table itself.
			makeNwCall(SYNC_ALL, null, false, false);
		}
		else
		{
			new dbLoadTask().execute((Void[]) null);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The page view is tracked before the container check, so it is sent even when no view is
		// built.
		OmnitureTag.getInstance().sendPageViewOnly(OmnitureTag.MY_LIST,EMPTY_STRING,EMPTY_STRING);

		// With no container there is nowhere to attach the layout, so the fragment is left without
		// a view.
		if (container == null)
		{
			return null;
		}

		// Gives this view instance an empty category scratch list.
		currentCategories = new ArrayList<String>();

		view = (LinearLayout) inflater.inflate(R.layout.my_list_screen_root, container, false);

		listView = (DragNDropExpandableListView) view.findViewById(R.id.mylist_listView);
		// Both list views live in the same layout; updateAdapter and switchToMode decide which one
		// is visible.
		listView.setDragListener(groupedDragListener);
		listView.setDropListener(groupedDropListener);

		listViewUngroup = (DragNDropListView) view.findViewById(R.id.mylist_listViewUngroup);
		listViewUngroup.setDragListener(ungroupedDragListener);
		listViewUngroup.setDropListener(ungroupedDropListener);

		currentState = (TextView) view.findViewById(R.id.mylist_textViewSyncMessage);

		textPlaceholder = (TextView) view.findViewById(R.id.mylist_textPlaceholder);

		topBarView = view.findViewById(R.id.mylist_topBar);

		bottomBarView = view.findViewById(R.id.mylist_bottombar);

		// enable the buttons

		view.findViewById(R.id.mylist_button_selectAll).setOnClickListener(this);
		ungroupButton = (Button) view.findViewById(R.id.mylist_button_ungroup);
		ungroupButton.setOnClickListener(this);
		view.findViewById(R.id.mylist_button_delete).setOnClickListener(this);
		view.findViewById(R.id.mylist_button_done).setOnClickListener(this);
		itemCount = (TextView) view.findViewById(R.id.element_total_count);
		itemCount.setTextColor(Color.BLACK);
		view.findViewById(R.id.mylist_button_cancel).setOnClickListener(this);

		// Registers this fragment for onCreateOptionsMenu and onOptionsItemSelected.
		setHasOptionsMenu(true);

		// reset items
		items.removeAll(items);

		_context = getActivity();
		View sectionView = getActivity().findViewById(R.id.my_list_section);
		// Opening the list clears the badge on the host's list section by setting its count to 0.
		mListener.setNewAddedOfferCount(sectionView, 0);

		textFreeForm = (EditText) view.findViewById(R.id.mylist_AddNewFFtext);
		textFreeForm.setVisibility(View.GONE);
		textFreeForm.setText("");
		// Forces the soft keyboard open whenever the free-form field gains focus, for example
		// after the add menu action requests focus.
		textFreeForm.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (hasFocus)
				{
					((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,
							0);
				}
			}
		});

		textFreeForm.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView tv, int actionId, KeyEvent event)
			{
				boolean enterpressed = false;
				// IME send, done or go, or an enter key event, submits the text. Whitespace-only
				// text adds nothing, but the field is still hidden and the keyboard dismissed;
				// returning true tells the framework the action was handled.
				if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
						|| event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
				{
					if (!TextUtils.isEmpty(textFreeForm.getText().toString().trim()))
					{
						makeFreeFormTextItem(textFreeForm.getText().toString().trim());
						textFreeForm.setText("");
					}
					textFreeForm.setVisibility(View.GONE);
					if (_context != null)
					{
						InputMethodManager imm = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm != null)
						{
							imm.hideSoftInputFromWindow(textFreeForm.getWindowToken(), 0);
						}
					}
					enterpressed = true;
				}
				return enterpressed;
			}
		});

		setMenuVisibility(true);

		// Draws the empty placeholder state until data is loaded, since items was cleared above.
		updateLayout();

		return view;
	}

	/**
	 * Adds a user-typed row: item type 0 and shopping-list item id -1 mark it as created on the
	 * device, so the sync payload leaves out updated and updateDate for it. After the insert, the
	 * row's DB id is recovered by matching type, trimmed text and the exact update timestamp just
	 * set. The item is appended to items directly instead of reloading the whole list.
	 */
	private void makeFreeFormTextItem(String text)
	{
		MyListItem item = new MyListItem();
		MyListTextItem textItem = new MyListTextItem();
		textItem.setText(text);
		item.setMyText(text);
		item.setItemType(0);
		item.setIsDeleted(0);
		item.setTextItem(textItem);
		item.setItemStatus(0);
		item.setShoppingListItemID(-1);
		// The category comes from a static call on the text item class, so all free-form rows fall
		// into one shared group.
		item.setCategoryName(MyListTextItem.getCategory());
		item.setUpdateDate(System.currentTimeMillis());
		ShoppingListDbManager dbSLManager = new ShoppingListDbManager();
		dbSLManager.insertShoppingListItemToDb(item);
		// quotes in the text are doubled so the SQL literal stays intact
		ArrayList<MyListItem> _items = dbSLManager.getShoppingListItemFromDb(SQLEngine.COL_SL_ITEM_TYPE + "="
				+ 0 + " AND " + SQLEngine.COL_SL_FREE_FORM_TEXT + "='" + item.getMyText().trim().replace("'", "''") + "' AND "
				+ SQLEngine.COL_SL_UPDATE_DATE + " =" + item.getUpdateDate());
		// If the lookup finds no row, the item keeps its default DB id.
		if (_items != null && _items.size() > 0)
			item.setDbId(_items.get(0).getDbId());
		items.add(item);
		// The count label is updated here because no reload runs after a free-form add.
		itemCount.setText("("+ items.size() +")");
		updateLayout();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		// Returned to the framework; true means the item was handled here.
		boolean consumed = true;

		if (menuItem.getItemId() == R.id.menuSyncButton)
		{
			if (checkUserLoginState())
			{
				// sync with server
				setMenuVisibility(true);
				// The sync item is disabled only while makeNwCall runs and is re-enabled right
				// after it returns.
				menuItem.setEnabled(false);
				makeNwCall(SYNC_ALL, items, false, false);
				menuItem.setEnabled(true);
			}
			else
			{
				Utils.ShowToastMessage("Please sign in to your account to sync your list", -1);
			}

		}
		else if (menuItem.getItemId() == R.id.menuDeleteChecked)
		{
			// Checked items are also put into the adapter's deletion map, but DeleteItems itself
			// works from the checked flag on each visible item.
			if (getVisibleItems().size() > 0)
			{
				boolean isSelected = false;
				// mark the checked items for deletion
				for (MyListItem visibleItem : getVisibleItems())
				{
					if (visibleItem.getIsChecked() == 1)
					{
						adapter.deletingHashMap.put(visibleItem, true);
						isSelected = true;
					}
				}
				// When nothing is checked, the user is told and nothing changes.
				if (isSelected == false)
				{
					Toast.makeText(_context, "Please select items to delete", Toast.LENGTH_SHORT).show();
				}
				else
				{
					DeleteItems();
				}
			}
		}
		else if (menuItem.getItemId() == R.id.menuClearChecksButton)
		{

			// ask before removing all the checkmarks
			setMenuVisibility(true);

			if (getVisibleItems().size() > 0)
			{

				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(_context);
				alertBuilder.setTitle("Clear checks?");
				alertBuilder.setMessage("Do you really want to remove all checkmarks?");
				alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);
				alertBuilder.setNegativeButton("Cancel", null);
				alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{

						// Only checked items get a new update timestamp and an uncheck tracking
						// call; unchecked ones are left untouched.
						for (MyListItem item : getVisibleItems())
						{
							if (item.getIsChecked() != 0)
							{
								item.setIsChecked(0);
								OmnitureTag.getInstance().trackListAction(
										OmnitureTag.ListAction.Uncheck,
										TabMyListFragment.getItemType(item.getItemType()),
										item.getOfferId() + EMPTY_STRING);
								item.setUpdateDate(System.currentTimeMillis());
							}
						}
						// persist to the DB

						new ClearChecksinDB().execute((Void[]) null);

						// Redraws the grouped list at once from the in-memory flags while the DB
						// write runs in the background.
						listView.invalidateViews();

					}
				});

				alertBuilder.show();
			}

		}
		else if (menuItem.getItemId() == R.id.menuEmailListButton)
		{

			OmnitureTag.getInstance().trackListEmail();
			setMenuVisibility(true);
			if (getVisibleItems().size() > 0)
			{
				emailList();
			}
		}
		else if (menuItem.getItemId() == R.id.menuEditListButton)
		{

			OmnitureTag.getInstance().trackListEdit();
			textFreeForm.setText("");
			textFreeForm.setVisibility(View.GONE);
			// Edit mode is entered only when there are visible items; with an empty list this
			// action just hides the free-form field.
			if (getVisibleItems().size() > 0)
			{
				// hide the bar here
				setMenuVisibility(false);

				switchToMode(EDIT_MODE);

			}
		}
		else if (menuItem.getItemId() == R.id.menuAddFreeFormText)
		{
			OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Add, Offer.Type.MyList, null);
			
			setMenuVisibility(true);
			// Adding text is blocked in either edit mode; ADD_FREE_FORM hides the edit bars
			// without changing currentMode.
			if ((currentMode != EDIT_MODE) && (currentMode != EDIT_UNGROUP_MODE))
			{
				switchToMode(ADD_FREE_FORM);
				// make edit text visible
				textFreeForm.setVisibility(View.VISIBLE);
				textFreeForm.requestFocus();

			}
			// Reported as not handled, so the framework may keep dispatching this menu item.
			consumed = false;
		}
		else
		{
			consumed = super.onOptionsItemSelected(menuItem);
		}

		return consumed;

	}

	/**
	 * Maps the stored item type to the offer type used for tracking: 0 text, 1 weekly special, 2
	 * manufacturer coupon, 3 personalized deal, 4 deal match; any other value falls back to
	 * MyList, the same as 0.
	 */
	public static Offer.Type getItemType(int itemType)
	{
		Offer.Type type = Offer.Type.MyList;
		switch (itemType)
		{
			case 0:
				type = Offer.Type.MyList;
				break;
			case 1:
				type = Offer.Type.WeeklySpecial;
				break;
			case 2:
				type = Offer.Type.ManufacturerCoupon;
				break;
			case 3:
				type = Offer.Type.ExclusiveOffer;
				break;
			case 4:
				type = Offer.Type.DealMatch;
				break;

		}
		return type;
	}
	
	/**
	 * Soft-deletes each checked visible item. It sets deleted, status 0 and a new timestamp and
	 * writes the row, then clears the list flag on the matching offer table chosen by type. Rows
	 * whose shopping-list id is -1 are also removed from the table outright. If anything was
	 * deleted the list is reloaded through dbLoadTask, and in every case the screen returns to
	 * view mode.
	 */
	private void DeleteItems()
	{
		boolean isdeleted = false;
		ShoppingListDbManager listDb = new ShoppingListDbManager();
		for (MyListItem item : getVisibleItems())
		{
			if (item.getIsChecked() == 1)
			{
				isdeleted = true;
				// Status 0 makes jsonStringFromMyList include the row, so the deletion goes out
				// with the next sync.
				item.setIsDeleted(1);
				item.setItemStatus(0);
				item.setUpdateDate(System.currentTimeMillis());
				// update DB
				listDb.updateShoppingListItemToDb(item);
				switch (item.getItemType())
				{
					case 0: // free form text
						OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Remove, Offer.Type.MyList, item.getOfferId() + EMPTY_STRING);
						// For a device-created text row, the DB id is looked up again by text and
						// timestamp so that the hard delete below targets its row.
						if (item.getShoppingListItemID() == -1)
						{
							ArrayList<MyListItem> _items = listDb.getShoppingListItemFromDb(SQLEngine.COL_SL_ITEM_TYPE + "=" + 0 + " AND "
									+ SQLEngine.COL_SL_FREE_FORM_TEXT + "='" + item.getMyText().trim().replace("'", "''") + "' AND "
									+ SQLEngine.COL_SL_UPDATE_DATE + " =" + item.getUpdateDate());
							if (_items != null && _items.size() > 0)
								item.setDbId(_items.get(0).getDbId());
						}
						break;
					case 1: // weekly special
						OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Remove, Offer.Type.WeeklySpecial, item.getOfferId() + EMPTY_STRING);
						WeeklySpecialItemDbManager weekDb = new WeeklySpecialItemDbManager();
						// Offer ids are quoted through sqlLiteral before they are put into the
						// where clause.
						WeeklySpecialItem weekCoupon = weekDb.getWeeklySpecialItemFromDb(SQLEngine.COL_WS_VERTIS_ID + "="
								+ sqlLiteral(item.getOfferId()));
						if( weekCoupon != null)
						{
    						    weekCoupon.setIsMylist(0);
						
    						// The weekly special's list flag is written as 0, and the item's
    						// category is passed along with it.
    						weekDb.updateWeeklySpecialItemInDb(item.getOfferId(), 0,item.getCategoryName());
						}
						break;
					case 2: // manufacturer coupon
						OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Remove, Offer.Type.ManufacturerCoupon, item.getOfferId() + EMPTY_STRING);
						ManufactureCouponDbManager mfDb = new ManufactureCouponDbManager();
						ManufacturerCouponItem mfCoupon = mfDb.getManufacturerCouponItemFromDb(SQLEngine.COL_MC_OFFER_ID + "="
								+ sqlLiteral(item.getOfferId()));
						if (mfCoupon != null)
						{
							mfCoupon.setIsClipped(1);
							mfCoupon.setIsMylist(0);
							// Passes 0 and 1 along with the offer id, mirroring the list flag 0
							// and clipped flag 1 set on the loaded object.
							mfDb.updateManufactureCouponItemInDb(item.getOfferId(),
									0, 1);
						}
						break;
					case 3: // personalized deal
						OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Remove, Offer.Type.ExclusiveOffer, item.getOfferId() + EMPTY_STRING);
						PersonalizedDealDbManager perDb = new PersonalizedDealDbManager();
						PersonalizedDealItem perCoupon = perDb.getPersonalizedDealItemFromDb(SQLEngine.COL_PD_OFFER_ID + "="
								+ sqlLiteral(item.getOfferId()));
						if (perCoupon != null)
						{
							perCoupon.setIsClipped(1);
							perCoupon.setIsMylist(0);
							perDb.updatePersonalizedDealItemInDb(item.getOfferId(),
									0, 1);
						}
						break;
					case 4: // deal match
						OmnitureTag.getInstance().trackListAction(OmnitureTag.ListAction.Remove, Offer.Type.DealMatch, item.getOfferId() + EMPTY_STRING);
						DealMatchDbManager dmDb = new DealMatchDbManager();
						DealMatchEntity dmitem = dmDb.getDealMatchItemFromDb(SQLEngine.COL_DM_OFFER_ID + "=" + sqlLiteral(item.getOfferId()));
						if (dmitem != null)
						{
							dmitem.setIsMylist(0);
							dmDb.updateDealMatchItemInDb(dmitem.getOfferId(), 0, 1);
						}
						break;
				}
				// Device-created rows are removed from the table outright, on top of the soft
				// delete above.
				if (item.getShoppingListItemID() == -1)
				{
					listDb.deleteShoppingListItemFromDb(SQLEngine.COL_SL_DB_ID + "=" + item.getDbId());
					isdeleted = true;
				}

			}
		}
		if (isdeleted == true)
		{
			// The reload rebuilds items only from rows not flagged deleted, so soft-deleted rows
			// drop out of the list.
			new dbLoadTask().execute((Void[]) null);
		}

		// Both branches rebuild the adapter in view mode; when visible items remain, the current
		// adapter's item list is refreshed first.
		if (getVisibleItems().size() > 0)
		{

			adapter.allItems = getVisibleItems();

			updateAdapter(VIEW_MODE);
			currentMode = VIEW_MODE;

		}
		else
		{
			updateAdapter(VIEW_MODE);
			currentMode = VIEW_MODE;
		}

		switchToMode(VIEW_MODE);

	}

	/**
	 * Queues a list sync with the network scheduler when the user is signed in and does nothing
	 * when signed out. A progress dialog is shown unless doNotShowProgressOnDestroy is true.
	 * setObject and setFragment give the task a reference to this fragment. The list is serialised
	 * to JSON only when it is non-empty; a null or empty list leaves the sync info unset.
	 */
	public void makeNwCall(int syncType, ArrayList<MyListItem> myList, boolean isTextAdd, boolean doNotShowProgressOnDestroy)
	{
		if (checkUserLoginState())
		{
			if (!doNotShowProgressOnDestroy)
			{
				dialog = new ProgressDialog(_context);
				dialog.setMessage("Synchronizing...");
				dialog.setIndeterminate(true);
				dialog.setCancelable(true);
				dialog.show();
			}

			try
			{
				NWTaskObj obj = new NWTaskObj();
				Handler handler = new Handler();
				obj.setHandler(handler);
				obj.setObject(this);
				obj.setFragment(this);

				if (isTextAdd)
					obj.setSyncRequestTypeText(true);

				switch (syncType)
				{
					case SYNC_ADD:
						obj.setSyncCode(NWTaskObj.SyncType.SYNC_OP_ADD);

						break;
					case SYNC_UPDATE:
						obj.setSyncCode(NWTaskObj.SyncType.SYNC_OP_UPDATE);
						break;
					case SYNC_DELETE:
						// Flagging a delete makes the next updateLayout call take its empty branch
						// once.
						isItemDeleted = true;
						obj.setSyncCode(NWTaskObj.SyncType.SYNC_OP_DELETE);
						break;
					case SYNC_ALL:
						obj.setSyncCode(NWTaskObj.SyncType.SYNC_OP_ALL);
						// send the complete list stored in the DB
						ArrayList<MyListItem> completeMyList = new ArrayList<MyListItem>();
						ShoppingListDbManager db = new ShoppingListDbManager();
						completeMyList = db.getShoppingListItemFromDb(null);
						// Whatever list the caller passed is replaced by the rows read from the
						// DB.
						myList = completeMyList;
						break;
					default:
						break;

				}

				// Items are still filtered inside jsonStringFromMyList, which keeps only rows with
				// status 0.
				if (myList != null && myList.size() > 0)
				{
					String synclistinfo = jsonStringFromMyList(myList);
					obj.setSynclistinfo(synclistinfo);
				}

				ExternalNwTask task = new ExternalNwTask(ExternalNwTask.SYNC_LIST);

				task.setObj(obj);
				task.setisHighPriority(true);
				ExternalNwTaskScheduler.getInstance().addTask(task);

			}
			catch( JSONException e )
			{
				LogAdapter.error("TabMyListFragment: ", LogAdapter.stack2string(e));
			}
			catch( Exception e )
			{
				LogAdapter.error("TabMyListFragment: ", LogAdapter.stack2string(e));
			}
			
		}
	}

	/**
	 * Keeps the options menu visible only in view mode.
	 */
	public void onPrepareOptionsMenu(Menu menu)
	{

		if (currentMode != VIEW_MODE)
			setMenuVisibility(false);

		else
			setMenuVisibility(true);

		super.onPrepareOptionsMenu(menu);

	}

	/**
	 * The menu is inflated only in view mode; in other modes no items are added.
	 */
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		if (currentMode == VIEW_MODE)
		{
			// only in view mode
			inflater.inflate(R.menu.mylist_menu, menu);
		}
		else
			setMenuVisibility(false);
	}

	/**
	 * Chooses between showing the list and the empty placeholder. With visible items and no
	 * pending delete flag, it shows the list view that matches currentMode, writes the last-sync
	 * time from global settings and rebuilds the adapter. Otherwise it returns to view mode, hides
	 * both lists and shows the placeholder. The delete flag is cleared on every call, so it
	 * affects only one call.
	 */
	protected void updateLayout()
	{

		if (getVisibleItems().size() > 0 && !isItemDeleted)
		{
			if( !isOmnitureCountSent )
			{
				OmnitureTag.getInstance().trackListCount(getVisibleItems().size());
				isOmnitureCountSent = true;
			}
			
			listView.setVisibility(currentMode != EDIT_UNGROUP_MODE ? View.VISIBLE : View.GONE);
			listViewUngroup.setVisibility(currentMode == EDIT_UNGROUP_MODE ? View.VISIBLE : View.GONE);
			textPlaceholder.setVisibility(View.GONE);
			// The preferences object is only checked for null; the sync time itself comes from the
			// global settings store.
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(_context);
			if (preferences != null)
			{
				Date syncDate = new Date(GlobalSettings.GetSingltone().getListTs().longValue());
				// Status 1 selects the wording that names the day and the time of the last sync.
				setCurrentStateWithDate(syncDate, 1);
			}

			updateAdapter(currentMode);

		}
		else
		{

			switchToMode(VIEW_MODE);

			listView.setVisibility(View.GONE);
			listViewUngroup.setVisibility(View.GONE);

			currentState.setText("");
			// set that it's empty
			textPlaceholder.setVisibility(View.VISIBLE);

		}

		isItemDeleted = false;
	}

	private int currentMode = VIEW_MODE;

	/**
	 * Applies a screen mode to the bars, list views and adapters and records it in currentMode,
	 * except for ADD_FREE_FORM, which leaves currentMode untouched.
	 */
	protected void switchToMode(int mode)
	{
		switch (mode)
		{

			////////////////////// CASE VIEW_MODE
			case VIEW_MODE:

				
				// Dragging on the grouped list is switched off here; EDIT_UNGROUP_MODE leaves this
				// setting as it is and uses the flat list instead.
				listView.setAllowDragging(false);
				
				topBarView.setVisibility(View.GONE);
				bottomBarView.setVisibility(View.GONE);

				if (adapter != null)
				{
					adapter.switchToMode(VIEW_MODE);
				}

				listView.setVisibility(View.VISIBLE);
				listViewUngroup.setVisibility(View.GONE);

				listView.invalidateViews();

				// leaving edit mode with "done" while ungrouped keeps the ungrouped list
				if (((currentMode == EDIT_MODE) || (currentMode == EDIT_UNGROUP_MODE)) && (!isCanceledEditing))
				{

					// isCanceledEditing is read above only after an edit mode, and both edit cases
					// always assign it. A done press while ungrouped and signed in keeps the flat
					// list in view mode, with a fresh adapter that shares the grouped adapter's
					// items, delete button and deletion map.
					if (modeUngroup && GlobalSettings.GetSingltone().getIsLoggedIn())
					{
						listView.setVisibility(View.GONE);
						adapterUngrouped = new MyListUngroupedAdapter(_context, adapter.allItems, this, VIEW_MODE);

						listViewUngroup.setVisibility(View.VISIBLE);
						listViewUngroup.setAdapter(adapterUngrouped);
						listViewUngroup.setDragListener(ungroupedDragListener);

						adapterUngrouped.items = adapter.allItems;
						adapterUngrouped.deleteButton = adapter.deleteButton;
						adapterUngrouped.deletingHashMap = adapter.deletingHashMap;
						listViewUngroup.invalidateViews();
						currentMode = VIEW_MODE;
					}

					currentMode = VIEW_MODE;
				}

				// Set on every path so the menu and later calls see view mode.
				currentMode = VIEW_MODE;

				break;

			///////////////////// CASE EDIT_MODE
			case EDIT_MODE:

				
				listView.setAllowDragging(false);
				
				// Counts as cancelled until the done button clears it.
				isCanceledEditing = true;
				// The ungroup button always shows its ungroup label on entering edit mode.
				ungroupButton.setText(_context.getString(R.string.mylist_button_ungroup));
				topBarView.setVisibility(View.VISIBLE);
				bottomBarView.setVisibility(View.VISIBLE);
				if (getVisibleItems().size() == 0)
				{

					listView.setVisibility(View.GONE);
					listViewUngroup.setVisibility(View.GONE);

					textPlaceholder.setVisibility(View.VISIBLE);

				}
				else
				{
					listView.setVisibility(View.VISIBLE);
					listViewUngroup.setVisibility(View.GONE);
					textPlaceholder.setVisibility(View.GONE);
				}

				// the adapters share the delete button; set up only when coming from view mode
				if (currentMode == VIEW_MODE)
				{

					// Coming from view mode, this creates a flat adapter over the same items,
					// switches the grouped adapter to edit mode, and gives both adapters the one
					// delete button, labelled with a count of zero.
					adapterUngrouped = new MyListUngroupedAdapter(_context, adapter.allItems, this, currentMode);
					adapter.switchToMode(EDIT_MODE);
					adapter.deleteButton = (Button) getView().findViewById(R.id.mylist_button_delete);
					adapterUngrouped.deleteButton = adapter.deleteButton;
					adapter.deleteButton.setText("  " + _context.getString(R.string.mylist_button_delete) + " [0]");

				}

				listView.invalidateViews();

				currentMode = EDIT_MODE;

				break;
			///////////////////// END EDIT_MODE

			///////////////////// CASE EDIT_UNGROUP_MODE
			case EDIT_UNGROUP_MODE:

				isCanceledEditing = true;
				listView.setVisibility(View.GONE);
				// A new flat adapter is built on each entry and shares the grouped adapter's item
				// list, delete button and deletion map, so selections made in either view carry
				// over.
				adapterUngrouped = new MyListUngroupedAdapter(_context, adapter.allItems, this, EDIT_UNGROUP_MODE);
				listViewUngroup.setVisibility(View.VISIBLE);
				listViewUngroup.setDragListener(ungroupedDragListener);
				listViewUngroup.setAdapter(adapterUngrouped);
				adapterUngrouped.deleteButton = adapter.deleteButton;
				adapterUngrouped.deletingHashMap = adapter.deletingHashMap;

				listViewUngroup.invalidateViews();
				listViewUngroup.setDragListener(ungroupedDragListener);
				currentMode = EDIT_UNGROUP_MODE;
				break;
			///////////////////// END CASE EDIT_UNGROUP_MODE
			case ADD_FREE_FORM:
				
				// Only hides the edit bars; the menu handler shows the free-form field itself.
				listView.setAllowDragging(false);
				
				topBarView.setVisibility(View.GONE);
				bottomBarView.setVisibility(View.GONE);
				break;

		}

	}

	public boolean checkUserLoginState()
	{
		// check with singleton about user login state
		return GlobalSettings.GetSingltone().getIsLoggedIn();
	}

	/**
	 * Returns a fresh list of the items whose deleted flag is 0, rebuilt on every call, so callers
	 * can change items while looping over the copy.
	 */
	protected ArrayList<MyListItem> getVisibleItems()
	{
		ArrayList<MyListItem> visible = new ArrayList<MyListItem>();
		for (MyListItem item : items)
		{
			if (item.getIsDeleted() == 0)
			{
				visible.add(item);
			}
		}
		return visible;
	}

	public void onClick(View v)
	{
		if (v.getId() == R.id.mylist_button_done)
		{
			setMenuVisibility(true);
			// Done: rows flagged deleted get a new timestamp, then view mode is entered with
			// isCanceledEditing false so that an ungrouped arrangement is kept.
			for (MyListItem item : items)
			{
				if (item.getIsDeleted() == 1)
				{
					item.setUpdateDate(System.currentTimeMillis());
				}
			}
			isCanceledEditing = false;
			switchToMode(VIEW_MODE);
		}
		else if (v.getId() == R.id.mylist_button_cancel)
		{
			setMenuVisibility(true);
			// Cancel clears the deleted flag on every item, including flags set while editing, and
			// rebuilds the adapter before leaving edit mode.
			for (MyListItem item : items)
			{
				item.setIsDeleted(0);
			}
			isCanceledEditing = true;
			updateAdapter(VIEW_MODE);
			switchToMode(VIEW_MODE);
		}

		else if (v.getId() == R.id.mylist_button_delete)
		{
			setMenuVisibility(true);

			boolean isdeleted = false;
			ShoppingListDbManager db = new ShoppingListDbManager();
			
			// Walks the shared deletion map; only entries set to true are removed.
			for (Map.Entry<MyListItem, Boolean> entry : adapter.deletingHashMap.entrySet())
			{
				if (entry.getValue())
				{
					MyListItem item = entry.getKey();
					
					// update the clipped items from MF,WS,PD,DM.. accordingly
					
					switch( item.getItemType())
					{
    					case 1: // weekly special
    						WeeklySpecialItemDbManager weekDb = new WeeklySpecialItemDbManager();
    						WeeklySpecialItem weekCoupon = weekDb.getWeeklySpecialItemFromDb(SQLEngine.COL_WS_VERTIS_ID + "="
    								+ sqlLiteral(item.getOfferId()));
    						if (weekCoupon != null)
    						{
    							weekCoupon.setIsMylist(0);
    							weekDb.updateWeeklySpecialItemInDb(item.getOfferId(), 0, item.getCategoryName());
    						}
    						break;
    					case 2: // manufacturer coupon
    						ManufactureCouponDbManager mfDb = new ManufactureCouponDbManager();
    						ManufacturerCouponItem mfCoupon = mfDb.getManufacturerCouponItemFromDb(SQLEngine.COL_MC_OFFER_ID + "="
    								+ sqlLiteral(item.getOfferId()));
    						if (mfCoupon != null)
    						{
    							mfCoupon.setIsClipped(1);
    							mfCoupon.setIsMylist(0);
    							mfDb.updateManufactureCouponItemInDb(item.getOfferId(),
    									0, 1);
    						}
    						break;
    					case 3: // personalized deal
    						PersonalizedDealDbManager perDb = new PersonalizedDealDbManager();
    						PersonalizedDealItem perCoupon = perDb.getPersonalizedDealItemFromDb(SQLEngine.COL_PD_OFFER_ID + "="
    								+ sqlLiteral(item.getOfferId()));
    						if (perCoupon != null)
    						{
    							perCoupon.setIsClipped(1);
    							perCoupon.setIsMylist(0);
    							perDb.updatePersonalizedDealItemInDb(item.getOfferId(),
    									0, 1);
    						}
    						break;
    					case 4: // deal match
    							DealMatchDbManager dmDb = new DealMatchDbManager();
    							DealMatchEntity dmitem = dmDb.getDealMatchItemFromDb(SQLEngine.COL_DM_OFFER_ID + "=" + sqlLiteral(item.getOfferId()));
    							if (dmitem != null)
    							{
    								dmitem.setIsMylist(0);
    								dmDb.updateDealMatchItemInDb(dmitem.getOfferId(), 0, 1);
    							}
    						break;
					}
					
					// Device-created rows (id -1) are removed from the table. Other rows are
					// soft-deleted with status 0 and a new timestamp, so the sync payload carries
					// them as deleted.
					if (entry.getKey().getShoppingListItemID() == -1)
					{
						db.deleteShoppingListItemFromDb(SQLEngine.COL_SL_DB_ID + "=" + item.getDbId());
						isdeleted = true;
					}
					else
					{
						entry.getKey().setUpdateDate(System.currentTimeMillis());
						entry.getKey().setIsDeleted(1);
						entry.getKey().setItemStatus(0);
						db.updateShoppingListItemToDb(entry.getKey());
						isdeleted = true;
					}

				}
			}

			if (isdeleted == true)
			{
				new dbLoadTask().execute((Void[]) null);
			}
			// The delete counter label is reset to zero after the pass.
			adapter.deleteButton.setText("  " + _context.getString(R.string.mylist_button_delete) + " [0]");
			if (getVisibleItems().size() > 0)
			{

				adapter.allItems = getVisibleItems();
				updateAdapter(VIEW_MODE);
				currentMode = VIEW_MODE;

			}
			else
			{
				updateAdapter(VIEW_MODE);

				currentMode = VIEW_MODE;
			}
			switchToMode(VIEW_MODE);
		}

		else if (v.getId() == R.id.mylist_button_ungroup)
		{

			// The toggle state is read from the button's label: the ungroup label means the
			// grouped list is showing now.
			if (ungroupButton.getText().equals(_context.getString(R.string.mylist_button_ungroup)))
			{
				// ungroup them

				modeUngroup = true;

				switchToMode(EDIT_UNGROUP_MODE);

				ungroupButton.setText(_context.getString(R.string.mylist_button_group));
			}
			else
			{
				switchToMode(EDIT_MODE);
				modeUngroup = false;
				ungroupButton.setText(_context.getString(R.string.mylist_button_ungroup));
			}

		}
		else if (v.getId() == R.id.mylist_button_selectAll)
		{

			// mark every item for deletion
			for (Map.Entry<MyListItem, Boolean> entry : adapter.deletingHashMap.entrySet())
			{
				// Every item in the deletion map is marked, whether or not it is visible in the
				// current view.
				entry.setValue(true);
			}

			// update edit screen
			ListView sender = (currentMode == EDIT_MODE) ? listView : listViewUngroup;

			// Only the list that matches the current edit mode is redrawn.
			sender.invalidateViews();
			adapter.updateDeleteButtonText();
		}
		else if( v.getId() == R.id.mylist_imageView )
		{
			// show detailed screen
			 LogAdapter.verbose(TAG, "mylist_imageView clicked");
			 try
			 {
    			 // The list item is stored as the view's tag. Text items (type 0) have no detail
    			 // screen, and any failure is only logged.
    			 MyListItem mItem = (MyListItem) v.getTag();
    			 if( mItem != null && mItem.getItemType() != 0)
    			 {
    			     showDetailsScreenFor(mItem);
    			 }
			 }
			 catch(Exception e)
			 {
			     LogAdapter.verbose(TAG, "mylist_imageView clicked");
			 }
		}

	}

	/**
	 * Resolves each visible item's category and returns the distinct names in first-seen order. An
	 * item's own category name wins unless it is null, blank or the literal text null; otherwise
	 * the categories of all its attached offers are appended. The result is drawn from
	 * currentCategories, so names left there by earlier calls appear too.
	 */
	protected ArrayList<String> getVisibleCategories()
	{
		ArrayList<String> categories = new ArrayList<String>();
		ArrayList<MyListItem> visible = getVisibleItems();

		for (MyListItem item : visible)
		{
			if ((item.getCategoryName() != null) && !TextUtils.isEmpty(item.getCategoryName().trim()) && !item.getCategoryName().equals("null"))
			{
				currentCategories.add(item.getCategoryName());
			}
			else
			{
				if (item.getWeeklySpecialItem() != null)
				{
					currentCategories.add(item.getWeeklySpecialItem().getCategory());
				}
				if (item.getManufacturerCouponItem() != null)
				{
					currentCategories.add(item.getManufacturerCouponItem().getCategory());
				}
				if (item.getPersonalizedDealItem() != null)
				{
					currentCategories.add(item.getPersonalizedDealItem().getCategory());
				}
				if (item.getDealmatchitem() != null)
				{
					currentCategories.add(item.getDealmatchitem().getCategory());
				}
				if (item.getTextItem() != null)
				{
					currentCategories.add(item.getTextItem().getCategory());
				}
			}
			// De-duplicates while keeping first-seen order; it runs after each item, so it rescans
			// the growing scratch list each time.
			for (String category : currentCategories)
			{
				if (!categories.contains(category))
				{
					categories.add(category);
				}
			}
		}
		return categories;
	}

	/**
	 * Rebuilds the grouped adapter. Groups are the visible categories sorted alphabetically, and
	 * childs holds one list per group at the same index. Each item goes to the group of its own
	 * category name; when that name is unusable, it uses the category of the last non-null
	 * attachment in the order weekly special, manufacturer coupon, personalized deal, deal match,
	 * text. Example: an item with a null category and both a weekly special and a text item lands
	 * in the text item's category.
	 */
	protected void updateAdapter(int mode)
	{
		ArrayList<String> groups = getVisibleCategories();
		ArrayList<MyListItem> visibleItems = getVisibleItems();
		ArrayList<ArrayList<MyListItem>> childs = new ArrayList<ArrayList<MyListItem>>();

		String itemGroup = null;
		// list of group names
		if( LogAdapter.DEVELOPING )
    		for (String grp : groups)
    		{
    			if (LogAdapter.DEVELOPING)
    				LogAdapter.verbose("TabMyListFragment: ", "--@@-->" + grp);
    		}

		// Sorting before childs is filled keeps the group at index i aligned with its child list
		// at index i.
		Collections.sort(groups);
		for (int index = 0; index < groups.size(); index++)
		{
			childs.add(new ArrayList<MyListItem>());
		}

		for (MyListItem item : visibleItems)
		{
			if ((item.getCategoryName() != null) && !TextUtils.isEmpty(item.getCategoryName().trim()) && !item.getCategoryName().equals("null"))
			{
				itemGroup = item.getCategoryName();
			}
			else
			{
				if (item.getWeeklySpecialItem() != null)
				{
					itemGroup = item.getWeeklySpecialItem().getCategory();
				}
				if (item.getManufacturerCouponItem() != null)
				{
					itemGroup = item.getManufacturerCouponItem().getCategory();
				}
				if (item.getPersonalizedDealItem() != null)
				{
					itemGroup = item.getPersonalizedDealItem().getCategory();
				}
				if (item.getDealmatchitem() != null)
				{
					itemGroup = item.getDealmatchitem().getCategory();
				}
				if (item.getTextItem() != null)
				{
					itemGroup = item.getTextItem().getCategory();
				}
			}

			// indexOf finds the group's position in the sorted list; for example, groups [Bakery,
			// Dairy] put a Dairy item into childs index 1.
			childs.get(groups.indexOf(itemGroup)).add(item);
		}

		// A new adapter is created on every call with the requested mode, replacing the previous
		// adapter and its deletion map.
		adapter = new MyListAdapter(listView.getContext(), groups, childs, visibleItems, mode, this);

		// In the flat edit mode the flat adapter is rebuilt too, and it gets the new grouped
		// adapter's deletion map and delete button so both stay in step.
		if (currentMode == EDIT_UNGROUP_MODE)
		{
			adapterUngrouped = new MyListUngroupedAdapter(_context, adapter.allItems, this, currentMode);
			adapterUngrouped.deletingHashMap = adapter.deletingHashMap;
			adapterUngrouped.deleteButton = adapter.deleteButton;
			listViewUngroup.setAdapter(adapterUngrouped);
			listViewUngroup.setDragListener(ungroupedDragListener);
			listViewUngroup.invalidateViews();

		}

		listView.setAdapter(adapter);

		if (visibleItems.size() == 0)
		{

			listView.setVisibility(View.GONE);
			listViewUngroup.setVisibility(View.GONE);
			textPlaceholder.setVisibility(View.VISIBLE);

		}
		else
		{
			listView.setVisibility(currentMode != EDIT_UNGROUP_MODE ? View.VISIBLE : View.GONE);
			listViewUngroup.setVisibility(currentMode != EDIT_UNGROUP_MODE ? View.GONE : View.VISIBLE);
			textPlaceholder.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows a cancelable loading dialog held in syncProgresBar and clears the sync status text.
	 */
	protected void updateList()
	{
		syncProgresBar = new ProgressDialog(this.getView().getContext());
		syncProgresBar.setMessage("Loading...");
		syncProgresBar.setIndeterminate(true);
		syncProgresBar.setCancelable(true);
		syncProgresBar.show();
		currentState.setText("");
	}

	/**
	 * Returns the visible items flattened group by group, in the unsorted order that
	 * getVisibleCategories produced. Here the group comes only from attached offers, and the last
	 * non-null one wins in the order weekly special, manufacturer coupon, personalized deal, text,
	 * deal match. An item whose group is not in the list is skipped through the swallowed
	 * exception.
	 */
	private ArrayList<MyListItem> getVisibleCategoriesAsInScreen()
	{
		ArrayList<String> groups = getVisibleCategories();
		ArrayList<MyListItem> visibleItems = getVisibleItems();
		ArrayList<ArrayList<MyListItem>> childs = new ArrayList<ArrayList<MyListItem>>();

		String itemGroup = null;

		for (int index = 0; index < groups.size(); index++)
		{
			childs.add(new ArrayList<MyListItem>());
		}

		for (MyListItem item : visibleItems)
		{
			if (item.getWeeklySpecialItem() != null)
			{
				itemGroup = item.getWeeklySpecialItem().getCategory();
			}
			if (item.getManufacturerCouponItem() != null)
			{
				itemGroup = item.getManufacturerCouponItem().getCategory();
			}
			if (item.getPersonalizedDealItem() != null)
			{
				itemGroup = item.getPersonalizedDealItem().getCategory();
			}
			if (item.getTextItem() != null)
			{
				itemGroup = item.getTextItem().getCategory();
			}

			if (item.getDealmatchitem() != null)
			{
				itemGroup = item.getDealmatchitem().getCategory();
			}
			if (!TextUtils.isEmpty(itemGroup))
			{
				if (groups != null)
				{
					try
					{
						childs.get(groups.indexOf(itemGroup)).add(item);
					}
					catch (Exception e)
					{

					}
				}
			}
		}

		ArrayList<MyListItem> myListTextArr = new ArrayList<MyListItem>();

		ArrayList<MyListItem> completeMyListArr = new ArrayList<MyListItem>();
		for (int nGroupCount = 0; nGroupCount < groups.size(); nGroupCount++)
		{
			ArrayList<MyListItem> myListArr = new ArrayList<MyListItem>();
			myListArr = childs.get(nGroupCount);
			for (MyListItem myListItem : myListArr)
			{
				completeMyListArr.add(myListItem);
			}
		}
		return completeMyListArr;
	}

	/**
	 * Builds an HTML email body from the list and opens a chooser for a send intent. When
	 * ungrouped, the items are taken in the flat adapter's order; otherwise they are the grouped
	 * adapter's items sorted by category. Either source falls back to
	 * getVisibleCategoriesAsInScreen when its adapter has no items.
	 */
	protected void emailList()
	{
		// build an HTML body from the list items in screen order

		SimpleDateFormat formatter = new SimpleDateFormat("M/d/yyyy");

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/html");
		String app_name = getString(R.string.app_name);

		// For the one app name checked here, the last character is replaced by an apostrophe-s
		// before the name is used in the subject and body.
		if (app_name.equals("Dominicks"))
		{
			app_name = app_name.substring(0, app_name.length() - 1);
			app_name += "'s";
		}
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, app_name + " Shopping List");

		String body = "<p>This Shopping List has been sent to you by the " + app_name + " mobile app.</p></br>";

		ArrayList<MyListItem> mylistArr = new ArrayList<MyListItem>();

		if (modeUngroup == true)
		{
			if (adapterUngrouped != null && adapterUngrouped.items != null && adapterUngrouped.items.size() > 0)
				mylistArr = adapterUngrouped.items;
			else
				mylistArr = getVisibleCategoriesAsInScreen();
			
		}
		else
		{
			if (adapter != null && adapter.allItems != null && adapter.allItems.size() > 0)
			{
				// Sorts the adapter's own list in place, so the adapter's item order is by
				// category after this call.
				Collections.sort(adapter.allItems, new Comparator<MyListItem>()
				{
					@Override
					public int compare(MyListItem object1, MyListItem object2)
					{
						String object1Order = object1.getCategoryName();
						String object2Order = object2.getCategoryName();
						// Null categories sort first: (null, x) gives -1, (x, null) gives 1 and
						// (null, null) gives 0; otherwise plain string order applies.
						if (object1Order == null || object2Order == null)
							return object1Order == null ? (object2Order == null ? 0 : -1) : 1;
						return object1Order.compareTo(object2Order);

					}
				});
				
				mylistArr = adapter.allItems;
			}
			else
				mylistArr = getVisibleCategoriesAsInScreen();
		}

		for (MyListItem item : mylistArr)
		{
			// Rows whose isExpanded value is not 0 are left out of the email.
			if (item.getIsExpanded() == 0)
			{
				// Each offer type writes its name in bold, its price in red and then its details;
				// the date format prints month/day/year without leading zeros.
				body = body + "<b>";
			

				if (item.getManufacturerCouponItem() != null)
				{
					ManufacturerCouponItem manufacturerItem = item.getManufacturerCouponItem();

					body = body + manufacturerItem.getName();
					body = body + "</b><br/><font color=\"#e10101\">";
					body = body + manufacturerItem.getOfferPrice() + "</font><br/>";
					body = body + manufacturerItem.getDescription() + "<br/>" + "Expires ";
					body = body + formatter.format(manufacturerItem.getEndDate()) + "<br/><br/>";

				}

				if (item.getPersonalizedDealItem() != null)
				{
					PersonalizedDealItem personalizedItem = item.getPersonalizedDealItem();

					body = body + personalizedItem.getName();
					body = body + "</b><br/><font color=\"#e10101\">";
					body = body + personalizedItem.getOfferPrice() + "</font><br/>";
					body = body + personalizedItem.getDescription() + "<br/>" + "Expires ";
					body = body + formatter.format(personalizedItem.getEndDate()) + "<br/><br/>";

				}
				
				if(item.getDealmatchitem() != null)
				{
				    DealMatchEntity dmItem = item.getDealmatchitem();
				    
				    body = body + dmItem.getShoppingListOfferTitle();
                                    body = body + "</b><br/><font color=\"#e10101\">";
                                    body = body + dmItem.getShoppingListPrice();
                                    body = body + "</font><br/>";
                                    if( !TextUtils.isEmpty( dmItem.getShoppingListOfferProd() ) )
                                        body = body + dmItem.getShoppingListOfferProd() + "<br/>";
                                    else
                                        body = body + "<br/>";
                                    
                                    // Deal-match start and end dates are joined as returned,
                                    // without the formatter used for the other types.
                                    body = body + "Valid "+ dmItem.getStartDate()+" - "+dmItem.getEndDate()+ "<br/><br/>";
				}

				if (item.getWeeklySpecialItem() != null)
				{
					WeeklySpecialItem weeklyItem = item.getWeeklySpecialItem();

					body = body + weeklyItem.getName();
					body = body + "</b><br/>";
					// Weekly specials add the description line only when it is non-empty.
					if (weeklyItem.getDescription().length() > 0)
					{
						body = body + weeklyItem.getDescription();
						body = body + "</b><br/>";
					}
					body = body + "<font color=\"#e10101\">";
					body = body + weeklyItem.getOfferPrice() + "</font><br/>";
					body = body + "Valid " + formatter.format(weeklyItem.getStartDate()) + " - " + formatter.format(weeklyItem.getEndDate()) + "<br/><br/>";
				}

				// Text rows add only their bold text line.
				if (item.getTextItem() != null)
				{
					MyListTextItem textItem = item.getTextItem();

					body = body + textItem.getText();
					body = body + "</b><br/>";
				}
			}
		}

		// The HTML is converted to styled text before it is put into the intent.
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(body));
		emailIntent.setType("text/html");
		_context.startActivity(Intent.createChooser(emailIntent, "Please pick your preferred email application:"));
	}

	/**
	 * Writes the sync status line. A zero timestamp clears it; otherwise the date is shown as
	 * today, yesterday or a locale date. Status -2 shows an error message, status 1 shows the day
	 * and a short time, and any other status leaves the text as it was.
	 */
	private void setCurrentStateWithDate(Date lastSyncDate, int status)
	{
		Date now = new Date();

		// if there hasn't been a sync
		if (lastSyncDate.getTime() == 0)
			currentState.setText("");

		else
		{
			String dateText;

			// The full calendar day is compared here.
			Calendar yesterday = Calendar.getInstance();
			// Days are compared as yyyyMMdd strings, so a sync at 23:59 on the previous day reads
			// as yesterday at 00:01 today, although only two minutes have passed.
			yesterday.add(Calendar.DAY_OF_MONTH, -1);
			SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
			if (dayFormat.format(now).equals(dayFormat.format(lastSyncDate)))
				dateText = "today";
			else if (dayFormat.format(yesterday.getTime()).equals(dayFormat.format(lastSyncDate)))
				dateText = "yesterday";
			else
				dateText = DateFormat.getDateInstance().format(lastSyncDate);

			if (status == -2)
				currentState.setText("Last synchronized " + "with errors");
			else if (status == 1)
				currentState.setText("Last synchronized " + dateText + " at " + SimpleDateFormat.getTimeInstance(3).format(lastSyncDate));
		}
	}

	// open the offer detail screen for a list item
	public void showDetailsScreenFor(MyListItem item)
	{
		Object detailItem = null;

		// Types 1 to 4 map to the attached offer object; type 0 or any other value leaves it null,
		// and nothing opens.
		switch (item.getItemType())
		{
			case 1:

				detailItem = item.getWeeklySpecialItem();
				break;

			case 2:

				detailItem = item.getManufacturerCouponItem();

				break;

			case 3:
				detailItem = item.getPersonalizedDealItem();
				break;

			case 4:
				detailItem = item.getDealmatchitem();
				break;

		}

		if( detailItem != null )
		{
    		    boolean isClipped = false;
    		    
            		 // Deal-match entities are checked separately because every other detail
            		 // object is cast to Offer; the clipped flag is read from either one.
            		 if (detailItem instanceof DealMatchEntity)
            		  {
            		      DealMatchEntity dmOffer = (DealMatchEntity) detailItem;
            		      if (dmOffer.getIsClipped() == 1)
            		      {
            		          isClipped = true;
            		      }
            		  }
            		  else
            		  {
            		      Offer offer = (Offer) detailItem;
            		      if (offer.getIsClipped() == 1)
            		      {
            		          isClipped = true;
            		      }
            		  }
                                  
            	OfferAdapter.OfferStatusMode offMode = OfferAdapter.OfferStatusMode.None;
                	if( isClipped )
                	{
                		offMode = OfferAdapter.OfferStatusMode.None;
                	}
        		// The detail fragment is created with the OnMyCard status and pushed through the
        		// base fragment's transaction helper.
        		OfferItemDetailFragment fragmentMyList = new OfferItemDetailFragment(detailItem, OfferAdapter.OfferStatusMode.OnMyCard,getActivity());
		        getBaseFragment().executeTransaction(getFragmentManager(), fragmentMyList,null,false);
		}
	}

	/**
	 * Same as the flat drop listener: moves the row in the ungrouped adapter and redraws.
	 */
	public void onDrop(int from, int to)
	{
		adapterUngrouped.onDrop(from, to);
		listViewUngroup.invalidateViews();
	}

	

	/**
	 * Serialises items into a JSON array of objects built by getJSONFromMyListItem. Example: three
	 * items with statuses 0, 1 and 0 give an array of two objects.
	 */
	public static String jsonStringFromMyList(ArrayList<MyListItem> items) throws JSONException
	{
		JSONArray rootArray = new JSONArray();
		for (MyListItem item : items)
		{
			// only items with status 0 are synced
			if (item.getItemStatus() == 0)
				rootArray.put(getJSONFromMyListItem(item));
		}
		return rootArray.toString();
	}

	private static final String EMPTY_STRING = "" ;

	/**
	 * Wraps the value's string form in single quotes and doubles any inner quotes, as SQLite
	 * literals require; a null value becomes the text null.
	 */
	private static String sqlLiteral(Object value)
	{
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}
	/**
	 * Builds one sync object. shoppingItemId is written unless the id is 0, and updated plus
	 * updateDate are written unless the id is -1. Example: id -1 gives shoppingItemId only, id 0
	 * gives updated and updateDate only, and id 57 gives all three. The type code FF, WS, MF, PD
	 * or DM decides whether text or offerId is added; unknown types get neither.
	 */
	public static JSONObject getJSONFromMyListItem(MyListItem item) throws JSONException
	{
		JSONObject json = new JSONObject();

		if( item.getShoppingListItemID() != 0)
			json.put(SHOPPING_ITEM_ID, item.getShoppingListItemID());
		
		// If the item is added by user, then ShoppingListItemID = -1
		if (item.getShoppingListItemID() != -1)
		{
			json.put(UPDATED, true);
			json.put(UPDATE_DATE, item.getUpdateDate());
		}

		json.put(DISPLAY_ORDER, item.getDisplayOrder());
		json.put(IS_CHECKED, item.getIsChecked() != 0);
		json.put(IS_DELETED, item.getIsDeleted() != 0 ? true : false);
		json.put(CATEGORY_NAME, item.getCategoryName());

		switch (item.getItemType())
		{
			case 0: // free form text
				json.put(ITEM_TYPE, "FF");
				json.put(TEXT_ITEM, item.getMyText());
				break;
			case 1: // weekly special
				json.put(OFFER_ID, item.getOfferId());
				json.put(ITEM_TYPE, "WS");
				break;
			case 2: // manufacturer coupon
				json.put(OFFER_ID, item.getOfferId());
				json.put(ITEM_TYPE, "MF");
				break;
			case 3: // personalized deal
				json.put(OFFER_ID, item.getOfferId());
				json.put(ITEM_TYPE, "PD");
				break;
                        case 4: // deal match
                            json.put(ITEM_TYPE, "DM");
                            json.put(OFFER_ID, item.getOfferId());
                            break;

		}
		LogAdapter.verbose("TabMyListFragment: ", "MyList JSON for each item " + json.toString());
		return json;
	}

	/**
	 * Handles the sync result while the fragment is attached, and dismisses the progress dialog in
	 * every case. Status 1 reloads items from the DB, stores the current time as the last sync,
	 * and redraws. Any other status shows a toast for statusCode unless it is -1, then writes the
	 * status line.
	 */
	public void onNetworkResult(int status, int statusCode)
	{
		if( !isDetached() )
		{
    		if (dialog != null)
    			dialog.dismiss();
    
    		if( status == 1 )
    		{
    			// A pending delete flag makes this first updateLayout call take its empty branch
    			// and clear the flag, so the second call below shows the refreshed list.
    			if( isItemDeleted )
    			{
    			    updateLayout();
    			}
    			
    			queryLocalDBforMyList();
    			// Storing now as the list timestamp makes onActivityCreated skip the server for
    			// the next 20 minutes.
    			GlobalSettings.GetSingltone().setListTs(new Date().getTime());
    
    			setCurrentStateWithDate(new Date(), status);
    			
    			// Both branches write the same count label, for example (0) for an empty list.
    			if (items.size() > 0)
                                itemCount.setText("("+ items.size() +")");
                        else 
                            itemCount.setText("("+ items.size() +")");
    			
    			updateLayout();
    		}
    		else
    		{
    
    			// show the error toast
    			if( statusCode != -1 )
    			{
    			    
    			    Utils.ShowToastMessage( EMPTY_STRING ,statusCode );
    			}
    
    			// With a status other than 1 or -2, this leaves the status line unchanged.
    			setCurrentStateWithDate(new Date(), status);
    		}
		}
	}

	/**
	 * Rebuilds items from the shopping-list rows whose deleted column is '0'. Each offer row is
	 * joined with its offer record by id. A row whose record is missing is left out, and a record
	 * not yet flagged as on the list is flagged and written back. Text rows are kept only when
	 * their text is non-null, and each gets a fresh text item.
	 */
	public void queryLocalDBforMyList()
	{
		currentCategories = new ArrayList<String>();

		ShoppingListDbManager db = new ShoppingListDbManager();
		// The where clause compares the column with the quoted text '0'.
		ArrayList<MyListItem> shopList = db.getShoppingListItemFromDb(SQLEngine.COL_SL_IS_DELETED + " = " + ("'0'"));
		items.clear();
		if( shopList != null )
		{
    		for (MyListItem _list : shopList)
    		{
    		    
                	LogAdapter.verbose(TAG, "queryLocalDBforMyList offerid: " + _list.getOfferId()+ " itemid: " + _list.getShoppingListItemID()+_list.getIsDeleted());
        
                	if (_list.getItemType() == 2)
                	{
                		ManufactureCouponDbManager mfDb = new ManufactureCouponDbManager();
                		ManufacturerCouponItem mfCoupon = mfDb.getManufacturerCouponItemFromDb(SQLEngine.COL_MC_OFFER_ID + "="
                				+ sqlLiteral(_list.getOfferId()));
                                
                		if( mfCoupon != null )
    			    {
                    		if ( mfCoupon.getIsMylist() == 0 )
                    		{
                    			mfCoupon.setIsMylist( 1 );
                    			mfDb.updateManufactureCouponItemInDb(_list.getOfferId(), 1, 1);
                    		}
                    		_list.setManufacturerCouponItem(mfCoupon);
                    		LogAdapter.verbose(TAG, "---MC--->Siz" + items.size());
                    		items.add(_list);
    			    }
                	}
                    else if (_list.getItemType() == 1)
                	{
                		WeeklySpecialItemDbManager weekDb = new WeeklySpecialItemDbManager();
                		WeeklySpecialItem weekCoupon = weekDb.getWeeklySpecialItemFromDb(SQLEngine.COL_WS_VERTIS_ID + "="
                				+ sqlLiteral(_list.getOfferId()));
                                
    			    if( weekCoupon != null )
    			    {
                    		if ( weekCoupon != null && weekCoupon.getIsMylist() == 0 )
                    		{
                    			weekCoupon.setIsMylist( 1 );
                    			
                    			// The list-specific category is preferred, and the regular
                    			// category is used when it is empty; the chosen one is stored on
                    			// both the object and the DB row.
                    			String category = weekCoupon.getCategoryMyList();
                    			if( TextUtils.isEmpty( category ))
                    			{
                    			    category = weekCoupon.getCategory();
                    			}
                    			else
                    			{
                    			    LogAdapter.verbose("", "------------>Cat mylist::" + category );
                    			}
                    			weekCoupon.setCategory(category);
                    			weekDb.updateWeeklySpecialItemInDb(_list.getOfferId(), 1,category);
                    		}
                    		_list.setWeeklySpecialItem(weekCoupon);
                    		LogAdapter.verbose(TAG, "---WS--->Siz" + items.size());
                    		items.add(_list);
    			    }
                	}
                	else if (_list.getItemType() == 3)
                	{
                		PersonalizedDealDbManager perDb = new PersonalizedDealDbManager();
                		PersonalizedDealItem perCoupon = perDb.getPersonalizedDealItemFromDb(SQLEngine.COL_PD_OFFER_ID + "="
                				+ sqlLiteral(_list.getOfferId()));
                		
                        LogAdapter.verbose(TAG, "---PD--->perCoupon" + perCoupon);
                			
                        if (perCoupon != null)
                		    {
                			if (perCoupon.getIsMylist() == 0)
                			{
                				perCoupon.setIsMylist(1);
                				perDb.updatePersonalizedDealItemInDb(_list.getOfferId(), 1, 1);
                			}
                			_list.setPersonalizedDealItem(perCoupon);
                			LogAdapter.verbose(TAG, "---PD--->Siz" + items.size());
                			items.add(_list);
                		    }
                	}
                    else if (_list.getItemType() == 0)
                	{
                	    if( _list.getMyText() != null )
                	    {
                    		MyListTextItem _item = new MyListTextItem();
                    		_item.setText(_list.getMyText());
                    		_list.setTextItem(_item);
                    		items.add(_list);
                    	    }
                	}
                	else if (_list.getItemType() == 4)
                	{
                		DealMatchDbManager dmDb = new DealMatchDbManager();
                		DealMatchEntity dmitem = dmDb.getDealMatchItemFromDb(SQLEngine.COL_DM_OFFER_ID + "=" + sqlLiteral(_list.getOfferId()));
                        
                        LogAdapter.verbose(TAG, "---DM--->perCoupon" + dmitem);
                			
                        if (dmitem != null )
                		    {
                			if (dmitem.getIsMylist() == 0)
                			{
                				dmitem.setIsMylist(1);
                				// The deal-match update takes an integer id, so a non-numeric
                				// offer id skips the write; the item is still added to the list.
                				try
                				{
						    dmDb.updateDealMatchItemInDb(Integer.parseInt(_list.getOfferId()), 1, 1);
                				}
                				catch (Exception e)
                				{

                				}
                			}
                			_list.setDealmatchitem(dmitem);
                			LogAdapter.verbose(TAG, "---DM--->Siz" + items.size());
                			items.add(_list);
                		    }
                	}
    		} 
		}
	}

	/**
	 * Shows a loading dialog, then reloads items and signals controllerHandler. doInBackground
	 * does no work, so all DB reading happens in onPostExecute.
	 */
	private class dbLoadTask extends AsyncTask<Void, Void, Void>
	{

		@Override
		public void onPreExecute()
		{
			// create a progressbar
			if (dialog != null)
				dialog.dismiss();
			// Any earlier dialog is replaced, so the dialog field tracks only one loading dialog.
			dialog = new ProgressDialog(_context);
			dialog.setMessage("Loading...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(true);
			dialog.show();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			// items is rebuilt on the UI thread so UI reads never see it change midway.
			queryLocalDBforMyList();
			// Completion is signalled through controllerHandler, which also dismisses the loading
			// dialog.
			controllerHandler.sendEmptyMessage(LOAD_DB_DONE);
		}

	}
	
	/**
	 * Writes every visible item back with status 0 inside one DB transaction on a background
	 * thread; errors are swallowed.
	 */
	private class ClearChecksinDB extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected Void doInBackground(Void... params)
		{
			try
			{
			ShoppingListDbManager listDb = new ShoppingListDbManager();
			listDb.beginTransaction();
			for (MyListItem item : getVisibleItems())
			{
				// Status 0 marks each row for the next sync, which then carries the cleared
				// checkmarks.
				item.setItemStatus(0);
				listDb.updateShoppingListItemToDb(item);
			}
			listDb.endTransaction();
			} catch (Exception e){}
			return null;
		}
	}
	
}
