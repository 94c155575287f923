/*
 * Keeps the registration form and its view model in step. Each change sets a bit in mDirtyFlags,
 * and executeBindings reads and clears those bits to push view-model values, errors and loading
 * states into the five FormEditText fields, attach the fragment's focus handlers and attach the
 * one-time listeners. Text typed into a field goes back through the InverseBindingListener fields
 * into the view model's setters. Terms and privacy clicks arrive through _internalCallbackOnClick
 * and go to the fragment. Values flow either way only once a view model is set, and focus and
 * clicks are handled only once a fragment is set.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.registration.ui.RegistrationFragment;
import com.dornerel.authenticator.registration.ui.RegistrationViewModel;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.coreui.customviews.FormEditText;

/**
 * Binds the registration form: the five fields to the view model's values both ways, their
 * errors, their focus changes to the fragment, and the terms and privacy links.
 */
public class AndAuthContentCoreRegistrationBindingImpl extends AndAuthContentCoreRegistrationBinding
    implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

  /**
   * These listeners report ids 1 (terms) and 2 (privacy) to _internalCallbackOnClick; they are
   * built once and attached on the first binding pass.
   */
  private final View.OnClickListener mCallbackTerms;
  private final View.OnClickListener mCallbackPrivacy;

  /**
   * Reads the field's current value and writes it to the view model; when no view model is set the
   * edit is dropped. The other four listeners follow the same pattern for their own field and
   * setter.
   */
  private final InverseBindingListener firstNameChanged = () -> { if (mViewModel != null) mViewModel.setFirstName(CustomFormEditTextBindingAdaptersKt.getValue(tvFirstName)); };
  private final InverseBindingListener lastNameChanged = () -> { if (mViewModel != null) mViewModel.setLastName(CustomFormEditTextBindingAdaptersKt.getValue(tvLastName)); };
  private final InverseBindingListener emailChanged = () -> { if (mViewModel != null) mViewModel.setEmail(CustomFormEditTextBindingAdaptersKt.getValue(tvEmailAddress)); };
  private final InverseBindingListener passwordChanged = () -> { if (mViewModel != null) mViewModel.setPassword(CustomFormEditTextBindingAdaptersKt.getValue(tvPassword)); };
  private final InverseBindingListener phoneChanged = () -> { if (mViewModel != null) mViewModel.setPhone(CustomFormEditTextBindingAdaptersKt.getValue(tvPhoneNumOrCC)); };

  public AndAuthContentCoreRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views under root into a 14-slot array, which the private constructor
    // then hands to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
  }

  private AndAuthContentCoreRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed slots, and slot 0 holds the view model; each array index
    // must match the position mapBindings gave that view.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ScrollView) bindings[0]
        , (FormEditText) bindings[4]
        , (FormEditText) bindings[2]
        , (FormEditText) bindings[3]
        , (FormEditText) bindings[5]
        , (FormEditText) bindings[6]
        );
    // Clears the tag on each mapped view once the views have been found, so the layout's lookup
    // tags do not stay on them.
    for (Object view : bindings) {
      if (view instanceof View) ((View) view).setTag(null);
    }
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // The listeners are created before invalidateAll so they exist when the requested pass
    // attaches them.
    mCallbackTerms = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
    mCallbackPrivacy = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces every flag with 0x8 alone, which selects all three blocks in executeBindings:
      // view model (mask 0xd), focus (mask 0xa) and listeners.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any change is recorded but not yet applied by executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any variable id this layout does not use.
    if (BR.viewModel == variableId) {
      setViewModel((RegistrationViewModel) variable);
    } else if (BR.fragment == variableId) {
      setFragment((RegistrationFragment) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setViewModel(@Nullable RegistrationViewModel viewModel) {
    // Observes the new view model in slot 0 so its property changes reach onFieldChange; passing
    // null stops observing.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x1 means a new view model. Only the value, error and loading block reruns (0x1 & 0xd
      // is nonzero), not the focus or listener blocks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setFragment(@Nullable RegistrationFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      // Bit 0x2 means a new fragment and reruns only the focus block (mask 0xa). Click callbacks
      // need no rebind because they read mFragment when clicked.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any property change on the view model sets 0x4, whichever property it was, so every field's
    // value, error and loading state is pushed again.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags under the lock, so a change recorded while this pass runs sets
    // new bits for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RegistrationViewModel vm = mViewModel;
    final RegistrationFragment fragment = mFragment;
    // Example: after setFragment alone the flags are 0x2, and 0x2 & 0xd is 0, so this block is
    // skipped. With no view model the fields keep what they last showed.
    if ((dirtyFlags & 0xdL) != 0 && vm != null) {
      CustomFormEditTextBindingAdaptersKt.setValue(tvFirstName, vm.getFirstName());
      CustomFormEditTextBindingAdaptersKt.setErrorMessage(tvFirstName, vm.getFirstNameError());
      CustomFormEditTextBindingAdaptersKt.setShowError(tvFirstName, vm.isFirstNameErrorShown());
      CustomFormEditTextBindingAdaptersKt.setValue(tvLastName, vm.getLastName());
      CustomFormEditTextBindingAdaptersKt.setErrorMessage(tvLastName, vm.getLastNameError());
      CustomFormEditTextBindingAdaptersKt.setShowError(tvLastName, vm.isLastNameErrorShown());
      CustomFormEditTextBindingAdaptersKt.setValue(tvEmailAddress, vm.getEmail());
      CustomFormEditTextBindingAdaptersKt.setErrorMessage(tvEmailAddress, vm.getEmailError());
      CustomFormEditTextBindingAdaptersKt.setShowError(tvEmailAddress, vm.isEmailErrorShown());
      CustomFormEditTextBindingAdaptersKt.setLoading(tvEmailAddress, vm.getValidatingEmailProgress());
      CustomFormEditTextBindingAdaptersKt.setValue(tvPassword, vm.getPassword());
      CustomFormEditTextBindingAdaptersKt.setErrorMessage(tvPassword, vm.getPasswordError());
      CustomFormEditTextBindingAdaptersKt.setShowError(tvPassword, vm.isPasswordErrorShown());
      CustomFormEditTextBindingAdaptersKt.setValue(tvPhoneNumOrCC, vm.getPhone());
      CustomFormEditTextBindingAdaptersKt.setErrorMessage(tvPhoneNumOrCC, vm.getPhoneError());
      CustomFormEditTextBindingAdaptersKt.setShowError(tvPhoneNumOrCC, vm.isPhoneErrorShown());
      CustomFormEditTextBindingAdaptersKt.setLoading(tvPhoneNumOrCC, vm.isPhoneValidationProgressShown());
    }
    // The handlers are method references on the current fragment; with no fragment the fields keep
    // their existing handlers.
    if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
      CustomFormEditTextBindingAdaptersKt.setOnFocusChange(tvFirstName, fragment::onFirstNameFocusChange);
      CustomFormEditTextBindingAdaptersKt.setOnFocusChange(tvLastName, fragment::onLastNameFocusChange);
      CustomFormEditTextBindingAdaptersKt.setOnFocusChange(tvEmailAddress, fragment::onEmailFocusChange);
      CustomFormEditTextBindingAdaptersKt.setOnFocusChange(tvPassword, fragment::onPasswordFocusChange);
      CustomFormEditTextBindingAdaptersKt.setOnFocusChange(tvPhoneNumOrCC, fragment::onPhoneFocusChange);
    }
    // Only invalidateAll sets 0x8, so the inverse and click listeners are attached on the first
    // pass and again after each later invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      CustomFormEditTextBindingAdaptersKt.setValueChanged(tvFirstName, firstNameChanged);
      CustomFormEditTextBindingAdaptersKt.setValueChanged(tvLastName, lastNameChanged);
      CustomFormEditTextBindingAdaptersKt.setValueChanged(tvEmailAddress, emailChanged);
      CustomFormEditTextBindingAdaptersKt.setValueChanged(tvPassword, passwordChanged);
      CustomFormEditTextBindingAdaptersKt.setValueChanged(tvPhoneNumOrCC, phoneChanged);
      buttonTerms.setOnClickListener(mCallbackTerms);
      buttonPrivacy.setOnClickListener(mCallbackPrivacy);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads mFragment at the moment of the click, so a fragment set after binding still receives
    // it; without a fragment the click is dropped.
    if (mFragment == null) return;
    // Id 1 is terms, and any other id goes to privacy.
    if (sourceId == 1) mFragment.onTermsClicked(); else mFragment.onPrivacyClicked();
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. The bits
   * are 0x1 for a new view model, 0x2 for a new fragment, 0x4 for a view-model property change and
   * 0x8 for a full rebind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
