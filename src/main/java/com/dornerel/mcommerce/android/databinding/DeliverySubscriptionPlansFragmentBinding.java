/*
 * Abstract data-binding class for the delivery_subscription_plans_fragment layout. It holds the
 * layout's views as public final fields and holds a DeliverySubscriptionPlansViewModel in
 * mViewModel, which only a subclass's setViewModel writes. Callers get an instance either from the
 * static inflate overloads, which inflate the layout by resource id, or from bind, which wraps a
 * view that is already inflated. Overloads without a binding component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.DeliverySubscriptionPlansViewModel;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class DeliverySubscriptionPlansFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine3;

  @NonNull
  public final View dividerLine4;

  @NonNull
  public final View dividerLine5;

  @NonNull
  public final View dividerLine6;

  @NonNull
  public final ImageView ivFaqEdit;

  @NonNull
  public final ImageView ivHomeRedTruck;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivTermsEdit;

  @NonNull
  public final ConstraintLayout layoutFaq;

  @NonNull
  public final ConstraintLayout layoutTerms;

  @NonNull
  public final RecyclerView rvPlansList;

  @NonNull
  public final ButtonAnnouncingTextView tvFaqHeader;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvHeading3;

  @NonNull
  public final TextView tvHeading4;

  @NonNull
  public final ButtonAnnouncingTextView tvTermsHeader;

  @NonNull
  public final TextView tvUnlimitedFreeDeliv;

  @NonNull
  public final ImageView udcHeroImage;

  @Bindable
  protected DeliverySubscriptionPlansViewModel mViewModel;

  protected DeliverySubscriptionPlansFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine3, View dividerLine4, View dividerLine5,
      View dividerLine6, ImageView ivFaqEdit, ImageView ivHomeRedTruck, ImageView ivSchedule,
      ImageView ivTermsEdit, ConstraintLayout layoutFaq, ConstraintLayout layoutTerms,
      RecyclerView rvPlansList, ButtonAnnouncingTextView tvFaqHeader, TextView tvFreeTrial,
      TextView tvHeading2, TextView tvHeading3, TextView tvHeading4,
      ButtonAnnouncingTextView tvTermsHeader, TextView tvUnlimitedFreeDeliv, ImageView udcHeroImage) {
    // Passes the observed-object count on to ViewDataBinding; the view fields are then assigned in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.dividerLine6 = dividerLine6;
    this.ivFaqEdit = ivFaqEdit;
    this.ivHomeRedTruck = ivHomeRedTruck;
    this.ivSchedule = ivSchedule;
    this.ivTermsEdit = ivTermsEdit;
    this.layoutFaq = layoutFaq;
    this.layoutTerms = layoutTerms;
    this.rvPlansList = rvPlansList;
    this.tvFaqHeader = tvFaqHeader;
    this.tvFreeTrial = tvFreeTrial;
    this.tvHeading2 = tvHeading2;
    this.tvHeading3 = tvHeading3;
    this.tvHeading4 = tvHeading4;
    this.tvTermsHeader = tvTermsHeader;
    this.tvUnlimitedFreeDeliv = tvUnlimitedFreeDeliv;
    this.udcHeroImage = udcHeroImage;
  }

  /**
   * Subclasses store the model and decide what gets rebound.
   */
  public abstract void setViewModel(@Nullable DeliverySubscriptionPlansViewModel viewModel);

  @Nullable
  public DeliverySubscriptionPlansViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static DeliverySubscriptionPlansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverySubscriptionPlansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by resource id and casts the binding that comes back to this type.
    return (DeliverySubscriptionPlansFragmentBinding)ViewDataBinding.<DeliverySubscriptionPlansFragmentBinding>inflateInternal(inflater, R.layout.delivery_subscription_plans_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeliverySubscriptionPlansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverySubscriptionPlansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DeliverySubscriptionPlansFragmentBinding)ViewDataBinding.<DeliverySubscriptionPlansFragmentBinding>inflateInternal(inflater, R.layout.delivery_subscription_plans_fragment, null, false, bindingComponent);
  }

  public static DeliverySubscriptionPlansFragmentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliverySubscriptionPlansFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for the view against this layout's resource id, then casts it.
    return (DeliverySubscriptionPlansFragmentBinding)bind(bindingComponent, view, R.layout.delivery_subscription_plans_fragment);
  }
}
