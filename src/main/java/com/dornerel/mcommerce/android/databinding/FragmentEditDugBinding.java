/*
 * Declares the views and bindable variables of the fragment_edit_dug layout, which are a
 * save-button include, a RecyclerView and a zip-code FormEditText. The static inflate and bind
 * factories build a binding from that layout. Subclasses implement setViewModel and setFragment,
 * and the getters return the stored values.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dornerel.mcommerce.android.R;

public abstract class FragmentEditDugBinding extends androidx.databinding.ViewDataBinding {

        @NonNull
        public final com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding llBottomSave;
        @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvDugStores;
        @NonNull
        public final com.dornerel.coreui.customviews.FormEditText zipCodeEditText;
    @Bindable
    protected com.dornerel.mcommerce.android.viewmodel.EditDugViewModel mViewModel;
    @Bindable
    protected com.dornerel.mcommerce.android.ui.EditDriveUpAndGoFragment mFragment;

    /**
     * The three views come from the inflated layout in this fixed order; _localFieldCount goes to
     * the base class as the number of observed fields.
     */
    protected FragmentEditDugBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding llBottomSave
        , androidx.recyclerview.widget.RecyclerView rvDugStores
        , com.dornerel.coreui.customviews.FormEditText zipCodeEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomSave = llBottomSave;
        // Registered after assignment so that rebinds of the included save-button binding run
        // within this binding's cycle.
        setContainedBinding(this.llBottomSave);
        this.rvDugStores = rvDugStores;
        this.zipCodeEditText = zipCodeEditText;
    }
    public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.EditDugViewModel viewModel);
    @Nullable public com.dornerel.mcommerce.android.viewmodel.EditDugViewModel getViewModel() {
        // Returns null until setViewModel has stored a value.
        return mViewModel;
    }
    public abstract void setFragment(@Nullable com.dornerel.mcommerce.android.ui.EditDriveUpAndGoFragment fragment);
    @Nullable public com.dornerel.mcommerce.android.ui.EditDriveUpAndGoFragment getFragment() {
        // Returns null until setFragment has stored a value.
        return mFragment;
    }

    @NonNull
    public static FragmentEditDugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditDugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters and the new view is
        // not added to it.
        return (FragmentEditDugBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_dug, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditDugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditDugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // placed in a container.
        return (FragmentEditDugBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_dug, null, false, bindingComponent);
    }
    public static FragmentEditDugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditDugBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_edit_dug layout, because the result is cast to
        // this binding type.
        return (FragmentEditDugBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edit_dug);
    }
}
