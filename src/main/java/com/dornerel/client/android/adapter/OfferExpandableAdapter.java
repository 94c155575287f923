/*
 * Backs an ExpandableListView of offer rows grouped under named headers. Each child is either an
 * Offer or a DealMatchEntity, and both kinds fill the same recycled offer_list_item layout.
 * Callers build the data with addGroup, can supply per-group counts with setChildCount, and must
 * call setListView before any image arrives, because onFetchImage looks rows up in that list.
 * Offer rows without a ready bitmap show a progress bar and start or queue an image task in the
 * shared running and waiting lists in Utils. onFetchImage advances that queue and puts the image
 * into the row still tagged with the offer id, while button taps go back to the registered
 * listeners with their group and child positions.
 */
package com.dornerel.client.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.net.HandleOfferImage;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.util.ImageAsyncTaskContainer;
import com.dornerel.client.android.util.LogAdapter;
import com.dornerel.client.android.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class OfferExpandableAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

	private static final String TAG = "OfferExpandableAdapter";

	/**
	 * Receives taps on a row's details button; the positions come from the tags set on the button
	 * when the row was bound.
	 */
	public interface OnDetailsButtonClickListener {
		void onDetailsButtonClick(OfferExpandableAdapter adapter, Button detailsButton, Integer groupPosition,
				Integer childPosition);
	}

	/**
	 * Receives taps on the add button, which rows show only in OnMyCard mode.
	 */
	public interface OnAddButtonClickListener {
		void onAddButtonClick(OfferExpandableAdapter adapter, Button addButton, Integer groupPosition,
				Integer childPosition);
	}

	/**
	 * Called from onFetchImage after the image is placed in a row still on screen, with the Offer
	 * found at that row's tagged positions.
	 */
	public interface OfferImageListener {
		void offerImageLoaded(OfferExpandableAdapter adapter, Offer offer, Integer groupPosition, Integer childPosition);
	}

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Keyed by group name; when set, getGroupView reads the header count from here instead of from
	 * the group's size.
	 */
	private HashMap<String, Integer> hashMap = null;

	/**
	 * Sets both the footer color and whether rows show the add button or the redeemed label; a
	 * change reaches each row the next time it is bound.
	 */
	private OfferAdapter.OfferStatusMode offerStatusMode;
	private int headerColor;
	private OnDetailsButtonClickListener onDetailsButtonClickListener;
	private OnAddButtonClickListener onAddButtonClickListener;
	private OfferImageListener offerImageListener;
	private Drawable uparrow;
	private Drawable downarrow;
	private ExpandableListView listView;

	/**
	 * Child lists in display order; a group's position is its index in this list.
	 */
	private ArrayList<ArrayList<Object>> groups;
	/**
	 * Maps each group name to its index in groups; the LinkedHashMap keeps insertion order, and
	 * getGroupName and getGroupView scan it.
	 */
	private Map<String, Integer> groupMap;

	private static final int ON_MY_CARD_COLOR = 0xFFEAEAEA;
	private static final int REDEEMED_COLOR = 0xFFF3D5D5;

	/**
	 * Scratch fields that are overwritten on every image request; started tasks are tracked
	 * through Utils.imageAsyncTaskRunning, not through these fields.
	 */
	private HandleOfferImage offerImageTask;
	private ImageAsyncTaskContainer asyncTaskContainer;
	private NWTaskObj imageNWTaskObj;
	/**
	 * Replaced with a fresh one-entry map for each fetched image in onFetchImage, which then adds
	 * it to Utils.imageMemoryCache.
	 */
	private HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();

	/**
	 * Starts in OnMyCard mode with no groups; the arrow drawables are loaded once here and swapped
	 * in getGroupView on expand and collapse.
	 */
	public OfferExpandableAdapter(Context context) {
		this.context = context;
		this.offerStatusMode = OfferAdapter.OfferStatusMode.OnMyCard;
		this.headerColor = Color.GRAY;
		this.groups = new ArrayList<ArrayList<Object>>();
		this.groupMap = new LinkedHashMap<String, Integer>();
		this.inflater = LayoutInflater.from(context);
		this.uparrow = context.getResources().getDrawable(R.drawable.uparrow);
		this.downarrow = context.getResources().getDrawable(R.drawable.downarrow);

	}

	public OfferImageListener getOfferImageListener() {
		return this.offerImageListener;
	}

	public void setOfferImageListener(OfferImageListener offerImageListener) {
		this.offerImageListener = offerImageListener;
	}

	public OfferAdapter.OfferStatusMode getOfferStatusMode() {
		return this.offerStatusMode;
	}

	public void setOfferStatusMode(OfferAdapter.OfferStatusMode offerStatusMode) {
		this.offerStatusMode = offerStatusMode;
	}

	public int getHeaderColor() {
		return this.headerColor;
	}

	public void setHeaderColor(int headerColor) {
		this.headerColor = headerColor;
	}

	public OnDetailsButtonClickListener getOnDetailsButtonClickListener() {
		return this.onDetailsButtonClickListener;
	}

	public void setOnDetailsButtonClickListener(OnDetailsButtonClickListener onDetailsButtonClickListener) {
		this.onDetailsButtonClickListener = onDetailsButtonClickListener;
	}

	public OnAddButtonClickListener getOnAddButtonClickListener() {
		return this.onAddButtonClickListener;
	}

	public void setOnAddButtonClickListener(OnAddButtonClickListener onAddButtonClickListener) {
		this.onAddButtonClickListener = onAddButtonClickListener;
	}

	public ExpandableListView getListView() {
		return this.listView;
	}

	/**
	 * Must be set before any image fetch completes, because onFetchImage calls findViewWithTag on
	 * this list without a null check.
	 */
	public void setListView(ExpandableListView listView) {
		this.listView = listView;
	}

	public void addGroup(ArrayList<Object> group, String groupName) {
		// The new index is the list size before adding, so groups and groupMap stay aligned; for
		// example, the third group added gets index 2. Adding a name again points it at the new
		// index.
		groupMap.put(groupName, groups.size());
		groups.add(group);

	}

	// Per-group child counts shown in the group headers
	public void setChildCount(HashMap<String, Integer> map) {
		hashMap = map;
	}

	public void removeAllGroups() {
		// Both structures are cleared together so that no name points past the end of groups; the
		// counts map from setChildCount is kept.
		groupMap.clear();
		groups.clear();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are just positions, which matches hasStableIds returning false.
		return childPosition;
	}

	/**
	 * Caches a child row's subviews so that findViewById runs only when a row is first inflated;
	 * the holder is stored under the R.id.viewOfferHolder key.
	 */
	public static class ChildViewHolder {
		TextView offerPrice;
		TextView offerType;
		ImageView uIcon;
		RelativeLayout footerLine;
		TextView offerTitle;
		TextView offerDescription;
		TextView offerValidDate;
		Button offerDetailsButton;
		Button offerAddButton;
		TextView redeemedLabel;
		ImageView offerImage;
		ProgressBar bar;
		ImageView imageAddedToCard;
		TextView competitorPrice;
		ImageView fadeView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = convertView;
		ChildViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.offer_list_item, null);
			holder = new ChildViewHolder();
			holder.offerPrice = (TextView) view.findViewById(R.id.offer_price);
			holder.offerType = (TextView) view.findViewById(R.id.offer_type);
			holder.uIcon = (ImageView) view.findViewById(R.id.letter_u_icon);
			holder.footerLine = (RelativeLayout) view.findViewById(R.id.footer_line);
			holder.offerTitle = (TextView) view.findViewById(R.id.offer_title);
			holder.offerDescription = (TextView) view.findViewById(R.id.offer_description);
			holder.offerValidDate = (TextView) view.findViewById(R.id.offer_valid_date);
			holder.offerDetailsButton = (Button) view.findViewById(R.id.offer_details_button);
			holder.offerAddButton = (Button) view.findViewById(R.id.add_offer_button);
			holder.redeemedLabel = (TextView) view.findViewById(R.id.redeemed_label);
			holder.offerImage = (ImageView) view.findViewById(R.id.offer_image);
			holder.bar = (ProgressBar) view.findViewById(R.id.offer_image_bar);
			holder.imageAddedToCard = (ImageView) view.findViewById(R.id.added_to_mycard_image);
			holder.competitorPrice = (TextView) view.findViewById(R.id.competitor_price);
			holder.fadeView = (ImageView) view.findViewById(R.id.transparent_view);

			// A keyed tag is used here so the plain tag stays free for the offer id set later,
			// which onFetchImage searches for.
			view.setTag(R.id.viewOfferHolder, holder);
		} else {
			holder = (ChildViewHolder) view.getTag(R.id.viewOfferHolder);
		}

		// Each field below is set on every bind, because convertView may still show another
		// offer's values.
		Object offerItem = groups.get(groupPosition).get(childPosition);
		if (offerItem != null) {
			// Deal matches fill the same holder through their own method; any other item is cast
			// to Offer.
			if (offerItem instanceof DealMatchEntity) {
				DealMatchEntity offer = (DealMatchEntity) offerItem;
				view = getViewForDealMatch(offer, view, holder, groupPosition, childPosition);
			} else {
				Offer offer = (Offer) offerItem;
				// Start - Offer Price
				if (offer.getOfferPrice() != null) {
					holder.offerPrice.setText(offer.getOfferPrice());
				} else {
					holder.offerPrice.setText("");
				}
				// Start - Offer Type
				// WeeklySpecial
				holder.offerType.setText("");
				// The type text is cleared first, so a type outside the three handled ones shows
				// blank instead of a recycled row's label.
				if (offer.getType() != null) {
					if (offer.getType() == Offer.Type.WeeklySpecial) {
						holder.offerType.setText(context.getString(R.string.offer_type_weekly));
					}
					// ManufacturerCoupon
					else if (offer.getType() == Offer.Type.ManufacturerCoupon) {
						holder.offerType.setText(context.getString(R.string.offer_type_coupon));
					}
					// ExclusiveOffer
					else if (offer.getType() == Offer.Type.ExclusiveOffer) {
						holder.offerType.setText(context.getString(R.string.offer_type_exclusive_offer));
					}
				}
				// The icon is hidden only for WeeklySpecial, so a null type still shows it.
				holder.uIcon.setVisibility(offer.getType() == Offer.Type.WeeklySpecial ? View.GONE : View.VISIBLE);
				holder.footerLine.setBackgroundColor(offerStatusMode == OfferAdapter.OfferStatusMode.OnMyCard ? ON_MY_CARD_COLOR
						: REDEEMED_COLOR);
				// Start - Offer Title
				if (!TextUtils.isEmpty(offer.getName())) {
					holder.offerTitle.setText(offer.getName());
				} else {
					holder.offerTitle.setText("");
				}
				// Start - Offer Description
				holder.offerDescription.setVisibility(View.VISIBLE);
				if (offer.getDescription() != null) {
					holder.offerDescription.setText(offer.getDescription());
				}
				// The price line appears only when both competitor price and name are non-empty
				// and not the literal string "null"; for example, name Store and price 2.99 give
				// "Store Price: $2.99". Otherwise the view is gone.
				if (offer.getCompetitorPrice() != null && !TextUtils.isEmpty(offer.getCompetitorPrice())
						&& !offer.getCompetitorPrice().equals("null")) {
					if (offer.getCompetitorName() != null && !TextUtils.isEmpty(offer.getCompetitorName())
							&& !offer.getCompetitorName().equals("null")) {
						holder.competitorPrice.setVisibility(View.VISIBLE);
						holder.competitorPrice.setText(offer.getCompetitorName() + " Price: $"
								+ offer.getCompetitorPrice());
					} else {
						holder.competitorPrice.setVisibility(View.GONE);
					}
				} else {
					holder.competitorPrice.setVisibility(View.GONE);
				}
				// Start - Validity Date
				SimpleDateFormat formater = new SimpleDateFormat("MM/dd/yyyy");
				// Both dates are needed for either form. WeeklySpecial shows the valid text with
				// start - end, and other types show the expires text with only the end date, both
				// formatted as MM/dd/yyyy.
				if (offer.getStartDate() != null && offer.getEndDate() != null) {
					if (offer.getType() == Offer.Type.WeeklySpecial) {
						holder.offerValidDate.setText(context.getString(R.string.valid_text)
								+ formater.format(offer.getStartDate()) + " - " + formater.format(offer.getEndDate()));

					} else {
						holder.offerValidDate.setText(context.getString(R.string.expires_text)
								+ formater.format(offer.getEndDate()));
					}
				} else {
					holder.offerValidDate.setText("");
				}
				// Start - Details Button
				holder.offerDetailsButton.setOnClickListener(this);
				// The adapter itself is the click listener; positions ride on the button tags
				// because onClick receives only the view.
				holder.offerDetailsButton.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
				holder.offerDetailsButton.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));

				// Start - Add Button
				holder.offerAddButton.setOnClickListener(this);
				holder.offerAddButton.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
				holder.offerAddButton.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));

				// OnMyCard rows offer the add button; any other mode swaps it for the redeemed
				// label.
				if (offerStatusMode == OfferAdapter.OfferStatusMode.OnMyCard) {
					holder.offerAddButton.setVisibility(View.VISIBLE);
					holder.redeemedLabel.setVisibility(View.GONE);
				} else {
					holder.offerAddButton.setVisibility(View.GONE);
					holder.redeemedLabel.setVisibility(View.VISIBLE);
				}

				// Tag the row with its offer id and positions so the image
				// task can find it when the image is fetched

				view.setTag(offer.getOfferId());
				// Positions are written on these two views at each bind; setAddButtonSettings then
				// shows or hides the views by status.
				holder.imageAddedToCard.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
				holder.imageAddedToCard.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));
				holder.fadeView.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
				holder.fadeView.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));
				setAddButtonSettings(holder.offerAddButton, holder.imageAddedToCard, holder.fadeView,
						offer.getStatus(), offer.getType());

				// onFetchImage reads these positions from the row it finds by offer id, to locate
				// the Offer in groups.
				view.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
				view.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));

				// Start - Image Settings
				Bitmap offerImage = Utils.getBitmapOfOfferItem(offer.getOfferId());
				// A bitmap from Utils.getBitmapOfOfferItem is shown at once. Otherwise an empty
				// drawable replaces any recycled image, and the progress bar stays up until
				// onFetchImage fills the row.
				if (offerImage != null) {
					holder.offerImage.setImageDrawable(new BitmapDrawable(context.getResources(), offerImage));
					holder.offerImage.setVisibility(View.VISIBLE);
					holder.bar.setVisibility(View.GONE);
				} else {
					holder.offerImage.setImageDrawable(new BitmapDrawable(context.getResources()));
					holder.offerImage.setVisibility(View.GONE);
					holder.bar.setVisibility(View.VISIBLE);
					// The task object carries the link, type and id plus this adapter;
					// onFetchImage later matches running tasks and the row by this id.
					imageNWTaskObj = new NWTaskObj();
					imageNWTaskObj.setType(NWTaskObj.AdapterType.OfferExpandableAdapter);
					imageNWTaskObj.setLink(offer.getImageLink());
					imageNWTaskObj.setOfferType(offer.getType());
					imageNWTaskObj.setId(offer.getOfferId());
					imageNWTaskObj.setObject(this);

					// Start a new Async task to fetch the image file if few
					// enough tasks are running, otherwise queue it in the cache.
					if (Utils.imageAsyncTaskRunning.size() <= 5) {
						// A new task starts while at most five are listed as running, so up to six
						// can run: with five listed, the sixth starts and the count becomes six.
						offerImageTask = new HandleOfferImage();
						offerImageTask.execute(imageNWTaskObj);

						asyncTaskContainer = new ImageAsyncTaskContainer();
						asyncTaskContainer.setImageLoadingAsyncTask(offerImageTask);
						asyncTaskContainer.setImageLoadingTaskObj(imageNWTaskObj);
						Utils.imageAsyncTaskRunning.add(asyncTaskContainer);
					} else {
						// Storing the Async task in cache for later
						// execution
						if (Utils.imageAsyncTaskCache.size() >= 5) {
							// The wait list holds at most five entries; when it is full, index 0,
							// the oldest entry, is dropped, and its image is requested again only
							// if the row is bound again.
							Utils.imageAsyncTaskCache.remove(0);
						}

						asyncTaskContainer = new ImageAsyncTaskContainer();
						// No task exists yet; onFetchImage creates and executes one when it takes
						// this entry.
						asyncTaskContainer.setImageLoadingAsyncTask(null);
						asyncTaskContainer.setImageLoadingTaskObj(imageNWTaskObj);
						Utils.imageAsyncTaskCache.add(asyncTaskContainer);
					}
				}
			}
		}
		return view;
	}

	/**
	 * Fills the shared holder for a deal match. The type line names the competitor, the title
	 * joins three title parts, and substitute text, when present, takes over the title and hides
	 * the description. The image is a bundled drawable chosen by whether substitute text exists,
	 * so no network task starts, and the row is tagged the same way as an Offer row.
	 */
	private View getViewForDealMatch(DealMatchEntity offer, View view, ChildViewHolder holder, int groupPosition,
			int childPosition) {
		if (offer != null) {
			// Start - Offer Price
			if (offer.getOfferPrice() != null) {
				holder.offerPrice.setText(offer.getOfferPrice());
			}
			holder.offerType.setText(context.getString(R.string.deal_match_text) + ": " + offer.getCompetitorName());
			holder.uIcon.setVisibility(View.GONE);
			holder.footerLine.setBackgroundColor(offerStatusMode == OfferAdapter.OfferStatusMode.OnMyCard ? ON_MY_CARD_COLOR
					: REDEEMED_COLOR);
			String title = offer.getOfferTitleDesc1() + offer.getOfferTitleDesc2() + offer.getOfferTitleDesc3();

			// Cleanup example: " *Substitute Milk*" loses "*Substitute" to give " Milk*", then
			// every "*" to give " Milk", then its first space to give "Milk". Only one leading
			// space is removed.
			if (!TextUtils.isEmpty(title)) {
				title = title.replace("*Substitute", "");
				title = title.replace("*", "");
				if ((title.startsWith(" "))) {
					title = title.replaceFirst(" ", "");
				}
				holder.offerTitle.setText(title);

			}
			holder.offerDescription.setVisibility(View.VISIBLE);

			String subStistuteDesc = offer.getSubstituteProd1() + offer.getSubstituteProd2();
			// The text becomes empty only when both parts are null; that result decides both the
			// title source here and the image chosen below.
			if (offer.getSubstituteProd1() == null && offer.getSubstituteProd2() == null) {
				subStistuteDesc = "";
			}
			String description = offer.getOfferProdDesc1() + offer.getOfferProdDesc2();

			if (!TextUtils.isEmpty(subStistuteDesc)) {
				subStistuteDesc = subStistuteDesc.replace("*Substitute", "");
				subStistuteDesc = subStistuteDesc.replace("*", "");
				if ((subStistuteDesc.startsWith(" "))) {
					subStistuteDesc = subStistuteDesc.replaceFirst(" ", "");
				}
				holder.offerTitle.setText(subStistuteDesc);
				holder.offerDescription.setVisibility(View.GONE);

			} else if (!TextUtils.isEmpty(description)) {
				// The product description is used only when there is no substitute text.
				description = description.replace("*Substitute", "");
				description = description.replace("*", "");
				if ((description.startsWith(" "))) {
					description = description.replaceFirst(" ", "");
				}
				holder.offerDescription.setText(description);
			}
			holder.competitorPrice.setVisibility(View.GONE);
			// Start - Validity Date

			if (offer.getStartDate() != null && offer.getEndDate() != null) {

				// Dates are added through plain string conversion, not the MM/dd/yyyy format used
				// for Offer rows.
				holder.offerValidDate.setText(context.getString(R.string.valid_text) + offer.getStartDate() + " - "
						+ offer.getEndDate());
			}

			// Start - Details Button
			holder.offerDetailsButton.setOnClickListener(this);
			holder.offerDetailsButton.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
			holder.offerDetailsButton.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));

			// Start - Add Button
			holder.offerAddButton.setOnClickListener(this);
			holder.offerAddButton.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
			holder.offerAddButton.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));

			if (offerStatusMode == OfferAdapter.OfferStatusMode.OnMyCard) {
				holder.offerAddButton.setVisibility(View.VISIBLE);
				holder.redeemedLabel.setVisibility(View.GONE);
			} else {
				holder.offerAddButton.setVisibility(View.GONE);
				holder.redeemedLabel.setVisibility(View.VISIBLE);
			}

			// Tag the row with its offer id and positions

			view.setTag(offer.getOfferId());
			holder.imageAddedToCard.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
			holder.imageAddedToCard.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));
			holder.fadeView.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
			holder.fadeView.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));
			// Deal matches are always passed as the DealMatch type, so the added-to-card mark
			// follows status alone.
			setAddButtonSettings(holder.offerAddButton, holder.imageAddedToCard, holder.fadeView, offer.getStatus(),
					Offer.Type.DealMatch);

			view.setTag(R.id.viewGroupPos, Integer.valueOf(groupPosition));
			view.setTag(R.id.viewChildPos, Integer.valueOf(childPosition));

			Drawable offerImage;
			// The drawable chosen depends only on whether substitute text was found.
			if (!TextUtils.isEmpty(subStistuteDesc)) {
				offerImage = context.getResources().getDrawable(R.drawable.product_substitute);
			} else {
				offerImage = context.getResources().getDrawable(R.drawable.same_item);
			}

			if (offerImage != null) {
				holder.offerImage.setImageDrawable(offerImage);
				holder.offerImage.setVisibility(View.VISIBLE);
				holder.bar.setVisibility(View.GONE);
			}

		}
		return view;
	}

	/*
	 * Set add button background, image, text according to offer status added to
	 * card or not
	 */
	private void setAddButtonSettings(Button button, ImageView addCardImage, View fadeView, Offer.OfferStatus status,
			Offer.Type offerType) {
		// NotAdded
		if (status == Offer.OfferStatus.NotAdded) {
			// NotAdded offers the add-to-card action and hides both the fade overlay and the
			// added-to-card mark.
			fadeView.setVisibility(View.GONE);
			button.setBackgroundResource(R.drawable.add_offer_to_card_background);
			button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_offer_to_card_icon, 0, 0, 0);
			button.setText(context.getString(R.string.add_to_my_card_button));
			button.setTextColor(Color.WHITE);
			addCardImage.setVisibility(View.GONE);
		}
		// AddedToCard
		else if (status == Offer.OfferStatus.AddedToCard) {
			// AddedToCard offers adding to the list; the card mark shows for every type except
			// WeeklySpecial.
			fadeView.setVisibility(View.GONE);
			button.setBackgroundResource(R.drawable.add_offer_to_list_background);
			button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_offer_to_list_icon, 0, 0, 0);
			button.setText(context.getString(R.string.add_to_my_list_button));
			button.setTextColor(Color.WHITE);
			if (offerType != Offer.Type.WeeklySpecial) {
				addCardImage.setVisibility(View.VISIBLE);
			} else {
				addCardImage.setVisibility(View.GONE);
			}
		} else if (status == Offer.OfferStatus.AddedToList) {
			// AddedToList uses a muted text color and shows fadeView over the row. No branch
			// matches any other status, and such a status leaves all three views as they were.
			button.setBackgroundResource(R.drawable.added_offer_background);
			button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_offer_to_list_icon, 0, 0, 0);
			button.setText(context.getString(R.string.added_to_my_list_button));
			button.setTextColor(Color.rgb(225, 223, 218));
			fadeView.setVisibility(View.VISIBLE);
			if (offerType != Offer.Type.WeeklySpecial) {
				addCardImage.setVisibility(View.VISIBLE);
			} else {
				addCardImage.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Throws IndexOutOfBoundsException for a position not in groups, like the other
		// position-based getters.
		return groups.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public ArrayList<Object> getGroup(String groupName) {
		// Unboxes the index from groupMap, so an unknown name gives null and throws
		// NullPointerException.
		return groups.get(groupMap.get(groupName));
	}

	public String getGroupName(int groupPosition) {
		// Linear reverse lookup over groupMap; it returns null when no name maps to the position,
		// for example after removeAllGroups.
		for (Iterator<String> iterator = groupMap.keySet().iterator(); iterator.hasNext();) {
			String groupName = iterator.next();
			if (groupMap.get(groupName) == groupPosition) {
				return groupName;
			}
		}
		return null;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Cached subviews of a header row, stored under R.id.viewGroupHolder.
	 */
	public static class GroupViewHolder {
		ImageView indicator;
		TextView header;
		TextView elementCount;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = convertView;
		GroupViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.my_card_list_header, null);
			holder = new GroupViewHolder();
			holder.indicator = (ImageView) view.findViewById(R.id.indicator);
			holder.header = (TextView) view.findViewById(R.id.header_name);
			holder.elementCount = (TextView) view.findViewById(R.id.element_count);
			view.setTag(R.id.viewGroupHolder, holder);
		} else {
			holder = (GroupViewHolder) view.getTag(R.id.viewGroupHolder);
		}

		// The arrow follows the expanded state on every bind, because header views are recycled.
		holder.indicator.setBackgroundDrawable(isExpanded ? uparrow : downarrow);

		// Same reverse lookup as getGroupName; if no name matches, a recycled header keeps its old
		// text.
		for (String groupName : groupMap.keySet()) {
			if (groupMap.get(groupName) == groupPosition) {
				holder.header.setText(groupName);
				break;
			}
		}

		int nGroupCount = 0;

		try {
			if (hashMap != null) {
				// The count is looked up by the header's displayed text. A missing key yields
				// null, whose unboxing throws, so the catch leaves the count at 0 and the header
				// shows (0). Without a map, a group with 3 children shows (3).
				nGroupCount = hashMap.get(holder.header.getText());
			} else {
				nGroupCount = groups.get(groupPosition).size();
			}
		} catch (Exception exc) {
			LogAdapter.verbose(TAG, "getGroupView excetion: " + exc.toString());
		}

		holder.elementCount.setText("(" + nGroupCount + ")");
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows are not selectable; interaction goes only through the details and add buttons wired
		// in getChildView.
		return false;
	}

	@Override
	public void onClick(View view) {
		// Dispatch is by view id, so only the two buttons that getChildView wires reach a
		// listener; with no listener registered, the tap is ignored.
		Utils.disableView(view, 500);
		int id = view.getId();
		Integer groupPosition = (Integer) view.getTag(R.id.viewGroupPos);
		Integer childPosition = (Integer) view.getTag(R.id.viewChildPos);
		if (id == R.id.offer_details_button) {
			if (onDetailsButtonClickListener != null) {
				onDetailsButtonClickListener.onDetailsButtonClick(this, (Button) view, groupPosition, childPosition);
			}
		} else if (id == R.id.add_offer_button) {
			if (onAddButtonClickListener != null) {
				onAddButtonClickListener.onAddButtonClick(this, (Button) view, groupPosition, childPosition);
			}
		}
	}

	/**
	 * Completes one image request. It drops the finished task from the running list and starts the
	 * newest waiting task. Then, if a row tagged with the offer id is still in listView, it shows
	 * the image or the noimage drawable and tells offerImageListener. The queue advances even when
	 * the row has scrolled away.
	 */
	public void onFetchImage(NWTaskObj imageHolder) {

		// Removing the Task from current running Task Queue as the image
		// fetching is completed

		for (int nCount = 0; nCount < Utils.imageAsyncTaskRunning.size(); nCount++) {
			// Entries are matched by offer id using equals.
			if (Utils.imageAsyncTaskRunning.get(nCount).getImageLoadingTaskObj().getId()
					.equals(imageHolder.getId())) {
				Utils.imageAsyncTaskRunning.remove(nCount);
				LogAdapter.verbose(TAG, "--------## removed from current running task");
			}
		}
		LogAdapter.verbose(TAG, "--------## Number of Async task in cache---::" + Utils.imageAsyncTaskCache.size());
		LogAdapter.verbose(TAG, "--------## Number of running Async task---::" + Utils.imageAsyncTaskRunning.size());

		// Executing one previous task from the cache if its present.

		int size = Utils.imageAsyncTaskCache.size();
		if (size > 0) {

			// Takes the last entry, the most recently queued, so waiting requests run newest
			// first; with A, B, C queued, C starts and A and B wait. One task has just left the
			// running list and one joins it, so the running count stays level.
			offerImageTask = new HandleOfferImage();
			offerImageTask.execute(Utils.imageAsyncTaskCache.get(size - 1).getImageLoadingTaskObj());

			asyncTaskContainer = Utils.imageAsyncTaskCache.get(size - 1);
			asyncTaskContainer.setImageLoadingAsyncTask(offerImageTask);
			// The same container moves from the wait list to the running list, now holding its
			// task, so a later onFetchImage with that id removes it.
			Utils.imageAsyncTaskRunning.add(asyncTaskContainer);
			Utils.imageAsyncTaskCache.remove(size - 1);

			LogAdapter.verbose(TAG, "--------## taken task from cache to execute");

		}

		// findViewWithTag compares the id with equals against the plain tag set in getChildView; a
		// row rebound to another offer no longer matches.
		View view = listView.findViewWithTag(imageHolder.getId());
		if (view != null) {
			Integer groupPosition = (Integer) view.getTag(R.id.viewGroupPos);
			Integer childPosition = (Integer) view.getTag(R.id.viewChildPos);
			// Only the Offer branch of getChildView starts image tasks, so the row found here is
			// read as an Offer.
			Offer item = (Offer) groups.get(groupPosition).get(childPosition);

			Bitmap bitmap = imageHolder.getBitmap();

			Drawable imageDrawable;

			// A null bitmap falls back to the noimage drawable, but the null is still stored in
			// the memory cache below.
			if (bitmap != null) {
				imageDrawable = new BitmapDrawable(bitmap);
			} else {
				imageDrawable = context.getResources().getDrawable(R.drawable.noimage);
			}
			imageCache = new HashMap<String, Bitmap>();
			imageCache.put(imageHolder.getId(), bitmap);

			// The memory cache is trimmed at index 0 only when it holds more than ten entries,
			// before adding, so it peaks at eleven: at 11 entries, one is removed and one is
			// added.
			if (Utils.imageMemoryCache.size() > 10) {
				LogAdapter.verbose("OfferExpandableAdapter",
						"@@--->inside max limit of image cache.Deleting prev img from cache.");
				Utils.imageMemoryCache.remove(0);
			}

			Utils.imageMemoryCache.add(imageCache);

			// The bar and image are found by id here instead of through the holder.
			view.findViewById(R.id.offer_image_bar).setVisibility(View.GONE);

			ImageView image = (ImageView) view.findViewById(R.id.offer_image);
			image.setImageDrawable(imageDrawable);
			image.setVisibility(View.VISIBLE);
			// The listener fires only when the row was found.
			if (offerImageListener != null) {
				offerImageListener.offerImageLoaded(this, item, groupPosition, childPosition);
			}
		}

	}
}
