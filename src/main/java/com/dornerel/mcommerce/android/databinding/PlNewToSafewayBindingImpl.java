/*
 * Connects a zip-code entry screen, laid out in a ScrollView, to a fragment and a view model.
 * Setters and observer callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views whose bits are set.
 * The zip code flows both ways: the view model's value, its length-based button color and enabled
 * state, and its error flag are pushed into etZipCode, while edits come back through
 * etZipCodevalueAttrChanged. A tap on the field's next button goes through mCallback121 to
 * _internalCallbackOnClick, which asks the fragment to validate the zip code.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.generated.callback.OnClickListener;

/**
 * Implements the click Listener so the shared OnClickListener callback object can call back into
 * _internalCallbackOnClick with its source id.
 */
public class PlNewToSafewayBindingImpl extends PlNewToSafewayBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 3 to
        // 14 hold views reached by id only, while slots 0 to 2 are the root ScrollView,
        // messageExperience and etZipCode, as the private constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.root_content, 4);
        sViewsWithIds.put(R.id.imageViewBanner, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layout_textview, 7);
        sViewsWithIds.put(R.id.zipCodeError, 8);
        sViewsWithIds.put(R.id.rel_data, 9);
        sViewsWithIds.put(R.id.btn_use_loc, 10);
        sViewsWithIds.put(R.id.wrapper_signinlink, 11);
        sViewsWithIds.put(R.id.sep_line, 12);
        sViewsWithIds.put(R.id.text_already_have_accout, 13);
        sViewsWithIds.put(R.id.link_text_signin, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etZipCodevalueAttrChanged = new InverseBindingListener() {
        // Runs when etZipCode reports a new value; it is attached in executeBindings on the
        // invalidateAll pass. If no view model is set, the edited value is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited zip code back into viewModel.zipCode
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(etZipCode);
            // localize variables for thread safety
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    /**
     * Builds the 15-slot bindings array (indexes 0 to 14) from the inflated view tree before
     * handing it to the private constructor.
     */
    public PlNewToSafewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PlNewToSafewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setViewModel uses; setFragment
        // never registers the fragment for observation.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[10]
                , (com.dornerel.coreui.customviews.FormEditText) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[14]
                , (com.dornerel.coreui.customviews.MessageExperience) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[8]
        );
        // Tags on the bound views are cleared once their slots are resolved, and setRootTag then
        // ties the root view to this binding.
        this.etZipCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageExperience.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new OnClickListener(this, 1);
        // Starts with a full rebind pending so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the 0x10 bit remains; that is enough because every
            // mask tested in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 83 selects the fragment and 43 the view model; an object of the wrong type
        // for either id throws ClassCastException, and an unknown id returns false so the caller
        // knows nothing was set.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.NewToSafeway) variable);
        } else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.NewToSafeway Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // The fragment is not observed, so this bit, covered by mask 0x12 in executeBindings,
            // is the only way a new fragment reaches the message link handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel viewModel) {
        // Moves observer slot 0 to the new view model so its property changes reach onFieldChange
        // case 0; passing null just drops the old registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0 exists; any other slot id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel ViewModel, int fieldId) {
        // Field id 0 signals that every property changed and marks the whole model (0x1), which
        // each view-model mask in executeBindings includes. Id 273 marks only the zip code (0x4)
        // and 189 only the error flag (0x8), per the flag mapping below. Returning true asks for a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 273) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and is bound on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.NewToSafeway fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel viewModel = mViewModel;
        java.lang.String viewModelZipCode = null;
        com.dornerel.coreui.customviews.MessageExperience.LinkHandler fragmentMessageExperienceHandler = null;
        boolean viewModelZipCodeLengthNotTooShort = false;
        int viewModelZipCodeNextButtonColor = 0;
        boolean viewModelZipCodeError = false;

        // Mask 0x12 is the fragment bit plus the invalidateAll bit; a null fragment leaves the
        // handler null, and that null is still passed on to messageExperience below.
        if ((dirtyFlags & 0x12L) != 0) {
            if (fragment != null) {
                fragmentMessageExperienceHandler = fragment.getMessageExperienceHandler();
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Mask 0x15 leaves out the error bit. A zip code change alone sets 0x4, so 0x4 & 0x15
            // is non-zero and the length is recomputed, while 0x4 & 0x19 is zero and the error
            // flag is not reread.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelZipCode = viewModel.getZipCode();
                }
                int viewModelZipCodeLength = 0;
                // A null zip code counts as length 0, so it is too short and not complete.
                if (viewModelZipCode != null) {
                    viewModelZipCodeLength = viewModelZipCode.length();
                }
                // a complete zip code has five characters
                boolean viewModelZipCodeComplete = viewModelZipCodeLength == 5;
                // Worked cases: length 4 gives the ash color and a disabled next button; length 5
                // gives the primary button color and an enabled button; length 6 is not complete,
                // so it gets ash, yet it is not too short, so the button is enabled.
                boolean viewModelZipCodeTooShort = viewModelZipCodeLength < 5;
                if (viewModelZipCodeComplete) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                if (viewModelZipCodeTooShort) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                viewModelZipCodeNextButtonColor = viewModelZipCodeComplete
                        ? getColorFromResource(this.etZipCode, R.color.standard_primary_btn_color)
                        : getColorFromResource(this.etZipCode, R.color.ash);
                viewModelZipCodeLengthNotTooShort = !viewModelZipCodeTooShort;
            }
            // Mask 0x19 is the view model, error flag and invalidateAll bits; with no view model
            // the error stays false.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelZipCodeError = viewModel.getZipCodeError();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Color, enabled state and text are applied under the same mask they were computed
            // under, so all three come from one read of the zip code.
            this.etZipCode.setNextButtonColor(viewModelZipCodeNextButtonColor);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setNextButtonEnabled(this.etZipCode, viewModelZipCodeLengthNotTooShort);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.etZipCode, viewModelZipCode);
        }
        // Runs only when invalidateAll has set 0x10, which includes the first bind. The content
        // description, click callback and inverse listener are attached once rather than on every
        // data change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setNextButtonContentDescription(this.etZipCode, this.etZipCode.getResources().getString(R.string.confirm_zip_code));
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnClick(this.etZipCode, mCallback121);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.etZipCode, etZipCodevalueAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.etZipCode, viewModelZipCodeError);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setLinkHandler(this.messageExperience, fragmentMessageExperienceHandler);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.mcommerce.android.ui.NewToSafeway fragment = mFragment;



        // The source id is not checked because mCallback121, created with id 1, is the only click
        // callback; with no fragment bound the tap does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.validateZipCode();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.zipCode
        flag 3 (0x8L): viewModel.zipCodeError
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): zip code length == 5 ? ... : false branch
        flag 6 (0x40L): zip code length == 5 ? ... : true branch
        flag 7 (0x80L): zip code length < 5 ? ... : false branch
        flag 8 (0x100L): zip code length < 5 ? ... : true branch
    flag mapping end*/
}
