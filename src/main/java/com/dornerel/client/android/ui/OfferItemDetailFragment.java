/*
 * Shows the detail screen for one offer, held as a plain Object that is either an Offer or a
 * DealMatchEntity. onCreateView inflates the offer_details layout and fills it. For an Offer it
 * starts a HandleOfferImage task and fills the text by offer type; a deal match goes through
 * getViewForDealMatch and gets a fixed drawable instead of a fetched image. The mode given at
 * construction picks the footer color and whether the add button or the redeemed label shows. A
 * click on the add button plays an animation through the listener taken from the parent activity
 * and starts a clip or add-to-cart call, and offerAnimationFinished then advances the offer's
 * status and raises the matching badge count.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.readystatesoftware.viewbadger.BadgeView;
import com.dornerel.client.android.R;
import com.dornerel.client.android.adapter.OfferAdapter;
import com.dornerel.client.android.adapter.OfferExpandableAdapter;
import com.dornerel.client.android.model.DealMatchEntity;
import com.dornerel.client.android.model.Offer;
import com.dornerel.client.android.model.Store;
import com.dornerel.client.android.net.HandleOfferImage;
import com.dornerel.client.android.net.NWTaskObj;
import com.dornerel.client.android.settings.GlobalSettings;
import com.dornerel.client.android.util.Utils;

import java.text.SimpleDateFormat;

public class OfferItemDetailFragment extends BaseFragment  implements
												View.OnClickListener, OfferAdapter.OfferImageListener, OfferExpandableAdapter.OfferImageListener
{

	/**
	 * Taken in onAttach from the parentActivity passed to the constructor, not from the activity
	 * argument; it stays null if that activity is not an OfferAnimationListener. onClick calls
	 * playOfferAnimation on it for both offer kinds.
	 */
	private OfferItemFragment.OfferAnimationListener playOfferAnimListener;

	/**
	 * Set from getActivity in onCreateView; getViewForDealMatch and onFetchImage read strings and
	 * drawables through it, so they rely on onCreateView having run first.
	 */
	private Context context;

	private Button offerAddButton;

	private ProgressBar offerImageBar;

	private ImageView offerImage;
	private ImageView offerAddedToCardImage;

	/**
	 * Either an Offer or a DealMatchEntity: onCreateView and onClick test for each, while
	 * offerAnimationFinished casts anything that is not an Offer to DealMatchEntity. Its status is
	 * changed in place as the user adds it.
	 */
	private Object offer;
	private Activity parentActivity;
	private TextView competitorPrice;

	/**
	 * OnMyCard shows the add button and one footer color; Redeemed shows the redeemed label; any
	 * other value hides both.
	 */
	private OfferAdapter.OfferStatusMode mode;


	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	// The ClassCastException is swallowed, so a parent activity that is not a listener
        	// leaves playOfferAnimListener null.
        	playOfferAnimListener= (OfferItemFragment.OfferAnimationListener)parentActivity;
        } catch (ClassCastException ex) {
        }
    }

	/**
	 * Leaves offer null, so onCreateView returns no view for a fragment made this way.
	 */
	public OfferItemDetailFragment()
	{
		super();
	}

	public OfferItemDetailFragment(Object offer, OfferAdapter.OfferStatusMode mode, Activity parentActivity)
	{
		super();
		this.offer = offer;
		this.mode = mode;
		this.parentActivity = parentActivity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// No container means there is no parent to hold the view, so the fragment creates none.
		// A fragment recreated by the system has no offer, so it creates no view either.
		if (container == null || offer == null)
		{
			return null;
		}

		// With attachToRoot false, inflate returns the inflated RelativeLayout itself rather than
		// the container, which the cast depends on.
		RelativeLayout layout = (RelativeLayout) inflater.inflate(
				R.layout.offer_details, container, false);

		context = getActivity();

		offerAddButton = (Button) layout
				.findViewById(R.id.details_add_offer_button);
		offerAddButton.setOnClickListener(this);
		offerImageBar = (ProgressBar) layout.findViewById(R.id.offer_image_bar);
		offerImage = (ImageView) layout.findViewById(R.id.offer_image);
		offerAddedToCardImage = (ImageView) layout.findViewById(R.id.added_to_mycard_image);
		// The progress bar stays visible until an image is set: onFetchImage hides it for an
		// Offer, and getViewForDealMatch hides it at once for a deal match.
		offerImageBar.setVisibility(View.VISIBLE);

		// The deal-match path uses offerAddButton, offerImage, offerImageBar,
		// offerAddedToCardImage and context, so these lookups must stay above this branch.
		if (offer instanceof DealMatchEntity) {

			DealMatchEntity dmitem = (DealMatchEntity) offer;
			layout = (RelativeLayout) getViewForDealMatch(layout, dmitem);
			return layout;

		} else
		{
		Offer offerItem = (Offer) offer;

		// The task gets the image link, this fragment as its object, the offer id and type, and
		// DetailsScreen as the target; onFetchImage is the method here that accepts an NWTaskObj
		// holding the bitmap.
		NWTaskObj obj = new NWTaskObj();
		obj.setLink(offerItem.getImageLink());
		obj.setObject(this);
		obj.setId(offerItem.getOfferId());
		obj.setOfferType(offerItem.getType());
		obj.setType(NWTaskObj.AdapterType.DetailsScreen);
		HandleOfferImage task = new HandleOfferImage();
		task.execute(obj);

		TextView offerPrice = (TextView) layout.findViewById(R.id.offer_price);
		offerPrice.setText(offerItem.getOfferPrice());

		TextView offerType = (TextView) layout.findViewById(R.id.offer_type);

		ImageView uIcon = (ImageView) layout
				.findViewById(R.id.letter_u_icon);

		// The U icon is hidden only for weekly specials.
		uIcon.setVisibility(offerItem.getType() == Offer.Type.WeeklySpecial ? View.GONE
				: View.VISIBLE);

		RelativeLayout footerLine = (RelativeLayout) layout.findViewById(R.id.footer_line);
		// OnMyCard gets one background color and every other mode the other; getViewForDealMatch
		// uses the same pair.
		footerLine.setBackgroundColor((mode == OfferAdapter.OfferStatusMode.OnMyCard ? 0xFFEAEAEA
				: 0xFFF3D5D5));

		TextView offerTitle = (TextView) layout.findViewById(R.id.offer_title);
		if(offerItem.getName() != null)
			offerTitle.setText(offerItem.getName());

		TextView offerDescription = (TextView) layout.findViewById(R.id.offer_description);
		offerDescription.setText(offerItem.getDescription());

		// Dates print as month/day/four-digit year: a weekly special shows valid_text plus start
		// and end joined by " - ", while other types show expires_text plus the end date only.
		SimpleDateFormat formater = new SimpleDateFormat("MM/dd/yyyy");
		TextView offerValidDate = (TextView) layout.findViewById(R.id.offer_valid_date);
		TextView offerDetailedDescription = (TextView) layout.findViewById(R.id.offer_details);
		competitorPrice = (TextView) layout.findViewById(R.id.competitor_price);
		TextView offerDetailedType = (TextView) layout.findViewById(R.id.offer_details_type);
		// Weekly specials put getMorePrice into the details text; other types fill
		// offerDetailedType with a usage label and put the disclaimer, if any, into the details
		// text.
		if (offerItem.getType() == Offer.Type.WeeklySpecial)
		{
			offerDetailedDescription.setText(offerItem.getMorePrice());
			offerValidDate.setText(context.getString(R.string.valid_text) + formater.format(offerItem.getStartDate()) + " - "
					+ formater.format(offerItem.getEndDate()));
		} else
		{
			String usageType = offerItem.getUsageType();
			// An empty or missing usage type falls to the one-time label, the same as any value
			// other than "U".
			if (!TextUtils.isEmpty(usageType))
			{
				// "U" marks an unlimited-use offer
				if (usageType.equals("U"))
					offerDetailedType.setText(context
						.getString(R.string.offer_type_label)
						+ "   "
						+ context
								.getString(R.string.offer_type_unlimited_label));
				else
					offerDetailedType.setText(context
						.getString(R.string.offer_type_label)
						+ "   "
						+ context
								.getString(R.string.offer_type_one_time_label));
			} else
			{
				offerDetailedType.setText(context
						.getString(R.string.offer_type_label)
						+ "   "
						+ context
								.getString(R.string.offer_type_one_time_label));
			}
			String disclaimer = offerItem.getDisclaimer();
			// The literal text "null" counts as empty here and in the similar checks below, so
			// such a disclaimer leaves the layout's text in place.
			if (!TextUtils.isEmpty(disclaimer) && !disclaimer.equals("null"))
				offerDetailedDescription.setText(offerItem.getDisclaimer());

			offerValidDate.setText(context.getString(R.string.expires_text)
					+ formater.format(offerItem.getEndDate()));
		}

		TextView redeemedLabel = (TextView) layout
				.findViewById(R.id.redeemed_label);
		// The deal-match path repeats this same three-way choice on mode.
		if (mode == OfferAdapter.OfferStatusMode.OnMyCard)
		{
			offerAddButton.setVisibility(View.VISIBLE);
			redeemedLabel.setVisibility(View.GONE);
		}else if (mode == OfferAdapter.OfferStatusMode.Redeemed)
		{
			offerAddButton.setVisibility(View.GONE);
			redeemedLabel.setVisibility(View.VISIBLE);
		}else
		{
			offerAddButton.setVisibility(View.GONE);
			redeemedLabel.setVisibility(View.GONE);
		}

		TextView offerDisclaimer = (TextView) layout
				.findViewById(R.id.offer_disclaimer);

		// The disclaimer set here is the default; below, a manufacturer coupon replaces it with a
		// fixed string, an exclusive offer with the global personal deal disclaimer, and a weekly
		// special hides it.
		String disclaimer = offerItem.getDisclaimer();

		if (!TextUtils.isEmpty(disclaimer) && !disclaimer.equals("null"))
			offerDisclaimer.setText(offerItem.getDisclaimer());

		// Shown for every type here, then hidden again for weekly specials, whose usage text was
		// never set.
		offerDetailedType.setVisibility(View.VISIBLE);

		if (offerItem.getType() == Offer.Type.WeeklySpecial)
		{
			offerType.setText(context.getString(R.string.offer_type_weekly));
			TextView disclaimerTitle = (TextView) layout
					.findViewById(R.id.offer_disclaimer_title);
			disclaimerTitle.setVisibility(View.GONE);
			offerDisclaimer.setVisibility(View.GONE);

			offerDetailedType.setVisibility(View.GONE);

			TextView storeTitle = (TextView) layout
					.findViewById(R.id.offer_store_title);
			storeTitle.setVisibility(View.VISIBLE);

			TextView storeBrand = (TextView) layout
					.findViewById(R.id.offer_store_brand);
			storeBrand.setVisibility(View.VISIBLE);
			TextView storeStreet = (TextView) layout
					.findViewById(R.id.offer_store_street);
			storeStreet.setVisibility(View.VISIBLE);

			TextView storeAddress = (TextView) layout
					.findViewById(R.id.offer_store_address);
			storeAddress.setVisibility(View.VISIBLE);

			// Shows the store currently selected in GlobalSettings as a brand line, a street line
			// and a "City, State Zip" line; with no selected store the fields are made visible but
			// keep their layout text, and the brand is set only for a non-empty store name.
			Store store = GlobalSettings.GetSingltone().getSelectedStore();
			if (store != null)
			{
				if(!TextUtils.isEmpty(store.getName()))
				storeBrand.setText(Utils.getDisplayNameByBanner(store.getName()));
				storeStreet.setText(store.getAddress());
				storeAddress.setText(store.getCity() + ", "
						+ store.getState() + " "
						+ store.getZipCode());
			}

		} else
			if (offerItem.getType() == Offer.Type.ManufacturerCoupon)
		{
			offerType.setText(context.getString(R.string.offer_type_coupon));

			offerDisclaimer.setText(context
				.getString(R.string.offer_disclaimer_value));

		} else if (offerItem.getType() == Offer.Type.ExclusiveOffer)
		{
			// The competitor line shows only when both price and name are non-empty and not
			// "null"; for example name "Market" and price "2.99" give "Market Price: $2.99". An
			// empty price hides it, while a price with no name leaves its visibility as the layout
			// had it.
			if(offerItem.getCompetitorPrice() != null && !TextUtils.isEmpty(offerItem.getCompetitorPrice()) && !offerItem.getCompetitorPrice().equals("null"))
			{
				if(offerItem.getCompetitorName() != null && !TextUtils.isEmpty(offerItem.getCompetitorName()) && !offerItem.getCompetitorName().equals("null"))
				{
					competitorPrice.setVisibility(View.VISIBLE);
					competitorPrice.setText(offerItem.getCompetitorName() + " Price: $" + offerItem.getCompetitorPrice());
				}
			}else{
				competitorPrice.setVisibility(View.GONE);
			}

			offerType.setText(context.getString(R.string.offer_type_exclusive_offer));

			offerDisclaimer.setText(GlobalSettings.GetSingltone().getPersonalDealDisclaimer());
		}

		setAddOfferButtonSettings(offerAddButton, offerItem.getStatus());
		// The added-to-card mark shows for AddedToCard or AddedToList, except on weekly specials.
		if((offerItem.getStatus() == Offer.OfferStatus.AddedToCard || offerItem.getStatus() == Offer.OfferStatus.AddedToList) && offerItem.getType() != Offer.Type.WeeklySpecial)
			offerAddedToCardImage.setVisibility(View.VISIBLE);

		return layout;
	}
	}

	/**
	 * Fills the same layout for a deal match from the entity's split title, substitute and
	 * description parts, and picks a fixed drawable by whether a substitute exists. It uses the
	 * fields set in onCreateView and returns the layout it was given.
	 */
	private View getViewForDealMatch(RelativeLayout layout, DealMatchEntity dmitem) {

		TextView offerPrice = (TextView) layout.findViewById(R.id.offer_price);
		offerPrice.setText(dmitem.getOfferPrice());

		TextView offerType = (TextView) layout.findViewById(R.id.offer_type);
		offerType.setText(context.getString(R.string.deal_match_text) + ": " +
		dmitem.getCompetitorName());

		ImageView uIcon = (ImageView) layout
				.findViewById(R.id.letter_u_icon);

		uIcon.setVisibility(View.GONE);

		RelativeLayout footerLine = (RelativeLayout) layout.findViewById(R.id.footer_line);
		footerLine.setBackgroundColor((mode == OfferAdapter.OfferStatusMode.OnMyCard ? 0xFFEAEAEA
				: 0xFFF3D5D5));

		TextView offerTitle = (TextView) layout.findViewById(R.id.offer_title);

		// Plain concatenation, so Java writes a null part as the text "null".
		String title = dmitem.getOfferTitleDesc1() + dmitem.getOfferTitleDesc2() + dmitem.getOfferTitleDesc3();

		TextView offerDescription = (TextView) layout.findViewById(R.id.offer_description);
		String subStistuteDesc = dmitem.getSubstituteProd1() + dmitem.getSubstituteProd2();
		// The substitute text is empty only when both parts are null.
		if (dmitem.getSubstituteProd1() == null && dmitem.getSubstituteProd2() == null) {
			subStistuteDesc = "";
		}
		String description = dmitem.getOfferProdDesc1() + dmitem.getOfferProdDesc2();

		// Cleanup example: " *Substitute Apples*" loses "*Substitute" to give " Apples*", then
		// every "*" to give " Apples", then one leading space to give "Apples"; only the first
		// space is dropped.
		if(!TextUtils.isEmpty(title))
		{
			title = title.replace("*Substitute", "");
			title = title.replace("*", "");
			if (title.startsWith(" ")) {
				title = title.replaceFirst(" ", "");
			}
			// With a substitute the title gets the "Competitor Offer: " prefix.
			if(!TextUtils.isEmpty(subStistuteDesc))
				offerTitle.setText("Competitor Offer: " + title);
			else
				offerTitle.setText(title);
		}

		if(!TextUtils.isEmpty(subStistuteDesc)) {
			subStistuteDesc = subStistuteDesc.replace("*Substitute", "");
			subStistuteDesc = subStistuteDesc.replace("*", "");
			if (subStistuteDesc.startsWith(" ")) {
				subStistuteDesc = subStistuteDesc.replaceFirst(" ", "");
			}
			// Reuses the competitor_price view, in bold, for the substitute line; with no
			// substitute its visibility is left as the layout had it.
			competitorPrice = (TextView) layout.findViewById(R.id.competitor_price);
			competitorPrice.setVisibility(View.VISIBLE);
			competitorPrice.setTypeface(Typeface.DEFAULT_BOLD);
			competitorPrice.setText("Substitute: " + subStistuteDesc);
		}

		if(!TextUtils.isEmpty(description))
		{
			description = description.replace("*Substitute", "");
			description = description.replace("*", "");
			if (description.startsWith(" ")) {
				description = description.replaceFirst(" ", "");
			}
			offerDescription.setText(description);
		}

		TextView offerValidDate = (TextView) layout.findViewById(R.id.offer_valid_date);

		// Deal-match dates are shown as the entity returns them, not through the date format used
		// for Offer items, and only when both are present.
		if(dmitem.getStartDate() != null && dmitem.getEndDate() != null)
			offerValidDate.setText(context.getString(R.string.valid_text) + dmitem.getStartDate() + " - "
				+ dmitem.getEndDate());

		TextView offerDetailedDescription = (TextView) layout.findViewById(R.id.offer_details);

		if(dmitem.getOfferDeatils() != null && !TextUtils.isEmpty(dmitem.getOfferDeatils()) && !dmitem.getOfferDeatils().equals("null"))
		{
			offerDetailedDescription.setVisibility(View.VISIBLE);
			offerDetailedDescription.setText(dmitem.getOfferDeatils());
		}

		TextView offerDetailedType = (TextView) layout.findViewById(R.id.offer_details_type);

		TextView redeemedLabel = (TextView) layout
				.findViewById(R.id.redeemed_label);
		if (mode == OfferAdapter.OfferStatusMode.OnMyCard)
		{
			offerAddButton.setVisibility(View.VISIBLE);
			redeemedLabel.setVisibility(View.GONE);
		}else if (mode == OfferAdapter.OfferStatusMode.Redeemed)
		{
			offerAddButton.setVisibility(View.GONE);
			redeemedLabel.setVisibility(View.VISIBLE);
		}else
		{
			offerAddButton.setVisibility(View.GONE);
			redeemedLabel.setVisibility(View.GONE);
		}

		TextView offerDisclaimer = (TextView) layout
				.findViewById(R.id.offer_disclaimer);

		// The disclaimer comes from a static GlobalSettings value, not from the entity.
		String disclaimer = GlobalSettings.getDmDisclaimer();

		if (!TextUtils.isEmpty(disclaimer) && !disclaimer.equals("null"))
			offerDisclaimer.setText(disclaimer);

		offerDetailedType.setVisibility(View.VISIBLE);

		// The usage type is printed as given, unlike Offer items where only "U" maps to a label;
		// an empty value falls back to the one-time label.
		String usageType = dmitem.getUsageType();
		if(!TextUtils.isEmpty(usageType))
			offerDetailedType.setText(context.getString(R.string.offer_type_label)
				+ "   " + usageType);
		else
			offerDetailedType.setText(context.getString(R.string.offer_type_label)
			+ "   " + context.getString(R.string.offer_type_one_time_label));

		setAddOfferButtonSettings(offerAddButton, dmitem.getStatus());
		if((dmitem.getStatus() == Offer.OfferStatus.AddedToCard || dmitem.getStatus() == Offer.OfferStatus.AddedToList))
			offerAddedToCardImage.setVisibility(View.VISIBLE);

		Drawable dmImage = null;
		// A substitute gets product_substitute, any other deal match same_item; no network fetch
		// is made for deal matches.
		if(!TextUtils.isEmpty(subStistuteDesc))
			dmImage = context.getResources().getDrawable(R.drawable.product_substitute);
		else
			dmImage = context.getResources().getDrawable(R.drawable.same_item);

		if(offerImage != null)
		{
			offerImageBar.setVisibility(View.GONE);
			offerImage.setImageDrawable(dmImage);
		}

		return layout;
	}

	@Override
	public void onClick(View view)
	{
		Utils.disableView(view, 500);
		int viewId = view.getId();
		switch (viewId)
		{
			// Both offer kinds follow one rule: NotAdded plays the animation and clips the offer
			// with call type 1, the one case onClipCall handles, while AddedToCard plays it and
			// adds the offer to the cart with its category. Any other status does nothing, and the
			// status itself is only advanced in offerAnimationFinished.
			case R.id.details_add_offer_button:
				if(offer instanceof Offer) {
					Offer offerItem = (Offer) offer;
					if (offerItem.getStatus() == Offer.OfferStatus.NotAdded) {
						playOfferAnimListener.playOfferAnimation(this, offer, offerImage);
						OfferItemFragment.callClipOperation(offer, this, 1,
								null, null, null,
								null, offerItem.getOfferId(), offerItem.getType());
					} else if (offerItem.getStatus() == Offer.OfferStatus.AddedToCard) {
						playOfferAnimListener.playOfferAnimation(this, offer, offerImage);
						OfferItemFragment.callAddToMyCart(offer, this, offerItem.getCategory(), offerItem.getType());
					}
				} else if(offer instanceof DealMatchEntity)
				{
					DealMatchEntity dmitem = (DealMatchEntity) offer;
					if (dmitem.getStatus() == Offer.OfferStatus.NotAdded) {
						playOfferAnimListener.playOfferAnimation(this, offer, offerImage);
						// The numeric deal-match id becomes a string through + "", and the type is
						// always DealMatch.
						OfferItemFragment.callClipOperation(offer, this, 1,
								null, null, null,
								null, dmitem.getOfferId() + "", Offer.Type.DealMatch);
					} else if (dmitem.getStatus() == Offer.OfferStatus.AddedToCard) {
						playOfferAnimListener.playOfferAnimation(this, offer, offerImage);
						OfferItemFragment.callAddToMyCart(offer, this, dmitem.getCategory(), Offer.Type.DealMatch);
					}
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Advances the status one step: NotAdded becomes AddedToCard and picks the my-card section,
	 * AddedToCard becomes AddedToList and picks the my-list section. Only these two statuses pick
	 * a section, and the badge lookup below needs one of them to have matched.
	 */
	public void offerAnimationFinished(TabsFragmentActivity mainActivity)
	{
		// Both are null when onCreateView returned no view, and then nothing happens.
		if (offer != null && offerAddButton != null)
		{
			View animatedButton = null;
			Offer.OfferStatus status;

			if(offer instanceof Offer) {
				Offer offerItem = (Offer) offer;
				if (offerItem.getStatus() == Offer.OfferStatus.NotAdded) {
					offerItem.setStatus(Offer.OfferStatus.AddedToCard);
					animatedButton = mainActivity
							.findViewById(R.id.my_card_section);
					offerAddedToCardImage.setVisibility(View.VISIBLE);
					offerAddedToCardImage.setVisibility(View.VISIBLE);
				} else if (offerItem.getStatus() == Offer.OfferStatus.AddedToCard) {
					offerItem.setStatus(Offer.OfferStatus.AddedToList);
					animatedButton = mainActivity
							.findViewById(R.id.my_list_section);
				}
				status = offerItem.getStatus();
				offer = offerItem;
			} else
			{
				DealMatchEntity dmitem = (DealMatchEntity) offer;
				if (dmitem.getStatus() == Offer.OfferStatus.NotAdded) {
					dmitem.setStatus(Offer.OfferStatus.AddedToCard);
					animatedButton = mainActivity
							.findViewById(R.id.my_card_section);
					offerAddedToCardImage.setVisibility(View.VISIBLE);
				} else if (dmitem.getStatus() == Offer.OfferStatus.AddedToCard) {
					dmitem.setStatus(Offer.OfferStatus.AddedToList);
					animatedButton = mainActivity
							.findViewById(R.id.my_list_section);
				}
				status = dmitem.getStatus();
				offer = dmitem;
			}
			// Refreshing the button with the new status means the next click takes the next step.
			setAddOfferButtonSettings(offerAddButton, status);

			BadgeView badge = (BadgeView) (animatedButton)
					.findViewById(R.id.badge);
			// A badge reading "..." counts as 99, so the new value is 100; otherwise the text is
			// parsed, so "4" becomes 5, and Integer.valueOf throws on other non-numeric text.
			Integer addedOfferCount = "...".equals(badge.getText().toString()) ? 99
				: Integer.valueOf(
				badge.getText().toString()).intValue();
			mainActivity.setNewAddedOfferCount(animatedButton,
					addedOfferCount + 1);
		}
	}

	@Override
	public void offerImageLoaded(OfferAdapter adapter, Offer offer, Integer position) {

		String selected_offer_link = "";
		if (this.offer instanceof Offer)
		{
			selected_offer_link = ((Offer) this.offer).getImageLink();
			if (selected_offer_link.equalsIgnoreCase(offer.getImageLink())) {
			}
		}
	}
	@Override
	public void offerImageLoaded(OfferExpandableAdapter adapter, Offer offer, Integer groupPosition, Integer childPosition) {

		String selected_offer_link = "";
		if (this.offer instanceof Offer)
		{
			selected_offer_link = ((Offer) this.offer).getImageLink();
			if (selected_offer_link.equalsIgnoreCase(offer.getImageLink())) {
			}
		}
	}	

	/**
	 * A null bitmap falls back to the noimage drawable; in both cases the progress bar shown in
	 * onCreateView is hidden.
	 */
	public void onFetchImage(NWTaskObj imageHolder)
	{
		Bitmap offerImgBitmap = imageHolder.getBitmap();
		Drawable details_img_drawable = null;

		if (offerImgBitmap != null)
			details_img_drawable = new BitmapDrawable(offerImgBitmap);
		else
			details_img_drawable = context.getResources().getDrawable(
					R.drawable.noimage);

		offerImageBar.setVisibility(View.GONE);
		offerImage.setImageDrawable(details_img_drawable);
	}

	/**
	 * Only call type 1 is handled, passing the caller on to clipOfferAndSaveToLocalDb; any other
	 * type is ignored.
	 */
	public void onClipCall(int callType, Object caller)
	{
		switch (callType)
		{
		case 1:
			OfferItemFragment.clipOfferAndSaveToLocalDb(caller);

			break;
		}

	}
}
