/*
 * Binds a vaccine model to the vaccine_item radio button. Setting the model or the position
 * records a dirty bit and asks for a rebind, and executeBindings later copies the model's name and
 * selected state onto the button. The bits in mDirtyFlags are the shared state: the setters and
 * onFieldChange add bits under the object's lock, and executeBindings takes and clears them under
 * the same lock. Any nonzero set of bits leads to one pass over all bindings.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for vaccine_item. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class VaccineItemBindingImpl extends VaccineItemBinding {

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

    public VaccineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root layout and index 1 is the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VaccineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        // Clears the layout tag that located this view during mapping.
        this.vaccineRadioButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first pass runs with every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, which drops the all-ones start
                // value; the pass that follows still applies every binding, because any nonzero
                // value does.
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
        // Dispatches on the BR id; an unknown id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (BR.vaccineModel == variableId) {
            setVaccineModel((com.dornerel.pharmacy.model.VaccineModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVaccineModel(@Nullable com.dornerel.pharmacy.model.VaccineModel VaccineModel) {
        this.mVaccineModel = VaccineModel;
        synchronized(this) {
            // Example: calling setVaccineModel and then setPosition before the pass runs leaves
            // 0x1 | 0x2 = 0x3, and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vaccineModel);
        super.requestRebind();
    }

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
            // Reads and clears the bits in one locked step, so a bit that another thread sets
            // after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.model.VaccineModel vaccineModel = mVaccineModel;
        int position = mPosition;

        if (dirtyFlags != 0) {
            // With no model, the button keeps whatever text and checked state it already had.
            if (vaccineModel != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineRadioButton, vaccineModel.getVaccineName());
                this.vaccineRadioButton.setChecked(vaccineModel.getSelected());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vaccineModel
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
