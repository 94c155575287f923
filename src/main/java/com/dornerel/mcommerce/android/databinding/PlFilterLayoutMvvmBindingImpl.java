/*
 * Implements the filter bar binding around a bit set of dirty flags. Each setter or view model
 * property change ORs in a bit and requests a rebind. executeBindings later takes and clears the
 * flags, calls only the view model getters whose masks are hit, and pushes those values into the
 * toggle, the deals container, the filter container and the results text. Input flows the other
 * way: a toggle change goes to the fragment and, through an inverse listener, into the view model,
 * and a tap on the filter container goes to the fragment.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

public class PlFilterLayoutMvvmBindingImpl extends PlFilterLayoutMvvmBinding implements com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener.Listener, com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img_filterSort is located by its id, into slot 5 of the six-slot bindings array
        // that mapBindings fills. Index 0 of that array is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_filterSort, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public PlFilterLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlFilterLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed object, the view model at slot 0 of
        // updateRegistration. Bindings 1 to 4 map to tvResults, the toggle container, the toggle
        // and the filter container.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.dealsToggle.setTag(null);
        this.dealsToggleContainer.setTag(null);
        this.filterContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResults.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 1);
        // The ids 1 and 2 come back as sourceId in the _internalCallback methods. Both callbacks
        // read mFragment only when they fire, so they can exist before any fragment is set.
        mCallback123 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass. Without it no value would be shown and no listener attached
        // until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 lies in every mask tested in executeBindings, so
                // this one bit forces a full pass, including attaching the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.BaseProductListFragment) variable);
        }
        else if (399 == variableId) {
            setVisibility((int) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.BaseProductListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, because the fragment is only read when a
            // callback fires. The bit still makes hasPendingBindings return true until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel ViewModel) {
        // Stops observing the previous view model and starts observing this one. Its property
        // changes then arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed. It therefore sets the same 0x1 bit as a
        // new view model, which makes all three getters run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 420) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 510) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 568) {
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
        // Copying and clearing the flags under the lock means a change made while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemCountText = null;
        com.dornerel.mcommerce.android.ui.BaseProductListFragment fragment = mFragment;
        boolean viewModelDealsChecked = false;
        int visibility = mVisibility;
        com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel viewModel = mViewModel;
        boolean viewModelDealsVisible = false;

        // 0x79 is 0x40|0x20|0x10|0x8|0x1, the bits that need a view model read. For example, a 568
        // change gives flags 0x20, passes this test, and only the 0x61 branch calls
        // getDealsChecked. A null view model leaves the defaults null, false and false, and those
        // are still applied.
        if ((dirtyFlags & 0x79L) != 0) {



                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemCountText
                            viewModelItemCountText = viewModel.getItemCountText();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dealsVisible
                            viewModelDealsVisible = viewModel.isDealsVisible();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dealsChecked
                            viewModelDealsChecked = viewModel.getDealsChecked();
                        }
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dealsToggle, viewModelDealsChecked);
        }
        // Listeners are attached only on a full pass, not on each change. The toggle receives both
        // the fragment callback and the inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.dealsToggle, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback122, (androidx.databinding.InverseBindingListener)dealsToggleandroidCheckedAttrChanged);
            InstrumentationCallbacks.setOnClickListenerCalled(this.filterContainer, mCallback123);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            CustomBindingAdaptersKt.setVisibility(this.dealsToggleContainer, viewModelDealsVisible);
        }
        // 0x44 means a full pass or a setVisibility call. The int goes straight to
        // View.setVisibility.
        if ((dirtyFlags & 0x44L) != 0) {

            this.filterContainer.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResults, viewModelItemCountText);
        }
    }
    /**
     * Runs through mCallback122 when the toggle flips, passing the new checked state to the
     * fragment. sourceId is not tested because this is the only checked-change source. mFragment
     * is read once into a local variable, and a null fragment drops the event.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.mcommerce.android.ui.BaseProductListFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {





            fragment.onDealsChecked(callbackArg_1);
        }
    }
    /**
     * Inverse binding for dealsChecked: on a change it copies dealsToggle.isChecked() into the
     * view model. With no view model, the new state stays only in the view. As a field
     * initializer, it exists before the constructor body passes it to setListeners.
     */
    private androidx.databinding.InverseBindingListener dealsToggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dealsChecked
            boolean viewModelDealsChecked = dealsToggle.isChecked();
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setDealsChecked(viewModelDealsChecked);
            }
        }
    };
    /**
     * Runs through mCallback123 for a tap on filterContainer and passes the tapped view on to the
     * fragment. The same null-fragment rule as the checked callback applies.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.mcommerce.android.ui.BaseProductListFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.showSortFilterFragment(callbackArg_0);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 fragment, 0x4 visibility, 0x8/0x10/0x20 viewModel properties, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
