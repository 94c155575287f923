/*
 * Binds one past-order row. setOrder stores the order and marks it dirty, and executeBindings
 * later shows the order's formatted total, number and date, also wrapping total and number in
 * string resources for content descriptions. Nothing is observed, so a change inside an existing
 * order reaches the views only after setOrder or invalidateAll.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class OrderHistoryPastOrderBindingImpl extends OrderHistoryPastOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is found by its id and placed in slot 4 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderHistoryPastOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 date, 2 total, 3 number, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderHistoryPastOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since no observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.estimatedTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDate.setTag(null);
        this.orderNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is inside the 0x3 mask, so the first executeBindings sets every view.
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
        // 456: order
        if (456 == variableId) {
            // A value that is not an OrderDetails throws ClassCastException here.
            setOrder((com.dornerel.mcommerce.android.model.order.OrderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dornerel.mcommerce.android.model.order.OrderDetails Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying the order id lets listeners on this binding see the new value.
        notifyPropertyChanged(456);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderFormattedTotal = null;
        java.lang.String estimatedTotalResourcesGetEstimatedTotalResourcesFormatOrderFormattedTotal = null;
        java.lang.String orderFormattedOrderNumber = null;
        java.lang.String orderNumberResourcesGetOrderNumberResourcesFormatOrderFormattedOrderNumber = null;
        android.content.res.Resources estimatedTotalResources = null;
        com.dornerel.mcommerce.android.model.order.OrderDetails order = mOrder;
        android.content.res.Resources orderNumberResources = null;
        java.lang.String orderDisplayDateTimePastOrder = null;

        // 0x3 covers the order bit (0x1) and the invalidate bit (0x2); after setOrder the flags
        // are 0x1, and 0x1 & 0x3 is 1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the three fields stay null and the text views below are set to
                // null.
                if (order != null) {
                    // read order.formattedTotal
                    orderFormattedTotal = order.getFormattedTotal();
                    // read order.formattedOrderNumber
                    orderFormattedOrderNumber = order.getFormattedOrderNumber();
                    // read order.displayDateTimePastOrder
                    orderDisplayDateTimePastOrder = order.getDisplayDateTimePastOrder();
                }

                // read estimatedTotal.resources
                estimatedTotalResources = estimatedTotal.getResources();
                // read estimatedTotal.resources.getString(R.string.order_history_estimated_total_text, order.formattedTotal)
                estimatedTotalResourcesGetEstimatedTotalResourcesFormatOrderFormattedTotal = estimatedTotalResources.getString(R.string.order_history_estimated_total_text, orderFormattedTotal);
                // read orderNumber.resources
                orderNumberResources = orderNumber.getResources();
                // read orderNumber.resources.getString(R.string.order_history_order_number, order.formattedOrderNumber)
                orderNumberResourcesGetOrderNumberResourcesFormatOrderFormattedOrderNumber = orderNumberResources.getString(R.string.order_history_order_number, orderFormattedOrderNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visible text is the raw formatted value; only the content description adds the
            // resource wording around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTotal, orderFormattedTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, orderDisplayDateTimePastOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderFormattedOrderNumber);
            // Content descriptions are set only when the build SDK int is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.estimatedTotal.setContentDescription(estimatedTotalResourcesGetEstimatedTotalResourcesFormatOrderFormattedTotal);
                this.orderNumber.setContentDescription(orderNumberResourcesGetOrderNumberResourcesFormatOrderFormattedOrderNumber);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
