/*
 * Fills a department row from an AisleObject: the avatar image URL, the title text and its content
 * description, and the expand arrow's image and visibility. The model is not observed, so changes
 * inside an AisleObject show only after setModelData is called again. setModelData sets dirty bit
 * 0x1 and invalidateAll sets 0x2. Either bit makes executeBindings read the model fields and write
 * all four views in one pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class DepartmentItemBindingImpl extends DepartmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator needs an id lookup and takes slot 4; slots 1 to 3 are views that
        // expressions write to.
        sViewsWithIds.put(R.id.separator, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DepartmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DepartmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAisleItemAvatar.setTag(null);
        this.ivAisleItemExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAisleItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag in the mapping below; it forces a full bind even when
                // no model is set.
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
        // Variable id 636 is the model; any other id returns false.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        int ivAisleItemExpandAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // modelData
        com.dornerel.mcommerce.android.model.AisleObject modelData = mModelData;
        // modelData.categoryExpandedDrawable
        int modelDataCategoryExpandedDrawableInt0 = 0;
        // modelData != null
        boolean modelDataJavaLangObjectNull = false;
        // modelData.imageUrl
        java.lang.String modelDataImageUrl = null;
        // modelData.name
        java.lang.String modelDataName1 = null;
        // modelData.hasProducts
        boolean modelDataHasProducts = false;
        // modelData.contentDescription
        java.lang.String modelDataContentDescription1 = null;
        // ivAisleItemExpand.VISIBLE
        int ivAisleItemExpandAndroidVisibilityVISIBLE = 0;
        // ivAisleItemExpand.GONE
        int ivAisleItemExpandAndroidVisibilityGONE = 0;

        modelDataJavaLangObjectNull = (modelData) != (null);
        // When no model is set, the fields keep their defaults: null image URL, name and
        // description, drawable 0, and hasProducts false.
        if ((dirtyFlags & 0x3L) != 0 && modelDataJavaLangObjectNull) {


            modelDataCategoryExpandedDrawableInt0 = modelData.getCategoryExpandedDrawable();
            modelDataImageUrl = modelData.getImageUrl();
            modelDataName1 = modelData.getName();
            modelDataHasProducts = modelData.getHasProducts();
            modelDataContentDescription1 = modelData.getContentDescription();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // The 0x4 and 0x8 bits record which branch of hasProducts was taken, as listed in
                // the flag mapping.
                if(modelDataHasProducts) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            ivAisleItemExpandAndroidVisibilityVISIBLE = View.VISIBLE;

            ivAisleItemExpandAndroidVisibilityGONE = View.GONE;
            // the expand arrow is hidden for aisles that have products
            ivAisleItemExpandAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((modelDataHasProducts) ? (ivAisleItemExpandAndroidVisibilityGONE) : (ivAisleItemExpandAndroidVisibilityVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on any dirty pass, so a null model clears the text and passes
            // null and 0 to the image helpers.
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setImageUrl(this.ivAisleItemAvatar, modelDataImageUrl);
            this.ivAisleItemExpand.setVisibility(ivAisleItemExpandAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivAisleItemExpand, modelDataCategoryExpandedDrawableInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAisleItemTitle, modelDataName1);
            // The content description is set only on API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.tvAisleItemTitle.setContentDescription(modelDataContentDescription1);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelData
        flag 1 (0x2L): null
        flag 2 (0x4L): !modelData.hasProducts
        flag 3 (0x8L): modelData.hasProducts
    flag mapping end*/
}
