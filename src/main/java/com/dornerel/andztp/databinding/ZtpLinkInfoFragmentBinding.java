/*
 * Holds typed references to the link-info layout's button and text view, and gives two ways to get
 * an instance. inflate builds the view tree from the layout resource, and bind wraps a view that
 * is already inflated. Both use the default binding component, and the concrete subclass supplies
 * the views to the constructor.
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
 * Typed view references for the ztp_link_info_fragment layout.
 */
public abstract class ZtpLinkInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLinkAccount;

  @NonNull
  public final android.widget.TextView txtLinkInfo;

  protected ZtpLinkInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLinkAccount,
      android.widget.TextView txtLinkInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkAccount = btnLinkAccount;
    this.txtLinkInfo = txtLinkInfo;
  }

  @NonNull
  public static ZtpLinkInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument fixes the return type, and attachToRoot decides whether the inflated tree
    // is added to root.
    return ViewDataBinding.<ZtpLinkInfoFragmentBinding>inflateInternal(inflater, R.layout.ztp_link_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpLinkInfoFragmentBinding bind(@NonNull View view) {
    return (ZtpLinkInfoFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_link_info_fragment);
  }
}
