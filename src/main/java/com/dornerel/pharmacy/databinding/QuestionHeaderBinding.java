/*
 * Binds a single header TextView to a String title variable. Callers inflate or bind the layout
 * through the static factories, then call setTitle. The concrete subclass stores the title and
 * writes it to the TextView on the next binding pass. getTitle returns the stored value, which is
 * null until setTitle runs.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;

/**
 * Binding for R.layout.question_header. 
 */
public abstract class QuestionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView questionHeaderTextView;

  /**
   * Plain String with no change callbacks; updating it takes another setTitle call.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected QuestionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView questionHeaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionHeaderTextView = questionHeaderTextView;
  }

  /**
   * The concrete binding stores the title, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable 
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static QuestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionHeaderBinding>inflateInternal(inflater, R.layout.question_header, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<QuestionHeaderBinding>inflateInternal(inflater, R.layout.question_header, null, false, component);
  }

  public static QuestionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this layout's root.
    return (QuestionHeaderBinding)bind(component, view, R.layout.question_header);
  }
}
