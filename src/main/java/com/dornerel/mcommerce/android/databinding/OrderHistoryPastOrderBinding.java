/*
 * Declares the binding for one past-order row: it exposes the row's divider and three text views
 * plus a bindable order, and offers inflate and bind factories tied to the
 * order_history_past_order layout. A concrete subclass implements setOrder to store the order and
 * refresh the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.order.OrderDetails;

public abstract class OrderHistoryPastOrderBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView estimatedTotal;
    /**
     * Set only through setOrder; read back by getOrder and by the subclass when binding.
     */
    @Bindable
    protected OrderDetails mOrder;
    @NonNull
    public final TextView orderDate;
    @NonNull
    public final TextView orderNumber;

    /**
     * The local field count tells the base class how many observable fields the subclass tracks.
     */
    protected OrderHistoryPastOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, TextView estimatedTotal, TextView orderDate, TextView orderNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.estimatedTotal = estimatedTotal;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
    }

    /**
     * Implementations must store the order in mOrder and schedule a rebind.
     */
    public abstract void setOrder(@Nullable OrderDetails order);

    @Nullable
    public OrderDetails getOrder() {
        return mOrder;
    }

    /**
     * Passes the default binding component, so callers need not supply one.
     */
    @NonNull
    public static OrderHistoryPastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static OrderHistoryPastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryPastOrderBinding>inflateInternal(inflater, R.layout.order_history_past_order,
                root, attachToRoot, component);
    }
    
    @NonNull
    public static OrderHistoryPastOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static OrderHistoryPastOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the view detached from any parent.
        return ViewDataBinding.<OrderHistoryPastOrderBinding>inflateInternal(inflater, R.layout.order_history_past_order,
                null, false, component);
    }
    
    public static OrderHistoryPastOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static OrderHistoryPastOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from order_history_past_order.
        return (OrderHistoryPastOrderBinding)bind(component, view, R.layout.order_history_past_order);
    }
}
