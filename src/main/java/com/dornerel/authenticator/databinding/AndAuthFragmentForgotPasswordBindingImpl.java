/*
 * Two-way binds the forgot-password screen to a ForgotPasswordViewModel. The view model is
 * observed as field 0, so each property change it reports arrives in onFieldChange and sets one
 * dirty bit. executeBindings takes and clears the bits and refreshes only the views whose inputs
 * changed: the banner image, the email field's value, error text, error and status indicators, and
 * the next button's colors, enabled state and click handling. Text typed into the email field
 * flows back through emailAddressvalueAttrChanged to setEmail, and a click on the next button
 * calls nextBtnClick; both happen only when a view model is present.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

public class AndAuthFragmentForgotPasswordBindingImpl extends AndAuthFragmentForgotPasswordBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The header and body texts are found by id into slots 4 and 5 and receive no data. Slots
        // 0 to 3 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forget_password_header, 4);
        sViewsWithIds.put(R.id.forget_password_text, 5);
    }

    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is the view model reference, 0x2 bannerImage, 0x4 emailError, 0x8 emailErrorShown,
     * 0x10 emailStatus, 0x20 email, 0x40 emailValidated, 0x80 buttonEnableColor and 0x100 full
     * refresh. Bits 0x200 to 0x1000 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AndAuthFragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the range the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AndAuthFragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the observed view model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[3]
        );
        this.bannerImg.setTag(null);
        this.emailAddress.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask built from the stored bits, so a full refresh updates
            // every view. It is also the only bit that attaches the email change listener.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.forgotPasswordViewModel == variableId) {
            setForgotPasswordViewModel((com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForgotPasswordViewModel(@Nullable com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel ForgotPasswordViewModel) {
        // updateRegistration starts observing the new view model as field 0 in place of the
        // previous one, so its later property changes come back through onFieldChange.
        updateRegistration(0, ForgotPasswordViewModel);
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized (this) {
            // 0x1 appears in every per-view mask, so a new view model refreshes all views, but it
            // does not re-attach the change listener, which needs 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forgotPasswordViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeForgotPasswordViewModel((com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeForgotPasswordViewModel(com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel ForgotPasswordViewModel, int fieldId) {
        // BR._all means the view model reported that every property changed, so it is handled like
        // a new view model. Returning true tells the caller the binding is dirty; an unrecognised
        // property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.bannerImage) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.emailError) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.emailErrorShown) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.emailStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.email) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.emailValidated) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.buttonEnableColor) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bannerImageViewModel = 0;
        com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
        java.lang.String emailViewModel = null;
        boolean emailErrorShownViewModel = false;
        boolean emailValidatedViewModel = false;
        boolean emailStatusViewModel = false;
        java.lang.CharSequence EmailErrorViewModel = null;
        int buttonEnableColorViewModel = 0;
        int buttonTextColor = 0;
        int buttonColor = 0;
        // 0x1ff is the union of every stored bit, so a pass with none of them set reads nothing
        // from the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x103L) != 0) {
                if (forgotPasswordViewModel != null) {
                    // read ForgotPasswordViewModel.bannerImage
                    bannerImageViewModel = forgotPasswordViewModel.getBannerImage();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (forgotPasswordViewModel != null) {
                    // read ForgotPasswordViewModel.emailErrorShown
                    emailErrorShownViewModel = forgotPasswordViewModel.isEmailErrorShown();
                }
            }
            // 0x1c1 means emailValidated, buttonEnableColor, the view model or a full refresh
            // changed. The button background depends on both properties, while its text color,
            // enabled state and clickability (0x141) depend only on emailValidated.
            if ((dirtyFlags & 0x1c1L) != 0) {
                if (forgotPasswordViewModel != null) {
                    // read ForgotPasswordViewModel.emailValidated
                    emailValidatedViewModel = forgotPasswordViewModel.isEmailValidated();
                }
                // 0x400 records the true branch and 0x200 the false branch of emailValidated for
                // the text color choice.
                if ((dirtyFlags & 0x141L) != 0) {
                    if (emailValidatedViewModel) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // the 0x1000 flag marks that the enabled color has to be read
                if ((dirtyFlags & 0x1c1L) != 0) {
                    if (emailValidatedViewModel) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    // read ForgotPasswordViewModel.emailValidated ? @color/white : @color/dark_gray
                    buttonTextColor = getColorFromResource(nextBtn, emailValidatedViewModel ? R.color.white : R.color.dark_gray);
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (forgotPasswordViewModel != null) {
                    // read ForgotPasswordViewModel.emailStatus
                    emailStatusViewModel = forgotPasswordViewModel.getEmailStatus();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (forgotPasswordViewModel != null) {
                    // read ForgotPasswordViewModel.email
                    emailViewModel = forgotPasswordViewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (forgotPasswordViewModel != null) {
                    // read ForgotPasswordViewModel.emailError
                    EmailErrorViewModel = forgotPasswordViewModel.getEmailError();
                }
            }
        }
        // Example: a buttonEnableColor change alone leaves 0x80, which matches 0x1c1, so
        // emailValidated is read. If it is false, 0x800 is set instead of 0x1000, the enable color
        // is never read, and the background becomes reg_light_grey.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (forgotPasswordViewModel != null) {
                // read ForgotPasswordViewModel.buttonEnableColor
                buttonEnableColorViewModel = forgotPasswordViewModel.getButtonEnableColor();
            }
        }
        // With no view model every read keeps its default. emailValidated is then false, so the
        // button gets the light grey background and dark grey text and stays disabled.
        if ((dirtyFlags & 0x1c1L) != 0) {
            // read ForgotPasswordViewModel.emailValidated ? ForgotPasswordViewModel.buttonEnableColor : @color/reg_light_grey
            buttonColor = (emailValidatedViewModel) ? (buttonEnableColorViewModel) : (getColorFromResource(nextBtn, R.color.reg_light_grey));
        }

        // Each view is written only when its own property bit, 0x1 or 0x100 is set. Example: an
        // emailError change sets 0x4, which matches 0x105 but none of the other masks, so only the
        // error message is rewritten.
        if ((dirtyFlags & 0x103L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.bannerImg, bannerImageViewModel);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.emailAddress, EmailErrorViewModel);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.emailAddress, emailErrorShownViewModel);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowStatus(this.emailAddress, emailStatusViewModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.emailAddress, emailViewModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener reads mForgotPasswordViewModel each time it fires, so attaching it once
            // on a full refresh still reaches a view model set later.
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.emailAddress, emailAddressvalueAttrChanged);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            // convertColorToDrawable wraps the color int in a ColorDrawable, which becomes the
            // button background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nextBtn, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonColor));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.nextBtn.setEnabled(emailValidatedViewModel);
            this.nextBtn.setTextColor(buttonTextColor);
            // setOnClick installs mCallback1 and makes the button clickable only when the email is
            // validated, which keeps it in step with setEnabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.nextBtn, mCallback1, emailValidatedViewModel);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // forgotPasswordViewModel != null
        boolean forgotPasswordViewModelJavaLangObjectNull = false;
        com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel forgotPasswordViewModel = null;

        // sourceId is not checked because mCallback1, with id 1, is the only click callback here.
        // Reading the field at click time uses the current view model; with none, the click is
        // dropped.
        forgotPasswordViewModel = mForgotPasswordViewModel;

        forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
        if (forgotPasswordViewModelJavaLangObjectNull) {
            forgotPasswordViewModel.nextBtnClick();
        }
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener emailAddressvalueAttrChanged = new InverseBindingListener() {
        // This runs when the FormEditText reports a value change. The text read back with getValue
        // is written to the view model, and it is dropped when no view model is set.
        @Override
        public void onChange() {
            // Inverse of forgotPasswordViewModel.email
            //         is forgotPasswordViewModel.setEmail((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(emailAddress);
            // localize variables for thread safety
            com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
            // forgotPasswordViewModel != null
            boolean forgotPasswordViewModelJavaLangObjectNull = false;

            forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
            if (forgotPasswordViewModelJavaLangObjectNull) {
                forgotPasswordViewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
}
