/*
 * Fills the deal tab header from a MainActivityViewModel and its cart-count LiveData: the cart
 * icon, the cart count badge, an in-store view's visibility and the cart content descriptions.
 * Observed changes arrive in onFieldChange, and setters raise bits in mDirtyFlags. executeBindings
 * copies those bits and updates only the views whose bits are set. Observer slot 1 follows the
 * viewmodel itself, and slot 0 follows whatever cart-count LiveData the viewmodel currently
 * returns; slot 0 is re-pointed on each rebind that touches the count.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

public class ViewholderDealTabBindingImpl extends ViewholderDealTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions are placed in slots 4 to 6, so the
        // constructor can still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.iv_search_deals, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A bound text view with no id, reachable only through this field; its visibility follows
     * viewmodel.isInStoreSelected().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Bits: 0x1 cart-count value, 0x2 viewmodel replaced or wholly changed, 0x8 content
     * description, 0x10 viewmodel field 834, 0x20 viewmodel field 654, 0x40 all views.
     */
    private long mDirtyFlags = -1L;

    public ViewholderDealTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewholderDealTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the cart-count LiveData, 1 for the viewmodel.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCartCount.setTag(null);
        setRootTag(root);
        // Starts with the all-views bit, so the first pass fills every view and registers the
        // LiveData observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Maps each variable id of this layout to its setter; any other id returns false.
        if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (525 == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        // Only stores the listener, with no dirty bit and no rebind, since no view in
        // executeBindings depends on it.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setCounterContentDescription(@Nullable java.lang.String CounterContentDescription) {
        this.mCounterContentDescription = CounterContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Viewmodel) {
        // Moves observer slot 1 to the new viewmodel, dropping the old one, so only the current
        // viewmodel's property changes reach onFieldChange.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 is the LiveData and 1 is the viewmodel. A true
        // return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCartCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCartCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCartCountLiveData, int fieldId) {
        // Only fieldId 0 marks the count dirty, through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel Viewmodel, int fieldId) {
        // fieldId 0 maps to 0x2, which feeds all three viewmodel blocks. 834 refreshes only the
        // cart icon (0x10), and 654 refreshes only the in-store visibility (0x20).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 834) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 654) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String counterContentDescription = mCounterContentDescription;
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel viewmodel = mViewmodel;
        int viewmodelCartIcon = 0;
        boolean viewmodelInStoreSelected = false;
        java.lang.String viewmodelCartCountLiveDataGetValue = null;
        boolean viewmodelCartCountLiveDataGetValue99Bool = false;

        if ((dirtyFlags & 0x73L) != 0) {

            // 0x52 covers the all-views, viewmodel and field-834 bits. With a null viewmodel, icon
            // id 0 is passed to loadImage.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getCartIcon()
                        viewmodelCartIcon = viewmodel.getCartIcon();
                    }
            }
            // 0x43 covers the all-views, viewmodel and LiveData-value bits.
            if ((dirtyFlags & 0x43L) != 0) {
                    MutableLiveData<java.lang.String> viewmodelCartCountLiveData = null;

                    if (viewmodel != null) {
                        // read viewmodel.getCartCountLiveData()
                        viewmodelCartCountLiveData = viewmodel.getCartCountLiveData();
                    }
                    // Re-registers slot 0 on the current LiveData. With a null viewmodel the slot
                    // is cleared, so a replaced viewmodel's old count no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelCartCountLiveData);

                    // The value is parsed with Integer.valueOf, so it is expected to hold a
                    // decimal integer. A null value unboxes to 0 and is shown as null; for
                    // example, "150" compares above 99 and "42" stays "42".
                    if (viewmodelCartCountLiveData != null) {
                        // read viewmodel.getCartCountLiveData().getValue()
                        viewmodelCartCountLiveDataGetValue = viewmodelCartCountLiveData.getValue();
                    }

                    // read (ViewDataBinding.safeUnbox(Integer.valueOf(viewmodel.getCartCountLiveData().getValue()))) > (99)
                    viewmodelCartCountLiveDataGetValue99Bool = ViewDataBinding.safeUnbox((viewmodelCartCountLiveDataGetValue != null) ? java.lang.Integer.valueOf(viewmodelCartCountLiveDataGetValue) : null) > 99;
                    if((dirtyFlags & 0x43L) != 0) {
                        if(viewmodelCartCountLiveDataGetValue99Bool) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
            // 0x62 covers the all-views, viewmodel and field-654 bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isInStoreSelected()
                        viewmodelInStoreSelected = viewmodel.isInStoreSelected();
                    }
            }
        }

        java.lang.String viewmodelCartCountLiveDataGetValue99BoolViewmodelCartCountLiveDataGetValue = null;
        if ((dirtyFlags & 0x43L) != 0) {
            // counts above 99 are shown as "99+"
            viewmodelCartCountLiveDataGetValue99BoolViewmodelCartCountLiveDataGetValue = (viewmodelCartCountLiveDataGetValue99Bool) ? "99+" : viewmodelCartCountLiveDataGetValue;
        }
        // 0x48 is the all-views bit plus the content-description bit, and both cart views get the
        // same description.
        if ((dirtyFlags & 0x48L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivCart.setContentDescription(counterContentDescription);
                this.tvCartCount.setContentDescription(counterContentDescription);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            CustomBindingAdaptersKt.loadImage(this.ivCart, viewmodelCartIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            CustomBindingAdaptersKt.setVisibility(this.mboundView2, viewmodelInStoreSelected);
        }
        // The text is null when the viewmodel, its LiveData or the value is null.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.tvCartCount, viewmodelCartCountLiveDataGetValue99BoolViewmodelCartCountLiveDataGetValue);
        }
    }
}
