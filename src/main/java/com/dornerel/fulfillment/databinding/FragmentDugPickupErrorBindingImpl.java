/*
 * Binds a pickup error screen to a click handler and a fragment, and drives an included toolbar
 * and an included button card. Setters set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies work chosen by masks over those bits. The first pass, marked by bit
 * 0x10, sets the label, content description, enabled and visible flags, and both click listeners.
 * The button card's UMA flag is taken from the fragment's isUMAEnabled() whenever the fragment bit
 * 0x8 or bit 0x10 is set. Clicks with source ids 1 and 2 go to the fragment and the handler, read
 * at click time.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

/**
 * Implements the Listener interface so the two click listeners can call back here with their
 * source id.
 */
public class FragmentDugPickupErrorBindingImpl extends FragmentDugPickupErrorBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root at 0, the toolbar and the button card at 1 and 2, and the id-tagged
        // views at 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot numbers 1 and 2 must match the casts of bindings[1] and bindings[2] in the private
        // constructor.
        sIncludes.setIncludes(0, new String[]{"dug_tool_bar", "common_button_layout"},
                new int[]{1, 2},
                new int[]{R.layout.dug_tool_bar, R.layout.common_button_layout});
        // The title and image views are found by id and land in slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.imageViewDug, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * mCallback24 has source id 1 and goes to the toolbar; mCallback25 has source id 2 and goes to
     * the button card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentDugPickupErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root view using the static include and
        // id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDugPickupErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the included bindings, seen in onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2
                , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[2]
                , (com.dornerel.fulfillment.databinding.DugToolBarBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings place the root layout in slot 0.
        this.mboundView0.setTag(null);

        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Runs last so that both listeners exist before the first binding pass hands them out.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x8 bit, but 0x10 is also inside the 0x18 mask, so the
            // fragment is still read on the next pass.
            mDirtyFlags = 0x10L;
        }
        // Cascades the invalidation so both included layouts also rebind.
        dugBarCodeConfirmation.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bit 0x4 from setHandler, which executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugBarCodeConfirmation.hasPendingBindings()) {
            return true;
        }
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false, telling the caller the variable is not
        // declared here.
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler) variable);
        } else if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // A new handler needs no view update; the button callback reads mHandler when the
            // button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x8 makes the next pass read isUMAEnabled() again from the new fragment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dugBarCodeConfirmation.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 is the button card, matching dirty bits 0x1 and 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeDugBarCodeConfirmation((com.dornerel.fulfillment.databinding.DugToolBarBinding) object, fieldId);
            case 1:
                return onChangeCardViewButtonLayout((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDugBarCodeConfirmation(com.dornerel.fulfillment.databinding.DugToolBarBinding ViewModel, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty; single-property changes
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewButtonLayout(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a setter called during this
        // pass from being lost; its bit waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringReturnDugArrivalBackToHome = null;
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler = mHandler;
        com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment Fragment = mFragment;
        // Defaults to false, so a null fragment turns UMA off on the button card.
        boolean booleanReturnFragmentIsUMAEnabledFalse = false;

        // Mask 0x18 covers both the fragment bit 0x8 and the first-pass bit 0x10; for example,
        // after setFragment(f) the flags are 0x8, so isUMAEnabled() is read while the 0x10-only
        // blocks below are skipped.
        if ((dirtyFlags & 0x18L) != 0) {


            if (Fragment != null) {
                // read fragment.isUMAEnabled()
                booleanReturnFragmentIsUMAEnabledFalse = Fragment.isUMAEnabled();
            }
        }
        // Bit 0x10 is set by invalidateAll, so this label and the static setup below run on the
        // first pass and after any full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            stringReturnDugArrivalBackToHome = getRoot().getResources().getString(R.string.dug_arrival_back_to_home);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardViewButtonLayout.setButtonContentDescription(getRoot().getResources().getString(R.string.dug_arrival_back_to_home_description));
            this.cardViewButtonLayout.setButtonLabelName(stringReturnDugArrivalBackToHome);
            this.cardViewButtonLayout.setIsEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback25);
            this.dugBarCodeConfirmation.setOnClick(mCallback24);
        }
        // Uses the same mask as the read above; with flags 0x8 and a fragment whose isUMAEnabled()
        // returns true, this sets UMA to true on the button card.
        if ((dirtyFlags & 0x18L) != 0) {
            this.cardViewButtonLayout.setIsUMAEnabled(booleanReturnFragmentIsUMAEnabledFalse);
        }
        // Runs the included layouts' bindings right away, after their variables have been set.
        executeBindingsOn(dugBarCodeConfirmation);
        executeBindingsOn(cardViewButtonLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source id 1 is the toolbar back arrow, which goes to the fragment; source id 2 is the
        // button, which goes to the handler.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment Fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // Reads into a local first so a concurrent setFragment(null) cannot null the
                // reference between the check and the call.
                fragmentJavaLangObjectNull = (Fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    Fragment.onCustomBackArrowPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler
                com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;


                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {


                    // With no handler set, clicking the button does nothing.
                    Handler.onClickBackToHome();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): dugBarCodeConfirmation
        flag 1 (0x2L): cardViewButtonLayout
        flag 2 (0x4L): Handler
        flag 3 (0x8L): Fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
