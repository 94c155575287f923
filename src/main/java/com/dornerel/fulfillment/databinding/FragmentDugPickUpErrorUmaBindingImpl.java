/*
 * Binds a pickup error screen to a click handler and a fragment, and drives two included layouts:
 * a toolbar and a button card. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, and when bit 0x10 is set it pushes a
 * fixed label, enabled, UMA and visible flags, and the click listeners into the included bindings.
 * Clicks go through two listener objects with source ids 1 and 2 into _internalCallbackOnClick,
 * which reads the current fragment or handler only at click time.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

/**
 * Implements the Listener interface so the two OnClickListener instances can call back into this
 * binding with their source id.
 */
public class FragmentDugPickUpErrorUmaBindingImpl extends FragmentDugPickUpErrorUmaBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for five binding slots: the root is 0, the two included layouts are 1 and 2, and
        // the id-tagged views are 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the root at slot 0; the slot numbers 1 and 2 must match the
        // casts of bindings[1] and bindings[2] in the private constructor.
        sIncludes.setIncludes(0, new String[]{"dug_tool_bar", "common_uma_button_layout"},
                new int[]{1, 2},
                new int[]{R.layout.dug_tool_bar, R.layout.common_uma_button_layout});
        // Views located by id, not by binding tag, get slots 3 and 4, which the constructor casts
        // to the image and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewErrorMessage, 3);
        sViewsWithIds.put(R.id.imageViewDug, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback26 carries source id 1 and goes to the toolbar; mCallback27 carries source id 2 and
     * goes to the button card.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentDugPickUpErrorUmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array using the include and id
        // tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDugPickUpErrorUmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, which
        // onFieldChange sees as ids 0 and 1.
        super(bindingComponent, root, 2
                , (com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding) bindings[2]
                , (com.dornerel.fulfillment.databinding.DugToolBarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings place this view in slot 0.
        this.mboundView0.setTag(null);

        // Associates this binding with the root view, so a later lookup of the binding from that
        // view finds this object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Must run after both listeners are created, because the first executeBindings hands
        // mCallback26 and mCallback27 to the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x4 or 0x8 bits are replaced by 0x10 alone;
            // this has no effect here because executeBindings reads mHandler and mFragment
            // directly.
            mDirtyFlags = 0x10L;
        }
        // Cascades the invalidation so each included layout also rebinds its own views.
        dugToolbar.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x4 or 0x8 from the setters, even though
            // executeBindings does no direct work for those bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dugToolbar.hasPendingBindings()) {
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
        // Returns false for an unknown variable id so the caller can tell that this layout does
        // not declare that variable.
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
            // Bit 0x4 is never tested in executeBindings; a new handler takes effect on the next
            // click because the callback reads mHandler at that point.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dugToolbar.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 is the button card, matching dirty bits 0x1 and 0x2;
        // any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDugToolbar((com.dornerel.fulfillment.databinding.DugToolBarBinding) object, fieldId);
            case 1:
                return onChangeCardViewButtonLayout((com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDugToolbar(com.dornerel.fulfillment.databinding.DugToolBarBinding ViewModel, int fieldId) {
        // Only a whole-binding change (BR._all) marks the include dirty; a change to a single
        // property returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewButtonLayout(com.dornerel.fulfillment.databinding.CommonUmaButtonLayoutBinding ViewModel, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter running on another thread
        // during this pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringReturnDugArrivalBackToHome = null;
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler = mHandler;
        com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment Fragment = mFragment;

        // Only bit 0x10 drives this work; for example, after setHandler alone dirtyFlags is 0x4,
        // so both blocks are skipped and only the nested executeBindingsOn calls do anything.
        if ((dirtyFlags & 0x10L) != 0) {
            stringReturnDugArrivalBackToHome = getRoot().getResources().getString(R.string.dug_arrival_back_to_home);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardViewButtonLayout.setButtonLabelName(stringReturnDugArrivalBackToHome);
            this.cardViewButtonLayout.setIsEnabled(true);
            this.cardViewButtonLayout.setIsUMAEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback27);
            // The back button is hidden even though mCallback26 is still attached to the toolbar.
            this.dugToolbar.setHideBackButton(true);
            this.dugToolbar.setOnClick(mCallback26);
        }
        // Runs the included bindings' pending work right away, after their variables have been set
        // above.
        executeBindingsOn(dugToolbar);
        executeBindingsOn(cardViewButtonLayout);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source id 1 is the toolbar click, which goes to the fragment's back-arrow method; source
        // id 2 is the button click, which goes to the handler's back-to-home method.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dornerel.fulfillment.dugarrival.ui.DugPickUpErrorFragment Fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // Reads into a local so a concurrent setFragment(null) between the check and the
                // call cannot cause a NullPointerException.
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


                    // When no handler is set, the button click does nothing.
                    Handler.onClickBackToHome();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): dugToolbar
        flag 1 (0x2L): cardViewButtonLayout
        flag 2 (0x4L): Handler
        flag 3 (0x8L): Fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
