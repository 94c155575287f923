/*
 * Binds the bottom-sheet share-location layout: it locates the views, embeds the two-button
 * binding and tracks five change bits. The setters and the change callbacks set bits;
 * executeBindings takes the mask and updates the subtitle, the title's content description and the
 * embedded buttons. It then runs the child's pending bindings in the same pass. It watches three
 * sources: the view model, the view model's buttons-model field and the child binding. Each change
 * from these arrives through onFieldChange. mDirtyFlags is always read and written under a lock on
 * this object.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentDugShareLocationUmaBindingImpl extends FragmentDugShareLocationUmaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares an include in slot 1 (the bottom-sheet ConstraintLayout), whose binding goes
        // into slot 4 and is built from the common two-button layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"common_layout_double_vertical_button_uma"},
            new int[] {4},
            new int[] {com.dornerel.fulfillment.R.layout.common_layout_double_vertical_button_uma});
        // Slots 5 and 6 are the handle image and subtitle, which have ids but no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageHandleBottomSheet, 5);
        sViewsWithIds.put(R.id.textViewSubTitle, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDugShareLocationUmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills seven slots: 0 root, 1 bottom sheet, 2 title, 3 second subtitle, 4 button binding,
        // 5 handle image, 6 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDugShareLocationUmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched sources: 0 buttons-model field, 1 button binding, 2 view model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dornerel.fulfillment.databinding.CommonLayoutDoubleVerticalButtonUmaBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.layoutBottomSheet.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSubTitleTwo.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the static bit 0x10; every branch of executeBindings runs anyway,
                // because masks 0x15 and 0x18 both include it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the child too, so a full refresh also redraws the buttons.
        layoutButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true while the embedded button binding has unapplied changes.
        if (layoutButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            // An unknown id falls to false, so a caller can tell that the variable was not stored.
            setViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.DugShareLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.fulfillment.dugarrival.viewmodel.DugShareLocationViewModel ViewModel) {
        // Moves the watch in slot 2 from the old view model to the new one, or drops it if null,
        // before the field is replaced.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the child binding, so the embedded buttons use the same owner as
        // this binding.
        this.layoutButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerticalButtonsModel((androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel>) object, fieldId);
            case 1 :
                return onChangeLayoutButtons((com.dornerel.fulfillment.databinding.CommonLayoutDoubleVerticalButtonUmaBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dornerel.fulfillment.dugarrival.viewmodel.DugShareLocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerticalButtonsModel(androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel> ViewModelVerticalButtonsModel, int fieldId) {
        // Only BR._all counts, the id a whole-object change uses; a change to a single named
        // property returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutButtons(com.dornerel.fulfillment.databinding.CommonLayoutDoubleVerticalButtonUmaBinding LayoutButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.fulfillment.dugarrival.viewmodel.DugShareLocationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and clears it under the lock; any change made during the pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment fragment = mFragment;
        com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel viewModelVerticalButtonsModelGet = null;
        androidx.databinding.ObservableField<com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel> viewModelVerticalButtonsModel = null;
        com.dornerel.fulfillment.dugarrival.viewmodel.DugShareLocationViewModel viewModel = mViewModel;
        java.lang.String fragmentBannerNameTextViewSubTitleTwoAndroidStringDugArrivalBackgroundLocationDisclosure = null;
        java.lang.String fragmentBannerName = null;
        android.content.res.Resources textViewSubTitleTwoAndroidResourcesResources = null;

        // Mask 0x15 covers the buttons-model field (0x1), the view model (0x4) and a full refresh
        // (0x10). Example: a new value in the field sets 0x1, so this branch and the setModel
        // branch run, but the fragment branch (0x18) does not.
        if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verticalButtonsModel
                        viewModelVerticalButtonsModel = viewModel.getVerticalButtonsModel();
                    }

            // Re-points watch 0 at the field the current view model returns, so a replaced view
            // model's old field stops triggering rebinds; a null field drops the watch.
            updateRegistration(0, viewModelVerticalButtonsModel);


                    if (viewModelVerticalButtonsModel != null) {
                        // read viewModel.verticalButtonsModel.get()
                        viewModelVerticalButtonsModelGet = viewModelVerticalButtonsModel.get();
                    }
        }
        // Mask 0x18 covers a fragment change (0x8) or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {



                    // With no fragment, null is passed as the banner name argument when the
                    // disclosure string is formatted.
                    if (fragment != null) {
                        // read fragment.bannerName
                        fragmentBannerName = fragment.getBannerName();
                    }


                    // read textViewSubTitleTwo.getResources()
                    textViewSubTitleTwoAndroidResourcesResources = textViewSubTitleTwo.getResources();
                    // read textViewSubTitleTwo.getResources().getString(R.string.dug_arrival_background_location_disclosure, fragment.bannerName)
                    fragmentBannerNameTextViewSubTitleTwoAndroidStringDugArrivalBackgroundLocationDisclosure = textViewSubTitleTwoAndroidResourcesResources.getString(R.string.dug_arrival_background_location_disclosure, fragmentBannerName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.layoutButtons.setClickListener(fragment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitleTwo, fragmentBannerNameTextViewSubTitleTwoAndroidStringDugArrivalBackgroundLocationDisclosure);
        }
        // Only a full refresh sets the title's description: the title string followed by the
        // heading string, guarded on build SDK level 4 or later.
        if ((dirtyFlags & 0x10L) != 0) {
            if(getBuildSdkInt() >= 4) {
                // api target 4

                this.textViewTitle.setContentDescription(textViewTitle.getResources().getString(R.string.dug_arrival_share_your_location)
                .concat(textViewTitle.getResources().getString(R.string.heading_text)));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.layoutButtons.setModel(viewModelVerticalButtonsModelGet);
        }
        // Runs the child's pending bindings after its model and listener are set, so the buttons
        // show the new values in this same pass.
        executeBindingsOn(layoutButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verticalButtonsModel
        flag 1 (0x2L): layoutButtons
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
