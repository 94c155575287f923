/*
 * Keeps the top header views in step with a MainActivityViewModel, a content description string
 * and the view model's cart count LiveData. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the bits, reads only the view-model
 * values whose bits are set, and pushes them into the cart icon, the in-store text view, the count
 * text and the content descriptions. The view model is observed as local field 1 and its LiveData
 * as local field 0.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

public class UmaTopHeaderViewBindingImpl extends UmaTopHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 hold the title and search views found by id. Slots 0 to 3 come from tagged
     * views, including the root and the unnamed text view in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.iv_search_deals, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public UmaTopHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UmaTopHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivCart.setTag(null);
        // The root layout and the slot 2 text view have no public field, so they are held
        // privately; slot 2 is the view whose visibility follows inStoreSelected.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCartCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests, so a full invalidation
                // recomputes and reapplies every bound value.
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
        // Maps the numeric variable ids to setters. An unknown id returns false, telling the
        // caller that this layout has no such variable.
        if (793 == variableId) {
            setHeaderViewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (525 == variableId) {
            setCounterContentDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderViewmodel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel HeaderViewmodel) {
        // Registering the view model as local field 1 sends its property notifications to
        // onChangeHeaderViewmodel. Bit 0x2 then makes every view-model-derived value be reread.
        updateRegistration(1, HeaderViewmodel);
        this.mHeaderViewmodel = HeaderViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(793);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mItemClickListener = ItemClickListener;
    }
    @Override
    public void setCounterContentDescription(@Nullable java.lang.String CounterContentDescription) {
        this.mCounterContentDescription = CounterContentDescription;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x48 branch, so a new description updates the two content
            // descriptions without rereading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewmodelCartCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderViewmodel((com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with field id 0 sets bit 0x1, which reruns only the cart count branches
     * (masks 0x73 and 0x43).
     */
    private boolean onChangeHeaderViewmodelCartCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> HeaderViewmodelCartCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewmodel(com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel HeaderViewmodel, int fieldId) {
        // Field id 0 sets 0x2, the same bit a new view model sets. 834 sets 0x10, which only the
        // cart icon branch (mask 0x52) reads. 654 sets 0x20, which only the in-store branch (mask
        // 0x62) reads. Any other id is ignored and returns false.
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
        // Same snapshot-and-clear under the lock as in the other binding methods, so bits set
        // during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel headerViewmodel = mHeaderViewmodel;
        java.lang.String counterContentDescription = mCounterContentDescription;
        androidx.lifecycle.MutableLiveData<java.lang.String> headerViewmodelCartCountLiveData = null;
        java.lang.String headerViewmodelCartCountValue = null;
        boolean headerViewmodelCartCountOver99 = false;
        int headerViewmodelCartIcon = 0;
        boolean headerViewmodelInStoreSelected = false;
        java.lang.String headerViewmodelCartCountText = null;

        // Mask 0x73 covers every bit that can change a view-model-derived value, so when only 0x8
        // is set the view model is never read.
        if ((dirtyFlags & 0x73L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                    if (headerViewmodel != null) {
                        // read headerViewmodel.inStoreSelected
                        headerViewmodelInStoreSelected = headerViewmodel.isInStoreSelected();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                        if (headerViewmodel != null) {
                            // read headerViewmodel.cartCountLiveData
                            headerViewmodelCartCountLiveData = headerViewmodel.getCartCountLiveData();
                        }
                        // Registering on each pass keeps local field 0 pointed at whatever
                        // LiveData the current view model returns, or null when there is no view
                        // model.
                        updateLiveDataRegistration(0, headerViewmodelCartCountLiveData);


                        // The count must be null or a decimal integer string for Integer.valueOf.
                        // Null becomes 0 through safeUnbox, so "120" gives true, while "99" and a
                        // missing value give false.
                        if (headerViewmodelCartCountLiveData != null) {
                            // read headerViewmodel.cartCountLiveData.getValue()
                            headerViewmodelCartCountValue = headerViewmodelCartCountLiveData.getValue();
                        }


                        // read safeUnbox(Integer.valueOf(headerViewmodel.cartCountLiveData.getValue())) > 99
                        headerViewmodelCartCountOver99 = androidx.databinding.ViewDataBinding.safeUnbox((headerViewmodelCartCountValue != null) ? java.lang.Integer.valueOf(headerViewmodelCartCountValue) : null) > 99;
                // Records which side of the 99 test was taken in the local copy, as bit 0x100 or
                // 0x80.
                if((dirtyFlags & 0x43L) != 0) {
                    if(headerViewmodelCartCountOver99) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (headerViewmodel != null) {
                            // read headerViewmodel.cartIcon
                            headerViewmodelCartIcon = headerViewmodel.getCartIcon();
                        }
                }
        }
        // For example, "120" shows "99+", "42" shows "42", and a null value leaves the text null.
        if ((dirtyFlags & 0x43L) != 0) {
                // counts above 99 are shown as "99+"
                headerViewmodelCartCountText = ((headerViewmodelCartCountOver99) ? ("99+") : (headerViewmodelCartCountValue));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    if (getBuildSdkInt() >= 4) {
                        this.ivCart.setContentDescription(counterContentDescription);
                        this.tvCartCount.setContentDescription(counterContentDescription);
                    }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // With a null view model the icon id stays 0, and that 0 is still passed to loadImage.
            CustomBindingAdaptersKt.loadImage(this.ivCart, headerViewmodelCartIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With a null view model the flag stays false before it is passed.
            CustomBindingAdaptersKt.setVisibility(this.mboundView2, headerViewmodelInStoreSelected);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, headerViewmodelCartCountText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
