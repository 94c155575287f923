/*
 * Declares the bindable variables and the banner view of the weekly ad row binding, leaving the
 * setters to an implementation. Getters return the stored fields. The inflate overloads build the
 * binding from the viewholder_weeklyad layout, and bind attaches one to a view already inflated
 * from that layout. Overloads without a component pass DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData;
import com.dornerel.mcommerce.android.R;

/**
 * ViewholderWeeklyadBindingImpl in this package implements the three setters: each stores its
 * field, sets a dirty bit and requests a rebind.
 */
public abstract class ViewholderWeeklyadBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Integer mPosition;
    /**
     * In the implementation, position, model and listener are read only when the banner is
     * clicked.
     */
    @Bindable
    protected WeeklyAdUiData mModel;
    @Bindable
    protected OnClick mListener;


    /**
     * The view in binding slot 0, which is the layout root and also the clickable banner.
     */
    @NonNull
    public final ConstraintLayout weeklyAdBanner;


    protected ViewholderWeeklyadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout weeklyAdBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weeklyAdBanner = weeklyAdBanner;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() { return mPosition; }

    public abstract void setModel(@Nullable WeeklyAdUiData model);

    @Nullable
    public WeeklyAdUiData getModel() { return mModel; }

    public abstract void setListener(@Nullable OnClick listener);

    @Nullable
    public OnClick getListener() { return mListener; }

    @NonNull
    public static ViewholderWeeklyadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWeeklyadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_weeklyad, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderWeeklyadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderWeeklyadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied.
        return ViewDataBinding.<ViewholderWeeklyadBinding>inflateInternal(inflater, R.layout.viewholder_weeklyad, null, false, component);
    }

    public static ViewholderWeeklyadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderWeeklyadBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the viewholder_weeklyad layout id, then casts it to
        // this type.
        return (ViewholderWeeklyadBinding)bind(component, view, R.layout.viewholder_weeklyad);
    }
}
