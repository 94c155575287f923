/*
 * Binds one deal row of a coupons list. It copies a deal model's name, description, price unit,
 * expiry, image URL, clip state and buy-again flag into the row's mapped views, and it sends taps
 * on the row and on the clip button to one shared click listener. Each setter stores its value,
 * sets a dirty bit and asks for a rebind. executeBindings later takes a copy of those bits, clears
 * them, and updates only the views that depend on the bits it finds. invalidateAll marks
 * everything dirty, and it is the only path that attaches the two click callbacks. Clicks read the
 * current fields when the tap happens, so they do not wait for a rebind.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderAllCouponsDealItemBindingImpl extends ViewholderAllCouponsDealItemBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has an id but no binding expression, so it is found by id and stored at
        // index 8 of the nine-slot bindings array; views with expressions are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Callback with source id 2, which is attached to the clip button; the callback declared above
     * it has id 1 and is attached to the root row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the nine views of the inflated root into an array, then passes that array to the
     * private constructor.
     */
    public ViewholderAllCouponsDealItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderAllCouponsDealItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.gg.uma.widget.ClipButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so no
        // stale tag stays on them.
        this.allCouponItemRootLayout.setTag(null);
        this.btnClipDeal.setTag(null);
        this.imageBuyAgain.setTag(null);
        this.ivDealImage.setTag(null);
        this.tvDealDesc.setTag(null);
        this.tvDealExpiry.setTag(null);
        this.tvDealName.setTag(null);
        this.tvDealPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which uses them to
        // choose between the row action and the clip action.
        mCallback70 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the full rebind it requests is what attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8 instead of OR-ing it in. In executeBindings, 0x8 refreshes
     * every model-driven view through mask 0x9 and also reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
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
     * Sends a variable id to its typed setter: 105 to the model, 46 to the position, 99 to the
     * listener. An unknown id returns false, and a value of the wrong type for a known id fails
     * its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x1 marks the model as dirty, and mask 0x9 in executeBindings then refreshes every text,
     * image, visibility and clip-state view.
     */
    @Override
    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.DealUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested nowhere in executeBindings, so a new position changes no view; the value
     * only matters when a click callback reads it.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise never tested when binding, because the listener is only read at tap
     * time.
     */
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        boolean modelIsClipped = false;
        java.lang.String modelImageUrl = null;
        java.lang.String modelDescription = null;
        java.lang.String modelName = null;
        java.lang.String modelExpiry = null;
        java.lang.Boolean ModelIsClipped = null;
        boolean imageBuyAgainModelShowBuyAgainViewVISIBLEViewGONE = false;
        java.lang.String modelPriceUnit = null;
        java.lang.String ModelExpiryStringFormatDealRewardExpire = null;
        java.lang.Boolean modelShowBuyAgain = null;
        boolean modelNameEmpty = false;
        int modelNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String stringFormatBuyAgainModelName = null;
        java.lang.String stringFormatClipCouponForModelName = null;
        java.lang.String modelIsClippedViewProductsStringFormatClipCouponForModelName = null;

        // Runs on a model change (0x1) or a full invalidation (0x8). With a null model every read
        // stays null: the name counts as empty and is hidden, and the clip state and buy-again
        // flag unbox to false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.imageUrl

                    modelImageUrl = model.getImageUrl();
                    // read model.description

                    modelDescription = model.getDescription();
                    // read model.name

                    modelName = model.getName();
                    // read model.expiry

                    modelExpiry = model.getExpiry();
                    // read model.priceUnit

                    modelPriceUnit = model.getPriceUnit();
                    // read model.isClipped

                    ModelIsClipped = model.isClipped();
                    // read model.showBuyAgain

                    modelShowBuyAgain = model.getShowBuyAgain();
                }


                // read model.name.empty
                modelNameEmpty = android.text.TextUtils.isEmpty(modelName);
                // read String.format(@string/buy_again_s, model.name)
                stringFormatBuyAgainModelName = java.lang.String.format(imageBuyAgain.getResources().getString(R.string.buy_again_s), modelName);
                // read String.format(@string/deal_reward_expire, model.expiry)
                ModelExpiryStringFormatDealRewardExpire = java.lang.String.format(tvDealExpiry.getResources().getString(R.string.deal_reward_expire), modelExpiry);
                // read safeUnbox(model.isClipped)
                modelIsClipped = androidx.databinding.ViewDataBinding.safeUnbox(ModelIsClipped);
                // read safeUnbox(model.showBuyAgain)
                imageBuyAgainModelShowBuyAgainViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelShowBuyAgain);
            // Bits 0x10 to 0x80 are set only on the local copy to record which branch this pass
            // took. For example, isClipped null unboxes to false, which sets 0x10, and the block
            // below then formats the clip label.
            if ((dirtyFlags & 0x9L) != 0) {
                if(modelNameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsClipped) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.name.empty ? View.GONE : View.VISIBLE
                modelNameEmptyViewGONEViewVISIBLE = modelNameEmpty ? 8 : 0;
        }

        // Only an unclipped deal needs the clip-coupon text; for a clipped deal this string stays
        // null, and the view-products text is used in its place.
        if ((dirtyFlags & 0x10L) != 0) {



                // read String.format(@string/clip_coupon_for_s, model.name)
                stringFormatClipCouponForModelName = java.lang.String.format(btnClipDeal.getResources().getString(R.string.clip_coupon_for_s), modelName);
        }

        if ((dirtyFlags & 0x9L) != 0) {



                // read model.isClipped ? @string/view_products : String.format(@string/clip_coupon_for_s, model.name)
                modelIsClippedViewProductsStringFormatClipCouponForModelName = modelIsClipped ? btnClipDeal.getResources().getString(R.string.view_products) : stringFormatClipCouponForModelName;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
            // Content descriptions are set only when the build SDK is 4 or higher, while the other
            // view updates run at every level.
            this.btnClipDeal.setContentDescription(modelIsClippedViewProductsStringFormatClipCouponForModelName);
            this.imageBuyAgain.setContentDescription(stringFormatBuyAgainModelName);
            }
            // The button gets the unboxed clip state, and its content description names the action
            // a tap will perform.
            this.btnClipDeal.setClipped(modelIsClipped);
            com.gg.uma.databinding.DataBindingAdapter.isVisible(this.imageBuyAgain, imageBuyAgainModelShowBuyAgainViewVISIBLEViewGONE);
            // The image URL is passed unchanged, so it is null when the model or its URL is
            // missing.
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivDealImage, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealDesc, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealExpiry, ModelExpiryStringFormatDealRewardExpire);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealName, modelName);
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty name hides the name view.
            // For example, a name of "" hides it, and a name of "Eggs" shows it.
            this.tvDealName.setVisibility(modelNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealPrice, modelPriceUnit);
        }
        // The callbacks are final and never change, so they are attached only on a full
        // invalidation; the root row gets callback 1 and the clip button gets callback 2.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.allCouponItemRootLayout, mCallback69);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnClipDeal, mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // model
        com.gg.uma.feature.deals.uimodel.DealUiModel model = mModel;
        // position
        java.lang.Integer position = mPosition;



        // sourceId is the id each callback was built with: 1 for a row tap and 2 for a clip-button
        // tap. With no listener set, a tap does nothing. The model and position are read at tap
        // time, so the latest values are passed even before a rebind runs.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A row tap is labelled with a fixed action string.
                    listener.onClick(model, position, "OFFER_CARD_DETAILS", callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // A clip tap is labelled with the clip_deal string resource, which is looked
                    // up from the button's resources on each tap.
                    listener.onClick(model, position, btnClipDeal.getResources().getString(R.string.clip_deal), callbackArg_0);
                }
                break;
            }
        }
    }
}
