/*
 * Implements the registration binding. It observes the view model and the included regContent
 * binding, and derives the login button's enabled state, background, text color and click handling
 * from the model. It also forwards the fragment and view model into regContent. In mDirtyFlags,
 * bits 0x1 to 0x20 mark changed inputs, while 0x40 to 0x200 are set during executeBindings to
 * record which branch of each conditional was taken. executeBindings updates the button first and
 * then runs executeBindingsOn(regContent), so the child catches up in the same pass.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

public class AndAuthRegistrationFragmentBindingImpl extends AndAuthRegistrationFragmentBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The root, at index 0, includes one layout whose binding lands in slot 2. The array size
        // 3 matches the three entries mapped in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"and_auth_content_core_registration"},
            new int[] {2},
            new int[] {R.layout.and_auth_content_core_registration});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; every entry comes from binding tags or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public AndAuthRegistrationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root RelativeLayout, 1 is buttonLogin and 2 is the
        // included content binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AndAuthRegistrationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for regContent and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.dornerel.authenticator.databinding.AndAuthContentCoreRegistrationBinding) bindings[2]
            );
        this.buttonLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask used in executeBindings
                // (0x3a, 0x2a, 0x24, 0x22), so every block runs.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full refresh reaches the included layout too.
        regContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work left in the included binding, even when this binding's own
        // flags are clear.
        if (regContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the fragment and viewmodel ids; any other id is left unhandled.
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.authenticator.registration.ui.RegistrationFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.dornerel.authenticator.registration.ui.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.authenticator.registration.ui.RegistrationFragment Fragment) {
        // The fragment is not registered for observation. Only replacing it, through bit 0x4,
        // causes regContent to be rebound.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.dornerel.authenticator.registration.ui.RegistrationViewModel Viewmodel) {
        // The slot 1 registration routes this model's notifications to onChangeViewmodel.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observations follow the same
        // lifecycle as this binding.
        regContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegContent((com.dornerel.authenticator.databinding.AndAuthContentCoreRegistrationBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.dornerel.authenticator.registration.ui.RegistrationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegContent(com.dornerel.authenticator.databinding.AndAuthContentCoreRegistrationBinding RegContent, int fieldId) {
        // Bit 0x1 records a change to all properties of the child binding; specific property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dornerel.authenticator.registration.ui.RegistrationViewModel Viewmodel, int fieldId) {
        // Maps model notifications to bits: all properties to 0x2, allFieldsValidated to 0x8 and
        // buttonEnableColor to 0x10. For example, if only 0x10 is set, it falls inside 0x3a but
        // not 0x2a, so the background is recomputed while enablement and text color stay as they
        // were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.allFieldsValidated) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buttonEnableColor) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults hold. The button ends up disabled, not clickable, with
        // a reg_light_grey background and dark_gray text.
        boolean buttonEnableValueViewmodelIsAllFieldsValidated = false;
        boolean viewmodelIsAllFieldsValidated = false;
        int viewmodelButtonEnableColor = 0;
        com.dornerel.authenticator.registration.ui.RegistrationFragment fragment = mFragment;
        com.dornerel.authenticator.registration.ui.RegistrationViewModel viewmodel = mViewmodel;
        int buttonEnableValueViewmodelButtonEnableColorViewmodelColorGray = 0;
        int viewmodelIsAllFieldsValidatedColorWhiteColorDarkGray = 0;

        // 0x3a is 0x20, 0x10, 0x8 and 0x2 combined: every input that affects the background. This
        // is the widest mask used here.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isAllFieldsValidated()
                    viewmodelIsAllFieldsValidated = viewmodel.isAllFieldsValidated();
                }
            // Records the background branch: 0x80 when validated, meaning the model's color is
            // used, and 0x40 otherwise.
            if((dirtyFlags & 0x3aL) != 0) {
                if(viewmodelIsAllFieldsValidated) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x2a leaves out buttonEnableColor. The text color and enablement branch is then
            // recorded as 0x200 when validated and 0x100 when not.
            if((dirtyFlags & 0x2aL) != 0) {
                if(viewmodelIsAllFieldsValidated) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x2aL) != 0) {
                    // read ((viewmodel.isAllFieldsValidated()) ? R.color.white : R.color.dark_gray)
                    viewmodelIsAllFieldsValidatedColorWhiteColorDarkGray = ((viewmodelIsAllFieldsValidated) ? (getColorFromResource(buttonLogin, R.color.white)) : (getColorFromResource(buttonLogin, R.color.dark_gray)));
                }
        }

        // The model's color is read only on the validated branch, so getButtonEnableColor is not
        // called while the form is invalid.
        if ((dirtyFlags & 0x80L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getButtonEnableColor()
                    viewmodelButtonEnableColor = viewmodel.getButtonEnableColor();
                }
        }

        if ((dirtyFlags & 0x3aL) != 0) {
            // read (viewmodel.isAllFieldsValidated()) ? (viewmodel.getButtonEnableColor()) : (R.color.reg_light_grey)
            buttonEnableValueViewmodelButtonEnableColorViewmodelColorGray = ((viewmodelIsAllFieldsValidated) ? (viewmodelButtonEnableColor) : (getColorFromResource(buttonLogin, R.color.reg_light_grey)));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The int color is wrapped as a drawable before it is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonLogin, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonEnableValueViewmodelButtonEnableColorViewmodelColorGray));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.buttonLogin.setEnabled(viewmodelIsAllFieldsValidated);
            this.buttonLogin.setTextColor(viewmodelIsAllFieldsValidatedColorWhiteColorDarkGray);
            // Sets mCallback9 as the click listener and passes the validation flag as clickable.
            // The button responds to taps only when setEnabled has also been set true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.buttonLogin, mCallback9, viewmodelIsAllFieldsValidated);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 is either the full refresh or a new fragment.
            this.regContent.setFragment(fragment);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // 0x22 is either the full refresh or a replaced or fully changed model.
            this.regContent.setViewModel(viewmodel);
        }
        // Runs after the setters above, so the child binds with the values just passed to it.
        executeBindingsOn(regContent);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.authenticator.registration.ui.RegistrationFragment fragment = mFragment;



        // mFragment is read when the click happens; a click while it is null does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onRegistrationClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regContent
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): allFieldsValidated
        flag 4 (0x10L): buttonEnableColor
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.allFieldsValidated ? buttonEnableColor : @color/reg_light_grey
        flag 7 (0x80L): viewmodel.allFieldsValidated ? buttonEnableColor : @color/reg_light_grey
        flag 8 (0x100L): viewmodel.allFieldsValidated ? @color/white : @color/dark_gray
        flag 9 (0x200L): viewmodel.allFieldsValidated ? @color/white : @color/dark_gray
    flag mapping end*/
}
