/*
 * Binds the multiple-offers layout to an observable MultiOfferViewModel: the TextView in slot 2
 * shows the offer title, and the RecyclerView in slot 1 receives the offer list. The view model is
 * observed at local field 0. Any property change it reports sets the same bit as replacing it, and
 * executeBindings then reloads the title and the list together.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_multiple_offers.
 */
public class FragmentMultipleOffersBindingImpl extends FragmentMultipleOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMultipleOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the RecyclerView and the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMultipleOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The RecyclerView carries a binding expression, so its tag is cleared like the other
        // bound views.
        this.rvOffers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.dornerel.mcommerce.android.viewmodel.MultiOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MultiOfferViewModel viewModel) {
        // Swaps observation from any earlier view model to this one so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Object ViewModel, int fieldId) {
        // any change of the observed object rebinds what reads it
        synchronized(this) {
                // Sets the same bit as setViewModel, so any reported property change refreshes
                // both the title and the list.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.MultiOfferViewModel viewModel = mViewModel;
        java.lang.String e0 = null;
        // 0x6 is 0x2 | 0x4; both blocks use the same mask, so the title and the list are always
        // refreshed together, for example on dirty 0x2 after a view-model change.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                e0 = viewModel.getOfferTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, e0);
        }
        java.util.List<com.dornerel.mcommerce.android.model.OfferObject> e1 = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                e1 = viewModel.getOffersList();
            }
            // When there is no view model, a null list is passed.
            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.rvOffers, e1);
        }
    }

    /**
     * Starts with every bit set; the bit meanings are listed below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
