/*
 * Binds the reward-details screen from a RewardsItemUiData and routes its two button clicks to a
 * RewardDetailsFragment. Setting uiModel marks bit 0x2 and requests a rebind. executeBindings then
 * reads every model field once and formats three resource strings with them. It picks a resized or
 * a plain image URL depending on Features.SHOW_HIGH_OFFER_IMAGES and writes the results into the
 * text views, image and adapters. The listener is never bound into a view; both click callbacks
 * read it, together with the current uiModel, at click time. No fields are observed, so later
 * changes inside the model show only after setUiModel or invalidateAll.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class FragmentRewardsDetailBindingImpl extends FragmentRewardsDetailBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two separators and tvOfferDetails are found by id in slots 12 to 14. The other views
        // fill slots 0 to 11 through their layout tags, giving 15 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seperator, 12);
        sViewsWithIds.put(R.id.offer_seperator, 13);
        sViewsWithIds.put(R.id.tv_offer_details, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentRewardsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means nothing is observed, which is why onFieldChange always returns
        // false. The arguments follow the super constructor's parameter order, so the slot numbers
        // jump around; for example, bindings[8] is the redeem button and bindings[13] the offer
        // separator.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Views found by tag have their tag cleared here. The three views mapped by id are left
        // untouched.
        this.btnClose.setTag(null);
        this.btnRedeemReward.setTag(null);
        this.ivOfferDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerDisclaimer.setTag(null);
        this.tvGroceryReward.setTag(null);
        this.tvOfferDetailsExplinatin.setTag(null);
        this.tvOfferExcludes.setTag(null);
        this.tvOfferExplination.setTag(null);
        this.tvOfferPrice.setTag(null);
        this.tvOfferType.setTag(null);
        this.tvRedeemExpiryDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 drives a full first pass, because it is in both the click
                // mask 0x4 and the data mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (99 == variableId) {
            setListener((com.gg.uma.feature.reward.ui.RewardDetailsFragment) variable);
            variableSet = true;
        }
        else if (327 == variableId) {
            setUiModel((com.gg.uma.feature.reward.uimodel.RewardsItemUiData) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.gg.uma.feature.reward.ui.RewardDetailsFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new listener updates no view. Clicks
            // still see it because the callbacks read mListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.gg.uma.feature.reward.uimodel.RewardsItemUiData UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next pass reads every model field again and
            // rebinds all data views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (the count is 0), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so values set during this pass schedule
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.reward.ui.RewardDetailsFragment listener = mListener;
        com.gg.uma.feature.reward.uimodel.RewardsItemUiData uiModel = mUiModel;
        boolean featuresShowHighOfferImages = false;
        java.lang.String uiModelOfferDetails = null;
        java.lang.String uiModelDescription = null;
        java.lang.String uiModelRewardType = null;
        java.lang.String uiModelName = null;
        java.lang.String uiModelOfferPrice = null;
        java.lang.String uiModelOfferType = null;
        java.lang.String offerDetailsText = null;
        java.lang.String offerTypeText = null;
        java.lang.String ivOfferDetailAndroidContentDescription = null;
        java.lang.String uiModelImageUrl = null;
        java.lang.String imageUrlUiModelOfferImageUrl = null;
        java.lang.String imageUrl = null;
        boolean imageUrlJavaLangObjectNull = false;

        // This block runs for a new uiModel (0x2) or the initial pass (0x4). The feature flag is
        // read fresh here, so a later change to it takes effect only on the next such pass.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Features.SHOW_HIGH_OFFER_IMAGES
                featuresShowHighOfferImages = com.dornerel.mcommerce.android.util.Features.SHOW_HIGH_OFFER_IMAGES;
            // Mask 0x26 contains both 0x2 and 0x4, so whenever the outer block runs, this sets
            // exactly one local bit: 0x10 when the feature is on, 0x8 when it is off. These bits
            // exist only in the local copy and steer the image-URL step below.
            if((dirtyFlags & 0x26L) != 0) {
                if(featuresShowHighOfferImages) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // With a null uiModel all six strings stay null and are still passed to the formats
            // and setters below.
            if(uiModel != null) {
                // read uiModel.offerDetails
                uiModelOfferDetails = uiModel.getOfferDetails();
                // read uiModel.description
                uiModelDescription = uiModel.getDescription();
                // read uiModel.rewardType
                uiModelRewardType = uiModel.getRewardType();
                // read uiModel.name
                uiModelName = uiModel.getName();
                // read uiModel.offerPrice
                uiModelOfferPrice = uiModel.getOfferPrice();
                // read uiModel.offerType
                uiModelOfferType = uiModel.getOfferType();
            }

            // read String.format(tvOfferDetailsExplinatin.getResources().getString(R.string.reward_offer_details), uiModel.offerDetails)
            offerDetailsText = java.lang.String.format(tvOfferDetailsExplinatin.getResources().getString(R.string.reward_offer_details), uiModelOfferDetails);
            // read String.format(ivOfferDetail.getResources().getString(R.string.reward_detail_image_desc), uiModel.name)
            ivOfferDetailAndroidContentDescription = java.lang.String.format(ivOfferDetail.getResources().getString(R.string.reward_detail_image_desc), uiModelName);
            // read String.format(tvOfferType.getResources().getString(R.string.reward_offer_type), uiModel.offerType)
            offerTypeText = java.lang.String.format(tvOfferType.getResources().getString(R.string.reward_offer_type), uiModelOfferType);
        }
        // This block is entered whenever the block above set 0x8 or 0x10, which is every data
        // pass. The resized URL is built only when 0x10 (feature on) is set.
        if ((dirtyFlags & 0x18L) != 0) {
            if(uiModel != null) {
                // read uiModel.imageUrl
                uiModelImageUrl = uiModel.getImageUrl();
            }
            if((dirtyFlags & 0x10L) != 0) {
                // read com.gg.uma.base.OfferImageDimension.DETAILS.getImageUrl(uiModel.imageUrl)
                imageUrlUiModelOfferImageUrl = com.gg.uma.base.OfferImageDimension.DETAILS.getImageUrl(uiModelImageUrl);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read Features.SHOW_HIGH_OFFER_IMAGES ? com.gg.uma.base.OfferImageDimension.DETAILS.getImageUrl(uiModel.imageUrl) : uiModel.imageUrl
            imageUrl = ((featuresShowHighOfferImages) ? (imageUrlUiModelOfferImageUrl) : (uiModelImageUrl));
            // This is null when there is no model, the model has no URL, or the resized lookup
            // returns null.
            imageUrlJavaLangObjectNull = (imageUrl) == (null);
            // a missing image url is bound as ""
            if(imageUrlJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                    imageUrl = "";
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback objects never change, so the click listeners are installed only on the
            // initial pass.
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClose, mCallback13);
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnRedeemReward, mCallback14);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The button, disclaimer and expiry-date adapters receive the whole model, which may
            // be null.
            com.gg.uma.databinding.DataBindingAdapter.setButtonAttribute(this.btnRedeemReward, uiModel);
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivOfferDetail, imageUrl);
            com.gg.uma.databinding.DataBindingAdapter.setDisclaimerSpanString(this.offerDisclaimer, uiModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroceryReward, uiModelRewardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferDetailsExplinatin, offerDetailsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferExcludes, uiModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferExplination, uiModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPrice, uiModelOfferPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferType, offerTypeText);
            com.gg.uma.databinding.DataBindingAdapter.setClipByTextForRewardCard(this.tvRedeemExpiryDate, uiModel);
            // The content description is set only when the build SDK check passes; the other
            // bindings above run regardless.
            if (getBuildSdkInt() >= 4) {
                this.ivOfferDetail.setContentDescription(ivOfferDetailAndroidContentDescription);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the close icon and 2 is the redeem button, as assigned in the constructor.
        // Both forward the clicked view and the current uiModel to listener.onClick, so the view
        // is the only argument that differs between them.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // uiModel
                com.gg.uma.feature.reward.uimodel.RewardsItemUiData uiModel = mUiModel;
                // listener
                com.gg.uma.feature.reward.ui.RewardDetailsFragment listener = mListener;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the click is ignored. The uiModel passed on may be null.
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0, uiModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // uiModel
                com.gg.uma.feature.reward.uimodel.RewardsItemUiData uiModel = mUiModel;
                // listener
                com.gg.uma.feature.reward.ui.RewardDetailsFragment listener = mListener;



                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // The redeem click handles a missing listener the same way as the close click.
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0, uiModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !Features.SHOW_HIGH_OFFER_IMAGES
        flag 4 (0x10L): Features.SHOW_HIGH_OFFER_IMAGES
        flag 5 (0x20L): image url != null
        flag 6 (0x40L): image url == null
    flag mapping end*/
}
