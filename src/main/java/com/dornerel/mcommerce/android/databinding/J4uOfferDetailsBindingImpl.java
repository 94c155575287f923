/*
 * Wraps the j4u_offer_details layout, which includes search_layout_header as a nested binding, and
 * holds an OffersDetailsViewModel and an OfferObject. The nested binding is tracked as local field
 * 0: its changes set dirty bit 0x1, invalidateAll and setLifecycleOwner are passed on to it, and
 * hasPendingBindings also asks it. setViewModel and setModelData raise bits 0x2 and 0x4 and
 * request a rebind. executeBindings only clears the flags and runs the nested binding's pending
 * work, so neither variable is written to a view here.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.j4u_offer_details.
 */
public class J4uOfferDetailsBindingImpl extends J4uOfferDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: index 0 is the root LinearLayout, index 1 the included search header, and
        // indexes 2 to 19 the views mapped by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares that the view at index 0 contains one include, tagged search_layout_header,
        // whose binding goes in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"search_layout_header"},
            new int[] {1},
            new int[] {R.layout.search_layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImageView, 2);
        sViewsWithIds.put(R.id.brandTextView, 3);
        sViewsWithIds.put(R.id.buttonClip, 4);
        sViewsWithIds.put(R.id.clippedCouponLayout, 5);
        sViewsWithIds.put(R.id.clippedOfferText, 6);
        sViewsWithIds.put(R.id.dealDetailContainer, 7);
        sViewsWithIds.put(R.id.dealDetailTextView, 8);
        sViewsWithIds.put(R.id.expiry, 9);
        sViewsWithIds.put(R.id.llQualifyingItem, 10);
        sViewsWithIds.put(R.id.offerCheckImg, 11);
        sViewsWithIds.put(R.id.offerDescriptionTextView, 12);
        sViewsWithIds.put(R.id.offerImageView, 13);
        sViewsWithIds.put(R.id.offerImageView1, 14);
        sViewsWithIds.put(R.id.offerParentLayout, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.titleTextView, 17);
        sViewsWithIds.put(R.id.txtOfferDetail, 18);
        sViewsWithIds.put(R.id.unclippedCouponLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public J4uOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private J4uOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves observer slot 0 for the included search
        // header.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. The included binding is invalidated as well, so both
                // redraw in full.
                mDirtyFlags = 0x8L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, so this reports true even when this
        // binding's own flags are clear.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel and modelData are accepted, and any other ID returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel) variable);
        }
        else if (BR.modelData == variableId) {
            setModelData((com.dornerel.mcommerce.android.model.OfferObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setModelData(@Nullable com.dornerel.mcommerce.android.model.OfferObject modelData) {
        this.mModelData = modelData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modelData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner, so any lifecycle-aware data it
        // observes follows the same owner as this binding.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the included search header. Any other slot is not observed here and
            // returns false.
            case 0 :
                return onChangeSearchLayout((com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBinding SearchLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and returns true. A change to a
        // single property of the header returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the included header's pending bindings within this pass, while no view of this
        // layout is set from viewModel or modelData.
        executeBindingsOn(searchLayout);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): modelData
        flag 3 (0x8L): null
    flag mapping end*/
}
