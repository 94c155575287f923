/*
 * Binds the my-list container layout to a click listener, a main-activity view model and a counter
 * description, and forwards each into an included header binding. Each setter stores its value,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies and clears the
 * flags under the object lock and pushes only the values whose bit is set. Bit 0x20 marks a full
 * invalidation, and it is the only bit that sets the fragment container, the inner constraint
 * layout and the tab layout visible or hidden from a feature flag. The header binding is
 * invalidated, checked for pending work and executed together with this binding, and it gets the
 * same lifecycle owner.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.mylist.viewmodel.MyListViewModel;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public class FragmentMylistContainerBindingImpl extends FragmentMylistContainerBinding {

    /**
     * Describes one included layout: the header layout sits inside the view at slot 1 (the app
     * bar), and its own binding goes to slot 5 of the 10-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new java.lang.String[]{"uma_top_header_view"},
                new int[]{5}, new int[]{R.layout.uma_top_header_view});
        // Gives views that have ids but no expressions fixed slots 6 to 9, so mapBindings can
        // place them in the array without binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_all, 6);
        sViewsWithIds.put(R.id.tab_items, 7);
        sViewsWithIds.put(R.id.viewpager_mylist, 8);
        sViewsWithIds.put(R.id.add_item_fab, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Bits of pending work: 0x1 header, 0x2 main view model, 0x4 list view model, 0x8 listener,
     * 0x10 counter description, 0x20 full invalidation. Starting at -1 sets every bit until
     * invalidateAll in the constructor replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentMylistContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array from the view tree using the slots set up above,
        // and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMylistContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: header (0), main view model (1) and list view model
        // (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (UmaTopHeaderViewBinding) bindings[5]
                , (com.google.android.material.tabs.TabItem) bindings[6]
                , (com.google.android.material.tabs.TabItem) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        this.appbar.setTag(null);
        // This view's binding tag is replaced with a fixed string rather than cleared to null like
        // the others, so it still has a tag after binding.
        this.fragmentContainerView.setTag("ShopByHistoryLandingFragmentMVVM");
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tablayoutMylist.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the flag-driven visibility
        // and every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x20 is set. Every test in executeBindings uses a
            // mask that contains 0x20 (0x20, 0x22, 0x28, 0x30), so this one bit runs every block.
            mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so its own expressions rerun even when none of this
        // binding's values changed.
        myitemsHeaderTabContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (myitemsHeaderTabContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id not listed returns false, which tells the caller the variable is not part of this
        // layout. A value of the wrong type for a listed id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (99 == variableId) {
            setListener((OnClick) variable);
        } else if (657 == variableId) {
            setMainviewmodel((MainActivityViewModel) variable);
        } else if (525 == variableId) {
            setCounterContentDescription((String) variable);
        } else if (23 == variableId) {
            setViewmodel((MyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable OnClick Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x8 lets executeBindings push only the listener into the header, through mask
            // 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setMainviewmodel(@Nullable MainActivityViewModel Mainviewmodel) {
        // Moves observed slot 1 to the new view model, so its whole-object changes reach
        // onChangeMainviewmodel.
        updateRegistration(1, Mainviewmodel);
        this.mMainviewmodel = Mainviewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }

    @Override
    public void setCounterContentDescription(@Nullable String CounterContentDescription) {
        this.mCounterContentDescription = CounterContentDescription;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable MyListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included header observes on the same lifecycle.
        myitemsHeaderTabContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each handler acts only on fieldId
        // 0, the whole-object change id.
        switch (localFieldId) {
            case 0:
                return onChangeMyitemsHeaderTabContainer((UmaTopHeaderViewBinding) object, fieldId);
            case 1:
                return onChangeMainviewmodel((MainActivityViewModel) object, fieldId);
            case 2:
                return onChangeViewmodel((MyListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMyitemsHeaderTabContainer(UmaTopHeaderViewBinding MyitemsHeaderTabContainer, int fieldId) {
        // Returning false for any other field id tells the base class that no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeMainviewmodel(MainActivityViewModel Mainviewmodel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewmodel(MyListViewModel Viewmodel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running on another thread during
            // the bind sets fresh bits for the next pass, and its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        OnClick listener = mListener;
        // mainviewmodel
        MainActivityViewModel mainviewmodel = mMainviewmodel;
        // counterContentDescription
        String counterContentDescription = mCounterContentDescription;
        // Features.BUY_IT_AGAIN
        boolean buyItAgain = false;
        // !Features.BUY_IT_AGAIN
        boolean notBuyItAgain = false;

        // The feature flag is read only on a full invalidation, so a later change to it takes
        // effect only after invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {
            buyItAgain = Features.BUY_IT_AGAIN;
            notBuyItAgain = !(buyItAgain);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The views are driven in opposite directions: when the flag is true, the constraint
            // layout and tabs get true and the fragment container gets false, and the reverse when
            // it is false.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.fragmentContainerView, notBuyItAgain);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView4, buyItAgain);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.tablayoutMylist, buyItAgain);
        }
        // 0x22 runs on a new main view model (0x2) or a full invalidation (0x20). For example,
        // flags of 0x8 alone skip this block and update only the listener.
        if ((dirtyFlags & 0x22L) != 0) {
            this.myitemsHeaderTabContainer.setHeaderViewmodel(mainviewmodel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.myitemsHeaderTabContainer.setItemClickListener(listener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.myitemsHeaderTabContainer.setCounterContentDescription(counterContentDescription);
        }
        // Runs the header's pending bindings right after it receives the new values, so it applies
        // them in the same pass.
        executeBindingsOn(myitemsHeaderTabContainer);
    }
}
