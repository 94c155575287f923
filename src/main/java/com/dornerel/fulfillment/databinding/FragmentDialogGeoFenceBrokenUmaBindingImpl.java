/*
 * Implements the dialog binding by mapping the inflated view tree into fields and keeping a bit
 * set of dirty flags that records which inputs changed. Setters and observable callbacks set bits
 * under a lock and request a rebind. executeBindings then snapshots and clears the bits and
 * re-reads the view model's button model. It passes the fragment to the buttons as their click
 * listener and sets the title's content description on a full refresh. The included button binding
 * is invalidated, observed and executed alongside this one.
 */
package com.dornerel.fulfillment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.GeoFenceBrokenDialogFragment;
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel;

public class FragmentDialogGeoFenceBrokenUmaBindingImpl extends FragmentDialogGeoFenceBrokenUmaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in the mapped array: 0 is the root, 1 the title, 2 the included button
        // layout, 3 the handle image and 4 the subtitle, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_layout_double_vertical_button_uma"}, new int[]{2}, new int[]{R.layout.common_layout_double_vertical_button_uma});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageHandleBottomSheet, 3);
        sViewsWithIds.put(R.id.textViewSubTitle, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit meanings used below: 1 is the button model field, 2 the included layout, 4 the view
     * model, 8 the fragment and 16 a full refresh; starting at -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1;

    public FragmentDialogGeoFenceBrokenUmaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDialogGeoFenceBrokenUmaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observed slots, matching the local ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (CommonLayoutDoubleVerticalButtonUmaBinding) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, which is enough because every test in
            // executeBindings includes 0x10, so a full pass rewrites all bound values.
            mDirtyFlags = 16;
        }
        layoutButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included button layout also counts as pending for this
        // binding.
        if (layoutButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((GeoFenceBrokenDialogFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((OnTheWayViewModel) variable);
        } else {
            // Unknown variable ids return false instead of throwing, so callers can tell that the
            // layout does not declare that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable GeoFenceBrokenDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnTheWayViewModel ViewModel) {
        // Observes the new view model in local slot 2 so its change notifications reach
        // onFieldChange; setFragment skips this step because the fragment is not observed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateRegistration; returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVerticalButtonsModel((ObservableField<VerticalButtonsModel>) object, fieldId);
            case 1:
                return onChangeLayoutButtons((CommonLayoutDoubleVerticalButtonUmaBinding) object, fieldId);
            case 2:
                return onChangeViewModel((OnTheWayViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVerticalButtonsModel(ObservableField<VerticalButtonsModel> viewModelVerticalButtonsModel, int fieldId) {
        // Only a whole-object notification marks the field dirty, and notifications for specific
        // property ids are ignored; the other two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutButtons(CommonLayoutDoubleVerticalButtonUmaBinding LayoutButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(OnTheWayViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // its bits again and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeoFenceBrokenDialogFragment fragment = mFragment;
        OnTheWayViewModel viewModel = mViewModel;
        VerticalButtonsModel viewModelVerticalButtonsModelGet = null;
        ObservableField<VerticalButtonsModel> viewModelVerticalButtonsModel = null;

        // 0x15 combines full refresh, view model and button model field; after setViewModel the
        // flags are 4, so 4 & 0x15 = 4 re-reads the model, while 4 & 0x18 = 0 leaves the click
        // listener alone.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verticalButtonsModel
                    viewModelVerticalButtonsModel = viewModel.getVerticalButtonsModel();
                }
                // Re-registers slot 0 on the current field, or on null when there is no view
                // model, so later set calls on that field raise onFieldChange.
                updateRegistration(0, viewModelVerticalButtonsModel);


                if (viewModelVerticalButtonsModel != null) {
                    // read viewModel.verticalButtonsModel.get()
                    viewModelVerticalButtonsModelGet = viewModelVerticalButtonsModel.get();
                }
            }
        }
        // 0x18 is the fragment bit or full refresh, so a new fragment only replaces the listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutButtons.setClickListener(fragment);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.layoutButtons.setModel(viewModelVerticalButtonsModelGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // The title and heading strings are joined directly, with no separator between
                // them.
                this.textViewTitle.setContentDescription(textViewTitle.getResources().getString(R.string.dug_arrival_we_noticed_that_you_re_close).concat(textViewTitle.getResources().getString(R.string.heading_text)));
            }
        }
        // Runs the included layout's pending bindings now, in the same pass, instead of waiting
        // for its own rebind.
        executeBindingsOn(layoutButtons);
    }
}
