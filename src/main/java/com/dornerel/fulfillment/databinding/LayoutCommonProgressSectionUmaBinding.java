/*
 * Binds one UMAProgressSectionModel to a progress section layout that has an image view and title
 * and subtitle text views. The static inflate methods inflate
 * R.layout.layout_common_progress_section_uma, and bind wraps an existing view of that layout; the
 * short overloads pass DataBindingUtil.getDefaultComponent(). Data enters only through setModel,
 * which the concrete subclass implements, and getModel returns the model last set.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel;

/**
 * The three view references are assigned once in the constructor from views that the subclass
 * resolves.
 */
public abstract class LayoutCommonProgressSectionUmaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView progressBar;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * This is the only source for the view values. Replacing the model triggers an update, but
   * changing the model in place does not, because the subclass observes no model fields.
   */
  @Bindable
  protected UMAProgressSectionModel mModel;

  protected LayoutCommonProgressSectionUmaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView progressBar, MaterialTextView textViewSubTitle,
      MaterialTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setModel(@Nullable UMAProgressSectionModel model);

  @Nullable
  public UMAProgressSectionModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutCommonProgressSectionUmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonProgressSectionUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutCommonProgressSectionUmaBinding>inflateInternal(inflater, R.layout.layout_common_progress_section_uma, null, false, component);
  }

  @NonNull
  public static LayoutCommonProgressSectionUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonProgressSectionUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonProgressSectionUmaBinding>inflateInternal(inflater, R.layout.layout_common_progress_section_uma, root, attachToRoot, component);
  }

  public static LayoutCommonProgressSectionUmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonProgressSectionUmaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutCommonProgressSectionUmaBinding)bind(component, view, R.layout.layout_common_progress_section_uma);
  }
}
