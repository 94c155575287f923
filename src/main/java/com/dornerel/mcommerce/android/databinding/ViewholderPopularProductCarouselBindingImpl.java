/*
 * Drives the popular products carousel header by passing its two variables into an included
 * layout_see_all binding, not onto its own views. Each setter marks a dirty bit under the lock and
 * requests a rebind. executeBindings then clears the bits and pushes the listener, the carousel
 * model and a fixed title string into the nested binding, and runs that binding's pending work
 * immediately. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the nested
 * binding, so the two stay refreshed and scheduled together.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class ViewholderPopularProductCarouselBindingImpl extends ViewholderPopularProductCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six include slots match the bindings array; the layout_see_all include inside the
        // view at slot 1 (salutationHeader) places its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_see_all"},
            new int[] {2},
            new int[] {com.dornerel.mcommerce.android.R.layout.layout_see_all});
        // Views located by id fill slots 3 to 5: the two salutation texts and the deals
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tv_salutation_header, 3);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.tv_salutation_wish, 4);
        sViewsWithIds.put(com.dornerel.client.android.tomthumb.R.id.cv_dashboard_deals, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final LayoutSeeAllBinding mboundView1;

    public ViewholderPopularProductCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, including the nested binding in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderPopularProductCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding as contained ties it to this binding, so its updates
        // can run as part of this binding's passes.
        this.mboundView1 = (LayoutSeeAllBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.salutationHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so a full refresh redraws the see-all views as
        // well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps id 99 to setListener and id 741 to setUicarouselmodel; any other id returns false,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 99: listener, 741: uicarouselmodel
        if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (741 == variableId) {
            setUicarouselmodel((com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setUicarouselmodel(@Nullable com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel Uicarouselmodel) {
        this.mUicarouselmodel = Uicarouselmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the nested binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.gg.uma.feature.buyagain.uimodel.PopularProductsCarouselUiModel uicarouselmodel = mUicarouselmodel;
        java.lang.String available_for_deliverybag_desc = null;

        // The title is read from resources only on a full refresh (0x4); the push further down
        // uses the same 0x4 test, so the null default is never sent on its own.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            available_for_deliverybag_desc = getRoot().getResources().getString(R.string.must_have_grabs);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setListener(listener);
        }
        // The model goes down when it changed (0x2) or on a full refresh, just as the listener
        // does with 0x1 or 0x4; for example, setUicarouselmodel alone leaves 0x2, so only setModel
        // is called on the nested binding.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setModel(uicarouselmodel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setTitle(available_for_deliverybag_desc);
        }
        // Runs the nested binding's pending updates within this pass, so the see-all views are
        // current when this method returns instead of waiting for a later frame.
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): uicarouselmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
