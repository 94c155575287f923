/*
 * Holds typed references to the views of the uma_coupon_layout_v2 layout and declares no bindable
 * variables, so callers set text, visibility and animation on these views directly. Instances come
 * from inflate, which creates the layout, or bind, which wraps a view already inflated from it.
 * The constructor only stores the views the library has located.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dornerel.mcommerce.android.R;

public abstract class UmaCouponLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScissorsClip;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group multipleCouponGroup;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView umaClippedTv;

  @NonNull
  public final TextView umaMultipleOfferTxt;

  /**
   * A Lottie animation view; nothing in this class starts or changes its animation.
   */
  @NonNull
  public final LottieAnimationView umaOfferStateIv;

  @NonNull
  public final TextView umaOfferTxt;

  /**
   * Stores the views in the order the concrete subclass passes them. _localFieldCount goes to the
   * base class unchanged.
   */
  protected UmaCouponLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScissorsClip, Group multipleCouponGroup, ConstraintLayout parent,
      TextView umaClippedTv, TextView umaMultipleOfferTxt, LottieAnimationView umaOfferStateIv,
      TextView umaOfferTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScissorsClip = ivScissorsClip;
    this.multipleCouponGroup = multipleCouponGroup;
    this.parent = parent;
    this.umaClippedTv = umaClippedTv;
    this.umaMultipleOfferTxt = umaMultipleOfferTxt;
    this.umaOfferStateIv = umaOfferStateIv;
    this.umaOfferTxt = umaOfferTxt;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the coupon view is added
   * to root or only takes its layout parameters.
   */
  @NonNull
  public static UmaCouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmaCouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates uma_coupon_layout_v2 and returns the binding the library builds for
    // it.
    return ViewDataBinding.<UmaCouponLayoutV2Binding>inflateInternal(inflater, R.layout.uma_coupon_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static UmaCouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmaCouponLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UmaCouponLayoutV2Binding>inflateInternal(inflater, R.layout.uma_coupon_layout_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from uma_coupon_layout_v2 instead of creating a new one.
   */
  public static UmaCouponLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UmaCouponLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding class to build for the given view.
    return (UmaCouponLayoutV2Binding)bind(component, view, R.layout.uma_coupon_layout_v2);
  }
}
