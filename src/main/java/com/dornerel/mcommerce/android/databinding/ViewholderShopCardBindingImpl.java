/*
 * Binds a shop card row. It copies the title and description of a ShopCardUiModel into two text
 * views and shows a plural item count read from a LiveData on a MyListViewModel. Each setter
 * stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose bits are set. The view model and
 * its count LiveData are registered as observed fields, so a change to either comes back through
 * onFieldChange, sets a bit and leads to another pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class ViewholderShopCardBindingImpl extends ViewholderShopCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in slots 4 to 8 of the bindings
        // array; slots 0 to 3 hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_count_filter, 4);
        sViewsWithIds.put(R.id.mylist_refine, 5);
        sViewsWithIds.put(R.id.quick_add_buy_again_card, 6);
        sViewsWithIds.put(R.id.shop_icon, 7);
        sViewsWithIds.put(R.id.right_caret, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewholderShopCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 views, one per slot, which
        // the private constructor then casts to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderShopCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the count LiveData and slot 1
        // for the view model, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mylistItemsCount.setTag(null);
        this.shopCardDescription.setTag(null);
        this.shopCardTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this replaces its all-ones value with
        // the full-refresh bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which is harmless because
                // 0x8 is in both masks used by executeBindings and so refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Unmatched ids return false so the caller knows this layout has no such variable; a wrong
        // object type makes the cast throw ClassCastException.
        if (327 == variableId) {
            setUiModel((com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel) variable);
        }
        else if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.mylist.viewmodel.MyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc but not in 0xb, so it refreshes only the title and
            // description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.mylist.viewmodel.MyListViewModel Viewmodel) {
        // Registers the view model as observed field 1 and replaces any earlier registration, so
        // its property changes reach onChangeViewmodel.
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
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot used at registration; other ids return false and cause
                // no rebind.
                return onChangeViewmodelMyListLiveLiveCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.gg.uma.feature.mylist.viewmodel.MyListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMyListLiveLiveCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelMyListLiveLiveCount, int fieldId) {
        // fieldId 0 means the whole value changed, and returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.mylist.viewmodel.MyListViewModel Viewmodel, int fieldId) {
        // Sets bit 0x2 so the next pass reads the view model's LiveData again and registers for it
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel uiModel = mUiModel;
        java.lang.String uiModelDescription = null;
        int viewmodelMyListLiveLiveCountInt0 = 0;
        java.lang.String uiModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelMyListLiveLiveCount = null;
        java.lang.Integer viewmodelMyListLiveLiveCountGetValue = null;
        com.gg.uma.feature.mylist.viewmodel.MyListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMyListLiveLiveCountMylistItemsCountGetResourcesGetQuantityStringRViewmodelMyListLiveLiveCountPluralsMylistItemsTextInt0 = null;

        // Example: after only setUiModel the flags are 0x4. 0x4 & 0xc is nonzero, so the texts are
        // read, while 0x4 & 0xb is zero, so the count block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (uiModel != null) {
                    // read uiModel.description
                    uiModelDescription = uiModel.getDescription();
                    // read uiModel.title
                    uiModelTitle = uiModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {



                viewmodelMyListLiveLiveCount = null;
                if (viewmodel != null) {
                    // read viewmodel.myListLiveLiveCount
                    viewmodelMyListLiveLiveCount = viewmodel.getMyListLiveLiveCount();
                }
                // Runs even when the LiveData is null, which removes the observer from any earlier
                // LiveData so a replaced view model stops causing rebinds.
                updateLiveDataRegistration(0, viewmodelMyListLiveLiveCount);


                if (viewmodelMyListLiveLiveCount != null) {
                    // read viewmodel.myListLiveLiveCount.getValue()
                    viewmodelMyListLiveLiveCountGetValue = viewmodelMyListLiveLiveCount.getValue();
                }


                // a missing count is shown as 0
                viewmodelMyListLiveLiveCountInt0 = (viewmodelMyListLiveLiveCountGetValue != null) ? (viewmodelMyListLiveLiveCountGetValue) : (0);


                mylistItemsCount.getResources().getQuantityString(R.plurals.mylist_items_text, viewmodelMyListLiveLiveCountInt0, java.lang.Integer.valueOf(viewmodelMyListLiveLiveCountInt0));
                // The count is both the plural quantity and the format argument, so a null value
                // becomes 0 and the zero-quantity form of mylist_items_text is used.
                viewmodelMyListLiveLiveCountMylistItemsCountGetResourcesGetQuantityStringRViewmodelMyListLiveLiveCountPluralsMylistItemsTextInt0 = mylistItemsCount.getResources().getQuantityString(R.plurals.mylist_items_text, viewmodelMyListLiveLiveCountInt0, java.lang.Integer.valueOf(viewmodelMyListLiveLiveCountInt0));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each write block uses the same mask as its read block, so default null values are
            // never written over views that did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mylistItemsCount, viewmodelMyListLiveLiveCountMylistItemsCountGetResourcesGetQuantityStringRViewmodelMyListLiveLiveCountPluralsMylistItemsTextInt0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCardDescription, uiModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCardTitle, uiModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
