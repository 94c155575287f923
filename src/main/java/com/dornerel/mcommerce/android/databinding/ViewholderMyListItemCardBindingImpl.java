/*
 * Implements the my-list card binding: two dirty bits decide when the model's deal count and the
 * model itself are pushed into the card's two text views. The constructor maps the inflated
 * CardView tree into a five-slot array and gives four views to the base class. It then clears
 * binding tags on the root and the two text views and calls invalidateAll. setUiModel marks bit
 * 0x1 and requests a rebind; executeBindings takes and clears the bits under the lock and writes
 * both texts when either is set. The icon and checker views are found by id and are never written.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class ViewholderMyListItemCardBindingImpl extends ViewholderMyListItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The checker and the icon are located by resource id into slots 3 and 4, not by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_item_card_checker, 3);
        sViewsWithIds.put(R.id.iv_item_card_icon, 4);
    }

    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    /**
     * 0x1 marks a new model and 0x2 a full invalidation; the constructor's invalidateAll replaces
     * the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ViewholderMyListItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root CardView, 1 and 2 are the tagged text views, and 3
        // and 4 are the checker and icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewholderMyListItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Only tag-found views have their tags cleared here; the icon and checker are not touched.
        this.rootCard.setTag(null);
        this.someId.setTag(null);
        this.tvItemCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask by itself, so overwriting a pending 0x1 loses no update.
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
        // Id 327 matches the id setUiModel notifies; any other id returns false.
        if (327 == variableId) {
            setUiModel((com.gg.uma.feature.mylist.MyListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.gg.uma.feature.mylist.MyListItemUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // The bit is set under the lock, so a model arriving during executeBindings stays
            // dirty for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen as one locked step so that later bits survive.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelNumberOfDeals = null;
        com.gg.uma.feature.mylist.MyListItemUiModel uiModel = mUiModel;

        // Example: the first pass after construction sees 0x2, and 0x2 & 0x3 = 0x2, so even a null
        // model is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // If uiModel is null, the deal count stays null and someId receives null.
                if (uiModel != null) {
                    // read uiModel.numberOfDeals
                    uiModelNumberOfDeals = uiModel.getNumberOfDeals();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.someId, uiModelNumberOfDeals);
                    // The adapter gets the model itself, possibly null, rather than one of its
                    // fields, so the adapter decides the title text.
                    com.gg.uma.databinding.DataBindingAdapter.setTextForItem(this.tvItemCardTitle,
                        uiModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
