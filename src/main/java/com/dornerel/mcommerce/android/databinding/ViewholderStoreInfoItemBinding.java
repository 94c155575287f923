/*
 * Declares the binding for a store list item layout. It exposes seventeen views of that layout as
 * final fields and holds four bindable variables: the store data, a click listener, the item's
 * position and a select-store view model. Static factories inflate
 * R.layout.viewholder_store_info_item or bind an existing root view. The overloads without a
 * component delegate to those taking one, passing DataBindingUtil's default component. The setters
 * are abstract, so a subclass decides how each new value reaches the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel;
import com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderStoreInfoItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views the subclass has already
   * located, and never changes afterwards.
   */
  @NonNull
  public final View distanceDivider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivStoreListLogo;

  @NonNull
  public final AppCompatImageView ivStoreListRightArrow;

  @NonNull
  public final AppCompatImageView rbStoreListRadioButton;

  @NonNull
  public final CardView storeListContainer;

  @NonNull
  public final View storeListDividerOne;

  @NonNull
  public final View storeListDividerTwo;

  @NonNull
  public final AppCompatTextView tvStoreListAmenitiesOne;

  @NonNull
  public final AppCompatTextView tvStoreListAmenitiesThree;

  @NonNull
  public final AppCompatTextView tvStoreListAmenitiesTwo;

  @NonNull
  public final AppCompatTextView tvStoreListBrandName;

  @NonNull
  public final AppCompatTextView tvStoreListInfo;

  @NonNull
  public final AppCompatTextView tvStoreListStoreAddress;

  @NonNull
  public final AppCompatTextView tvStoreListStoreDistance;

  @NonNull
  public final AppCompatTextView tvStoreListStoreState;

  /**
   * Read back by getStoreListData; the abstract setter is the only write path, so the subclass can
   * react to each change.
   */
  @Bindable
  protected StoreUiModel mStoreListData;

  /**
   * Held for the layout to use; this class only stores it and returns it from
   * getItemClickListener.
   */
  @Bindable
  protected OnClick mItemClickListener;

  /**
   * Boxed Integer, so the position may be null as well as any int value.
   */
  @Bindable
  protected Integer mPos;

  /**
   * Returned by getViewModel; like the other variables, it is written only through its abstract
   * setter.
   */
  @Bindable
  protected SelectStoreViewModel mViewModel;

  protected ViewholderStoreInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View distanceDivider, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView ivStoreListLogo, AppCompatImageView ivStoreListRightArrow,
      AppCompatImageView rbStoreListRadioButton, CardView storeListContainer, View storeListDividerOne,
      View storeListDividerTwo, AppCompatTextView tvStoreListAmenitiesOne,
      AppCompatTextView tvStoreListAmenitiesThree, AppCompatTextView tvStoreListAmenitiesTwo,
      AppCompatTextView tvStoreListBrandName, AppCompatTextView tvStoreListInfo,
      AppCompatTextView tvStoreListStoreAddress, AppCompatTextView tvStoreListStoreDistance,
      AppCompatTextView tvStoreListStoreState) {
    // _localFieldCount goes to the parent, which sizes its observed-variable slots from it before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceDivider = distanceDivider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivStoreListLogo = ivStoreListLogo;
    this.ivStoreListRightArrow = ivStoreListRightArrow;
    this.rbStoreListRadioButton = rbStoreListRadioButton;
    this.storeListContainer = storeListContainer;
    this.storeListDividerOne = storeListDividerOne;
    this.storeListDividerTwo = storeListDividerTwo;
    this.tvStoreListAmenitiesOne = tvStoreListAmenitiesOne;
    this.tvStoreListAmenitiesThree = tvStoreListAmenitiesThree;
    this.tvStoreListAmenitiesTwo = tvStoreListAmenitiesTwo;
    this.tvStoreListBrandName = tvStoreListBrandName;
    this.tvStoreListInfo = tvStoreListInfo;
    this.tvStoreListStoreAddress = tvStoreListStoreAddress;
    this.tvStoreListStoreDistance = tvStoreListStoreDistance;
    this.tvStoreListStoreState = tvStoreListStoreState;
  }

  public abstract void setStoreListData(@Nullable StoreUiModel storeListData);

  @Nullable
  public StoreUiModel getStoreListData() {
    return mStoreListData;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Takes a nullable Integer, so callers binding a fresh item can pass null until a position is
   * known.
   */
  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setViewModel(@Nullable SelectStoreViewModel viewModel);

  @Nullable
  public SelectStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderStoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the store info item layout under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewholderStoreInfoItemBinding>inflateInternal(inflater, R.layout.viewholder_store_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderStoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ViewholderStoreInfoItemBinding>inflateInternal(inflater, R.layout.viewholder_store_info_item, null, false, component);
  }

  public static ViewholderStoreInfoItemBinding bind(@NonNull View view) {
    // Uses the default component; the view passed must be the root of a store info item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderStoreInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent bind returns the general binding type, and this cast narrows it to the store info
    // item binding.
    return (ViewholderStoreInfoItemBinding)bind(component, view, R.layout.viewholder_store_info_item);
  }
}
