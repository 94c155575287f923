/*
 * Declares the placeholder carousel binding: the same list, title and view-more views as the
 * carousel layout but no variable, so nothing is bound into them. Callers reach the views through
 * these fields after inflate or bind. Both use the default binding component and
 * R.layout.core_ui_carousel_placeholder_layout.
 */
package com.dornerel.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.R;

/**
 * What the databinding compiler generates for R.layout.core_ui_carousel_placeholder_layout.
 */
public abstract class CoreUiCarouselPlaceholderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView carouselList;

  @NonNull
  public final android.widget.TextView carouselTitle;

  @NonNull
  public final android.widget.TextView viewMore;

  /**
   * The local field count and the views come from the subclass constructor, which finds the views
   * in the inflated tree.
   */
  protected CoreUiCarouselPlaceholderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView carouselList,
      android.widget.TextView carouselTitle,
      android.widget.TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselList = carouselList;
    this.carouselTitle = carouselTitle;
    this.viewMore = viewMore;
  }

  @NonNull
  public static CoreUiCarouselPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CoreUiCarouselPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.core_ui_carousel_placeholder_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreUiCarouselPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreUiCarouselPlaceholderLayoutBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from the placeholder layout.
    return (CoreUiCarouselPlaceholderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_ui_carousel_placeholder_layout);
  }
}
