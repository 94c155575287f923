/*
 * Declares the typed handle for the horizontal deals card layout: five view references and a
 * nullable MyListDealsUiModel that drives them. Callers get an instance from an inflate overload,
 * which inflates R.layout.viewholder_horizontal_deals_card, or from bind on a view already
 * inflated from it. The shorter overloads pass DataBindingUtil's default component to the longer
 * ones. Writing the model into the views is left to the subclass through the abstract setUiModel.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.mylist.MyListDealsUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderHorizontalDealsCardBinding extends ViewDataBinding {
  /**
   * The card's views are set once by the constructor and cannot change afterwards;
   * viewItemCardChecker is typed as a plain View.
   */
  @NonNull
  public final AppCompatImageView ivDealsImage;

  @NonNull
  public final AppCompatTextView tvDeals;

  @NonNull
  public final AppCompatTextView tvDealsDetails;

  @NonNull
  public final AppCompatTextView tvDealsStoreDetails;

  @NonNull
  public final View viewItemCardChecker;

  /**
   * Read by getUiModel and by the subclass's binding pass; setUiModel assigns it.
   */
  @Bindable
  protected MyListDealsUiModel mUiModel;

  protected ViewholderHorizontalDealsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDealsImage, AppCompatTextView tvDeals,
      AppCompatTextView tvDealsDetails, AppCompatTextView tvDealsStoreDetails,
      View viewItemCardChecker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDealsImage = ivDealsImage;
    this.tvDeals = tvDeals;
    this.tvDealsDetails = tvDealsDetails;
    this.tvDealsStoreDetails = tvDealsStoreDetails;
    this.viewItemCardChecker = viewItemCardChecker;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and leaves the views
   * with null text and a null image URL.
   */
  public abstract void setUiModel(@Nullable MyListDealsUiModel uiModel);

  @Nullable
  public MyListDealsUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * When a parent is given it supplies layout params, and attachToRoot decides whether the
   * inflated card is also added to it.
   */
  @NonNull
  public static ViewholderHorizontalDealsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHorizontalDealsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHorizontalDealsCardBinding>inflateInternal(inflater, R.layout.viewholder_horizontal_deals_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the card gets no layout params from a container
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ViewholderHorizontalDealsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHorizontalDealsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderHorizontalDealsCardBinding>inflateInternal(inflater, R.layout.viewholder_horizontal_deals_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewholderHorizontalDealsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHorizontalDealsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from R.layout.viewholder_horizontal_deals_card; a view
    // from another layout does not yield this type.
    return (ViewholderHorizontalDealsCardBinding)bind(component, view, R.layout.viewholder_horizontal_deals_card);
  }
}
