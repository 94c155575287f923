/*
 * Declares the binding for a header row. It holds the single text view and a bindable
 * HeaderTextUiModel, and its static inflate and bind factories all resolve to the
 * viewholder_header layout. setData is abstract; ViewholderHeaderBindingImpl stores the model and
 * copies its text into the view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.deals.uimodel.HeaderTextUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderHeaderBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final AppCompatTextView tvSavingsHeader;
    @Bindable
    protected HeaderTextUiModel mData;

    protected ViewholderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvSavingsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSavingsHeader = tvSavingsHeader;
    }

    @Nullable
    public HeaderTextUiModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable HeaderTextUiModel data);

    @NonNull
    public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into the given parent and returns its binding;
        // attachToRoot decides whether the view is added to that parent.
        return ViewDataBinding.<ViewholderHeaderBinding>inflateInternal(inflater, R.layout.viewholder_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached, and no parent
        // layout params are generated for it.
        return ViewDataBinding.<ViewholderHeaderBinding>inflateInternal(inflater, R.layout.viewholder_header, null, false, component);
    }
    public static ViewholderHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast assumes the view came from viewholder_header.
        return (ViewholderHeaderBinding)bind(component, view, R.layout.viewholder_header);
    }
}
