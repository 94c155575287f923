/*
 * Binds one favourite-deals carousel item from the zoomed deal of the carousel model: name,
 * description, price unit, expiry and image go into the views, and the clip button gets its state.
 * The model, a title and the listener are forwarded to the included see-all header binding.
 * Setters store a variable, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and refreshes only the views whose masks match. Clicks on the
 * large card and on the clip button both reach _internalCallbackOnClick, which tells them apart by
 * source id and calls the OnClick listener with the zoomed deal, the position and a label.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.base.OfferImageDimension;
import com.gg.uma.base.listener.OnClick;
import com.gg.uma.databinding.DataBindingAdapter;
import com.gg.uma.feature.deals.uimodel.DealUiModel;
import com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.Features;

public class ViewholderFavouriteDealsCarouselBindingImpl extends ViewholderFavouriteDealsCarouselBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes records that bindings slot 1 (the header layout) hosts an included layout_see_all,
     * whose binding is stored in slot 9 of the 13-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_see_all"},
            new int[] {9},
            new int[] {com.dornerel.mcommerce.android.R.layout.layout_see_all});
        // These three views have ids but no expressions, so mapBindings finds them by id and
        // stores them in slots 10 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_salutation_header, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.rv_favorite_deals, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public ViewholderFavouriteDealsCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the 13 slots, using the view tags,
        // the includes table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order decides which view each field gets: slot 11 becomes bottomContainer, slot 8
     * btnClipDeal, slot 2 clLargeCard, slot 1 headerLayout, and so on. The 1 passed to super
     * reserves the single observable slot that onFieldChange treats as the viewmodel.
     */
    private ViewholderFavouriteDealsCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.gg.uma.widget.ClipButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Once mapBindings has used the tags to find these views, the tags are cleared after the
        // views are captured in fields.
        this.btnClipDeal.setTag(null);
        this.clLargeCard.setTag(null);
        this.headerLayout.setTag(null);
        this.ivRedeemedRewardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding) bindings[9];
        // setContainedBinding links the see-all header binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.tvRedeemedRewardDesc.setTag(null);
        this.tvRedeemedRewardExpiry.setTag(null);
        this.tvRedeemedRewardName.setTag(null);
        this.tvRedeemedRewardPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Calling invalidateAll last means the first binding pass sees bit 0x10 and binds every
        // view, both click listeners and the header title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. 0x10 matches every input mask tested
                // in executeBindings (0x12, 0x32, 0x10, 0x18), so it covers the other input bits.
                mDirtyFlags = 0x10L;
        }
        // The included header has its own dirty bits, so it is invalidated as well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or its included see-all binding still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105, 46 and 99 are the ids that the model, position and listener setters pass to
        // notifyPropertyChanged, and 23 leads to setViewmodel. An unknown id returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model. Together with 0x10 it forms mask 0x12, which gates every
            // zoomed-deal binding in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position gets bit 0x4, but no mask in executeBindings includes it; position is read
            // only when a click is handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener bit 0x8 falls inside mask 0x18, so a new listener is only passed on to the
            // see-all binding again; the click handler picks it up at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewmodel slot reserved by the 1 passed to super. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel Viewmodel, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps bits set by setters during this
            // pass for the next pass, so they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouriteDealCarouselUiModel model = mModel;
        java.lang.Integer position = mPosition;
        OnClick listener = mListener;
        boolean imageUrlNull = false;
        DealUiModel zoomedDeal;
        boolean showHighOfferImages;
        boolean clipped;
        String name;
        String description;
        String priceUnit;
        String expiryText;
        // Everything taken from the zoomed deal is recomputed when the model bit or the
        // full-invalidate bit is set. Example: after setModel alone, dirtyFlags is 0x2. Since 0x2
        // & 0x12 is non-zero, the texts and image rebind. Since 0x2 & 0x10 and 0x2 & 0x18 are
        // zero, the click listeners and the header listener are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            showHighOfferImages = Features.SHOW_HIGH_OFFER_IMAGES;
            // Bits 0x100 and 0x80 record the feature switch, so the image-URL block below knows
            // whether to build the high-resolution URL.
            if ((dirtyFlags & 0x32L) != 0) {
                if (showHighOfferImages) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A null model or a null zoomed deal leaves name, description, price unit and expiry
            // null and the clipped state false.
            if (model != null) {
                zoomedDeal = model.getZoomedDeal();
            } else {
                zoomedDeal = null;
            }
            Boolean zoomedDealClipped;
            String expiry;
            if (zoomedDeal != null) {
                zoomedDealClipped = zoomedDeal.isClipped();
                priceUnit = zoomedDeal.getPriceUnit();
                description = zoomedDeal.getDescription();
                name = zoomedDeal.getName();
                expiry = zoomedDeal.getExpiry();
            } else {
                zoomedDealClipped = null;
                priceUnit = null;
                description = null;
                name = null;
                expiry = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing deal is shown as not
            // clipped.
            clipped = ViewDataBinding.safeUnbox(zoomedDealClipped);
            // The expiry is formatted into the deal_reward_expire resource string even when it is
            // null; this line is outside the null check above.
            expiryText = String.format(this.tvRedeemedRewardExpiry.getResources().getString(R.string.deal_reward_expire), expiry);
            if ((dirtyFlags & 0x12L) != 0) {
                // 0x400 or 0x200 records whether the deal is clipped. Only the 0x200 branch builds
                // the clip-coupon text further down.
                if (clipped) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showHighOfferImages = false;
            clipped = false;
            name = null;
            zoomedDeal = null;
            priceUnit = null;
            description = null;
            expiryText = null;
        }
        String imageUrl;
        String highImageUrl;
        // This runs whenever one of the feature bits was set above, which happens each time the
        // deal block runs. The zoomed deal is fetched from the model again here.
        if ((dirtyFlags & 0x180L) != 0) {
            if (model != null) {
                zoomedDeal = model.getZoomedDeal();
            }
            if (zoomedDeal != null) {
                imageUrl = zoomedDeal.getImageUrl();
            } else {
                imageUrl = null;
            }
            // Only when the feature flag is on is the raw URL passed through
            // OfferImageDimension.DETAILS to get the details-size URL; otherwise highImageUrl
            // stays null.
            highImageUrl = (dirtyFlags & 0x100L) != 0 ? OfferImageDimension.DETAILS.getImageUrl(imageUrl) : null;
        } else {
            imageUrl = null;
            highImageUrl = null;
        }
        // For an unclipped deal, the button description is the clip_coupon_for_s string formatted
        // with the deal name.
        String clipCouponText = (dirtyFlags & 0x200L) != 0
                ? String.format(this.btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), name) : null;
        String clipButtonDescription;
        if ((dirtyFlags & 0x12L) != 0) {
            if (showHighOfferImages) {
                imageUrl = highImageUrl;
            }
            // A clipped deal instead uses the view_products string, so the accessibility text
            // follows the same clipped state that is passed to setClipped below.
            clipButtonDescription = clipped ? this.btnClipDeal.getResources().getString(R.string.view_products) : clipCouponText;
            // Example: with the flag off and no image URL on the deal, imageUrl is null and bit
            // 0x40 is set, so an empty string goes to the image adapter. With the flag on, the URL
            // tested is the details-size one.
            imageUrlNull = imageUrl == null;
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= imageUrlNull ? 0x40L : 0x20L;
            }
        } else {
            imageUrl = null;
            clipButtonDescription = null;
        }
        String shownImageUrl = (dirtyFlags & 0x12L) != 0 ? (imageUrlNull ? "" : imageUrl) : null;
        if ((dirtyFlags & 0x12L) != 0) {
            // content descriptions need API 4
            if (getBuildSdkInt() >= 4) {
                this.btnClipDeal.setContentDescription(clipButtonDescription);
                this.tvRedeemedRewardDesc.setContentDescription(description);
                this.tvRedeemedRewardName.setContentDescription(name);
                this.tvRedeemedRewardPrice.setContentDescription(priceUnit);
            }
            this.btnClipDeal.setClipped(clipped);
            DataBindingAdapter.bindImageFromUrl(this.ivRedeemedRewardImage, shownImageUrl);
            // The see-all header receives the whole carousel model, not just the zoomed deal.
            this.mboundView1.setModel(model);
            TextViewBindingAdapter.setText(this.tvRedeemedRewardDesc, description);
            TextViewBindingAdapter.setText(this.tvRedeemedRewardExpiry, expiryText);
            TextViewBindingAdapter.setText(this.tvRedeemedRewardName, name);
            TextViewBindingAdapter.setText(this.tvRedeemedRewardPrice, priceUnit);
        }
        // Click listeners, attached through InstrumentationCallbacks, and the header title from
        // save_on_your_favorites are set only on a full invalidate, such as the one the
        // constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClipDeal, mCallback60);
            InstrumentationCallbacks.setOnClickListenerCalled(this.clLargeCard, mCallback59);
            this.mboundView1.setTitle(getRoot().getResources().getString(R.string.save_on_your_favorites));
        }
        // The listener is pushed to the see-all header on a full invalidate or after setListener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setListener(listener);
        }
        // The included binding runs its own pending bindings only after it has been given the
        // model, title and listener, so it binds in the same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Both sources call the listener only if mListener and mModel are non-null at click time. The
     * deal passed can still be null when the model has no zoomed deal, and position is null if it
     * was never set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel model = mModel;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && (model != null)
        boolean listenerJavaLangObjectNullModelJavaLangObjectNullBoolModelJavaLangObjectNullBoolPosition = false;
        // listener
        com.gg.uma.base.listener.OnClick listener1 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // model.getZoomedDeal()
        com.gg.uma.feature.deals.uimodel.DealUiModel modelGetZoomedDeal = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel model1 = mModel;



        // Source 1 is the large card with the label OFFER_CARD_DETAILS; source 2 is the clip
        // button with the label from the clip_deal string.
        switch(sourceId) {
            case 1: {

                listenerJavaLangObjectNull = (listener) != (null);
                listenerJavaLangObjectNullModelJavaLangObjectNullBoolModelJavaLangObjectNullBoolPosition = ((listenerJavaLangObjectNull) && (((model) != (null))));
                if (listenerJavaLangObjectNullModelJavaLangObjectNullBoolModelJavaLangObjectNullBoolPosition) {


                    listener1 = mListener;

                    listenerJavaLangObjectNull1 = (listener1) != (null);
                    if (listenerJavaLangObjectNull1) {


                        model1 = mModel;

                        modelJavaLangObjectNull = (model1) != (null);
                        if (modelJavaLangObjectNull) {


                            modelGetZoomedDeal = model1.getZoomedDeal();
                        }


                        listener1.onClick(modelGetZoomedDeal, position, "OFFER_CARD_DETAILS", callbackArg_0);
                    }
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                listenerJavaLangObjectNullModelJavaLangObjectNullBoolModelJavaLangObjectNullBoolPosition = ((listenerJavaLangObjectNull) && (((model) != (null))));
                if (listenerJavaLangObjectNullModelJavaLangObjectNullBoolModelJavaLangObjectNullBoolPosition) {


                    listener1 = mListener;

                    listenerJavaLangObjectNull1 = (listener1) != (null);
                    if (listenerJavaLangObjectNull1) {


                        model1 = mModel;

                        modelJavaLangObjectNull = (model1) != (null);
                        if (modelJavaLangObjectNull) {


                            modelGetZoomedDeal = model1.getZoomedDeal();
                        }


                        listener1.onClick(modelGetZoomedDeal, position, btnClipDeal.getResources().getString(R.string.clip_deal), callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x10 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): model
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): image url == null is false
        flag 6 (0x40L): image url == null is true
        flag 7 (0x80L): Features.SHOW_HIGH_OFFER_IMAGES is false
        flag 8 (0x100L): Features.SHOW_HIGH_OFFER_IMAGES is true
        flag 9 (0x200L): zoomed deal clipped is false
        flag 10 (0x400L): zoomed deal clipped is true
    flag mapping end*/
}
