/*
 * Declares the typed view handle for the viewholder_order_summary layout. It exposes twelve public
 * final view fields for the order-progress icons, separators, texts and the details button, plus
 * two bindable variables: an OrderStatusUiModel and an OnClick listener. Every static inflate and
 * bind overload ends in the data binding library's inflateInternal or bind with that one layout
 * id. Because this class is abstract, the object returned is always a concrete subclass. Callers
 * inflate or bind first, then call setModel and setItemClickListener, and the subclass turns those
 * calls into view updates.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel;
import com.dornerel.mcommerce.android.R;

/**
 * Base class for the order summary card binding; the abstract setters leave dirty-flag tracking
 * and rebinding to the subclass.
 */
public abstract class ViewholderOrderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnViewDetails;

    @NonNull
    public final ConstraintLayout clOrderSummary;

    @NonNull
    public final AppCompatImageView ivOrderDelivery;

    @NonNull
    public final AppCompatImageView ivOrderDone;

    @NonNull
    public final AppCompatImageView ivOrderPlaced;

    @NonNull
    public final AppCompatImageView ivOrderWarehouse;

    @NonNull
    public final View separatorDelivery;

    @NonNull
    public final View separatorOrderPlaced;

    @NonNull
    public final View separatorWarehouse;

    @NonNull
    public final AppCompatTextView tvOrderNumber;

    @NonNull
    public final AppCompatTextView tvOrderSummaryDetails;

    @NonNull
    public final AppCompatTextView tvOrderSummaryHeader;

    /**
     * Holds the value last passed to setModel; getModel returns it, and the subclass reads it both
     * when binding views and when a click arrives.
     */
    @Bindable
    protected OrderStatusUiModel mModel;

    /**
     * Holds the value last passed to setItemClickListener; the subclass reads it only at click
     * time, not while binding.
     */
    @Bindable
    protected OnClick mItemClickListener;

    /**
     * Receives views the subclass has already located in the inflated hierarchy and stores them
     * once; _localFieldCount goes to the base class, and the subclass passes 0 because it observes
     * no fields.
     */
    protected ViewholderOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnViewDetails, ConstraintLayout clOrderSummary, AppCompatImageView ivOrderDelivery
        , AppCompatImageView ivOrderDone, AppCompatImageView ivOrderPlaced, AppCompatImageView ivOrderWarehouse
        , View separatorDelivery, View separatorOrderPlaced, View separatorWarehouse
        , AppCompatTextView tvOrderNumber, AppCompatTextView tvOrderSummaryDetails, AppCompatTextView tvOrderSummaryHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewDetails = btnViewDetails;
        this.clOrderSummary = clOrderSummary;
        this.ivOrderDelivery = ivOrderDelivery;
        this.ivOrderDone = ivOrderDone;
        this.ivOrderPlaced = ivOrderPlaced;
        this.ivOrderWarehouse = ivOrderWarehouse;
        this.separatorDelivery = separatorDelivery;
        this.separatorOrderPlaced = separatorOrderPlaced;
        this.separatorWarehouse = separatorWarehouse;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderSummaryDetails = tvOrderSummaryDetails;
        this.tvOrderSummaryHeader = tvOrderSummaryHeader;
    }

    /**
     * Abstract so the implementation can also mark the model dirty and schedule a rebind, not just
     * store the value.
     */
    public abstract void setModel(@Nullable OrderStatusUiModel model);

    @Nullable
    public OrderStatusUiModel getModel() {
        return mModel;
    }

    public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

    @Nullable
    public OnClick getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Same as the four-argument overload, with the default binding component taken from
     * DataBindingUtil.
     */
    @NonNull
    public static ViewholderOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewholderOrderSummaryBinding>inflateInternal(inflater, R.layout.viewholder_order_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the result's root still has to be added to a
     * container by the caller.
     */
    @NonNull
    public static ViewholderOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewholderOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, layout params on the layout's root element are not resolved against
        // any parent container.
        return ViewDataBinding.<ViewholderOrderSummaryBinding>inflateInternal(inflater, R.layout.viewholder_order_summary, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from viewholder_order_summary, using the default
     * component; the layout id is passed along so the library picks the matching binding.
     */
    public static ViewholderOrderSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewholderOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderOrderSummaryBinding)bind(component, view, R.layout.viewholder_order_summary);
    }
}
