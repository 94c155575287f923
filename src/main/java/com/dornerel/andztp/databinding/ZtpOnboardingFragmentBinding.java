/*
 * Collects typed references to the onboarding layout's paging widgets, header and controls, along
 * with a bindable OnBoardingViewModel slot. A subclass must pass the six views to the constructor
 * and implement setViewModel. getViewModel only returns what was stored and is null until a model
 * is set. inflate builds a fresh tree from the layout resource, and bind attaches to an existing
 * root, both with the default binding component.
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
 * Typed view references for the ztp_onboarding_fragment layout and the values it shows.
 */
public abstract class ZtpOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final android.widget.RelativeLayout lytHeader;

  @NonNull
  public final androidx.viewpager.widget.ViewPager onboardingViewPager;

  @NonNull
  public final android.widget.TextView txtSkip;

  @NonNull
  public final android.widget.TextView txtTitle;

  @Bindable
  protected com.dornerel.andztp.viewmodel.OnBoardingViewModel mViewModel;

  /**
   * Arguments are assigned to fields by position, so a subclass must pass the views in this order.
   * Swapping the two TextView arguments, for example txtSkip and txtTitle, would still compile but
   * would wire each field to the other widget.
   */
  protected ZtpOnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      com.google.android.material.tabs.TabLayout indicator,
      android.widget.RelativeLayout lytHeader,
      androidx.viewpager.widget.ViewPager onboardingViewPager,
      android.widget.TextView txtSkip,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.lytHeader = lytHeader;
    this.onboardingViewPager = onboardingViewPager;
    this.txtSkip = txtSkip;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable com.dornerel.andztp.viewmodel.OnBoardingViewModel viewModel);

  @Nullable
  public com.dornerel.andztp.viewmodel.OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZtpOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpOnboardingFragmentBinding>inflateInternal(inflater, R.layout.ztp_onboarding_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpOnboardingFragmentBinding bind(@NonNull View view) {
    return (ZtpOnboardingFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_onboarding_fragment);
  }
}
