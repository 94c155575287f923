/*
 * Binds the selection screen to an OTPAuthViewModel: the phone-on-file text comes from the model,
 * and the send-code button calls back into it. setViewModel registers for the model's property
 * changes at local slot 0 and sets the single dirty bit, and any such change sets the bit as well.
 * executeBindings clears the bit and, if it was set, refreshes the text and reattaches the click
 * listener. When this screen is included in the OTP fragment, the parent's executeBindings runs
 * this one.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_otp_selection_screen layout; every change of the observed viewModel rebinds the whole layout.
 */
public class ZtpOtpSelectionScreenBindingImpl extends ZtpOtpSelectionScreenBinding {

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


    public ZtpOtpSelectionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZtpOtpSelectionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSendCode.setTag(null);
        this.txtPhoneOnFile.setTag(null);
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
            setViewModel((com.dornerel.andztp.viewmodel.OTPAuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.OTPAuthViewModel viewModel) {
        // Because this binding registers as well as the parent, a model change dirties both
        // bindings independently.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the only registered observable, so every change reported for it, whatever
        // its fieldId, dirties the whole layout.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field initialiser's -1L is replaced by 0x1L in the constructor's invalidateAll, so
        // the first pass after construction always takes this branch.
        if ((dirtyFlags & 0x1L) != 0) {
            // With no model, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneOnFile, mViewModel != null ? mViewModel.getPhoneOnFile() : null);
            // Calls the same model method as the parent's get-OTP button. The lambda looks up
            // mViewModel at click time and ignores clicks while it is null.
            this.btnSendCode.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onGetOtpClicked(); });
        }
    }

    private long mDirtyFlags = -1L;
}
