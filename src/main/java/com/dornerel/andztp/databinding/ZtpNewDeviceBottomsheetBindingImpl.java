/*
 * Binds the bottom sheet's root and text view, and accepts a WalletViewModel through setViewModel
 * or through setVariable with BR.viewModel. Setting the model stores it, sets the dirty bit,
 * raises a property change and requests a rebind; executeBindings clears the bit. The local field
 * count is zero and no registration is made, so later changes inside the model do not reach this
 * binding. Only a new setViewModel call does.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_new_device_bottomsheet layout.
 */
public class ZtpNewDeviceBottomsheetBindingImpl extends ZtpNewDeviceBottomsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;


    public ZtpNewDeviceBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the RelativeLayout root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZtpNewDeviceBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNewDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        if (BR.viewModel == variableId) {
            // Any other id returns false, so the caller knows the variable was not taken. A model
            // of the wrong class fails this cast.
            setViewModel((com.dornerel.andztp.viewmodel.WalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Or-ing keeps any flag already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the callbacks registered on this binding for BR.viewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1L;
}
