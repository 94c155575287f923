/*
 * Concrete binding for the QR-code pay bottom sheet: it locates the coordinator root and three
 * id-mapped child views, keeps a view model reference, and tracks a dirty-bit long under the
 * object's lock. Bit 1 marks a whole-model change reported through onFieldChange, and bit 2 a full
 * invalidation. executeBindings takes and clears these bits but writes to no view.
 */
package com.dornerel.andztp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.QRCodePayViewModel;

public class ZtpQrCodePayBottomSheetBindingImpl extends ZtpQrCodePayBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the four-slot bindings array is the root; the three child views are found by
        // id into slots 1 to 3.
        sViewsWithIds.put(R.id.bottomSheet_payWith_ach, 1);
        sViewsWithIds.put(R.id.tv_payWith_ach_bottomSheetTitle, 2);
        sViewsWithIds.put(R.id.tv_time_min, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public ZtpQrCodePayBottomSheetBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ZtpQrCodePayBottomSheetBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (CoordinatorLayout)bindings[0], (LinearLayout)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        // Only the root's tag is cleared; the children are reached by id.
        this.bottomSheet.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any variable id other than viewModel, telling callers the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(BR.viewModel == variableId) {
            this.setViewModel((QRCodePayViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QRCodePayViewModel ViewModel) {
        // Stores the model for getViewModel without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean check = false;
        switch(localFieldId) {
            // Any other local field id reports no change.
            case 0:
                check = this.onChangeViewModel((QRCodePayViewModel)object, fieldId);
            default:
                return check;
        }
    }

    /**
     * Only the whole-model notification sets a bit; a single property id returns false, so no
     * rebind is scheduled for it.
     */
    private boolean onChangeViewModel(QRCodePayViewModel ViewModel, int fieldId) {
        boolean found = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                long l = this.mDirtyFlags;
                this.mDirtyFlags = l | 1L;
            }

            found = true;
        }

        return found;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
