/*
 * Writes a VerticalButtonsModel into a primary button, a secondary text view and their root
 * layout, and forwards clicks on the two views to a VerticalButtonClickListener. setModel and
 * setClickListener store their value, set a dirty bit and request a rebind. executeBindings takes
 * and clears the bits under the object lock, then reapplies texts, descriptions and visibility
 * whenever the model or a full invalidate is marked. Clicks go through two fixed callback objects,
 * identified as 1 and 2, that call back into _internalCallbackOnClick, which reads the current
 * listener at click time.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonClickListener;
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel;

public class CommonLayoutDoubleVerticalButtonUmaBindingImpl extends CommonLayoutDoubleVerticalButtonUmaBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: every view this class uses is placed in its slot by mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public CommonLayoutDoubleVerticalButtonUmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, 1 the primary button and 2 the secondary text view,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutDoubleVerticalButtonUmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass: it is in mask 0x5 for the model-driven views and stands
                // alone in 0x4 for the click callbacks.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((VerticalButtonsModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((VerticalButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VerticalButtonsModel Model) {
        this.mModel = Model;
        // Bit 0x1 joins the full-pass bit in mask 0x5, so a new model rewrites every model-driven
        // property at once, even if only one getter's value changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable VerticalButtonClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings reacts to 0x2 alone, so a new listener writes no view;
            // clicks pick it up because the callbacks read mClickListener when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel model = mModel;
        com.dornerel.fulfillment.dugarrival.model.VerticalButtonClickListener clickListener = mClickListener;

        boolean modelButtonSecondaryVisibility = false;
        int modelButtonSecondaryVisibilityViewVISIBLEViewGONE = 0;
        int modelVisibleViewVISIBLEViewGONE = 0;
        boolean modelVisible = false;
        java.lang.String modelButtonPrimaryText = null;
        java.lang.String modelButtonSecondaryText = null;
        java.lang.String modelButtonPrimaryDescription = null;
        java.lang.String modelButtonSecondaryDescription = null;

        // 0x5 means a model change or a full pass. With a null model every local keeps its
        // default: texts and descriptions are null and both visibility flags are false, so the
        // secondary view and the root both become GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.getButtonSecondaryVisibility()
                        modelButtonSecondaryVisibility = model.getButtonSecondaryVisibility();
                        // read model.getButtonSecondaryDescription()
                        modelButtonSecondaryDescription = model.getButtonSecondaryDescription();
                        // read model.getButtonPrimaryText()
                        modelButtonPrimaryText = model.getButtonPrimaryText();
                        // read model.isVisible()
                        modelVisible = model.isVisible();
                        // read model.getButtonSecondaryText()
                        modelButtonSecondaryText = model.getButtonSecondaryText();
                        // read model.getButtonPrimaryDescription()
                        modelButtonPrimaryDescription = model.getButtonPrimaryDescription();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelButtonSecondaryVisibility) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.getButtonSecondaryVisibility() ? View.VISIBLE : View.GONE
                    modelButtonSecondaryVisibilityViewVISIBLEViewGONE = modelButtonSecondaryVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.isVisible() ? View.VISIBLE : View.GONE
                    modelVisibleViewVISIBLEViewGONE = modelVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every model-driven property is written together whenever 0x5 hits; for example,
        // model.isVisible() returning false sets the whole root layout to GONE, which also removes
        // it from layout space.
        if ((dirtyFlags & 0x5L) != 0) {
            // Content descriptions are set only when getBuildSdkInt() reports 4 or higher; the
            // texts below are set regardless.
            if(getBuildSdkInt() >= 4) {

                this.buttonPrimary.setContentDescription(modelButtonPrimaryDescription);
                this.buttonSecondary.setContentDescription(modelButtonSecondaryDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimary, modelButtonPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondary, modelButtonSecondaryText);
            this.buttonSecondary.setVisibility(modelButtonSecondaryVisibilityViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(modelVisibleViewVISIBLEViewGONE);
        }
        // The callbacks are final objects, so they are handed to
        // InstrumentationCallbacks.setOnClickListenerCalled only on a full pass, not when the
        // listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.buttonPrimary, mCallback34);
            InstrumentationCallbacks.setOnClickListenerCalled(this.buttonSecondary, mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.dornerel.fulfillment.dugarrival.model.VerticalButtonClickListener clickListener = mClickListener;


        // sourceId 1 calls onClickPrimaryButton and 2 calls onClickSecondaryButton; a null
        // listener or any other id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClickPrimaryButton();
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClickSecondaryButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): model.getButtonSecondaryVisibility() is false
        flag 4 (0x10L): model.getButtonSecondaryVisibility() is true
        flag 5 (0x20L): model.isVisible() is false
        flag 6 (0x40L): model.isVisible() is true
    flag mapping end*/
}
