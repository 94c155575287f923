/*
 * Declares the typed view and include fields for the UMA variant of the pickup-finished layout,
 * plus three bindable variables (handler, fragment and view model) whose setters a subclass
 * supplies. Every static inflate and bind helper resolves to the fragment_dug_pickup_finished_uma
 * layout through ViewDataBinding, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.DugPickupFinishedViewModel;

/**
 * The view fields are final and set once in the constructor; the variable fields are protected so
 * the subclass's setters can write them and mark them dirty.
 */
public abstract class FragmentDugPickupFinishedUmaBinding extends ViewDataBinding {
  @NonNull
  public final CommonUmaButtonLayoutBinding cardViewButtonLayout;

  @NonNull
  public final DugToolBarBinding dugToolbar;

  @NonNull
  public final ImageView imagePickUpFinished;

  @NonNull
  public final LayoutCommonProgressSectionUmaBinding layoutProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewThanksForShopping;

  /**
   * Read by the click callback rather than bound into views; getHandler returns whatever was last
   * set, possibly null.
   */
  @Bindable
  protected DugArrivalSuccessAndErrorClickHandler mHandler;

  @Bindable
  protected DugPickupFinishedFragment mFragment;

  /**
   * Its observable progress data feeds layoutProgress in the concrete subclass.
   */
  @Bindable
  protected DugPickupFinishedViewModel mViewModel;

  protected FragmentDugPickupFinishedUmaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonUmaButtonLayoutBinding cardViewButtonLayout,
      DugToolBarBinding dugToolbar, ImageView imagePickUpFinished,
      LayoutCommonProgressSectionUmaBinding layoutProgress, ScrollView scrollView,
      AppCompatTextView textViewThanksForShopping) {
    // _localFieldCount sizes the superclass's table of observed objects, and the subclass passes
    // 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButtonLayout = cardViewButtonLayout;
    // Each included binding is registered as contained right after it is assigned, which ties it
    // to this parent binding; the plain views need no registration.
    setContainedBinding(this.cardViewButtonLayout);
    this.dugToolbar = dugToolbar;
    setContainedBinding(this.dugToolbar);
    this.imagePickUpFinished = imagePickUpFinished;
    this.layoutProgress = layoutProgress;
    setContainedBinding(this.layoutProgress);
    this.scrollView = scrollView;
    this.textViewThanksForShopping = textViewThanksForShopping;
  }

  public abstract void setHandler(@Nullable DugArrivalSuccessAndErrorClickHandler handler);

  @Nullable
  public DugArrivalSuccessAndErrorClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setFragment(@Nullable DugPickupFinishedFragment fragment);

  @Nullable
  public DugPickupFinishedFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DugPickupFinishedViewModel viewModel);

  @Nullable
  public DugPickupFinishedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDugPickupFinishedUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and the four-argument overload then inflates the fixed
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDugPickupFinishedUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDugPickupFinishedUmaBinding>inflateInternal(inflater, R.layout.fragment_dug_pickup_finished_uma, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDugPickupFinishedUmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDugPickupFinishedUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<FragmentDugPickupFinishedUmaBinding>inflateInternal(inflater, R.layout.fragment_dug_pickup_finished_uma, null, false, component);
  }

  public static FragmentDugPickupFinishedUmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugPickupFinishedUmaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes view came from
    // fragment_dug_pickup_finished_uma.
    return (FragmentDugPickupFinishedUmaBinding)bind(component, view, R.layout.fragment_dug_pickup_finished_uma);
  }
}
