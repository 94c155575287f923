/*
 * Declares the binding contract for common_button_layout_double_button. It holds a left and a
 * right Button, a ConstraintLayout with a Guideline, and the enclosing CardView, plus eight
 * @Bindable inputs, including separate labels and click listeners for each button and an
 * EntryPointClickHandler. The setters are abstract, so values reach the views only through a
 * concrete subclass, and the getters return the last stored value, which is null until set.
 * Instances come from inflate or bind, and all of these resolve through ViewDataBinding with the
 * common_button_layout_double_button id.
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

public abstract class CommonButtonLayoutDoubleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button commonSubmitBtnLeft;

  @NonNull
  public final Button commonSubmitBtnRight;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView layoutSubmit;

  /**
   * The two buttons have just one content description field between them, and likewise one
   * isEnabled and one isVisible input.
   */
  @Bindable
  protected String mButtonContentDescription;

  @Bindable
  protected String mButtonLabelNameLeft;

  @Bindable
  protected String mButtonLabelNameRight;

  /**
   * Held alongside the two per-button listeners; in this class it has no link to mOnClickLeft or
   * mOnClickRight, and its getter returns whatever was last set.
   */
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
   * The views arrive already resolved, in the order left button, right button, constraint layout,
   * guideline, card; they are stored as final and never replaced.
   */
  protected CommonButtonLayoutDoubleButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button commonSubmitBtnLeft, Button commonSubmitBtnRight,
      ConstraintLayout constraintLayout, Guideline guideline, CardView layoutSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSubmitBtnLeft = commonSubmitBtnLeft;
    this.commonSubmitBtnRight = commonSubmitBtnRight;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.layoutSubmit = layoutSubmit;
  }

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
    return mEntryPointHandler;
  }

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @Nullable
  public String getButtonLabelNameRight() {
    return mButtonLabelNameRight;
  }

  @Nullable
  public String getButtonLabelNameLeft() {
    return mButtonLabelNameLeft;
  }

  @Nullable
  public View.OnClickListener getOnClickLeft() {
    return mOnClickLeft;
  }

  @Nullable
  public View.OnClickListener getOnClickRight() {
    return mOnClickRight;
  }

  @Nullable
  public String getButtonContentDescription() {
    return mButtonContentDescription;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned root to its parent.
   */
  @NonNull
  public static CommonButtonLayoutDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonLayoutDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonButtonLayoutDoubleButtonBinding>inflateInternal(inflater, R.layout.common_button_layout_double_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters until it is added.
   */
  @NonNull
  public static CommonButtonLayoutDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonButtonLayoutDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonButtonLayoutDoubleButtonBinding>inflateInternal(inflater, R.layout.common_button_layout_double_button, null, false, component);
  }

  /**
   * The view must come from common_button_layout_double_button, since the result of bind is cast
   * to this type.
   */
  public static CommonButtonLayoutDoubleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonButtonLayoutDoubleButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonButtonLayoutDoubleButtonBinding)bind(component, view, R.layout.common_button_layout_double_button);
  }
}
