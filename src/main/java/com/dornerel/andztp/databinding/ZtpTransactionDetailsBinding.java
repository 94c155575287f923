/*
 * Holds typed references to the views of the ztp_transaction_details layout, a slot for a
 * ReceiptDetailsViewModel, and static methods that inflate or bind that layout. The constructor
 * only stores the view references a subclass passes in. setViewModel is abstract, so the subclass
 * decides how a new model leads to re-binding, while getViewModel returns the protected mViewModel
 * that the subclass writes. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel;

public abstract class ZtpTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytDivider2;

  @NonNull
  public final RelativeLayout lytTenderDetails;

  @NonNull
  public final LinearLayout lytTotalDetails;

  @NonNull
  public final RecyclerView rvTenders;

  @NonNull
  public final TextView txtClubSavings;

  @NonNull
  public final TextView txtClubSavingsVal;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView txtDivider1;

  @NonNull
  public final TextView txtDivider3;

  @NonNull
  public final TextView txtDivider4;

  @NonNull
  public final TextView txtDivider5;

  @NonNull
  public final TextView txtGeneralSupport;

  @NonNull
  public final TextView txtHeaderTransactionDetails;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtItemTotalVal;

  @NonNull
  public final TextView txtPaymentDetails;

  @NonNull
  public final TextView txtPaymentSupport;

  @NonNull
  public final TextView txtRewardHeading;

  @NonNull
  public final TextView txtTax;

  @NonNull
  public final TextView txtTaxVal;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalVal;

  @Bindable
  protected ReceiptDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass will track. Each view
   * argument is stored unchanged in the public final field of the same name, so callers must pass
   * the views in exactly this order.
   */
  protected ZtpTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytDivider2, RelativeLayout lytTenderDetails, LinearLayout lytTotalDetails,
      RecyclerView rvTenders, TextView txtClubSavings, TextView txtClubSavingsVal,
      TextView txtDivider, TextView txtDivider1, TextView txtDivider3, TextView txtDivider4,
      TextView txtDivider5, TextView txtGeneralSupport, TextView txtHeaderTransactionDetails,
      TextView txtItemTotal, TextView txtItemTotalVal, TextView txtPaymentDetails,
      TextView txtPaymentSupport, TextView txtRewardHeading, TextView txtTax, TextView txtTaxVal,
      TextView txtTotal, TextView txtTotalVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytDivider2 = lytDivider2;
    this.lytTenderDetails = lytTenderDetails;
    this.lytTotalDetails = lytTotalDetails;
    this.rvTenders = rvTenders;
    this.txtClubSavings = txtClubSavings;
    this.txtClubSavingsVal = txtClubSavingsVal;
    this.txtDivider = txtDivider;
    this.txtDivider1 = txtDivider1;
    this.txtDivider3 = txtDivider3;
    this.txtDivider4 = txtDivider4;
    this.txtDivider5 = txtDivider5;
    this.txtGeneralSupport = txtGeneralSupport;
    this.txtHeaderTransactionDetails = txtHeaderTransactionDetails;
    this.txtItemTotal = txtItemTotal;
    this.txtItemTotalVal = txtItemTotalVal;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtPaymentSupport = txtPaymentSupport;
    this.txtRewardHeading = txtRewardHeading;
    this.txtTax = txtTax;
    this.txtTaxVal = txtTaxVal;
    this.txtTotal = txtTotal;
    this.txtTotalVal = txtTotalVal;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a re-bind. Null is an accepted
   * argument.
   */
  public abstract void setViewModel(@Nullable ReceiptDetailsViewModel viewModel);

  @Nullable
  public ReceiptDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.ztp_transaction_details. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ZtpTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZtpTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZtpTransactionDetailsBinding>inflateInternal(inflater, R.layout.ztp_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static ZtpTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZtpTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ZtpTransactionDetailsBinding>inflateInternal(inflater, R.layout.ztp_transaction_details, null, false, component);
  }

  public static ZtpTransactionDetailsBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpTransactionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view. The cast relies on that
    // class being a ZtpTransactionDetailsBinding.
    return (ZtpTransactionDetailsBinding)bind(component, view, R.layout.ztp_transaction_details);
  }
}
