/*
 * Implements the store-service binding with a two-bit dirty mask: 0x1 when the service model
 * changes and 0x2 for a full invalidate. setServiceData stores the model, sets 0x1, notifies
 * observers and requests a rebind. executeBindings takes and clears the mask under the object
 * lock. If either bit is set, it copies the model's title into the text view and passes its icon
 * value to DataBindingAdapter.setDrawableImage for the image view. The class has no click handling
 * and tracks no observable fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderServicesAmnetiesBindingImpl extends ViewholderServicesAmnetiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so mapBindings fills the three slots without id lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderServicesAmnetiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout, the icon and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderServicesAmnetiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon and slot 2 the title; slot 0 is the root layout, taken below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAmnetiesIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmnetiesTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so both views are set even before any service data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 check in executeBindings, so a full invalidate
                // redraws both the icon and the title.
                mDirtyFlags = 0x2L;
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
        // Only id 724 is accepted. Any other id returns false and sets nothing.
        if (724 == variableId) {
            setServiceData((com.gg.uma.feature.storedetails.StoreServicesUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceData(@Nullable com.gg.uma.feature.storedetails.StoreServicesUiModel ServiceData) {
        this.mServiceData = ServiceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 0x1 bit set above is what makes the next executeBindings read this model.
        notifyPropertyChanged(724);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so a setter that runs mid-bind leaves
            // its bit set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceDataServiceTitle = null;
        // Keeps its default of 0 when the model is null, so a null model hands 0 and a null title
        // to the adapters.
        int serviceDataServiceIcon = 0;
        com.gg.uma.feature.storedetails.StoreServicesUiModel serviceData = mServiceData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (serviceData != null) {
                    // read serviceData.serviceTitle
                    serviceDataServiceTitle = serviceData.getServiceTitle();
                    // read serviceData.serviceIcon
                    serviceDataServiceIcon = serviceData.getServiceIcon();
                }
        }
        // Reads and writes use the same 0x3 mask. For example, after setServiceData the mask is
        // 0x1, and 0x1 & 0x3 is 1, so both views update; a mask of 0 skips this step entirely.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setDrawableImage(this.ivAmnetiesIcon, serviceDataServiceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmnetiesTitle, serviceDataServiceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceData
        flag 1 (0x2L): null
    flag mapping end*/
}
