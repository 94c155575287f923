/*
 * Binds the cart's global no-substitution row. The row's visibility, the checkbox's checked state
 * and the error message's visibility come from three CartViewModel properties, and checking the
 * box is reported to a GlobalSubsListener. Setting the view model, or a change to one of its
 * observed properties, raises a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads and updates only the groups those bits select. No inverse listener is installed, so the
 * checkbox state never flows back into the view model, only out to the listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class NewCartGlobalNoSubstitutionBindingImpl extends NewCartGlobalNoSubstitutionBinding implements com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and message carry ids but no binding expressions, so mapBindings finds them by id
        // at slots 3 and 4.
        sViewsWithIds.put(R.id.substitution_preference_title, 3);
        sViewsWithIds.put(R.id.substitution_preference_message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback25;

    /**
     * Bits: 0x1 view model, 0x2 listener, 0x4, 0x8 and 0x10 for view-model properties 380, 367 and
     * 330, 0x20 full refresh. Every bit starts set.
     */
    private long mDirtyFlags = -1L;

    public NewCartGlobalNoSubstitutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewCartGlobalNoSubstitutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.substitutionCheckbox.setTag(null);
        this.substitutionPreferenceErrorMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so this alone refreshes all groups.
                mDirtyFlags = 0x20L;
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
        // Ids 99 and 43 map to listener and view model; any other id returns false.
        if (99 == variableId) {
            setListener((com.dornerel.mcommerce.android.ui.GlobalSubsListener) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask, so no view is redrawn; the callback reads mListener at click time, so
     * a new listener takes effect on the next toggle anyway.
     */
    public void setListener(@Nullable com.dornerel.mcommerce.android.ui.GlobalSubsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel) {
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
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel, int fieldId) {
        // Example: property 380 raises 0x4, which only mask 0x25 contains, so only the row's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 330) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits raised during this pass trigger a further
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.GlobalSubsListener listener = mListener;
        com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel = mViewModel;
        boolean viewModelGlobalNoSubstitutionFailedBoolean = false;
        boolean viewModelShowGlobalSubsBoolean = false;
        boolean viewModelGlobalNoSubstitutionCheckedBoolean = false;

        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // With no view model every value stays false.
                if ((viewModel) != null) {
                    // read viewModel.getGlobalNoSubstitutionFailed()
                    viewModelGlobalNoSubstitutionFailedBoolean = viewModel.getGlobalNoSubstitutionFailed();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if ((viewModel) != null) {
                    // read viewModel.getShowGlobalSubs()
                    viewModelShowGlobalSubsBoolean = viewModel.getShowGlobalSubs();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if ((viewModel) != null) {
                    // read viewModel.getGlobalNoSubstitutionChecked()
                    viewModelGlobalNoSubstitutionCheckedBoolean = viewModel.getGlobalNoSubstitutionChecked();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView0, viewModelShowGlobalSubsBoolean);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter calls setChecked only when the state differs. A model change that flips
            // the box still fires the checked-change callback, so the listener hears about it too.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.substitutionCheckbox, viewModelGlobalNoSubstitutionCheckedBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is null, so the view's checked state is not written back to the
            // view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.substitutionCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback25, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.substitutionPreferenceErrorMessage, viewModelGlobalNoSubstitutionFailedBoolean);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.dornerel.mcommerce.android.ui.GlobalSubsListener listener = mListener;



        // sourceId is not consulted; with no listener the toggle is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // read listener.onGlobalNoSubstitutionChanged(buttonView, isChecked)
            listener.onGlobalNoSubstitutionChanged(callbackArg_0, callbackArg_1);
        }
    }
}
