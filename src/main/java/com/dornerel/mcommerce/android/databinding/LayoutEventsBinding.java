/*
 * Declares the binding for the events layout. It holds the container and message views captured at
 * inflation, plus two bindable variables, a model and an item click listener, whose setters a
 * subclass implements. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads inflate or bind the events
 * layout and return this type.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.EventsUiData;
import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;

public abstract class LayoutEventsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAemHomeContainer;

  @NonNull
  public final MessageExperience meHomeAem;

  /**
   * Stored only by the subclass setter; getModel returns whatever was last set, and null until
   * then.
   */
  @Bindable
  protected EventsUiData mModel;

  @Bindable
  protected OnClick mItemClickListener;

  protected LayoutEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAemHomeContainer, MessageExperience meHomeAem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAemHomeContainer = llAemHomeContainer;
    this.meHomeAem = meHomeAem;
  }

  public abstract void setModel(@Nullable EventsUiData model);

  @Nullable
  public EventsUiData getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static LayoutEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventsBinding>inflateInternal(inflater, R.layout.layout_events, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<LayoutEventsBinding>inflateInternal(inflater, R.layout.layout_events, null, false, component);
  }

  public static LayoutEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The events layout id tells the data binding mapper which binding class to build for the
    // given view.
    return (LayoutEventsBinding)bind(component, view, R.layout.layout_events);
  }
}
