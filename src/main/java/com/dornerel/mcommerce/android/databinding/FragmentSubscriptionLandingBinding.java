/*
 * Declares the typed view references and two bindable variables, the sign-up fragment and the
 * subscription view model, for the subscription landing layout. The constructor stores each view
 * as passed in and registers the nested save-button binding as contained. The static inflate and
 * bind methods resolve a missing component to DataBindingUtil's default and end in inflateInternal
 * or bind with R.layout.fragment_subscription_landing. A subclass implements the two setters, and
 * the getters here read the fields those setters write.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.DeliverySubscriptionSignUpFragment;
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionViewModel;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class FragmentSubscriptionLandingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView cvvText;

  @NonNull
  public final ImageView faqArrowImage;

  @NonNull
  public final ConstraintLayout faqConstraintLayout;

  @NonNull
  public final ButtonAnnouncingTextView faqText;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView inlineErrors;

  /**
   * The binding of the included save-button layout, held as its own binding object rather than as
   * a plain view.
   */
  @NonNull
  public final BtnCheckoutSaveMvvmBinding layoutSave;

  @NonNull
  public final ImageView paymentArrowImage;

  @NonNull
  public final ConstraintLayout paymentConstraintLayout;

  @NonNull
  public final View paymentError;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final ImageView termsArrowImage;

  @NonNull
  public final ConstraintLayout termsConstraintLayout;

  @NonNull
  public final ButtonAnnouncingTextView termsText;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @Bindable
  protected DeliverySubscriptionSignUpFragment mFragment;

  @Bindable
  protected DeliverySubscriptionViewModel mViewModel;

  /**
   * Parameters are matched by position, so a subclass must pass each view in exactly this order,
   * or the fields receive the wrong views.
   */
  protected FragmentSubscriptionLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, CheckBox checkBox, RelativeLayout container,
      TextView creditCardText, TextView cvvText, ImageView faqArrowImage,
      ConstraintLayout faqConstraintLayout, ButtonAnnouncingTextView faqText, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, TextView inlineErrors,
      BtnCheckoutSaveMvvmBinding layoutSave, ImageView paymentArrowImage,
      ConstraintLayout paymentConstraintLayout, View paymentError, TextView paymentTitle,
      TextView subscriptionTitle, ImageView termsArrowImage, ConstraintLayout termsConstraintLayout,
      ButtonAnnouncingTextView termsText, View view2, View view3, View view4, View view5, View view6,
      View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.checkBox = checkBox;
    this.container = container;
    this.creditCardText = creditCardText;
    this.cvvText = cvvText;
    this.faqArrowImage = faqArrowImage;
    this.faqConstraintLayout = faqConstraintLayout;
    this.faqText = faqText;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.inlineErrors = inlineErrors;
    this.layoutSave = layoutSave;
    // Registers the included save-button binding as contained by this one, so its rebinds are
    // driven through this parent binding.
    setContainedBinding(this.layoutSave);
    this.paymentArrowImage = paymentArrowImage;
    this.paymentConstraintLayout = paymentConstraintLayout;
    this.paymentError = paymentError;
    this.paymentTitle = paymentTitle;
    this.subscriptionTitle = subscriptionTitle;
    this.termsArrowImage = termsArrowImage;
    this.termsConstraintLayout = termsConstraintLayout;
    this.termsText = termsText;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Abstract: a subclass stores the fragment in mFragment, and getFragment only reads it back.
   */
  public abstract void setFragment(@Nullable DeliverySubscriptionSignUpFragment Fragment);

  @Nullable
  public DeliverySubscriptionSignUpFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract like setFragment; getViewModel returns whatever the subclass last stored, null until
   * then.
   */
  public abstract void setViewModel(@Nullable DeliverySubscriptionViewModel ViewModel);

  @Nullable
  public DeliverySubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the landing layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentSubscriptionLandingBinding>inflateInternal(inflater, R.layout.fragment_subscription_landing, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionLandingBinding>inflateInternal(inflater, R.layout.fragment_subscription_landing, root, attachToRoot, component);
  }

  public static FragmentSubscriptionLandingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_subscription_landing.
    return (FragmentSubscriptionLandingBinding)bind(component, view, R.layout.fragment_subscription_landing);
  }
}
