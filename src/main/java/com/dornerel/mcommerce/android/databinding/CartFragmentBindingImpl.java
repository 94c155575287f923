/*
 * Binds the cart screen layout to a CartFragment and a CartViewModel, and rebuilds only the views
 * whose inputs changed. Setters and view-model change callbacks OR bits into mDirtyFlags under the
 * object lock. executeBindings then takes the mask, reads the needed view-model values and pushes
 * them into the list, the empty-cart container and the included summary layout. The included
 * summary binding is kept in step: invalidation, pending checks, the lifecycle owner and each
 * rebind are forwarded to it.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CartFragmentBindingImpl extends CartFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout at binding slot 1 includes cart_cta_layout, whose binding goes into slot 4 of
        // the five-slot array; no view is looked up by id alone, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"cart_cta_layout"},
            new int[] {4},
            new int[] {com.dornerel.mcommerce.android.R.layout.cart_cta_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    public CartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: 0 for the included summary layout and 1 for the
        // view model; slot 0 holds the root SwipeRefreshLayout.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dornerel.mcommerce.android.databinding.CartCtaLayoutBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other use;
        // the root instead gets the binding tag through setRootTag.
        this.cartItems.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit 0x40, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so every binding is
                // rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        summaryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included summary layout also counts as pending for this binding.
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 83 and 43 are accepted; any other id returns false and changes nothing, while a
        // value of the wrong type fails at the cast.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.CartFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 only drives the summaryLayout.setFragment call in executeBindings, which
            // tests mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel) {
        // Registers the new view model as local field 1, so its later property changes arrive in
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryLayout((com.dornerel.mcommerce.android.databinding.CartCtaLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryLayout(com.dornerel.mcommerce.android.databinding.CartCtaLayoutBinding SummaryLayout, int fieldId) {
        // Bit 0x1 is tested by none of the masks in executeBindings, so it only makes
        // hasPendingBindings report true; executeBindingsOn(summaryLayout) still runs on every
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel, int fieldId) {
        // Field id 0 is treated like a new view model (bit 0x2), and each listed property id sets
        // its own bit; unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 665) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 813) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means changes that arrive during
            // this pass set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.CartFragment fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyCart = false;
        java.util.List<com.dornerel.mcommerce.android.model.ProductModel> viewModelCartList = null;
        boolean bindingVisibilityMInt1 = false;
        boolean viewModelShowEmptyCartViewModelIsEditOrderMode = false;
        boolean viewModelIsEditOrderMode = false;

        // Mask 0x5a is 0x40, 0x10, 0x8 and 0x2; with a null view model, showEmptyCart stays false.
        if ((dirtyFlags & 0x5aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyCart
                    viewModelShowEmptyCart = viewModel.getShowEmptyCart();
                }


                // read !viewModel.showEmptyCart
                bindingVisibilityMInt1 = (viewModelShowEmptyCart) == (false);
            // Bit 0x80 is set only when showEmptyCart is true, which is the only case where
            // isEditOrderMode is needed below; 0x100 marks the other branch.
            if((dirtyFlags & 0x5aL) != 0) {
                if(bindingVisibilityMInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartList
                    viewModelCartList = viewModel.getCartList();
                }
        }
        // Example: showEmptyCart true gives bindingVisibilityMInt1 false and sets 0x80, so
        // isEditOrderMode is read and cartItems shows only in edit order mode; showEmptyCart false
        // shows cartItems without reading edit mode.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditOrderMode
                    viewModelIsEditOrderMode = viewModel.isEditOrderMode();
                }
        }
        if ((dirtyFlags & 0x5aL) != 0) {

                // read !viewModel.showEmptyCart ? true : viewModel.isEditOrderMode
                viewModelShowEmptyCartViewModelIsEditOrderMode = ((bindingVisibilityMInt1) ? (true) : (viewModelIsEditOrderMode));
        }

        if ((dirtyFlags & 0x5aL) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.cartItems, viewModelShowEmptyCartViewModelIsEditOrderMode);
        }
        // Mask 0x62 is 0x40, 0x20 and 0x2, so the list data is refreshed only on a full refresh,
        // on a new view model or on the change that set bit 0x20; a null view model passes a null
        // list.
        if ((dirtyFlags & 0x62L) != 0) {

            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.cartItems, viewModelCartList);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The NestedScrollView is shown exactly when showEmptyCart is true, the opposite of
            // the list outside edit order mode.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView3, viewModelShowEmptyCart);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.summaryLayout.setFragment(fragment);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.summaryLayout.setViewModel(viewModel);
        }
        // Runs the included layout's pending bindings in this same pass, after its fragment and
        // view model have been updated above.
        executeBindingsOn(summaryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
