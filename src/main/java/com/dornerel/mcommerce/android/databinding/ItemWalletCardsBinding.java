/*
 * Declares the abstract binding for the wallet cards item, which holds two card areas from
 * item_wallet_cards. The loyalty card has a background, logo, text and QR image. The pay card has
 * a background, a call-to-action button and two info labels. Two bindable inputs, a
 * WalletCardsModel and a PayCardClickListener, are kept in protected fields with getters, while
 * their setters are abstract so a subclass decides how changes reach the views. Static inflate and
 * bind helpers create or attach the binding through ViewDataBinding, using the default component
 * unless one is passed.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.wallet.model.WalletCardsModel;
import com.gg.uma.feature.wallet.viewholder.PayCardClickListener;
import com.dornerel.mcommerce.android.R;

public abstract class ItemWalletCardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loyaltyCard;

  @NonNull
  public final AppCompatImageView loyaltyCardBg;

  @NonNull
  public final AppCompatImageView loyaltyCardLogo;

  @NonNull
  public final AppCompatTextView loyaltyCardText;

  @NonNull
  public final AppCompatImageView loyaltyQrCode;

  @NonNull
  public final ConstraintLayout payCard;

  @NonNull
  public final AppCompatImageView payCardBg;

  @NonNull
  public final AppCompatButton payCardCta;

  @NonNull
  public final AppCompatTextView payCardInfo;

  @NonNull
  public final AppCompatTextView payCardSubInfo;

  /**
   * Holds the last model passed to setUiModel and stays null until set.
   */
  @Bindable
  protected WalletCardsModel mUiModel;

  /**
   * Stored as given and returned by getListener. It is null until set, or after being cleared with
   * null.
   */
  @Bindable
  protected PayCardClickListener mListener;

  /**
   * Each view argument is stored in a public final field, so the parameter order must match the
   * order in which a subclass passes the mapped views.
   */
  protected ItemWalletCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loyaltyCard, AppCompatImageView loyaltyCardBg,
      AppCompatImageView loyaltyCardLogo, AppCompatTextView loyaltyCardText,
      AppCompatImageView loyaltyQrCode, ConstraintLayout payCard, AppCompatImageView payCardBg,
      AppCompatButton payCardCta, AppCompatTextView payCardInfo, AppCompatTextView payCardSubInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loyaltyCard = loyaltyCard;
    this.loyaltyCardBg = loyaltyCardBg;
    this.loyaltyCardLogo = loyaltyCardLogo;
    this.loyaltyCardText = loyaltyCardText;
    this.loyaltyQrCode = loyaltyQrCode;
    this.payCard = payCard;
    this.payCardBg = payCardBg;
    this.payCardCta = payCardCta;
    this.payCardInfo = payCardInfo;
    this.payCardSubInfo = payCardSubInfo;
  }

  public abstract void setUiModel(@Nullable WalletCardsModel uiModel);

  @Nullable
  public WalletCardsModel getUiModel() {
    return mUiModel;
  }

  public abstract void setListener(@Nullable PayCardClickListener listener);

  @Nullable
  public PayCardClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the item is added to root at once. Pass false when root only supplies
   * layout params.
   */
  @NonNull
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default. The layout is always item_wallet_cards.
   */
  @NonNull
  @Deprecated
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletCardsBinding>inflateInternal(inflater, R.layout.item_wallet_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletCardsBinding>inflateInternal(inflater, R.layout.item_wallet_cards, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_wallet_cards, and uses the default component.
   */
  public static ItemWalletCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletCardsBinding)bind(component, view, R.layout.item_wallet_cards);
  }
}
