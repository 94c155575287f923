/*
 * Binds a store-selection row to a ChangeStoreViewModel. The store logo and address come from the
 * view model's selectedStore LiveData, and a tap on the root row is passed to an OnClick listener
 * along with the currently selected store. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the LiveData observer, and writes values into the views. The click listener
 * is read fresh at tap time, so setting it needs no view update of its own.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

/**
 * Implements the callback Listener so that the one click callback built in the constructor routes
 * taps back into _internalCallbackOnClick.
 */
public class LayoutSelectStoreBindingImpl extends LayoutSelectStoreBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow image is mapped by id, to slot 3 of the bindings array; the other slots
        // are located through view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_store_list_right_arrow, 3);
    }
    /**
     * A single click callback kept for the binding's lifetime; executeBindings attaches it to the
     * root row whenever the full-refresh bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback209;

    public LayoutSelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root RelativeLayout at 0, store logo at 1, store name at 2 and
        // arrow at 3. The casts in the private constructor must follow these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the selectedStore LiveData and 1 for the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The lookup tags on the bound views are cleared once the views have been mapped.
        this.ivDashboardStoreLogo.setTag(null);
        this.rootChangeStore.setTag(null);
        this.tvDashboardStoreName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit 0x8, so the first executeBindings reads the view
        // model and also attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8, which still passes both the
                // 0xb and 0x8 checks in executeBindings, so no update is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener-only bit 0x4, which causes no
            // view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 394 and 491 are handled; any other id returns false and stores nothing.
        boolean variableSet = true;
        // changeStoreClickListener
        if (394 == variableId) {
            setChangeStoreClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        // changeStoreViewModel
        else if (491 == variableId) {
            setChangeStoreViewModel((com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeStoreClickListener(@Nullable com.gg.uma.base.listener.OnClick ChangeStoreClickListener) {
        this.mChangeStoreClickListener = ChangeStoreClickListener;
        synchronized(this) {
            // Bit 0x4 lies outside the 0xb and 0x8 masks, so this rebind touches no view (0x4 &
            // 0xb = 0). The new listener still takes effect because taps read
            // mChangeStoreClickListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    @Override
    public void setChangeStoreViewModel(@Nullable com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel ChangeStoreViewModel) {
        // Observes the view model as local field 1 and drops any registration on the previous
        // instance; passing null only removes the observer.
        updateRegistration(1, ChangeStoreViewModel);
        this.mChangeStoreViewModel = ChangeStoreViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read selectedStore and move the LiveData
            // observer to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 comes from updateLiveDataRegistration in
        // executeBindings and 1 from updateRegistration in the setter. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeStoreViewModelSelectedStore((androidx.lifecycle.MutableLiveData<com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel>) object, fieldId);
            case 1 :
                return onChangeChangeStoreViewModel((com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeStoreViewModelSelectedStore(androidx.lifecycle.MutableLiveData<com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel> ChangeStoreViewModelSelectedStore, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // Only a whole-object change marks the LiveData dirty; a change reported for a
            // specific field id returns false and leaves the flags untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeStoreViewModel(com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel ChangeStoreViewModel, int fieldId) {
        // A change reported for a specific field of the view model is ignored; only a whole-object
        // notification forces selectedStore to be re-read.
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
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.base.listener.OnClick changeStoreClickListener = mChangeStoreClickListener;
        java.lang.String changeStoreViewModelSelectedStoreAddress = null;
        // The view model is read once into a local, so this whole pass works on one instance even
        // if the setter runs meanwhile.
        com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel changeStoreViewModel = mChangeStoreViewModel;
        androidx.lifecycle.MutableLiveData<com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel> changeStoreViewModelSelectedStore = null;
        com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel changeStoreViewModelSelectedStoreGetValue = null;
        // These defaults apply when the view model, its LiveData or the LiveData's value is null:
        // logo 0 and a null address are what get bound.
        int changeStoreViewModelSelectedStoreLogo = 0;

        // 0xb combines selectedStore (0x1), view model (0x2) and full refresh (0x8). For example,
        // a LiveData update leaves 0x1, and 0x1 & 0xb is non-zero, so both views are refreshed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (changeStoreViewModel != null) {
                    // read changeStoreViewModel.selectedStore
                    changeStoreViewModelSelectedStore = changeStoreViewModel.getSelectedStore();
                }
                // Runs even when the LiveData is null, which clears slot 0, so a replaced view
                // model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, changeStoreViewModelSelectedStore);


                if (changeStoreViewModelSelectedStore != null) {
                    // read changeStoreViewModel.selectedStore.getValue()
                    changeStoreViewModelSelectedStoreGetValue = changeStoreViewModelSelectedStore.getValue();
                }


                if (changeStoreViewModelSelectedStoreGetValue != null) {
                    // read changeStoreViewModel.selectedStore.getValue().logo
                    changeStoreViewModelSelectedStoreLogo = changeStoreViewModelSelectedStoreGetValue.getLogo();
                    // read changeStoreViewModel.selectedStore.getValue().address
                    changeStoreViewModelSelectedStoreAddress = changeStoreViewModelSelectedStoreGetValue.getAddress();
                }
        }
        // Uses the same mask as the read step, so the views are written only in passes where the
        // values above were computed.
        if ((dirtyFlags & 0xbL) != 0) {

            com.gg.uma.databinding.DataBindingAdapter.setDrawableImage(this.ivDashboardStoreLogo, changeStoreViewModelSelectedStoreLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardStoreName, changeStoreViewModelSelectedStoreAddress);
        }
        // The click callback is attached only on a full refresh (0x8), which invalidateAll sets;
        // changing the listener does not re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {

            // Hands the root row and mCallback209 to the instrumentation helper; this is the only
            // place in the class where the callback is given to a view.
            InstrumentationCallbacks.setOnClickListenerCalled(this.rootChangeStore, mCallback209);
        }
    }
    /**
     * Handles taps on the root row by reading the listener and view model at call time. onClick
     * runs only when the listener, the view model and its selectedStore LiveData are all non-null.
     * The LiveData's value may still be null and is passed as is, together with 0, a fixed label
     * and the tapped view. sourceId is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changeStoreClickListener
        com.gg.uma.base.listener.OnClick changeStoreClickListener = mChangeStoreClickListener;
        // changeStoreViewModel != null
        boolean changeStoreViewModelJavaLangObjectNull = false;
        // changeStoreClickListener != null
        boolean changeStoreClickListenerJavaLangObjectNull = false;
        // changeStoreViewModel
        com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel changeStoreViewModel = mChangeStoreViewModel;
        // changeStoreViewModel.selectedStore
        androidx.lifecycle.MutableLiveData<com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel> changeStoreViewModelSelectedStore = null;
        changeStoreClickListenerJavaLangObjectNull = (changeStoreClickListener) != (null);
        changeStoreViewModelJavaLangObjectNull = (changeStoreViewModel) != (null);




        if (changeStoreClickListenerJavaLangObjectNull) {

            if (changeStoreViewModelJavaLangObjectNull) {



                // selectedStore is fetched again here rather than reused from executeBindings, so
                // a view model set after the last rebind is still the one used.
                changeStoreViewModelSelectedStore = changeStoreViewModel.getSelectedStore();

                boolean changeStoreViewModelSelectedStoreJavaLangObjectNull = false;

                changeStoreViewModelSelectedStoreJavaLangObjectNull = (changeStoreViewModelSelectedStore) != (null);
                if (changeStoreViewModelSelectedStoreJavaLangObjectNull) {


                    changeStoreClickListener.onClick(changeStoreViewModelSelectedStore.getValue(), 0, "dashboard change store click", callbackArg_0);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeStoreViewModel.selectedStore
        flag 1 (0x2L): changeStoreViewModel
        flag 2 (0x4L): changeStoreClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
