/*
 * Keeps storeRecyclerView in step with a StoreLocatorViewModel through a mask of dirty bits
 * guarded by synchronized(this). setViewModel and change callbacks from the registered view model
 * set bits and request a rebind. executeBindings later takes and clears the mask; when any of the
 * three bits is set, it reads getStoresList and passes the list, or null when there is no view
 * model, to BaseObservableViewModel.setRecyclerViewProperties.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.BR;

public class StoreLocatorFragmentBindingImpl extends StoreLocatorFragmentBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra view-id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoreLocatorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views: index 0 is the ConstraintLayout root,
        // mboundView0, and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StoreLocatorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one slot, slot 0, which updateRegistration and
        // onFieldChange use for the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value of mDirtyFlags
                // with bit 2 alone. Since 0x4 & 0x7 is non-zero, the next executeBindings still
                // runs both blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) variable);
        }
        else {
            // Returns false for any other id, so the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel) {
        // Registers the new view model in slot 0, so its property changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel, int fieldId) {
        // BR._all is handled like a new view model: bit 0 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A storesList change sets bit 1. Any other property returns false and sets no bit, so no
        // rebind follows.
        if (fieldId == BR.storesList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a flag set while the bindings
            // run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.dornerel.pharmacy.pharmacylist.map.Store> viewModelStoresList = null;
        com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so a storesList change (0x2) and invalidateAll (0x4)
        // both lead to a fresh read of getStoresList.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storesList
                    viewModelStoresList = viewModel.getStoresList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.storeRecyclerView, viewModelStoresList);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.storesList
        flag 2 (0x4L): null
    flag mapping end*/
}
