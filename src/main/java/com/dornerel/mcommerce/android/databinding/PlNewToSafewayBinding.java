/*
 * Declares the typed view holder for a zip code entry screen. It holds fourteen final view
 * references, among them a location button, the zip code field with its error text and a sign-in
 * link, plus a fragment and a view model as binding variables. Callers obtain an instance through
 * one of the static inflate or bind factories. The subclass that implements the abstract setters
 * decides how the values reach the views, and the getters only return the stored fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.NewToSafeway;
import com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel;

public abstract class PlNewToSafewayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUseLoc;

  @NonNull
  public final FormEditText etZipCode;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final TextView layoutTextview;

  @NonNull
  public final Button linkTextSignin;

  @NonNull
  public final MessageExperience messageExperience;

  @NonNull
  public final RelativeLayout relData;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final View sepLine;

  @NonNull
  public final TextView textAlreadyHaveAccout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout wrapperSigninlink;

  @NonNull
  public final TextView zipCodeError;

  /**
   * Both variables start null and stay null until the setters run, so getFragment and getViewModel
   * can return null.
   */
  @Bindable
  protected NewToSafeway mFragment;

  @Bindable
  protected NewToSafewayViewModel mViewModel;

  /**
   * _root goes to ViewDataBinding as the binding's top view. root is a separate RelativeLayout
   * argument stored in the field of that name. Fields are assigned positionally, so the subclass
   * must pass the views in exactly this parameter order.
   */
  protected PlNewToSafewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUseLoc, FormEditText etZipCode, ImageView imageViewBanner, TextView layoutTextview,
      Button linkTextSignin, MessageExperience messageExperience, RelativeLayout relData,
      RelativeLayout root, RelativeLayout rootContent, View sepLine, TextView textAlreadyHaveAccout,
      TextView title, RelativeLayout wrapperSigninlink, TextView zipCodeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseLoc = btnUseLoc;
    this.etZipCode = etZipCode;
    this.imageViewBanner = imageViewBanner;
    this.layoutTextview = layoutTextview;
    this.linkTextSignin = linkTextSignin;
    this.messageExperience = messageExperience;
    this.relData = relData;
    this.root = root;
    this.rootContent = rootContent;
    this.sepLine = sepLine;
    this.textAlreadyHaveAccout = textAlreadyHaveAccout;
    this.title = title;
    this.wrapperSigninlink = wrapperSigninlink;
    this.zipCodeError = zipCodeError;
  }

  /**
   * Abstract, so the subclass decides when the fragment takes effect. The annotation allows null.
   */
  public abstract void setFragment(@Nullable NewToSafeway fragment);

  @Nullable
  public NewToSafeway getFragment() {
    return mFragment;
  }

  /**
   * The view model is set separately from the fragment, and the two setters can be called in
   * either order.
   */
  public abstract void setViewModel(@Nullable NewToSafewayViewModel viewModel);

  @Nullable
  public NewToSafewayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new views are added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PlNewToSafewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. inflateInternal inflates the layout by its resource id and returns the
   * binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static PlNewToSafewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlNewToSafewayBinding>inflateInternal(inflater, R.layout.pl_new_to_safeway, root, attachToRoot, component);
  }

  @NonNull
  public static PlNewToSafewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlNewToSafewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<PlNewToSafewayBinding>inflateInternal(inflater, R.layout.pl_new_to_safeway, null, false, component);
  }

  public static PlNewToSafewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlNewToSafewayBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding bind. The cast assumes the view was
    // inflated from this same layout.
    return (PlNewToSafewayBinding)bind(component, view, R.layout.pl_new_to_safeway);
  }
}
