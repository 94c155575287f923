/*
 * Builds the typed binding for fragment_share_location. It exposes the etZipCity edit text as a
 * field and holds a ShareLocationFragment variable in mFragment. The concrete subclass implements
 * setFragment. inflate builds the view tree, and bind wraps one already inflated from this layout.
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
 * What the databinding compiler generates for R.layout.fragment_share_location.
 */
public abstract class FragmentShareLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etZipCity;

  /**
   * The subclass reads this at click time, so a fragment set later still receives clicks.
   */
  @Bindable
  protected com.gg.uma.feature.onboard.ui.fragment.ShareLocationFragment mFragment;

  protected FragmentShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etZipCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etZipCity = etZipCity;
  }

  public abstract void setFragment(@Nullable com.gg.uma.feature.onboard.ui.fragment.ShareLocationFragment fragment);

  @Nullable
  public com.gg.uma.feature.onboard.ui.fragment.ShareLocationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentShareLocationBinding>inflateInternal(inflater, R.layout.fragment_share_location, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareLocationBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_share_location.
    return (FragmentShareLocationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_share_location);
  }
}
