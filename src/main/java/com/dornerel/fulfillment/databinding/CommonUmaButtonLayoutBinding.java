/*
 * Declares the abstract binding for a layout with one MaterialButton inside a MaterialCardView,
 * plus six bindable values for its label, click handling, content description and state flags. The
 * getters here return the protected fields, and the abstract setters are left to an implementing
 * class. The static inflate and bind methods all resolve R.layout.common_uma_button_layout,
 * falling back to the default component from DataBindingUtil.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerel.fulfillment.R;

public abstract class CommonUmaButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton commonSubmitBtn;

  @NonNull
  public final MaterialCardView layoutSubmit;

  /**
   * A boxed Boolean, so null stays distinct from false for whoever binds it.
   */
  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Unlike the other flags this one is primitive: it defaults to false, and getIsUMAEnabled never
   * returns null.
   */
  @Bindable
  protected boolean mIsUMAEnabled;

  @Bindable
  protected String mButtonLabelName;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mButtonContentDescription;

  /**
   * The two views are handed in already resolved and are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected CommonUmaButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton commonSubmitBtn, MaterialCardView layoutSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSubmitBtn = commonSubmitBtn;
    this.layoutSubmit = layoutSubmit;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setIsUMAEnabled(boolean isUMAEnabled);

  public boolean getIsUMAEnabled() {
    return mIsUMAEnabled;
  }

  public abstract void setButtonLabelName(@Nullable String buttonLabelName);

  @Nullable
  public String getButtonLabelName() {
    return mButtonLabelName;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setButtonContentDescription(@Nullable String buttonContentDescription);

  @Nullable
  public String getButtonContentDescription() {
    return mButtonContentDescription;
  }

  /**
   * Delegates with the default component; the four-argument form calls inflateInternal, where
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static CommonUmaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUmaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUmaButtonLayoutBinding>inflateInternal(inflater, R.layout.common_uma_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUmaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonUmaButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<CommonUmaButtonLayoutBinding>inflateInternal(inflater, R.layout.common_uma_button_layout, null, false, component);
  }

  public static CommonUmaButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUmaButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from this
    // layout.
    return (CommonUmaButtonLayoutBinding)bind(component, view, R.layout.common_uma_button_layout);
  }
}
