/*
 * Base binding for the registration content layout. It holds non-null references to the form's
 * text views, layouts, scroll view and five FormEditText fields, plus two bindable variables: a
 * registration view model and the fragment. The setters are abstract, so how a new value reaches
 * the views is up to the implementing class; the getters just return the stored fields. Every
 * static inflate and bind helper resolves to R.layout.and_auth_content_core_registration, and the
 * non-deprecated ones pass DataBindingUtil's default component.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.registration.ui.RegistrationFragment;
import com.dornerel.authenticator.registration.ui.RegistrationViewModel;
import com.dornerel.coreui.customviews.FormEditText;

public abstract class AndAuthContentCoreRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonPrivacy;

  @NonNull
  public final TextView buttonPrivacyRulesText;

  @NonNull
  public final TextView buttonTerms;

  @NonNull
  public final TextView checkboxTerms;

  @NonNull
  public final LinearLayout checkboxTermsLayout;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final ScrollView scrollMain;

  @NonNull
  public final FormEditText tvEmailAddress;

  @NonNull
  public final FormEditText tvFirstName;

  @NonNull
  public final FormEditText tvLastName;

  @NonNull
  public final FormEditText tvPassword;

  @NonNull
  public final FormEditText tvPhoneNumOrCC;

  @Bindable
  protected RegistrationViewModel mViewModel;

  @Bindable
  protected RegistrationFragment mFragment;

  /**
   * The constructor only stores the view references it is given. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the implementation watches.
   */
  protected AndAuthContentCoreRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonPrivacy, TextView buttonPrivacyRulesText, TextView buttonTerms,
      TextView checkboxTerms, LinearLayout checkboxTermsLayout, LinearLayout layoutPrivacy,
      RelativeLayout rootContent, ScrollView scrollMain, FormEditText tvEmailAddress,
      FormEditText tvFirstName, FormEditText tvLastName, FormEditText tvPassword,
      FormEditText tvPhoneNumOrCC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrivacy = buttonPrivacy;
    this.buttonPrivacyRulesText = buttonPrivacyRulesText;
    this.buttonTerms = buttonTerms;
    this.checkboxTerms = checkboxTerms;
    this.checkboxTermsLayout = checkboxTermsLayout;
    this.layoutPrivacy = layoutPrivacy;
    this.rootContent = rootContent;
    this.scrollMain = scrollMain;
    this.tvEmailAddress = tvEmailAddress;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPassword = tvPassword;
    this.tvPhoneNumOrCC = tvPhoneNumOrCC;
  }

  /**
   * getViewModel returns whatever the implementation has stored in mViewModel, or null if nothing
   * has been stored.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RegistrationFragment fragment);

  @Nullable
  public RegistrationFragment getFragment() {
    return mFragment;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AndAuthContentCoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndAuthContentCoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndAuthContentCoreRegistrationBinding>inflateInternal(inflater, R.layout.and_auth_content_core_registration, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and does not attach, so the root view gets no layout parameters
   * from a container.
   */
  @NonNull
  public static AndAuthContentCoreRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndAuthContentCoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthContentCoreRegistrationBinding>inflateInternal(inflater, R.layout.and_auth_content_core_registration, null, false, component);
  }

  /**
   * It wraps a view that is already inflated; the layout id passed on is fixed, so the view is
   * expected to be the root of this registration layout.
   */
  public static AndAuthContentCoreRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthContentCoreRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AndAuthContentCoreRegistrationBinding)bind(component, view, R.layout.and_auth_content_core_registration);
  }
}
