/*
 * Exposes the onboarding layout's ViewPager2 and a bindable click listener that the caller
 * supplies. The listener is stored in the protected mListener field, which the subclass's
 * setListener writes and getListener reads back, so getListener returns null until a listener is
 * set. The static inflate and bind helpers resolve the layout through the default binding
 * component, and the one-argument inflate leaves the root unattached to any parent.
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
 * What the databinding compiler generates for R.layout.fragment_unified_onboarding.
 */
public abstract class FragmentUnifiedOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 onboardingViewPager;

  /**
   * Marked Bindable so the setter can announce changes through notifyPropertyChanged for the
   * listener property id.
   */
  @Bindable
  protected android.view.View.OnClickListener mListener;

  protected FragmentUnifiedOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 onboardingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingViewPager = onboardingViewPager;
  }

  /**
   * Implemented by the subclass, which must also mark the binding dirty so the new value reaches
   * the view on the next pass.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentUnifiedOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentUnifiedOnboardingBinding>inflateInternal(inflater, R.layout.fragment_unified_onboarding, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnifiedOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnifiedOnboardingBinding bind(@NonNull View view) {
    return (FragmentUnifiedOnboardingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_unified_onboarding);
  }
}
