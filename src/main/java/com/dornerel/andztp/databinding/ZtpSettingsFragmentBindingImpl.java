/*
 * Connects a settings screen's three tappable rows to a SettingsViewModel. The constructor maps
 * seven views under the root and creates one click callback per row, with source ids 1 to 3. It
 * then marks the binding dirty so the first executeBindings attaches those callbacks. setVm only
 * stores the model and flags it, because each click reads mVm at tap time, so a replacement model
 * takes effect without rewiring. mDirtyFlags, guarded by synchronized(this), is the state shared
 * by the setters and executeBindings.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

public class ZtpSettingsFragmentBindingImpl extends ZtpSettingsFragmentBinding implements com.dornerel.andztp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three text views are listed by id, and they fill slots 4 to 6 of the
        // seven-element bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPayments, 4);
        sViewsWithIds.put(R.id.txtFAQ, 5);
        sViewsWithIds.put(R.id.txtTerms, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ZtpSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: index 0 is the root LinearLayout, 1 to 3 the payment, FAQ
        // and terms rows, and 4 to 6 their text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZtpSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, whose slot 0 setVm and onFieldChange use for
        // vm.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.lytFAQ.setTag(null);
        this.lytPayment.setTag(null);
        this.lytTerms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.dornerel.andztp.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.dornerel.andztp.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.dornerel.andztp.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones, and this replaces it with
        // just 0x2 so the first pass wires the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is dropped, which is
                // harmless because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted, and any other id returns false with nothing changed. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.dornerel.andztp.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dornerel.andztp.viewmodel.SettingsViewModel Vm) {
        // Observing the model as local field 0 routes its change notifications to onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 alone causes a rebind pass that touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dornerel.andztp.viewmodel.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.dornerel.andztp.viewmodel.SettingsViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding, and single-property
        // notifications return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means changes that arrive during this
            // pass stay queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.andztp.viewmodel.SettingsViewModel vm = mVm;

        // This is true on the first pass and after invalidateAll, while a vm change alone skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.lytFAQ, mCallback36);
            InstrumentationCallbacks.setOnClickListenerCalled(this.lytPayment, mCallback35);
            InstrumentationCallbacks.setOnClickListenerCalled(this.lytTerms, mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and does nothing. Each case copies mVm once so the
        // null check and the call use the same reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dornerel.andztp.viewmodel.SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // With no model set, the tap is ignored.
                    vm.onPaymentsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.dornerel.andztp.viewmodel.SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFAQClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.dornerel.andztp.viewmodel.SettingsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTermsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.null
    flag mapping end*/
}
