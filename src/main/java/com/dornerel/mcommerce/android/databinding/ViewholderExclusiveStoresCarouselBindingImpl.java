/*
 * Implements the carousel binding: mapBindings fills a nine-slot array from the layout and the id
 * table, and the constructor hands six views to the base class while keeping the card root, a
 * RelativeLayout and the binding of an included see-all layout. Model and listener drive none of
 * this card's own views; executeBindings forwards them, plus a title string, to the included
 * binding and then runs that binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the included binding so both rebind as one unit.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class ViewholderExclusiveStoresCarouselBindingImpl extends
        ViewholderExclusiveStoresCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the RelativeLayout, holds the include of layout_see_all, whose binding lands in
        // slot 2; the size 9 covers slots 0 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[] {"layout_see_all"}
                , new int[] {2}
                , new int[] {com.dornerel.mcommerce.android.R.layout.layout_see_all});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 3 to 8, which match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.iv_exclusive_stores, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guidelineDealCard, 5);
        sViewsWithIds.put(R.id.cv_exclusive_store_deals, 6);
        sViewsWithIds.put(R.id.view_blur, 7);
        sViewsWithIds.put(R.id.tv_exclusive_store, 8);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final LayoutSeeAllBinding mboundView11;

    public ViewholderExclusiveStoresCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewholderExclusiveStoresCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dornerel.coreui.customviews.carousel.CarouselView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the included binding as contained lets this binding drive its rebinding.
        this.mboundView11 = (LayoutSeeAllBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in all three masks (0x6, 0x5 and 0x4), so a full invalidate forwards
            // listener, model and title again.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings is
        // what runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.HomeExclusiveDealsUiModel) variable);
        } else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls in mask 0x5, which passes the model on to the included binding.
     */
    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.HomeExclusiveDealsUiModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls in mask 0x6, which passes the listener on to the included binding.
     */
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable field ever reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.home.uimodel.HomeExclusiveDealsUiModel model = mModel;
        com.gg.uma.base.listener.OnClick listener = mListener;

        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setModel(model);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title comes from resources and does not depend on either variable, so it is set
            // only on a full invalidate.
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.exclusive_store_title));
        }
        // Called on every pass, so work the included binding queued for itself also runs here.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
