/*
 * Declares the binding contract for common_button_layout. It holds the submit Button, the CardView
 * around it, and six @Bindable inputs: label, content description, enabled, visible, the UMA flag
 * and a click listener. The setters are abstract, so only a concrete subclass turns these values
 * into view changes. Callers get an instance from inflate or bind, which resolve through
 * ViewDataBinding with the common_button_layout id, and then push values through the setters. The
 * getters only read back the last value stored, which stays null or false until set.
 */
package com.dornerel.fulfillment.databinding;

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

import com.dornerel.fulfillment.R;

public abstract class CommonButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button commonSubmitBtn;

  @NonNull
  public final CardView layoutSubmit;

  @Bindable
  protected String mButtonContentDescription;

  @Bindable
  protected String mButtonLabelName;

  /**
   * Boxed so a caller can pass null; the getter returns exactly what was last set, null included.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Primitive, so unlike the Boolean inputs it cannot be null and reads false until set.
   */
  @Bindable
  protected boolean mIsUMAEnabled;

  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views the subclass has already located; _localFieldCount, the number of observable
   * fields tracked, goes unchanged to ViewDataBinding.
   */
  protected CommonButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commonSubmitBtn, CardView layoutSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSubmitBtn = commonSubmitBtn;
    this.layoutSubmit = layoutSubmit;
  }

  public abstract void setButtonContentDescription(@Nullable String buttonContentDescription);

  public abstract void setButtonLabelName(@Nullable String buttonLabelName);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  public abstract void setIsUMAEnabled(boolean isUMAEnabled);

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public boolean getIsUMAEnabled() {
    return mIsUMAEnabled;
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

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component; with attachToRoot false, root
   * only supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonButtonLayoutBinding>inflateInternal(inflater, R.layout.common_button_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view carries no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonButtonLayoutBinding>inflateInternal(inflater, R.layout.common_button_layout, null, false, component);
  }

  /**
   * Expects a view inflated from common_button_layout, since the result of bind is cast to this
   * type.
   */
  public static CommonButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonButtonLayoutBinding)bind(component, view, R.layout.common_button_layout);
  }
}
