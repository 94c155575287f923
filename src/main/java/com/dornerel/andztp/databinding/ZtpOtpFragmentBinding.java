/*
 * Declares typed references for the one-time-password screen. These cover a phone-entry block, a
 * four-cell code-entry block with verify and resend controls, and a nested binding for the
 * selection screen that is included into this layout. It also holds a bindable OTPAuthViewModel
 * slot that the concrete class fills through setViewModel; getViewModel returns null until then.
 * inflate and bind produce an instance from the layout resource or from an existing root view,
 * using the default binding component.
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
 * Typed view references for the ztp_otp_fragment layout and the values it shows.
 */
public abstract class ZtpOtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGetOtp;

  @NonNull
  public final android.widget.Button btnVerifyOtp;

  /**
   * One of four single-entry cells. The concrete class reports each cell's text together with its
   * position, 1 to 4.
   */
  @NonNull
  public final android.widget.EditText edtCell1;

  @NonNull
  public final android.widget.EditText edtCell2;

  @NonNull
  public final android.widget.EditText edtCell3;

  @NonNull
  public final android.widget.EditText edtCell4;

  @NonNull
  public final android.widget.EditText edtPhone;

  @NonNull
  public final android.widget.LinearLayout lytCells;

  @NonNull
  public final android.widget.LinearLayout lytEnterOtp;

  @NonNull
  public final android.widget.LinearLayout lytPhone;

  /**
   * A child binding rather than a view. Its root is reached through getRoot, and it keeps its own
   * model, dirty state and lifecycle owner, so the parent has to forward those to it.
   */
  @NonNull
  public final com.dornerel.andztp.databinding.ZtpOtpSelectionScreenBinding lytSelection;

  @NonNull
  public final android.widget.TextView txtResend;

  @Bindable
  protected com.dornerel.andztp.viewmodel.OTPAuthViewModel mViewModel;

  /**
   * The twelve view arguments map to fields by position. Several share a type, such as the four
   * EditText cells and the three LinearLayouts, so a misordered call compiles yet wires the wrong
   * widgets.
   */
  protected ZtpOtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGetOtp,
      android.widget.Button btnVerifyOtp,
      android.widget.EditText edtCell1,
      android.widget.EditText edtCell2,
      android.widget.EditText edtCell3,
      android.widget.EditText edtCell4,
      android.widget.EditText edtPhone,
      android.widget.LinearLayout lytCells,
      android.widget.LinearLayout lytEnterOtp,
      android.widget.LinearLayout lytPhone,
      com.dornerel.andztp.databinding.ZtpOtpSelectionScreenBinding lytSelection,
      android.widget.TextView txtResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOtp = btnGetOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.edtCell1 = edtCell1;
    this.edtCell2 = edtCell2;
    this.edtCell3 = edtCell3;
    this.edtCell4 = edtCell4;
    this.edtPhone = edtPhone;
    this.lytCells = lytCells;
    this.lytEnterOtp = lytEnterOtp;
    this.lytPhone = lytPhone;
    this.lytSelection = lytSelection;
    this.txtResend = txtResend;
  }

  public abstract void setViewModel(@Nullable com.dornerel.andztp.viewmodel.OTPAuthViewModel viewModel);

  @Nullable
  public com.dornerel.andztp.viewmodel.OTPAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZtpOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpOtpFragmentBinding>inflateInternal(inflater, R.layout.ztp_otp_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpOtpFragmentBinding bind(@NonNull View view) {
    return (ZtpOtpFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_otp_fragment);
  }
}
