/*
 * Declares typed handles for the views of the favourite-deals carousel item layout and four
 * bindable variables: model, position, viewmodel and listener. The setters are abstract, so a
 * concrete subclass decides how each new value is turned into view updates. The static inflate and
 * bind factories link the viewholder_favourite_deals_carousel resource to this type through
 * ViewDataBinding, with or without an explicit binding component. Callers inflate or bind first,
 * then supply the variables, and the getters return whatever the protected fields last held.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.FavouriteDealCarouselUiModel;
import com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel;
import com.gg.uma.widget.ClipButton;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderFavouriteDealsCarouselBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled exactly once by the constructor from the array that
   * mapBindings builds in the subclass. All of them are marked non-null, so callers may use them
   * without checks.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ClipButton btnClipDeal;

  @NonNull
  public final ConstraintLayout clLargeCard;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivRedeemedRewardImage;

  @NonNull
  public final RecyclerView rvFavoriteDeals;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardDesc;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardExpiry;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardName;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardPrice;

  @NonNull
  public final AppCompatTextView tvSalutationHeader;

  /**
   * The four bindable fields are protected so the subclass setters can write them directly. Each
   * getter below returns the raw field, which stays null until its setter has run.
   */
  @Bindable
  protected FavouriteDealCarouselUiModel mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected DealsForYouViewModel mViewmodel;

  @Bindable
  protected OnClick mListener;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 1, the
   * slot it uses for the viewmodel.
   */
  protected ViewholderFavouriteDealsCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, ClipButton btnClipDeal,
      ConstraintLayout clLargeCard, RelativeLayout headerLayout, AppCompatImageView ivRedeemedRewardImage,
      RecyclerView rvFavoriteDeals, AppCompatTextView tvRedeemedRewardDesc,
      AppCompatTextView tvRedeemedRewardExpiry, AppCompatTextView tvRedeemedRewardName,
      AppCompatTextView tvRedeemedRewardPrice, AppCompatTextView tvSalutationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnClipDeal = btnClipDeal;
    this.clLargeCard = clLargeCard;
    this.headerLayout = headerLayout;
    this.ivRedeemedRewardImage = ivRedeemedRewardImage;
    this.rvFavoriteDeals = rvFavoriteDeals;
    this.tvRedeemedRewardDesc = tvRedeemedRewardDesc;
    this.tvRedeemedRewardExpiry = tvRedeemedRewardExpiry;
    this.tvRedeemedRewardName = tvRedeemedRewardName;
    this.tvRedeemedRewardPrice = tvRedeemedRewardPrice;
    this.tvSalutationHeader = tvSalutationHeader;
  }

  public abstract void setViewmodel(@Nullable DealsForYouViewModel viewmodel);

  @Nullable
  public DealsForYouViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setModel(@Nullable FavouriteDealCarouselUiModel model);

  @Nullable
  public FavouriteDealCarouselUiModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component, passing root and
   * attachToRoot through unchanged.
   */
  @NonNull
  public static ViewholderFavouriteDealsCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns the binding created for it. The type
   * argument assumes that resource maps to this class.
   */
  @Deprecated
  @NonNull
  public static ViewholderFavouriteDealsCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderFavouriteDealsCarouselBinding>inflateInternal(inflater, R.layout.viewholder_favourite_deals_carousel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (null root, attachToRoot false), so the root view is left detached
   * for the caller to attach.
   */
  @NonNull
  public static ViewholderFavouriteDealsCarouselBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderFavouriteDealsCarouselBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewholderFavouriteDealsCarouselBinding>inflateInternal(inflater, R.layout.viewholder_favourite_deals_carousel, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from
   * viewholder_favourite_deals_carousel for the cast in the component overload to hold.
   */
  public static ViewholderFavouriteDealsCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderFavouriteDealsCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderFavouriteDealsCarouselBinding)bind(component, view, R.layout.viewholder_favourite_deals_carousel);
  }
}
