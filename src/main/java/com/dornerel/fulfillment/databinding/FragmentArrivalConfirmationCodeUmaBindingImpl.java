/*
 * Binds the UMA variant of the arrival confirmation screen. The fragment, handler and view model
 * setters all raise the same dirty bit, and executeBindings then writes the code, the wait text
 * and the button state, and pushes values into three included layouts. The view model's
 * isButtonVisible LiveData is observed in slot 0, so a change to it raises its own bit and causes
 * a rebind with no setter call. Clicks on the toolbar and on the button come back through
 * _internalCallbackOnClick, which calls the fragment or the handler according to the source id.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.ArrivalConfirmationCodeFragment;
import com.dornerel.fulfillment.dugarrival.ui.confirmationcode.OnCallStoreClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel;

/**
 * fragment_arrival_confirmation_code_uma: the code and the wait time from the view model; the
 * call-store button shows once viewModel.isButtonVisible turns true.
 */
public class FragmentArrivalConfirmationCodeUmaBindingImpl extends FragmentArrivalConfirmationCodeUmaBinding
        implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    /**
     * The bindings array has ten slots: the root at 0, the three includes at 1 to 3, and the
     * id-mapped views at 4 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // All three includes sit directly under the root, index 0, and are matched by their layout
        // tags.
        sIncludes.setIncludes(0,
            new String[] {"dug_tool_bar", "layout_common_progress_section_uma", "common_uma_button_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.dug_tool_bar, R.layout.layout_common_progress_section_uma, R.layout.common_uma_button_layout});
        sViewsWithIds.put(R.id.layoutScrollView, 4);
        sViewsWithIds.put(R.id.layoutBgForCode, 5);
        sViewsWithIds.put(R.id.textViewShowCode, 6);
        sViewsWithIds.put(R.id.textViewOpenTrunk, 7);
        sViewsWithIds.put(R.id.textViewCode, 8);
        sViewsWithIds.put(R.id.textViewWaitTime, 9);
    }

    /**
     * Both listeners are created once in the constructor with source ids 1 and 2 and reused on
     * every rebind, so the same listener objects stay on the views.
     */
    @Nullable
    private final View.OnClickListener mCallbackBack;
    @Nullable
    private final View.OnClickListener mCallbackCallStore;
    /**
     * Bit 0x1 marks a change of isButtonVisible, and bit 0x2 marks a setter call or invalidateAll;
     * the initial -1L sets every bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentArrivalConfirmationCodeUmaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentArrivalConfirmationCodeUmaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed slot, used for isButtonVisible.
        super(bindingComponent, root, 1
            , (CommonUmaButtonLayoutBinding) bindings[3]
            , (DugToolBarBinding) bindings[1]
            , (View) bindings[5]
            , (LayoutCommonProgressSectionUmaBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallbackBack = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        mCallbackCallStore = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated too, so they redraw in this pass even if their own
        // variables have not changed.
        dugToolbar.invalidateAll();
        layoutProgress.invalidateAll();
        codeConfirmationButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the three included ones is dirty.
        return dugToolbar.hasPendingBindings() || layoutProgress.hasPendingBindings()
                || codeConfirmationButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((OnCallStoreClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ArrivalConfirmationCodeViewModel) variable);
        } else if (BR.fragment == variableId) {
            setFragment((ArrivalConfirmationCodeFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Shared by the three setters. Each one raises 0x2, so any of them rebinds every value, not
     * only the one that changed.
     */
    private void changed(int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OnCallStoreClickHandler handler) {
        this.mHandler = handler;
        changed(BR.handler);
    }

    @Override
    public void setViewModel(@Nullable ArrivalConfirmationCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public void setFragment(@Nullable ArrivalConfirmationCodeFragment fragment) {
        this.mFragment = fragment;
        changed(BR.fragment);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the includes so that LiveData bound inside them is
        // observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        dugToolbar.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        codeConfirmationButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.isButtonVisible.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrivalConfirmationCodeViewModel viewModel = mViewModel;
        ArrivalConfirmationCodeFragment fragment = mFragment;
        // This is read on every pass, even with no bits set, so the LiveData registration follows
        // a newly set view model; a null view model unregisters slot 0.
        MutableLiveData<Boolean> isButtonVisible = viewModel != null ? viewModel.isButtonVisible() : null;
        updateLiveDataRegistration(0, isButtonVisible);
        // Any bit, including only 0x1 from isButtonVisible, rewrites every value below.
        if (dirtyFlags != 0) {
            Boolean buttonVisible = isButtonVisible != null ? isButtonVisible.getValue() : null;
            this.dugToolbar.setOnClick(mCallbackBack);
            this.codeConfirmationButton.setOnClick(mCallbackCallStore);
            this.codeConfirmationButton.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_call_store));
            this.codeConfirmationButton.setIsUMAEnabled(fragment != null && fragment.isUMAEnabled());
            // buttonVisible is null until the LiveData holds a value, and it is passed to the
            // include unchanged.
            this.codeConfirmationButton.setIsVisible(buttonVisible);
            this.codeConfirmationButton.setIsEnabled(buttonVisible);
            // Without a view model, the progress model, code and wait text keep whatever they
            // showed last.
            if (viewModel != null) {
                this.layoutProgress.setModel(viewModel.getProgressModelData().get());
                TextViewBindingAdapter.setText(this.textViewCode, viewModel.getLastFourDigits());
                // safeUnbox turns null into false, so until isButtonVisible is true the wait-time
                // string is shown, filled with the view model's minutes. A value of true selects
                // the still-waiting text instead.
                TextViewBindingAdapter.setText(this.textViewWaitTime, ViewDataBinding.safeUnbox(buttonVisible)
                        ? getRoot().getResources().getString(R.string.dug_arrival_associate_still_waiting)
                        : getRoot().getResources().getString(R.string.dug_arrival_wait_time, viewModel.getWaitMinutesText()));
            }
        }
        // The included bindings run after their variables were set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(dugToolbar);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(codeConfirmationButton);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A back-arrow click (id 1) is dropped if no fragment is set, and a button click (id 2) is
        // dropped if no handler is set.
        if (sourceId == 1 && mFragment != null) {
            mFragment.onCustomBackArrowPressed();
        } else if (sourceId == 2 && mHandler != null) {
            mHandler.callStoreClicked();
        }
    }
}
