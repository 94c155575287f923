/*
 * Binds the feedback form's views to FeedbackViewModel in both directions and routes clicks to it.
 * Pending work is kept as bits in mDirtyFlags, guarded by the object lock. The setters and the
 * view model's change notices set bits and request a rebind. executeBindings then takes and clears
 * the bits, reads only the getters whose bits are set, and pushes those values into the views.
 * User edits flow back through three inverse listeners into view model setters, and clicks arrive
 * in _internalCallbackOnClick keyed by a source id.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 6 to 8 of the bindings array;
     * slots 0 to 5 hold the views this class binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_bot_layout, 6);
        sViewsWithIds.put(R.id.tv_welcome_msg, 7);
        sViewsWithIds.put(R.id.dropDownImage, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each click listener carries a source id: 2 for the chat bot layout, 3 for submit, 1 for the
     * container tap that hides the keyboard; _internalCallbackOnClick branches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mNavigateChatBotListener;
    @Nullable
    private final android.view.View.OnClickListener mSubmitListener;
    @Nullable
    private final android.view.View.OnClickListener mHideKeyboardListener;
    /**
     * Created on the first pass that has a fragment and reused after that, with only its fragment
     * reference replaced.
     */
    private OnFocusChangeListenerImpl mEmailFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCommentValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the comment field reports an edit: its text is read from etComment and stored
        // with setComments, and the edit is dropped while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.comments
            //         is viewModel.setComments((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(etComment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel viewModel = mViewModel;
            // viewModel.setComments((java.lang.String) callbackArg_0)
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {




                viewModel.setComments(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the email field's text into the view model through setEmail and does nothing while
     * mViewModel is null; it is attached to etEmail only on a full rebind.
     */
    private androidx.databinding.InverseBindingListener etEmailValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.getValue(etEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Reads the spinner's selection through captureSelectedValue and stores it with
     * setTopicSelected; unlike the two text listeners, it is passed to bindSpinnerData on every
     * pass that rebinds the topic.
     */
    private androidx.databinding.InverseBindingListener spinnerTopicSelectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.topicSelected
            //         is viewModel.setTopicSelected((java.lang.String) callbackArg_0)

            java.lang.String callbackArg_0 = com.dornerel.coreui.customviews.CustomBindingAdaptersKt.captureSelectedValue(spinnerTopic);
            // localize variables for thread safety
            // viewModel
            com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setTopicSelected(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Bit 0x1 is set by setViewModel and by a change notice with field id 0, bit 0x2 by
     * setFragment, bits 0x4 to 0x200 by one view model property each, and 0x400 by invalidateAll;
     * the constructor's invalidateAll replaces this all-ones start value with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into nine slots, using sViewsWithIds to place the three views
     * that have no expressions.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, which setViewModel fills; slot order matters, since
        // bindings[0] is the root ScrollView, bindings[1] the container and bindings[5] the submit
        // button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[4]
            , (com.dornerel.coreui.customviews.FormEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the bound views are cleared once their references are held; setRootTag records
        // this binding on the root view.
        this.btnSubmit.setTag(null);
        this.containerFeedback.setTag(null);
        this.etComment.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerTopic.setTag(null);
        setRootTag(root);
        // listeners
        mNavigateChatBotListener = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mSubmitListener = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mHideKeyboardListener = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // The first pass then sets every view and attaches every listener, because 0x400 is part
        // of every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 alone already matches every mask, so any
                // other bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x400 after invalidateAll, means the views still lag
            // the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 83 selects the fragment and id 43 the view model; any other id returns false, which
        // tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.FeedbackFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.FeedbackFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x402 masks, so a new fragment just rebuilds the email
            // focus listener and leaves all view model reads alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel ViewModel) {
        // Moves observation in local slot 0 to this view model, so its property change notices
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all eight view model masks, so the next pass re-reads every view model
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; notices for any other slot schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel) object, fieldId);
        }
        return false;
    }
    // maps view model property ids to dirty flag bits
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel ViewModel, int fieldId) {
        // Each known property id sets its own bit and returns true so a rebind is scheduled, while
        // unknown ids return false. For example, id 612 sets 0x8, which passes only the 0x409
        // test, so the pass reads feedbackTopicsList and resets the spinner entries and nothing
        // else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 664) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 612) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 578) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }



    /**
     * Runs one pass. Every read and every write is gated by the same mask, so a value that was not
     * read is never pushed to its view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComments = null;
        java.lang.String viewModelTopicSelected = null;
        java.lang.CharSequence viewModelEmailError = null;
        com.dornerel.mcommerce.android.ui.FeedbackFragment fragment = mFragment;
        boolean viewModelIsEmailErrorShown = false;
        com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel viewModel = mViewModel;
        boolean viewModelAllFieldsValidated = false;
        boolean viewModelShouldShowChatBot = false;
        OnFocusChangeListenerImpl fragmentOnEmailFocusChangeListener = null;
        java.lang.String[] viewModelFeedbackTopicsList = null;
        java.lang.String viewModelEmail = null;

        // Rebuilds the focus listener on a fragment change or a full rebind; with a null fragment
        // the local stays null, so the focus adapter receives null.
        if ((dirtyFlags & 0x402L) != 0) {



                    if (fragment != null) {
                        // read fragment::onEmailFocusChange
                        fragmentOnEmailFocusChangeListener = (((mEmailFocusChangeListener == null) ? (mEmailFocusChangeListener = new OnFocusChangeListenerImpl()) : mEmailFocusChangeListener).setValue(fragment));
                    }
        }
        // 0x7fd is every bit except 0x2, so a change to the fragment alone skips all view model
        // reads.
        if ((dirtyFlags & 0x7fdL) != 0) {



                if ((dirtyFlags & 0x409L) != 0) {

                        // With a null view model the locals keep null or false, and those defaults
                        // are still written, so the views are cleared.
                        if (viewModel != null) {
                            // read viewModel.feedbackTopicsList
                            viewModelFeedbackTopicsList = viewModel.getFeedbackTopicsList();
                    }
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.getEmailError();
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topicSelected
                            viewModelTopicSelected = viewModel.getTopicSelected();
                    }
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                    }
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.comments
                            viewModelComments = viewModel.getComments();
                    }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmailErrorShown()
                            viewModelIsEmailErrorShown = viewModel.isEmailErrorShown();
                    }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allFieldsValidated
                            viewModelAllFieldsValidated = viewModel.isAllFieldsValidated();
                    }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shouldShowChatBot
                            viewModelShouldShowChatBot = viewModel.getShouldShowChatBot();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            // Example: an allFieldsValidated notice sets 0x200, which matches 0x601 and no other
            // write mask, so only the submit button's enabled state changes.
            this.btnSubmit.setEnabled(viewModelAllFieldsValidated);
        }
        // The listeners never change, so they are attached only on a full rebind; click listeners
        // go through the instrumentation helper, and the two value-changed listeners carry text
        // edits back to the view model.
        if ((dirtyFlags & 0x400L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.btnSubmit, mSubmitListener);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.chatBotLayout, mNavigateChatBotListener);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.containerFeedback, mHideKeyboardListener);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.etComment, etCommentValueAttrChanged);
            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValueChanged(this.etEmail, etEmailValueAttrChanged);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Driven by bit 0x4, which the view model sets for field id 664.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.chatBotLayout, viewModelShouldShowChatBot);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.etComment, viewModelComments);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.etEmail, viewModelEmailError);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setOnFocusChange(this.etEmail, fragmentOnEmailFocusChangeListener);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setShowError(this.etEmail, viewModelIsEmailErrorShown);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt.setValue(this.etEmail, viewModelEmail);
        }
        // Entries are set before bindSpinnerData in the same pass, so when both bits are set the
        // spinner already holds the new topic list by the time the selection is bound.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerTopic, viewModelFeedbackTopicsList);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // Also passes spinnerTopicSelectedValueAttrChanged, whose onChange writes the
            // spinner's selection back through setTopicSelected.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.bindSpinnerData(this.spinnerTopic, viewModelTopicSelected, spinnerTopicSelectedValueAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids match those given to the listeners in the constructor: 1 calls hideKeyboard,
        // 2 calls navigateToChatBot and 3 calls submitFeedback, and a null view model turns any
        // click into a no-op.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideKeyboard();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToChatBot();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitFeedback();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
            /**
             * The fragment that focus changes on etEmail are forwarded to; setValue replaces it on
             * each pass that rebuilds the listener.
             */
            private com.dornerel.mcommerce.android.ui.FeedbackFragment value;
            /**
             * Returns null for a null fragment, so the caller hands the adapter null instead of a
             * listener with nothing to forward to.
             */
            public OnFocusChangeListenerImpl setValue(com.dornerel.mcommerce.android.ui.FeedbackFragment value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Passes the view and its new focus state on to the fragment unchanged.
            this.value.onEmailFocusChange(arg0, arg1); 
        }
    }
}
