/*
 * Binds one settings row to its DevSettingsAdapterViewModel: title to the first text view,
 * description to the second, and the type flag to the switch's checked state. Setting the view
 * model registers it as observed. Its property changes set dirty bits and request a rebind, and
 * executeBindings later updates only the views whose bits are set. Bit 0x10 marks a full refresh
 * and is part of every mask, so the first pass writes all three views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeveloperSettingsListItemBindingImpl extends DeveloperSettingsListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id mapping, because each of the four views has a binding and is found
        // by its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags:
    //   0x1L: viewModel
    //   0x2L: viewModel.title
    //   0x4L: viewModel.desc
    //   0x8L: viewModel.type
    //   0x10L: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeveloperSettingsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root at slot 0 and the bound views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeveloperSettingsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the view model alone, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushSwitch.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, but this call replaces that with 0x10, which
                // is in every update mask.
                mDirtyFlags = 0x10L;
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
        // Only id 43 is accepted; any other id leaves the binding unchanged and returns false.
        if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DevSettingsAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DevSettingsAdapterViewModel ViewModel) {
        // Registers the view model in observer slot 0, so its change events reach onFieldChange
        // below.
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
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DevSettingsAdapterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DevSettingsAdapterViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed; bit 0x1 is in all three masks, so every view
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 208) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 691) {
            // desc
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 732) {
            // type
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so that changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDesc = null;
        java.lang.Boolean viewModelType = null;
        java.lang.String viewModelTitle = null;
        boolean javaLangBooleanUnboxViewModelType = false;
        com.dornerel.mcommerce.android.viewmodel.DevSettingsAdapterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is 0x10|0x2|0x1: the title is read again only for a full refresh, a new view
            // model or a title change.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // 0x15 is 0x10|0x4|0x1, the same rule applied to the description.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDesc()
                    viewModelDesc = viewModel.getDesc();
                }
            }
            // 0x19 is 0x10|0x8|0x1, the same rule applied to the type flag.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getType()
                    viewModelType = viewModel.getType();
                }

                // read safeUnbox(viewModelType)
                javaLangBooleanUnboxViewModelType = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, javaLangBooleanUnboxViewModelType);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With no view model, the title is null here and is written to the text view as such.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelDesc);
        }
    }
}
