/*
 * Pushes the cart view model and the substitution listener into the included
 * new_cart_global_no_substitution binding. Setters and change callbacks record pending work as
 * bits in mDirtyFlags and request a rebind. executeBindings then hands each changed variable to
 * the nested binding and runs that binding's pending work in the same pass. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to the nested binding, so the
 * two behave as one unit.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class TopHeaderCartBindingImpl extends TopHeaderCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include: the new_cart_global_no_substitution layout, whose
        // binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"new_cart_global_no_substitution"},
            new int[] {1},
            new int[] {com.dornerel.mcommerce.android.R.layout.new_cart_global_no_substitution});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messageExperienceCart, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopHeaderCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root, 1 is the nested binding and 2 is the message
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopHeaderCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields: 0 for the nested binding and 1 for the view model, matching
        // the ids that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.dornerel.mcommerce.android.databinding.NewCartGlobalNoSubstitutionBinding) bindings[1]
            , (com.dornerel.coreui.customviews.MessageExperience) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both the listener mask 0xc and the view-model
                // mask 0xa include it, so the next pass re-sends both variables.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too; otherwise its own expressions would keep their
        // old values.
        globalNoSubstitutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs it.
        if (globalNoSubstitutionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 and 805 are the binding ids of viewModel and globalSubsListener
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) variable);
        }
        else if (805 == variableId) {
            setGlobalSubsListener((com.dornerel.mcommerce.android.ui.GlobalSubsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel) {
        // Registers the new model as local field 1, so its change notifications reach
        // onFieldChange with id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setGlobalSubsListener(@Nullable com.dornerel.mcommerce.android.ui.GlobalSubsListener GlobalSubsListener) {
        // The listener is not registered for observation; it is only passed on during the next
        // pass.
        this.mGlobalSubsListener = GlobalSubsListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(805);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested binding observing with the same lifecycle owner as this one.
        globalNoSubstitutionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalNoSubstitutionLayout((com.dornerel.mcommerce.android.databinding.NewCartGlobalNoSubstitutionBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGlobalNoSubstitutionLayout(com.dornerel.mcommerce.android.databinding.NewCartGlobalNoSubstitutionBinding GlobalNoSubstitutionLayout, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CartViewModel ViewModel, int fieldId) {
        // Any other field id returns false, so only an all-fields notification sets 0x2 and causes
        // the model to be re-sent.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel = mViewModel;
        com.dornerel.mcommerce.android.ui.GlobalSubsListener globalSubsListener = mGlobalSubsListener;

        // For example, after setGlobalSubsListener alone, dirtyFlags is 0x4. Since 0x4 & 0xc is
        // nonzero the listener is sent, but 0x4 & 0xa is zero so the view model is not re-sent.
        if ((dirtyFlags & 0xcL) != 0) {
            this.globalNoSubstitutionLayout.setListener(globalSubsListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.globalNoSubstitutionLayout.setViewModel(viewModel);
        }
        // Runs after both setters so the nested layout binds the new values in this same pass
        // instead of waiting for its own scheduled rebind.
        executeBindingsOn(globalNoSubstitutionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalNoSubstitutionLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): globalSubsListener
        flag 3 (0x8L): null
    flag mapping end*/
}
