/*
 * Maps this module's five layouts to their binding classes. A layout id is first turned into a
 * local index 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP; the index picks the binding class, and the
 * view's tag must equal "layout/<layout name>_0" before that class is built. getLayoutId runs the
 * reverse, from tag to layout id, and convertBrIdToString names the two ids in InnerBrLookup.
 * collectDependencies hands lookups this module can't answer on to the base adapters' mapper.
 */
package com.dornerel.coreui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.databinding.CoreUiCarouselCustomLayoutBindingImpl;
import com.dornerel.coreui.databinding.CoreUiCarouselLayoutBindingImpl;
import com.dornerel.coreui.databinding.CoreUiCarouselPlaceholderLayoutBindingImpl;
import com.dornerel.coreui.databinding.CoreUiMessageExperienceImageBindingImpl;
import com.dornerel.coreui.databinding.CoreUiStepProgressItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the databinding compiler generates for this module: maps its layouts and binding tags to
 * their binding classes; a layout it doesn't own gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get gives 0 for an id it doesn't hold, so
   * 0 must mean "not this module's layout".
   */
  private static final int LAYOUT_CORE_UI_CAROUSEL_CUSTOM_LAYOUT = 1;

  private static final int LAYOUT_CORE_UI_CAROUSEL_LAYOUT = 2;

  private static final int LAYOUT_CORE_UI_CAROUSEL_PLACEHOLDER_LAYOUT = 3;

  private static final int LAYOUT_CORE_UI_MESSAGE_EXPERIENCE_IMAGE = 4;

  private static final int LAYOUT_CORE_UI_STEP_PROGRESS_ITEM = 5;

  /**
   * The capacity 5 matches the five layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_ui_carousel_custom_layout, LAYOUT_CORE_UI_CAROUSEL_CUSTOM_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_ui_carousel_layout, LAYOUT_CORE_UI_CAROUSEL_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_ui_carousel_placeholder_layout, LAYOUT_CORE_UI_CAROUSEL_PLACEHOLDER_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_ui_message_experience_image, LAYOUT_CORE_UI_MESSAGE_EXPERIENCE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.core_ui_step_progress_item, LAYOUT_CORE_UI_STEP_PROGRESS_ITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. the id of core_ui_carousel_layout gives 2, and any layout of another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts go on to the tag check; every other id falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of one of these layouts without a tag can't be matched to its binding, so this
      // throws rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CORE_UI_CAROUSEL_CUSTOM_LAYOUT: {
          // The tag carries the layout name and the suffix "_0"; a tag for any other name throws
          // IllegalArgumentException with the tag it got.
          if ("layout/core_ui_carousel_custom_layout_0".equals(tag)) {
            return new CoreUiCarouselCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_ui_carousel_custom_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CORE_UI_CAROUSEL_LAYOUT: {
          if ("layout/core_ui_carousel_layout_0".equals(tag)) {
            return new CoreUiCarouselLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_ui_carousel_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CORE_UI_CAROUSEL_PLACEHOLDER_LAYOUT: {
          if ("layout/core_ui_carousel_placeholder_layout_0".equals(tag)) {
            return new CoreUiCarouselPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_ui_carousel_placeholder_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CORE_UI_MESSAGE_EXPERIENCE_IMAGE: {
          if ("layout/core_ui_message_experience_image_0".equals(tag)) {
            return new CoreUiMessageExperienceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_ui_message_experience_image is invalid. Received: " + tag);
        }
        case LAYOUT_CORE_UI_STEP_PROGRESS_ITEM: {
          if ("layout/core_ui_step_progress_item_0".equals(tag)) {
            return new CoreUiStepProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_ui_step_progress_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No views gives null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the tag of the first view is still required, yet the method then
    // returns null for every layout id.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as a tag this module doesn't know.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/core_ui_step_progress_item_0" gives the id of core_ui_step_progress_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names only the two ids registered in InnerBrLookup; SparseArray.get gives null for any other
    // id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh base adapters mapper is made on each call, so lookups this module can't answer go on
    // to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class its table is filled only when it is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.carousel, "carousel");
    }
  }

  /**
   * Filled on first use by getLayoutId; its five keys are the same tags that getDataBinder
   * accepts, so both lookups must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/core_ui_carousel_custom_layout_0", R.layout.core_ui_carousel_custom_layout);
      sKeys.put("layout/core_ui_carousel_layout_0", R.layout.core_ui_carousel_layout);
      sKeys.put("layout/core_ui_carousel_placeholder_layout_0", R.layout.core_ui_carousel_placeholder_layout);
      sKeys.put("layout/core_ui_message_experience_image_0", R.layout.core_ui_message_experience_image);
      sKeys.put("layout/core_ui_step_progress_item_0", R.layout.core_ui_step_progress_item);
    }
  }
}
