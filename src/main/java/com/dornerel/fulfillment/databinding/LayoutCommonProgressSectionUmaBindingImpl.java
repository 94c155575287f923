/*
 * Implements the progress section binding with a two-bit dirty mask: 0x1 for a new model and 0x2
 * for a full refresh. setModel stores the model, sets its bit and requests a rebind. Later,
 * executeBindings clears the mask under the lock, reads the title, subtitle, image and description
 * from the model, and writes all four to the views. Either bit triggers the same complete update,
 * so there is no partial refresh.
 */
package com.dornerel.fulfillment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.BR;

public class LayoutCommonProgressSectionUmaBindingImpl extends LayoutCommonProgressSectionUmaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are located by id; mapBindings fills all four slots from binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutCommonProgressSectionUmaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutCommonProgressSectionUmaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the image, slot 3 the subtitle and slot 2 the title, so the argument order does
    // not follow slot numbers.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    this.textViewSubTitle.setTag(null);
    this.textViewTitle.setTag(null);
    setRootTag(root);
    // The mask starts as all ones from its initializer, but invalidateAll sets it to 0x2, which
    // still selects the update branch on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model id is accepted; any other id returns false, and a value of another type fails
    // the cast.
    if (BR.model == variableId) {
      setModel((com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means changes inside the model never trigger a rebind; only setModel does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel model = mModel;
    android.graphics.drawable.Drawable modelProgressBar = null;
    java.lang.String modelProgressSubTitle = null;
    java.lang.String modelProgressTitle = null;
    java.lang.String modelProgressDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model all four locals stay null, so the views are cleared: both texts are
        // set to null, a null drawable is passed to the image adapter and the content description
        // becomes null.
        if (model != null) {
          // read model.progressTitle
          modelProgressTitle = model.getProgressTitle();
          // read model.progressBar
          modelProgressBar = model.getProgressBar();
          // read model.progressDescription
          modelProgressDescription = model.getProgressDescription();
          // read model.progressSubTitle
          modelProgressSubTitle = model.getProgressSubTitle();
        }
    }
    // Same mask test as above. For example, calling only setModel gives 0x1, and 0x1 & 0x3 is 1,
    // so all four views are rewritten even if only one model value differs.
    if ((dirtyFlags & 0x3L) != 0) {

      com.dornerel.fulfillment.dugarrival.utils.BindingAdaptersExtKt.setDrawableImage(this.progressBar, modelProgressBar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle, modelProgressSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, modelProgressTitle);
      // The content description is set only on build SDK 4 or later.
      if (this.getBuildSdkInt() >= 4) {
        this.progressBar.setContentDescription(modelProgressDescription);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
