/*
 * Holds typed references to the views of the select_service_type_fragment layout, plus two
 * data-binding variables that the layout's expressions read: a SelectServiceTypeViewModel and a
 * SelectServiceTypeFragment. Callers get an instance from a static inflate method, which inflates
 * the layout, or from bind, which wraps a view already inflated from it. In both cases a concrete
 * subclass fills every view field through the constructor. The variables go in through the
 * abstract setters, which the subclass implements, and come back out through the getters.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment;
import com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel;

public abstract class SelectServiceTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final TextView deliveryZipcode;

  @NonNull
  public final TextView fulfilledBanner;

  @NonNull
  public final ImageView fulfilledBannerLogo;

  @NonNull
  public final TextView howDoWantText;

  @NonNull
  public final AppCompatTextView instoreTitle;

  @NonNull
  public final ImageView ivDeliverySelected;

  @NonNull
  public final AppCompatImageView ivInstoreSelected;

  @NonNull
  public final ImageView ivPickupSelected;

  @NonNull
  public final CardView layoutSave;

  @NonNull
  public final TextView pickupTitle;

  @NonNull
  public final RecyclerView rvDugStores;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final Button startShopping;

  @NonNull
  public final TextView tvDeliveryNotAvailable;

  @NonNull
  public final TextView tvDugNotAvailable;

  @NonNull
  public final CardView typeDeliveryCard;

  @NonNull
  public final CardView typeInstoreCard;

  @NonNull
  public final CardView typePickupCard;

  @NonNull
  public final FormEditText zipCodeEditText;

  /**
   * Backing store for the view-model variable. Only the subclass setter writes it, so getViewModel
   * returns null until setViewModel has run.
   */
  @Bindable
  protected SelectServiceTypeViewModel mViewModel;

  /**
   * Backing store for the fragment variable. getFragment returns it as is, and it is null until
   * setFragment runs.
   */
  @Bindable
  protected SelectServiceTypeFragment mFragment;

  /**
   * Receives views the subclass has already located, in the same order as the fields. The base
   * constructor records the binding component, the root view and how many observable local fields
   * the subclass tracks.
   */
  protected SelectServiceTypeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerLogo, TextView deliveryZipcode, TextView fulfilledBanner,
      ImageView fulfilledBannerLogo, TextView howDoWantText, AppCompatTextView instoreTitle,
      ImageView ivDeliverySelected, AppCompatImageView ivInstoreSelected, ImageView ivPickupSelected,
      CardView layoutSave, TextView pickupTitle, RecyclerView rvDugStores, NestedScrollView scroller,
      Button startShopping, TextView tvDeliveryNotAvailable, TextView tvDugNotAvailable,
      CardView typeDeliveryCard, CardView typeInstoreCard, CardView typePickupCard,
      FormEditText zipCodeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLogo = bannerLogo;
    this.deliveryZipcode = deliveryZipcode;
    this.fulfilledBanner = fulfilledBanner;
    this.fulfilledBannerLogo = fulfilledBannerLogo;
    this.howDoWantText = howDoWantText;
    this.instoreTitle = instoreTitle;
    this.ivDeliverySelected = ivDeliverySelected;
    this.ivInstoreSelected = ivInstoreSelected;
    this.ivPickupSelected = ivPickupSelected;
    this.layoutSave = layoutSave;
    this.pickupTitle = pickupTitle;
    this.rvDugStores = rvDugStores;
    this.scroller = scroller;
    this.startShopping = startShopping;
    this.tvDeliveryNotAvailable = tvDeliveryNotAvailable;
    this.tvDugNotAvailable = tvDugNotAvailable;
    this.typeDeliveryCard = typeDeliveryCard;
    this.typeInstoreCard = typeInstoreCard;
    this.typePickupCard = typePickupCard;
    this.zipCodeEditText = zipCodeEditText;
  }

  /**
   * Left to the concrete subclass. The value it stores in mViewModel is what getViewModel returns,
   * and null clears the variable.
   */
  public abstract void setViewModel(@Nullable SelectServiceTypeViewModel viewModel);

  @Nullable
  public SelectServiceTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also implemented by the subclass. getFragment reads the mFragment field that it writes.
   */
  public abstract void setFragment(@Nullable SelectServiceTypeFragment fragment);

  @Nullable
  public SelectServiceTypeFragment getFragment() {
    return mFragment;
  }

  /**
   * Forwards to the four-argument overload with the library's default DataBindingComponent. When
   * attachToRoot is true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static SelectServiceTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectServiceTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates select_service_type_fragment and returns the binding the library
    // builds for that layout, typed as this class.
    return ViewDataBinding.<SelectServiceTypeFragmentBinding>inflateInternal(inflater, R.layout.select_service_type_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static SelectServiceTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectServiceTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectServiceTypeFragmentBinding>inflateInternal(inflater, R.layout.select_service_type_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from select_service_type_fragment instead of inflating
   * a new one.
   */
  public static SelectServiceTypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectServiceTypeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding class to build for the view.
    return (SelectServiceTypeFragmentBinding)bind(component, view, R.layout.select_service_type_fragment);
  }
}
