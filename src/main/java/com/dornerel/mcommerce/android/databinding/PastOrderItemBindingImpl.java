/*
 * Binds one past order's OrderDetails into a card row, writing its order number, date and time,
 * address and estimated total into four text views. Setting the order, directly or through
 * setVariable, raises a dirty flag and asks for a rebind, and executeBindings later reads the
 * order once and writes all four texts together. The constructor calls invalidateAll, so a first
 * pass runs even before any order is set. The guideline and the two label views are looked up but
 * never bound.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class PastOrderItemBindingImpl extends PastOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, with their slots in the bindings array (5 to
     * 7). The bound views take slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.addressLabel, 6);
        sViewsWithIds.put(R.id.estimatedTotalLabel, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PastOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each view the layout holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PastOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings finds the bound views by the tags data binding gives them; those tags are
        // cleared once the views are stored in their fields.
        this.addressValue.setTag(null);
        this.dateTimeTv.setTag(null);
        this.estimatedTotalValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        setRootTag(root);
        // Without this call nothing would be drawn until setOrder runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 by itself still satisfies the 0x3 test in executeBindings, so every
                // text is written, with a null order if none has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 456 is the variable id that setOrder itself notifies. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (456 == variableId) {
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
            // Marking the flag under the lock keeps it from being lost while executeBindings swaps
            // the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(456);
        // This only schedules a pass; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking a copy of the flags and zeroing them under the lock means a change made while binding
     * sets a fresh flag and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderGetOrderId = null;
        com.dornerel.mcommerce.android.model.order.OrderDetails order = mOrder;
        java.lang.String ordereGetStatuse = null;
        boolean orderDisplayDateTimeAddressAddress2 = false;
        java.lang.String orderAddressAddress2 = null;
        java.lang.String orderAddressAddress1 = null;
        com.dornerel.mcommerce.android.model.checkout.Address orderAddress = null;
        java.lang.String orderGetFormattedTotal = null;
        java.lang.String orderDisplayDateTime = null;
        java.lang.String addressAddressAddress2AddressAddress1AddressAddress2 = null;
        java.lang.Boolean orderGetOrderIdEqualsNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order skips every read. Date and total then bind as null, while order id
                // and address fall back below.
                if (order != null) {
                    // read order.displayDateTime
                    orderDisplayDateTime = order.getDisplayDateTime();
                    // read order.orderId
                    orderGetOrderId = order.getOrderId();
                    // read order.address
                    orderAddress = order.getAddress();
                    // read order.formattedTotal
                    orderGetFormattedTotal = order.getFormattedTotal();
                }


                // read order.orderId == null
                orderGetOrderIdEqualsNull = (orderGetOrderId) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderGetOrderIdEqualsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // With no address both parts stay null, and the address text is then set to "" by
                // the check below.
                if (orderAddress != null) {
                    // read order.address.address2
                    orderAddressAddress2 = orderAddress.getAddress2();
                    // read order.address.address1
                    orderAddressAddress1 = orderAddress.getAddress1();
                }


                // read ((order.address.address1) + (" ")) + (order.address.address2)
                addressAddressAddress2AddressAddress1AddressAddress2 = (orderAddress == null) ? null : ((orderAddressAddress1 == null) ? ("") : (orderAddressAddress1)) + ((orderAddressAddress2 == null) ? ("") : ((" ") + (orderAddressAddress2)));

                // read ((order.address.address1) + (" ")) + (order.address.address2) == null
                orderDisplayDateTimeAddressAddress2 = (addressAddressAddress2AddressAddress1AddressAddress2) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDisplayDateTimeAddressAddress2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ((order.address.address1) + (" ")) + (order.address.address2) == null ? "" : ((order.address.address1) + (" ")) + (order.address.address2)
                ordereGetStatuse = ((orderDisplayDateTimeAddressAddress2) ? ("") : (addressAddressAddress2AddressAddress1AddressAddress2));
                // read order.orderId == null ? "" : order.orderId
                orderGetOrderId = ((orderGetOrderIdEqualsNull) ? ("") : (orderGetOrderId));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressValue, ordereGetStatuse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, orderDisplayDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTotalValue, orderGetFormattedTotal);
            // The order id goes into the order_history_order_number string, with "" used when the
            // id is null. Example: address1 "12 Main St" with address2 "Apt 4" gives "12 Main St
            // Apt 4", and with a null address2 it gives "12 Main St".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderNumber.getResources().getString(R.string.order_history_order_number, orderGetOrderId));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
