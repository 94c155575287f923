/*
 * Keeps the empty history screen in step with a PurchaseHistoryViewModel: isListEmpty() drives the
 * root ScrollView's visibility and getEmptyListText() fills the text view. The model is registered
 * as observable field 0, so its property changes reach onChangeViewModel. There they set
 * per-property bits: 0x1 for the whole model, 0x2 for the list-empty state, 0x4 for the text,
 * while 0x8 forces a full pass. executeBindings then reads only the properties whose bits are set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;

public class EmptyviewMvvmBindingImpl extends EmptyviewMvvmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public EmptyviewMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ScrollView at 0 and emptyHistTxt1 at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyviewMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.emptyHistTxt1.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel ViewModel) {
        // Moves the property listener from the old model to the new one before the field is
        // replaced, so a replaced model no longer marks this binding dirty. A null model simply
        // drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so the whole-model bit is set. Ids 707 and 479
        // each set one bit, and any other property returns false, which requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 707) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 479) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelIsListEmpty = false;
        java.lang.String viewModelEmptyListText = null;
        com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits and guards both reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change to property 707 sets 0x2, and 0x2 & 0xb is non-zero while 0x2 &
            // 0xd is zero. So only isListEmpty() is read and only the visibility updates.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null view model, list-empty stays false and the text stays null.
                    if (viewModel != null) {
                        // read viewModel.isListEmpty()
                        viewModelIsListEmpty = viewModel.isListEmpty();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyListText()
                        viewModelEmptyListText = viewModel.getEmptyListText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Bit 0x4 (property 479), a model swap or a full pass refreshes the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyHistTxt1, viewModelEmptyListText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The visibility depends only on the mask that gated the isListEmpty() read, so the
            // value is never stale.
            CustomBindingAdaptersKt.setVisibility(this.mboundView0, viewModelIsListEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
