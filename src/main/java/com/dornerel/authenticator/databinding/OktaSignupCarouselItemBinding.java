/*
 * Holds the carousel page's image view and the data that a subclass binds to it; the setter is
 * left to the subclass.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData;

/**
 * Binding of one page of the sign-up carousel: its picture and the picture's description.
 */
public abstract class OktaSignupCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView;

  /**
   * Starts as null, and getCarouselData returns whatever it holds.
   */
  @Bindable
  protected OktaMfaSignUpCarouselData mCarouselData;

  protected OktaSignupCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
  }

  /**
   * Abstract; OktaSignupCarouselItemBindingImpl stores the data and requests a rebind.
   */
  public abstract void setCarouselData(@Nullable OktaMfaSignUpCarouselData carouselData);

  @Nullable
  public OktaMfaSignUpCarouselData getCarouselData() {
    return mCarouselData;
  }
}
