/*
 * Binds one weekly coupon carousel row. The row has a coupon card with an image, name,
 * description, price and expiry, a clip button, and an included see-all header. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, then pushes only the affected values to the views. invalidateAll marks
 * everything, so that pass also wires the click handlers and the header title. Clicks on the card
 * and on the button both reach _internalCallbackOnClick, which reads the current listener, coupon
 * and position at click time, and the included see-all binding is executed at the end of every
 * pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class ViewholderWeeklyCouponCarouselBindingImpl extends ViewholderWeeklyCouponCarouselBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included see-all layout: the view in slot 1 contains it, and its binding is
     * stored in slot 9 of a 13-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 10 to 12 so they can be
     * handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_see_all"},
            new int[] {9},
            new int[] {R.layout.layout_see_all});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_salutation_header, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.cv_dashboard_coupon, 12);
    }
    /**
     * Pending-work bits are 0x1 model, 0x2 position, 0x4 listener, 0x8 couponModel and 0x10 full
     * invalidation. Bits 0x20 to 0x400 are set only on the local copy in executeBindings, where
     * they pick branches. The field starts as all ones, but the constructor's invalidateAll
     * replaces that with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included see-all layout; this binding feeds it the title, listener and model.
     */
    @Nullable
    private final com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding mboundView1;

    public ViewholderWeeklyCouponCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings in slot order and casts each one to the type the
     * superclass expects; a slot holding another view type fails here with a ClassCastException.
     */
    private ViewholderWeeklyCouponCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gg.uma.widget.ClipButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag below then tags
        // the root with this binding.
        this.btnClipDeal.setTag(null);
        this.clLargeCard.setTag(null);
        this.headerView.setTag(null);
        this.ivRedeemedRewardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.tvRedeemedRewardDesc.setTag(null);
        this.tvRedeemedRewardExpiry.setTag(null);
        this.tvRedeemedRewardName.setTag(null);
        this.tvRedeemedRewardPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Id 2 is the clip button's callback and id 1 above is the card's;
        // _internalCallbackOnClick switches on these ids.
        mCallback167 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view field and callback exists before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: 0x10 alone makes
                // executeBindings take every branch, including the one-time listener and title
                // setup.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included see-all binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each known variable id to its setter. An unknown id changes nothing and returns
        // false, and a value of the wrong type fails in the cast.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (408 == variableId) {
            setCouponModel((com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The carousel model is only forwarded to the see-all header, through the 0x11 branch
            // of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No branch of executeBindings tests 0x2 alone, so a position change updates no view;
            // the value is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setCouponModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData CouponModel) {
        this.mCouponModel = CouponModel;
        synchronized(this) {
            // A coupon change drives all card views through the 0x18 branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(408);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel model = mModel;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData couponModel = mCouponModel;
        java.lang.String couponModelGetExpiry = null;
        java.lang.String couponModelImageUrl = null;
        java.lang.Boolean couponModelClipped = null;
        boolean couponModelIsClipped = false;
        java.lang.String couponModelGetName = null;
        java.lang.String stringFormatStyleBtnClipDealResourcesGetStringColonSS = null;
        java.lang.String stringFormatStyleTvRedeemedRewardExpiryResourcesGetStringColonDealRewardExpireColonSS = null;
        java.lang.String booleanFalseCouponModelImageUrlString = null;
        java.lang.String showHighOfferImagesImageUrl = null;
        java.lang.String couponModelPriceUnit = null;
        java.lang.String couponModelDescription = null;
        boolean couponModelDescriptionString = false;
        boolean booleanSHOW_HIGH_OFFER_IMAGES = false;

        // Card values are recomputed when the coupon changed (0x8) or everything was invalidated
        // (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            // The feature flag is read only here, so changing it alone does not refresh a card
            // that is already bound.
            booleanSHOW_HIGH_OFFER_IMAGES = com.dornerel.mcommerce.android.util.Features.SHOW_HIGH_OFFER_IMAGES;


            if((dirtyFlags & 0x18L) != 0) {
                if(booleanSHOW_HIGH_OFFER_IMAGES) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // With a null coupon every read value stays null; clipped then unboxes to false and
            // the description counts as missing.
            if (couponModel != null) {
                // read couponModel.expiry
                couponModelGetExpiry = couponModel.getExpiry();
                // read couponModel.description
                couponModelDescription = couponModel.getDescription();
                // read couponModel.isClipped()
                couponModelClipped = couponModel.isClipped();
                // read couponModel.name
                couponModelGetName = couponModel.getName();
                // read couponModel.imageUrl
                couponModelImageUrl = couponModel.getImageUrl();
                // read couponModel.priceUnit
                couponModelPriceUnit = couponModel.getPriceUnit();
            }


            // read String.format(tvRedeemedRewardExpiry.getResources().getString(R.string.deal_reward_expire), couponModelGetExpiry)
            stringFormatStyleTvRedeemedRewardExpiryResourcesGetStringColonDealRewardExpireColonSS = java.lang.String.format(tvRedeemedRewardExpiry.getResources().getString(R.string.deal_reward_expire), couponModelGetExpiry);
            // read couponModel.description == null
            couponModelDescriptionString = (couponModelDescription) == (null);
            // a missing clipped state counts as not clipped
            couponModelIsClipped = safeUnbox(couponModelClipped);
            // 0x400 marks a null description and 0x200 a present one.
            if((dirtyFlags & 0x18L) != 0) {
                if(couponModelDescriptionString) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x40 marks a clipped coupon and 0x20 an unclipped one. Exactly one of them is set,
            // so exactly one of the two button-text branches below runs.
            if((dirtyFlags & 0x18L) != 0) {
                if(couponModelIsClipped) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x40 is set only when the coupon is clipped, so this always yields the view_products
        // text and never null.
        if ((dirtyFlags & 0x40L) != 0) {
            // read couponModel.isClipped() ? btnClipDeal.getResources().getString(R.string.view_products) : null
            stringFormatStyleBtnClipDealResourcesGetStringColonSS = ((couponModelIsClipped) ? (btnClipDeal.getResources().getString(R.string.view_products)) : (null));
        }
        // An unclipped coupon gets the clip_coupon_for_s text formatted with the coupon's name.
        if ((dirtyFlags & 0x20L) != 0) {
            // read String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), couponModelGetName)
            stringFormatStyleBtnClipDealResourcesGetStringColonSS = java.lang.String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), couponModelGetName);
        }
        // Only the feature-on bit 0x100 computes the DETAILS url; with the feature off, the raw
        // imageUrl is used below.
        if ((dirtyFlags & 0x180L) != 0) {

                if((dirtyFlags & 0x100L) != 0) {
                    // read com.gg.uma.base.OfferImageDimension.DETAILS.getImageUrl(couponModelImageUrl)
                    booleanFalseCouponModelImageUrlString = com.gg.uma.base.OfferImageDimension.DETAILS.getImageUrl(couponModelImageUrl);
                }
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {

            // Turns the null check into visibility: a null or empty description hides the view, so
            // "" gives false and "Save 1" gives true. Testing for null first keeps length() from
            // being called on null.
            if (couponModelDescriptionString) {
                couponModelDescriptionString = false;
            } else {
                // read couponModel.description.length()
                couponModelDescriptionString = (couponModelDescription.length()) > (0);
            }
            // high resolution offer image only when the feature is on, otherwise the plain image url
            showHighOfferImagesImageUrl = ((booleanSHOW_HIGH_OFFER_IMAGES) ? (booleanFalseCouponModelImageUrlString) : (couponModelImageUrl));
            // setContentDescription needs platform API level 4, so older platforms skip these
            // calls.
            if (getBuildSdkInt() >= 4){
                btnClipDeal.setContentDescription(stringFormatStyleBtnClipDealResourcesGetStringColonSS);
                tvRedeemedRewardDesc.setContentDescription(couponModelDescription);
                tvRedeemedRewardName.setContentDescription(couponModelGetName);
                tvRedeemedRewardPrice.setContentDescription(couponModelPriceUnit);
            }
            // The button string computed above serves only as the content description; the
            // button's visual state comes from setClipped.
            this.btnClipDeal.setClipped(couponModelIsClipped);
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivRedeemedRewardImage, showHighOfferImagesImageUrl);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.tvRedeemedRewardDesc, couponModelDescriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardDesc, couponModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardExpiry, stringFormatStyleTvRedeemedRewardExpiryResourcesGetStringColonDealRewardExpireColonSS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardName, couponModelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardPrice, couponModelPriceUnit);
        }
        // Only invalidateAll sets 0x10, so click handlers and the header title are attached once
        // per full invalidation, not on every coupon change.
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback167 serves the clip button and mCallback166 the whole card, each handed
            // over through InstrumentationCallbacks.setOnClickListenerCalled.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnClipDeal, mCallback167);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.clLargeCard, mCallback166);
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.fresh_new_coupons));
        }
        // A listener change (0x4) is forwarded to the see-all header; this card's own clicks read
        // mListener directly at click time.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setListener(listener);
        }
        // The carousel model is used only by the see-all header.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setModel(model);
        }
        // Runs the included binding's pending work now, so it finishes in the same pass as this
        // one.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // couponModel
        com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData couponModel = mCouponModel;



        // sourceId 1 is the card and 2 the clip button. Both pass the coupon and the unboxed
        // position to the listener and differ only in the action string; with no listener the
        // click is dropped.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // A null position is passed as 0. A
                    // null couponModel is passed on unchanged.
                    listener.onClick(couponModel, safeUnbox(position), "OFFER_CARD_DETAILS", callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // The clip action sends the clip_deal string resource, while the card sends a
                    // fixed literal.
                    listener.onClick(couponModel, safeUnbox(position), btnClipDeal.getResources().getString(R.string.clip_deal), callbackArg_0);
                }
                break;
            }
        }
    }
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    /**
     * Both callbacks are created once in the constructor and reused across every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
}
