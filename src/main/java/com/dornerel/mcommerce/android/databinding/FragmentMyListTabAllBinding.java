/*
 * Builds the typed binding for the fragment_my_list_tab_all layout. It holds five view references,
 * set once in the constructor, and a nullable MyListViewModel variable. Callers get an instance
 * from a static factory: inflate creates the views, and bind wraps a view already inflated from
 * this layout. They then call setViewmodel, which a concrete subclass implements, while
 * getViewmodel returns whatever was last stored in mViewmodel.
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
 * What the databinding compiler generates for R.layout.fragment_my_list_tab_all.
 */
public abstract class FragmentMyListTabAllBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyListIcon;

  @NonNull
  public final android.widget.TextView emptyListMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyListAll;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshMyallList;

  @NonNull
  public final com.dornerel.coreui.customviews.UMAProgressDialog umaProgressDialog;

  /**
   * Written only by the subclass's setViewmodel, so it stays null until a view model is set.
   */
  @Bindable
  protected com.gg.uma.feature.mylist.viewmodel.MyListViewModel mViewmodel;

  protected FragmentMyListTabAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView emptyListIcon,
      android.widget.TextView emptyListMessage,
      androidx.recyclerview.widget.RecyclerView rvMyListAll,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshMyallList,
      com.dornerel.coreui.customviews.UMAProgressDialog umaProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListIcon = emptyListIcon;
    this.emptyListMessage = emptyListMessage;
    this.rvMyListAll = rvMyListAll;
    this.swipeRefreshMyallList = swipeRefreshMyallList;
    this.umaProgressDialog = umaProgressDialog;
  }

  public abstract void setViewmodel(@Nullable com.gg.uma.feature.mylist.viewmodel.MyListViewModel viewmodel);

  @Nullable
  public com.gg.uma.feature.mylist.viewmodel.MyListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMyListTabAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the app-wide default binding component; with attachToRoot false, root only
    // supplies layout parameters and nothing is attached.
    return ViewDataBinding.<FragmentMyListTabAllBinding>inflateInternal(inflater, R.layout.fragment_my_list_tab_all, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyListTabAllBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root layout parameters are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListTabAllBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_my_list_tab_all.
    return (FragmentMyListTabAllBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_list_tab_all);
  }
}
