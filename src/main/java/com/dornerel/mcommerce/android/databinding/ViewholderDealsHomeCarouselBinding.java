/*
 * Abstract binding for the home deals carousel row. It holds the carousel, the salutation header
 * container and its text view, plus two bindable variables, a carousel model and a click listener,
 * whose setters a subclass must supply. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with the viewholder_deals_home_carousel layout. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.HomeDealsCarouselUiModel;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderDealsHomeCarouselBinding extends ViewDataBinding {

  /**
   * The view references are final and set once by the constructor from the slots the subclass
   * resolves.
   */
  @NonNull
  public final CarouselView cvDashboardDeals;

  @NonNull
  public final RelativeLayout salutationHeader;

  @NonNull
  public final TextView tvSalutationHeader;

  /**
   * Protected so the concrete setter can store the value; the getter returns whatever was last
   * set, possibly null.
   */
  @Bindable
  protected HomeDealsCarouselUiModel mUicarouselmodel;

  @Bindable
  protected OnClick mListener;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * watches.
   */
  protected ViewholderDealsHomeCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarouselView cvDashboardDeals, RelativeLayout salutationHeader,
      TextView tvSalutationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDashboardDeals = cvDashboardDeals;
    this.salutationHeader = salutationHeader;
    this.tvSalutationHeader = tvSalutationHeader;
  }

  /**
   * An implementation is expected to store the value, mark it dirty and request a rebind, so the
   * views update on the next pass.
   */
  public abstract void setUicarouselmodel(@Nullable HomeDealsCarouselUiModel uicarouselmodel);

  @Nullable
  public HomeDealsCarouselUiModel getUicarouselmodel() {
    return mUicarouselmodel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewholderDealsHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the deprecated overload
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderDealsHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderDealsHomeCarouselBinding>inflateInternal(inflater, R.layout.viewholder_deals_home_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDealsHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderDealsHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is not attached and no parent layout params
    // are applied.
    return ViewDataBinding.<ViewholderDealsHomeCarouselBinding>inflateInternal(inflater, R.layout.viewholder_deals_home_carousel, null, false, component);
  }

  public static ViewholderDealsHomeCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderDealsHomeCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding created for this layout id.
    return (ViewholderDealsHomeCarouselBinding)bind(component, view, R.layout.viewholder_deals_home_carousel);
  }
}
