/*
 * Binds a time slot model to a button in the vaccine_time_slot layout. Each of the three setters
 * stores its value, adds its own bit to mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears the bits and, when a slot model is present, sets the
 * button text to its time. Any nonzero bit pattern causes the same full pass.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for vaccine_time_slot. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class VaccineTimeSlotBindingImpl extends VaccineTimeSlotBinding {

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

    public VaccineTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the root layout at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VaccineTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so none of the three values is observed for property changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.itemParentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the catch-all bit that onFieldChange also sets; the variable bits 0x1
                // to 0x4 stay clear until their setters run.
                mDirtyFlags = 0x8L;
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
        // Unknown ids fall through to false, so the caller learns that this layout has no such
        // variable.
        if (BR.vaccineSchedulerViewModel == variableId) {
            setVaccineSchedulerViewModel((com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel) variable);
        }
        else if (BR.vaccineTimeSlotModel == variableId) {
            setVaccineTimeSlotModel((com.dornerel.pharmacy.model.VaccinationTimeModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVaccineSchedulerViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel VaccineSchedulerViewModel) {
        this.mVaccineSchedulerViewModel = VaccineSchedulerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vaccineSchedulerViewModel);
        super.requestRebind();
    }

    public void setVaccineTimeSlotModel(@Nullable com.dornerel.pharmacy.model.VaccinationTimeModel VaccineTimeSlotModel) {
        this.mVaccineTimeSlotModel = VaccineTimeSlotModel;
        synchronized(this) {
            // Example: setting the slot model and then the position before a pass gives 0x2 | 0x4
            // = 0x6, which one pass handles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vaccineTimeSlotModel);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in the same locked block keeps a bit that another thread sets
            // after the read for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel vaccineSchedulerViewModel = mVaccineSchedulerViewModel;
        com.dornerel.pharmacy.model.VaccinationTimeModel vaccineTimeSlotModel = mVaccineTimeSlotModel;
        int position = mPosition;

        if (dirtyFlags != 0) {
            // Without a slot model, the button keeps its previous text.
            if (vaccineTimeSlotModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemParentLayout, vaccineTimeSlotModel.getVaccineTime());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccineSchedulerViewModel
        flag 1 (0x2L): vaccineTimeSlotModel
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
