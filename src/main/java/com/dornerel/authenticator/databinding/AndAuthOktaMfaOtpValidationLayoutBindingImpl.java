/*
 * Binds the OTP entry layout in both directions. The view model's passCode fills the edit text,
 * and user edits flow back through an inverse listener into setPassCode. otpErrorMessage sets the
 * error text, and whether it is null sets the error view's visibility. The submit button's single
 * callback calls the fragment's validation method. Setters and change notifications only set bits
 * in mDirtyFlags, and executeBindings reads and applies only the flagged properties; bit 0x10
 * comes from invalidateAll and is the only one that attaches the listeners.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.authenticator.BR;

/**
 * Implements the click Listener so mCallback10 can route the button tap to
 * _internalCallbackOnClick.
 */
public class AndAuthOktaMfaOtpValidationLayoutBindingImpl extends AndAuthOktaMfaOtpValidationLayoutBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots come from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AndAuthOktaMfaOtpValidationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the ConstraintLayout root, 1 the edit text, 2 the button and 3
        // the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AndAuthOktaMfaOtpValidationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSubmitOtp.setTag(null);
        this.editTextOtp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvErrorOtp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        // Requested after mCallback10 is built, because the 0x10 pass attaches it.
        // editTextOtpvalueAttrChanged is a field initializer, so it is already set when the
        // constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every update mask (0x10, 0x15 and 0x19), so this one bit refreshes
                // all views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel ViewModel) {
        // Registers the view model as observed field 0 so its property changes reach
        // onFieldChange; bit 0x1 then re-reads both properties.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, which both property blocks test; passCode sets 0x4 and otpErrorMessage
        // sets 0x8. Unknown ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.passCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.otpErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during this pass schedule a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment fragment = mFragment;
        java.lang.String viewModelPassCode = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessageNull = false;
        com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel viewModel = mViewModel;

        // 0x1d covers bits 0, 2, 3 and 4. It leaves out the fragment bit 0x2, which no view
        // depends on.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passCode
                        viewModelPassCode = viewModel.getPassCode();
                    }
                }
            // Example: an otpErrorMessage of null gives false for the visibility flag, while ""
            // still gives true, since only null is checked. With no view model, the message stays
            // null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otpErrorMessage
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessage = viewModel.getOtpErrorMessage();
                    }


                    // read viewModel.otpErrorMessage != null
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessageNull = (androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessage) != (null);
                }
        }
        // On the 0x10 pass only, the button gets the click callback and the edit text gets the
        // inverse listener that reports edits back to passCode.
        if ((dirtyFlags & 0x10L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnSubmitOtp, mCallback10);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.editTextOtp, editTextOtpvalueAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Pushes passCode into the edit text when passCode or the view model changed; with no
            // view model, null is pushed.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.editTextOtp, viewModelPassCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorOtp, androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessage);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.tvErrorOtp, androidxDatabindingViewDataBindingSafeUnboxViewModelOtpErrorMessageNull);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment fragment = mFragment;



        // fragment.onOTPValidationClicked()
        fragmentJavaLangObjectNull = (fragment) != (null);
        // The fragment is read at tap time; if none is set, the tap does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.onOTPValidationClicked();
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextOtpvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit text's current value through the adapter and stores it with setPassCode.
        // With no view model set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.passCode
            //         is viewModel.setPassCode((java.lang.String) callbackArg_0)
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(editTextOtp);
            // viewModel
            com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassCode(((java.lang.String) (callbackArg0)));
            }
        }
    };
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.passCode
        flag 3 (0x8L): viewModel.otpErrorMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
