/*
 * Binds the unavailable-items title row to an UnavailableItem: the title text shows
 * itemDescription, and the row and text become VISIBLE or GONE with the model's observable
 * visibile flag. Setting a model, or a change on that ObservableBoolean, only marks bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and reruns the
 * description step, the visibility step, or both.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUnavailableItemsTitleBindingImpl extends LayoutUnavailableItemsTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are located through their tags; none is mapped by id alone.
        sViewsWithIds = null;
    }

    public LayoutUnavailableItemsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root layout at 0 and title text at 1, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutUnavailableItemsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the model's visibile flag.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutUnavailableItemTitle.setTag(null);
        this.textViewUnavailableItemTitle.setTag(null);
        setRootTag(root);
        // The full-refresh bit 0x4 passes both the 0x6 and 0x7 masks, so the first pass sets both
        // the text and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 105 is handled; other ids return false without touching the model.
        boolean variableSet = true;
        // model
        if (105 == variableId) {
            setModel((com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model resets the title and visibility and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibile(androidx.databinding.ObservableBoolean ModelVisibile, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // 0x1 passes 0x7 but not 0x6, so a visibile change updates visibility only and leaves
            // the title text as it is.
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
        // Copying and clearing in one locked step keeps bits set during this pass for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelItemDescription = null;
        com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem model = mModel;
        boolean modelVisibileGet = false;
        int modelVisibileViewVisibleViewGONE = 0;
        androidx.databinding.ObservableBoolean modelVisibile = null;

        // The description is read on a model change or full refresh (0x6); a null model leaves it
        // null, and null is what gets bound.
        if ((dirtyFlags & 0x6L) != 0) {


            if (model != null) {
                // read model.itemDescription
                modelItemDescription = model.getItemDescription();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.visibile
                    modelVisibile = model.getVisibile();
                }
                // Follows the current model's ObservableBoolean; null drops the previous observer,
                // and visibility then defaults to GONE.
                updateRegistration(0, modelVisibile);


                if (modelVisibile != null) {
                    // read model.visibile.get()
                    modelVisibileGet = modelVisibile.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelVisibileGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read model.visibile.get() ? VISIBLE : GONE
            modelVisibileViewVisibleViewGONE = ((modelVisibileGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The root and the title share one visibility value; for example, visibile true gives
            // VISIBLE for both.
            this.layoutUnavailableItemTitle.setVisibility(modelVisibileViewVisibleViewGONE);
            this.textViewUnavailableItemTitle.setVisibility(modelVisibileViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUnavailableItemTitle, modelItemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visibile
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
