/*
 * Binds a gas station card whose only bound behavior is a click handler on the inner
 * ConstraintLayout. The setters for model, position and listener store values and set bits 0x1,
 * 0x2 and 0x4. executeBindings acts only on the full-refresh bit 0x8, and that is when it attaches
 * mCallback196. A tap reaches _internalCallbackOnClick, which passes the current model, position
 * and a fixed tag string to the listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class ViewholderGasStationCardBindingImpl extends ViewholderGasStationCardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to indices 2 to 5 of the bindings array. Indices 0 and 1 are the two
        // views whose tags are reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_gas, 2);
        sViewsWithIds.put(R.id.tv_fuel_rewards, 3);
        sViewsWithIds.put(R.id.iv_fuel_rewards_arrow, 4);
        sViewsWithIds.put(R.id.gas_station_card_guideline, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback196;

    public ViewholderGasStationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the two tagged views plus the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderGasStationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order than their indices. The guideline is
        // at index 5, the arrow at 4, the icon at 2 and the text at 3, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are reset only on the root LinearLayout and the ConstraintLayout, the two views
        // located by tag.
        this.clGasStationCardBg.setTag(null);
        this.clGasStationCardRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, overwriting the all-ones field initializer, so the first pass
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Uses the same ids each setter passes to notifyPropertyChanged, with 99 selecting the
        // listener here. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.reward.uimodel.GasStationCardUiModel) variable);
        }
        else if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (99 == variableId) {
            setListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.gg.uma.feature.reward.uimodel.GasStationCardUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit and requests a rebind, although executeBindings applies nothing
            // for it. The model is read only when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.reward.uimodel.GasStationCardUiModel model = mModel;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        // Only 0x8, set by invalidateAll, attaches the click wrapper. Setting the model, position
        // or listener alone changes no view.
        if ((dirtyFlags & 0x8L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.clGasStationCardRoot, mCallback196);
        }
    }
    /**
     * Runs when the ConstraintLayout is tapped, with the source id 1 given to mCallback196. The
     * fields are copied to locals so the null check and the call see the same listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.reward.uimodel.GasStationCardUiModel model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // The model is not checked, so a null model or position reaches the listener as is. The
        // fixed "GAS_STATION_ROOT_CARD" string is always the third argument.
        if (listenerJavaLangObjectNull) {




            listener.onClick(model, position, "GAS_STATION_ROOT_CARD", callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
