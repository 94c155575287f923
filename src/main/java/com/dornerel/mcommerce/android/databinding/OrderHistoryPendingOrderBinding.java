/*
 * Declares the binding for a pending-order card: it holds references to the card's nineteen views,
 * from the order texts to the edit and cancel controls, plus one bindable order, and supplies
 * inflate and bind factories for the order_history_pending_order layout. A concrete subclass
 * implements setOrder and pushes the order into these views. Callers reach the views through the
 * public final fields once the layout is inflated or bound.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.order.OrderDetails;

public abstract class OrderHistoryPendingOrderBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView bone;
    @NonNull
    public final TextView cancelOrder;
    @NonNull
    public final TextView deliverToTxt;
    @NonNull
    public final TextView deliveryAddress;
    @NonNull
    public final TextView deliveryAttendance;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final View dividerLineTwo;
    @NonNull
    public final Button editButton;
    @NonNull
    public final ImageView editPencilImageView;
    @NonNull
    public final TextView estimatedTotalLabel;
    @NonNull
    public final TextView estimatedTotalValue;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CardView layoutEditOrder;
    @NonNull
    public final TextView orderInfoDate;
    @NonNull
    public final TextView orderInfoTxt;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderPlacedDate;
    @NonNull
    public final View orderStatusCard;
    @NonNull
    public final ConstraintLayout orderStatusContainer;
    /**
     * Changed through setOrder; getOrder returns whatever was last stored, or null.
     */
    @Bindable
    protected OrderDetails mOrder;

    /**
     * The view arguments must arrive in this exact order, since each is assigned straight to the
     * matching field.
     */
    protected OrderHistoryPendingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bone, TextView cancelOrder, TextView deliverToTxt, TextView deliveryAddress,
            TextView deliveryAttendance, View dividerLine, View dividerLineTwo, Button editButton,
            ImageView editPencilImageView, TextView estimatedTotalLabel, TextView estimatedTotalValue,
            Guideline guideline, CardView layoutEditOrder, TextView orderInfoDate, TextView orderInfoTxt,
            TextView orderNumber, TextView orderPlacedDate, View orderStatusCard,
            ConstraintLayout orderStatusContainer) {
        // The base class receives the local field count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bone = bone;
        this.cancelOrder = cancelOrder;
        this.deliverToTxt = deliverToTxt;
        this.deliveryAddress = deliveryAddress;
        this.deliveryAttendance = deliveryAttendance;
        this.dividerLine = dividerLine;
        this.dividerLineTwo = dividerLineTwo;
        this.editButton = editButton;
        this.editPencilImageView = editPencilImageView;
        this.estimatedTotalLabel = estimatedTotalLabel;
        this.estimatedTotalValue = estimatedTotalValue;
        this.guideline = guideline;
        this.layoutEditOrder = layoutEditOrder;
        this.orderInfoDate = orderInfoDate;
        this.orderInfoTxt = orderInfoTxt;
        this.orderNumber = orderNumber;
        this.orderPlacedDate = orderPlacedDate;
        this.orderStatusCard = orderStatusCard;
        this.orderStatusContainer = orderStatusContainer;
    }

    /**
     * Implementations store the order and request a rebind so the views pick it up.
     */
    public abstract void setOrder(@Nullable OrderDetails order);

    @Nullable
    public OrderDetails getOrder() {
        return mOrder;
    }

    /**
     * Convenience form that passes the default binding component.
     */
    @NonNull
    public static OrderHistoryPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToRoot false the caller must add the returned root view to a parent itself.
     */
    @Deprecated
    @NonNull
    public static OrderHistoryPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryPendingOrderBinding>inflateInternal(inflater, R.layout.order_history_pending_order,
                root, attachToRoot, component);
    }
    
    /**
     * Inflates without a parent, so no parent layout parameters are applied to the root view.
     */
    @NonNull
    public static OrderHistoryPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static OrderHistoryPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderHistoryPendingOrderBinding>inflateInternal(inflater, R.layout.order_history_pending_order,
                null, false, component);
    }
    
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static OrderHistoryPendingOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static OrderHistoryPendingOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from order_history_pending_order.
        return (OrderHistoryPendingOrderBinding)bind(component, view, R.layout.order_history_pending_order);
    }
}
