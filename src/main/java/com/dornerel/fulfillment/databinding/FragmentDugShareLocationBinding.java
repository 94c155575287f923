/*
 * Binds the share-location layout's views to two variables: a click handler that supplies button
 * actions and a color, and a fragment that supplies a banner name. It holds the views, the two
 * variable fields and read-only getters, and leaves the setters to a subclass that records changes
 * and rebinds. The static inflate and bind methods create an instance from the layout resource or
 * attach one to a view that is already inflated. Inflating or binding has to come before any
 * setter call, because the setters act on the views held here.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment;
import com.dornerel.fulfillment.dugarrival.ui.sharelocation.ShareLocationClickHandler;

public abstract class FragmentDugShareLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button ButtonLayoutLeft;

  @NonNull
  public final Button ButtonLayoutRight;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewSubTitle2;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Read by the subclass both when binding the buttons' color and on every click, so replacing it
   * changes the click targets without re-registering listeners.
   */
  @Bindable
  protected ShareLocationClickHandler mHandler;

  /**
   * Used only as the source of the banner name that is formatted into the second subtitle.
   */
  @Bindable
  protected DugShareLocationFragment mFragment;

  /**
   * The subclass passes the views in this fixed parameter order; _localFieldCount is the number of
   * observable fields the subclass watches for changes.
   */
  protected FragmentDugShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ButtonLayoutLeft, Button ButtonLayoutRight, ConstraintLayout constraintLayout,
      ImageButton imageButtonClose, TextView textViewSubTitle, TextView textViewSubTitle2,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonLayoutLeft = ButtonLayoutLeft;
    this.ButtonLayoutRight = ButtonLayoutRight;
    this.constraintLayout = constraintLayout;
    this.imageButtonClose = imageButtonClose;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewSubTitle2 = textViewSubTitle2;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The subclass implements this to store the handler, mark it changed and request a rebind; the
   * getter below only returns the stored value and starts nothing.
   */
  public abstract void setHandler(@Nullable ShareLocationClickHandler handler);

  @Nullable
  public ShareLocationClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Implemented the same way as setHandler, but under its own change bit, so changing the fragment
   * re-renders only the subtitle text.
   */
  public abstract void setFragment(@Nullable DugShareLocationFragment fragment);

  @Nullable
  public DugShareLocationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDugShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDugShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root (attaching it only when attachToRoot is true)
    // and returns the binding object created for that layout.
    return ViewDataBinding.<FragmentDugShareLocationBinding>inflateInternal(inflater, R.layout.fragment_dug_share_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDugShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDugShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view is not attached to anything, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<FragmentDugShareLocationBinding>inflateInternal(inflater, R.layout.fragment_dug_share_location, null, false, component);
  }

  public static FragmentDugShareLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDugShareLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated from this layout; the
    // cast relies on the layout id matching this class.
    return (FragmentDugShareLocationBinding)bind(component, view, R.layout.fragment_dug_share_location);
  }
}
