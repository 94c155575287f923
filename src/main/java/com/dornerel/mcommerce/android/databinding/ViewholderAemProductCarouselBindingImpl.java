/*
 * Puts the product carousel model's title into the header text. The constructor finds the three
 * views, setModel marks the model dirty and requests a rebind, and executeBindings reads the title
 * and sets the text. Position and click listener are only stored for callers to read through the
 * getters, and nothing here displays them. No observable fields are watched, so a title change
 * inside the same model shows only after setModel or invalidateAll.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class ViewholderAemProductCarouselBindingImpl extends ViewholderAemProductCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the carousel has an id without a binding tag. Slot 0 is the root and slot 1 is the
        // tagged header text.
        sViewsWithIds.put(R.id.cv_product_aem_carousel, 2);
    }

    public ViewholderAemProductCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, with slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderAemProductCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dornerel.coreui.customviews.carousel.CarouselView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clCarouselView.setTag(null);
        this.tvAemCategoryHeader.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first bind writes the header even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new model and 0x8 a full rebind.
                mDirtyFlags = 0x8L;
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
        // The model id is the one setModel passes to notifyPropertyChanged. Any id not listed
        // returns false.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Stored only: it sets no dirty bit and no rebind, and executeBindings does not read it.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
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
            // Copy and clear under the lock, so a setModel during binding leaves a bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel model = mModel;
        java.lang.String modelTitle = null;

        // Mask 0x9 covers a new model or a full rebind. For example, after setModel the flags are
        // 0x1, and 0x1 & 0x9 is nonzero, so the title is read and set.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves the title null, which sets empty header text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAemCategoryHeader, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
