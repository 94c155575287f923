/*
 * Binds the pickup-finished screen's layout. It maps the inflated view tree into typed view fields
 * and pushes fixed button text, click listeners and the fragment's UMA flag into the two included
 * child bindings. It also routes clicks back to the fragment or the handler. Setters and
 * child-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and applies only the groups whose bits are set. Both click listeners
 * call _internalCallbackOnClick with source id 1 or 2, which reads the current fragment and
 * handler at click time.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

/**
 * Implements the listener callback interface so the two listener objects made in the constructor
 * can report their source id back into _internalCallbackOnClick.
 */
public class FragmentDugPickupFinishedBindingImpl extends FragmentDugPickupFinishedBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: index 0 is the root, 1 and 2 are the included toolbar and button
        // layouts, and 3 to 8 are the views with ids mapped below; mapBindings fills an Object
        // array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under slot 0, the root, and the names pair with slots 1 and 2 and with
        // the layout resources in the same order.
        sIncludes.setIncludes(0,
                new String[]{"dug_tool_bar", "common_button_layout"},
                new int[]{1, 2},
                new int[]{R.layout.dug_tool_bar, R.layout.common_button_layout});
        // Maps each view id to its slot index, which the constructor then casts out of the
        // bindings array; for example, scrollView goes to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.textViewSubTitle, 5);
        sViewsWithIds.put(R.id.horizontalStepProgressBar, 6);
        sViewsWithIds.put(R.id.textViewThanksForShopping, 7);
        sViewsWithIds.put(R.id.imageViewGreenCheck, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks root once and returns the array of bound views and included bindings,
     * which the private constructor unpacks by slot.
     */
    public FragmentDugPickupFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDugPickupFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, one per included binding, matching local
        // ids 0 and 1 in onFieldChange; each bindings index must match a slot set in the static
        // block.
        super(bindingComponent, root, 2
                , (CommonButtonLayoutBinding) bindings[2]
                , (DugToolBarBinding) bindings[1]
                , (com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used during mapping on the layout root before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        // Source id 2 marks the bottom button and id 1 above marks the toolbar;
        // _internalCallbackOnClick switches on these ids.
        mCallback29 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        // Invalidating last, after both listeners exist, makes the first binding pass apply
        // everything, including the listener assignments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-invalidation bit 0x10; because 0x10 & 0x18 = 0x10
            // is nonzero, this single bit also triggers the fragment group in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so their own bindings rerun when executeBindingsOn reaches
        // them.
        dugToolbar.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any local dirty bit counts as pending before the children are asked.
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
        // Returns false for an unknown variable id so the caller can tell the variable isn't in
        // this layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler) variable);
        } else if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No mask tested in executeBindings includes 0x4; the handler is only read when the
            // bottom button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x8 falls under the 0x18 mask, so setting a new fragment rereads isUMAEnabled
            // and pushes it to the button layout on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.dugToolbar.setLifecycleOwner(lifecycleOwner);
        this.cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two included bindings; returning true tells the caller a
        // rebind is needed, and any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeDugToolbar((DugToolBarBinding) object, fieldId);
        case 1 :
            return onChangeCardViewButtonLayout((CommonButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDugToolbar(DugToolBarBinding DugToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the child's bit; a single-property change is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayout(CommonButtonLayoutBinding CardViewButtonLayout, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so setters running during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardViewButtonLayoutButtonContentDescription = null;
        java.lang.String cardViewButtonLayoutButtonLabelName = null;
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler handler = mHandler;
        com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment fragment = mFragment;
        boolean fragmentIsUMAEnabled = false;

        // Mask 0x18 covers the fragment (0x8) and full invalidation (0x10); a null fragment leaves
        // the UMA flag false.
        if ((dirtyFlags & 0x18L) != 0) {


                if (fragment != null) {
                    // read fragment.isUMAEnabled()
                    fragmentIsUMAEnabled = fragment.isUMAEnabled();
                }
        }
        // Strings are read only on full invalidation, because they come from resources and don't
        // change between passes.
        if ((dirtyFlags & 0x10L) != 0) {


                // read R.string.dug_arrival_back_to_home_description
                cardViewButtonLayoutButtonContentDescription = getRoot().getResources().getString(R.string.dug_arrival_back_to_home_description);

                // read R.string.dug_arrival_back_to_home
                cardViewButtonLayoutButtonLabelName = getRoot().getResources().getString(R.string.dug_arrival_back_to_home);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardViewButtonLayout.setButtonContentDescription(cardViewButtonLayoutButtonContentDescription);
            this.cardViewButtonLayout.setButtonLabelName(cardViewButtonLayoutButtonLabelName);
            // The button is always enabled and visible here; these constants and both listeners
            // are set only when the full-invalidation bit is present.
            this.cardViewButtonLayout.setIsEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClick(mCallback29);
            this.dugToolbar.setOnClick(mCallback28);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs after the constant block, so the child has its label, listener and UMA flag
            // before its own bindings execute below.
            this.cardViewButtonLayout.setIsUMAEnabled(fragmentIsUMAEnabled);
        }
        // Child bindings execute after the values above are pushed into them, so they render this
        // pass's data.
        executeBindingsOn(dugToolbar);
        executeBindingsOn(cardViewButtonLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.dornerel.fulfillment.dugarrival.ui.DugPickupFinishedFragment fragment = mFragment;
        // handler
        com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source id 1 (toolbar) calls the fragment's back-arrow handling and id 2 (bottom button)
        // calls the handler's back-to-home action; a null target or any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                    fragment.onCustomBackArrowPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    handler.onClickBackToHome();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dugToolbar
        flag 1 (0x2L): cardViewButtonLayout
        flag 2 (0x4L): handler
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
