/*
 * Shows the view model's email and routes three clicks: back to the fragment, and sign in and
 * cancel to the view model. mDirtyFlags records what changed: 0x1 for a new view model, 0x2 for a
 * change to its email or to all its properties, and 0x8 for a full rebind. executeBindings clears
 * these flags and sets the email text, and it attaches the click listeners only on a full rebind.
 * The fragment and view model are read when a click happens, so clicks before they are set do
 * nothing.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.authenticator.BR;

/**
 * Shows the view model's email and sends the three clicks to the fragment (back) and the view
 * model (sign in, cancel).
 */
public class EmailAlreadyInUseFragmentBindingImpl extends EmailAlreadyInUseFragmentBinding
    implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

  /**
   * These report ids 1, 2 and 3 to _internalCallbackOnClick, for back, sign in and cancel.
   */
  private final View.OnClickListener mCallbackBack;
  private final View.OnClickListener mCallbackSignIn;
  private final View.OnClickListener mCallbackCancel;

  public EmailAlreadyInUseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private EmailAlreadyInUseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root view; the other entries go to btnSignIn, textBack, textCancel and
    // textEmail in the superclass's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    this.btnSignIn.setTag(null);
    this.textBack.setTag(null);
    this.textCancel.setTag(null);
    this.textEmail.setTag(null);
    setRootTag(root);
    mCallbackBack = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
    mCallbackSignIn = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 2);
    mCallbackCancel = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone selects both blocks in executeBindings: the email text (mask 0xb) and the click
      // listeners.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      setFragment((com.dornerel.authenticator.oktamfa.ui.EmailAlreadyInUseFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((com.dornerel.authenticator.oktamfa.viewmodel.EmailAlreadyInUseViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setFragment(@Nullable com.dornerel.authenticator.oktamfa.ui.EmailAlreadyInUseFragment fragment) {
    // Sets no flag and requests no rebind, because nothing in executeBindings reads the fragment;
    // only the back click does.
    this.mFragment = fragment;
    notifyPropertyChanged(BR.fragment);
  }

  public void setViewModel(@Nullable com.dornerel.authenticator.oktamfa.viewmodel.EmailAlreadyInUseViewModel viewModel) {
    // Observes the view model in slot 0 so its email changes reach onFieldChange.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes to any other property return false and leave the flags as they are.
    if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.emailId)) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dornerel.authenticator.oktamfa.viewmodel.EmailAlreadyInUseViewModel viewModel = mViewModel;
    // Example: an email change sets 0x2, and 0x2 & 0xb is 2, so the text is refreshed. With no
    // view model, null is passed as the text.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, viewModel != null ? viewModel.getEmailId() : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.textBack.setOnClickListener(mCallbackBack);
      this.btnSignIn.setOnClickListener(mCallbackSignIn);
      this.textCancel.setOnClickListener(mCallbackCancel);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    if (sourceId == 1) {
      if (mFragment != null) mFragment.onBackBtnClicked();
    } else if (mViewModel != null) {
      // Id 2 is sign in and any other id is cancel; with no view model either click is dropped.
      if (sourceId == 2) mViewModel.onSignInBtnClicked(); else mViewModel.onCancelBtnClicked();
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
