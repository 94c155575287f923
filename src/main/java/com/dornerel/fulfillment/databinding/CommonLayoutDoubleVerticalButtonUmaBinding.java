/*
 * Declares the abstract binding for a layout that holds a primary AppCompatButton and a secondary
 * AppCompatTextView, together with the model and click listener bound to them. The concrete
 * setters live in the implementing class, and the getters here read the protected fields those
 * setters fill. The static inflate and bind methods all lead to
 * R.layout.common_layout_double_vertical_button_uma, using the default component from
 * DataBindingUtil when none is given.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonClickListener;
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel;

public abstract class CommonLayoutDoubleVerticalButtonUmaBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonPrimary;
    @NonNull
    public final AppCompatTextView buttonSecondary;
    @Bindable
    protected VerticalButtonsModel mModel;
    @Bindable
    protected VerticalButtonClickListener mClickListener;

    protected CommonLayoutDoubleVerticalButtonUmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton buttonPrimary, AppCompatTextView buttonSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
    }

    /**
     * Abstract so the implementing class can also mark its dirty bit and request a rebind.
     */
    public abstract void setModel(@Nullable VerticalButtonsModel model);

    @Nullable
    public VerticalButtonsModel getModel() {
        return mModel;
    }

    public abstract void setClickListener(@Nullable VerticalButtonClickListener clickListener);

    @Nullable
    public VerticalButtonClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Passes the default component from DataBindingUtil; the four-argument form does the
     * inflation.
     */
    @NonNull
    public static CommonLayoutDoubleVerticalButtonUmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLayoutDoubleVerticalButtonUmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<CommonLayoutDoubleVerticalButtonUmaBinding>inflateInternal(inflater, R.layout.common_layout_double_vertical_button_uma, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutDoubleVerticalButtonUmaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLayoutDoubleVerticalButtonUmaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<CommonLayoutDoubleVerticalButtonUmaBinding>inflateInternal(inflater, R.layout.common_layout_double_vertical_button_uma, null, false, component);
    }

    public static CommonLayoutDoubleVerticalButtonUmaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutDoubleVerticalButtonUmaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast relies on the view coming from this
        // layout.
        return (CommonLayoutDoubleVerticalButtonUmaBinding)bind(component, view, R.layout.common_layout_double_vertical_button_uma);
    }
}
