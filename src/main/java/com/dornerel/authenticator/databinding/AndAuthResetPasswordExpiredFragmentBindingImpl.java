/*
 * Binds a scroll-view screen with an email form field and a next button to a
 * ResetPasswordViewModel, two-way for the email text. Property changes reported by the view model
 * become bits in a shared dirty-flag mask, and a rebind is requested. executeBindings later reads
 * only the properties whose bits are set and writes them into the views. Edits in the email field
 * flow back through an inverse listener into setEmail. A click on the next button goes through a
 * numbered click callback to onNextButtonClick. The view model must be supplied through
 * setResetPasswordViewModel or setVariable so that its changes are observed.
 */
package com.dornerel.authenticator.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;
import com.dornerel.authenticator.generated.callback.OnClickListener;
import com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.coreui.customviews.FormEditText;

public class AndAuthResetPasswordExpiredFragmentBindingImpl extends AndAuthResetPasswordExpiredFragmentBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the title at 3 and the description at 4. Slots 0 to 2 hold the root, the email field and
        // the next button, which makes the five slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEditTextvalueAttrChanged = new InverseBindingListener() {
        // Runs when the email field reports a new value; when no view model is set the edit is
        // dropped rather than stored anywhere.
        @Override
        public void onChange() {
            // Inverse of resetPasswordViewModel.email
            java.lang.String value = CustomFormEditTextBindingAdaptersKt.getValue(emailEditText);
            // Copies the field to a local so the null check and the setEmail call see the same
            // instance even if the view model is swapped in between.
            com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
            if (resetPasswordViewModel != null) {
                resetPasswordViewModel.setEmail(((java.lang.String) (value)));
            }
        }
    };
    /**
     * Pending-update mask, guarded by synchronized(this): 0x1 new model or all properties, 0x2
     * emailError, 0x4 emailErrorShown, 0x8 emailStatus, 0x10 email, 0x20 emailValidated, 0x40 full
     * invalidate. It starts at -1 so every bit is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public AndAuthResetPasswordExpiredFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count for the bindings array: three bound views, the root and the two
        // id-only text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AndAuthResetPasswordExpiredFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is the only one, at index
        // 0. Each cast picks its slot: description 4, email 1, button 2, title 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.emailEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        // Guarantees the first executeBindings pass writes every view and attaches the inverse
        // listener before any property change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 is part of every mask in executeBindings, so
                // this one bit alone forces every property to be re-read and every view rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits added by a property change after the last pass, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only resetPasswordViewModel is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (BR.resetPasswordViewModel == variableId) {
            setResetPasswordViewModel((com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordViewModel(@Nullable com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel ResetPasswordViewModel) {
        // Moves observation in local field 0 to the new model, which is the index onFieldChange
        // switches on; passing null leaves nothing observed.
        updateRegistration(0, ResetPasswordViewModel);
        this.mResetPasswordViewModel = ResetPasswordViewModel;
        synchronized(this) {
            // 0x1 appears in every property mask, so a new model (or null) makes the next pass
            // re-read all email properties and the validation state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resetPasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordViewModel((com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModel(com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel ResetPasswordViewModel, int fieldId) {
        // A change of all properties sets 0x1, the bit shared by every mask, so everything is
        // re-read. Returning true tells the base binding that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emailError) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.emailErrorShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emailStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emailValidated) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids the layout does not use are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so changes arriving while views
            // are being written set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean resetPasswordViewModelEmailErrorShown = false;
        int colorButtonNextNext = 0;
        java.lang.CharSequence resetPasswordViewModelEmailError = null;
        java.lang.String resetPasswordViewModelEmail = null;
        boolean resetPasswordViewModelEmailStatus = false;
        boolean resetPasswordViewModelEmailValidated = false;
        android.graphics.drawable.Drawable nextButtonAndroidBackgroundNextButton = null;
        com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;

        // 0x7f covers all seven bits; with none set no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x45 is 0x40 | 0x4 | 0x1: full invalidate, emailErrorShown or a new model. With a
            // null model the default false stays, so the error is hidden.
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.emailErrorShown
                        resetPasswordViewModelEmailErrorShown = resetPasswordViewModel.isEmailErrorShown();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.emailStatus
                        resetPasswordViewModelEmailStatus = resetPasswordViewModel.getEmailStatus();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.emailError
                        resetPasswordViewModelEmailError = resetPasswordViewModel.getEmailError();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.email
                        resetPasswordViewModelEmail = resetPasswordViewModel.getEmail();
                    }
            }
            // 0x61 is 0x40 | 0x20 | 0x1. emailValidated alone decides the button's enabled state,
            // clickability, text colour and background.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.emailValidated
                        resetPasswordViewModelEmailValidated = resetPasswordViewModel.isEmailValidated();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(resetPasswordViewModelEmailValidated) {
                            dirtyFlags |= 0x100L;
                                                    dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                                    dirtyFlags |= 0x200L;
                    }
                }
                    // read resetPasswordViewModel.emailValidated ? @color/white : @color/dark_gray
                    colorButtonNextNext = ((resetPasswordViewModelEmailValidated) ? (getColorFromResource(nextButton, R.color.white)) : (getColorFromResource(nextButton, R.color.dark_gray)));
                    // read resetPasswordViewModel.emailValidated ? @drawable/signin_button_shape : @drawable/auth_reg_create_account_button_shape
                    nextButtonAndroidBackgroundNextButton = ((resetPasswordViewModelEmailValidated) ? (getDrawableFromResource(nextButton, R.drawable.signin_button_shape)) : (getDrawableFromResource(nextButton, R.drawable.auth_reg_create_account_button_shape)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.emailEditText, resetPasswordViewModelEmailError);
        }
        // Each write uses the same mask as the matching read above, so a view is only touched when
        // its source value was actually re-read.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.emailEditText, resetPasswordViewModelEmailErrorShown);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.emailEditText, resetPasswordViewModelEmailStatus);
        }
        // 0x51 is 0x40 | 0x10 | 0x1; with a null model the field is set to null.
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.emailEditText, resetPasswordViewModelEmail);
        }
        // Only the full-invalidate bit attaches the inverse listener, so it is installed once per
        // invalidateAll and not again on each email change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.emailEditText, emailEditTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nextButton, nextButtonAndroidBackgroundNextButton);
            // Enabled state and clickability both follow emailValidated, so a click cannot reach
            // the callback until the email validates.
            this.nextButton.setEnabled(resetPasswordViewModelEmailValidated);
            this.nextButton.setTextColor(colorButtonNextNext);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.nextButton, mCallback2, resetPasswordViewModelEmailValidated);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resetPasswordViewModel != null
        boolean resetPasswordViewModelJavaLangObjectNull = false;
        // resetPasswordViewModel
        com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;



        // A click that arrives after the model was cleared does nothing; sourceId is not checked
        // because this binding has only the one callback.
        resetPasswordViewModelJavaLangObjectNull = (resetPasswordViewModel) != (null);
        if (resetPasswordViewModelJavaLangObjectNull) {
            resetPasswordViewModel.onNextButtonClick();
        }
    }
}
