/*
 * Fills one expired-offer row from a CheckoutOfferExpiredAdapterViewModel. Four body TextViews get
 * its item description, promo text, end date and quantity, and the root LinearLayout gets its
 * content description. The view model is observed through slot 0, and any change it reports sets
 * flag 1, as does replacing it. A full invalidation sets flag 2. Every block in executeBindings
 * tests the same 0x6 mask, so all five values are always rewritten together.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.checkout_offer_expired_item_layout.
 */
public class CheckoutOfferExpiredItemLayoutBindingImpl extends CheckoutOfferExpiredItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only five of slots 1 to 9 are located by id. The others, like the root in slot 0, are
        // filled by mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.dividerLine, 1);
        sViewsWithIds.put(R.id.textItemDescriptionHeader, 3);
        sViewsWithIds.put(R.id.textOfferEndDateHeader, 6);
        sViewsWithIds.put(R.id.textOfferHeader, 7);
        sViewsWithIds.put(R.id.textQuantityHeader, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutOfferExpiredItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CheckoutOfferExpiredItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, which setViewModel uses for the view model.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the four body views this binding writes, just as on the root.
        this.textItemDescriptionBody.setTag(null);
        this.textOfferBody.setTag(null);
        this.textOfferEndDateBody.setTag(null);
        this.textQuantityBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone is enough, because the shared 0x6 mask includes it; the next pass
                // therefore rewrites every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CheckoutOfferExpiredAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CheckoutOfferExpiredAdapterViewModel viewModel) {
        // Moves observable slot 0 to the new view model, unregistering the previous one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 1 is also inside 0x6, so replacing the view model rewrites all five values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(Object ViewModel, int fieldId) {
        // any change of the observed object rebinds what reads it
        synchronized(this) {
                // No property filter here: every fieldId, including BR._all, dirties the whole row
                // and returns true, so a rebind is scheduled.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change that arrives during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.CheckoutOfferExpiredAdapterViewModel viewModel = mViewModel;
        java.lang.String e0 = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model, e0 stays null and the body text is set to null.
            if (viewModel != null) {
                e0 = viewModel.getItemDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItemDescriptionBody, e0);
        }
        java.lang.String e1 = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // Joins the type and description with one space; for example, type "A" and
                // description "B" give "A B".
                e1 = viewModel.getPromoType() + " " + viewModel.getPromoDescription();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOfferBody, e1);
        }
        java.lang.String e2 = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // With a null view model, the end date text is set to null.
                e2 = viewModel.getPromoEndDate();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOfferEndDateBody, e2);
        }
        java.lang.String e3 = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // The quantity is already a String from the view model and is shown as given.
                e3 = viewModel.getQuantity();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuantityBody, e3);
        }
        java.lang.String e4 = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                e4 = viewModel.getContentDescription();
            }
            // On SDK levels below 4, the content description is computed but not applied.
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(e4);
            }
        }
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows the value to 0x4; in both
     * states the 0x6 mask matches, so the first pass writes every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
