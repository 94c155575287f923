/*
 * Exposes typed references to the continue button and the message text of the
 * ztp_msg_access_paments_fragment layout. inflate builds a new view tree from that resource, and
 * bind attaches to a view already inflated from it. Both use the default binding component and
 * depend on the concrete subclass to supply the views.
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
 * Typed view references for the ztp_msg_access_paments_fragment layout.
 */
public abstract class ZtpMsgAccessPamentsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnContinue;

  @NonNull
  public final android.widget.TextView txtMessage;

  protected ZtpMsgAccessPamentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnContinue,
      android.widget.TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static ZtpMsgAccessPamentsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpMsgAccessPamentsFragmentBinding>inflateInternal(inflater, R.layout.ztp_msg_access_paments_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpMsgAccessPamentsFragmentBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of this layout.
    return (ZtpMsgAccessPamentsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_msg_access_paments_fragment);
  }
}
