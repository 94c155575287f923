/*
 * Binds a large promo card. The model's image URL, header, subheader and coupon text go into the
 * banner image, two text views and the coupon button. Clicks on the banner or the button are
 * reported through the item click listener. Setters mark bits in a dirty mask (0x1 model, 0x4
 * listener, 0x8 full refresh) and request a rebind, and executeBindings copies only what those
 * bits cover. Two click wrappers made in the constructor route both views to
 * _internalCallbackOnClick, which reads the current model and listener at click time.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderPromoBigCardBindingImpl extends ViewholderPromoBigCardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. Only the guideline is found by id, into slot 5; slots 0 to 4
     * hold the root and the other bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_for_coupon_code, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback144, with source id 1, serves the banner image; mCallback145, with source id 2,
     * serves the coupon button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;

    public ViewholderPromoBigCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderPromoBigCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 banner, 2 header, 3 subheader, 4 button and 5 guideline, with slot 0 as
        // the root layout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.btnPromoCouponNavigation.setTag(null);
        this.ivPromoBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDealBigCardHeader.setTag(null);
        this.tvDealBigCardSubHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is bit 0x8, which the 0x9 mask in executeBindings also treats as a
            // model change.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 105, 46 or 81 returns false.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel) variable);
        } else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Sets no dirty bit and requests no rebind, since position is read by neither binding nor
        // clicks.
        this.mPosition = Position;
    }

    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        // Sets bit 0x4, which no block in executeBindings tests on its own. The new listener still
        // applies because clicks read mItemClickListener when they happen.
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel model = mModel;
        java.lang.String modelGetSubHeader = null;
        java.lang.String modelGetImageUrl = null;
        java.lang.String modelCoupon = null;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        java.lang.String modelHeader = null;

        // Mask 0x9 means the model changed or a full refresh was requested. With a null model all
        // four strings stay null and are passed to the views as null.
        if ((dirtyFlags & 0x9L) != 0) {


            if (model != null) {
                // read model.getImageUrl()
                modelGetImageUrl = model.getImageUrl();
                // read model.getSubHeader()
                modelGetSubHeader = model.getSubHeader();
                // read model.getCoupon()
                modelCoupon = model.getCoupon();
                // read model.getHeader()
                modelHeader = model.getHeader();
            }
        }
        // The wrappers never change, so they are attached through the instrumentation helper only
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnPromoCouponNavigation, mCallback145);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.ivPromoBanner, mCallback144);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPromoCouponNavigation, modelCoupon);
            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivPromoBanner, modelGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealBigCardHeader, modelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealBigCardSubHeader, modelGetSubHeader);
            // The header doubles as the banner's content description, and it is set only when
            // getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivPromoBanner.setContentDescription(modelHeader);
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources call onClick the same way, passing the model, 0, the coupon text and the
        // clicked view. A null model or listener makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel model = mModel;
                com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
                if (itemClickListener != null && model != null) {
                    itemClickListener.onClick(model, 0, model.getCoupon(), callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gg.uma.feature.deals.uimodel.PromoLargeCardUiModel model = mModel;
                com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
                if (itemClickListener != null && model != null) {
                    itemClickListener.onClick(model, 0, model.getCoupon(), callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
