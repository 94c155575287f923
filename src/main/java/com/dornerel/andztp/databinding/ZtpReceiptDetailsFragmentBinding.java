/*
 * Declares typed references to the views of the receipt details fragment layout, plus static
 * factories that inflate or bind that layout. inflate and bind pass the layout id to
 * ViewDataBinding, which returns a concrete subclass whose constructor supplies each view and
 * which implements setViewModel. getViewModel returns the stored mViewModel. The included
 * transaction-details layout is held as its own binding and registered as a child of this one.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel;

public abstract class ZtpReceiptDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout lytAdditionalDiscount;

  @NonNull
  public final RelativeLayout lytDiscounts;

  @NonNull
  public final ConstraintLayout lytError;

  @NonNull
  public final RelativeLayout lytFinalTotal;

  @NonNull
  public final RelativeLayout lytHeader;

  @NonNull
  public final RelativeLayout lytReceiptDetails;

  @NonNull
  public final LinearLayout lytShowDetails;

  @NonNull
  public final LinearLayout lytTableHeaderContent;

  /**
   * Holds a nested binding for the included transaction-details layout rather than a plain view.
   */
  @NonNull
  public final ZtpTransactionDetailsBinding lytTransactionDetails;

  @NonNull
  public final RecyclerView rvBasketDiscounts;

  @NonNull
  public final RecyclerView rvReceiptDetails;

  @NonNull
  public final ScrollView svDetails;

  @NonNull
  public final TextView txtDateAndTime;

  @NonNull
  public final TextView txtDivider1;

  @NonNull
  public final TextView txtDivider7;

  @NonNull
  public final TextView txtFinalTotalTopValue;

  @NonNull
  public final TextView txtHeaderType;

  @NonNull
  public final TextView txtNoReceipts;

  @NonNull
  public final TextView txtStoreAddress;

  /**
   * Read back by getViewModel; this class never assigns it, so only subclass code changes it.
   */
  @Bindable
  protected ReceiptDetailsViewModel mViewModel;

  protected ZtpReceiptDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout lytAdditionalDiscount, RelativeLayout lytDiscounts,
      ConstraintLayout lytError, RelativeLayout lytFinalTotal, RelativeLayout lytHeader,
      RelativeLayout lytReceiptDetails, LinearLayout lytShowDetails,
      LinearLayout lytTableHeaderContent, ZtpTransactionDetailsBinding lytTransactionDetails,
      RecyclerView rvBasketDiscounts, RecyclerView rvReceiptDetails, ScrollView svDetails,
      TextView txtDateAndTime, TextView txtDivider1, TextView txtDivider7,
      TextView txtFinalTotalTopValue, TextView txtHeaderType, TextView txtNoReceipts,
      TextView txtStoreAddress) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytAdditionalDiscount = lytAdditionalDiscount;
    this.lytDiscounts = lytDiscounts;
    this.lytError = lytError;
    this.lytFinalTotal = lytFinalTotal;
    this.lytHeader = lytHeader;
    this.lytReceiptDetails = lytReceiptDetails;
    this.lytShowDetails = lytShowDetails;
    this.lytTableHeaderContent = lytTableHeaderContent;
    this.lytTransactionDetails = lytTransactionDetails;
    // Registers the included binding as a child of this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.lytTransactionDetails);
    this.rvBasketDiscounts = rvBasketDiscounts;
    this.rvReceiptDetails = rvReceiptDetails;
    this.svDetails = svDetails;
    this.txtDateAndTime = txtDateAndTime;
    this.txtDivider1 = txtDivider1;
    this.txtDivider7 = txtDivider7;
    this.txtFinalTotalTopValue = txtFinalTotalTopValue;
    this.txtHeaderType = txtHeaderType;
    this.txtNoReceipts = txtNoReceipts;
    this.txtStoreAddress = txtStoreAddress;
  }

  public abstract void setViewModel(@Nullable ReceiptDetailsViewModel viewModel);

  @Nullable
  public ReceiptDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZtpReceiptDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZtpReceiptDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it.
    return ViewDataBinding.<ZtpReceiptDetailsFragmentBinding>inflateInternal(inflater, R.layout.ztp_receipt_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZtpReceiptDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZtpReceiptDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.<ZtpReceiptDetailsFragmentBinding>inflateInternal(inflater, R.layout.ztp_receipt_details_fragment, null, false, component);
  }

  public static ZtpReceiptDetailsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpReceiptDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing this binding type.
    return (ZtpReceiptDetailsFragmentBinding)bind(component, view, R.layout.ztp_receipt_details_fragment);
  }
}
