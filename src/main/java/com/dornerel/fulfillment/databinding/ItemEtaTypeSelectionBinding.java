/*
 * Holds the single text view of the ETA type list-item layout and creates it either by inflating
 * that layout or by binding a view already inflated from it. The layout has no variables and no
 * watched fields, so this class only holds the view and creates instances.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

public abstract class ItemEtaTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHour;

  /**
   * The subclass passes the hour text view; _localFieldCount is the number of observable sources
   * it watches.
   */
  protected ItemEtaTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHour = tvHour;
  }

  @NonNull
  public static ItemEtaTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEtaTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item under root, attaching it only when attachToRoot is true; a list adapter
    // usually passes false and lets the list attach the view.
    return ViewDataBinding.<ItemEtaTypeSelectionBinding>inflateInternal(inflater, R.layout.item_eta_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEtaTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEtaTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the item gets no layout params from a parent, so its root size attributes
    // may not apply as written.
    return ViewDataBinding.<ItemEtaTypeSelectionBinding>inflateInternal(inflater, R.layout.item_eta_type_selection, null, false, component);
  }

  public static ItemEtaTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEtaTypeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an item view already inflated from this layout; the cast
    // relies on the layout id matching this class.
    return (ItemEtaTypeSelectionBinding)bind(component, view, R.layout.item_eta_type_selection);
  }
}
