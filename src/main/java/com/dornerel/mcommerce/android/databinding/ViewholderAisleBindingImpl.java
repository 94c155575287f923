/*
 * Binds one aisle card. The aisle data's name goes to the text view, the data itself goes to
 * DataBindingAdapter.bindAisleImage for the image, and taps on the card container reach the click
 * listener with the data and position. Each setter stores its value, sets a dirty bit under the
 * object lock, notifies its property id and requests a rebind. executeBindings takes and clears
 * those bits and updates only the views whose inputs are flagged. The click callback is created
 * once and handed to the container only on a full-invalidate pass, while position and listener are
 * read at tap time.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderAisleBindingImpl extends ViewholderAisleBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public ViewholderAisleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the tagged views of the root, and the private
        // constructor casts slots 0, 1 and 2 to the card, the image and the name views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderAisleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dornerel.coreui.customviews.CoreCheckableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Mapping is finished, so the tags used to find these views are cleared.
        this.aisleContainer.setTag(null);
        this.ivAisle.setTag(null);
        this.textAisleName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is part of both masks tested in
                // executeBindings, so one full pass redoes everything the other bits would have
                // triggered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps binding variable ids to setters, and any other id returns false with nothing
        // stored. A value of the wrong type fails the cast with ClassCastException.
        if (639 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (786 == variableId) {
            setAisleData((com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData) variable);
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
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }
    @Override
    public void setAisleData(@Nullable com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData AisleData) {
        this.mAisleData = AisleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(786);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Read and reset under the lock, so a setter that runs during this pass sets a fresh
            // bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pos = mPos;
        com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData aisleData = mAisleData;
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;
        java.lang.String aisleDataAisleName = null;

        // 0xa is aisleData (0x2) or full invalidation (0x8). After only setAisleData, dirtyFlags
        // is 0x2: 0x2 & 0xa is nonzero, so the name and image update, while 0x2 & 0x8 is zero and
        // the click setup is skipped. Bits 0x1 and 0x4 are not tested here, because pos and the
        // listener are read at tap time.
        if ((dirtyFlags & 0xaL) != 0) {


                // With null aisleData the name stays null, and null is passed to the image
                // adapter.
                if (aisleData != null) {
                    // read aisleData.aisleName
                    aisleDataAisleName = aisleData.getAisleName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes the container and the shared callback to
            // InstrumentationCallbacks.setOnClickListenerCalled, once per full pass.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.aisleContainer, mCallback124);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.bindAisleImage(this.ivAisle, aisleData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAisleName, aisleDataAisleName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pos
        java.lang.Integer pos = mPos;
        // aisleData
        com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData aisleData = mAisleData;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.gg.uma.base.listener.OnClick itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // A tap with no listener set does nothing.
        if (itemClickListenerJavaLangObjectNull) {





            // pos is unboxed here, so it must be set before a tap whenever a listener is present;
            // aisleData may be null.
            itemClickListener.onClick(aisleData, pos.intValue(), "test", this.aisleContainer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): aisleData
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
