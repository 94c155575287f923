/*
 * Binds the see-all card. The product's aisle name fills the title, and the parent layout becomes
 * one clickable area that reports product, position and listener with a fixed event name. Setters
 * for product, position and listener set dirty bits 0x2, 0x4 and 0x8, notify observers and request
 * a rebind. invalidateAll sets 0x10, and a view-model field change sets 0x1. executeBindings takes
 * and clears the flags under the lock. It wires the click only on 0x10, and refreshes the title
 * when 0x2 or 0x10 is set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class BogoSeeAllCardBindingImpl extends BogoSeeAllCardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text and icon, indexes 3 and 4, are found by id; the title at index 2 is not in
        // this table.
        sViewsWithIds.put(R.id.tv_see_all, 3);
        sViewsWithIds.put(R.id.iv_see_all, 4);
    }
    /**
     * Every bit set at start, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public BogoSeeAllCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BogoSeeAllCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; index 0 is the card, 1 the parent layout, 2 the title, 3 the see-all
        // text and 4 the icon.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.dealsCardview.setTag(null);
        this.itemParentLayout.setTag(null);
        this.seeAllBogoTitle.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback97 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // 0x10 matches both masks in executeBindings, so the first pass also sets the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits is enough because both checks in executeBindings include
                // 0x10, so the full pass covers the title too.
                mDirtyFlags = 0x10L;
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
        // Ids route to setters: 503 product, 639 position, 99 listener, 43 view model; others
        // return false.
        if (503 == variableId) {
            setProduct((com.dornerel.mcommerce.android.model.ProductModel) variable);
        }
        else if (639 == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.dornerel.mcommerce.android.model.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x2 is the only variable bit that executeBindings checks. Setting the position (0x4)
            // or listener (0x8) requests a rebind that changes no view, because the click handler
            // reads them at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(503);
        super.requestRebind();
    }
    public void setPos(@Nullable java.lang.Integer Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(639);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel) {
        // Stores the value only: no dirty bit, notification or rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1, which neither mask in executeBindings includes.
        if (fieldId == 0) {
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
        // Clearing under the lock keeps changes made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productAisleName = null;
        com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
        java.lang.Integer pos = mPos;
        com.gg.uma.base.listener.OnClick listener = mListener;

        // The mask is 0x10 | 0x2. After setProduct alone the flags are 0x2, and 0x2 & 0x12 = 0x2,
        // so the aisle name is read; after setPos alone, 0x4 & 0x12 = 0 and it is skipped.
        if ((dirtyFlags & 0x12L) != 0) {




                // A null product leaves productAisleName null, so the title text is set to null
                // below.
                if (product != null) {
                    // read product.aisleName
                    productAisleName = product.getAisleName();
                }
        }
        // Only on a full refresh, not when any variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.itemParentLayout, mCallback97);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.itemParentLayout, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.itemParentLayout, true);
        }
        // Uses the same mask as the read above, so the text set is always the value just read.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeAllBogoTitle, productAisleName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.dornerel.mcommerce.android.model.ProductModel product = mProduct;
        // pos
        java.lang.Integer pos = mPos;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // listener flag 
        boolean listenerJavaLangObjectNull = (listener) != (null);




        if (listenerJavaLangObjectNull) {



            // pos is safely unboxed, so a null pos is passed as zero.
            listener.onClick(product, androidx.databinding.ViewDataBinding.safeUnbox(pos), "BOGO_SEE_ALL_CLICKED", itemParentLayout);
        }
    }

}
