/*
 * Holds the view references for the coupon_layout_v2 layout, including three ConstraintLayout
 * Group views, and provides the static inflate and bind entry points. The overloads without a
 * binding component substitute DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it. Those in turn pass R.layout.coupon_layout_v2 to ViewDataBinding, which inflates or
 * binds the tree and returns the matching binding instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class CouponLayoutV2Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, letting a caller
   * show or hide a set of views with one call.
   */
  @NonNull
  public final Group clippedCouponGroup;

  @NonNull
  public final ImageView ivOfferUnclipped;

  @NonNull
  public final ImageView ivOfferclipped;

  @NonNull
  public final ImageView ivScissorsClip;

  @NonNull
  public final Group multipleCouponGroup;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvclipped;

  @NonNull
  public final TextView txtClippedDetails;

  @NonNull
  public final TextView txtMultipleOffersLink;

  @NonNull
  public final TextView txtOfferClipped;

  @NonNull
  public final TextView txtOfferClippedL2;

  @NonNull
  public final TextView txtOfferUnclipped;

  @NonNull
  public final TextView txtUnclippedDetails;

  @NonNull
  public final Group unclippedCouponGroup;

  /**
   * There are seven TextView, three ImageView and three Group parameters, so a subclass that swaps
   * two of the same type still compiles but binds the wrong view. Arguments must follow this exact
   * order.
   */
  protected CouponLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group clippedCouponGroup, ImageView ivOfferUnclipped, ImageView ivOfferclipped,
      ImageView ivScissorsClip, Group multipleCouponGroup, ConstraintLayout parent,
      TextView tvclipped, TextView txtClippedDetails, TextView txtMultipleOffersLink,
      TextView txtOfferClipped, TextView txtOfferClippedL2, TextView txtOfferUnclipped,
      TextView txtUnclippedDetails, Group unclippedCouponGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clippedCouponGroup = clippedCouponGroup;
    this.ivOfferUnclipped = ivOfferUnclipped;
    this.ivOfferclipped = ivOfferclipped;
    this.ivScissorsClip = ivScissorsClip;
    this.multipleCouponGroup = multipleCouponGroup;
    this.parent = parent;
    this.tvclipped = tvclipped;
    this.txtClippedDetails = txtClippedDetails;
    this.txtMultipleOffersLink = txtMultipleOffersLink;
    this.txtOfferClipped = txtOfferClipped;
    this.txtOfferClippedL2 = txtOfferClippedL2;
    this.txtOfferUnclipped = txtOfferUnclipped;
    this.txtUnclippedDetails = txtUnclippedDetails;
    this.unclippedCouponGroup = unclippedCouponGroup;
  }

  @NonNull
  public static CouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and attachToRoot false leave the inflated view detached until the caller adds it
    // to a parent.
    return ViewDataBinding.<CouponLayoutV2Binding>inflateInternal(inflater, R.layout.coupon_layout_v2, null, false, bindingComponent);
  }

  @NonNull
  public static CouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<CouponLayoutV2Binding>inflateInternal(inflater, R.layout.coupon_layout_v2, root, attachToRoot, bindingComponent);
  }

  public static CouponLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponLayoutV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from coupon_layout_v2; the layout id lets ViewDataBinding
    // pick the matching binding class.
    return (CouponLayoutV2Binding)bind(bindingComponent, view, R.layout.coupon_layout_v2);
  }
}
