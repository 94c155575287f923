/*
 * Wraps the fragment_delivery_subscription_cancel_plan layout: a save Button inside the layoutSave
 * CardView, the rvCancelPlan RecyclerView, three TextViews for title, message and reason title,
 * and a ButtonAnnouncingTextView for confirming the cancellation. The bindable model is a
 * DeliverySubscriptionCancelPlanViewModel kept in mViewModel. Note the capital M in its property
 * name, which makes the accessors setViewModel and getViewModel, unlike the lowercase viewmodel
 * used by the deals bindings. Every inflate and bind overload ends in inflateInternal or bind with
 * the same layout id, and uses DataBindingUtil's default component when none is given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionCancelPlanViewModel;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class FragmentDeliverySubscriptionCancelPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView layoutSave;

  @NonNull
  public final RecyclerView rvCancelPlan;

  @NonNull
  public final TextView tvCancelPlanMsg;

  @NonNull
  public final TextView tvCancelPlanReasonTitle;

  @NonNull
  public final TextView tvCancelPlanTitle;

  @NonNull
  public final ButtonAnnouncingTextView tvConfirmCancelPlan;

  /**
   * A subclass fills this through the abstract setViewModel; until then getViewModel returns null.
   */
  @Bindable
  protected DeliverySubscriptionCancelPlanViewModel mViewModel;

  protected FragmentDeliverySubscriptionCancelPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, CardView layoutSave, RecyclerView rvCancelPlan,
      TextView tvCancelPlanMsg, TextView tvCancelPlanReasonTitle, TextView tvCancelPlanTitle,
      ButtonAnnouncingTextView tvConfirmCancelPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutSave = layoutSave;
    this.rvCancelPlan = rvCancelPlan;
    this.tvCancelPlanMsg = tvCancelPlanMsg;
    this.tvCancelPlanReasonTitle = tvCancelPlanReasonTitle;
    this.tvCancelPlanTitle = tvCancelPlanTitle;
    this.tvConfirmCancelPlan = tvConfirmCancelPlan;
  }

  /**
   * Subclasses store the model into mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(
      @Nullable DeliverySubscriptionCancelPlanViewModel viewModel);

  @Nullable
  public DeliverySubscriptionCancelPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeliverySubscriptionCancelPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySubscriptionCancelPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliverySubscriptionCancelPlanBinding>inflateInternal(inflater, R.layout.fragment_delivery_subscription_cancel_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliverySubscriptionCancelPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliverySubscriptionCancelPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the layout's root parameters are resolved without a
    // parent.
    return ViewDataBinding.<FragmentDeliverySubscriptionCancelPlanBinding>inflateInternal(inflater, R.layout.fragment_delivery_subscription_cancel_plan, null, false, component);
  }

  public static FragmentDeliverySubscriptionCancelPlanBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliverySubscriptionCancelPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view's tree came from
    // fragment_delivery_subscription_cancel_plan.
    return (FragmentDeliverySubscriptionCancelPlanBinding)bind(component, view, R.layout.fragment_delivery_subscription_cancel_plan);
  }
}
