/*
 * Implements the deals card binding by tracking two dirty bits and copying four MyListDealsUiModel
 * strings into the card's views in one pass. The constructor maps the inflated tree into a
 * six-slot array, hands five views to the base class, clears their tags and calls invalidateAll,
 * so the first pass always runs. setUiModel and invalidateAll set bits under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits and, when either is set,
 * writes the image URL and three texts. viewItemCardChecker is resolved by id and is never
 * written.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderHorizontalDealsCardBindingImpl extends ViewholderHorizontalDealsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; here that is only the
        // checker view, placed in slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_item_card_checker, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation; the constructor's invalidateAll
     * overwrites the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewholderHorizontalDealsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root ConstraintLayout, 1 to 4 are the tagged image
        // and text views, and 5 is the checker found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderHorizontalDealsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags used for binding lookup frees each view's tag; the checker, found by
        // id, is not touched here.
        this.ivDealsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeals.setTag(null);
        this.tvDealsDetails.setTag(null);
        this.tvDealsStoreDetails.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if setUiModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but that loses nothing: 0x2 alone passes the
                // 0x3 mask and triggers the full write of every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new model or from an invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 327 is recognised, the same id setUiModel passes to notifyPropertyChanged; any
        // other id returns false, telling the caller the variable did not apply.
        if (327 == variableId) {
            setUiModel((com.gg.uma.feature.mylist.MyListDealsUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.gg.uma.feature.mylist.MyListDealsUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Setting the bit under the lock pairs with executeBindings' read-and-clear, so a
            // model set during a pass leaves the bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 327 are told of the change before the rebind is requested.
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero local field count passed to the
        // base class, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one lock: a bit set after this point survives and
            // schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelDealPrice = null;
        java.lang.String uiModelDealDetails = null;
        com.gg.uma.feature.mylist.MyListDealsUiModel uiModel = mUiModel;
        java.lang.String uiModelDealTitle = null;
        java.lang.String uiModelDealImageUrl = null;

        // The 0x3 mask covers both bits. Example: right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 0x2, so this block runs even with a null model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four locals stay null, and the views below receive null
                // text and a null image URL.
                if (uiModel != null) {
                    // read uiModel.dealPrice
                    uiModelDealPrice = uiModel.getDealPrice();
                    // read uiModel.dealDetails
                    uiModelDealDetails = uiModel.getDealDetails();
                    // read uiModel.dealTitle
                    uiModelDealTitle = uiModel.getDealTitle();
                    // read uiModel.dealImageUrl
                    uiModelDealImageUrl = uiModel.getDealImageUrl();
                }
        }
        // The mask is the same as above, so values are read and written in the same passes; a pass
        // with no bits set touches no view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.bindImageFromUrl(this.ivDealsImage, uiModelDealImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeals, uiModelDealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealsDetails, uiModelDealDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealsStoreDetails, uiModelDealTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
