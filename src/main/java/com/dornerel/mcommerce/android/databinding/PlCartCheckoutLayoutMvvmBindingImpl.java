/*
 * Keeps the cart checkout bar in step with a CartViewModel: the checkout button text, the
 * estimated total text and that total's content description. Setters and observed-property
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and updates only the views whose masks match. The view model
 * is the one observed object: it is registered in slot 0 on every pass, and its property changes
 * arrive through onFieldChange.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.pl_cart_checkout_layout_mvvm.
 */
public class PlCartCheckoutLayoutMvvmBindingImpl extends PlCartCheckoutLayoutMvvmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the root takes slot
        // 0, so the six ids take slots 1 to 6 and the array needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCheckout, 1);
        sViewsWithIds.put(R.id.checkoutInfoLayout, 2);
        sViewsWithIds.put(R.id.estimatedTotalmoreInfo, 3);
        sViewsWithIds.put(R.id.tvEstimatedSubTotal, 4);
        sViewsWithIds.put(R.id.txtRemainingAmount, 5);
        sViewsWithIds.put(R.id.txtTotalAmount, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlCartCheckoutLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot; the private
        // constructor then hands them to the superclass in the order it declares its fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlCartCheckoutLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed-object slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every expression dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x20 is part of every mask in
                // executeBindings, so it alone forces all three updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding unchanged and returns false; a value of the
        // wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new view model, or null, re-reads all three
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x2 is in none of the masks 0x25, 0x29 and 0x31, so a pass caused by this setter
            // alone updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observer, so any other slot returns false and asks
                // for no rebind.
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change notice for all properties sets the same bit as a new view model, so
                    // every dependent view refreshes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.btnCheckoutText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedTotalText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedTotalDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A change to a property this layout does not read returns false, so the base class
        // schedules no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel = mViewModel;
        // Registering on every pass moves the listener to whichever view model is current, so
        // changes from a replaced one no longer reach onFieldChange.
        updateRegistration(0, viewModel);
        // The checkout button's word and the cart's total, each read again when the view model is handed in or that property changes.
        if ((dirtyFlags & 0x25L) != 0) {
            // 0x25 is 0x20 | 0x4 | 0x1, covering full invalidation, a btnCheckoutText change or a
            // new view model; a null view model gives the button null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckout, viewModel != null ? viewModel.getBtnCheckoutText() : null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // 0x29 swaps in bit 0x8 for estimatedTotalText, and the text goes through
            // CustomBindingAdapters.setSpannableTextWithoutLink rather than the plain TextView
            // adapter.
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setSpannableTextWithoutLink(this.txtTotalAmount, viewModel != null ? viewModel.getEstimatedTotalText() : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // 0x31 uses bit 0x10, so a change to the content description alone does not set the
            // spannable text again.
            this.txtTotalAmount.setContentDescription(viewModel != null ? viewModel.getEstimatedTotalDesc() : null);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.btnCheckoutText
        flag 3 (0x8L): viewModel.estimatedTotalText
        flag 4 (0x10L): viewModel.estimatedTotalDesc
        flag 5 (0x20L): null
    flag mapping end*/
}
