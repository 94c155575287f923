/*
 * Binds the OTP layout to an OTPAuthViewModel, choosing which of three panels shows from two model
 * flags and sending text edits and clicks back to the model. A new model, or any property change
 * it raises, sets one dirty bit. executeBindings then recomputes visibility, gives the same model
 * to the included selection-screen binding, reattaches the listeners and runs that child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child, so both
 * bindings are refreshed, queried and scoped together.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_otp_fragment layout; every change of the observed viewModel rebinds the whole layout.
 */
public class ZtpOtpFragmentBindingImpl extends ZtpOtpFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: twelve for this layout's views, and index 12 for the selection screen
        // included under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"ztp_otp_selection_screen"}, new int[] {12}, new int[] {R.layout.ztp_otp_selection_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // lytCells has an id but no binding tag, so it is found by id and placed in slot 5. That
        // is also why its tag is not cleared below.
        sViewsWithIds.put(R.id.lytCells, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public ZtpOtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZtpOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dornerel.andztp.databinding.ZtpOtpSelectionScreenBinding) bindings[12]
            , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnGetOtp.setTag(null);
        this.btnVerifyOtp.setTag(null);
        this.edtCell1.setTag(null);
        this.edtCell2.setTag(null);
        this.edtCell3.setTag(null);
        this.edtCell4.setTag(null);
        this.edtPhone.setTag(null);
        this.lytEnterOtp.setTag(null);
        this.lytPhone.setTag(null);
        this.txtResend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full rebind redraw the selection screen too.
        lytSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child rebind counts as pending here, so callers waiting on this binding also
        // wait for the child.
        if (lytSelection.hasPendingBindings()) {
            return true;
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
        // Moves the property listener at slot 0 from the old model to the new one. A null model
        // just removes it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change from the slot-0 model, whatever its fieldId, dirties the whole layout.
        // Returning true asks the base class for a rebind.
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
        if ((dirtyFlags & 0x1L) != 0) {
            // A null model reads as both flags false.
            final boolean selection = mViewModel != null && mViewModel.getShowOTPselection();
            final boolean enter = mViewModel != null && mViewModel.getShowEnterOTPView();
            this.lytSelection.setViewModel(mViewModel);
            // Exactly one panel shows. If enter is true, only the code-entry panel shows. If
            // selection is true and enter is false, only the selection root shows. If both are
            // false, as with no model, only the phone panel shows.
            this.lytSelection.getRoot().setVisibility(selection && !enter ? View.VISIBLE : View.GONE);
            this.lytPhone.setVisibility(!selection && !enter ? View.VISIBLE : View.GONE);
            this.lytEnterOtp.setVisibility(enter ? View.VISIBLE : View.GONE);
            // Each watcher and click listener reads mViewModel when it fires, not when it is
            // attached. It therefore reaches the current model, and does nothing while that is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, null, null, s -> { if (mViewModel != null) mViewModel.setPhoneNumber(s.toString()); }, null);
            // Each cell passes its position, 1 to 4, with the cell's whole text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCell1, null, null, s -> { if (mViewModel != null) mViewModel.onCellChanged(1, s.toString()); }, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCell2, null, null, s -> { if (mViewModel != null) mViewModel.onCellChanged(2, s.toString()); }, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCell3, null, null, s -> { if (mViewModel != null) mViewModel.onCellChanged(3, s.toString()); }, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCell4, null, null, s -> { if (mViewModel != null) mViewModel.onCellChanged(4, s.toString()); }, null);
            this.btnGetOtp.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onGetOtpClicked(); });
            this.btnVerifyOtp.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onVerifyClicked(); });
            this.txtResend.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onResendClicked(); });
        }
        // Runs after lytSelection.setViewModel, so the child binds the new model in this same
        // pass.
        executeBindingsOn(lytSelection);
    }

    private long mDirtyFlags = -1L;
}
