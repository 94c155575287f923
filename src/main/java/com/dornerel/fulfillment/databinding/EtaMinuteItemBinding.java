/*
 * Declares the binding for eta_minute_item: the minute text, its container and the ETADataObject
 * variable behind them. Both inflate methods and bind go through the default binding component
 * with R.layout.eta_minute_item. The concrete subclass fills the views and implements setItem.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Item binding of eta_minute_item: one minute choice of the arrival time list.
 */
public abstract class EtaMinuteItemBinding extends ViewDataBinding {
    /**
     * The minute text, which callers reach directly after inflating.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnMinSelect;
    /**
     * The container around the minute text.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout minItemContainer;
    /**
     * The last item set; it is null until set, and getItem returns it as it is.
     */
    @Bindable
    protected com.dornerel.fulfillment.dugarrival.model.ETADataObject mItem;

    /**
     * Both views come already found in the inflated tree, text first and container second.
     */
    protected EtaMinuteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnMinSelect
        , androidx.constraintlayout.widget.ConstraintLayout minItemContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMinSelect = btnMinSelect;
        this.minItemContainer = minItemContainer;
    }

    @Nullable
    public com.dornerel.fulfillment.dugarrival.model.ETADataObject getItem() {
        return mItem;
    }

    /**
     * Left to the subclass; getItem returns whatever mItem holds.
     */
    public abstract void setItem(@Nullable com.dornerel.fulfillment.dugarrival.model.ETADataObject item);

    @NonNull
    public static EtaMinuteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EtaMinuteItemBinding>inflateInternal(inflater, R.layout.eta_minute_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EtaMinuteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and without attaching.
        return ViewDataBinding.<EtaMinuteItemBinding>inflateInternal(inflater, R.layout.eta_minute_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EtaMinuteItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from eta_minute_item.
        return (EtaMinuteItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.eta_minute_item);
    }
}
