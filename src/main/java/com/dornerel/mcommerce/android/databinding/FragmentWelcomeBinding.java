/*
 * Holds the welcome layout's one bindable value, a click listener, and exposes no public view
 * fields. The subclass's setListener stores the listener in mListener, which getListener returns,
 * so it is null until set. Static inflate and bind helpers use the default binding component, and
 * the one-argument inflate leaves the root unattached.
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
 * What the databinding compiler generates for R.layout.fragment_welcome.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mListener;

  /**
   * Takes no views because the layout exposes none by id; the subclass keeps the root and button
   * privately.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return (FragmentWelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welcome);
  }
}
