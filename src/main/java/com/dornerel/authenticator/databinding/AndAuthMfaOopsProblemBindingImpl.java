/*
 * Binds the problem layout: it locates the views, observes the assigned view model and copies the
 * model's sign-in button text onto the login button. Changes arrive through setViewModel or
 * through the model's property notifications. Each one sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and, if any of the
 * three is set, rereads the text and applies it.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

public class AndAuthMfaOopsProblemBindingImpl extends AndAuthMfaOopsProblemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without expressions are listed by id. The login button, slot 1, is
        // placed by mapBindings through its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.error_desc, 2);
        sViewsWithIds.put(R.id.oops_et, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AndAuthMfaOopsProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AndAuthMfaOopsProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the view model registration made by setViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast. Returning false for any other id tells the
            // caller the layout has no such variable.
            setViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel ViewModel) {
        // Registering before storing swaps the object observed on slot 0, so a replaced model's
        // notifications stop reaching this binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that the viewModel property changed, then schedules
        // the rebind that reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel ViewModel, int fieldId) {
        // BR._all means the model changed as a whole.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ssoErrorSignInBtnText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String viewModelSsoErrorSignInBtnText = null;
        com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so any change rereads the text. For example,
        // setViewModel right after construction leaves 0x4|0x1 = 0x5, which passes.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the text stays null, and null is what the button receives.
                if (viewModel != null) {
                    // read viewModel.ssoErrorSignInBtnText
                    viewModelSsoErrorSignInBtnText = viewModel.getSsoErrorSignInBtnText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtn, viewModelSsoErrorSignInBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.ssoErrorSignInBtnText
        flag 2 (0x4L): null
    flag mapping end*/
}
