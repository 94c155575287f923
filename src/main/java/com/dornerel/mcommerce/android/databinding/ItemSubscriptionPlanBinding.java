/*
 * Declares the abstract binding for a subscription plan item. It holds six views from
 * item_subscription_plan: the plan container, a header, start and subtext labels, an edit icon and
 * a divider. It also holds one bindable SubscriptionsList input. Static inflate and bind helpers
 * create or attach the binding through ViewDataBinding. The abstract setModelData leaves flagging
 * and view updates to a subclass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.SubscriptionsList;

public abstract class ItemSubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine1;

  @NonNull
  public final ImageView ivPlanEdit;

  @NonNull
  public final ConstraintLayout layoutPlan;

  @NonNull
  public final TextView tvPlanHeader;

  @NonNull
  public final TextView tvPlanStart;

  @NonNull
  public final TextView tvPlanSubtext;

  /**
   * Holds the last value given to setModelData. getModelData reads it, and it stays null until
   * set.
   */
  @Bindable
  protected SubscriptionsList mModelData;

  /**
   * The view arguments must be the matching views from the layout. Each is kept in a public final
   * field so callers can reach it directly.
   */
  protected ItemSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine1, ImageView ivPlanEdit, ConstraintLayout layoutPlan, TextView tvPlanHeader,
      TextView tvPlanStart, TextView tvPlanSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine1 = dividerLine1;
    this.ivPlanEdit = ivPlanEdit;
    this.layoutPlan = layoutPlan;
    this.tvPlanHeader = tvPlanHeader;
    this.tvPlanStart = tvPlanStart;
    this.tvPlanSubtext = tvPlanSubtext;
  }

  public abstract void setModelData(@Nullable SubscriptionsList modelData);

  @Nullable
  public SubscriptionsList getModelData() {
    return mModelData;
  }

  /**
   * With attachToRoot true, the item is added to root at once. Pass false when root only supplies
   * layout params.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_subscription_plan.
   */
  public static ItemSubscriptionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscriptionPlanBinding)bind(component, view, R.layout.item_subscription_plan);
  }
}
