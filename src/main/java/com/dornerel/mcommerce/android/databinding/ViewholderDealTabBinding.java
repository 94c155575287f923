/*
 * Declares the binding for the deal tab header. It exposes the cart icon, search icon, tab strip,
 * title and cart-count text as fields, plus three bindable variables: counter content description,
 * item click listener and MainActivityViewModel. Static inflate and bind methods create the
 * binding for the viewholder_deal_tab layout, and subclasses implement the setters that push
 * values into the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class ViewholderDealTabBinding extends ViewDataBinding {
    @Bindable
    protected String mCounterContentDescription;

    @Bindable
    protected OnClick mItemClickListener;

    @Bindable
    protected MainActivityViewModel mViewmodel;

    @NonNull
    public final AppCompatImageView ivCart;

    @NonNull
    public final AppCompatImageView ivSearchDeals;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvCartCount;

    /**
     * The subclass supplies the views from its mapped binding array; _localFieldCount is the
     * number of observer slots it tracks.
     */
    protected ViewholderDealTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCart, AppCompatImageView ivSearchDeals,
        com.google.android.material.tabs.TabLayout tabLayout, AppCompatTextView title,
        AppCompatTextView tvCartCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCart = ivCart;
        this.ivSearchDeals = ivSearchDeals;
        this.tabLayout = tabLayout;
        this.title = title;
        this.tvCartCount = tvCartCount;
    }

    /**
     * The setters are left to the subclass, which decides which views to refresh. The getters
     * return whatever was last stored.
     */
    public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

    @Nullable
    public String getCounterContentDescription() {
        return mCounterContentDescription;
    }

    public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

    @Nullable
    public OnClick getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setViewmodel(@Nullable MainActivityViewModel viewmodel);

    @Nullable
    public MainActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates viewholder_deal_tab with the default binding component. root supplies layout
     * parameters and, when attachToRoot is true, also becomes the parent.
     */
    @NonNull
    public static ViewholderDealTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component, which inflateInternal uses in place of the default one.
     */
    @Deprecated
    @NonNull
    public static ViewholderDealTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewholderDealTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_deal_tab, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent, so the returned root is detached and carries no parent layout
     * parameters.
     */
    @NonNull
    public static ViewholderDealTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderDealTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((ViewholderDealTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_deal_tab, null, false, component));
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static ViewholderDealTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderDealTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderDealTabBinding)bind(component, view, R.layout.viewholder_deal_tab);
    }
}
