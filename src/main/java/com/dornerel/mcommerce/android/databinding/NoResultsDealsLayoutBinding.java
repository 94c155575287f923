/*
 * Declares the typed binding for no_results_deals_layout: references to the title and paragraph
 * text views, bindable title, body and int visibility variables, and static factories. The setters
 * are abstract for the concrete binding to implement, and the getters return the stored fields.
 * Each inflate and bind overload ends in ViewDataBinding with this layout's id, the
 * default-component forms delegating to the deprecated ones that take an explicit component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class NoResultsDealsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDealsResultParagraph;

  @NonNull
  public final TextView noDealsResultTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  /**
   * Holds 0 until setVisibility stores a value.
   */
  @Bindable
  protected int mVisibility;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected NoResultsDealsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDealsResultParagraph, TextView noDealsResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDealsResultParagraph = noDealsResultParagraph;
    this.noDealsResultTitle = noDealsResultTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBody(@Nullable String body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated layout is added to it.
   */
  @NonNull
  public static NoResultsDealsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultsDealsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoResultsDealsLayoutBinding>inflateInternal(inflater, R.layout.no_results_deals_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static NoResultsDealsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoResultsDealsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoResultsDealsLayoutBinding>inflateInternal(inflater, R.layout.no_results_deals_layout, null, false, component);
  }

  /**
   * The view has to be the root of this layout for the binding and the cast to succeed.
   */
  public static NoResultsDealsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoResultsDealsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoResultsDealsLayoutBinding)bind(component, view, R.layout.no_results_deals_layout);
  }
}
