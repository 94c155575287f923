/*
 * Two-way binding between the ZIP code field and the store locator view model. Typing calls the
 * model's text-change handler, and tapping the clear button calls clearZipCode. In the other
 * direction, setViewModel or any property change of the registered model sets a dirty flag.
 * executeBindings then copies the ZIP code, the error text and the visibility of the clear button
 * and error label back into the views. Equality checks on both sides stop a model update and a
 * view update from triggering each other in a loop.
 */
package com.dornerel.pharmacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;

/**
 * Concrete binding for pharmacy_store_locator_search_bar. A change to a bound variable, or to a property of a registered model, marks the bindings dirty; executeBindings then applies them all.
 */
public class PharmacyStoreLocatorSearchBarBindingImpl extends PharmacyStoreLocatorSearchBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PharmacyStoreLocatorSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views: index 0 is the root, 1 the text field, 2 the
        // clear button and 3 the error label. The super call below maps them to fields in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PharmacyStoreLocatorSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so slot 0 can observe the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clearButton.setTag(null);
        this.searchStore.setTag(null);
        this.zipCodeErrorTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only onTextChanged acts; the before and after callbacks are left empty.
        this.searchStore.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the model when the field's new text already equals the model's ZIP code,
                // which is what happens right after executeBindings writes it. Example: the model
                // holds 12345, the binding sets the field to 12345, and no handler call follows.
                if (mViewModel != null && !s.toString().equals(mViewModel.getZipCode())) mViewModel.onZipCodeTextChanged(s, start, before, count);
            }
            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        // Registers the click listener on clearButton through an instrumentation callback helper
        // instead of calling setOnClickListener directly.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.clearButton, v -> {
            // A tap while no model is set is ignored.
            if (mViewModel != null) mViewModel.clearZipCode();
        });
        // Listeners are attached before this, so they are in place when the first deferred pass
        // writes into the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the top flag bit; any nonzero value makes the next pass apply everything.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel ViewModel) {
        // Slot 0 now tracks the new model, so its property changes call onFieldChange; the
        // previous model is unregistered.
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
        // Any property of a registered model may be read by the bindings below, so each change
        // schedules a pass.
        synchronized(this) {
                // Every property change of the model triggers a full pass, because executeBindings
                // doesn't test individual bits.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel = mViewModel;

        if (dirtyFlags != 0) {
            // With no model, none of the four view updates run, and the views keep whatever they
            // last showed.
            if (viewModel != null) {
                // Writes only when the texts differ, so the listener's equality guard is not the
                // only thing preventing an echo. getZipCode must return non-null here, or equals
                // throws.
                if (!viewModel.getZipCode().equals(this.searchStore.getText().toString())) this.searchStore.setText(viewModel.getZipCode());
            // The clear button's visibility value is taken straight from the model and applied
            // through the shared coreui adapter.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.clearButton, viewModel.getCloseButtonVisibility());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeErrorTextView, viewModel.getZipCodeError());
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.zipCodeErrorTextView, viewModel.getShowZipCodeError());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
