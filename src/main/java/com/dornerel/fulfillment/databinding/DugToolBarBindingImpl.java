/*
 * Applies a back-button click listener and a hide flag to a toolbar made of a ConstraintLayout
 * root, a back ImageButton and a title TextView. Setters set bit 0x1 (listener) or 0x2 (hide flag)
 * and request a rebind; executeBindings consumes those bits together with the full-refresh bit
 * 0x4. The title's content description depends on no variable, so it is written only on a full
 * refresh, which the constructor triggers through invalidateAll.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class DugToolBarBindingImpl extends DugToolBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DugToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: 0 is the root ConstraintLayout, 1 the back button, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DugToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.dugBack.setTag(null);
        this.dugBarTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both masks 0x5 and 0x6 and is the only bit that rewrites the title's
            // content description.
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
     * Returns false for ids other than onClick and hideBackButton; a value of the wrong type
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (BR.hideBackButton == variableId) {
            setHideBackButton((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * Null is accepted here and later unboxed to false.
     */
    public void setHideBackButton(@Nullable java.lang.Boolean HideBackButton) {
        this.mHideBackButton = HideBackButton;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideBackButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a setter running during this pass flags the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean hideBackButton = mHideBackButton;
        boolean hideBackButtonBoolean = false;
        int hideBackButtonViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // Example: null or FALSE gives false and View.VISIBLE; TRUE gives View.GONE.
            hideBackButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideBackButton);
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideBackButtonBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read hideBackButtonBoolean ? View.GONE : View.VISIBLE
            hideBackButtonViewGONEViewVISIBLE = hideBackButtonBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for onClick or a full refresh; the listener goes only to the back button.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.dugBack, onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dugBack.setVisibility(hideBackButtonViewGONEViewVISIBLE);
        }
        // Only a full refresh reaches this branch, so later setter calls never rewrite the title
        // description.
        if ((dirtyFlags & 0x4L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // Concatenates the two string resources in that order, read through the title's
                // own Resources so they follow its configuration.
                this.dugBarTitle.setContentDescription(((this.dugBarTitle.getResources().getString(R.string.driveup_go_pickup)) + (this.dugBarTitle.getResources().getString(R.string.heading_text))));
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
