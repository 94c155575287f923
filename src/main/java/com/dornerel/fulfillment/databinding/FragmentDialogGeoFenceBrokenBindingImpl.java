package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayDialogClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel;

public class FragmentDialogGeoFenceBrokenBindingImpl extends FragmentDialogGeoFenceBrokenBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout that holds the include, 1 is the close
        // button, 2 is the included button binding, and 3 and 4 are the title and subtitle found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_button_layout"},
            new int[] {2},
            new int[] {com.dornerel.fulfillment.R.layout.common_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Bits: 0x1 view model, 0x2 included button, 0x4 handler, 0x8 full rebind. The starting value
     * -1L is narrowed to 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener onArrivedClickListener;
    @Nullable
    private final android.view.View.OnClickListener onCloseClickListener;

    public FragmentDialogGeoFenceBrokenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogGeoFenceBrokenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, matching cases 0 and 1 in onFieldChange. Slot 4 becomes subtitle
        // and slot 3 becomes title.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        onCloseClickListener = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        onArrivedClickListener = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, which is the one bit executeBindings tests for its own views.
                // The included binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        btnShareEtaRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnShareEtaRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((OnTheWayDialogClickHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((OnTheWayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4 and requests a rebind. executeBindings tests only 0x8, so views are not changed,
     * and the new handler takes effect on the next click.
     */
    public void setHandler(@Nullable OnTheWayDialogClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Only stores the view model. No dirty bit is set, no registration is made and no rebind is
     * requested.
     */
    public void setVm(@Nullable OnTheWayViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnShareEtaRoot.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field 0 maps to the view model bit and field 1 to the included button. Only BR._all
     * notifications mark bits, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel) object, fieldId);
            case 1 :
                return onChangeBtnShareEtaRoot((com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareEtaRoot(com.dornerel.fulfillment.databinding.CommonButtonLayoutBinding BtnShareEtaRoot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayDialogClickHandler handler = mHandler;
        // On a full rebind the close listener goes through the instrumentation helper, and the
        // included button gets its fixed arrived label, visibility and click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnClose, onCloseClickListener);
            btnShareEtaRoot.setButtonLabelName(getRoot().getResources().getString(R.string.dug_arrival_ive_arrived));
            btnShareEtaRoot.setIsVisible(true);
            btnShareEtaRoot.setOnClick(onArrivedClickListener);
        }
        // Runs the included binding last, so the label and listener set above are applied in this
        // same pass.
        executeBindingsOn(btnShareEtaRoot);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler.close
                // localize variables for thread safety
                com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayDialogClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler is copied into a local, so the check and the call use the same
                // reference. A null handler makes the close click do nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.close();
                }
                break;
            }
            case 2: {
                // handler.ivArrivedClicked
                // localize variables for thread safety
                com.dornerel.fulfillment.dugarrival.ui.onTheWay.OnTheWayDialogClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The arrived click follows the same rule and calls ivArrivedClicked only when a
                // handler is set.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.ivArrivedClicked();
                }
                break;
            }
        }
    }
}
