/*
 * Concrete binding for fragment_purchase_history_mvvm. It wires a RadioGroup to the fragment's
 * onCheckedChanged and feeds the view model's newProductList into the recycler view. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears the bits under the lock and updates only the views whose bits are set. The included
 * search header is invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this binding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_purchase_history_mvvm.
 */
public class FragmentPurchaseHistoryMvvmBindingImpl extends FragmentPurchaseHistoryMvvmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root in 0, the header include in 1, the five id-mapped views in 2 to 6, and
        // the radio group in 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"search_layout_header"},
            new int[] {1},
            new int[] {R.layout.search_layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_allPastPurchases, 2);
        sViewsWithIds.put(R.id.button_myLastOrder, 3);
        sViewsWithIds.put(R.id.dealsToggle, 4);
        sViewsWithIds.put(R.id.deals_toggle_container, 5);
        sViewsWithIds.put(R.id.recycler_View, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView7;
    // listeners
    private OnCheckedChangeListenerImpl mFragmentOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    public FragmentPurchaseHistoryMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseHistoryMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to the search header and id 1 to the view model,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RadioGroup) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both masks in executeBindings include (0xa and 0x1c), so a
                // full invalidation rewires the listener and refreshes the list.
                mDirtyFlags = 0x8L;
        }
        // Without this, the included header would keep stale values after a full invalidation.
        searchLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel viewModel) {
        // Moves the observation in slot 1 from the old view model to the new one, so the old
        // model's changes stop reaching onChangeViewModel; a null value just drops it.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayoutHeader(object, fieldId);
            case 1 :
                return onChangeViewModel(object, fieldId);
        }
        return false;
    }
    // The whole model (BR._all) or its newProductList (504) rebinds the list.
    private boolean onChangeViewModel(Object ViewModel, int fieldId) {
        if (fieldId == BR._all || fieldId == 504) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x1, which no expression reads; it only makes hasPendingBindings true and forces a
     * pass that runs the header's bindings.
     */
    private boolean onChangeSearchLayoutHeader(Object SearchLayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel viewModel = mViewModel;
        android.widget.RadioGroup.OnCheckedChangeListener e0 = null;
        // 0xa is fragment (0x2) or full invalidation (0x8). For example, after setFragment alone
        // dirtyFlags is 0x2, and 0x2 & 0xa = 0x2, so the listener is reinstalled and the list is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // With no fragment, e0 stays null, and passing null below removes any listener set
            // earlier.
            if (fragment != null) {
                e0 = (((mFragmentOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) ? (mFragmentOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mFragmentOnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener).setValue(fragment));
            }
            // With a null inverse listener, the adapter installs e0 directly as the group's
            // OnCheckedChangeListener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView7, e0, (androidx.databinding.InverseBindingListener)null);
        }
        // 0x1c is viewModel (0x4), full invalidation (0x8) or newProductList (0x10). For example,
        // a reported list change sets 0x10, and 0x10 & 0x1c is non-zero, so the list is pushed
        // again. With a null view model the recycler view is not touched.
        if ((dirtyFlags & 0x1cL) != 0 && viewModel != null) {
            // read viewModel.newProductList
            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.recyclerView, viewModel.getNewProductList());
        }
        // Runs last, so the header's pending bindings execute in the same pass as this binding's.
        executeBindingsOn(searchLayoutHeader);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM value;
        public OnCheckedChangeListenerImpl setValue(com.dornerel.mcommerce.android.ui.ShopByHistoryLandingFragmentMVVM value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as 'no
            // listener'.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inc:searchLayoutHeader
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.newProductList
    flag mapping end*/
}
