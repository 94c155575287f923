/*
 * Binds the contact-us screen's root layout to a ContactUsFragment and a ContactUsViewModel,
 * forwarding their values into three included layout bindings (chat, message, missing items) and
 * holding one TextView. Setters and observable callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits and pushes only the values whose
 * bits are set. Bit 0x100 stands for a full rebind and appears in every mask, so invalidateAll
 * refreshes everything. The included bindings share this binding's lifecycle owner, invalidation
 * and pending-binding checks, and each pass ends by flushing them.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    /**
     * Puts three included layouts under root view index 0. Their bindings land at slots 1, 2 and 3
     * of the array built by mapBindings, and the size of 5 leaves slot 4 for the help TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_chatbot_contact_us", "layout_message_contact_us", "layout_missing_items_contact_us"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_chatbot_contact_us,
                R.layout.layout_message_contact_us,
                R.layout.layout_missing_items_contact_us});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the help-available TextView's id to slot 4, so mapBindings places it even though no
        // expression binds it.
        sViewsWithIds.put(R.id.tv_help_available, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 5 slots: 0 is the root ConstraintLayout, 1 to 3 are the
        // included bindings, and 4 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, covering ids 0 to 3 that onFieldChange dispatches. The casts
        // pair slot 3 with the missing-items type and slot 2 with the message type, so the
        // argument order is not the slot order.
        super(bindingComponent, root, 4
            , (com.dornerel.mcommerce.android.databinding.LayoutChatbotContactUsBinding) bindings[1]
            , (com.dornerel.mcommerce.android.databinding.LayoutMissingItemsContactUsBinding) bindings[3]
            , (com.dornerel.mcommerce.android.databinding.LayoutMessageContactUsBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to locate it. setRootTag then stores this
        // binding on root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for a full rebind before first use, which replaces the all-ones starting value of
        // mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock guards mDirtyFlags, which setters, observable callbacks and executeBindings
        // all write.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Invalidates each included binding as well, so a full refresh also reaches views inside
        // the included layouts.
        chatContainer.invalidateAll();
        msgContainer.invalidateAll();
        missingItemsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any included binding still has dirty bits. Only the check of
        // this binding's own flags is taken under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatContainer.hasPendingBindings()) {
            return true;
        }
        if (msgContainer.hasPendingBindings()) {
            return true;
        }
        if (missingItemsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 83 and 43 are the ones that setFragment and setViewModel pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false, telling the
        // caller the variable was not accepted.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.ContactUsFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.ContactUsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The 0x110 mask in executeBindings picks up 0x10, so the click listener is re-sent to
            // all three includes.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.ContactUsViewModel ViewModel) {
        // Moves the property-change registration from any previous view model to this one under
        // local field id 1, so later changes reach onChangeViewModel. A null view model only drops
        // the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every view-model mask (0x182, 0x142, 0x122), so a new view model makes all
            // three properties be re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each included binding lets their lifecycle-aware observations
        // follow the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        chatContainer.setLifecycleOwner(lifecycleOwner);
        msgContainer.setLifecycleOwner(lifecycleOwner);
        missingItemsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 message, 1 view model, 2 missing items, 3 chat.
        // Returning true marks dirty bits and leads to a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeMsgContainer((com.dornerel.mcommerce.android.databinding.LayoutMessageContactUsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.ContactUsViewModel) object, fieldId);
            case 2 :
                return onChangeMissingItemsContainer((com.dornerel.mcommerce.android.databinding.LayoutMissingItemsContactUsBinding) object, fieldId);
            case 3 :
                return onChangeChatContainer((com.dornerel.mcommerce.android.databinding.LayoutChatbotContactUsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsgContainer(com.dornerel.mcommerce.android.databinding.LayoutMessageContactUsBinding MsgContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.ContactUsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, and it sets 0x2, which covers every property
        // read. A single-property change sets only its own bit, so just that property is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 675) {
            // showChatBot
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 381) {
            // chatHoursText
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 651) {
            // showMissingItems
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMissingItemsContainer(com.dornerel.mcommerce.android.databinding.LayoutMissingItemsContactUsBinding MissingItemsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatContainer(com.dornerel.mcommerce.android.databinding.LayoutChatbotContactUsBinding ChatContainer, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.ContactUsFragment fragment = mFragment;
        com.dornerel.mcommerce.android.viewmodel.ContactUsViewModel viewModel = mViewModel;
        // These defaults reach the views when the fragment or view model is null: a null click
        // listener, null chat text and false for both visibility flags.
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelChatHoursText = null;
        boolean viewModelShowMissingItems = false;
        boolean viewModelShowChatBot = false;

        // 0x110 combines the fragment bit 0x10 with the full-rebind bit 0x100.
        if ((dirtyFlags & 0x110L) != 0) {
            if (fragment != null) {
                    // read fragment::onClick
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Reuses the cached adapter; the fragment is non-null here, so setValue returns
                // the adapter itself.
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // 0x1e2 is the union of the three property masks. For example, after setViewModel
        // dirtyFlags is 0x2, and 0x2 & 0x1e2 is nonzero, so the inner checks run.
        if ((dirtyFlags & 0x1e2L) != 0) {
            // Each inner mask is 0x100 | 0x2 | one property bit: 0x80 showMissingItems, 0x40
            // chatHoursText, 0x20 showChatBot. A change to chatHoursText alone (0x40) reads only
            // the chat text.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMissingItems
                    viewModelShowMissingItems = viewModel.isShowMissingItems();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chatHoursText
                    viewModelChatHoursText = viewModel.getChatHoursText();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showChatBot
                    viewModelShowChatBot = viewModel.isShowChatBot();
                }
            }
        }
        // All writes come after all reads and use the same masks, so each included setter runs
        // only when its source changed or a full rebind is due.
        if ((dirtyFlags & 0x110L) != 0) {
            this.chatContainer.setOnClick(fragmentOnClickAndroidViewViewOnClickListener);
            this.missingItemsContainer.setOnClick(fragmentOnClickAndroidViewViewOnClickListener);
            this.msgContainer.setOnClick(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.chatContainer.setIsVisible(viewModelShowChatBot);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.chatContainer.setChatText(viewModelChatHoursText);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.missingItemsContainer.setIsVisible(viewModelShowMissingItems);
        }
        // Flushes each included binding now, so its views show the values just set in this same
        // pass.
        executeBindingsOn(chatContainer);
        executeBindingsOn(msgContainer);
        executeBindingsOn(missingItemsContainer);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dornerel.mcommerce.android.ui.ContactUsFragment value;
        /**
         * Returns null for a null fragment, so callers get no listener; onClick relies on value
         * being non-null.
         */
        public OnClickListenerImpl setValue(com.dornerel.mcommerce.android.ui.ContactUsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): missingItemsContainer
        flag 3 (0x8L): chatContainer
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel.showChatBot
        flag 6 (0x40L): viewModel.chatHoursText
        flag 7 (0x80L): viewModel.showMissingItems
        flag 8 (0x100L): null
    flag mapping end*/
}
