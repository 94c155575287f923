/*
 * Binds a rewards card. A setter stores its variable, sets that variable's bit in mDirtyFlags
 * under a lock and requests a rebind; executeBindings later takes and clears those bits and
 * updates only the views that depend on them. Bit 0x1 is model, 0x2 position, 0x4 listener and 0x8
 * a full refresh, while higher bits in the local copy record which side of a conditional was
 * taken. Clicks on the card and on the redeem button reach _internalCallbackOnClick through two
 * callback objects, which read model, position and listener at click time and pass them to the
 * listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.gg.uma.base.OfferImageDimension;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;
import com.dornerel.mcommerce.android.util.Features;

public class ViewholderRewardsItemBindingImpl extends ViewholderRewardsItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every bound view by its
        // binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Click handlers for the card (source id 1) and the redeem button (source id 2), created once
     * in the constructor and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public ViewholderRewardsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 2 an inner ConstraintLayout, and the rest are
        // the public views in the order handed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewholderRewardsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that were used to locate each view, now that direct references are held.
        this.btnRedeemReward.setTag(null);
        this.imageBuyAgain.setTag(null);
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
        // Stores this binding on the root view so later lookups from that view can return it.
        setRootTag(root);
        mCallback110 = new OnClickListener(this, 1);
        mCallback111 = new OnClickListener(this, 2);
        // Must come last: it marks everything dirty with 0x8, so the first pass hands over the
        // click callbacks and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already selects every block in
                // executeBindings: each mask tested there includes 0x8 or a bit derived from it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 105 = model, 46 = position, 99 = listener
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (105 == variableId) {
            setModel((com.gg.uma.feature.reward.uimodel.RewardsItemUiData) variable);
        }
        else if (46 == variableId) {
            setPosition((Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gg.uma.feature.reward.uimodel.RewardsItemUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed under the object lock so updates from several threads merge, and
            // executeBindings takes them all in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and zero the flags in one locked step; a setter that runs during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
        Integer position = mPosition;
        java.lang.String modelOfferPrice = null;
        com.gg.uma.base.listener.OnClick listener = mListener;
        String contentDescription = null;
        String contentDescText = null;
        String modelName = null;
        java.lang.String modelDescription = null;
        boolean isFirst = false;
        boolean showHighOfferImages = false;
        java.lang.String modelImageUrl = null;
        boolean imageUrlIsNull = false;
        java.lang.String cardImageUrl = null;
        java.lang.String imageUrl = null;
        Integer modelNoOfRewardsRequired = null;
        float startMargin = 0.0f;

        // Runs when the model changed or on a full refresh. The feature flag is read again here,
        // and its outcome is recorded as 0x200 (on) or 0x100 (off) so the image URL block below
        // runs.
        if ((dirtyFlags & 0x9L) != 0) {
                showHighOfferImages = Features.SHOW_HIGH_OFFER_IMAGES;
            if((dirtyFlags & 0x19L) != 0) {
                if(showHighOfferImages) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // With a null model, the text values and the rewards count all stay null.
                if (model != null) {
                    modelOfferPrice = model.getOfferPrice();
                    modelDescription = model.getDescription();
                    modelName = model.getName();
                    contentDescription = model.getContentDescription();
                    modelNoOfRewardsRequired = model.getNoOfRewardsRequired();
                }

                // safeUnbox turns a null count into quantity 0; for example, a count of 3 selects
                // the plural form for 3 and formats 3 into it.
                contentDescText = imageBuyAgain.getResources().getQuantityString(R.plurals.rewards_required, androidx.databinding.ViewDataBinding.safeUnbox(modelNoOfRewardsRequired), modelNoOfRewardsRequired);
        }
        // A null position unboxes to 0, so it is treated as the first card and gets the first-card
        // start margin.
        if ((dirtyFlags & 0xaL) != 0) {
                // read position == 0
                isFirst = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(isFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the first card gets its own start margin
                startMargin = isFirst ? mboundView0.getResources().getDimension(R.dimen.reward_card_margin_start_first_card) : mboundView0.getResources().getDimension(R.dimen.reward_card_margin_start);
        }
        // Entered whenever either feature bit was set above, which happens every time 0x9 was
        // dirty; the CARD-sized URL is derived only when the flag was on.
        if ((dirtyFlags & 0x300L) != 0) {
                if (model != null) {
                    modelImageUrl = model.getImageUrl();
                }
            if ((dirtyFlags & 0x200L) != 0) {
                    cardImageUrl = OfferImageDimension.CARD.getImageUrl(modelImageUrl);
            }
        }
        // Example: with the flag off the model's own URL is used, and a null model gives null
        // there; a null URL becomes an empty string before it reaches bindImageFromUrl.
        if ((dirtyFlags & 0x9L) != 0) {
                // read Features.SHOW_HIGH_OFFER_IMAGES ? OfferImageDimension.CARD.getImageUrl(model.getImageUrl()) : model.getImageUrl()
                imageUrl = showHighOfferImages ? cardImageUrl : modelImageUrl;
                imageUrlIsNull = imageUrl == null;
            if((dirtyFlags & 0x9L) != 0) {
                if(imageUrlIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                imageUrl = imageUrlIsNull ? "" : imageUrl;
        }
        // The callbacks are handed over only on a full refresh, because they read the current
        // variables at click time and later setter calls need no new handover.
        if ((dirtyFlags & 0x8L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnRedeemReward, (android.view.View.OnClickListener)mCallback111);
            InstrumentationCallbacks.setOnClickListenerCalled(this.rewardsCardview, (android.view.View.OnClickListener)mCallback110);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapters derive the button text and background, and the expiry line, from the
            // whole model, so they refresh together with the other model-driven views.
            com.gg.uma.databinding.DataBindingAdapter.setButtonTextAndBackground(this.btnRedeemReward, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageBuyAgain, contentDescText);
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivRewardsImage, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardDesc, modelDescription);
            com.gg.uma.databinding.DataBindingAdapter.setClipByTextForRewardCard(this.tvRewardExpiry, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardPrice, modelOfferPrice);

            if(getBuildSdkInt() >= 4) {
                // The inner layout gets the model's content description, or null when the model is
                // null.
                this.mboundView2.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on a position change alone, without touching the model-driven views.
            com.gg.uma.databinding.DataBindingAdapter.setStartMargin(this.mboundView0, startMargin);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor; an id other than 1 or 2
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
                // The (int) cast below unboxes position directly, so position must be set before a
                // click arrives.
                Integer position = mPosition;
                com.gg.uma.base.listener.OnClick listener = mListener;

                // Without a listener the click is dropped.
                boolean listenerNotNull = (listener) != (null);
                if (listenerNotNull) {
                    // The card reports the fixed context "REWARD_CARDVIEW", while the redeem
                    // button reports its localized redeem string.
                    listener.onClick(model, ((int) (position)), "REWARD_CARDVIEW", callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gg.uma.feature.reward.uimodel.RewardsItemUiData model = mModel;
                Integer position = mPosition;
                com.gg.uma.base.listener.OnClick listener = mListener;
                java.lang.String listenerContext = null;

                boolean listenerNotNull = (listener) != (null);
                // The redeem string is looked up at click time from the button's resources.
                if (listenerNotNull) {
                    // read btnRedeemReward.getResources().getString(R.string.redeem)
                    listenerContext = btnRedeemReward.getResources().getString(R.string.redeem);

                    listener.onClick(model, ((int) (position)), listenerContext, callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
