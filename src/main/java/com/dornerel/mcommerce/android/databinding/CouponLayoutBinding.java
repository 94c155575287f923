/*
 * Declares the view references for the coupon_layout layout and the static ways to obtain a
 * binding for it, either by inflating a new view tree or by attaching to an existing view. Each
 * overload without a binding component fills in DataBindingUtil.getDefaultComponent() and calls
 * the overload that takes one, which hands R.layout.coupon_layout to ViewDataBinding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class CouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final ImageView ivOfferClipped;

  @NonNull
  public final ImageView ivScissorsClip;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ButtonAnnouncingTextView productDetailsLink;

  @NonNull
  public final ButtonAnnouncingTextView txtOfferText;

  /**
   * Subclasses pass views already found in the inflated tree, and the final fields keep them fixed
   * for this binding's lifetime.
   */
  protected CouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView expiry, ImageView ivOfferClipped, ImageView ivScissorsClip,
      ConstraintLayout parent, ButtonAnnouncingTextView productDetailsLink,
      ButtonAnnouncingTextView txtOfferText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.expiry = expiry;
    this.ivOfferClipped = ivOfferClipped;
    this.ivScissorsClip = ivScissorsClip;
    this.parent = parent;
    this.productDetailsLink = productDetailsLink;
    this.txtOfferText = txtOfferText;
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and attachToRoot false, so the view stays detached until the
    // caller adds getRoot() to a parent.
    return ViewDataBinding.<CouponLayoutBinding>inflateInternal(inflater, R.layout.coupon_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CouponLayoutBinding>inflateInternal(inflater, R.layout.coupon_layout, root, attachToRoot, bindingComponent);
  }

  public static CouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from coupon_layout; the layout id lets
    // ViewDataBinding choose the matching binding class.
    return (CouponLayoutBinding)bind(bindingComponent, view, R.layout.coupon_layout);
  }
}
