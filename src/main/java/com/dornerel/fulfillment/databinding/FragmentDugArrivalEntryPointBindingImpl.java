/*
 * Binds the arrival entry-point layout, which has a root ConstraintLayout, a close button, two
 * title texts and three included layouts: a pickup window with address, and two double-button
 * bars. Three variables (handler, fragment and view model) come in through setters. Each setter
 * raises a bit in mDirtyFlags and requests a rebind, and property changes on the view model arrive
 * through onFieldChange as narrower bits. executeBindings takes and clears those bits and pushes
 * only the matching values into the included bindings before running their bindings. Five click
 * listeners all funnel into _internalCallbackOnClick, which forwards to the current handler by
 * source id.
 */
package com.dornerel.fulfillment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment;
import com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel;
import com.dornerel.fulfillment.generated.callback.OnClickListener;

public class FragmentDugArrivalEntryPointBindingImpl extends FragmentDugArrivalEntryPointBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the seven-element bindings array. The three included layouts hang
        // under the root at slot 0 and land in slots 2, 3 and 4, in the same order as the names
        // and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_pickup_window_address", "common_button_layout_double_button", "common_button_layout_double_button_uma"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_common_pickup_window_address, R.layout.common_button_layout_double_button, R.layout.common_button_layout_double_button_uma});
        // These views are found by id: the title goes to slot 5 and the subtitle to slot 6, which
        // is how the private constructor reads them as TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewSubTitle, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;

    /**
     * mapBindings walks the view tree once and fills a seven-element array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its declared type.
     */
    public FragmentDugArrivalEntryPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDugArrivalEntryPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching onFieldChange ids 0 to 3. The slot
        // indexes here must stay in step with sIncludes and sViewsWithIds, or a cast fails.
        super(bindingComponent, root, 4
            , (CommonButtonLayoutDoubleButtonBinding) bindings[3]
            , (CommonButtonLayoutDoubleButtonUmaBinding) bindings[4]
            , (ImageButton) bindings[1]
            , (LayoutCommonPickupWindowAddressBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the tags used to find these views during mapping. The root gets its own binding
        // tag through setRootTag instead.
        this.imageButtonClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is the
        // close button, 2 and 3 are the left and right of cardViewButtonLayout, and 4 and 5 are
        // the left and right of the UMA bar. The numbers in the field names do not match these
        // ids.
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 5);
        // Marks everything dirty, so the first pass writes every value, including the constant
        // labels that are only written on a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, and it replaces the all-ones start value.
                // 0x100 is part of every mask tested in executeBindings, so this bit alone makes
                // every branch run.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so their own bindings rerun with whatever
        // this pass pushes into them.
        includedLayout.invalidateAll();
        cardViewButtonLayout.invalidateAll();
        cardViewButtonLayoutUMA.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or if any included binding
            // still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (cardViewButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (cardViewButtonLayoutUMA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((EntryPointClickHandler) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((EntryPointDialogFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DugArrivalEntryPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable EntryPointClickHandler Handler) {
        // The click paths read mHandler again at click time, so a new handler takes effect for
        // clicks even before a rebind. The 0x10 bit makes the next pass hand it to both button
        // bars.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setFragment(@Nullable EntryPointDialogFragment Fragment) {
        // The 0x20 bit makes the next pass read isUMAEnabled again and reset the UMA bar's
        // visibility.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DugArrivalEntryPointViewModel ViewModel) {
        // Registering the model as local field 3 is what routes its later property notifications
        // into onFieldChange.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so all of them observe with this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayout.setLifecycleOwner(lifecycleOwner);
        cardViewButtonLayoutUMA.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the included bindings and 3 is the view model. Returning true
        // tells the caller a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewButtonLayout((CommonButtonLayoutDoubleButtonBinding) object, fieldId);
            case 1 :
                return onChangeCardViewButtonLayoutUMA((CommonButtonLayoutDoubleButtonUmaBinding) object, fieldId);
            case 2 :
                return onChangeIncludedLayout((LayoutCommonPickupWindowAddressBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((DugArrivalEntryPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayout(CommonButtonLayoutDoubleButtonBinding object, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewButtonLayoutUMA(CommonButtonLayoutDoubleButtonUmaBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(LayoutCommonPickupWindowAddressBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x8, so both pickup values are read again. A pickupAddress or
     * pickupTime notification sets only 0x40 or 0x80, so the next pass reads just that one value.
     */
    private boolean onChangeViewModel(DugArrivalEntryPointViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pickupAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pickupTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while this pass
            // runs set fresh bits and are picked up by the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EntryPointClickHandler Handler = mHandler;
        EntryPointDialogFragment Fragment = mFragment;
        boolean fragmentIsUMAEnabled = false;
        DugArrivalEntryPointViewModel ViewModel = mViewModel;
        String viewModelPickupAddress = null;
        String viewModelPickupTime = null;

        // 0x120 covers a fragment change or a full pass. With a null fragment,
        // fragmentIsUMAEnabled stays false and the UMA bar is hidden.
        if ((dirtyFlags & 0x120L) != 0) {
            if (Fragment != null) {
                fragmentIsUMAEnabled = Fragment.isUMAEnabled();
            }
        }
        // Example: a pickupAddress notification leaves 0x40, which matches 0x1c8 and 0x148 but not
        // 0x188, so only getPickupAddress is called. If the view model is null, both strings stay
        // null and those nulls are pushed into includedLayout.
        if ((dirtyFlags & 0x1c8L) != 0) {
            if (((dirtyFlags & 0x188L) != 0) && (ViewModel != null)) {
                viewModelPickupTime = ViewModel.getPickupTime();
            }
            if (((dirtyFlags & 0x148L) != 0) && (ViewModel != null)) {
                viewModelPickupAddress = ViewModel.getPickupAddress();
            }
        }
        // Labels, enabled state, click listeners and the pre-pickup message never depend on a
        // variable, so they are written only when the full-pass bit is set.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cardViewButtonLayout.setButtonLabelNameLeft(getRoot().getResources().getString(R.string.dug_arrival_ive_arrived));
            this.cardViewButtonLayout.setButtonLabelNameRight(getRoot().getResources().getString(R.string.dug_arrival_i_am_on_the_way));
            this.cardViewButtonLayout.setIsEnabled(true);
            this.cardViewButtonLayout.setIsVisible(true);
            this.cardViewButtonLayout.setOnClickLeft(mCallback17);
            this.cardViewButtonLayout.setOnClickRight(mCallback18);
            this.cardViewButtonLayoutUMA.setButtonLabelNameLeft(getRoot().getResources().getString(R.string.dug_arrival_ive_arrived));
            this.cardViewButtonLayoutUMA.setButtonLabelNameRight(getRoot().getResources().getString(R.string.dug_arrival_i_am_on_the_way));
            this.cardViewButtonLayoutUMA.setIsEnabled(true);
            this.cardViewButtonLayoutUMA.setOnClickLeft(mCallback19);
            this.cardViewButtonLayoutUMA.setOnClickRight(mCallback20);
            // The close button's listener is attached through InstrumentationCallbacks rather than
            // by calling setOnClickListener on the button directly.
            InstrumentationCallbacks.setOnClickListenerCalled(this.imageButtonClose, mCallback16);
            this.includedLayout.setPrePickUpMessage(getRoot().getResources().getString(R.string.dug_arrival_pickup_window_value));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.cardViewButtonLayout.setEntryPointHandler(Handler);
            this.cardViewButtonLayoutUMA.setEntryPointHandler(Handler);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The plain bar is made visible once on the full pass. The UMA bar instead follows the
            // fragment's isUMAEnabled each time the fragment changes.
            this.cardViewButtonLayoutUMA.setIsVisible(fragmentIsUMAEnabled);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.includedLayout.setPickupAddress(viewModelPickupAddress);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.includedLayout.setPickupTime(viewModelPickupTime);
        }
        // Runs each included binding's pending work right after values are pushed into it, so the
        // children show this pass's values at once.
        executeBindingsOn(includedLayout);
        executeBindingsOn(cardViewButtonLayout);
        executeBindingsOn(cardViewButtonLayoutUMA);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mHandler at click time and does nothing if it is null. Sources 2 and 4
        // both report arrival and 3 and 5 both report on-the-way, one pair per button bar.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Handler
                EntryPointClickHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler)!= (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler
                EntryPointClickHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler)!= (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.iHaveArrivedClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler
                EntryPointClickHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler)!= (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onTheWayClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Handler
                EntryPointClickHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler)!= (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.iHaveArrivedClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Handler
                EntryPointClickHandler Handler = mHandler;
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;



                HandlerJavaLangObjectNull = (Handler)!= (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onTheWayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewButtonLayout
        flag 1 (0x2L): cardViewButtonLayoutUMA
        flag 2 (0x4L): includedLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): handler
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel.pickupAddress
        flag 7 (0x80L): viewModel.pickupTime
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
