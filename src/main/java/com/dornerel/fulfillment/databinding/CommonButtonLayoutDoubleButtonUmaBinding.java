/*
 * Declares the typed binding for the common_button_layout_double_button_uma layout. It exposes
 * public handles to the two buttons, the constraint layout, the guideline and the card, and holds
 * eight nullable bindable values with getters and abstract setters. Inflation and binding go
 * through the static inflate and bind methods, which pass the layout resource to ViewDataBinding
 * and cast the result back to this type.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler;

/**
 * Only subclasses can construct it. The view handles are final and set once in the constructor,
 * while the bindable fields change only through the setters a subclass provides.
 */
public abstract class CommonButtonLayoutDoubleButtonUmaBinding extends ViewDataBinding {
  @NonNull
  public final Button commonSubmitBtnLeftUMA;

  @NonNull
  public final Button commonSubmitBtnRightUMA;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView layoutSubmit;

  /**
   * The bindable fields are protected so subclass setters can store into them; each getter returns
   * the last stored value, or null until one is set.
   */
  @Bindable
  protected String mButtonContentDescription;

  @Bindable
  protected String mButtonLabelNameLeft;

  @Bindable
  protected String mButtonLabelNameRight;

  @Bindable
  protected EntryPointClickHandler mEntryPointHandler;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected View.OnClickListener mOnClickLeft;

  @Bindable
  protected View.OnClickListener mOnClickRight;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch, and it is passed
   * straight to ViewDataBinding.
   */
  protected CommonButtonLayoutDoubleButtonUmaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button commonSubmitBtnLeftUMA, Button commonSubmitBtnRightUMA,
      ConstraintLayout constraintLayout, Guideline guideline, CardView layoutSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSubmitBtnLeftUMA = commonSubmitBtnLeftUMA;
    this.commonSubmitBtnRightUMA = commonSubmitBtnRightUMA;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.layoutSubmit = layoutSubmit;
  }

  /**
   * Each setter is abstract, so how a value reaches the views depends on the subclass.
   */
  public abstract void setButtonContentDescription(@Nullable String buttonContentDescription);

  public abstract void setButtonLabelNameLeft(@Nullable String buttonLabelNameLeft);

  public abstract void setButtonLabelNameRight(@Nullable String buttonLabelNameRight);

  public abstract void setEntryPointHandler(@Nullable EntryPointClickHandler entryPointHandler);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  public abstract void setOnClickLeft(@Nullable View.OnClickListener onClickLeft);

  public abstract void setOnClickRight(@Nullable View.OnClickListener onClickRight);

  @Nullable
  public EntryPointClickHandler getEntryPointHandler() {
    return this.mEntryPointHandler;
  }

  @Nullable
  public Boolean getIsVisible() {
    return this.mIsVisible;
  }

  @Nullable
  public Boolean getIsEnabled() {
    return this.mIsEnabled;
  }

  @Nullable
  public String getButtonLabelNameRight() {
    return this.mButtonLabelNameRight;
  }

  @Nullable
  public String getButtonLabelNameLeft() {
    return this.mButtonLabelNameLeft;
  }

  @Nullable
  public View.OnClickListener getOnClickLeft() {
    return this.mOnClickLeft;
  }

  @Nullable
  public View.OnClickListener getOnClickRight() {
    return this.mOnClickRight;
  }

  @Nullable
  public String getButtonContentDescription() {
    return this.mButtonContentDescription;
  }

  @NonNull
  public static CommonButtonLayoutDoubleButtonUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonButtonLayoutDoubleButtonUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null, and then the
    // view is not attached to anything.
    return (CommonButtonLayoutDoubleButtonUmaBinding)ViewDataBinding.<CommonButtonLayoutDoubleButtonUmaBinding>inflateInternal(inflater, R.layout.common_button_layout_double_button_uma, root, attachToRoot, component);
  }

  @NonNull
  public static CommonButtonLayoutDoubleButtonUmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonButtonLayoutDoubleButtonUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return (CommonButtonLayoutDoubleButtonUmaBinding)ViewDataBinding.<CommonButtonLayoutDoubleButtonUmaBinding>inflateInternal(inflater, R.layout.common_button_layout_double_button_uma, null, false, component);
  }

  public static CommonButtonLayoutDoubleButtonUmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonButtonLayoutDoubleButtonUmaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from this same
    // layout resource.
    return (CommonButtonLayoutDoubleButtonUmaBinding)bind(component, view, R.layout.common_button_layout_double_button_uma);
  }
}
