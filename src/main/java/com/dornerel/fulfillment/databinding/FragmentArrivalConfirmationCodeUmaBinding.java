/*
 * Declares the binding for the fragment_arrival_confirmation_code_uma layout: its views, three
 * included layout bindings, and the handler, view model and fragment variables. Setters are
 * abstract, so a subclass applies values to the views. The static inflate and bind methods create
 * or attach the concrete binding for that layout, using the default binding component unless one
 * is given.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment;
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel;

public abstract class FragmentArrivalConfirmationCodeUmaBinding extends ViewDataBinding {
  /**
   * Included layout bindings are attached to this parent in the constructor. The plain view fields
   * are not.
   */
  @NonNull
  public final CommonUmaButtonLayoutBinding codeConfirmationButton;

  @NonNull
  public final DugToolBarBinding dugToolbar;

  @NonNull
  public final View layoutBgForCode;

  @NonNull
  public final LayoutCommonProgressSectionUmaBinding layoutProgress;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final AppCompatTextView textViewCode;

  @NonNull
  public final MaterialTextView textViewOpenTrunk;

  @NonNull
  public final MaterialTextView textViewShowCode;

  @NonNull
  public final MaterialTextView textViewWaitTime;

  /**
   * These fields are protected so the subclass setters can assign them. Each getter returns the
   * last value set, which is null until a setter runs.
   */
  @Bindable
  protected OnCallStoreClickHandler mHandler;

  @Bindable
  protected ArrivalConfirmationCodeViewModel mViewModel;

  @Bindable
  protected ArrivalConfirmationCodeFragment mFragment;

  /**
   * _localFieldCount is passed to the base class and sets how many observable fields the subclass
   * may register.
   */
  protected FragmentArrivalConfirmationCodeUmaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonUmaButtonLayoutBinding codeConfirmationButton,
      DugToolBarBinding dugToolbar, View layoutBgForCode,
      LayoutCommonProgressSectionUmaBinding layoutProgress, ScrollView layoutScrollView,
      AppCompatTextView textViewCode, MaterialTextView textViewOpenTrunk,
      MaterialTextView textViewShowCode, MaterialTextView textViewWaitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeConfirmationButton = codeConfirmationButton;
    setContainedBinding(this.codeConfirmationButton);
    this.dugToolbar = dugToolbar;
    setContainedBinding(this.dugToolbar);
    this.layoutBgForCode = layoutBgForCode;
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.layoutScrollView = layoutScrollView;
    this.textViewCode = textViewCode;
    this.textViewOpenTrunk = textViewOpenTrunk;
    this.textViewShowCode = textViewShowCode;
    this.textViewWaitTime = textViewWaitTime;
  }

  /**
   * The subclass stores the handler and schedules a rebind.
   */
  public abstract void setHandler(@Nullable OnCallStoreClickHandler handler);

  @Nullable
  public OnCallStoreClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ArrivalConfirmationCodeViewModel viewModel);

  @Nullable
  public ArrivalConfirmationCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ArrivalConfirmationCodeFragment fragment);

  @Nullable
  public ArrivalConfirmationCodeFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with the default binding component. attachToRoot follows the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentArrivalConfirmationCodeUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout id through inflateInternal with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static FragmentArrivalConfirmationCodeUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArrivalConfirmationCodeUmaBinding>inflateInternal(inflater, R.layout.fragment_arrival_confirmation_code_uma, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentArrivalConfirmationCodeUmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArrivalConfirmationCodeUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArrivalConfirmationCodeUmaBinding>inflateInternal(inflater, R.layout.fragment_arrival_confirmation_code_uma, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout. The view must come from
   * fragment_arrival_confirmation_code_uma, or the cast fails.
   */
  public static FragmentArrivalConfirmationCodeUmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrivalConfirmationCodeUmaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentArrivalConfirmationCodeUmaBinding)bind(component, view, R.layout.fragment_arrival_confirmation_code_uma);
  }
}
