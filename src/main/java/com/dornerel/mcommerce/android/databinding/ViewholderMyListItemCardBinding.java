/*
 * Declares the typed handle for the my-list item card: an icon, two text views, a checker view and
 * a nullable MyListItemUiModel. The inflate overloads inflate
 * R.layout.viewholder_my_list_item_card, and bind wraps a view already inflated from it. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones. setUiModel is
 * implemented by the subclass, which fills the views.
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

import com.gg.uma.feature.mylist.MyListItemUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderMyListItemCardBinding extends ViewDataBinding {
  /**
   * The views are assigned once by the constructor. In the subclass, someId receives the model's
   * deal count text, and tvItemCardTitle is filled from the whole model.
   */
  @NonNull
  public final AppCompatImageView ivItemCardIcon;

  @NonNull
  public final AppCompatTextView someId;

  @NonNull
  public final AppCompatTextView tvItemCardTitle;

  @NonNull
  public final View viewItemCardChecker;

  /**
   * Read by getUiModel and by the subclass's binding pass; setUiModel assigns it.
   */
  @Bindable
  protected MyListItemUiModel mUiModel;

  protected ViewholderMyListItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivItemCardIcon, AppCompatTextView someId,
      AppCompatTextView tvItemCardTitle, View viewItemCardChecker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCardIcon = ivItemCardIcon;
    this.someId = someId;
    this.tvItemCardTitle = tvItemCardTitle;
    this.viewItemCardChecker = viewItemCardChecker;
  }

  /**
   * Implementations record the model and request a rebind; null is accepted.
   */
  public abstract void setUiModel(@Nullable MyListItemUiModel uiModel);

  @Nullable
  public MyListItemUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * root supplies layout params, and attachToRoot controls whether the card is also added to it.
   */
  @NonNull
  public static ViewholderMyListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMyListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMyListItemCardBinding>inflateInternal(inflater, R.layout.viewholder_my_list_item_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card is not attached anywhere.
   */
  @NonNull
  public static ViewholderMyListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMyListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMyListItemCardBinding>inflateInternal(inflater, R.layout.viewholder_my_list_item_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewholderMyListItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMyListItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.viewholder_my_list_item_card.
    return (ViewholderMyListItemCardBinding)bind(component, view, R.layout.viewholder_my_list_item_card);
  }
}
