/*
 * Declares the views and bindable variables of the category-deals layout and creates bindings for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_all_deals_for_categories. Both bind overloads attach to a view already
 * inflated from that layout. Each overload casts its result to this type. The getters only return
 * mViewmodel and mListener, so a value shows up there only if the subclass setter stores it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.viewmodel.CategoryDetailsViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentAllDealsForCategoriesBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned exactly once by the constructor, from the views the
     * subclass passes in.
     */
    @NonNull
    public final AppCompatImageView icBack;
    @NonNull
    public final AppCompatImageView ivCategoryDetailsFilter;
    @NonNull
    public final RecyclerView rvCategoryDetails;
    @NonNull
    public final AppCompatTextView tvCategoryDetailsCount;
    @NonNull
    public final AppCompatTextView tvCategoryDetailsTitle;
    @NonNull
    public final AppCompatTextView tvCategoryRefine;

    @Bindable
     protected CategoryDetailsViewModel mViewmodel;
    @Bindable
     protected OnClick mListener;

    protected FragmentAllDealsForCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icBack
        , AppCompatImageView ivCategoryDetailsFilter
        , RecyclerView rvCategoryDetails
        , AppCompatTextView tvCategoryDetailsCount
        , AppCompatTextView tvCategoryDetailsTitle
        , AppCompatTextView tvCategoryRefine
    ) {
        // _localFieldCount sizes the base class's table of observed objects, so it must cover
        // every slot the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.icBack = icBack;
        this.ivCategoryDetailsFilter = ivCategoryDetailsFilter;
        this.rvCategoryDetails = rvCategoryDetails;
        this.tvCategoryDetailsCount = tvCategoryDetailsCount;
        this.tvCategoryDetailsTitle = tvCategoryDetailsTitle;
        this.tvCategoryRefine = tvCategoryRefine;
    }

    public abstract void setViewmodel( @Nullable CategoryDetailsViewModel Viewmodel);
    @Nullable
    public CategoryDetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setListener( @Nullable OnClick Listener);
    @Nullable
    public OnClick getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentAllDealsForCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and then defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllDealsForCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters, and the returned
        // root is not added to it.
        return (FragmentAllDealsForCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_deals_for_categories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllDealsForCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllDealsForCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root is inflated without a container's layout parameters and
        // is left unattached.
        return (FragmentAllDealsForCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_deals_for_categories, null, false, component);
    }

    public static FragmentAllDealsForCategoriesBinding bind(@NonNull View view) {
        // Works on a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllDealsForCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id; the cast succeeds only when that
        // binding is of this type.
        return (FragmentAllDealsForCategoriesBinding)bind(component, view, R.layout.fragment_all_deals_for_categories);
    }
}
