/*
 * Binds the arrival time bottom sheet. The subtitle shows the pickup end hour from the view model,
 * and an included rectangle button layout receives a click listener and a button model. Setting
 * the handler, view model or fragment sets bit 1, and a change in the view model's
 * rectangleButtonsModel field sets bit 0 through onFieldChange. executeBindings writes when either
 * bit is set. Each pass registers the current observable field in slot 0 again, so replacing the
 * view model moves the observation to the new field. The shared click listener forwards to
 * _internalCallbackOnClick, which calls the handler's etaSelected.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.model.RectangleButtonsModel;
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment;
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.EtaPickerClickHandler;
import com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel;

/**
 * uma_fragment_choose_arrival_time: the hour and minute lists of the phase 2 sheet; the share
 * button follows viewModel.rectangleButtonsModel, which is rebuilt when an ETA is picked.
 */
public class UmaFragmentChooseArrivalTimeBindingImpl extends UmaFragmentChooseArrivalTimeBinding
        implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The include sits inside the root, which is index 0, and its binding goes into slot 1 of
        // the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"common_uma_rectangle_button_layout"},
            new int[] {1},
            new int[] {R.layout.common_uma_rectangle_button_layout});
        // Views with ids but no bound expressions take slots 2 to 6; slot 0 is the root and slot 1
        // is the include.
        sViewsWithIds.put(R.id.imageHandleBottomSheet, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.rvHour, 5);
        sViewsWithIds.put(R.id.rvMinute, 6);
    }

    /**
     * Created once in the constructor with source id 1 and reused on every pass, so the button
     * keeps the same listener instance.
     */
    @Nullable
    private final View.OnClickListener mCallbackShare;
    /**
     * All bits are set at first, so a pass is pending before any setter runs.
     */
    private long mDirtyFlags = -1L;

    public UmaFragmentChooseArrivalTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UmaFragmentChooseArrivalTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1: one observable slot, used for the button model field.
        super(bindingComponent, root, 1
            , (CommonUmaRectangleButtonLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.layoutBottomSheet.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the listener already exists when the constructor requests
        // its first rebind.
        mCallbackShare = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a variable change or a full refresh. Bit 0 is set only by the observed
            // field.
            mDirtyFlags = 0x2L;
        }
        // Also refreshes the included button binding, whose state this class's flags do not cover.
        btnShareEtaRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding has any bit set or the included button binding has work
        // waiting.
        return btnShareEtaRoot.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((EtaPickerClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ChooseArrivalTimeViewModel) variable);
        } else if (BR.fragment == variableId) {
            setFragment((ChooseArrivalTimeBottomFragment) variable);
        } else {
            // An unknown id returns false, and a value of the wrong type throws ClassCastException
            // at the cast.
            return false;
        }
        return true;
    }

    /**
     * Shared by the three setters. It sets bit 1 under the lock, notifies observers of the named
     * property and requests a rebind.
     */
    private void changed(int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable EtaPickerClickHandler handler) {
        this.mHandler = handler;
        changed(BR.handler);
    }

    @Override
    public void setViewModel(@Nullable ChooseArrivalTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public void setFragment(@Nullable ChooseArrivalTimeBottomFragment fragment) {
        this.mFragment = fragment;
        changed(BR.fragment);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so it observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        btnShareEtaRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.rectangleButtonsModel.
        if (localFieldId == 0 && fieldId == BR._all) {
            // ObservableField.set reports its change with BR._all, so that id is what marks the
            // button model dirty.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding the change matters, and it schedules a rebind.
            // Other slots or field ids return false and are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseArrivalTimeViewModel viewModel = mViewModel;
        // A null view model leaves buttonModel null, and updateRegistration with null drops
        // whatever field slot 0 was observing.
        ObservableField<RectangleButtonsModel> buttonModel = viewModel != null ? viewModel.getRectangleButtonsModel() : null;
        // Runs on every pass, even with no bits set, so slot 0 always tracks the current view
        // model's field.
        updateRegistration(0, buttonModel);
        // Any set bit applies both the listener and the model again. For example, a field change
        // sets only bit 0 and still sets the click listener again.
        if (dirtyFlags != 0) {
            this.btnShareEtaRoot.setOnClick(mCallbackShare);
            this.btnShareEtaRoot.setModel(buttonModel != null ? buttonModel.get() : null);
            // Without a view model the subtitle keeps the text it already had.
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.tvSubtitle,
                        getRoot().getResources().getString(R.string.select_an_arrival_time_between_now_and_end_time, viewModel.getPickUpEndHour()));
            }
        }
        // Runs the included binding's pending work now, in this pass, so the new model shows
        // together with this layout's changes.
        executeBindingsOn(btnShareEtaRoot);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because there is only one callback. A click before setHandler,
        // or after the handler is set to null, does nothing.
        if (mHandler != null) {
            mHandler.etaSelected();
        }
    }
}
