/*
 * Binds four values into a card header: an icon drawable with its content description, a title and
 * a subtitle. Every setter stores its value and then calls changed, which sets the single dirty
 * bit, notifies observers of that property and requests a rebind. executeBindings copies and
 * clears the flags under the lock and, if any bit was set, writes all four values together. The
 * views sit in fixed slots of the bindings array, and the private constructor casts them by
 * position.
 */
package com.dornerel.fulfillment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.fulfillment.BR;

/**
 * snippet_uma_header_progress_card: a progress icon with a title and a subtitle.
 */
public class SnippetUmaHeaderProgressCardBindingImpl extends SnippetUmaHeaderProgressCardBinding {

    /**
     * Maps view ids to slots starting at 1, because slot 0 holds the root card.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.clHeaderRootDetailRoot, 1);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.progress, 2);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.title, 3);
        sViewsWithIds.put(com.dornerel.fulfillment.R.id.subtitle, 4);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true before the first pass.
     * executeBindings only tests for a non-zero value, so any bit leads to a full write.
     */
    private long mDirtyFlags = -1L;

    public SnippetUmaHeaderProgressCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card root, 1 inner layout, 2 progress image, 3 title, 4 subtitle. The
        // casts in the private constructor rely on these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SnippetUmaHeaderProgressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only the card root is cleared here; the other four views come from the id map.
        this.cvHeaderRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class ever sets, so a full refresh and a single setter
            // call lead to the same pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare returns false, so a caller setting variables by id
        // can tell it was not used. A value of the wrong type fails with ClassCastException at the
        // cast.
        if (BR.progressIcon == variableId) {
            setProgressIcon((Drawable) variable);
        } else if (BR.progressIconContentDescription == variableId) {
            setProgressIconContentDescription((String) variable);
        } else if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else if (BR.subTitleText == variableId) {
            setSubTitleText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by all four setters. It sets bit 0 under the lock, tells property observers which
     * field changed, and then requests the rebind.
     */
    private void changed(int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setProgressIcon(@Nullable Drawable progressIcon) {
        this.mProgressIcon = progressIcon;
        changed(BR.progressIcon);
    }

    @Override
    public void setProgressIconContentDescription(@Nullable String progressIconContentDescription) {
        this.mProgressIconContentDescription = progressIconContentDescription;
        changed(BR.progressIconContentDescription);
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        changed(BR.titleText);
    }

    @Override
    public void setSubTitleText(@Nullable String subTitleText) {
        this.mSubTitleText = subTitleText;
        changed(BR.subTitleText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit writes all four values, nulls included. A null icon clears the image, and a
        // null title or subtitle clears that text.
        if (dirtyFlags != 0) {
            this.progress.setImageDrawable(mProgressIcon);
            this.progress.setContentDescription(mProgressIconContentDescription);
            TextViewBindingAdapter.setText(this.title, mTitleText);
            TextViewBindingAdapter.setText(this.subtitle, mSubTitleText);
        }
    }
}
