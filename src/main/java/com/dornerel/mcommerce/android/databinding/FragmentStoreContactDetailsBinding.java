/*
 * Builds the typed binding for fragment_store_contact_details. It exposes only the
 * rvContactDetailsList recycler view and declares no binding variables. Instances come from
 * inflate, which creates the views, or from bind, which wraps a view already inflated from this
 * layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_store_contact_details.
 */
public abstract class FragmentStoreContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContactDetailsList;

  protected FragmentStoreContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContactDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContactDetailsList = rvContactDetailsList;
  }

  @NonNull
  public static FragmentStoreContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStoreContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_contact_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreContactDetailsBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_store_contact_details.
    return (FragmentStoreContactDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_contact_details);
  }
}
