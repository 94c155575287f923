/*
 * Declares the binding type for the DUG pick-up error layout: view fields for the included button
 * and toolbar layouts, an image and an error text, plus handler and fragment variables. Concrete
 * subclasses supply the two setters. The static inflate and bind methods create or attach an
 * instance for R.layout.fragment_dug_pick_up_error_uma, either with the default binding component
 * or with one passed in.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler;

public abstract class FragmentDugPickUpErrorUmaBinding extends ViewDataBinding {



  @NonNull
  public final CommonUmaButtonLayoutBinding cardViewButtonLayout;

  @NonNull
  public final DugToolBarBinding dugToolbar;

  @NonNull
  public final AppCompatImageView imageViewDug;

  @NonNull
  public final AppCompatTextView textViewErrorMessage;



  /**
   * Marked bindable so that a change to the handler can notify observers through the data binding
   * property id.
   */
  @Bindable
  protected DugArrivalSuccessAndErrorClickHandler mHandler;

  @Bindable
  protected DugPickUpErrorFragment mFragment;

  protected FragmentDugPickUpErrorUmaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonUmaButtonLayoutBinding cardViewButtonLayout,
      DugToolBarBinding dugToolbar, AppCompatImageView imageViewDug,
      AppCompatTextView textViewErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButtonLayout = cardViewButtonLayout;
    // Links each included binding to this one as its container, which the two image and text views
    // do not need.
    setContainedBinding(this.cardViewButtonLayout);
    this.dugToolbar = dugToolbar;
    setContainedBinding(this.dugToolbar);
    this.imageViewDug = imageViewDug;
    this.textViewErrorMessage = textViewErrorMessage;
  }



  /**
   * Implemented by the concrete subclass, which stores the handler and schedules a rebind.
   */
  public abstract void setHandler(@Nullable DugArrivalSuccessAndErrorClickHandler handler);

  @Nullable
  public DugArrivalSuccessAndErrorClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setFragment(@Nullable DugPickUpErrorFragment fragment);

  @Nullable
  public DugPickUpErrorFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDugPickUpErrorUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the four-argument overload is the deprecated form
    // that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugPickUpErrorUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDugPickUpErrorUmaBinding>inflateInternal(inflater, R.layout.fragment_dug_pick_up_error_uma, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDugPickUpErrorUmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugPickUpErrorUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDugPickUpErrorUmaBinding>inflateInternal(inflater, R.layout.fragment_dug_pick_up_error_uma, null, false, component);
  }

  public static FragmentDugPickUpErrorUmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugPickUpErrorUmaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view whose layout must be this one; the result is cast to this
    // type.
    return (FragmentDugPickUpErrorUmaBinding)bind(component, view, R.layout.fragment_dug_pick_up_error_uma);
  }
}
