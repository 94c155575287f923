/*
 * Exposes the views of the checkout_landing_fragment layout as typed final fields and holds two
 * bindable variables, a CheckoutNativeFragment and a CheckoutViewModel. The class is abstract: a
 * concrete subclass passes every view into the constructor and implements both setters, while
 * callers get an instance only through the static inflate or bind factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.checkout_landing_fragment, so any
 * instance they return belongs to that one layout. The getters only read the protected fields,
 * which only the subclass assigns.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.CheckoutNativeFragment;
import com.dornerel.mcommerce.android.viewmodel.CheckoutViewModel;

/**
 * All view fields are final, so once construction finishes callers can read and change the views
 * but cannot swap which view a field points to.
 */
public abstract class CheckoutLandingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appliedAmount;

  /**
   * Barrier and Guideline are ConstraintLayout positioning helpers; they are exposed like any
   * other view with an id in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final ImageView btnCredit;

  @NonNull
  public final ImageView btnPayment;

  @NonNull
  public final ImageView btnPromo;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout cartContainer;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast; coaError, contactError, orderInfoError and paymentError are typed the same way.
   */
  @NonNull
  public final View cartError;

  @NonNull
  public final Guideline cartGuideline;

  @NonNull
  public final TextView cartItemQuantity;

  @NonNull
  public final TextView cartMsg;

  @NonNull
  public final TextView cartTitle;

  @NonNull
  public final View coaError;

  @NonNull
  public final TextView coaErrorMessage;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final View contactError;

  @NonNull
  public final TextView contactErrorMsg;

  @NonNull
  public final Guideline contactGuideline;

  @NonNull
  public final TextView contactNameErrorMsg;

  @NonNull
  public final TextView contactPhoneNumber;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final Guideline creditGuideline;

  @NonNull
  public final ConstraintLayout creditOnAccountContainer;

  @NonNull
  public final TextView creditOnAccountTitle;

  @NonNull
  public final TextView customerFullName;

  @NonNull
  public final TextView deliverToTxtServiceType;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryAttendance;

  @NonNull
  public final View dividerLine7;

  @NonNull
  public final ConstraintLayout estimatedContainer;

  /**
   * Shows rows only once an adapter and a layout manager are set on it; no code in this class
   * assigns either.
   */
  @NonNull
  public final RecyclerView estimatedTotalList;

  @NonNull
  public final ImageView estimatedTotalmoreInfo;

  @NonNull
  public final TextView fullAuthMessage;

  @NonNull
  public final CardView layoutSave;

  @NonNull
  public final MessageExperience messageExperience;

  @NonNull
  public final ConstraintLayout orderInfoContainer;

  @NonNull
  public final TextView orderInfoDate;

  @NonNull
  public final View orderInfoError;

  @NonNull
  public final TextView orderInfoErrorMsg;

  @NonNull
  public final Guideline orderInfoGuideline;

  @NonNull
  public final ImageView orderInfoNav;

  @NonNull
  public final TextView orderInfoTime;

  @NonNull
  public final TextView orderInfoTxt;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final CardView parentView;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final View paymentError;

  @NonNull
  public final TextView paymentErrorMsg;

  @NonNull
  public final Guideline paymentGuideline;

  @NonNull
  public final TextView paymentMsg;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView pleaseNote;

  @NonNull
  public final TextView pleaseNoteMessage;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final ConstraintLayout promoCodeContainer;

  @NonNull
  public final Guideline promoCodeGuideline;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final TextView prop65Message;

  @NonNull
  public final RadioButton radioButtonCC;

  @NonNull
  public final RadioButton radioButtonSnap;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView savingMessage;

  @NonNull
  public final TextView savingsTitle;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final View snapSplitter;

  @NonNull
  public final TextView snapSubTitle;

  @NonNull
  public final TextView snapTitle;

  @NonNull
  public final TextView subscriptionSaving;

  @NonNull
  public final SwitchCompat switchPhone;

  @NonNull
  public final TextView termUseUpdatedText;

  @NonNull
  public final TextView termsUse;

  @NonNull
  public final TextView textOrderStatusDescTextView;

  @NonNull
  public final TextView tvEstimatedTotal;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView unattendedNote;

  @NonNull
  public final CheckBox wheelChairCheckBox;

  @Bindable
  protected CheckoutNativeFragment mFragment;

  /**
   * Same arrangement as mFragment, read back by getViewModel and filled only by the subclass's
   * setViewModel.
   */
  @Bindable
  protected CheckoutViewModel mViewModel;

  /**
   * After the three values ViewDataBinding needs, the parameters follow the fields in alphabetical
   * order. Many share a type such as TextView, so a caller that passes them in a different order
   * still compiles and stores views under the wrong fields.
   */
  protected CheckoutLandingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appliedAmount, Barrier barrier, Button btnCheckout,
      ImageView btnCredit, ImageView btnPayment, ImageView btnPromo, Button btnSave,
      ConstraintLayout cartContainer, View cartError, Guideline cartGuideline,
      TextView cartItemQuantity, TextView cartMsg, TextView cartTitle, View coaError,
      TextView coaErrorMessage, ConstraintLayout contactContainer, View contactError,
      TextView contactErrorMsg, Guideline contactGuideline, TextView contactNameErrorMsg,
      TextView contactPhoneNumber, TextView contactTitle, Guideline creditGuideline,
      ConstraintLayout creditOnAccountContainer, TextView creditOnAccountTitle,
      TextView customerFullName, TextView deliverToTxtServiceType, TextView deliveryAddress,
      TextView deliveryAttendance, View dividerLine7, ConstraintLayout estimatedContainer,
      RecyclerView estimatedTotalList, ImageView estimatedTotalmoreInfo, TextView fullAuthMessage,
      CardView layoutSave, MessageExperience messageExperience, ConstraintLayout orderInfoContainer,
      TextView orderInfoDate, View orderInfoError, TextView orderInfoErrorMsg,
      Guideline orderInfoGuideline, ImageView orderInfoNav, TextView orderInfoTime,
      TextView orderInfoTxt, ConstraintLayout panel, CardView parentView,
      ConstraintLayout paymentContainer, View paymentError, TextView paymentErrorMsg,
      Guideline paymentGuideline, TextView paymentMsg, TextView paymentTitle, TextView pleaseNote,
      TextView pleaseNoteMessage, TextView promoCode, ConstraintLayout promoCodeContainer,
      Guideline promoCodeGuideline, TextView promoCodeTitle, TextView prop65Message,
      RadioButton radioButtonCC, RadioButton radioButtonSnap, ImageView rightArrow,
      TextView savingMessage, TextView savingsTitle, ScrollView scroller, LinearLayout smsLayout,
      View snapSplitter, TextView snapSubTitle, TextView snapTitle, TextView subscriptionSaving,
      SwitchCompat switchPhone, TextView termUseUpdatedText, TextView termsUse,
      TextView textOrderStatusDescTextView, TextView tvEstimatedTotal, TextView txtTotalAmount,
      TextView unattendedNote, CheckBox wheelChairCheckBox) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must keep listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedAmount = appliedAmount;
    this.barrier = barrier;
    this.btnCheckout = btnCheckout;
    this.btnCredit = btnCredit;
    this.btnPayment = btnPayment;
    this.btnPromo = btnPromo;
    this.btnSave = btnSave;
    this.cartContainer = cartContainer;
    this.cartError = cartError;
    this.cartGuideline = cartGuideline;
    this.cartItemQuantity = cartItemQuantity;
    this.cartMsg = cartMsg;
    this.cartTitle = cartTitle;
    this.coaError = coaError;
    this.coaErrorMessage = coaErrorMessage;
    this.contactContainer = contactContainer;
    this.contactError = contactError;
    this.contactErrorMsg = contactErrorMsg;
    this.contactGuideline = contactGuideline;
    this.contactNameErrorMsg = contactNameErrorMsg;
    this.contactPhoneNumber = contactPhoneNumber;
    this.contactTitle = contactTitle;
    this.creditGuideline = creditGuideline;
    this.creditOnAccountContainer = creditOnAccountContainer;
    this.creditOnAccountTitle = creditOnAccountTitle;
    this.customerFullName = customerFullName;
    this.deliverToTxtServiceType = deliverToTxtServiceType;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAttendance = deliveryAttendance;
    this.dividerLine7 = dividerLine7;
    this.estimatedContainer = estimatedContainer;
    this.estimatedTotalList = estimatedTotalList;
    this.estimatedTotalmoreInfo = estimatedTotalmoreInfo;
    this.fullAuthMessage = fullAuthMessage;
    this.layoutSave = layoutSave;
    this.messageExperience = messageExperience;
    this.orderInfoContainer = orderInfoContainer;
    this.orderInfoDate = orderInfoDate;
    this.orderInfoError = orderInfoError;
    this.orderInfoErrorMsg = orderInfoErrorMsg;
    this.orderInfoGuideline = orderInfoGuideline;
    this.orderInfoNav = orderInfoNav;
    this.orderInfoTime = orderInfoTime;
    this.orderInfoTxt = orderInfoTxt;
    this.panel = panel;
    this.parentView = parentView;
    this.paymentContainer = paymentContainer;
    this.paymentError = paymentError;
    this.paymentErrorMsg = paymentErrorMsg;
    this.paymentGuideline = paymentGuideline;
    this.paymentMsg = paymentMsg;
    this.paymentTitle = paymentTitle;
    this.pleaseNote = pleaseNote;
    this.pleaseNoteMessage = pleaseNoteMessage;
    this.promoCode = promoCode;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeGuideline = promoCodeGuideline;
    this.promoCodeTitle = promoCodeTitle;
    this.prop65Message = prop65Message;
    this.radioButtonCC = radioButtonCC;
    this.radioButtonSnap = radioButtonSnap;
    this.rightArrow = rightArrow;
    this.savingMessage = savingMessage;
    this.savingsTitle = savingsTitle;
    this.scroller = scroller;
    this.smsLayout = smsLayout;
    this.snapSplitter = snapSplitter;
    this.snapSubTitle = snapSubTitle;
    this.snapTitle = snapTitle;
    this.subscriptionSaving = subscriptionSaving;
    this.switchPhone = switchPhone;
    this.termUseUpdatedText = termUseUpdatedText;
    this.termsUse = termsUse;
    this.textOrderStatusDescTextView = textOrderStatusDescTextView;
    this.tvEstimatedTotal = tvEstimatedTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.unattendedNote = unattendedNote;
    this.wheelChairCheckBox = wheelChairCheckBox;
  }

  /**
   * The subclass decides how the value reaches mFragment and the views; the annotation permits
   * null.
   */
  public abstract void setFragment(@Nullable CheckoutNativeFragment fragment);

  /**
   * Returns whatever mFragment holds, which is null if it was never assigned.
   */
  @Nullable
  public CheckoutNativeFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract like setFragment; the subclass is responsible for storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

  @Nullable
  public CheckoutViewModel getViewModel() {
    // Null if mViewModel was never assigned.
    return mViewModel;
  }

  /**
   * Supplies the default DataBindingComponent, which is null unless
   * DataBindingUtil.setDefaultComponent was called first. With a null root, nothing is attached
   * and the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static CheckoutLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object; inflateInternal passes it to DataBindingUtil.inflate and casts
   * the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static CheckoutLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutLandingFragmentBinding>inflateInternal(inflater, R.layout.checkout_landing_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params; it
   * chains to the two-argument overload below.
   */
  @NonNull
  public static CheckoutLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<CheckoutLandingFragmentBinding>inflateInternal(inflater, R.layout.checkout_landing_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view must be the root of checkout_landing_fragment
   * for the layout id check to match.
   */
  public static CheckoutLandingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutLandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (CheckoutLandingFragmentBinding)bind(component, view, R.layout.checkout_landing_fragment);
  }
}
