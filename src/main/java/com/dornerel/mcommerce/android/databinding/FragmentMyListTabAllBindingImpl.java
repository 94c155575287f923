/*
 * Binds the all-items tab to a MyListViewModel, showing or hiding an empty-list icon and message
 * from the view model's emptyShoppingListVisibility flag. Setting the view model, or a change in
 * that observable flag, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads the flag and pushes it to both views. Bit 0x1 tracks the
 * view model, 0x2 the observable flag and 0x4 a full invalidation, and any of them triggers the
 * same re-read.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;

public class FragmentMyListTabAllBindingImpl extends FragmentMyListTabAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots after the three tagged views:
        // the recycler view at index 3 and the progress dialog at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_my_list_all, 3);
        sViewsWithIds.put(R.id.uma_progress_dialog, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyListTabAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must cover the highest index used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyListTabAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the view model and slot 1 for its
        // ObservableBoolean; index 0 is the root swipe-refresh layout, 1 the icon and 2 the
        // message.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[0], (UMAProgressDialog) bindings[4]);
        emptyListIcon.setTag(null);
        emptyListMessage.setTag(null);
        swipeRefreshMyallList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone passes the 0x7 mask tested in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the id used for the viewmodel variable; any other id changes nothing and returns
        // false.
        if (23 == variableId) {
            setViewmodel((com.gg.uma.feature.mylist.viewmodel.MyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gg.uma.feature.mylist.viewmodel.MyListViewModel Viewmodel) {
        // Moves observer slot 0 to the new view model and drops the listener on any previous one;
        // null only unregisters.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gg.uma.feature.mylist.viewmodel.MyListViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodelEmptyShoppingListVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gg.uma.feature.mylist.viewmodel.MyListViewModel Viewmodel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmptyShoppingListVisibility(androidx.databinding.ObservableBoolean ViewmodelEmptyShoppingListVisibility, int fieldId) {
        // ObservableBoolean reports set() changes with field id 0, so only those mark bit 0x2, and
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelEmptyShoppingListVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewmodelEmptyShoppingListVisibility = null;
        com.gg.uma.feature.mylist.viewmodel.MyListViewModel viewmodel = mViewmodel;



        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the flag stays null, slot 1 is unregistered and both
                // views receive false.
                if (viewmodel != null) {
                    // read viewmodel.emptyShoppingListVisibility
                    viewmodelEmptyShoppingListVisibility = viewmodel.getEmptyShoppingListVisibility();
                }
                // Re-registered on each pass because the view model may now return a different
                // ObservableBoolean, and the old one must stop triggering rebinds.
                updateRegistration(1, viewmodelEmptyShoppingListVisibility);


                if (viewmodelEmptyShoppingListVisibility != null) {
                    // read viewmodel.emptyShoppingListVisibility.get()
                    viewmodelEmptyShoppingListVisibilityGet = viewmodelEmptyShoppingListVisibility.get();
                }
        }
        // Example: after setViewmodel, dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so both the
        // read and these updates run; with no bits set both are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.emptyListIcon, viewmodelEmptyShoppingListVisibilityGet);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.emptyListMessage, viewmodelEmptyShoppingListVisibilityGet);
        }
    }
}
