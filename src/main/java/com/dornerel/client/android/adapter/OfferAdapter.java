/*
 * Fills offer_list_item rows for a ListView from a mixed item list, where each item is an Offer or
 * a DealMatchEntity. getView binds Offer items itself and hands DealMatchEntity items to
 * getViewForDealMatch; both paths style the add button through setAddButtonSettings and store the
 * row position in view tags. When an Offer row has no bitmap, a HandleOfferImage download is
 * started or queued through the shared static lists Utils.imageAsyncTaskRunning and
 * Utils.imageAsyncTaskCache. onFetchImage takes a finished NWTaskObj, starts the newest queued
 * download, and draws the bitmap into the row found by its offer-id tag. setListView must be
 * called before any download finishes, because onFetchImage reads listView directly.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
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
import java.util.HashMap;

/**
 * Acts as the click listener for both row buttons, so onClick tells them apart by view id and
 * reads the row position from the button's tag.
 */
public class OfferAdapter extends ArrayAdapter<Object> implements
        View.OnClickListener {

    /**
     * Sets the footer colour and chooses between showing the add button and the redeemed label;
     * only OnMyCard is tested, so None renders like Redeemed.
     */
    public enum OfferStatusMode {
        OnMyCard, Redeemed, None
    }

    private static final String TAG = "OfferAdapter";

    /**
     * Opaque ARGB footer colours, chosen by offerStatusMode in both row binders.
     */
    private static final int ON_MY_CARD_COLOR = 0xffeaeaea;
    private static final int REDEEMED_COLOR = 0xfff3d5d5;

    /**
     * Holds only the most recently created or started container; it is overwritten on every
     * download, so it does not track any one row.
     */
    private ImageAsyncTaskContainer asyncTaskContainer;
    /**
     * Replaced in onFetchImage by a new single-entry map (offer id to bitmap), which is then
     * appended to Utils.imageMemoryCache.
     */
    private HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();

    private Context context;
    private LayoutInflater inflater;
    private ListView listView;
    private OfferStatusMode offerStatusMode;
    /**
     * Last task object and task built by this adapter; each new download overwrites both.
     */
    private NWTaskObj imageNWTaskObj;
    private HandleOfferImage offerImageTask;

    private Offer.Type offerType = Offer.Type.WeeklySpecial;

    /**
     * Invoked from onFetchImage after a downloaded image has been placed in a visible row, with
     * that row's item and position.
     */
    public interface OfferImageListener {

        void offerImageLoaded(OfferAdapter offerAdapter, Offer offer,
                Integer position);
    }

    /**
     * Invoked from onClick with the clicked button and the position read from its R.id.viewPos
     * tag.
     */
    public interface OnDetailsButtonClickListener {

        void onDetailsButtonClick(OfferAdapter offerAdapter, Button button,
                Integer position);
    }

    public interface OnAddButtonClickListener {

        void onAddButtonClick(OfferAdapter offerAdapter, Button button,
                Integer position);
    }

    /**
     * View references looked up once per inflated row and stored under the R.id.viewOfferHolder
     * tag, so recycled rows skip findViewById.
     */
    public static class ViewHolder {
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
        ImageView imageAddedToCard;
        ProgressBar bar;
        TextView competitorPrice;
        ImageView fadeView;
    }

    private OfferImageListener offerImageListener;
    private OnDetailsButtonClickListener onDetailsButtonClickListener;
    private OnAddButtonClickListener onAddButtonClickListener;

    public OfferImageListener getOfferImageListener() {
        return offerImageListener;
    }

    public void setOfferImageListener(OfferImageListener offerImageListener) {
        this.offerImageListener = offerImageListener;
    }

    /**
     * textViewResourceId only reaches ArrayAdapter; getView inflates offer_list_item itself. The
     * status mode starts as OnMyCard until setOfferStatusMode changes it.
     */
    public OfferAdapter(Context context, int textViewResourceId,
            Offer.Type type) {
        super(context, textViewResourceId);

        this.context = context;

        this.offerStatusMode = OfferStatusMode.OnMyCard;

        this.inflater = LayoutInflater.from(context);

        this.offerType = type;
    }

    public OfferStatusMode getOfferStatusMode() {
        return offerStatusMode;
    }

    public void setOfferStatusMode(OfferStatusMode offerStatusMode) {
        this.offerStatusMode = offerStatusMode;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * Needed before any image download completes: onFetchImage calls findViewWithTag on this list
     * without a null check.
     */
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public OnDetailsButtonClickListener getOnDetailsButtonClickListener() {
        return onDetailsButtonClickListener;
    }

    public void setOnDetailsButtonClickListener(
            OnDetailsButtonClickListener onDetailsButtonClickListener) {
        this.onDetailsButtonClickListener = onDetailsButtonClickListener;
    }

    public OnAddButtonClickListener getOnAddButtonClickListener() {
        return onAddButtonClickListener;
    }

    public void setOnAddButtonClickListener(
            OnAddButtonClickListener onAddButtonClickListener) {
        this.onAddButtonClickListener = onAddButtonClickListener;
    }

    /**
     * A recycled row reuses its stored ViewHolder. Offer fields are only written when non-null, so
     * a recycled row keeps the previous item's text for any null field.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        ViewHolder viewHolder;
        if (view == null) {

            view = inflater.inflate(R.layout.offer_list_item, null);

            viewHolder = new ViewHolder();

            viewHolder.offerPrice = (TextView) view
                    .findViewById(R.id.offer_price);
            viewHolder.offerType = (TextView) view
                    .findViewById(R.id.offer_type);
            viewHolder.uIcon = (ImageView) view
                    .findViewById(R.id.letter_u_icon);
            viewHolder.footerLine = (RelativeLayout) view
                    .findViewById(R.id.footer_line);
            viewHolder.offerTitle = (TextView) view
                    .findViewById(R.id.offer_title);
            viewHolder.offerDescription = (TextView) view
                    .findViewById(R.id.offer_description);
            viewHolder.offerValidDate = (TextView) view
                    .findViewById(R.id.offer_valid_date);
            viewHolder.offerDetailsButton = (Button) view
                    .findViewById(R.id.offer_details_button);
            viewHolder.offerAddButton = (Button) view
                    .findViewById(R.id.add_offer_button);
            viewHolder.redeemedLabel = (TextView) view
                    .findViewById(R.id.redeemed_label);
            viewHolder.offerImage = (ImageView) view
                    .findViewById(R.id.offer_image);
            viewHolder.imageAddedToCard = (ImageView) view
                    .findViewById(R.id.added_to_mycard_image);
            viewHolder.bar = (ProgressBar) view
                    .findViewById(R.id.offer_image_bar);
            viewHolder.competitorPrice = (TextView) view
                    .findViewById(R.id.competitor_price);
            viewHolder.fadeView = (ImageView) view
                    .findViewById(R.id.transparent_view);
            view.setTag(R.id.viewOfferHolder, viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag(R.id.viewOfferHolder);
        }

        // If the item is null or neither type, offerItem stays null and the row is returned
        // exactly as it came in.
        Offer offerItem = null;

        Object object = getItem(position);

        if (object != null) {

            try {

                if (object instanceof DealMatchEntity) {
                    DealMatchEntity dealMatch = (DealMatchEntity) object;
                    // Deal matches return here and skip all Offer binding and image loading below.
                    view = getViewForDealMatch(dealMatch, view, viewHolder,
                            position);
                    return view;
                } else if (object instanceof Offer) {
                    offerItem = (Offer) object;
                }

            } catch (Exception e) {

            }

        }

        if (offerItem != null) {

            if (offerItem.getOfferPrice() != null) {
                viewHolder.offerPrice.setText(offerItem.getOfferPrice());
            }

            // Any type other than these three leaves the label text unchanged.
            if (offerItem.getType() != null) {
                if (offerItem.getType() == Offer.Type.WeeklySpecial) {
                    viewHolder.offerType.setText(getContext().getString(
                            R.string.offer_type_weekly));
                } else if (offerItem.getType() == Offer.Type.ManufacturerCoupon) {
                    viewHolder.offerType.setText(getContext().getString(
                            R.string.offer_type_coupon));
                } else if (offerItem.getType() == Offer.Type.ExclusiveOffer) {
                    viewHolder.offerType.setText(getContext().getString(
                            R.string.offer_type_exclusive_offer));
                }
            }

            // The icon is hidden only for WeeklySpecial; a null type also shows it.
            viewHolder.uIcon
                    .setVisibility(offerItem.getType() == Offer.Type.WeeklySpecial ? View.GONE
                            : View.VISIBLE);

            viewHolder.footerLine.setBackgroundColor(offerStatusMode == OfferStatusMode.OnMyCard ? ON_MY_CARD_COLOR
                    : REDEEMED_COLOR);

            if (offerItem.getName() != null) {
                viewHolder.offerTitle.setText(offerItem.getName());
            }

            if (offerItem.getDescription() != null) {
                viewHolder.offerDescription.setText(offerItem.getDescription());
            }

            // The competitor line shows only when price and name are both non-null, non-empty and
            // not the literal text "null". For example, name "Acme" and price "2.99" give "Acme
            // Price: $2.99"; otherwise the line is hidden.
            if (offerItem.getCompetitorPrice() != null
                    && !TextUtils.isEmpty(offerItem.getCompetitorPrice())
                    && !offerItem.getCompetitorPrice().equals("null")) {
                if (offerItem.getCompetitorName() != null
                        && !TextUtils.isEmpty(offerItem.getCompetitorName())
                        && !offerItem.getCompetitorName().equals("null")) {
                    viewHolder.competitorPrice.setVisibility(View.VISIBLE);
                    viewHolder.competitorPrice.setText(offerItem
                            .getCompetitorName()+" Price: $"+offerItem
                            .getCompetitorPrice());
                } else {
                    viewHolder.competitorPrice.setVisibility(View.GONE);
                }
            } else {
                viewHolder.competitorPrice.setVisibility(View.GONE);
            }

            // WeeklySpecial rows show valid_text plus "start - end" in MM/dd/yyyy; all other types
            // show expires_text plus the end date only. If either date is null the text is not
            // updated.
            SimpleDateFormat formater = new SimpleDateFormat("MM/dd/yyyy");
            if (offerItem.getStartDate() != null
                    && offerItem.getEndDate() != null) {

                if (offerItem.getType() == Offer.Type.WeeklySpecial) {
                    viewHolder.offerValidDate
                            .setText(new StringBuilder(
                                    getContext().getString(R.string.valid_text))
                                    .append(formater.format(offerItem
                                            .getStartDate()))
                                    .append(" - ")
                                    .append(formater.format(offerItem
                                            .getEndDate())).toString());
                } else {
                    viewHolder.offerValidDate
                            .setText(new StringBuilder(getContext().getString(
                                    R.string.expires_text))
                                    .append(formater.format(offerItem
                                            .getEndDate())).toString());
                }

            }

            // Positions are written into tags on every bind because recycled views move between
            // positions; onClick and onFetchImage read them back.
            viewHolder.offerDetailsButton.setOnClickListener(this);
            viewHolder.offerDetailsButton.setTag(R.id.viewPos,
                    Integer.valueOf(position));

            viewHolder.offerAddButton.setOnClickListener(this);
            viewHolder.offerAddButton.setTag(R.id.viewPos,
                    Integer.valueOf(position));
            viewHolder.fadeView.setTag(R.id.viewPos, Integer.valueOf(position));

            if (offerStatusMode == OfferStatusMode.OnMyCard) {
                viewHolder.offerAddButton.setVisibility(View.VISIBLE);
                viewHolder.redeemedLabel.setVisibility(View.GONE);
            } else {
                viewHolder.offerAddButton.setVisibility(View.GONE);
                viewHolder.redeemedLabel.setVisibility(View.VISIBLE);
            }

            // The plain (unkeyed) tag is the offer id that onFetchImage searches for with
            // findViewWithTag. The position is kept separately under R.id.viewPos so the two tags
            // do not overwrite each other.
            view.setTag(offerItem.getOfferId());

            viewHolder.imageAddedToCard.setTag(R.id.viewPos,
                    Integer.valueOf(position));

            setAddButtonSettings(viewHolder.offerAddButton,
                    viewHolder.imageAddedToCard, viewHolder.fadeView,
                    offerItem.getStatus(), offerItem.getType());

            view.setTag(R.id.viewPos, Integer.valueOf(position));

            // A bitmap already held by Utils for this offer id is shown at once, with no download.
            Bitmap offerLoadedImage = Utils.getBitmapOfOfferItem(offerItem
                    .getOfferId());

            if (offerLoadedImage != null) {

                BitmapDrawable drawable = new BitmapDrawable(
                        context.getResources(), offerLoadedImage);
                viewHolder.offerImage.setImageDrawable(drawable);
                viewHolder.offerImage.setVisibility(View.VISIBLE);
                viewHolder.bar.setVisibility(View.GONE);

            } else {

                // An empty drawable clears any image left over from a recycled row, and the
                // progress bar stays visible until onFetchImage replaces it.
                BitmapDrawable drawable = new BitmapDrawable(
                        context.getResources());
                viewHolder.offerImage.setImageDrawable(drawable);
                viewHolder.offerImage.setVisibility(View.GONE);
                viewHolder.bar.setVisibility(View.VISIBLE);

                // The task object carries the image link, type, id and this adapter, so the
                // finished result can be matched back to a row by id.
                imageNWTaskObj = new NWTaskObj();
                imageNWTaskObj.setType(NWTaskObj.AdapterType.OfferAdapter);
                imageNWTaskObj.setLink(offerItem.getImageLink());
                imageNWTaskObj.setOfferType(offerItem.getType());
                imageNWTaskObj.setId(offerItem.getOfferId());
                imageNWTaskObj.setObject(this);

                // Run the download now if few tasks are running, otherwise queue it
                if (Utils.imageAsyncTaskRunning.size() <= 5) {
                    // The running-list size is checked before adding, so sizes 0 through 5 start a
                    // new task and up to six can run at once. With six running, the request goes
                    // to the queue instead.
                    offerImageTask = new HandleOfferImage();
                    offerImageTask.execute(imageNWTaskObj);

                    asyncTaskContainer = new ImageAsyncTaskContainer();
                    asyncTaskContainer.setImageLoadingAsyncTask(offerImageTask);
                    asyncTaskContainer.setImageLoadingTaskObj(imageNWTaskObj);
                    Utils.imageAsyncTaskRunning.add(asyncTaskContainer);
                } else {

                    // The queue holds at most five entries. When it is full, the oldest entry
                    // (index 0) is dropped and is not started by this class, so its row keeps the
                    // spinner until it is bound again.
                    if (Utils.imageAsyncTaskCache.size() >= 5) {

                        Utils.imageAsyncTaskCache.remove(0);

                    }

                    asyncTaskContainer = new ImageAsyncTaskContainer();
                    // Queued containers have no task yet; onFetchImage attaches one when it starts
                    // the entry.
                    asyncTaskContainer.setImageLoadingAsyncTask(null);
                    asyncTaskContainer.setImageLoadingTaskObj(imageNWTaskObj);
                    Utils.imageAsyncTaskCache.add(asyncTaskContainer);
                }
            }
        }

        return view;
    }

    /**
     * Binds a deal match into the same row layout. Its image is a fixed drawable, chosen by
     * whether substitute text exists, so no download is made.
     */
    private View getViewForDealMatch(DealMatchEntity offer, View view,
            ViewHolder viewHolder, int position) {

        if (offer != null) {

            if (offer.getOfferPrice() != null) {
                viewHolder.offerPrice.setText(offer.getOfferPrice());
            }

            // A null competitor name is appended as the text "null".
            viewHolder.offerType.setText(new StringBuilder(getContext()
                    .getString(R.string.deal_match_text)).append(": ")
                    .append(offer.getCompetitorName()).toString());

            viewHolder.uIcon.setVisibility(View.GONE);

            viewHolder.footerLine
                    .setBackgroundColor(offerStatusMode == OfferStatusMode.OnMyCard ? ON_MY_CARD_COLOR
                            : REDEEMED_COLOR);

            // Each null part becomes the text "null". Cleanup removes "*Substitute", then every
            // "*", then one leading space; for example "*Substitute Milk" becomes " Milk" and then
            // "Milk".
            String title = new StringBuilder(String.valueOf(offer.getOfferTitleDesc1()))
                    .append(offer.getOfferTitleDesc2())
                    .append(offer.getOfferTitleDesc3()).toString();
            if (!TextUtils.isEmpty(title)) {
                title = title.replace("*Substitute", "").replace("*", "");
                if (title.startsWith(" ")) {
                    title = title.replaceFirst(" ", "");
                }
                viewHolder.offerTitle.setText(title);
            }

            // Reset to visible first, because a recycled row may have had the description hidden
            // by the substitute branch.
            viewHolder.offerDescription.setVisibility(View.VISIBLE);
            String subStistuteDesc = new StringBuilder(
                    String.valueOf(offer.getSubstituteProd1())).append(
                    offer.getSubstituteProd2()).toString();
            // Substitute text counts as empty only when both parts are null; a single null part
            // still contributes "null".
            if (offer.getSubstituteProd1() == null
                    && offer.getSubstituteProd2() == null) {
                subStistuteDesc = "";
            }
            String description = new StringBuilder(String.valueOf(offer.getOfferProdDesc1()))
                    .append(offer.getOfferProdDesc2()).toString();
            // Non-empty substitute text replaces the title and hides the description. Otherwise,
            // the product description is cleaned the same way and shown.
            if (!TextUtils.isEmpty(subStistuteDesc)) {
                subStistuteDesc = subStistuteDesc
                        .replace("*Substitute", "").replace("*", "");
                if (subStistuteDesc.startsWith(" ")) {
                    subStistuteDesc = subStistuteDesc.replaceFirst(" ", "");
                }
                viewHolder.offerTitle.setText(subStistuteDesc);
                viewHolder.offerDescription.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(description)) {
                description = description
                        .replace("*Substitute", "").replace("*", "");
                if (description.startsWith(" ")) {
                    description = description.replaceFirst(" ", "");
                }
                viewHolder.offerDescription.setText(description);
            }

            // Deal matches never show the competitor price line.
            viewHolder.competitorPrice.setVisibility(View.GONE);

            // Dates are appended in their own string form, without the MM/dd/yyyy formatting used
            // for Offer rows.
            if (offer.getStartDate() != null && offer.getEndDate() != null) {
                viewHolder.offerValidDate.setText(new StringBuilder(getContext()
                        .getString(R.string.valid_text))
                        .append(offer.getStartDate()).append(" - ")
                        .append(offer.getEndDate()).toString());
            }

            viewHolder.offerDetailsButton.setOnClickListener(this);
            viewHolder.offerDetailsButton.setTag(R.id.viewPos,
                    Integer.valueOf(position));

            viewHolder.offerAddButton.setOnClickListener(this);
            viewHolder.offerAddButton.setTag(R.id.viewPos,
                    Integer.valueOf(position));
            viewHolder.fadeView.setTag(R.id.viewPos, Integer.valueOf(position));

            if (offerStatusMode == OfferStatusMode.OnMyCard) {
                viewHolder.offerAddButton.setVisibility(View.VISIBLE);
                viewHolder.redeemedLabel.setVisibility(View.GONE);
            } else {
                viewHolder.offerAddButton.setVisibility(View.GONE);
                viewHolder.redeemedLabel.setVisibility(View.VISIBLE);
            }

            view.setTag(offer.getOfferId());

            viewHolder.imageAddedToCard.setTag(R.id.viewPos,
                    Integer.valueOf(position));

            // Passing DealMatch means the added-to-card image follows the non-WeeklySpecial rule.
            setAddButtonSettings(viewHolder.offerAddButton,
                    viewHolder.imageAddedToCard, viewHolder.fadeView,
                    offer.getStatus(), Offer.Type.DealMatch);

            view.setTag(R.id.viewPos, Integer.valueOf(position));

            Drawable drawable;
            if (!TextUtils.isEmpty(subStistuteDesc)) {
                drawable = context.getResources().getDrawable(
                        R.drawable.product_substitute);
            } else {
                drawable = context.getResources().getDrawable(
                        R.drawable.same_item);
            }

            if (drawable != null) {
                viewHolder.offerImage.setImageDrawable(drawable);
                viewHolder.offerImage.setVisibility(View.VISIBLE);
                viewHolder.bar.setVisibility(View.GONE);
            }
        }

        return view;

    }

    /**
     * Styles the add button for three statuses; any other value, including null, leaves the
     * button, overlay and card image as they were. AddedToList dims the text and shows the fade
     * overlay. Both added statuses show the card image unless the type is WeeklySpecial.
     */
    private void setAddButtonSettings(Button button, ImageView addCardImage,
            View fadeView, Offer.OfferStatus status, Offer.Type offerType) {

        if (status == Offer.OfferStatus.NotAdded) {

            fadeView.setVisibility(View.GONE);

            button.setBackgroundResource(R.drawable.add_offer_to_card_background);
            button.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.add_offer_to_card_icon, 0, 0, 0);
            button.setText(getContext().getString(
                    R.string.add_to_my_card_button));
            button.setTextColor(Color.WHITE);
            addCardImage.setVisibility(View.GONE);
        } else if (status == Offer.OfferStatus.AddedToCard) {

            fadeView.setVisibility(View.GONE);

            button.setBackgroundResource(R.drawable.add_offer_to_list_background);
            button.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.add_offer_to_list_icon, 0, 0, 0);
            button.setText(getContext().getString(
                    R.string.add_to_my_list_button));
            button.setTextColor(Color.WHITE);
            if (offerType != Offer.Type.WeeklySpecial) {
                addCardImage.setVisibility(View.VISIBLE);
            } else {
                addCardImage.setVisibility(View.GONE);
            }
        } else if (status == Offer.OfferStatus.AddedToList) {
            button.setBackgroundResource(R.drawable.added_offer_background);
            button.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.add_offer_to_list_icon, 0, 0, 0);
            button.setText(getContext().getString(
                    R.string.added_to_my_list_button));
            button.setTextColor(Color.rgb(225, 223, 218));

            fadeView.setVisibility(View.VISIBLE);
            if (offerType != Offer.Type.WeeklySpecial) {
                addCardImage.setVisibility(View.VISIBLE);
            } else {
                addCardImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles a finished download: it clears the task from the running list, starts the next
     * queued task, then draws the image if the row is still visible.
     */
    public void onFetchImage(NWTaskObj imageTaskObject) {

        // Removes running entries whose task id equals the finished task's id.
        for (int nCount = 0; nCount < Utils.imageAsyncTaskRunning.size(); nCount++) {
            if (Utils.imageAsyncTaskRunning.get(nCount)
                    .getImageLoadingTaskObj().getId()
                    .equals(imageTaskObject.getId())) {
                Utils.imageAsyncTaskRunning.remove(nCount);
                LogAdapter.verbose(TAG, "--------## removed from current running task");
            }
        }

        LogAdapter.verbose(TAG, "--------## Number of Async task in cache---::"
                + Utils.imageAsyncTaskCache.size());
        LogAdapter.verbose(TAG, "--------## Number of running Async task---::"
                + Utils.imageAsyncTaskRunning.size());
        // The last queued entry, which is the most recently added, starts first. Its container is
        // moved from the queue into the running list with the new task attached.
        int nLastPos = Utils.imageAsyncTaskCache.size();

        // Start the most recently queued download
        if (nLastPos > 0) {
            offerImageTask = new HandleOfferImage();
            offerImageTask.execute(Utils.imageAsyncTaskCache
                    .get(nLastPos - 1).getImageLoadingTaskObj());
            asyncTaskContainer = Utils.imageAsyncTaskCache.get(nLastPos - 1);
            asyncTaskContainer.setImageLoadingAsyncTask(offerImageTask);
            Utils.imageAsyncTaskRunning.add(asyncTaskContainer);
            Utils.imageAsyncTaskCache.remove(nLastPos - 1);
            LogAdapter.verbose(TAG, "--------## taken task from cache to execute");
        }

        // Returns null when no visible row carries this id, for example after scrolling or
        // recycling. In that case nothing is drawn and the bitmap is not added to the memory
        // cache.
        View view = listView.findViewWithTag(imageTaskObject.getId());

        if (view != null) {
            Integer viewPos = (Integer) view.getTag(R.id.viewPos);

            // The position is read from the row's R.id.viewPos tag. The cast assumes the row holds
            // an Offer, which holds because downloads are only started for Offer rows.
            Offer offerItem = (Offer) getItem(viewPos);

            Bitmap bitmap = imageTaskObject.getBitmap();

            Drawable drawable = null;

            if (bitmap != null) {
                drawable = new BitmapDrawable(bitmap);

            } else {

                // A failed download shows noimage, but the null bitmap is still stored under the
                // id below.
                drawable = context.getResources().getDrawable(R.drawable.noimage);

            }

            imageCache = new HashMap<String, Bitmap>();
            imageCache.put(imageTaskObject.getId(), bitmap);

            // The oldest entry is removed only when there are more than 10, before the add, so the
            // list stays at 11 entries once it reaches that size.
            if (Utils.imageMemoryCache.size() > 10) {
                LogAdapter.verbose(TAG, "@@--->inside max limit of image cache.Deleting prev img from cache.");

                Utils.imageMemoryCache.remove(0);
            }

            LogAdapter.verbose(TAG, "@@--->put image to mem cache:"
                    + imageTaskObject.getId());
            Utils.imageMemoryCache.add(imageCache);

            // The row is updated through id lookups rather than its ViewHolder.
            view.findViewById(R.id.offer_image_bar).setVisibility(View.GONE);

            ImageView offerImageView = (ImageView) view
                    .findViewById(R.id.offer_image);

            offerImageView.setImageDrawable(drawable);
            offerImageView.setVisibility(View.VISIBLE);

            if (offerImageListener != null) {

                offerImageListener.offerImageLoaded(this, offerItem, viewPos);

            }
        }

    }

    @Override
    public void onClick(View view) {
        // Utils.disableView is called with 500 before dispatch, even when no listener is set.
        Utils.disableView(view, 500);

        final int id = view.getId();
        // Dispatch is by view id; a click with no matching listener does nothing.
        if (id == R.id.offer_details_button) {
            if (onDetailsButtonClickListener != null) {
                Integer viewPos = (Integer) view.getTag(R.id.viewPos);
                onDetailsButtonClickListener.onDetailsButtonClick(this,
                        (Button) view, viewPos);
            }
        } else if (id == R.id.add_offer_button) {
            if (onAddButtonClickListener != null) {
                Integer viewPos = (Integer) view.getTag(R.id.viewPos);
                onAddButtonClickListener.onAddButtonClick(this,
                        (Button) view, viewPos);
            }
        }
    }

}
