/*
 * Returns a binding for app_status_dialog when both the layout id and the view's tag match, and
 * returns null for every other layout id so other mappers can try. collectDependencies adds the
 * base-adapters mapper to that chain.
 */
package com.obrelia.cpsdk;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrelia.cpsdk.databinding.AppStatusDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one bound layout, app_status_dialog, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.app_status_dialog) {
      Object tag = view.getTag();
      if ("layout/app_status_dialog_0".equals(tag)) {
        return new AppStatusDialogBindingImpl(component, view);
      }
      // A matching layout id with any other tag fails here rather than returning null.
      throw new IllegalArgumentException("The tag for app_status_dialog is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/app_status_dialog_0".equals(tag) ? R.layout.app_status_dialog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
