/*
 * Abstract binding for the confirmation_location_item layout. It holds final references to nine
 * views of that layout and a bindable ConfirmationViewModel slot, and leaves setViewModel to a
 * subclass. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.confirmation_location_item, or from bind, which attaches to a view already inflated
 * from that layout. The plain overloads forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel;

public abstract class ConfirmationLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final AppCompatTextView editLocationTextView;

  @NonNull
  public final AppCompatTextView locationTitle;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView scheduleIcon;

  @NonNull
  public final AppCompatTextView scheduleLocation;

  @NonNull
  public final AppCompatImageView scheduleLocationIcon;

  @NonNull
  public final AppCompatTextView scheduleTime;

  /**
   * Read by getViewModel and by the subclass when it binds; it stays null until setViewModel is
   * called, so getViewModel can return null.
   */
  @Bindable
  protected ConfirmationViewModel mViewModel;

  /**
   * Only stores the view references it is given; _localFieldCount goes to ViewDataBinding as the
   * number of observable slots the subclass watches.
   */
  protected ConfirmationLocationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier6, View dividerLine2,
      AppCompatTextView editLocationTextView, AppCompatTextView locationTitle,
      ConstraintLayout parentLayout, AppCompatImageView scheduleIcon,
      AppCompatTextView scheduleLocation, AppCompatImageView scheduleLocationIcon,
      AppCompatTextView scheduleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier6 = barrier6;
    this.dividerLine2 = dividerLine2;
    this.editLocationTextView = editLocationTextView;
    this.locationTitle = locationTitle;
    this.parentLayout = parentLayout;
    this.scheduleIcon = scheduleIcon;
    this.scheduleLocation = scheduleLocation;
    this.scheduleLocationIcon = scheduleLocationIcon;
    this.scheduleTime = scheduleTime;
  }

  /**
   * The subclass stores the model, watches it for property changes and schedules a rebind, so
   * changes show up in the views.
   */
  public abstract void setViewModel(@Nullable ConfirmationViewModel viewModel);

  @Nullable
  public ConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmationLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmationLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ConfirmationLocationItemBinding>inflateInternal(inflater, R.layout.confirmation_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmationLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ConfirmationLocationItemBinding>inflateInternal(inflater, R.layout.confirmation_location_item, null, false, component);
  }

  public static ConfirmationLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding; view is
    // expected to come from confirmation_location_item.
    return (ConfirmationLocationItemBinding)bind(component, view, R.layout.confirmation_location_item);
  }
}
