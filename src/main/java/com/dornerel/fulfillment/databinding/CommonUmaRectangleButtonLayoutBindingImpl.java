/*
 * Pushes a RectangleButtonsModel and a click listener onto the submit button and its card. Setters
 * set bit 0x1 (model) or 0x2 (listener) and request a rebind; bit 0x4 means full refresh, and
 * executeBindings consumes all bits in one pass. The model is read as a whole: changes made inside
 * it after setModel reach the views only when setModel or invalidateAll is called again, since
 * none of its fields are observed.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;

public class CommonUmaRectangleButtonLayoutBindingImpl extends CommonUmaRectangleButtonLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CommonUmaRectangleButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the card and index 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonUmaRectangleButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // Tags that located the views during mapping are cleared once the references are held.
        this.commonSubmitBtn.setTag(null);
        this.layoutSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks in executeBindings, 0x5 and 0x6, so the next pass
            // rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and leaves state unchanged; a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dornerel.fulfillment.dugarrival.model.RectangleButtonsModel) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 refreshes content description, enabled state, text and card visibility together,
     * since all four come from the model.
     */
    public void setModel(@Nullable com.dornerel.fulfillment.dugarrival.model.RectangleButtonsModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Bit 0x2 only re-attaches the click listener.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a setter running during the pass flags the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.model.RectangleButtonsModel model = mModel;
        boolean modelIsEnabled = false;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String modelButtonContentDescription = null;
        java.lang.String modelButtonLabelName = null;
        boolean modelIsVisible = false;
        int modelIsVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model keeps the defaults: button disabled, null text and content description,
            // card hidden.
            if (model != null) {
                // read model.isEnabled()
                modelIsEnabled = model.isEnabled();
                // read model.getButtonContentDescription()
                modelButtonContentDescription = model.getButtonContentDescription();
                // read model.isVisible()
                modelIsVisible = model.isVisible();
                // read model.getButtonLabelName()
                modelButtonLabelName = model.getButtonLabelName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Example: isVisible() true gives View.VISIBLE; false, or a null model, gives
                // View.GONE, which also takes the card out of layout.
                if (modelIsVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read modelIsVisible ? View.VISIBLE : View.GONE
            modelIsVisibleViewVISIBLEViewGONE = modelIsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.commonSubmitBtn.setContentDescription(modelButtonContentDescription);
            }
            // The enabled state comes straight from model.isEnabled(), with no second condition.
            this.commonSubmitBtn.setEnabled(modelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonSubmitBtn, modelButtonLabelName);
            this.layoutSubmit.setVisibility(modelIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on onClick or a full refresh, handing the listener, possibly null, to
            // InstrumentationCallbacks.setOnClickListenerCalled.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.commonSubmitBtn, onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
