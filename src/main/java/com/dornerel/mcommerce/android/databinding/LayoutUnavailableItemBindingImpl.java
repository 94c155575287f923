/*
 * Keeps an unavailable-item row in step with its UnavailableItem. The row, bullet and text are
 * VISIBLE or GONE according to the model's observable visibile flag, the divider is shown only for
 * the last item, and the text shows itemDescription. setModel and the ObservableBoolean callback
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-evaluates only the parts those bits cover, and re-registers the observer on the
 * ObservableBoolean the current model returns.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUnavailableItemBindingImpl extends LayoutUnavailableItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone; all four are located through their tags.
        sViewsWithIds = null;
    }

    public LayoutUnavailableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, bullet at 1, item text at 2 and divider at 3. The casts in
        // the private constructor follow these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUnavailableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the model's visibile ObservableBoolean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutUnavailableItem.setTag(null);
        this.stroeItemDivider.setTag(null);
        this.textViewBulletPoint.setTag(null);
        this.textViewUnavailableItem.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x4, which passes both the 0x7 and 0x6 masks, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing them loses nothing, because 0x4 alone
                // already selects every update in executeBindings.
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
        // Only id 105 is handled; any other id returns false and leaves the model unchanged.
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
            // Bit 0x2 passes both masks, so a new model refreshes visibility, the divider and the
            // text, and moves the observer to the new model's visibile flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibile((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibile(androidx.databinding.ObservableBoolean ModelVisibile, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // 0x1 passes the 0x7 mask but not 0x6, so a visibile change reruns only the three
            // visibility calls.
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
        // Copying and clearing under the lock keeps bits set during this pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.model.fulfilment.UnavailableItem model = mModel;
        java.lang.String modelItemDescription = null;
        // These defaults apply to a null model or a null visibile: false gives GONE for the row,
        // bullet, text and divider, and a null description is bound as the text.
        boolean modelVisibileGet = false;
        androidx.databinding.ObservableBoolean modelVisibile = null;
        int modelLastItemViewVisibleViewGONE = 0;
        boolean modelLastItem = false;
        int modelVisibileViewVisibleViewGONE = 0;

        // 0x7 is visibile (0x1), model (0x2) and full refresh (0x4) together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.visibile
                    modelVisibile = model.getVisibile();
                }
                // Re-registered on each pass so the binding follows the current model's
                // ObservableBoolean; a null value drops the old observer.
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
            // The 0x6 mask (model or full refresh) gates the reads of itemDescription and
            // lastItem, so a visibile-only change leaves the text and divider untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.itemDescription
                    modelItemDescription = model.getItemDescription();
                    // read model.lastItem
                    modelLastItem = model.getLastItem();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelLastItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read model.lastItem ? VISIBLE : GONE
                modelLastItemViewVisibleViewGONE = ((modelLastItem) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, visibile false gives GONE for these three views, even when the divider
            // below is VISIBLE because lastItem is true.
            this.layoutUnavailableItem.setVisibility(modelVisibileViewVisibleViewGONE);
            this.textViewBulletPoint.setVisibility(modelVisibileViewVisibleViewGONE);
            this.textViewUnavailableItem.setVisibility(modelVisibileViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The divider is VISIBLE only when lastItem is true; otherwise it is GONE.
            this.stroeItemDivider.setVisibility(modelLastItemViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUnavailableItem, modelItemDescription);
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
