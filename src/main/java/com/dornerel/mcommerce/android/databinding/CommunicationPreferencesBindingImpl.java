/*
 * Keeps a scrollable screen of communication-preference switches in step with a
 * CommunicationPreferencesViewModel and sends the user's toggles back to it. Property-change
 * notifications from the view model reach onFieldChange, which sets one bit per property in
 * mDirtyFlags. requestRebind later runs executeBindings, which snapshots and clears those bits and
 * re-reads only the getters whose masks match. Bit 0x800 marks a full rebind and is the only bit
 * that attaches the listeners. The five checked-change callbacks and the one click callback all
 * lead into the two _internalCallback methods, which switch on the source id each callback was
 * built with.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Implements both callback Listener interfaces so that each listener object built in the
 * constructor calls back into this binding with its own source id.
 */
public class CommunicationPreferencesBindingImpl extends CommunicationPreferencesBinding implements com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener.Listener, com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The row containers at binding indices 2, 4, 6 and 8 get no public field because
     * executeBindings only changes their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * The number in each callback name differs from its source id, for example mCallback4 is built
     * with id 5. Source ids are 1 for pushSwitch, 3 for j4USwitch, 4 for weeklySpecialsSwitch, 5
     * for groceryDeliverySwitch and 6 for j4URecallsSwitch, and they select the case in
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    /**
     * Click callback with source id 2, the only id _internalCallbackOnClick receives; it goes on
     * pushSwitch in addition to that switch's checked-change callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks root and collects the tagged views into a 10-slot array, indices 0 to 9,
     * with no included layouts and no id-mapped extra views.
     */
    public CommunicationPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommunicationPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the view model. The switches
        // are passed in the base constructor's parameter order, not index order, so bindings[7]
        // becomes groceryDeliverySwitch.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view.
        this.groceryDeliverySwitch.setTag(null);
        this.j4URecallsSwitch.setTag(null);
        this.j4USwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pushSwitch.setTag(null);
        this.weeklySpecialsSwitch.setTag(null);
        // Associates this binding with root so later lookups on the root view find this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback12 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback10 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback13 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback11 = new com.dornerel.mcommerce.android.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback9 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Must follow the listener construction, because the 0x800 pass it schedules is what
        // attaches those listeners; it also replaces the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x800 alone is part of every mask in executeBindings, so every
        // getter is re-read and the listeners are attached again.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit not yet consumed by executeBindings counts as pending.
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
        // Variable id 83 routes to setFragment and id 43 to setViewModel, with a cast that throws
        // if the object has the wrong type. Any other id is left alone and false is returned.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.CommunicationPreferencesFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CommunicationPreferencesFragment Fragment) {
        // Only stores the fragment; executeBindings never reads mFragment, so no dirty bit is set
        // and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel ViewModel) {
        // Registers the view model as observable slot 0 so that its notifications arrive at
        // onFieldChange with localFieldId 0; passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every getter mask, so replacing the view model re-reads all nine
            // properties. The listeners are not attached again, because that needs 0x800.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true asks for a rebind, and false leaves the views
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel ViewModel, int fieldId) {
        // Each property id maps to one dirty bit, and id 0 (all properties) folds into 0x1, which
        // is in every getter mask. Unknown ids return false, so no rebind follows. For example, id
        // 522 sets 0x10, which only the 0x811 test in executeBindings matches, so only j4USwitch
        // is refreshed.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 538) { // pushSwitch
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 371) { // j4UVisible
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 522) { // j4USwitch
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 653) { // weeklySpecialsVisible
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 637) { // weeklySpecialsSwitch
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 780) { // groceryDeliveryVisible
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 845) { // groceryDeliverySwitch
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 535) { // getApiError
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 603) { // j4URecallsSwitch
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by a notification arriving during this
        // pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These false defaults are what the views receive when viewModel is null, for example
        // every switch unchecked.
        boolean viewModelIsWeeklySpecialsVisible = false;
        boolean viewModelIsGroceryDeliverySwitch = false;
        boolean viewModelIsPushSwitch = false;
        boolean viewModelIsWeeklySpecialsSwitch = false;
        boolean viewModelIsGroceryDeliveryVisible = false;
        boolean viewModelIsGetApiError = false;
        boolean viewModelIsJ4USwitch = false;
        boolean viewModelIsJ4UVisible = false;
        com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel viewModel = mViewModel;
        boolean boolViewModelIsJ4URecallsSwitch = false;

        // Each mask combines 0x800 (full rebind), 0x1 (view model replaced) and that property's
        // own bit, here 0x100 for groceryDeliverySwitch.
        if ((dirtyFlags & 0x901L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGroceryDeliverySwitch
                    viewModelIsGroceryDeliverySwitch = viewModel.isGroceryDeliverySwitch();
                }
        }
        if ((dirtyFlags & 0x805L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPushSwitch
                    viewModelIsPushSwitch = viewModel.isPushSwitch();
                }
        }
        if ((dirtyFlags & 0x841L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWeeklySpecialsSwitch
                    viewModelIsWeeklySpecialsSwitch = viewModel.isWeeklySpecialsSwitch();
                }
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isJ4URecallsSwitch
                    boolViewModelIsJ4URecallsSwitch = viewModel.isJ4URecallsSwitch();
                }
        }
        // The error row receives the negation, so with no view model the read is skipped and the
        // row is passed true.
        if ((dirtyFlags & 0xa01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGetApiError
                    viewModelIsGetApiError = viewModel.isGetApiError();
                }


                // read !viewModel.isGetApiError
                viewModelIsGetApiError = !viewModelIsGetApiError;
        }
        if ((dirtyFlags & 0x811L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isJ4USwitch
                    viewModelIsJ4USwitch = viewModel.isJ4USwitch();
                }
        }
        if ((dirtyFlags & 0x821L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isWeeklySpecialsVisible
                    viewModelIsWeeklySpecialsVisible = viewModel.isWeeklySpecialsVisible();
                }
        }
        if ((dirtyFlags & 0x881L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGroceryDeliveryVisible
                    viewModelIsGroceryDeliveryVisible = viewModel.isGroceryDeliveryVisible();
                }
        }
        if ((dirtyFlags & 0x809L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isJ4UVisible
                    viewModelIsJ4UVisible = viewModel.isJ4UVisible();
                }
        }
        // Views are written only after every value has been read, and each write repeats its
        // read's mask so that a bit updates just its own view. For example, a lone 0x4 from id 538
        // passes only 0x805 and sets pushSwitch's checked state.
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.groceryDeliverySwitch, viewModelIsGroceryDeliverySwitch);
        }
        // Listeners are attached only on a full rebind. The InverseBindingListener is null, so
        // toggles flow back only through the callbacks and not through two-way binding.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.groceryDeliverySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.j4URecallsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback13, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.j4USwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback12, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pushSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback10, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.weeklySpecialsSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback11, (androidx.databinding.InverseBindingListener)null);
            // pushSwitch ends up with two callbacks: mCallback10 for checked changes and
            // mCallback9, handed to InstrumentationCallbacks here, for clicks.
            InstrumentationCallbacks.setOnClickListenerCalled(this.pushSwitch, mCallback9);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.j4URecallsSwitch, boolViewModelIsJ4URecallsSwitch);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.j4USwitch, viewModelIsJ4USwitch);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // Rows 2, 4, 6 and 8 take their visibility from the J4U, weekly-specials,
            // grocery-delivery and negated API-error getters respectively, each passed as a
            // boolean.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView2, viewModelIsJ4UVisible);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView4, viewModelIsWeeklySpecialsVisible);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView6, viewModelIsGroceryDeliveryVisible);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.mboundView8, viewModelIsGetApiError);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushSwitch, viewModelIsPushSwitch);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weeklySpecialsSwitch, viewModelIsWeeklySpecialsSwitch);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel viewModel = mViewModel;



        // mViewModel was read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. sourceId picks the handler, and an id
        // with no case, such as 2, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // Push is the only handler that receives just the button and not the new checked
                // state.
                if (viewModelJavaLangObjectNull1) {





                    viewModel.onPushSwitchChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;



                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel.onJ4UCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;



                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {




                    viewModel.onWeeklySpecialsCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;



                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {




                    viewModel.onGroceryDeliveryCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull6 = false;



                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {




                    viewModel.onJ4URecallsCheckedChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId: mCallback9 is the only click callback, so every click comes from
     * pushSwitch and is forwarded to onPushSwitchClick when a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dornerel.mcommerce.android.viewmodel.CommunicationPreferencesViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onPushSwitchClick(callbackArg_0);
        }
    }
}
