/*
 * Declares the views and the bindable AisleObject of the department_item row layout and gives
 * static ways to create it. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the versions that take one, and those call
 * ViewDataBinding with the department_item layout id. A concrete subclass fills in the view fields
 * and implements setModelData, which stores mModelData for getModelData to return.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.AisleObject;

public abstract class DepartmentItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAisleItemAvatar;
    @NonNull
    public final ImageView ivAisleItemExpand;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tvAisleItemTitle;
    @Bindable
    protected AisleObject mModelData;

    /**
     * Each view is passed in by the subclass after it has mapped the layout, so these final fields
     * are set once and never change.
     */
    protected DepartmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAisleItemAvatar, ImageView ivAisleItemExpand, View separator, TextView tvAisleItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAisleItemAvatar = ivAisleItemAvatar;
        this.ivAisleItemExpand = ivAisleItemExpand;
        this.separator = separator;
        this.tvAisleItemTitle = tvAisleItemTitle;
    }

    /**
     * Implementations store the model and schedule a rebind; getModelData reads back the stored
     * value.
     */
    public abstract void setModelData(@Nullable AisleObject modelData);

    @Nullable
    public AisleObject getModelData() {
        return mModelData;
    }

    @NonNull
    public static DepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; a null root with attachToRoot false gives a detached
        // row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here, tying the result to the department_item layout.
        return ViewDataBinding.<DepartmentItemBinding>inflateInternal(inflater, R.layout.department_item, root, attachToRoot, component);
    }

    @NonNull
    public static DepartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach mean the inflated row is not added to any parent.
        return ViewDataBinding.<DepartmentItemBinding>inflateInternal(inflater, R.layout.department_item, null, false, component);
    }

    public static DepartmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepartmentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from department_item.
        return (DepartmentItemBinding)bind(component, view, R.layout.department_item);
    }
}
