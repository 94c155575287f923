/*
 * Implements the carousel binding by forwarding its listener and model into an included see-all
 * header binding and setting that header's title from a string resource. A dirty mask records what
 * changed: 0x1 for the listener, 0x2 for the model and 0x4 for a full refresh. Setters OR in a bit
 * and request a rebind. executeBindings then snapshots the mask, pushes only the affected values
 * into the child and executes the child. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the child, so parent and child stay in step.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderProductItemCarouselBindingImpl extends ViewholderProductItemCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots. Slot 1, the salutation header, hosts the included
        // layout_see_all, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_see_all"}, new int[]{2}, new int[]{R.layout.layout_see_all});
        // Views found by id fill slots 3 to 5, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_salutation_header, 3);
        sViewsWithIds.put(R.id.tv_salutation_wish, 4);
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.cv_dashboard_deals, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final LayoutSeeAllBinding mboundView1;

    public ViewholderProductItemCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderProductItemCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutSeeAllBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.salutationHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full refresh leaves only bit 0x4, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 99 or 741 returns false, telling the caller this layout has no such
        // variable.
        if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        } else if (741 == variableId) {
            setUicarouselmodel((com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setUicarouselmodel(@Nullable com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel Uicarouselmodel) {
        this.mUicarouselmodel = Uicarouselmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter called during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel uicarouselmodel = mUicarouselmodel;

        // Example: after only setUicarouselmodel the mask is 0x2. Since 0x2 & 0x5 is 0, the
        // listener is skipped; since 0x2 & 0x6 is nonzero, the model is pushed, and the title is
        // left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1.setModel(uicarouselmodel);
        }
        // The title comes from a fixed resource, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView1.setTitle(getRoot().getResources().getString(R.string.buy_it_again));
        }
        // Runs the child's pending bindings now, after its inputs were set above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
