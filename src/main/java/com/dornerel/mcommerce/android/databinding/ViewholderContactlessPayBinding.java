/*
 * Holds the single image view of the contactless-pay row, plus the model and listener it is bound
 * to. It offers static ways to inflate the layout viewholder_contactless_pay or bind an existing
 * view. The setters are abstract, so the implementing class stores each value and schedules a
 * rebind, while the getters just return the stored fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class ViewholderContactlessPayBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivContactlessPayImg;
    /**
     * Set through setModel and passed to the listener on a tap rather than shown in the image
     * view; null until set.
     */
    @Bindable
    protected com.gg.uma.feature.dashboard.home.uimodel.ContactlessPayUiData mModel;
    @Bindable
    protected com.gg.uma.base.listener.OnClick mListener;
    /**
     * _localFieldCount is how many observable fields the implementation watches;
     * ViewholderContactlessPayBindingImpl passes zero.
     */
    protected ViewholderContactlessPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivContactlessPayImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContactlessPayImg = ivContactlessPayImg;
    }
    public abstract void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.ContactlessPayUiData Model);
    @Nullable
    public com.gg.uma.feature.dashboard.home.uimodel.ContactlessPayUiData getModel() {
        return mModel;
    }
    public abstract void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener);
    @Nullable
    public com.gg.uma.base.listener.OnClick getListener() {
        return mListener;
    }
    @NonNull
    public static ViewholderContactlessPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. This and the other non-deprecated overloads
        // just forward to the deprecated ones that take a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderContactlessPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewholderContactlessPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_contactless_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderContactlessPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderContactlessPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and false for attach, so the returned hierarchy is detached and the caller
        // must add it to a parent itself.
        return (ViewholderContactlessPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_contactless_pay, null, false, bindingComponent);
    }
    public static ViewholderContactlessPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderContactlessPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from viewholder_contactless_pay; the result is cast to this abstract
        // type.
        return (ViewholderContactlessPayBinding)bind(bindingComponent, view, R.layout.viewholder_contactless_pay);
    }
}
