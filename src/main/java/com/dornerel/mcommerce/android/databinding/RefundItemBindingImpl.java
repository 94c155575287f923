/*
 * Fills one refund order row from a RefundOrder: delivery type, date, order number, formatted
 * total, store banner image and the row's content description. setOrder and setPosition each store
 * their value, set a dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits; when the order bit or the full-invalidation bit is set, it reads all six order properties
 * and writes them to the views together. The order is not observed, so changes inside it reach the
 * views only when setOrder is called again or the binding is invalidated.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.refund_item.
 */
public class RefundItemBindingImpl extends RefundItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The eight ids take slots 1 to 8 after the root in slot 0, which gives the 9-entry array
        // passed to mapBindings.
        sViewsWithIds.put(R.id.bannerImage, 1);
        sViewsWithIds.put(R.id.barrier4, 2);
        sViewsWithIds.put(R.id.deliveryDateText, 3);
        sViewsWithIds.put(R.id.deliveryTypeText, 4);
        sViewsWithIds.put(R.id.itemParentLayout, 5);
        sViewsWithIds.put(R.id.orderIdText, 6);
        sViewsWithIds.put(R.id.orderTotalText, 7);
        sViewsWithIds.put(R.id.rightArrowImage, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RefundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RefundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed slots, so neither variable is watched for property changes;
        // slots 1 to 8 are cast in the order the superclass constructor declares its views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x5 mask, so a full invalidation rewrites every view even when no
                // order is set.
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
        if (BR.order == variableId) {
            setOrder((com.dornerel.mcommerce.android.model.RefundOrder) variable);
        }
        else if (BR.position == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing.
            setPosition(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.dornerel.mcommerce.android.model.RefundOrder order) {
        this.mOrder = order;
        synchronized(this) {
            // Bit 0x1 is in the 0x5 mask, so each setOrder call rewrites all six values, even if
            // only one of them changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a pass caused by setPosition alone changes no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.model.RefundOrder order = mOrder;
        // These defaults stay in place when the order is null: every text is null and the image
        // resource id is 0.
        java.lang.String orderDisplayDeliveryType = null;
        java.lang.String orderDisplayDate = null;
        java.lang.String orderOrderId = null;
        java.lang.String orderFormattedTotal = null;
        java.lang.String orderContentDescriptionText = null;
        int orderStoreBannerImage = 0;
        // 0x5 is 0x4 | 0x1, meaning full invalidation or a new order.
        if ((dirtyFlags & 0x5L) != 0) {
            if (order != null) {
                // read order.displayDeliveryType
                orderDisplayDeliveryType = order.getDisplayDeliveryType();
                // read order.displayDate
                orderDisplayDate = order.getDisplayDate();
                // read order.orderId
                orderOrderId = order.getOrderId();
                // read order.formattedTotal
                orderFormattedTotal = order.getFormattedTotal();
                // read order.contentDescriptionText
                orderContentDescriptionText = order.getContentDescriptionText();
                // read order.storeBannerImage
                orderStoreBannerImage = order.getStoreBannerImage();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTypeText, orderDisplayDeliveryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDateText, orderDisplayDate);
            // The order id is formatted into the order_history_order_number string resource, so
            // the shown text comes from that format rather than the raw id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, this.orderIdText.getResources().getString(R.string.order_history_order_number, orderOrderId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalText, orderFormattedTotal);
            // The banner is an int resource id taken from the order; with a null order, 0 is
            // passed.
            this.bannerImage.setImageResource(orderStoreBannerImage);
            // Runs only when the build SDK level is at least 4; the description goes on the row's
            // ConstraintLayout rather than on a single text view.
            if(getBuildSdkInt() >= 4) {
                this.itemParentLayout.setContentDescription(orderContentDescriptionText);
            }
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
