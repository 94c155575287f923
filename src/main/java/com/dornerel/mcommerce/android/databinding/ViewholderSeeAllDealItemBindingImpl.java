/*
 * Binds one deal card. A model, a list position and a click listener feed the views that show
 * name, description, expiry, price, an image and a clip button, and taps on the card or the button
 * go back to the listener. Each setter stores its value and raises a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, derives extra bits for the clipped
 * state and the image-size feature switch, and writes only the views whose inputs changed. Click
 * handlers are attached only when bit 0x8 is present, and they read the current fields on each
 * click.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.Features;

/**
 * Implements the callback listener, so both click handlers made in the constructor report back
 * through _internalCallbackOnClick, each with its own source id.
 */
public class ViewholderSeeAllDealItemBindingImpl extends ViewholderSeeAllDealItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings works from the eight tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewholderSeeAllDealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of slots in the mapped array, one for each bound view, root
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderSeeAllDealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, kept below as mboundView0, and slots 1 to 7 go to
        // the superclass in its parameter order. The 0 is the count of observed local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.gg.uma.widget.ClipButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag each view carried for mapping once that view has been captured.
        this.btnClipDeal.setTag(null);
        this.imageBuyAgain.setTag(null);
        this.ivRedeemedRewardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRedeemedRewardDesc.setTag(null);
        this.tvRedeemedRewardExpiry.setTag(null);
        this.tvRedeemedRewardName.setTag(null);
        this.tvRedeemedRewardPrice.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Source id 1 is the whole-card handler and 2 is the clip-button handler;
        // _internalCallbackOnClick switches on these numbers.
        mCallback3 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Because bit 0x8 is set, that pass also attaches the click
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone is enough: every model-dependent
                // branch tests a mask that contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, using the same ids each setter passes to
        // notifyPropertyChanged. An object of the wrong type for a known id fails the cast with
        // ClassCastException. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (105 == variableId) {
            setModel((com.gg.uma.feature.deals.uimodel.DealUiModel) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.DealUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x9 mask, so a new model recomputes every text, the image
            // url and the clip state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so a new position updates no view. It
            // reaches the listener only when a click reads mPosition.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 also matches no mask, so changing the listener rewrites nothing; the next
            // click picks up the new listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        java.lang.String tvRedeemedRewardExpiryandroidStringDealRewardExpireModelExpiry = null;
        java.lang.String modelDescription = null;
        com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
        java.lang.Boolean modelIsClipped = null;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String btnClipDealandroidStringClipCouponForSModelName = null;
        java.lang.String btnClipDealandroidStringViewProductsBtnClipDealAndroidStringClipCouponForSModelName = null;
        java.lang.String imageBuyAgainandroidStringBuyAgainSModelName = null;
        boolean DealConstantsSHOW_HIGH_OFFER_IMAGES = false;
        java.lang.String modelName = null;
        java.lang.String com_gg_uma_base_OfferImageDimensionCARDgetImageUrlModelImageUrl = null;
        java.lang.String ivRedeemedRewardImageUrl = null;
        java.lang.String modelPriceUnit = null;
        java.lang.Boolean modelShowBuyAgain = null;
        boolean modelClipped = false;
        boolean modelShowBuyAgainUnboxed = false;
        java.lang.String modelExpiry = null;

        // Runs on a model change (0x1) or a full bind (0x8). Example: after setModel alone,
        // dirtyFlags is 0x1 and 0x1 & 0x9 = 0x1, so the block runs. After setPosition alone, 0x2 &
        // 0x9 = 0, so it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            // read Features.SHOW_HIGH_OFFER_IMAGES
            DealConstantsSHOW_HIGH_OFFER_IMAGES = Features.SHOW_HIGH_OFFER_IMAGES;
            if ((dirtyFlags & 0x9L) != 0) {
                // The switch adds 0x80 when on or 0x40 when off. Either bit lands in the 0xc0 mask
                // below, so the raw image url is read in both cases.
                if (DealConstantsSHOW_HIGH_OFFER_IMAGES) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // With a null model every field stays null and the text setters below receive null.
            if (model != null) {
                // read model.description
                modelDescription = model.getDescription();
                // read model.name
                modelName = model.getName();
                // read model.expiry
                modelExpiry = model.getExpiry();
                // read model.priceUnit
                modelPriceUnit = model.getPriceUnit();
                // read model.clipped
                modelIsClipped = model.isClipped();
                // read model.showBuyAgain
                modelShowBuyAgain = model.getShowBuyAgain();
            }

            // read imageBuyAgain.getResources().getString(R.string.buy_again_s)
            imageBuyAgainandroidStringBuyAgainSModelName = java.lang.String.format(this.imageBuyAgain.getResources().getString(R.string.buy_again_s), modelName);
            // read tvRedeemedRewardExpiry.getResources().getString(R.string.deal_reward_expire)
            tvRedeemedRewardExpiryandroidStringDealRewardExpireModelExpiry = java.lang.String.format(this.tvRedeemedRewardExpiry.getResources().getString(R.string.deal_reward_expire), modelExpiry);
            // safeUnbox turns a null Boolean into false, so a missing clipped or showBuyAgain
            // value binds as not clipped and hidden.
            modelClipped = androidx.databinding.ViewDataBinding.safeUnbox(modelIsClipped);
            modelShowBuyAgainUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelShowBuyAgain);

            if ((dirtyFlags & 0x9L) != 0) {
                // A clipped deal adds 0x20 and skips building the clip-coupon text. An unclipped
                // deal adds 0x10 so that text is built further down.
                if (modelClipped) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Only the feature-switch step above sets 0x40 or 0x80, so this block follows a model
        // change or a full bind.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (model != null) {
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
            }
            // The url is rewritten through the card dimension only when the switch is on;
            // otherwise the raw url is used below.
            if ((dirtyFlags & 0x80L) != 0) {
                com_gg_uma_base_OfferImageDimensionCARDgetImageUrlModelImageUrl = com.gg.uma.base.OfferImageDimension.CARD.getImageUrl(modelImageUrl);
            }
        }
        // Example: an unclipped deal has 0x10 set here, so the clip_coupon_for_s string is
        // formatted with the deal's name.
        if ((dirtyFlags & 0x10L) != 0) {
            // read btnClipDeal.getResources().getString(R.string.clip_coupon_for_s)
            btnClipDealandroidStringClipCouponForSModelName = java.lang.String.format(this.btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), modelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A clipped deal's button is described with the view_products string. An unclipped
            // deal's button uses the formatted clip-coupon text.
            btnClipDealandroidStringViewProductsBtnClipDealAndroidStringClipCouponForSModelName = modelClipped ? this.btnClipDeal.getResources().getString(R.string.view_products) : btnClipDealandroidStringClipCouponForSModelName;
            // Example: with the switch on, the image gets the card-dimension url; with it off, it
            // gets model.imageUrl unchanged.
            ivRedeemedRewardImageUrl = DealConstantsSHOW_HIGH_OFFER_IMAGES ? com_gg_uma_base_OfferImageDimensionCARDgetImageUrlModelImageUrl : modelImageUrl;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Content descriptions are written only when the build SDK check passes. The other
            // view updates below do not depend on it.
            if ((getBuildSdkInt() >= 4)) {
                this.btnClipDeal.setContentDescription(btnClipDealandroidStringViewProductsBtnClipDealAndroidStringClipCouponForSModelName);
                this.imageBuyAgain.setContentDescription(imageBuyAgainandroidStringBuyAgainSModelName);
            }
            this.btnClipDeal.setClipped(modelClipped);
            // The buy-again image's visibility follows showBuyAgain, which is false when that
            // value or the model is null.
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.imageBuyAgain, modelShowBuyAgainUnboxed);
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivRedeemedRewardImage, ivRedeemedRewardImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardDesc, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardExpiry, tvRedeemedRewardExpiryandroidStringDealRewardExpireModelExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardPrice, modelPriceUnit);
        }
        // Handlers are attached only on a full bind. They need no refresh when model, position or
        // listener change, because each click reads the current fields.
        if ((dirtyFlags & 0x8L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClipDeal, mCallback4);
            InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView0, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the card root and source 2 is the clip button. Both pass the same model and
        // position and differ only in the action label.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.gg.uma.base.listener.OnClick listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // A null listener makes the tap do nothing. Model and position are passed even
                // when they are null.
                if (listenerJavaLangObjectNull) {

                    // The fixed OFFER_CARD_DETAILS label lets a single listener tell a card tap
                    // from a button tap.
                    listener.onClick(model, position, ("OFFER_CARD_DETAILS"), callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.gg.uma.base.listener.OnClick listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // The button tap uses the clip_deal string resource as its label, so the label
                    // is read from the current resources on each tap.
                    listener.onClick(model, position, this.btnClipDeal.getResources().getString(R.string.clip_deal), callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): model.clipped false
        flag 5 (0x20L): model.clipped true
        flag 6 (0x40L): Features.SHOW_HIGH_OFFER_IMAGES false
        flag 7 (0x80L): Features.SHOW_HIGH_OFFER_IMAGES true
    flag mapping end*/
}
