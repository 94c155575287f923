/*
 * Connects a VaccineSchedulerViewModel to the scheduler screen. setViewModel registers the model
 * in observable slot 0, so its property changes reach onFieldChange. Both that method and the
 * setter set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings takes and clears the bits and, if a model is present, pushes the location text,
 * the month text, the slot list, the visibility of the empty-slots message and the continue
 * button's enabled state. Click listeners added in the constructor forward to whichever model is
 * current.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for vaccine_scheduler_fragment. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class VaccineSchedulerFragmentBindingImpl extends VaccineSchedulerFragmentBinding {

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

    public VaccineSchedulerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten bound views: the root layout at index 0 and nine child views at indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VaccineSchedulerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.changeLocationTextView.setTag(null);
        this.continueButton.setTag(null);
        this.displayMonthTextView.setTag(null);
        this.noSlotsTextView.setTag(null);
        this.timeSlotsRecyclerView.setTag(null);
        this.timeSlotsTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.vaccinationLocationTextView.setTag(null);
        this.vaccineDatesRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Registers click listeners through an instrumentation callback helper. Each listener
        // reads mViewModel at click time, so a model set after construction is used, and a null
        // model makes the click do nothing.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.changeLocationTextView, v -> {
            if (mViewModel != null) mViewModel.launchStoreLocator();
        });
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.continueButton, v -> {
            if (mViewModel != null) mViewModel.reserveAppointmentOrContinue();
        });
        // Runs last so that the listeners and view fields exist before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel ViewModel) {
        // Moves the property-change listener from any previous model to this one; passing null
        // only unregisters.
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
                // Example: a model property change after setViewModel leaves 0x1 | 0x2 = 0x3, and
                // one pass reapplies every value.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so any bit set after this read belongs to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            // With no model nothing is written, so the views keep their earlier values.
            if (viewModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccinationLocationTextView, viewModel.getVaccinationLocation());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayMonthTextView, viewModel.getDisplayMonth());
                com.dornerel.pharmacy.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.timeSlotsRecyclerView, viewModel.getTimeSlotsList());
            // Example: with state FETCHED and an empty list this gives true and shows the message;
            // FETCHED with three slots, or any other state with an empty list, gives false.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.noSlotsTextView, viewModel.getFetchSlotUIState() == com.dornerel.pharmacy.viewmodel.FetchUIState.FETCHED && viewModel.getTimeSlotsList().isEmpty());
                // The enabled state mirrors the model's flag on every pass.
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
