/*
 * Binds a redeemed-reward row to a RewardsItemUiData. It shows the name, description, price, a
 * formatted expiry line and an image URL chosen by a feature switch, and it forwards a tap on the
 * whole row to an OnClick listener. Each setter stores its variable, sets that variable's dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, derives the display values
 * and pushes them to the views. Only model changes and full invalidation touch views; the position
 * and listener are read when the row is tapped.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class ViewholderRedeemedRewardItemBindingImpl extends ViewholderRedeemedRewardItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline and clipped button carry layout ids, so mapBindings puts them in slots 6
        // and 7 of the eight-slot array. The tagged views fill slots 0 to 5: root, image, price,
        // name, description and expiry.
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.btn_redeemed_reward_clipped, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ViewholderRedeemedRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of view slots; sViewsWithIds places the two views that are found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderRedeemedRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the mapping tags on the six tagged views. The guideline and button were found by
        // id and are left alone.
        this.ivRedeemedRewardImage.setTag(null);
        this.rootViewRedeemedReward.setTag(null);
        this.tvRedeemedRewardDesc.setTag(null);
        this.tvRedeemedRewardExpiry.setTag(null);
        this.tvRedeemedRewardName.setTag(null);
        this.tvRedeemedRewardPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 makes the next pass set every text, the image and the row click listener.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Any other id changes nothing and returns false. A value of the wrong type for a known id
        // fails at the cast.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.reward.uimodel.RewardsItemUiData) variable);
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
    public void setModel(@Nullable com.gg.uma.feature.reward.uimodel.RewardsItemUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        // Bit 0x2 matches no block in executeBindings, so this rebind leaves the views as they
        // are. The click handler reads mPosition at tap time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        // Bit 0x4 is likewise unused by executeBindings, because the listener is read only when
        // the row is tapped.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setter that runs mid-pass sets a
            // fresh bit for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
        java.lang.String modelOfferPrice = null;
        java.lang.Integer position = mPosition;
        java.lang.String modelDescription = null;
        java.lang.String ivRedeemedRewardImageAndroidViewViewOptionsImageLoaderImageItem = null;
        java.lang.String stringFormatTvRedeemedRewardExpiryAndroidStringClippedEnjoyBy = null;
        boolean javaLangBooleanFeaturesSHOWHIGHOFFERIMAGES = false;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String modelName = null;
        java.lang.String offerImageDimensionCARDImageDimensionImageUrl = null;
        java.lang.String modelExpiry = null;
        java.lang.String modelImageUrl = null;

        // Runs on a model change or a full invalidate. A null model leaves the four text fields
        // null, but the feature switch is still read and the expiry line is still built by
        // formatting the clipped_enjoy_by resource with model.expiry.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.offerPrice
                    modelOfferPrice = model.getOfferPrice();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.name
                    modelName = model.getName();
                    // read model.expiry
                    modelExpiry = model.getExpiry();
                }
            // read Features.SHOW_HIGH_OFFER_IMAGES
            javaLangBooleanFeaturesSHOWHIGHOFFERIMAGES = com.dornerel.mcommerce.android.util.Features.SHOW_HIGH_OFFER_IMAGES;
            // Adds the local bit 0x20 when the switch is on and 0x10 when it is off. This makes
            // the image-URL block below run on every pass that runs this block, and tells it which
            // URL form to build. Example: dirtyFlags 0x1 with the switch on becomes 0x21.
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangBooleanFeaturesSHOWHIGHOFFERIMAGES) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read tvRedeemedRewardExpiry.getResources().getString(R.string.clipped_enjoy_by)
                stringFormatTvRedeemedRewardExpiryAndroidStringClippedEnjoyBy = java.lang.String.format(tvRedeemedRewardExpiry.getResources().getString(R.string.clipped_enjoy_by), modelExpiry);
        }
        // 0x30 is the union of the two derived bits, so this block runs exactly when the block
        // above did. modelImageUrl stays null for a null model.
        if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }

            // The raw URL goes through OfferImageDimension.CARD.getImageUrl only when the switch
            // is on. Example: with dirtyFlags 0x21 this branch runs, and the card form of
            // model.imageUrl reaches the image view.
            if ((dirtyFlags & 0x20L) != 0) {

                // read OfferImageDimension.CARD.getImageUrl(model.imageUrl)
                offerImageDimensionCARDImageDimensionImageUrl = com.gg.uma.base.OfferImageDimension.CARD.getImageUrl(modelImageUrl);
            }
        }

        // Chooses the card URL or the raw URL using the switch value read above. Either may be
        // null for a null model, and that null is passed to bindImageFromUrl.
        if ((dirtyFlags & 0x9L) != 0) {

                // read Features.SHOW_HIGH_OFFER_IMAGES ? OfferImageDimension.CARD.getImageUrl(model.imageUrl) : model.imageUrl
                ivRedeemedRewardImageAndroidViewViewOptionsImageLoaderImageItem = javaLangBooleanFeaturesSHOWHIGHOFFERIMAGES ? offerImageDimensionCARDImageDimensionImageUrl : modelImageUrl;
        }
        // All five views are updated together, so a model change refreshes the image, all texts
        // and the expiry line even if only one of them differs.
        if ((dirtyFlags & 0x9L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivRedeemedRewardImage, ivRedeemedRewardImageAndroidViewViewOptionsImageLoaderImageItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardDesc, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardExpiry, stringFormatTvRedeemedRewardExpiryAndroidStringClippedEnjoyBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemedRewardPrice, modelOfferPrice);
        }
        // Runs only on a full invalidate. The attached handler reads the current model, position
        // and listener at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.rootViewRedeemedReward, mCallback68);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;



        // Only the listener is checked for null. The model may be null here, and a null position
        // is passed on as 0.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {














            // The third argument is always the constant "REWARD_CARDVIEW". The second is the
            // unboxed current position, not a fixed value.
            listener.onClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), "REWARD_CARDVIEW", callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): Features.SHOW_HIGH_OFFER_IMAGES is false
        flag 5 (0x20L): Features.SHOW_HIGH_OFFER_IMAGES is true
    flag mapping end*/
}
