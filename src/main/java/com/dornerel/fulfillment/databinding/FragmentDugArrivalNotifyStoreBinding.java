/*
 * Declares typed view references and bindable variables for the notify-store screen layout, plus
 * static factories that inflate or bind that layout. Subclasses supply the setters for the
 * listener, view model and fragment, and store into the protected fields that the getters read.
 * The constructor receives views the subclass has already located and links the three included
 * layouts to this binding.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreFragment;
import com.dornerel.fulfillment.dugarrival.ui.notifyStore.NotifyStoreListener;
import com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel;

/**
 * Abstract; instances come from inflate or bind, which look up the concrete binding class for
 * fragment_dug_arrival_notify_store.
 */
public abstract class FragmentDugArrivalNotifyStoreBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLayoutBinding cardViewButtonLayout;

  @NonNull
  public final FormEditText dugSpotEditText;

  @NonNull
  public final MaterialRadioButton dugSpotRadio;

  @NonNull
  public final DugToolBarBinding dugToolbar;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ScrollView layout_2;

  @NonNull
  public final RadioGroup locationOptionsRadioGroup;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final FormEditText otherSpotEditText;

  @NonNull
  public final MaterialRadioButton otherSpotRadio;

  @NonNull
  public final HorizontalStepProgressBar progressBar;

  @NonNull
  public final SnippetVehicleSelectionBinding snippetVehicleProperties;

  @NonNull
  public final TextView subHeaderTxt;

  /**
   * The subclass setters write these fields; getListener and the other getters return them
   * directly, and they are null until set.
   */
  @Bindable
  protected NotifyStoreListener mListener;

  @Bindable
  protected NotifyStoreViewModel mViewModel;

  @Bindable
  protected NotifyStoreFragment mFragment;

  protected FragmentDugArrivalNotifyStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButtonLayoutBinding cardViewButtonLayout,
      FormEditText dugSpotEditText, MaterialRadioButton dugSpotRadio, DugToolBarBinding dugToolbar,
      TextView headerTxt, ScrollView layout_2, RadioGroup locationOptionsRadioGroup,
      TextView locationTxt, FormEditText otherSpotEditText, MaterialRadioButton otherSpotRadio,
      HorizontalStepProgressBar progressBar, SnippetVehicleSelectionBinding snippetVehicleProperties,
      TextView subHeaderTxt) {
    // _localFieldCount sizes the table of observed objects that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButtonLayout = cardViewButtonLayout;
    // setContainedBinding marks the included binding as nested in this one, so its rebind requests
    // are handled through this binding.
    setContainedBinding(this.cardViewButtonLayout);
    this.dugSpotEditText = dugSpotEditText;
    this.dugSpotRadio = dugSpotRadio;
    this.dugToolbar = dugToolbar;
    setContainedBinding(this.dugToolbar);
    this.headerTxt = headerTxt;
    this.layout_2 = layout_2;
    this.locationOptionsRadioGroup = locationOptionsRadioGroup;
    this.locationTxt = locationTxt;
    this.otherSpotEditText = otherSpotEditText;
    this.otherSpotRadio = otherSpotRadio;
    this.progressBar = progressBar;
    this.snippetVehicleProperties = snippetVehicleProperties;
    setContainedBinding(this.snippetVehicleProperties);
    this.subHeaderTxt = subHeaderTxt;
  }

  public abstract void setListener(@Nullable NotifyStoreListener listener);

  @Nullable
  public NotifyStoreListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NotifyStoreViewModel viewModel);

  @Nullable
  public NotifyStoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable NotifyStoreFragment fragment);

  @Nullable
  public NotifyStoreFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentDugArrivalNotifyStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugArrivalNotifyStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree unattached; the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentDugArrivalNotifyStoreBinding>inflateInternal(inflater, R.layout.fragment_dug_arrival_notify_store, null, false, component);
  }

  @NonNull
  public static FragmentDugArrivalNotifyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDugArrivalNotifyStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<FragmentDugArrivalNotifyStoreBinding>inflateInternal(inflater, R.layout.fragment_dug_arrival_notify_store, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static FragmentDugArrivalNotifyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugArrivalNotifyStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result to this type.
    return (FragmentDugArrivalNotifyStoreBinding)bind(component, view, R.layout.fragment_dug_arrival_notify_store);
  }
}
