/*
 * Gives typed access to the views of the fragment_account layout and holds the two variables that
 * layout binds against, an AccountFragment and an AccountViewModel. Callers get an instance from a
 * static inflate overload, which inflates the layout, or from bind, which wraps a view already
 * inflated. Every path ends in ViewDataBinding with R.layout.fragment_account. The constructor
 * fixes each view reference once. The fragment and view model are stored later by abstract setters
 * that a subclass implements, and the getters return whatever was last stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.AccountFragment;
import com.dornerel.mcommerce.android.viewmodel.AccountViewModel;

/**
 * Abstract because the two setters are left to a subclass, and the constructor is protected, so
 * callers get instances only through inflate or bind.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, so fragment_account must supply a view for every one of
   * them when the binding is built.
   */
  @NonNull
  public final TextView accountFirstname;

  @NonNull
  public final View chatBotBtn;

  /**
   * Error views such as commPrefError are typed as plain View, so only View methods reach them
   * without a cast, while the matching ErrorMsg fields are TextView.
   */
  @NonNull
  public final View commPrefError;

  @NonNull
  public final LinearLayout commPrefHead;

  /**
   * Sections share a pattern of a LinearLayout Head and a RelativeLayout Rl, named with the same
   * prefix as their Content and Error fields.
   */
  @NonNull
  public final RelativeLayout commPrefRl;

  @NonNull
  public final TextView currentYear;

  @NonNull
  public final TextView currentYearAmt;

  @NonNull
  public final TextView delSubsContent;

  @NonNull
  public final TextView delSubsContentErr;

  @NonNull
  public final View delSubsError;

  @NonNull
  public final LinearLayout delSubsHead;

  @NonNull
  public final RelativeLayout delSubsRl;

  @NonNull
  public final TextView deliveryAddressContent;

  @NonNull
  public final View deliveryAddressError;

  @NonNull
  public final TextView deliveryAddressErrorMsg;

  @NonNull
  public final LinearLayout deliveryAddressHead;

  @NonNull
  public final RelativeLayout deliveryAddressRl;

  @NonNull
  public final TextView deliveryAddressType;

  @NonNull
  public final TextView deliveryContactContent;

  @NonNull
  public final View deliveryContactError;

  @NonNull
  public final TextView deliveryContactErrorMsg;

  @NonNull
  public final LinearLayout deliveryContactHead;

  @NonNull
  public final RelativeLayout deliveryContactRl;

  @NonNull
  public final TextView deliveryZipCodeTextView;

  /**
   * dividerLine1 to dividerLine9 are nine plain View references, so none of them exposes more than
   * View methods.
   */
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final View dividerLine4;

  @NonNull
  public final View dividerLine5;

  @NonNull
  public final View dividerLine6;

  @NonNull
  public final View dividerLine7;

  @NonNull
  public final View dividerLine8;

  @NonNull
  public final View dividerLine9;

  @NonNull
  public final TextView dugAddressContent;

  @NonNull
  public final View dugAddressError;

  @NonNull
  public final TextView dugAddressErrorMsg;

  @NonNull
  public final LinearLayout dugAddressHead;

  @NonNull
  public final RelativeLayout dugAddressRl;

  @NonNull
  public final TextView emailContent;

  @NonNull
  public final View emailError;

  @NonNull
  public final TextView emailErrorMsg;

  @NonNull
  public final LinearLayout emailHead;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final ImageView icJ4u;

  @NonNull
  public final TextView lifetime;

  @NonNull
  public final TextView lifetimeAmt;

  /**
   * panel1 is a CardView while panel2 to panel5 are LinearLayout, so code handling all five panels
   * alike needs a shared supertype such as ViewGroup.
   */
  @NonNull
  public final CardView panel1;

  @NonNull
  public final LinearLayout panel2;

  @NonNull
  public final LinearLayout panel3;

  @NonNull
  public final LinearLayout panel4;

  @NonNull
  public final LinearLayout panel5;

  @NonNull
  public final TextView savingsSummary;

  @NonNull
  public final TextView storePhoneContent;

  @NonNull
  public final View storePhoneError;

  @NonNull
  public final TextView storePhoneErrorMsg;

  @NonNull
  public final LinearLayout storePhoneHead;

  @NonNull
  public final RelativeLayout storePhoneRl;

  @NonNull
  public final View updatePasswordError;

  @NonNull
  public final LinearLayout updatePasswordHead;

  @NonNull
  public final RelativeLayout updatePasswordRl;

  /**
   * Nothing in this class assigns mFragment, so getFragment returns null until a subclass setter
   * has stored a value.
   */
  @Bindable
  protected AccountFragment mFragment;

  /**
   * Like mFragment, this stays null until the subclass implementation of setViewModel stores a
   * view model.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Parameters come in the same order as the field declarations; many share the types View,
   * TextView or LinearLayout, so swapping two of them would still compile but wire the wrong view.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountFirstname, View chatBotBtn, View commPrefError, LinearLayout commPrefHead,
      RelativeLayout commPrefRl, TextView currentYear, TextView currentYearAmt,
      TextView delSubsContent, TextView delSubsContentErr, View delSubsError,
      LinearLayout delSubsHead, RelativeLayout delSubsRl, TextView deliveryAddressContent,
      View deliveryAddressError, TextView deliveryAddressErrorMsg,
      LinearLayout deliveryAddressHead, RelativeLayout deliveryAddressRl,
      TextView deliveryAddressType, TextView deliveryContactContent, View deliveryContactError,
      TextView deliveryContactErrorMsg, LinearLayout deliveryContactHead,
      RelativeLayout deliveryContactRl, TextView deliveryZipCodeTextView, View dividerLine1,
      View dividerLine2, View dividerLine3, View dividerLine4, View dividerLine5, View dividerLine6,
      View dividerLine7, View dividerLine8, View dividerLine9, TextView dugAddressContent,
      View dugAddressError, TextView dugAddressErrorMsg, LinearLayout dugAddressHead,
      RelativeLayout dugAddressRl, TextView emailContent, View emailError, TextView emailErrorMsg,
      LinearLayout emailHead, RelativeLayout emailRl, ImageView icJ4u, TextView lifetime,
      TextView lifetimeAmt, CardView panel1, LinearLayout panel2, LinearLayout panel3,
      LinearLayout panel4, LinearLayout panel5, TextView savingsSummary, TextView storePhoneContent,
      View storePhoneError, TextView storePhoneErrorMsg, LinearLayout storePhoneHead,
      RelativeLayout storePhoneRl, View updatePasswordError, LinearLayout updatePasswordHead,
      RelativeLayout updatePasswordRl) {
    // The superclass keeps the binding component, the root view and the count of observable locals
    // it tracks; Java requires this call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks: the NonNull annotations are not enforced here.
    this.accountFirstname = accountFirstname;
    this.chatBotBtn = chatBotBtn;
    this.commPrefError = commPrefError;
    this.commPrefHead = commPrefHead;
    this.commPrefRl = commPrefRl;
    this.currentYear = currentYear;
    this.currentYearAmt = currentYearAmt;
    this.delSubsContent = delSubsContent;
    this.delSubsContentErr = delSubsContentErr;
    this.delSubsError = delSubsError;
    this.delSubsHead = delSubsHead;
    this.delSubsRl = delSubsRl;
    this.deliveryAddressContent = deliveryAddressContent;
    this.deliveryAddressError = deliveryAddressError;
    this.deliveryAddressErrorMsg = deliveryAddressErrorMsg;
    this.deliveryAddressHead = deliveryAddressHead;
    this.deliveryAddressRl = deliveryAddressRl;
    this.deliveryAddressType = deliveryAddressType;
    this.deliveryContactContent = deliveryContactContent;
    this.deliveryContactError = deliveryContactError;
    this.deliveryContactErrorMsg = deliveryContactErrorMsg;
    this.deliveryContactHead = deliveryContactHead;
    this.deliveryContactRl = deliveryContactRl;
    this.deliveryZipCodeTextView = deliveryZipCodeTextView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.dividerLine6 = dividerLine6;
    this.dividerLine7 = dividerLine7;
    this.dividerLine8 = dividerLine8;
    this.dividerLine9 = dividerLine9;
    this.dugAddressContent = dugAddressContent;
    this.dugAddressError = dugAddressError;
    this.dugAddressErrorMsg = dugAddressErrorMsg;
    this.dugAddressHead = dugAddressHead;
    this.dugAddressRl = dugAddressRl;
    this.emailContent = emailContent;
    this.emailError = emailError;
    this.emailErrorMsg = emailErrorMsg;
    this.emailHead = emailHead;
    this.emailRl = emailRl;
    this.icJ4u = icJ4u;
    this.lifetime = lifetime;
    this.lifetimeAmt = lifetimeAmt;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.panel5 = panel5;
    this.savingsSummary = savingsSummary;
    this.storePhoneContent = storePhoneContent;
    this.storePhoneError = storePhoneError;
    this.storePhoneErrorMsg = storePhoneErrorMsg;
    this.storePhoneHead = storePhoneHead;
    this.storePhoneRl = storePhoneRl;
    this.updatePasswordError = updatePasswordError;
    this.updatePasswordHead = updatePasswordHead;
    this.updatePasswordRl = updatePasswordRl;
  }

  /**
   * Abstract: the store into mFragment and any refresh of dependent views happen in the subclass,
   * not here.
   */
  public abstract void setFragment(@Nullable AccountFragment fragment);

  /**
   * Returns the field directly, with no fallback when it is still null.
   */
  @Nullable
  public AccountFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract like setFragment; the subclass decides how a new view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself; with true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null when the app has set none; that value
    // is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated three-argument
   * overload still routes through it.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account and returns its binding, typed here as
    // FragmentAccountBinding.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not applied
   * until the caller attaches the view somewhere.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false is the no-parent case: nothing is attached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, again using the default component.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: view must be the root of an inflated fragment_account
    // layout.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
