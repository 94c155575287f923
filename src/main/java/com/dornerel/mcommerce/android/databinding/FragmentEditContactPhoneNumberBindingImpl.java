/*
 * Binds a contact-phone edit form to an EditContactPhoneNumberViewModel and an
 * EditContactPhoneNumberFragment. The form has three FormEditText fields for first name, last name
 * and phone, plus header and label texts and an included save-button binding. Each observed
 * property change sets one bit in mDirtyFlags under synchronized(this) and returns true so a
 * rebind is requested. executeBindings then takes and clears those bits, reads only the getters
 * the dirty bits call for, derives visibility, required state and the save button's enabled state,
 * and writes the views. User edits go back through inverse listeners to the view-model setters,
 * while editor actions and the save click are passed to the fragment.
 */
package com.dornerel.mcommerce.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment;
import com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel;

/**
 * Implements the callback Listener interface so the shared click listener created in the
 * constructor can call back into _internalCallbackOnClick on this binding.
 */
public class FragmentEditContactPhoneNumberBindingImpl extends FragmentEditContactPhoneNumberBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 11 binding slots for mapBindings: slot 0 (the root) includes the
     * btn_checkout_save_mvvm layout into slot 9, which gives llBottomSave a child binding of its
     * own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"btn_checkout_save_mvvm"},
            new int[] {9},
            new int[] {com.dornerel.mcommerce.android.R.layout.btn_checkout_save_mvvm});
        // svLayout has an id but no binding expression, so it is located by id and stored in slot
        // 10 rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.svLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held here rather than in the base class; it takes slot 1 and only its visibility is driven,
     * from editOrder.
     */
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Slot 8; its visibility follows phoneRequired, which is checkout || editOrder.
     */
    @NonNull
    private final android.widget.TextView phoneLabelView;
    // listeners
    private OnEditorActionListenerImpl mFragmentOnEditorActionFirstNameAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Editor-action adapters are cached across passes; executeBindings creates each one on the
     * first pass that has a fragment and afterwards only re-points it with setValue, so a rebind
     * allocates nothing new.
     */
    private OnEditorActionListenerImpl1 mFragmentOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    private OnEditorActionListenerImpl2 mFragmentOnEditorActionLastNameAndroidWidgetTextViewOnEditorActionListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-name field reports a value change; it is registered once during a
        // full rebind and reads mViewModel at event time, so it keeps working after a view-model
        // swap.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(firstNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel viewModel = mViewModel;


            // With no view model bound, the typed value is not stored anywhere and only the field
            // itself keeps it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Writes straight into the view model; the binding sets no dirty bit of its own
                // here.
                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the first-name listener, for the last-name field and setLastName.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(lastNameEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel viewModel = mViewModel;


            // A null view model drops the edit, as in the first-name listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneEditTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the phone field, feeding setPhoneNumber.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(phoneEditText);
            // localize variables for thread safety
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The text is passed unchanged, even when empty; the empty-phone check happens
                // later in executeBindings.
                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an 11-element array, using the binding tags,
     * sIncludes and sViewsWithIds, before the private constructor casts each slot.
     */
    public FragmentEditContactPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditContactPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for llBottomSave and id 1 for the
        // view model, matching the cases in onFieldChange. Each cast assumes the layout's view
        // type in that slot, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[6]
            , (android.widget.ScrollView) bindings[10]
            );
        // Clears the binding tag that mapBindings used to locate each view, leaving the view's tag
        // free for other uses.
        this.customerName.setTag(null);
        this.firstNameEditText.setTag(null);
        this.headerTitleText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.phoneLabelView = (android.widget.TextView) bindings[8];
        this.phoneLabelView.setTag(null);
        this.noteText.setTag(null);
        this.phoneEditText.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones mask with the full-rebind bit, so the first
        // executeBindings runs every branch, including the one-time listener wiring.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation, both here and in the included save-button binding, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough because every mask tested in executeBindings
            // contains 0x80000, so any pending individual bits are covered.
            mDirtyFlags = 0x80000l;
        }
        llBottomSave.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's mask or the included save-button binding still
     * has changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llBottomSave.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 83 maps to the fragment and 43 to the view model. An unknown id returns false
     * and changes nothing, while an object of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is not observed for property changes; only bit 0x4 is set, which re-wires the
     * three editor-action listeners on the next pass.
     */
    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        // Notifies observers of this binding itself that property 83 changed.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Swapping view models sets bit 0x2, which every view-model mask includes, so every value
     * taken from the view model is read again and re-applied.
     */
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel ViewModel) {
        // Stops observing the previous view model and starts observing the new one under local
        // field id 1, so its property changes arrive in onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included save-button binding observes with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llBottomSave.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id; a true result means a dirty bit was set and a rebind should
     * follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlBottomSave((com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, marks bit 0x1 and requests a rebind; any other
     * field id is ignored.
     */
    private boolean onChangeLlBottomSave(com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBinding LlBottomSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 to 0x40000 each stand for one view-model input, and 0x80000 means a full rebind.
     * Bits from 0x100000 up are never stored in mDirtyFlags and are used only inside
     * executeBindings.
     */
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.EditContactPhoneNumberViewModel ViewModel, int fieldId) {
        // each observed view model property marks its own dirty bit
        if (fieldId == 0) {
            // Field id 0 means every property may have changed, so it sets the whole-view-model
            // bit 0x2 instead of individual bits.
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 379) { // editOrder
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 437) { // userName
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 714) { // checkout
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 334) { // contactNameError
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 625) { // firstNameErrorMessage
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 22) { // firstNameError
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 57) { // firstNameStatus
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == 32) { // firstName
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == 350) { // lastNameErrorMessage
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        else if (fieldId == 80) { // lastNameError
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == 54) { // lastNameStatus
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == 50) { // lastName
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == 272) { // phoneNumberErrorMessage
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        else if (fieldId == 71) { // phoneError
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        else if (fieldId == 839) { // showStatus
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        else if (fieldId == 37) { // phoneNumber
            // Example: a phone edit sets 0x40000, which lies inside 0xc0002 (phone value) and
            // 0xd5542 (save enabled), so only those two outputs are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        // An unrecognised property id sets no bit and returns false, so no rebind is requested for
        // it.
        return false;
    }

    /**
     * Runs in three stages: it reads the needed view-model values, then derives combined booleans,
     * then writes only the views whose masks intersect the dirty bits. Derived results are
     * recorded as extra bits on the local copy so that later steps call only the getters that can
     * still change the outcome.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditContactPhoneNumberFragment fragment = mFragment;
        EditContactPhoneNumberViewModel viewModel = mViewModel;
        OnEditorActionListenerImpl fragmentOnEditorActionFirstName = null;
        OnEditorActionListenerImpl1 fragmentOnEditorAction = null;
        OnEditorActionListenerImpl2 fragmentOnEditorActionLastName = null;

        // Listeners are built only when the fragment or the full-rebind bit is dirty and a
        // fragment exists; otherwise the locals stay null and the editors receive null listeners.
        if ((dirtyFlags & 0x80004l) != 0 && fragment != null) {
            if (mFragmentOnEditorActionFirstNameAndroidWidgetTextViewOnEditorActionListener == null) {
                mFragmentOnEditorActionFirstNameAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
            }
            fragmentOnEditorActionFirstName = mFragmentOnEditorActionFirstNameAndroidWidgetTextViewOnEditorActionListener.setValue(fragment);
            if (mFragmentOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) {
                mFragmentOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl1();
            }
            fragmentOnEditorAction = mFragmentOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(fragment);
            if (mFragmentOnEditorActionLastNameAndroidWidgetTextViewOnEditorActionListener == null) {
                mFragmentOnEditorActionLastNameAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl2();
            }
            fragmentOnEditorActionLastName = mFragmentOnEditorActionLastNameAndroidWidgetTextViewOnEditorActionListener.setValue(fragment);
        }

        // With a null view model every getter below is skipped, and these false and null defaults
        // are what the views receive.
        boolean viewModelShowStatus = false;
        String viewModelPhoneNumber = null;
        boolean viewModelCheckout = false;
        boolean notCheckout = false;
        boolean viewModelLastNameStatus = false;
        String viewModelUserName = null;
        boolean viewModelContactNameError = false;
        boolean viewModelLastNameError = false;
        String viewModelFirstNameErrorMessage = null;
        String viewModelLastNameErrorMessage = null;
        String viewModelLastName = null;
        String viewModelFirstName = null;
        boolean viewModelEditOrder = false;
        String saveButtonLabel = null;
        boolean viewModelFirstNameError = false;
        boolean viewModelPhoneError = false;
        String viewModelPhoneNumberErrorMessage = null;
        boolean viewModelFirstNameStatus = false;

        // 0xffffa covers the whole-view-model bit and every per-property bit plus full rebind, but
        // not the fragment or llBottomSave bits.
        if ((dirtyFlags & 0xffffal) != 0) {
            if ((dirtyFlags & 0xa0002l) != 0 && viewModel != null) {
                viewModelShowStatus = viewModel.getShowStatus();
            }
            if ((dirtyFlags & 0xc0002l) != 0 && viewModel != null) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
            // Checkout is loaded when editOrder changes too, because both feed phoneRequired and
            // showHeader. Bit 0x20000000 or 0x10000000 records its value, and 0x80000000000 marks
            // notCheckout.
            if ((dirtyFlags & 0x8002al) != 0) {
                if (viewModel != null) {
                    viewModelCheckout = viewModel.getCheckout();
                }
                if (viewModelCheckout) {
                    dirtyFlags |= 0x20000000l;
                } else {
                    dirtyFlags |= 0x10000000l;
                }
                notCheckout = !viewModelCheckout;
                if ((dirtyFlags & 0x8002al) != 0) {
                    if (notCheckout) {
                        dirtyFlags |= 0x80000000000l;
                    } else {
                        dirtyFlags |= 0x40000000000l;
                    }
                }
            }
            // When lastNameStatus is false, bit 0x1000000000000 asks the later block to load
            // contactNameError, since the status shown then depends on it.
            if ((dirtyFlags & 0x82042l) != 0) {
                if (viewModel != null) {
                    viewModelLastNameStatus = viewModel.getLastNameStatus();
                }
                if (viewModelLastNameStatus) {
                    dirtyFlags |= 0x2000000000000l;
                } else {
                    dirtyFlags |= 0x1000000000000l;
                }
            }
            if ((dirtyFlags & 0x80012l) != 0 && viewModel != null) {
                viewModelUserName = viewModel.getUserName();
            }
            // 0xd5542 is exactly the set of inputs to saveEnabled. Bit 0x200000 records a
            // contact-name error and 0x100000 records none.
            if ((dirtyFlags & 0xd5542l) != 0) {
                if (viewModel != null) {
                    viewModelContactNameError = viewModel.getContactNameError();
                }
                if (viewModelContactNameError) {
                    dirtyFlags |= 0x200000l;
                } else {
                    dirtyFlags |= 0x100000l;
                }
            }
            if ((dirtyFlags & 0x81002l) != 0 && viewModel != null) {
                viewModelLastNameError = viewModel.getLastNameError();
            }
            if ((dirtyFlags & 0x80082l) != 0 && viewModel != null) {
                viewModelFirstNameErrorMessage = viewModel.getFirstNameErrorMessage();
            }
            if ((dirtyFlags & 0x80802l) != 0 && viewModel != null) {
                viewModelLastNameErrorMessage = viewModel.getLastNameErrorMessage();
            }
            if ((dirtyFlags & 0x84002l) != 0 && viewModel != null) {
                viewModelLastName = viewModel.getLastName();
            }
            if ((dirtyFlags & 0x80402l) != 0 && viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
            }
            if ((dirtyFlags & 0x8000al) != 0) {
                if (viewModel != null) {
                    viewModelEditOrder = viewModel.getEditOrder();
                }
                if (viewModelEditOrder) {
                    dirtyFlags |= 0x8000000l;
                } else {
                    dirtyFlags |= 0x4000000l;
                }
                // Picks the save_n_review string while editing an order and btn_save otherwise;
                // the same text is later used as the button's content description.
                saveButtonLabel = getRoot().getResources().getString(viewModelEditOrder ? R.string.save_n_review : R.string.btn_save);
            }
            if ((dirtyFlags & 0x80102l) != 0) {
                if (viewModel != null) {
                    viewModelFirstNameError = viewModel.getFirstNameError();
                }
                if ((dirtyFlags & 0x20000000000l) != 0) {
                    if (viewModelFirstNameError) {
                        dirtyFlags |= 0x80000000l;
                    } else {
                        dirtyFlags |= 0x40000000l;
                    }
                }
            }
            if ((dirtyFlags & 0x90002l) != 0) {
                if (viewModel != null) {
                    viewModelPhoneError = viewModel.getPhoneError();
                }
                if ((dirtyFlags & 0x10000000000l) != 0) {
                    if (viewModelPhoneError) {
                        dirtyFlags |= 0x800000l;
                    } else {
                        dirtyFlags |= 0x400000l;
                    }
                }
            }
            if ((dirtyFlags & 0x88002l) != 0 && viewModel != null) {
                viewModelPhoneNumberErrorMessage = viewModel.getPhoneNumberErrorMessage();
            }
            if ((dirtyFlags & 0x80242l) != 0) {
                if (viewModel != null) {
                    viewModelFirstNameStatus = viewModel.getFirstNameStatus();
                }
                if (viewModelFirstNameStatus) {
                    dirtyFlags |= 0x20000000000000l;
                } else {
                    dirtyFlags |= 0x10000000000000l;
                }
            }
        }

        boolean noContactNameError = false;
        boolean showHeader = false;
        // contactNameError is read again here because it was loaded above only under 0xd5542,
        // which lacks the status bits. Example: if only lastNameStatus changed to false, it is
        // loaded here so that showLastNameStatus can still be computed.
        if ((dirtyFlags & 0x11080010000000l) != 0) {
            if ((dirtyFlags & 0x11000000000000l) != 0) {
                if (viewModel != null) {
                    viewModelContactNameError = viewModel.getContactNameError();
                }
                if ((dirtyFlags & 0xd5542l) != 0) {
                    if (viewModelContactNameError) {
                        dirtyFlags |= 0x200000l;
                    } else {
                        dirtyFlags |= 0x100000l;
                    }
                }
                noContactNameError = !viewModelContactNameError;
            }
            // Runs only when checkout is false, which sets both 0x10000000 and 0x80000000000. It
            // loads editOrder because a change to checkout alone does not load it above, giving
            // showHeader = !checkout && !editOrder.
            if ((dirtyFlags & 0x80010000000l) != 0) {
                if (viewModel != null) {
                    viewModelEditOrder = viewModel.getEditOrder();
                }
                if ((dirtyFlags & 0x8000al) != 0) {
                    if (viewModelEditOrder) {
                        dirtyFlags |= 0x8000000l;
                    } else {
                        dirtyFlags |= 0x4000000l;
                    }
                }
                showHeader = (dirtyFlags & 0x80000000000l) != 0 && !viewModelEditOrder;
            }
        }

        boolean phoneRequired = false;
        String phoneHint = null;
        String phoneLabel = null;
        if ((dirtyFlags & 0x8002al) != 0) {
            // Example: with checkout false and editOrder true, phoneRequired is true and
            // showHeader stays false; with both false, the header and note text are shown and the
            // phone field is optional.
            phoneRequired = viewModelCheckout || viewModelEditOrder;
            if (!notCheckout) {
                showHeader = false;
            }
            if (phoneRequired) {
                dirtyFlags |= 0x200000000l | 0x800000000l | 0x8000000000l;
            } else {
                dirtyFlags |= 0x100000000l | 0x400000000l | 0x4000000000l;
            }
            // The required case uses separate hint and label strings, while the optional case uses
            // the same account string for both.
            phoneHint = phoneEditText.getResources().getString(phoneRequired
                    ? R.string.checkout_contact_phone_number_text
                    : R.string.account_contact_phone_number_text_contact_phone_number);
            phoneLabel = phoneEditText.getResources().getString(phoneRequired
                    ? R.string.checkout_contact_phone_number_text_required
                    : R.string.account_contact_phone_number_text_contact_phone_number);
        } else {
            showHeader = false;
        }

        // A status indicator is shown when that field's own status is set or when there is no
        // contact-name error.
        boolean showLastNameStatus = (dirtyFlags & 0x82042l) != 0 && (viewModelLastNameStatus || noContactNameError);
        boolean showFirstNameStatus = (dirtyFlags & 0x80242l) != 0 && (viewModelFirstNameStatus || noContactNameError);

        // Only when there is no contact-name error does firstNameError decide
        // contactOrFirstNameError, so that is the only case in which it is loaded here.
        if ((dirtyFlags & 0x100000l) != 0) {
            if (viewModel != null) {
                viewModelFirstNameError = viewModel.getFirstNameError();
            }
            if ((dirtyFlags & 0x20000000000l) != 0) {
                if (viewModelFirstNameError) {
                    dirtyFlags |= 0x80000000l;
                } else {
                    dirtyFlags |= 0x40000000l;
                }
            }
        }
        boolean contactOrFirstNameError = false;
        // The first of a chain of OR steps toward saveEnabled; each result sets a bit so the next
        // step loads a getter only if that getter can still change the answer.
        if ((dirtyFlags & 0xd5542l) != 0) {
            contactOrFirstNameError = viewModelContactNameError || viewModelFirstNameError;
            if (contactOrFirstNameError) {
                dirtyFlags |= 0x800000000000l;
            } else {
                dirtyFlags |= 0x400000000000l;
            }
        }
        // lastNameError matters for validateAllFields only when both earlier errors are false, so
        // it is loaded again in that case.
        if ((dirtyFlags & 0x400000000000l) != 0 && viewModel != null) {
            viewModelLastNameError = viewModel.getLastNameError();
        }
        // when a name problem is present, every field has to be valid to enable saving
        boolean validateAllFields = false;
        if ((dirtyFlags & 0xd5542l) != 0) {
            validateAllFields = contactOrFirstNameError || viewModelLastNameError;
            if (validateAllFields) {
                dirtyFlags |= 0x20000000000l;
            } else {
                dirtyFlags |= 0x10000000000l;
            }
        }
        // validateAllFields leads to the full-form check, which needs firstNameError; the
        // phone-only check needs phoneError instead.
        if ((dirtyFlags & 0x30000000000l) != 0) {
            if ((dirtyFlags & 0x20000000000l) != 0) {
                if (viewModel != null) {
                    viewModelFirstNameError = viewModel.getFirstNameError();
                }
                if (viewModelFirstNameError) {
                    dirtyFlags |= 0x80000000l;
                } else {
                    dirtyFlags |= 0x40000000l;
                }
            }
            if ((dirtyFlags & 0x10000000000l) != 0) {
                if (viewModel != null) {
                    viewModelPhoneError = viewModel.getPhoneError();
                }
                if (viewModelPhoneError) {
                    dirtyFlags |= 0x800000l;
                } else {
                    dirtyFlags |= 0x400000l;
                }
            }
        }
        // Bit 0x40000000 means firstNameError was false, so lastNameError alone decides nameError.
        if ((dirtyFlags & 0x40000000l) != 0 && viewModel != null) {
            viewModelLastNameError = viewModel.getLastNameError();
        }
        boolean nameError = false;
        if ((dirtyFlags & 0x20000000000l) != 0) {
            nameError = viewModelFirstNameError || viewModelLastNameError;
            if (nameError) {
                dirtyFlags |= 0x2000000l;
            } else {
                dirtyFlags |= 0x1000000l;
            }
        }
        // Bit 0x1000000 means there is no name error, so phoneError decides anyFieldError.
        if ((dirtyFlags & 0x1000000l) != 0) {
            if (viewModel != null) {
                viewModelPhoneError = viewModel.getPhoneError();
            }
            if ((dirtyFlags & 0x10000000000l) != 0) {
                if (viewModelPhoneError) {
                    dirtyFlags |= 0x800000l;
                } else {
                    dirtyFlags |= 0x400000l;
                }
            }
        }
        boolean anyFieldError = false;
        if ((dirtyFlags & 0x20000000000l) != 0) {
            anyFieldError = nameError || viewModelPhoneError;
            if (anyFieldError) {
                dirtyFlags |= 0x2000000000l;
            } else {
                dirtyFlags |= 0x1000000000l;
            }
        }
        boolean phoneEmpty = false;
        // Bit 0x400000 means there is no phone error; only then does the emptiness of the phone
        // number affect the result.
        if ((dirtyFlags & 0x400000l) != 0) {
            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
            phoneEmpty = TextUtils.isEmpty(viewModelPhoneNumber);
        }
        boolean firstNameEmpty = false;
        // The first name is loaded only when no field has an error, because any error already
        // disables saving.
        if ((dirtyFlags & 0x1000000000l) != 0) {
            if (viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
            }
            firstNameEmpty = TextUtils.isEmpty(viewModelFirstName);
        }
        boolean phoneValid = (dirtyFlags & 0x10000000000l) != 0 && !viewModelPhoneError && !phoneEmpty;
        boolean errorOrFirstNameEmpty = false;
        if ((dirtyFlags & 0x20000000000l) != 0) {
            errorOrFirstNameEmpty = anyFieldError || firstNameEmpty;
            if (errorOrFirstNameEmpty) {
                dirtyFlags |= 0x8000000000000l;
            } else {
                dirtyFlags |= 0x4000000000000l;
            }
        }
        boolean lastNameEmpty = false;
        // Likewise, the last name is checked only if everything before it passed.
        if ((dirtyFlags & 0x4000000000000l) != 0) {
            if (viewModel != null) {
                viewModelLastName = viewModel.getLastName();
            }
            lastNameEmpty = TextUtils.isEmpty(viewModelLastName);
        }
        boolean errorOrNameEmpty = false;
        if ((dirtyFlags & 0x20000000000l) != 0) {
            errorOrNameEmpty = errorOrFirstNameEmpty || lastNameEmpty;
            if (errorOrNameEmpty) {
                dirtyFlags |= 0x200000000000l;
            } else {
                dirtyFlags |= 0x100000000000l;
            }
        }
        // The phone is read again here for the full-form path, because the earlier read may have
        // been skipped when no phone bit was dirty.
        if ((dirtyFlags & 0x100000000000l) != 0) {
            if (viewModel != null) {
                viewModelPhoneNumber = viewModel.getPhoneNumber();
            }
            phoneEmpty = TextUtils.isEmpty(viewModelPhoneNumber);
        }
        // True only in full-form mode with no error and all three values non-empty.
        boolean allFieldsValid = (dirtyFlags & 0x20000000000l) != 0 && !errorOrNameEmpty && !phoneEmpty;
        boolean saveEnabled = false;
        // Example: with no name errors, phone "12345" and no phone error, saving is enabled. With
        // a contact-name error, an empty last name disables it even when the phone is valid.
        if ((dirtyFlags & 0xd5542l) != 0) {
            saveEnabled = validateAllFields ? allFieldsValid : phoneValid;
        }
        // batch finished
        if ((dirtyFlags & 0x80012l) != 0) {
            // Each block below writes a view only when its inputs, or the full-rebind bit, are
            // dirty.
            TextViewBindingAdapter.setText(this.customerName, viewModelUserName);
        }
        if ((dirtyFlags & 0x8000al) != 0) {
            // The same editOrder flag drives the customerName and titleText visibility, and the
            // save button's label and description.
            CustomBindingAdaptersKt.setVisibility(this.customerName, viewModelEditOrder);
            this.llBottomSave.setButtonLabelName(saveButtonLabel);
            this.llBottomSave.setButtonContentDescription(saveButtonLabel);
            CustomBindingAdaptersKt.setVisibility(this.titleText, viewModelEditOrder);
        }
        if ((dirtyFlags & 0x80022l) != 0) {
            // Both name fields follow checkout through the visibility adapter.
            CustomBindingAdaptersKt.setVisibility(this.firstNameEditText, viewModelCheckout);
            CustomBindingAdaptersKt.setVisibility(this.lastNameEditText, viewModelCheckout);
        }
        if ((dirtyFlags & 0x80042l) != 0) {
            // The name fields are editable only while a contact-name error is reported.
            this.firstNameEditText.setEnabled(viewModelContactNameError);
            this.lastNameEditText.setEnabled(viewModelContactNameError);
        }
        if ((dirtyFlags & 0x80082l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.firstNameEditText, viewModelFirstNameErrorMessage);
        }
        if ((dirtyFlags & 0x80004l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.firstNameEditText, fragmentOnEditorActionFirstName);
            CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.lastNameEditText, fragmentOnEditorActionLastName);
            CustomFormEditTextBindingAdaptersKt.setOnEditorAction(this.phoneEditText, fragmentOnEditorAction);
        }
        if ((dirtyFlags & 0x80102l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowError(this.firstNameEditText, viewModelFirstNameError);
        }
        if ((dirtyFlags & 0x80242l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.firstNameEditText, showFirstNameStatus);
        }
        if ((dirtyFlags & 0x80402l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.firstNameEditText, viewModelFirstName);
        }
        // Value-changed listeners and the save click are wired only on a full rebind, because they
        // read mViewModel and mFragment when they fire and need no refresh when those change.
        if ((dirtyFlags & 0x80000l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.firstNameEditText, this.firstNameEditTextvalueAttrChanged);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.lastNameEditText, this.lastNameEditTextvalueAttrChanged);
            this.llBottomSave.setOnClick(mCallback);
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.phoneEditText, this.phoneEditTextvalueAttrChanged);
        }
        // Header, note, phone label, hint and required state all come from the checkout/editOrder
        // derivation above.
        if ((dirtyFlags & 0x8002al) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.headerTitleText, showHeader);
            CustomBindingAdaptersKt.setVisibility(this.phoneLabelView, phoneRequired);
            CustomBindingAdaptersKt.setVisibility(this.noteText, showHeader);
            CustomFormEditTextBindingAdaptersKt.setHint(this.phoneEditText, phoneHint);
            this.phoneEditText.setFieldRequired(phoneRequired);
            CustomFormEditTextBindingAdaptersKt.setLabelName(this.phoneEditText, phoneLabel);
        }
        if ((dirtyFlags & 0x80802l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.lastNameEditText, viewModelLastNameErrorMessage);
        }
        if ((dirtyFlags & 0x81002l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowError(this.lastNameEditText, viewModelLastNameError);
        }
        if ((dirtyFlags & 0x82042l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.lastNameEditText, showLastNameStatus);
        }
        if ((dirtyFlags & 0x84002l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.lastNameEditText, viewModelLastName);
        }
        // saveEnabled is pushed into the included binding as a variable; its own views are updated
        // by the executeBindingsOn call at the end.
        if ((dirtyFlags & 0xd5542l) != 0) {
            this.llBottomSave.setIsEnabled(saveEnabled);
        }
        if ((dirtyFlags & 0x88002l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.phoneEditText, viewModelPhoneNumberErrorMessage);
        }
        if ((dirtyFlags & 0x90002l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowError(this.phoneEditText, viewModelPhoneError);
        }
        if ((dirtyFlags & 0xa0002l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.phoneEditText, viewModelShowStatus);
        }
        if ((dirtyFlags & 0xc0002l) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.phoneEditText, viewModelPhoneNumber);
        }
        // Applies the included save-button binding's pending work after its label, description,
        // click and enabled variables have been set above.
        executeBindingsOn(llBottomSave);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * The view id and clicked view are ignored; every click routed here goes to the fragment.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Fragment
        com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment fragment = mFragment;


        // Without a bound fragment the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // The save action is left entirely to the fragment, and this binding changes no state
            // for it.
            fragment.updatePhoneNumber();
        }
    }
    // Listener Stub Implementations
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        /**
         * Holds the fragment that the first-name field's editor actions are forwarded to.
         */
        private com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment value;
        public OnEditorActionListenerImpl setValue(com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment value) {
            this.value = value;
            // Returning null for a null fragment means callers install no listener at all rather
            // than one that would fail.
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
            // executeBindings calls setValue only with a non-null fragment, so value is set
            // whenever this listener is installed on a field.
            return value.onEditorActionFirstName(view, actionId, event);
        }
    }
    /**
     * Same pattern, used for the phone field, forwarding to the fragment's general onEditorAction.
     */
    public static class OnEditorActionListenerImpl1 implements android.widget.TextView.OnEditorActionListener{
        private com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment value;
        public OnEditorActionListenerImpl1 setValue(com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
            // The result from the fragment tells the field whether the action was consumed.
            return value.onEditorAction(view, actionId, event);
        }
    }
    /**
     * Same pattern for the last-name field.
     */
    public static class OnEditorActionListenerImpl2 implements android.widget.TextView.OnEditorActionListener{
        private com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment value;
        public OnEditorActionListenerImpl2 setValue(com.dornerel.mcommerce.android.ui.EditContactPhoneNumberFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView view, int actionId, android.view.KeyEvent event) {
            // Forwards to the fragment's onEditorActionLastName with the same arguments.
            return value.onEditorActionLastName(view, actionId, event);
        }
    }
}
