/*
 * Abstract binding for a cart item row: it holds final references to the row's views, a nested
 * bogo binding, and four bindable variables (two positions, a product and a
 * MainActivityViewModel). Setting the variables is left to subclasses; the getters only return the
 * stored fields. Every static inflate and bind overload ends up using R.layout.product_cart_item,
 * and the ones without a component pass DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.StepperView;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.CartCouponView;
import com.dornerel.mcommerce.android.customviews.ProductPriceView;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class ProductCartItemBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final Barrier barrier3;

  /**
   * A nested binding, not a plain view, so the constructor registers it as contained by this
   * binding.
   */
  @NonNull
  public final BogoProductRedesignBinding bogoLayout;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemParentLayout;

  @NonNull
  public final TextView labelForNote;

  @NonNull
  public final CheckBox noSubstitutionCheckbox;

  @NonNull
  public final CartCouponView offer;

  @NonNull
  public final ProductPriceView price;

  @NonNull
  public final RadioButton rbNoSub;

  @NonNull
  public final RadioButton rbSameBrand;

  @NonNull
  public final RadioButton rbSameSize;

  @NonNull
  public final RadioGroup rgSubstitution;

  @NonNull
  public final StepperView stepper;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final TextView tvPreferences;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSubstitutionsTitle;

  @NonNull
  public final TextView tvViewNoItemRedesign;

  @NonNull
  public final TextView tvViewSimilarRedesign;

  @NonNull
  public final TextView warningTv;

  /**
   * Defaults to 0 until a subclass setter stores a value; the same holds for mPosition.
   */
  @Bindable
  protected int mCartItemFirstPosition;

  @Bindable
  protected int mPosition;

  /**
   * Null until set; getProduct and getViewModel return whatever was last stored, including null.
   */
  @Bindable
  protected ProductModel mProduct;

  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ProductCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, Barrier barrier3, BogoProductRedesignBinding bogoLayout, TextView buttonCancel,
      Button buttonSave, TextView description, View dividerLine, EditText etNote, Group group,
      ImageView image, ConstraintLayout itemParentLayout, TextView labelForNote, CheckBox noSubstitutionCheckbox,
      CartCouponView offer, ProductPriceView price, RadioButton rbNoSub, RadioButton rbSameBrand,
      RadioButton rbSameSize, RadioGroup rgSubstitution, StepperView stepper, TextView tvCharacterCount,
      TextView tvNotesTitle, TextView tvPreferences, TextView tvRemove, TextView tvSubstitutionsTitle,
      TextView tvViewNoItemRedesign, TextView tvViewSimilarRedesign, TextView warningTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.barrier3 = barrier3;
    this.bogoLayout = bogoLayout;
    // Marks the included binding as contained by this one so that it is driven through this
    // binding.
    setContainedBinding(this.bogoLayout);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.description = description;
    this.dividerLine = dividerLine;
    this.etNote = etNote;
    this.group = group;
    this.image = image;
    this.itemParentLayout = itemParentLayout;
    this.labelForNote = labelForNote;
    this.noSubstitutionCheckbox = noSubstitutionCheckbox;
    this.offer = offer;
    this.price = price;
    this.rbNoSub = rbNoSub;
    this.rbSameBrand = rbSameBrand;
    this.rbSameSize = rbSameSize;
    this.rgSubstitution = rgSubstitution;
    this.stepper = stepper;
    this.tvCharacterCount = tvCharacterCount;
    this.tvNotesTitle = tvNotesTitle;
    this.tvPreferences = tvPreferences;
    this.tvRemove = tvRemove;
    this.tvSubstitutionsTitle = tvSubstitutionsTitle;
    this.tvViewNoItemRedesign = tvViewNoItemRedesign;
    this.tvViewSimilarRedesign = tvViewSimilarRedesign;
    this.warningTv = warningTv;
  }

  /**
   * Implementations store the value and request a rebind of the row.
   */
  public abstract void setCartItemFirstPosition(int cartItemFirstPosition);

  public abstract void setPosition(int position);

  public abstract void setProduct(@Nullable ProductModel product);

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  public int getPosition() {
    return mPosition;
  }

  public int getCartItemFirstPosition() {
    return mCartItemFirstPosition;
  }

  @NonNull
  public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ProductCartItemBinding>inflateInternal(inflater, R.layout.product_cart_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProductCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCartItemBinding>inflateInternal(inflater, R.layout.product_cart_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from product_cart_item.
   */
  public static ProductCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind to this type for the product_cart_item layout.
    return (ProductCartItemBinding)bind(component, view, R.layout.product_cart_item);
  }
}
