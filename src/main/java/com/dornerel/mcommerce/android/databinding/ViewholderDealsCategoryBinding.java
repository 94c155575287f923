/*
 * Declares the binding for the viewholder_deals_category layout, which holds a header container, a
 * forward icon, a header text view and one bindable MyListUiModel. Static inflate and bind methods
 * create the binding for that layout or attach it to an existing view. Subclasses implement
 * setUiModel to push the model into the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.mylist.MyListUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderDealsCategoryBinding extends ViewDataBinding {
    /**
     * Holds the last model stored by the subclass's setUiModel, and getUiModel returns it as is.
     */
    @Bindable
    protected MyListUiModel mUiModel;

    @NonNull
    public final ConstraintLayout clStoreDetailsHeader;

    @NonNull
    public final AppCompatImageView icForward;

    @NonNull
    public final AppCompatTextView tvStoreDetailsHeader;

    /**
     * The subclass supplies the views from the layout's mapped views; _localFieldCount is its
     * number of observer slots.
     */
    protected ViewholderDealsCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clStoreDetailsHeader, AppCompatImageView icForward,
        AppCompatTextView tvStoreDetailsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clStoreDetailsHeader = clStoreDetailsHeader;
        this.icForward = icForward;
        this.tvStoreDetailsHeader = tvStoreDetailsHeader;
    }

    /**
     * Left to the subclass; the getter below only returns what is stored in mUiModel.
     */
    public abstract void setUiModel(@Nullable MyListUiModel uiModel);

    @Nullable
    public MyListUiModel getUiModel() {
        return mUiModel;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewholderDealsCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component, which inflateInternal uses instead of the default.
     */
    @Deprecated
    @NonNull
    public static ViewholderDealsCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ViewholderDealsCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_deals_category, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout parameters.
     */
    @NonNull
    public static ViewholderDealsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderDealsCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((ViewholderDealsCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_deals_category, null, false, component));
    }
    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static ViewholderDealsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderDealsCategoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ViewholderDealsCategoryBinding)bind(component, view, R.layout.viewholder_deals_category);
    }
}
