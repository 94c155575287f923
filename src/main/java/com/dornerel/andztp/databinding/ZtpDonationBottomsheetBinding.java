/*
 * Gives typed access to the thirteen views of the donation bottom sheet, among them an editable
 * text field, an image and two buttons, and holds the view model the layout binds to. Instances
 * come from inflating the layout or binding an inflated view with the default component. The
 * implementing subclass assigns the views through the constructor and decides how setViewModel
 * stores and applies the model.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;

/**
 * Typed view references for the ztp_donation_bottomsheet layout and the values it shows.
 */
public abstract class ZtpDonationBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDone;

  @NonNull
  public final android.widget.Button btnSkip;

  @NonNull
  public final android.widget.EditText edtDollarOther;

  @NonNull
  public final android.widget.ImageView imgDonation;

  @NonNull
  public final android.widget.LinearLayout lytAmount;

  @NonNull
  public final android.widget.RelativeLayout lytDonationsRoot;

  @NonNull
  public final android.widget.RelativeLayout lytOthers;

  @NonNull
  public final android.widget.TextView txtDollar;

  @NonNull
  public final android.widget.TextView txtDollar1;

  @NonNull
  public final android.widget.TextView txtDollar3;

  @NonNull
  public final android.widget.TextView txtDollar5;

  @NonNull
  public final android.widget.TextView txtDollarOther;

  @NonNull
  public final android.widget.TextView txtDonation;

  @Bindable
  protected com.dornerel.andztp.viewmodel.WalletViewModel mViewModel;

  protected ZtpDonationBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDone,
      android.widget.Button btnSkip,
      android.widget.EditText edtDollarOther,
      android.widget.ImageView imgDonation,
      android.widget.LinearLayout lytAmount,
      android.widget.RelativeLayout lytDonationsRoot,
      android.widget.RelativeLayout lytOthers,
      android.widget.TextView txtDollar,
      android.widget.TextView txtDollar1,
      android.widget.TextView txtDollar3,
      android.widget.TextView txtDollar5,
      android.widget.TextView txtDollarOther,
      android.widget.TextView txtDonation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnSkip = btnSkip;
    this.edtDollarOther = edtDollarOther;
    this.imgDonation = imgDonation;
    this.lytAmount = lytAmount;
    this.lytDonationsRoot = lytDonationsRoot;
    this.lytOthers = lytOthers;
    this.txtDollar = txtDollar;
    this.txtDollar1 = txtDollar1;
    this.txtDollar3 = txtDollar3;
    this.txtDollar5 = txtDollar5;
    this.txtDollarOther = txtDollarOther;
    this.txtDonation = txtDonation;
  }

  /**
   * Left abstract so the implementing subclass can store the model, mark its dirty flags and
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel viewModel);

  @Nullable
  public com.dornerel.andztp.viewmodel.WalletViewModel getViewModel() {
    // Returns whatever the subclass last stored in mViewModel; the field is null until then.
    return mViewModel;
  }

  @NonNull
  public static ZtpDonationBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ZtpDonationBottomsheetBinding>inflateInternal(inflater, R.layout.ztp_donation_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpDonationBottomsheetBinding bind(@NonNull View view) {
    return (ZtpDonationBottomsheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_donation_bottomsheet);
  }
}
