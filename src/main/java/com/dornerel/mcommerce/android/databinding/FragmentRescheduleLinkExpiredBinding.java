/*
 * Holds the views of the fragment_reschedule_link_expired layout, exposing only its title
 * TextView, plus a bindable RescheduleLinkExpiredViewModel. A subclass implements the setter.
 * Instances come from the static inflate methods, which inflate that layout, or from bind, which
 * attaches to a view that is already inflated.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.RescheduleLinkExpiredViewModel;

public abstract class FragmentRescheduleLinkExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Starts null. The subclass setter writes it, and getViewModel reads it back unchanged.
   */
  @Bindable
  protected RescheduleLinkExpiredViewModel mViewModel;

  protected FragmentRescheduleLinkExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable RescheduleLinkExpiredViewModel viewModel);

  @Nullable
  public RescheduleLinkExpiredViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRescheduleLinkExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRescheduleLinkExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRescheduleLinkExpiredBinding>inflateInternal(inflater, R.layout.fragment_reschedule_link_expired, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRescheduleLinkExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRescheduleLinkExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRescheduleLinkExpiredBinding>inflateInternal(inflater, R.layout.fragment_reschedule_link_expired, null, false, component);
  }

  public static FragmentRescheduleLinkExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRescheduleLinkExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reschedule_link_expired.
    return (FragmentRescheduleLinkExpiredBinding)bind(component, view, R.layout.fragment_reschedule_link_expired);
  }
}
