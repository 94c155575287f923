/*
 * Binds a promo small-card layout to a PromoSmallCardUiModel. The header, sub-header and coupon
 * texts come from the model, and taps on the banner image or the coupon button go to an OnClick
 * listener along with the model and its coupon. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views the set bits cover. Click listeners are attached once, on a
 * full-invalidate pass, and read the current model and listener when the tap happens.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class ViewholderPromoSmallCardBindingImpl extends ViewholderPromoSmallCardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The logo view has a layout id rather than a binding expression, so mapBindings finds it
        // by id and puts it in slot 4 of the five-slot array. Slots 0 to 3 hold the card, header,
        // sub-header and coupon views.
        sViewsWithIds.put(R.id.iv_promo_delivery_type_logo, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    /**
     * This is the banner-image tap handler, built with source id 1. The handler declared above it
     * uses source id 2 for the coupon button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public ViewholderPromoSmallCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots mapBindings fills from the layout; sViewsWithIds
        // places the logo view, which has no binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderPromoSmallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange ignoring every
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that marked these four views for mapBindings. The logo view was found by
        // id, so it is left alone.
        this.btnPromoSmallCardCoupon.setTag(null);
        this.ivPromoBannerSmallCard.setTag(null);
        this.tvDashboardHelpSubHeader.setTag(null);
        this.tvPromoSmallCardHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 choose the case in _internalCallbackOnClick. The listener objects are
        // created here but are attached to views only in executeBindings.
        mCallback150 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x8, so the first executeBindings sets all
        // three texts and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the listener block directly and the text block through its 0x9 mask,
                // so one bit covers every step of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only change (0x4) that updates
            // no view.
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
        // fails at the cast with ClassCastException.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel Model) {
        // Any model assignment, null included, sets bit 0x1 and so re-runs the text block. A null
        // model clears all three texts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is stored with no dirty bit, no notification and no rebind. No binding or click
        // handler here reads it.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 matches no block in executeBindings, so this rebind changes no view. The new
            // listener still takes effect because the click handlers read mItemClickListener at
            // tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel model = mModel;
        java.lang.String modelSubHeader = null;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        java.lang.String modelCoupon = null;
        java.lang.String modelHeader = null;

        // Runs when the model changed (0x1) or on a full invalidate (0x8). With a null model the
        // three strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.subHeader
                    modelSubHeader = model.getSubHeader();
                    // read model.coupon
                    modelCoupon = model.getCoupon();
                    // read model.header
                    modelHeader = model.getHeader();
                }
        }
        // Runs only on a full invalidate, such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnPromoSmallCardCoupon, mCallback151);
            InstrumentationCallbacks.setOnClickListenerCalled(this.ivPromoBannerSmallCard, mCallback150);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPromoSmallCardCoupon, modelCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardHelpSubHeader, modelSubHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoSmallCardHeader, modelHeader);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the banner image.
            case 1: {
                // localize variables for thread safety
                // model
                com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel model = mModel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.getCoupon()
                java.lang.String modelCoupon = null;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelCoupon = model.getCoupon();
                }
                // The listener is called only when both the listener and the model are non-null;
                // otherwise the tap does nothing. The position argument is always 0, not
                // mPosition. Example: for a model with coupon "X", the call is onClick(model, 0,
                // "X", view).
                if (itemClickListenerJavaLangObjectNull && modelJavaLangObjectNull) {




                    itemClickListener.onClick(model, 0, modelCoupon, callbackArg_0);
                }
                break;
            }
            // Source id 2 is the coupon button. The call is the same as in case 1, so the listener
            // can tell the two views apart only by the view argument.
            case 2: {
                // localize variables for thread safety
                // model
                com.gg.uma.feature.deals.uimodel.PromoSmallCardUiModel model = mModel;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // model.getCoupon()
                java.lang.String modelCoupon = null;
                // itemClickListener
                com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
                // model != null
                boolean modelJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelCoupon = model.getCoupon();
                }
                if (itemClickListenerJavaLangObjectNull && modelJavaLangObjectNull) {




                    itemClickListener.onClick(model, 0, modelCoupon, callbackArg_0);
                }
                break;
            }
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
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
