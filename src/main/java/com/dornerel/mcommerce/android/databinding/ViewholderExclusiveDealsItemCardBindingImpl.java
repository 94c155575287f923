/*
 * Binds one deal card: a DealUiModel supplies name, description, price, expiry, image and clipped
 * state to eight mapped views, a position picks the card's start margin, and an OnClick listener
 * receives card and clip-button taps. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and reruns
 * only the steps whose masks they hit. Higher bits set on its local copy note which side of each
 * conditional is needed, so only that side's string or URL is built, while both click callbacks
 * read listener, model and position at tap time.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.base.OfferImageDimension;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;
import com.dornerel.mcommerce.android.util.Features;

public class ViewholderExclusiveDealsItemCardBindingImpl extends
        ViewholderExclusiveDealsItemCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts and no views bound by id alone, so both lookup
        // tables handed to mapBindings stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    /**
     * Callback for source id 2, the clip button; mCallback154 above is source id 1, the card
     * itself, as executeBindings pairs them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public ViewholderExclusiveDealsItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 views, and the private
        // constructor below casts indexes 0 to 7 to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderExclusiveDealsItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.gg.uma.widget.ClipButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // Each bound view's tag is cleared once mapping is done so no layout tag stays on it;
        // setRootTag then links the root view back to this binding.
        this.btnClipDeal.setTag(null);
        this.dealsCardview.setTag(null);
        this.imageBuyAgain.setTag(null);
        this.ivDealImage.setTag(null);
        this.tvDealDesc.setTag(null);
        this.tvDealExpiry.setTag(null);
        this.tvDealName.setTag(null);
        this.tvDealPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback155 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Field initializers run before this body, so mDirtyFlags starts with every bit set and
        // invalidateAll then narrows it to 0x8.
        invalidateAll();
    }

    /**
     * Only the full-invalidate bit 0x8 is set; every primary mask in executeBindings (0x9, 0xc,
     * 0x8) contains it, and the branch masks are reached through bits those steps set, so a full
     * invalidate reruns every step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports work while any bit set by a setter or invalidateAll has not yet been taken by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 105, 99 and 46 are the ones the setters below notify for model, listener and
     * position; any other id returns false so the caller knows this layout lacks that variable,
     * and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            setModel((com.gg.uma.feature.deals.uimodel.DealUiModel) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in mask 0x9, so a new model refreshes text, image, clip state and content
     * descriptions but neither the margin nor the click callbacks.
     */
    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.DealUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks executeBindings tests: the listener is read only at tap time
     * in _internalCallbackOnClick, so changing it redraws nothing.
     */
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0xc, which recomputes just the card's start margin.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * The base constructor was given a local field count of 0, so no observable field is tracked
     * and there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means a setter that runs during
        // binding marks fresh bits for another pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
        java.lang.String modelDescription = null;
        java.lang.Boolean modelIsShowBuyAgain = null;
        boolean safeUnboxModelIsShowBuyAgain = false;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.Boolean modelIsIsClipped = null;
        boolean safeUnboxModelIsIsClipped = false;
        java.lang.String modelName = null;
        boolean modelNameIsEmptyName = false;
        java.lang.String modelPriceUnit = null;
        java.lang.String modelExpiry = null;
        boolean showHighOfferImages = false;
        java.lang.String modelImageUrl = null;
        java.lang.String offersHelpernativeImageUrlModelImageUrl = null;
        java.lang.String offersHelperShowHighQualityImageOfferHelpernativeImageUrlModelImageUrlnativeImageUrlModelDataImageUrl = null;
        boolean imageUrlIsNull = false;
        java.lang.String boundImageUrl = null;
        float viewDimenDealCardMarginStartFirstCardViewDimenDealCardMarginStart = 0f;
        boolean postionHelpergetPostionFirstPosition = false;
        java.lang.String modelNameModelTvDealDescGetResourcesGetStringRStringClipCouponForS = null;
        java.lang.String btnClipDealContentDescription = null;
        java.lang.String modelNameModelImageBuyAgainGetResourcesGetStringRStringBuyAgainS = null;
        java.lang.String safeUnboxModelExpiryModelTvDealExpiryGetResourcesGetStringRStringDealRewardExpire = null;
        int modelNameIsEmptyViewGONEViewVISIBLE = 0;


        // With a null model every value read below stays null; safeUnbox then gives false for
        // clipped and showBuyAgain, and TextUtils.isEmpty(null) is true, so the name view goes
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read Features.SHOW_HIGH_OFFER_IMAGES
                showHighOfferImages = Features.SHOW_HIGH_OFFER_IMAGES;
                // Records which image-URL branch is needed: 0x80 when high-quality offer images
                // are on, 0x40 otherwise; the 0xc0 block reads the model URL either way but builds
                // the card-sized URL only under 0x80.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (showHighOfferImages) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        if (model != null) {
                            // read model.isClipped()
                            modelIsIsClipped = model.isClipped();
                            // read model.description
                            modelDescription = model.getDescription();
                            // read model.name
                            modelName = model.getName();
                            // read model.expiry
                            modelExpiry = model.getExpiry();
                            // read model.priceUnit
                            modelPriceUnit = model.getPriceUnit();
                            // read model.showBuyAgain
                            modelIsShowBuyAgain = model.getShowBuyAgain();
                        }
                    // read safeUnbox(model.isClipped())
                    safeUnboxModelIsIsClipped = androidx.databinding.ViewDataBinding.safeUnbox(modelIsIsClipped);
                    // read TextUtils.isEmpty(model.name)
                    modelNameIsEmptyName = android.text.TextUtils.isEmpty(modelName);
                    // read String.format(buy_again_s, model.name)
                    modelNameModelImageBuyAgainGetResourcesGetStringRStringBuyAgainS = java.lang.String.format(imageBuyAgain.getResources().getString(R.string.buy_again_s), modelName);
                    // read String.format(deal_reward_expire, model.expiry)
                    safeUnboxModelExpiryModelTvDealExpiryGetResourcesGetStringRStringDealRewardExpire = java.lang.String.format(tvDealExpiry.getResources().getString(R.string.deal_reward_expire), modelExpiry);
                    // read safeUnbox(model.showBuyAgain)
                    safeUnboxModelIsShowBuyAgain = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowBuyAgain);
                if((dirtyFlags & 0x9L) != 0) {
                    // 0x200 marks the clipped case, whose button description is view_products;
                    // 0x100 marks the unclipped case, which makes the 0x100 block format
                    // clip_coupon_for_s with the name.
                    if(safeUnboxModelIsIsClipped) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelNameIsEmptyName) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(model.name) ? View.GONE : View.VISIBLE
                    modelNameIsEmptyViewGONEViewVISIBLE = ((modelNameIsEmptyName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: a position of null or 0 unboxes to 0 and gets
        // deal_card_margin_start_first_card; a position of 3 gets deal_card_margin_start.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read safeUnbox(position) == 0
                    postionHelpergetPostionFirstPosition = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
                    if((dirtyFlags & 0xcL) != 0) {
                        if(postionHelpergetPostionFirstPosition) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(position) == 0 ? deal_card_margin_start_first_card : deal_card_margin_start
                        viewDimenDealCardMarginStartFirstCardViewDimenDealCardMarginStart = postionHelpergetPostionFirstPosition ? dealsCardview.getResources().getDimension(R.dimen.deal_card_margin_start_first_card) : dealsCardview.getResources().getDimension(R.dimen.deal_card_margin_start);
        }

        // Reached whenever the 0x9 block ran, because that block always sets either 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {


                        if (model != null) {
                            // read model.getImageUrl()
                            modelImageUrl = model.getImageUrl();
                        }


                        // Only under 0x80 is the URL passed through OfferImageDimension.CARD; with
                        // the feature off the raw model URL is used unchanged.
                        if ((dirtyFlags & 0x80L) != 0) {
                            // read OfferImageDimension.CARD.getImageUrl(model.getImageUrl())
                            offersHelpernativeImageUrlModelImageUrl = OfferImageDimension.CARD.getImageUrl(modelImageUrl);
                        }
        }
        // Set only for an unclipped model, so the format is skipped whenever the button will read
        // view_products instead.
        if ((dirtyFlags & 0x100L) != 0) {

                        // read String.format(clip_coupon_for_s, model.name)
                        modelNameModelTvDealDescGetResourcesGetStringRStringClipCouponForS = java.lang.String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), modelName);
        }
        // Example: a clipped model gives the button the view_products description, while an
        // unclipped model gets the clip_coupon_for_s text built from its name above.
        if ((dirtyFlags & 0x9L) != 0) {
                // read Features.SHOW_HIGH_OFFER_IMAGES ? OfferImageDimension.CARD.getImageUrl(model.getImageUrl()) : model.getImageUrl()
                offersHelperShowHighQualityImageOfferHelpernativeImageUrlModelImageUrlnativeImageUrlModelDataImageUrl = showHighOfferImages ? offersHelpernativeImageUrlModelImageUrl : modelImageUrl;
                // read safeUnbox(model.isClipped()) ? view_products : String.format(clip_coupon_for_s, model.name)
                btnClipDealContentDescription = safeUnboxModelIsIsClipped ? btnClipDeal.getResources().getString(R.string.view_products) : modelNameModelTvDealDescGetResourcesGetStringRStringClipCouponForS;
                // This null test drives the empty-string fallback below; bit 0x20 records a null
                // URL and 0x10 a present one.
                imageUrlIsNull = offersHelperShowHighQualityImageOfferHelpernativeImageUrlModelImageUrlnativeImageUrlModelDataImageUrl == null;
                if((dirtyFlags & 0x9L) != 0) {
                    if(imageUrlIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // a missing image url is bound as an empty string
                boundImageUrl = imageUrlIsNull ? "" : offersHelperShowHighQualityImageOfferHelpernativeImageUrlModelImageUrlnativeImageUrlModelDataImageUrl;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setContentDescription exists from SDK level 4, so the descriptions are applied only
            // when the running level reaches it.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.btnClipDeal.setContentDescription(btnClipDealContentDescription);
            this.imageBuyAgain.setContentDescription(modelNameModelImageBuyAgainGetResourcesGetStringRStringBuyAgainS);
            }
            // All model-derived values are pushed together, including the defaults (false, null,
            // GONE) produced when the model is null.
            this.btnClipDeal.setClipped(safeUnboxModelIsIsClipped);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.imageBuyAgain, safeUnboxModelIsShowBuyAgain);
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivDealImage, boundImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealDesc, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealExpiry, safeUnboxModelExpiryModelTvDealExpiryGetResourcesGetStringRStringDealRewardExpire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealName, modelName);
            // An empty or missing name hides the name view; any other name shows it.
            this.tvDealName.setVisibility(modelNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealPrice, modelPriceUnit);
        }
        // The callbacks are fixed objects that look up mListener on each tap, so they are handed
        // over only on a full invalidate (bit 0x8) and a new listener needs no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClipDeal, mCallback155);
            InstrumentationCallbacks.setOnClickListenerCalled(this.dealsCardview, mCallback154);
        }
        // Runs for a new position or a full invalidate, applying the margin chosen above, which
        // getDimension returns in pixels.
        if ((dirtyFlags & 0xcL) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setStartMargin(this.dealsCardview, viewDimenDealCardMarginStartFirstCardViewDimenDealCardMarginStart);
        }
    }
    /**
     * Model and position are read once into locals, so both branches use the same snapshot.
     * A null position is passed on as 0.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;

        // position
        java.lang.Integer position = mPosition;

        // Source 1 is the card and sends the fixed "OFFER_CARD_DETAILS" tag; source 2 is the clip
        // button and sends the clip_deal string. With no listener set the tap is ignored.
        if (sourceId == 1) {
            boolean anyListenerNonNull = false;
            // listener
            com.gg.uma.base.listener.OnClick listener = mListener;

            anyListenerNonNull |= (listener != null);
            if (anyListenerNonNull) {
                    listener.onClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), "OFFER_CARD_DETAILS", callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            boolean anyListenerNonNull = false;
            // listener
            com.gg.uma.base.listener.OnClick listener = mListener;

            anyListenerNonNull |= (listener != null);
            if (anyListenerNonNull) {
                    listener.onClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), btnClipDeal.getResources().getString(R.string.clip_deal), callbackArg_0);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): image url == null ? "" : image url (false)
        flag 5 (0x20L): image url == null ? "" : image url (true)
        flag 6 (0x40L): Features.SHOW_HIGH_OFFER_IMAGES (false)
        flag 7 (0x80L): Features.SHOW_HIGH_OFFER_IMAGES (true)
        flag 8 (0x100L): safeUnbox(model.isClipped()) (false)
        flag 9 (0x200L): safeUnbox(model.isClipped()) (true)
        flag 10 (0x400L): safeUnbox(position) == 0 (false)
        flag 11 (0x800L): safeUnbox(position) == 0 (true)
        flag 12 (0x1000L): TextUtils.isEmpty(model.name) (false)
        flag 13 (0x2000L): TextUtils.isEmpty(model.name) (true)
    flag mapping end*/
}
