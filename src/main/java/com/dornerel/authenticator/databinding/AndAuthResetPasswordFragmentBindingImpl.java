/*
 * Binds a scroll-view screen with a banner image, a password form field and a save button to a
 * ResetPasswordViewModel, two-way for the password text. Property changes from the view model set
 * bits in a shared dirty-flag mask and request a rebind. executeBindings then reads only the
 * flagged properties and writes them into the views. Text typed in the password field returns
 * through an inverse listener to setPassword. A save-button click goes through a numbered callback
 * to onResetPasswordButtonClick. The model must be supplied through setResetPasswordViewModel or
 * setVariable for its changes to be observed.
 */
package com.dornerel.authenticator.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.coreui.customviews.FormEditText;

public class AndAuthResetPasswordFragmentBindingImpl extends AndAuthResetPasswordFragmentBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 8: title, the two rule layouts and the two rule texts.
        // Slots 0 to 3 hold the root, banner, password field and save button, which gives nine
        // slots.
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.passwordRule1Layout, 5);
        sViewsWithIds.put(R.id.passwordRule1TextView, 6);
        sViewsWithIds.put(R.id.passwordRule2Layout, 7);
        sViewsWithIds.put(R.id.passwordRule2TextView, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordEditTextvalueAttrChanged = new InverseBindingListener() {
        // Reads the field's current value and stores it in the model; with no model set, the edit
        // is discarded.
        @Override
        public void onChange() {
            // Inverse of resetPasswordViewModel.password
            java.lang.String value = CustomFormEditTextBindingAdaptersKt.getValue(passwordEditText);
            // Reads the field once into a local, so the check and the call use the same model even
            // if it is replaced concurrently.
            com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
            if (resetPasswordViewModel != null) {
                resetPasswordViewModel.setPassword(((java.lang.String) (value)));
            }
        }
    };
    /**
     * Mask guarded by synchronized(this): 0x1 model or all properties, 0x2 contentDesc, 0x4
     * bannerImage, 0x8 passwordStatus, 0x10 password, 0x20 passwordError, 0x40 passwordErrorShown,
     * 0x80 passwordValidated, 0x100 full invalidate. It starts at -1, so everything is pending
     * from construction.
     */
    private long mDirtyFlags = -1L;

    public AndAuthResetPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AndAuthResetPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0. Casts take slots: button 3, banner
        // 1, password 2, rule layouts 5 and 7, rule texts 6 and 8, title 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonSave.setTag(null);
        this.imageViewBanner.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        // Makes the first pass write every view and attach the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough because every mask in executeBindings contains it, so all
                // properties are re-read and the password listener is attached.
                mDirtyFlags = 0x100L;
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
        // Only the view model variable is accepted; other ids return false.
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
        // Moves observation in local field 0 to the new model; null stops observation.
        updateRegistration(0, ResetPasswordViewModel);
        this.mResetPasswordViewModel = ResetPasswordViewModel;
        synchronized(this) {
            // 0x1 is in every property mask, so swapping the model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resetPasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordViewModel((com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModel(com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel ResetPasswordViewModel, int fieldId) {
        // A change of all properties sets the shared 0x1 bit; returning true asks the base binding
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.contentDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.bannerImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.passwordStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.passwordError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.passwordErrorShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.passwordValidated) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unrelated property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means changes that arrive during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
        java.lang.String resetPasswordViewModelContentDesc = null;
        boolean resetPasswordViewModelPasswordStatus = false;
        int buttonSaveAndroidColorColorButtonSaveWhenTrueButtonSaveAndroidColorDarkGray = 0;
        java.lang.String resetPasswordViewModelPasswordError = null;
        java.lang.String resetPasswordViewModelPassword = null;
        boolean resetPasswordViewModelPasswordErrorShown = false;
        boolean resetPasswordViewModelPasswordValidated = false;
        int resetPasswordViewModelBannerImage = 0;
        android.graphics.drawable.Drawable buttonSaveAndroidBackgroundButtonSaveWhenTrueButtonSaveAndroidBackgroundAuthRegCreateAccountButtonShape = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x111 is 0x100 | 0x10 | 0x1: full invalidate, password or new model. A null model
            // leaves the value null.
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.password
                        resetPasswordViewModelPassword = resetPasswordViewModel.getPassword();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.contentDesc
                        resetPasswordViewModelContentDesc = resetPasswordViewModel.getContentDesc();
                    }
            }
            // 0x181 is 0x100 | 0x80 | 0x1. passwordValidated alone drives the save button's
            // enabled state, clickability, text colour and background.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.passwordValidated
                        resetPasswordViewModelPasswordValidated = resetPasswordViewModel.isPasswordValidated();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(resetPasswordViewModelPasswordValidated) {
                            dirtyFlags |= 0x400L;
                                                    dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                                    dirtyFlags |= 0x800L;
                    }
                }
                    // read resetPasswordViewModel.passwordValidated ? @color/white : @color/dark_gray
                    buttonSaveAndroidColorColorButtonSaveWhenTrueButtonSaveAndroidColorDarkGray = ((resetPasswordViewModelPasswordValidated) ? (getColorFromResource(buttonSave, R.color.white)) : (getColorFromResource(buttonSave, R.color.dark_gray)));
                    // read resetPasswordViewModel.passwordValidated ? @drawable/signin_button_shape : @drawable/auth_reg_create_account_button_shape
                    buttonSaveAndroidBackgroundButtonSaveWhenTrueButtonSaveAndroidBackgroundAuthRegCreateAccountButtonShape = ((resetPasswordViewModelPasswordValidated) ? (getDrawableFromResource(buttonSave, R.drawable.signin_button_shape)) : (getDrawableFromResource(buttonSave, R.drawable.auth_reg_create_account_button_shape)));
            }
            // With no model the banner resource stays 0, and that 0 is what loadImage receives.
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.bannerImage
                        resetPasswordViewModelBannerImage = resetPasswordViewModel.getBannerImage();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.passwordStatus
                        resetPasswordViewModelPasswordStatus = resetPasswordViewModel.getPasswordStatus();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.passwordError
                        resetPasswordViewModelPasswordError = resetPasswordViewModel.getPasswordError();
                    }
            }
            // 0x141 is 0x100 | 0x40 | 0x1; a null model leaves false, hiding the error.
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.passwordErrorShown
                        resetPasswordViewModelPasswordErrorShown = resetPasswordViewModel.isPasswordErrorShown();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonSave, buttonSaveAndroidBackgroundButtonSaveWhenTrueButtonSaveAndroidBackgroundAuthRegCreateAccountButtonShape);
            // Colour, enabled state and click listener are all written in the same pass, so the
            // button's look and behaviour stay in step.
            this.buttonSave.setTextColor(buttonSaveAndroidColorColorButtonSaveWhenTrueButtonSaveAndroidColorDarkGray);
            this.buttonSave.setEnabled(resetPasswordViewModelPasswordValidated);
            // Clickability follows passwordValidated, so no click reaches the callback until the
            // password validates.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonSave, mCallback5, resetPasswordViewModelPasswordValidated);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The content description is written only when the build SDK level is at least 4;
            // below that this step is skipped.
            if(getBuildSdkInt() >= 4) {
                // api target 4

                this.imageViewBanner.setContentDescription(resetPasswordViewModelContentDesc);
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.imageViewBanner, resetPasswordViewModelBannerImage);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.passwordEditText, resetPasswordViewModelPasswordStatus);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.passwordEditText, resetPasswordViewModelPassword);
        }
        // Only the full-invalidate bit attaches the inverse listener, so it is installed once per
        // invalidateAll and not on each password change.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.passwordEditText, passwordEditTextvalueAttrChanged);
        }
        // 0x121 is 0x100 | 0x20 | 0x1; each write reuses the mask of its read, so views change
        // only when their value was re-read.
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.passwordEditText, resetPasswordViewModelPasswordError);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.passwordEditText, resetPasswordViewModelPasswordErrorShown);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resetPasswordViewModel
        com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
        // resetPasswordViewModel != null
        boolean resetPasswordViewModelJavaLangObjectNull = false;



        // A click after the model has been cleared does nothing; sourceId is ignored because there
        // is a single callback.
        resetPasswordViewModelJavaLangObjectNull = (resetPasswordViewModel) != (null);
        if (resetPasswordViewModelJavaLangObjectNull) {
            resetPasswordViewModel.onResetPasswordButtonClick();
        }
    }
}
