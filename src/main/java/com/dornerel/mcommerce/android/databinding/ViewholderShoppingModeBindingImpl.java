/*
 * Fills the shopping mode row from a ShoppingModeUiData and sends clicks on three views to an
 * OnClick listener. Each setter stores the model or the listener, marks a dirty bit and requests a
 * rebind. executeBindings sets the reserve button's visibility and text and passes the model to
 * adapters that fill the address and mode texts. The click handlers are attached only on a full
 * refresh. Each handler reads the current model and listener when the click happens. No fields are
 * observed, so changes inside the model show only after setModel is called again.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class ViewholderShoppingModeBindingImpl extends ViewholderShoppingModeBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider and the arrow are found by id, in slots 6 and 7; slots 0 to 5 hold the
        // views that carry binding tags.
        sViewsWithIds.put(R.id.divider_user_profile, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewholderShoppingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderShoppingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange ignores every change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnReserveTime.setTag(null);
        this.clPickUpDetails.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.rootTvShoppingMode.setTag(null);
        this.tvShoppingAddress.setTag(null);
        this.tvShoppingMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Called after the handlers exist, because the full-refresh bit 0x4 makes the first pass
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, so it refreshes the model views and also attaches the
                // click handlers.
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
        boolean variableSet = true;
        // Ids other than 105 and 81 are not variables of this layout and return false.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData) variable);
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
    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so the rebind changes no view; the
            // new listener takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelShowReserveTime = null;
        java.lang.String timeSlot = null;
        boolean timeSlotIsEmpty = false;
        com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData model = mModel;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        java.lang.String timeSlotIsEmptyTvShoppingModeAndroidResourcesGetStringRStringShoppingModeReserveATimeTimeSlot = null;

        // Mask 0x5 covers setModel (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.timeSlot
                    timeSlot = model.getTimeSlot();
                    // read model.showReserveTime
                    modelShowReserveTime = model.getShowReserveTime();
                }


                // A null time slot leaves timeSlotIsEmpty false, so the button text set below is
                // null too.
                if (timeSlot != null) {
                    // read model.timeSlot.isEmpty()
                    timeSlotIsEmpty = timeSlot.isEmpty();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(timeSlotIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.timeSlot.isEmpty() ? (btnReserveTime.getResources().getString(R.string.shopping_mode_reserve_a_time)) : (model.timeSlot)
                timeSlotIsEmptyTvShoppingModeAndroidResourcesGetStringRStringShoppingModeReserveATimeTimeSlot = ((timeSlotIsEmpty) ? (btnReserveTime.getResources().getString(R.string.shopping_mode_reserve_a_time)) : (timeSlot));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // modelShowReserveTime is passed as null when the model is null.
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setVisibility(this.btnReserveTime, modelShowReserveTime);
            // Example: a time slot of "" shows the shopping_mode_reserve_a_time string, while a
            // non-empty slot such as "9-10" is shown as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReserveTime, timeSlotIsEmptyTvShoppingModeAndroidResourcesGetStringRStringShoppingModeReserveATimeTimeSlot);
            // These adapters get the whole model, which may be null.
            com.gg.uma.databinding.DataBindingAdapter.setShoppingModeAddress(this.tvShoppingAddress, model);
            com.gg.uma.databinding.DataBindingAdapter.setShoppingModeText(this.tvShoppingMode, model);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only under bit 0x4, so setModel alone never attaches the handlers again.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnReserveTime, mCallback5);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.ivUserAvatar, mCallback3);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.rootTvShoppingMode, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData model = mModel;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // An id not listed here does nothing.
        switch(sourceId) {
            case 2: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                // A click made before any listener is set is ignored.
                if (itemClickListenerJavaLangObjectNull) {



                    // The row click passes the view and the model with no action tag.
                    itemClickListener.onClick(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    // The reserve button sends the model, the constant 0, the RESERVE_A_TIME tag
                    // and the view.
                    itemClickListener.onClick(model, 0, "RESERVE_A_TIME", callbackArg_0);
                }
                break;
            }
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    // The avatar sends the MORE_INFO tag through the same four-argument onClick.
                    itemClickListener.onClick(model, 0, "MORE_INFO", callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
