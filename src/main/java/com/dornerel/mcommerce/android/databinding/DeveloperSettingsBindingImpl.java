/*
 * Binds the developer settings screen's view model and fragment to its views: a list of settings,
 * a save button, a header and a scroll container. Setters and change callbacks only set bits in a
 * dirty mask and request a rebind; executeBindings later reads the mask, pulls the needed values
 * from the view model and writes them to the views. Bit 0x10 marks a full refresh and is part of
 * every mask, so the first pass writes everything. A click on the save button goes through a
 * callback object back into this class and then to the fragment's save method.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class DeveloperSettingsBindingImpl extends DeveloperSettingsBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array (3 to 5); slots 0 to 2 are found through the tags on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_header, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.layout_save, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    // dirty flags:
    //   0x1L: viewModel
    //   0x2L: fragment
    //   0x4L: viewModel.settingsList
    //   0x8L: viewModel.buttonEnabled
    //   0x10L: invalidate all
    //   0x20L, 0x80L: colors for the enabled save button
    //   0x40L, 0x100L: colors for the disabled save button
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeveloperSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: the root at slot 0, the two bound views at 1
        // and 2, and the three id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeveloperSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only the view model is tracked, in slot 0 (see
        // setViewModel and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate the bound views, so they no longer carry
        // binding markers.
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // The field starts with all bits set, but this call replaces that with 0x10, which still
        // matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already forces every view update.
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
        // The id picks the setter: 83 goes to setFragment and 43 to setViewModel; any other id
        // returns false and nothing is stored.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.DeveloperSettingsFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.DeveloperSettingsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment is read only by the click handler, so no mask in executeBindings tests
            // bit 0x2; changing the fragment updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel ViewModel) {
        // Registers the new view model in observer slot 0 so that its property changes reach
        // onFieldChange.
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
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 is set; every mask in
        // executeBindings includes it, and so both properties are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 413) {
            // settingsList
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 496) {
            // buttonEnabled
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
            // Takes the flags and clears them under the lock, so that a change arriving during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonEnabled = false;
        int colorBtnTextColor = 0;
        java.util.ArrayList<com.dornerel.mcommerce.android.model.DevSettingsObject> viewModelSettingsList = null;
        int colorBtnBackgroundColor = 0;
        com.dornerel.mcommerce.android.ui.DeveloperSettingsFragment fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.DeveloperSettingsViewModel viewModel = mViewModel;
        boolean viewModelButtonEnabled_false = false;

        // 0x1d is 0x10|0x8|0x4|0x1, so values are read only when the view model, one of its two
        // properties or the full-refresh bit changed.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x15 is 0x10|0x4|0x1: the list is read again only for a full refresh, a new view
            // model or a settingsList change.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSettingsList()
                    viewModelSettingsList = viewModel.getSettingsList();
                }
            }
            // 0x19 is 0x10|0x8|0x1: the button state is read again only for a full refresh, a new
            // view model or a buttonEnabled change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonEnabled()
                    viewModelButtonEnabled = viewModel.isButtonEnabled();
                }
                // With no view model, buttonEnabled stays false, so the button is disabled with
                // charcoal text on light gray; if it is true, the button is enabled with white
                // text on red.
                viewModelButtonEnabled_false = !viewModelButtonEnabled;
                if(viewModelButtonEnabled_false) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // read (!buttonEnabled) ? @color/charcoal : @color/app_background_white
                colorBtnTextColor = viewModelButtonEnabled_false ? getColorFromResource(btnSave, R.color.charcoal) : getColorFromResource(btnSave, R.color.app_background_white);
                // read (!buttonEnabled) ? @color/light_gray_rect_color : @color/red
                colorBtnBackgroundColor = viewModelButtonEnabled_false ? getColorFromResource(btnSave, R.color.light_gray_rect_color) : getColorFromResource(btnSave, R.color.red);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // The background color is turned into a drawable before it is set, because
            // setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBtnBackgroundColor));
            this.btnSave.setEnabled(viewModelButtonEnabled);
            this.btnSave.setTextColor(colorBtnTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached through the InstrumentationCallbacks helper, and only on a
            // full refresh, because the callback object never changes.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnSave, mCallback176);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the list, which is null if there is no view model, to the shared helper that
            // sets up the settings RecyclerView.
            com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel.setRecyclerViewProperties(this.settingsListView, viewModelSettingsList);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dornerel.mcommerce.android.ui.DeveloperSettingsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is copied to a local first, so that it cannot turn null between the check
        // and the call; with no fragment set, a click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.saveDevSettings();
        }
    }
}
