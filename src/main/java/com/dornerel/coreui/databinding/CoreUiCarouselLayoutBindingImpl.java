/*
 * Fills the carousel layout from a Carousel: the title goes into the title text, and
 * viewAllVisible goes to the view-more control. A setter or invalidateAll sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and, if either
 * bit was set, pushes both values. Only the list has an id entry.
 */
package com.dornerel.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.BR;
import com.dornerel.coreui.R;

/**
 * What the databinding compiler generates for R.layout.core_ui_carousel_layout.
 */
public class CoreUiCarouselLayoutBindingImpl extends CoreUiCarouselLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is looked up by id; slots 1 and 2 are filled without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carouselList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CoreUiCarouselLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root row, 1 the title, 2 the view-more control and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CoreUiCarouselLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root linear layout is kept here because the parent class holds no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full pass. setCarousel does not clear it; only executeBindings
            // does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.carousel is accepted; any other id returns false, so the caller can tell it was
        // ignored.
        if (BR.carousel == variableId) {
            setCarousel((com.dornerel.coreui.customviews.carousel.model.Carousel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCarousel(@Nullable com.dornerel.coreui.customviews.carousel.model.Carousel Carousel) {
        this.mCarousel = Carousel;
        synchronized(this) {
            // Bit 0x1 marks the carousel as changed, and OR keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carousel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // android:text="@{carousel.title}" on carouselTitle, android:visibility="@{carousel.viewAllVisible}" on viewMore
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.coreui.customviews.carousel.model.Carousel carousel = mCarousel;
        java.lang.String carouselTitle = null;
        boolean carouselViewAllVisible = false;
        // Either bit triggers the update. After only setCarousel the flags are 0x1, and after
        // invalidateAll they are 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null carousel leaves the title null and the visibility flag false, and those
            // values are still applied.
            if (carousel != null) {
                carouselTitle = carousel.getTitle();
                carouselViewAllVisible = carousel.getViewAllVisible();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carouselTitle, carouselTitle);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.viewMore, carouselViewAllVisible);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carousel
        flag 1 (0x2L): null
    flag mapping end*/
}
