/*
 * Fills one vaccination date cell from a VaccinationDateModel: the week day and day number texts,
 * the enabled state and an accessibility description. All of these come from the model's vaccine
 * date and slot availability. setModel and setPosition each raise a dirty bit and request a
 * rebind. executeBindings clears the bits and, if any were set and a model is present, rewrites
 * every view.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for vaccine_date. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class VaccineDateBindingImpl extends VaccineDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VaccineDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VaccineDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, and setModel never calls updateRegistration, so changes
        // inside the model show only after another setModel or invalidateAll. The slots are 0 the
        // layout, 1 the week day text, 2 the day text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.dayTextView.setTag(null);
        this.weekDayTextView.setTag(null);
        this.dateParentLayout.setTag(null);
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
        if (BR.model == variableId) {
            setModel((com.dornerel.pharmacy.model.VaccinationDateModel) variable);
        }
        else if (BR.position == variableId) {
            // The value is unboxed, so passing null for position throws NullPointerException, and
            // any other non-Integer type fails the cast.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dornerel.pharmacy.model.VaccinationDateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Changing only the position still makes the next pass rewrite all views, because
     * executeBindings tests the flags as a whole.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so bits set during this pass trigger another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.model.VaccinationDateModel model = mModel;
        int position = mPosition;

        if (dirtyFlags != 0) {
            // A null model leaves the cell showing its previous date texts, description and
            // enabled state.
            if (model != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekDayTextView, com.dornerel.pharmacy.util.DateUtilsKt.getWeekDay(model.getVaccineDate()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTextView, com.dornerel.pharmacy.util.DateUtilsKt.getDayValue(model.getVaccineDate()));
                // The cell is disabled when the model reports no available slot, and enabled
                // otherwise.
                this.dateParentLayout.setEnabled(model.isSlotAvailable());
                this.dateParentLayout.setContentDescription(com.dornerel.pharmacy.util.DateUtilsKt.accessibilityDateItem(model.getVaccineDate()));
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which is still
     * dirty for the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
