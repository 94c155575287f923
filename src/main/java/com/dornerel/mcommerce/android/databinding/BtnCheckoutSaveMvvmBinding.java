/*
 * Declares the binding for the btn_checkout_save_mvvm layout: a save button inside a card view. It
 * holds five bindable values: visibility, enabled state, label text, click listener and content
 * description. Each value has a getter and an abstract setter that a subclass implements. Static
 * inflate and bind methods without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overload that gives the layout id to ViewDataBinding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class BtnCheckoutSaveMvvmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView layoutSave;

  /**
   * Boxed Boolean so it can hold null when never set; the subclass's binding decides how null is
   * shown.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * Also nullable; it is kept separate from mIsVisible, so the button can be shown yet disabled.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Label text for the button, null until a value is set.
   */
  @Bindable
  protected String mButtonLabelName;

  /**
   * A plain View.OnClickListener rather than a listener with extra arguments, so clicks deliver
   * only the view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Kept separate from the label so the spoken description can differ from the visible text.
   */
  @Bindable
  protected String mButtonContentDescription;

  /**
   * Stores the two views once; _localFieldCount is passed straight to ViewDataBinding.
   */
  protected BtnCheckoutSaveMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, CardView layoutSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutSave = layoutSave;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  public abstract void setButtonLabelName(@Nullable String buttonLabelName);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  public abstract void setButtonContentDescription(@Nullable String buttonContentDescription);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @Nullable
  public String getButtonLabelName() {
    return mButtonLabelName;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public String getButtonContentDescription() {
    return mButtonContentDescription;
  }

  @NonNull
  public static BtnCheckoutSaveMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BtnCheckoutSaveMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BtnCheckoutSaveMvvmBinding>inflateInternal(inflater, R.layout.btn_checkout_save_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static BtnCheckoutSaveMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BtnCheckoutSaveMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BtnCheckoutSaveMvvmBinding>inflateInternal(inflater, R.layout.btn_checkout_save_mvvm, null, false, component);
  }

  public static BtnCheckoutSaveMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnCheckoutSaveMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from btn_checkout_save_mvvm.
    return (BtnCheckoutSaveMvvmBinding)bind(component, view, R.layout.btn_checkout_save_mvvm);
  }
}
