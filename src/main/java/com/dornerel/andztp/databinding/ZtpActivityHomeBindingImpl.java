/*
 * Keeps the home tab bar's visibility in step with the view model's showTabs property. The
 * constructor maps the layout's views into an array, hands them to the base class and forces a
 * first bind. setViewModel and property callbacks from the observed model set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits under the lock, zeroes them and, if
 * any relevant bit is set, reads showTabs and shows or hides ztpTabBar. The flag mapping comment
 * at the end names each bit.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.HomeViewModel;

public class ZtpActivityHomeBindingImpl extends ZtpActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have no binding expression but still need fields; each value is the
        // view's slot in the bindings array. Slot 0 is the root, and the tab bar takes slot 1
        // through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytPager, 2);
        sViewsWithIds.put(R.id.tabWallet, 3);
        sViewsWithIds.put(R.id.chat_tab_aisle_map, 4);
        sViewsWithIds.put(R.id.fragmentContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZtpActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tab bar and the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZtpActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed slot for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find these views during mapping, now that the fields hold them.
        this.mboundView0.setTag(null);
        this.ztpTabBar.setTag(null);
        setRootTag(root);
        // Makes the first pass set the bar's visibility even with no view model. showTabs then
        // stays false, so the bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x4 alone passes the 0x7 test in
                // executeBindings.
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
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Moves observation from any previous model to this one as local field 0, so its property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the binding dirty only for a whole-object change or for showTabs. Any other property
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModel(HomeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showTabs) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowTabs = false;
        int viewModelShowTabsViewGONEViewVISIBLE = 0;
        com.dornerel.andztp.viewmodel.HomeViewModel viewModel = mViewModel;

        // Any of the viewModel, showTabs or invalidate-all bits triggers a recompute. For example,
        // showTabs true gives View.VISIBLE, while false or a null model gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.showTabs
                viewModelShowTabs = viewModel.getShowTabs();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowTabs) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showTabs ? View.VISIBLE : View.GONE
                viewModelShowTabsViewGONEViewVISIBLE = ((viewModelShowTabs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The tab bar is touched only when one of those bits was set.
            this.ztpTabBar.setVisibility(((int) (viewModelShowTabsViewGONEViewVISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showTabs
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.showTabs ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showTabs ? View.VISIBLE : View.GONE
    flag mapping end*/
}
