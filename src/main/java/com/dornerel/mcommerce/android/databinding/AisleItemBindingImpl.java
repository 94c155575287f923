/*
 * Fills one aisle row from an AisleObject: the title text and its content description, the expand
 * icon's drawable, and the icon's visibility, which is hidden when the object has products.
 * setModelData only stores the object, sets bit 0x1 and requests a rebind. The model is not
 * observed, so changes inside the same object appear only after setModelData or invalidateAll is
 * called again. executeBindings takes and clears the dirty bits under the lock, and when bit 0x1
 * or 0x2 is set it rereads every property and rewrites all four view attributes together.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class AisleItemBindingImpl extends AisleItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The separator has no bound values, so mapBindings finds it by this id and stores it in slot
    // 3.
    sViewsWithIds.put(R.id.separator, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AisleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 holds the root ConstraintLayout, 1 the title, 2 the icon and 3 the separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AisleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed, which is why
    // onFieldChange handles no ids.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.ivAisleSubItemExpand.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAisleSubItemTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so a full rebind rewrites every bound attribute even
        // before any model is set.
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
    // Only id 636 is accepted; other ids return false and change nothing.
    if (636 == variableId) {
      setModelData((com.dornerel.mcommerce.android.model.AisleObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModelData(@Nullable com.dornerel.mcommerce.android.model.AisleObject ModelData) {
    this.mModelData = ModelData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(636);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when modelData is null: drawable 0, null texts and hasProducts false, which
    // leaves the icon VISIBLE.
    int javaLangObjectNullModelDataModelCategoryExpandedDrawable = 0;
    java.lang.String modelDataContentDescription = null;
    java.lang.String modelDataName = null;
    int androidxDatabindingViewDataBindingSafeUnboxModelDataHasProductsViewGONEViewVISIBLE = 0;
    com.dornerel.mcommerce.android.model.AisleObject modelData = mModelData;
    boolean modelDataHasProducts = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelDataHasProducts = false;

    if ((dirtyFlags & 0x3L) != 0) {



                if (modelData != null) {
                    // read modelData.categoryExpandedDrawable
                    javaLangObjectNullModelDataModelCategoryExpandedDrawable = modelData.getCategoryExpandedDrawable();
                    // read modelData.hasProducts
                    modelDataHasProducts = modelData.getHasProducts();
                    // read modelData.contentDescription
                    modelDataContentDescription = modelData.getContentDescription();
                    // read modelData.name
                    modelDataName = modelData.getName();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelDataHasProducts) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(modelData.hasProducts)
                androidxDatabindingViewDataBindingSafeUnboxModelDataHasProducts = androidx.databinding.ViewDataBinding.safeUnbox(modelDataHasProducts);
                // read androidx.databinding.ViewDataBinding.safeUnbox(modelData.hasProducts) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxModelDataHasProductsViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelDataHasProducts) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.ivAisleSubItemExpand.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelDataHasProductsViewGONEViewVISIBLE);
            // The drawable value goes to the custom loadImage adapter, even when it is the default
            // 0.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivAisleSubItemExpand, javaLangObjectNullModelDataModelCategoryExpandedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAisleSubItemTitle, modelDataName);
            // The content description is set only when the build SDK level is at least 4, while
            // the title text is always set.
            if(getBuildSdkInt() >= 4) { this.tvAisleSubItemTitle.setContentDescription(modelDataContentDescription); }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): modelData
      flag 1 (0x2L): null
      flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(modelData.hasProducts) ? View.GONE : View.VISIBLE
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(modelData.hasProducts) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
