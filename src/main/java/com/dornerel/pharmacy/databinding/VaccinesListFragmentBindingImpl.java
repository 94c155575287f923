/*
 * Connects a VaccinesListViewModel to the vaccines list screen. setViewModel observes the model
 * through local field slot 0, so its property changes reach onFieldChange. Both paths mark bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits and, when a model is present, hands its vaccine list to the recycler view and sets whether
 * continue is enabled. A click listener set in the constructor forwards to the current model.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for vaccines_list_fragment. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class VaccinesListFragmentBindingImpl extends VaccinesListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VaccinesListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: the root layout at index 0, the title at 1, the recycler view at 2 and
        // the continue button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VaccinesListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.continueButton.setTag(null);
        this.titleTextView.setTag(null);
        this.vaccineRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Reads mViewModel at click time; with no model set, the click is ignored.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, v -> {
            if (mViewModel != null) mViewModel.onClickContinue();
        });
        // Runs after the listeners and fields are set, so the first pass sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the catch-all bit; the pass still applies everything, because any
                // nonzero value does.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.dornerel.pharmacy.viewmodel.VaccinesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccinesListViewModel ViewModel) {
        // Switches observation to the new model, so property changes from a replaced model no
        // longer mark this binding dirty.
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
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                // Example: with 0x1 already set by setViewModel, a model property change gives
                // 0x3, and there is still only one pass.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the bits inside the lock, so a bit set after this read is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.VaccinesListViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            // A null model leaves the list and the button state from the last pass in place.
            if (viewModel != null) {
                com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.vaccineRecyclerView, viewModel.getVaccineList());
                this.continueButton.setEnabled(viewModel.getEnableContinueButton());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
