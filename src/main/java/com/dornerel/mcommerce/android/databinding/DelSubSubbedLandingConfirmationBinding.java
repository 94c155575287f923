/*
 * Abstract data-binding class for the del_sub_subbed_landing_confirmation layout. It holds each
 * view of the layout in a public final field, and it holds a
 * DeliverySubscriptionSubbedLandingViewModel in mViewModel, which a subclass stores through
 * setViewModel. The static inflate and bind methods create or attach an instance by passing the
 * layout id and a binding component to ViewDataBinding's helpers. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). shopNow is itself the binding of an
 * included layout and is registered as contained in this one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionSubbedLandingViewModel;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class DelSubSubbedLandingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final Button cancelSusbcriptionButton;

  @NonNull
  public final ButtonAnnouncingTextView changePlanText;

  @NonNull
  public final TextView creditCartDetails;

  @NonNull
  public final TextView creditCartError;

  @NonNull
  public final TextView creditCartTitle;

  @NonNull
  public final ConstraintLayout currentSubscriptionContainer;

  @NonNull
  public final TextView currentSubscriptionDetailsMessage;

  @NonNull
  public final TextView currentSubscriptionMessage;

  @NonNull
  public final TextView cvvError;

  @NonNull
  public final TextView inlineErrors;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final View paymentError;

  @NonNull
  public final TextView paymentMethodHeader;

  /**
   * The binding of an included layout rather than a plain view; the constructor links it as
   * contained.
   */
  @NonNull
  public final BtnCheckoutSaveMvvmBinding shopNow;

  @NonNull
  public final TextView subscriptionHeader;

  @NonNull
  public final TextView subscriptionRenewalText;

  @NonNull
  public final ButtonAnnouncingTextView updateText;

  @Bindable
  protected DeliverySubscriptionSubbedLandingViewModel mViewModel;

  protected DelSubSubbedLandingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, Barrier barrier5, Barrier barrier6, Barrier barrier7,
      Button cancelSusbcriptionButton, ButtonAnnouncingTextView changePlanText,
      TextView creditCartDetails, TextView creditCartError, TextView creditCartTitle,
      ConstraintLayout currentSubscriptionContainer, TextView currentSubscriptionDetailsMessage,
      TextView currentSubscriptionMessage, TextView cvvError, TextView inlineErrors,
      ConstraintLayout paymentContainer, View paymentError, TextView paymentMethodHeader,
      BtnCheckoutSaveMvvmBinding shopNow, TextView subscriptionHeader,
      TextView subscriptionRenewalText, ButtonAnnouncingTextView updateText) {
    // _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.barrier7 = barrier7;
    this.cancelSusbcriptionButton = cancelSusbcriptionButton;
    this.changePlanText = changePlanText;
    this.creditCartDetails = creditCartDetails;
    this.creditCartError = creditCartError;
    this.creditCartTitle = creditCartTitle;
    this.currentSubscriptionContainer = currentSubscriptionContainer;
    this.currentSubscriptionDetailsMessage = currentSubscriptionDetailsMessage;
    this.currentSubscriptionMessage = currentSubscriptionMessage;
    this.cvvError = cvvError;
    this.inlineErrors = inlineErrors;
    this.paymentContainer = paymentContainer;
    this.paymentError = paymentError;
    this.paymentMethodHeader = paymentMethodHeader;
    this.shopNow = shopNow;
    // Registers shopNow as contained in this binding, so its rebind requests are routed through
    // this one.
    setContainedBinding(this.shopNow);
    this.subscriptionHeader = subscriptionHeader;
    this.subscriptionRenewalText = subscriptionRenewalText;
    this.updateText = updateText;
  }

  /**
   * Each subclass decides how storing the view model leads to a rebind.
   */
  public abstract void setViewModel(
      @Nullable DeliverySubscriptionSubbedLandingViewModel viewModel);

  @Nullable
  public DeliverySubscriptionSubbedLandingViewModel getViewModel() {
    // Null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static DelSubSubbedLandingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelSubSubbedLandingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout by its resource id and returns the binding created for it, cast to this
    // type.
    return (DelSubSubbedLandingConfirmationBinding)ViewDataBinding.<DelSubSubbedLandingConfirmationBinding>inflateInternal(inflater, R.layout.del_sub_subbed_landing_confirmation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DelSubSubbedLandingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelSubSubbedLandingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DelSubSubbedLandingConfirmationBinding)ViewDataBinding.<DelSubSubbedLandingConfirmationBinding>inflateInternal(inflater, R.layout.del_sub_subbed_landing_confirmation, null, false, bindingComponent);
  }

  public static DelSubSubbedLandingConfirmationBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelSubSubbedLandingConfirmationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding by this layout's resource id and casts it to this type.
    return (DelSubSubbedLandingConfirmationBinding)bind(bindingComponent, view, R.layout.del_sub_subbed_landing_confirmation);
  }
}
