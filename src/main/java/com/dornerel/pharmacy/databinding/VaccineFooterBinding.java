/*
 * Holds the single footer text view of the vaccine_footer layout and the static ways to get a
 * binding for it. It declares no bindable variables, so nothing here writes to footerTextView, and
 * callers set it directly.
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
 * Binding for R.layout.vaccine_footer. 
 */
public abstract class VaccineFooterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerTextView;

  /**
   * Stores the view passed by the subclass; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected VaccineFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextView = footerTextView;
  }

  @NonNull
  public static VaccineFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the overload below fixes the layout id to
    // vaccine_footer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VaccineFooterBinding>inflateInternal(inflater, R.layout.vaccine_footer, root, attachToRoot, component);
  }

  @NonNull
  public static VaccineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VaccineFooterBinding>inflateInternal(inflater, R.layout.vaccine_footer, null, false, component);
  }

  public static VaccineFooterBinding bind(@NonNull View view) {
    // Binds a view already inflated from vaccine_footer; the cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccineFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (VaccineFooterBinding)bind(component, view, R.layout.vaccine_footer);
  }
}
