/*
 * Declares the typed handle for the deals welcome card layout: twelve view references set once in
 * the constructor, and three bindable variables (a deals view model, a welcome card UI model and a
 * click listener). Each variable has an abstract setter and a getter that returns the stored
 * field. The static inflate overloads supply the default binding component and pass the
 * view_holder_deals_welcome_card layout to ViewDataBinding.inflateInternal. bind attaches to a
 * view already inflated from that layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.DealsWelcomeCardUiModel;
import com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel;
import com.dornerel.mcommerce.android.R;

/**
 * Subclasses supply the setter bodies; the getters here return whatever those setters stored, or
 * null before any call.
 */
public abstract class ViewHolderDealsWelcomeCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnWelcomeCardGotIt;

  @NonNull
  public final Guideline glWelcomeCard;

  @NonNull
  public final AppCompatTextView tvWelcomeCardActionClip;

  @NonNull
  public final AppCompatTextView tvWelcomeCardActionGotIt;

  @NonNull
  public final AppCompatTextView tvWelcomeCardActionShop;

  @NonNull
  public final AppCompatTextView tvWelcomeCardActionView;

  @NonNull
  public final AppCompatTextView tvWelcomeCardBrowseWeeklyCoupon;

  @NonNull
  public final AppCompatTextView tvWelcomeCardClipDeals;

  @NonNull
  public final AppCompatTextView tvWelcomeCardMessage;

  @NonNull
  public final AppCompatTextView tvWelcomeCardShopDeals;

  @NonNull
  public final AppCompatTextView tvWelcomeCardTitle;

  @NonNull
  public final View viewWelcomeCardGotIt;

  /**
   * All three variables start null, so code that reads them through the getters before a setter
   * runs gets null.
   */
  @Bindable
  protected DealsForYouViewModel mViewModel;

  @Bindable
  protected DealsWelcomeCardUiModel mDealsWelcomeCardUiModel;

  @Bindable
  protected OnClick mListener;

  /**
   * Arguments must arrive in the same order as the fields are assigned below. _localFieldCount is
   * the number of observable slots the subclass will register.
   */
  protected ViewHolderDealsWelcomeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnWelcomeCardGotIt, Guideline glWelcomeCard,
      AppCompatTextView tvWelcomeCardActionClip, AppCompatTextView tvWelcomeCardActionGotIt,
      AppCompatTextView tvWelcomeCardActionShop, AppCompatTextView tvWelcomeCardActionView,
      AppCompatTextView tvWelcomeCardBrowseWeeklyCoupon, AppCompatTextView tvWelcomeCardClipDeals,
      AppCompatTextView tvWelcomeCardMessage, AppCompatTextView tvWelcomeCardShopDeals,
      AppCompatTextView tvWelcomeCardTitle, View viewWelcomeCardGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWelcomeCardGotIt = btnWelcomeCardGotIt;
    this.glWelcomeCard = glWelcomeCard;
    this.tvWelcomeCardActionClip = tvWelcomeCardActionClip;
    this.tvWelcomeCardActionGotIt = tvWelcomeCardActionGotIt;
    this.tvWelcomeCardActionShop = tvWelcomeCardActionShop;
    this.tvWelcomeCardActionView = tvWelcomeCardActionView;
    this.tvWelcomeCardBrowseWeeklyCoupon = tvWelcomeCardBrowseWeeklyCoupon;
    this.tvWelcomeCardClipDeals = tvWelcomeCardClipDeals;
    this.tvWelcomeCardMessage = tvWelcomeCardMessage;
    this.tvWelcomeCardShopDeals = tvWelcomeCardShopDeals;
    this.tvWelcomeCardTitle = tvWelcomeCardTitle;
    this.viewWelcomeCardGotIt = viewWelcomeCardGotIt;
  }

  public abstract void setViewModel(@Nullable DealsForYouViewModel viewModel);

  @Nullable
  public DealsForYouViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDealsWelcomeCardUiModel(
      @Nullable DealsWelcomeCardUiModel dealsWelcomeCardUiModel);

  @Nullable
  public DealsWelcomeCardUiModel getDealsWelcomeCardUiModel() {
    return mDealsWelcomeCardUiModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewHolderDealsWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the public signature free of a component argument by filling in DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDealsWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ViewHolderDealsWelcomeCardBinding>inflateInternal(inflater, R.layout.view_holder_deals_welcome_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDealsWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDealsWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the card is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewHolderDealsWelcomeCardBinding>inflateInternal(inflater, R.layout.view_holder_deals_welcome_card, null, false, component);
  }

  public static ViewHolderDealsWelcomeCardBinding bind(@NonNull View view) {
    // Only valid for a view inflated from view_holder_deals_welcome_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderDealsWelcomeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base lookup returns a binding of this type.
    return (ViewHolderDealsWelcomeCardBinding)bind(component, view, R.layout.view_holder_deals_welcome_card);
  }
}
