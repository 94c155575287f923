/*
 * Concrete binding for the home deals carousel row that writes nothing to its own views and
 * instead forwards the listener, the carousel model and a fixed title into an included see-all
 * layout binding. Three dirty bits track the listener, the model and a full refresh.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to that child.
 * executeBindings ends with executeBindingsOn, so the child applies the new values in the same
 * pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.HomeDealsCarouselUiModel;
import com.dornerel.mcommerce.android.R;

public class ViewholderDealsHomeCarouselBindingImpl extends ViewholderDealsHomeCarouselBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Five slots: slot 1 is the header container that holds the include, whose child binding
    // occupies slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_see_all"},
            new int[] {2},
            new int[] {R.layout.layout_see_all});
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 and 4 are found by id; the constructor passes them to the parent as the header text
    // and the carousel.
    sViewsWithIds.put(R.id.tv_salutation_header, 3);
    sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.cv_dashboard_deals, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Nullable
  private final com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding layoutSeeAllBinding;

  private long mDirtyFlags = -1L;

  public ViewholderDealsHomeCarouselBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewholderDealsHomeCarouselBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
            ((com.dornerel.coreui.customviews.carousel.CarouselView) bindings[4]), ((android.widget.RelativeLayout) bindings[1]), ((android.widget.TextView) bindings[3])
    );

    // Slot 0 is the root layout, kept privately because the parent class exposes no field for it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.layoutSeeAllBinding = (com.dornerel.mcommerce.android.databinding.LayoutSeeAllBinding) bindings[2];
    // Registers the included binding as a child of this one, so the two rebind together.
    setContainedBinding(this.layoutSeeAllBinding);
    this.salutationHeader.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full refresh sets only 0x4, which the 0x5, 0x6 and 0x4 masks all contain, so all three
      // child setters run on the next pass.
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its own views are redrawn alongside this binding.
    layoutSeeAllBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the child has changes, even if this binding's flags are
    // clear.
    if (layoutSeeAllBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 99 or 741 returns false; a value of the wrong type throws
    // ClassCastException on the cast.
    if (99 == variableId) {
      setListener((OnClick) variable);
    }
    else if (741 == variableId) {
      setUicarouselmodel((HomeDealsCarouselUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its live data is observed for the same lifecycle.
    layoutSeeAllBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setListener(@Nullable OnClick Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  public void setUicarouselmodel(@Nullable HomeDealsCarouselUiModel Uicarouselmodel) {
    this.mUicarouselmodel = Uicarouselmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(741);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // listener
    com.gg.uma.base.listener.OnClick listener = mListener;
    // uicarouselmodel
    com.gg.uma.feature.dashboard.home.uimodel.HomeDealsCarouselUiModel uicarouselmodel = mUicarouselmodel;

    // For example, after setListener alone dirtyFlags is 0x1: 0x1 & 0x5 passes, while 0x1 & 0x6
    // and 0x1 & 0x4 are zero, so only the listener is forwarded.
    if ((dirtyFlags & 0x5L) != 0) {

      this.layoutSeeAllBinding.setListener(listener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.layoutSeeAllBinding.setModel(uicarouselmodel);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The title depends on no variable, so it is read from resources only on a full refresh.
      this.layoutSeeAllBinding.setTitle(getRoot().getResources().getString(R.string.salutation_header_text));
    }
    // Runs the child's pending bindings now, so the values just set appear without waiting for its
    // own scheduled pass.
    executeBindingsOn(layoutSeeAllBinding);
  }
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): uicarouselmodel
      flag 2 (0x4L): null
  flag mapping end*/
}
