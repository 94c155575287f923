/*
 * Binds one reward card. The setters store model, position and listener and mark bits in
 * mDirtyFlags. executeBindings turns those bits into text, image, button styling and an
 * accessibility description on the card's views. A feature switch picks either the raw image url
 * or a card-sized one, and a null choice is bound as an empty string. Taps on the card and on the
 * redeem button go through _internalCallbackOnClick to the listener, along with the current model
 * and position.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.Features;

/**
 * Implements the callback listener so both click handlers made in the constructor come back here
 * with their own source id.
 */
public class ViewholderSeeAllRewardItemBindingImpl extends ViewholderSeeAllRewardItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapping relies only on the nine tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewholderSeeAllRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are the root, a card view, an inner ConstraintLayout and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderSeeAllRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept as mboundView0 and slot 2 as mboundView2, which only receives the content
        // description. Slot 1 is the card view that takes the card tap, and slot 8 is the redeem
        // button.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears each view's mapping tag once the view has been captured.
        this.btnRedeemReward.setTag(null);
        this.ivRewardsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardsCardview.setTag(null);
        this.tvRewardDesc.setTag(null);
        this.tvRewardExpiry.setTag(null);
        this.tvRewardName.setTag(null);
        this.tvRewardPrice.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the card view handler and 2 is the redeem-button handler.
        mCallback6 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Bit 0x8 makes that pass attach the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since every view-writing mask below contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the all-ones starting value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each id to its typed setter. A wrong object type fails the cast; an unknown id
        // returns false.
        boolean variableSet = true;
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
            // Bit 0x1 falls inside the 0x9 mask, so a new model refreshes all texts, the image and
            // the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches no mask below, so position changes write no view and are seen only
            // by clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 matches no mask below; the next click reads the new listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter running during this pass raises
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
        java.lang.String ivRewardsImageandroidStringEmpty = null;
        java.lang.String modelOfferPrice = null;
        com.gg.uma.base.listener.OnClick listener = mListener;
        boolean DealConstantsSHOW_HIGH_OFFER_IMAGES = false;
        java.lang.String modelDescription = null;
        java.lang.String modelName = null;
        java.lang.Integer position = mPosition;
        boolean modelImageUrlEmpty = false;
        java.lang.String modelContentDescription = null;
        java.lang.String com_gg_uma_base_OfferImageDimensionCARDgetImageUrlModelImageUrl = null;
        java.lang.String selectedImageUrl = null;

        // Runs on a model change or a full bind. Example: after setModel alone, 0x1 & 0x9 = 0x1
        // and the block runs; after setListener alone, 0x4 & 0x9 = 0 and nothing is rebound.
        if ((dirtyFlags & 0x9L) != 0) {
                // read Features.SHOW_HIGH_OFFER_IMAGES
                DealConstantsSHOW_HIGH_OFFER_IMAGES = Features.SHOW_HIGH_OFFER_IMAGES;
            if ((dirtyFlags & 0x19L) != 0) {
                // The switch adds 0x80 or 0x40, so whenever the block above runs, the 0xc0 block
                // below runs too.
                if (DealConstantsSHOW_HIGH_OFFER_IMAGES) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // With a null model all four texts stay null and are bound as null.
            if (model != null) {
                // read model.offerPrice
                modelOfferPrice = model.getOfferPrice();
                // read model.description
                modelDescription = model.getDescription();
                // read model.name
                modelName = model.getName();
                // read model.contentDescription
                modelContentDescription = model.getContentDescription();
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // The raw url is read whatever the switch setting, because both 0x40 and 0x80 pass
                // the 0xc0 mask.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
                // Only with the switch on is the url rewritten through the card dimension.
                if ((dirtyFlags & 0x80L) != 0) {
                    com_gg_uma_base_OfferImageDimensionCARDgetImageUrlModelImageUrl = com.gg.uma.base.OfferImageDimension.CARD.getImageUrl(modelImageUrl);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Example: with the switch off and a model whose imageUrl is null,
                // selectedImageUrl is null, modelImageUrlEmpty is true, and the image adapter
                // later receives "".
                selectedImageUrl = DealConstantsSHOW_HIGH_OFFER_IMAGES ? com_gg_uma_base_OfferImageDimensionCARDgetImageUrlModelImageUrl : modelImageUrl;
                // read selectedImageUrl == null
                modelImageUrlEmpty = selectedImageUrl == null;

                if ((dirtyFlags & 0x9L) != 0) {
                    if (modelImageUrlEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // a missing image url is bound as an empty string
                ivRewardsImageandroidStringEmpty = modelImageUrlEmpty ? "" : selectedImageUrl;
        }
        // Handlers are attached only on a full bind, because each click reads the current model,
        // position and listener.
        if ((dirtyFlags & 0x8L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnRedeemReward, mCallback6);
            InstrumentationCallbacks.setOnClickListenerCalled(this.rewardsCardview, mCallback5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The button adapter and the expiry adapter receive the whole model, or null when
                // none is set, and decide the text and styling themselves.
                com.gg.uma.databinding.DataBindingAdapter.setButtonTextAndBackground(this.btnRedeemReward, model);
                com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivRewardsImage, ivRewardsImageandroidStringEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardDesc, modelDescription);
                com.gg.uma.databinding.DataBindingAdapter.setClipByTextForRewardCard(this.tvRewardExpiry, model);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardName, modelName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardPrice, modelOfferPrice);
            // The description goes on the inner layout only when the build SDK check passes; the
            // other updates above run regardless.
            if ((getBuildSdkInt() >= 4)) {
                this.mboundView2.setContentDescription(modelContentDescription);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the card view and source 2 the redeem button. They pass the same model and
        // position and differ only in the action label.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.gg.uma.base.listener.OnClick listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // A null listener turns the tap into a no-op; a null model or position is still
                // passed through.
                if (listenerJavaLangObjectNull) {

                    // The fixed REWARD_CARDVIEW label lets the listener tell a card tap from a
                    // redeem tap.
                    listener.onClick(model, position, ("REWARD_CARDVIEW"), callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.gg.uma.base.listener.OnClick listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // The redeem tap's label is the redeem string resource, read from the button's
                    // resources on each tap.
                    listener.onClick(model, position, this.btnRedeemReward.getResources().getString(R.string.redeem), callbackArg_0);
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
        flag 4 (0x10L): image url not null
        flag 5 (0x20L): image url null
        flag 6 (0x40L): Features.SHOW_HIGH_OFFER_IMAGES false
        flag 7 (0x80L): Features.SHOW_HIGH_OFFER_IMAGES true
    flag mapping end*/
}
