/*
 * Binds the bottom-sheet variant of the share-location layout, which embeds a two-button layout
 * that has its own binding. Besides the views, it holds two variables: a fragment and a view
 * model, with read-only getters and setters left to a subclass. The constructor registers the
 * embedded button binding as contained in this one, so the two bind together. The static inflate
 * and bind methods create an instance from the layout resource or attach one to a view that is
 * already inflated.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment;
import com.dornerel.fulfillment.dugarrival.viewmodel.DugShareLocationViewModel;

public abstract class FragmentDugShareLocationUmaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHandleBottomSheet;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  /**
   * The binding of the embedded two-button layout; this binding feeds it a model and a click
   * listener instead of the button views being held here.
   */
  @NonNull
  public final CommonLayoutDoubleVerticalButtonUmaBinding layoutButtons;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final AppCompatTextView textViewSubTitleTwo;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @Bindable
  protected DugShareLocationFragment mFragment;

  @Bindable
  protected DugShareLocationViewModel mViewModel;

  /**
   * The subclass passes the views and the embedded binding in this parameter order;
   * _localFieldCount is the number of observable sources the subclass watches.
   */
  protected FragmentDugShareLocationUmaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHandleBottomSheet, ConstraintLayout layoutBottomSheet,
      CommonLayoutDoubleVerticalButtonUmaBinding layoutButtons, AppCompatTextView textViewSubTitle,
      AppCompatTextView textViewSubTitleTwo, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHandleBottomSheet = imageHandleBottomSheet;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutButtons = layoutButtons;
    // Marks this binding as the container of the button binding, so the child's rebind requests
    // are routed through this binding and run in the same pass.
    setContainedBinding(this.layoutButtons);
    this.textViewSubTitle = textViewSubTitle;
    this.textViewSubTitleTwo = textViewSubTitleTwo;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implemented by the subclass, which stores the fragment, sets its change bit and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable DugShareLocationFragment fragment);

  @Nullable
  public DugShareLocationFragment getFragment() {
    return mFragment;
  }

  /**
   * Unlike setFragment, the subclass's version also subscribes to changes in the new view model.
   */
  public abstract void setViewModel(@Nullable DugShareLocationViewModel viewModel);

  @Nullable
  public DugShareLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDugShareLocationUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDugShareLocationUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentDugShareLocationUmaBinding>inflateInternal(inflater, R.layout.fragment_dug_share_location_uma, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDugShareLocationUmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDugShareLocationUmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view stays unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentDugShareLocationUmaBinding>inflateInternal(inflater, R.layout.fragment_dug_share_location_uma, null, false, component);
  }

  public static FragmentDugShareLocationUmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugShareLocationUmaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout; the cast relies
    // on the layout id matching this class.
    return (FragmentDugShareLocationUmaBinding)bind(component, view, R.layout.fragment_dug_share_location_uma);
  }
}
