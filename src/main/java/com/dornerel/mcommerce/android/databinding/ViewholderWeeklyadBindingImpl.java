/*
 * Implements the weekly ad row binding, whose only job is to turn a click on the banner into a
 * listener call. Setters store the model, position and listener and set dirty bits.
 * executeBindings acts only on the full-invalidation bit, where it attaches the click callback
 * once. The stored values are read at click time in _internalCallbackOnClick. No views besides the
 * root are mapped, so there are no included layouts or id tables.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderWeeklyadBindingImpl extends ViewholderWeeklyadBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits are 0x1 model, 0x2 position, 0x4 listener and 0x8 full invalidation; the constructor's
     * invalidateAll turns the all-ones start value into 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderWeeklyadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single binding slot, holding the root banner itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderWeeklyadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag used to locate the banner; setRootTag then tags the root with this
        // binding.
        this.weeklyAdBanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Called after the callback exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 alone, which is the only bit executeBindings acts
                // on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there is no included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each known variable id to its setter; an unknown id changes nothing and returns
        // false.
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData) variable);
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

    @Override
    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting a bit still schedules a rebind, but executeBindings tests only 0x8, so this
            // and the other setters change no view; their values take effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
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
        // The local field count is 0, so no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so bits set by a setter during this pass
        // are kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData model = mModel;
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mListener;
        // Only a full invalidation hands mCallback99 to the banner, so it is attached once rather
        // than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.weeklyAdBanner, mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.gg.uma.feature.dashboard.home.uimodel.WeeklyAdUiData model = mModel;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.gg.uma.base.listener.OnClick listener = mListener;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped; otherwise the action sent is the fixed string
        // weekly_ad_click.
        if (listenerJavaLangObjectNull) {


            // A null position is passed on as 0. A null model is passed on
            // unchanged.
            listener.onClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), "weekly_ad_click", callbackArg_0);
        }
    }
    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
}
