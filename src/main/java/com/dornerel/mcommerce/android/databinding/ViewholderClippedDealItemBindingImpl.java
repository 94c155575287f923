/*
 * Binds one clipped-deal row. It copies text and an image URL from a ClippedUiModel into four text
 * views and an image view, and routes taps on the clip button and on the card to an OnClick
 * listener together with the model and position. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and touches only the views they call for. Of the three variables only the model
 * changes what is shown; position and listener are read when a tap arrives.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

/**
 * Implementing the click callback listener lets both callback objects built in the constructor
 * funnel into _internalCallbackOnClick, each with its own source id.
 */
public class ViewholderClippedDealItemBindingImpl extends ViewholderClippedDealItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the view that has an id but no binding; its value 7 is its slot in the array
        // mapBindings fills, which is why that array is sized 8 (slots 0 to 7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewholderClippedDealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the views by slot, and the private
        // constructor casts each slot to a fixed widget type, so the layout and these casts must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderClippedDealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views; setRootTag then marks the
        // root with this binding instead.
        this.btnClipDeal.setTag(null);
        this.clippedDealsCardView.setTag(null);
        this.ivDealImage.setTag(null);
        this.tvDealDesc.setTag(null);
        this.tvDealExpiry.setTag(null);
        this.tvDealName.setTag(null);
        this.tvDealPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Source id 1 stands for card taps and 2 for clip-button taps, matching the cases in
        // _internalCallbackOnClick. Both must exist before invalidateAll so the first pass can
        // attach them.
        mCallback1 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x8 alone is enough because every
                // view-updating check masks with 0x9 or 0x8, and the image bits 0x10 and 0x20 are
                // derived from those during the pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set counts as pending, including position or listener bits that update no
        // view, until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables
        // generically can tell. A value of the wrong type for a known id fails on the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 105: model, 46: position, 99: listener
        if (105 == variableId) {
            setModel((com.gg.uma.feature.deals.uimodel.ClippedUiModel) variable);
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

    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.ClippedUiModel Model) {
        // The field is written before the dirty bit, so a pass that reads the fields after taking
        // the bits sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first; requestRebind then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position reaches only the listener in click callbacks, so this bit causes no view
            // change in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The new listener takes effect from the next tap; no view needs rebinding for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are watched, since the constructor passes zero local fields to the
        // super class, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter on another thread either
        // lands before this snapshot or sets fresh bits for the next pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field once so one pass works on a consistent set of values.
        com.gg.uma.feature.deals.uimodel.ClippedUiModel model = mModel;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        java.lang.String tvDealExpiryAndroidStringDealRewardExpireModelExpiry = null;
        java.lang.String modelTitle = null;
        java.lang.String modelOfferPrice = null;
        java.lang.String cARDGetImageUrlModelImageUrl = null;
        java.lang.String modelDescription = null;
        java.lang.String modelExpiry = null;
        java.lang.String modelImageUrl = null;

        // On a model change or full refresh, picks the image-URL branch by adding bit 0x20 when
        // high offer images are on, else 0x10, so the image block below runs on the same passes.
        // For example, a model change with the feature on turns 0x1 into 0x21.
        if ((dirtyFlags & 0x9L) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if(com.dornerel.mcommerce.android.util.Features.SHOW_HIGH_OFFER_IMAGES) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // With a null model every string stays null: the text views are cleared and the
                // image binding gets a null URL. The expiry line is still formatted, with a null
                // argument.
                if (model != null) {
                    // read model.offerPrice
                    modelOfferPrice = model.getOfferPrice();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.expiry
                    modelExpiry = model.getExpiry();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                // read String.format(tvDealExpiry.getResources().getString(R.string.deal_reward_expire), model.expiry)
                tvDealExpiryAndroidStringDealRewardExpireModelExpiry = java.lang.String.format(tvDealExpiry.getResources().getString(R.string.deal_reward_expire), modelExpiry);
        }
        // Reads the raw URL for either branch; only the 0x20 branch also converts it through
        // OfferImageDimension.CARD.
        if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
                if ((dirtyFlags & 0x20L) != 0) {

                    // read OfferImageDimension.CARD.getImageUrl(model.imageUrl)
                    cARDGetImageUrlModelImageUrl = com.gg.uma.base.OfferImageDimension.CARD.getImageUrl(modelImageUrl);
                }
        }
        java.lang.String cARDModelImageUrl = null;
        if ((dirtyFlags & 0x9L) != 0) {

                // Uses the same feature switch that chose the branch bit, so the value picked here
                // is the one computed above.
                cARDModelImageUrl = ((com.dornerel.mcommerce.android.util.Features.SHOW_HIGH_OFFER_IMAGES) ? (cARDGetImageUrlModelImageUrl) : (modelImageUrl));
        }
        // Listeners are attached only on a full refresh. Later changes need no reattaching because
        // the callbacks read the current model, position and listener at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(btnClipDeal, mCallback2);
            InstrumentationCallbacks.setOnClickListenerCalled(clippedDealsCardView, mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives null when the model is null or has no URL.
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivDealImage, cARDModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealDesc, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealExpiry, tvDealExpiryAndroidStringDealRewardExpireModelExpiry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealPrice, modelOfferPrice);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.deals.uimodel.ClippedUiModel model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // btnClipDeal.getResources().getString(R.string.clip_deal)
        java.lang.String btnClipDealAndroidStringClipDeal = null;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        // Fields are read at tap time, so a tap after a setter but before the next pass still sees
        // the newest values. A null listener makes a tap a no-op, and source ids other than 1 and
        // 2 do nothing.
        switch(sourceId) {
            // Clip-button tap: the third argument is the localized clip_deal string, read from
            // resources on each tap.
            case 2: {
                    // read (listener != null)
                    listenerJavaLangObjectNull1 = (listener != null);
                    // read btnClipDeal.getResources().getString(R.string.clip_deal)
                    btnClipDealAndroidStringClipDeal = btnClipDeal.getResources().getString(R.string.clip_deal);
                if (listenerJavaLangObjectNull1) {
                    // read listener.onClick(model, position, btnClipDeal.getResources().getString(R.string.clip_deal), callbackArg_0)
                    listener.onClick(model, position, btnClipDealAndroidStringClipDeal, callbackArg_0);
                }
                break;
            }
            // Card tap: passes the fixed text OFFER_CARD_DETAILS as the third argument instead of
            // the clip_deal string, which is what sets it apart from a button tap in the call.
            case 1: {
                    // read (listener != null)
                    listenerJavaLangObjectNull = (listener != null);
                if (listenerJavaLangObjectNull) {
                    // read listener.onClick(model, position, "OFFER_CARD_DETAILS", callbackArg_0)
                    listener.onClick(model, position, "OFFER_CARD_DETAILS", callbackArg_0);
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
        flag 4 (0x10L): Features.SHOW_HIGH_OFFER_IMAGES ? OfferImageDimension.CARD.getImageUrl(model.imageUrl) : model.imageUrl
        flag 5 (0x20L): Features.SHOW_HIGH_OFFER_IMAGES ? OfferImageDimension.CARD.getImageUrl(model.imageUrl) : model.imageUrl
    flag mapping end*/
}
