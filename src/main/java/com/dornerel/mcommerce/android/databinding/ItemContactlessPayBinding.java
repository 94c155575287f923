/*
 * Declares the binding for the item_contactless_pay layout, exposing its ConstraintLayout
 * container as a public field and holding a @Bindable ContactlessPayModel. The container is fixed
 * at construction. The model is read through getUiModel and written through the abstract
 * setUiModel that the subclass implements. The static inflate and bind methods produce this type
 * using the default binding component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.item_contactless_pay.
 */
public abstract class ItemContactlessPayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contactlessPayContainer;

  @Bindable
  protected com.gg.uma.feature.wallet.model.ContactlessPayModel mUiModel;

  /**
   * The subclass passes in the container from slot 1 of its binding array and holds the root view
   * itself.
   */
  protected ItemContactlessPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contactlessPayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactlessPayContainer = contactlessPayContainer;
  }

  public abstract void setUiModel(@Nullable com.gg.uma.feature.wallet.model.ContactlessPayModel uiModel);

  @Nullable
  public com.gg.uma.feature.wallet.model.ContactlessPayModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ItemContactlessPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemContactlessPayBinding>inflateInternal(inflater, R.layout.item_contactless_pay, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactlessPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which returns a binding whose root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactlessPayBinding bind(@NonNull View view) {
    return (ItemContactlessPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contactless_pay);
  }
}
