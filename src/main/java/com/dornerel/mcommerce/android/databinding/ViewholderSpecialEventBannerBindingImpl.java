/*
 * Shows a banner image chosen by the int img of a SpecialEventsUiData and passes clicks on it,
 * together with the current model, to an OnClick listener. setModel marks bit 0x1 and setListener
 * marks bit 0x2. executeBindings loads the image on 0x1 and attaches the click handler only on the
 * full-refresh bit 0x4. The listener and the model are read when a click happens, so setListener
 * needs no view update.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewholderSpecialEventBannerBindingImpl extends ViewholderSpecialEventBannerBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the image is both the root and the only bound view, and it
        // sits in slot 0.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ViewholderSpecialEventBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array, with one slot for the root image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderSpecialEventBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.ivSpecialEventBannerImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback17 is built, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so a full refresh reloads the image and attaches the
                // handler again.
                mDirtyFlags = 0x4L;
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
        if (105 == variableId) {
            setModel((com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData) variable);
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
    public void setModel(@Nullable com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings; the listener matters only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so a change inside the model needs a new
        // setModel call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData model = mModel;
        // Stays 0 when the model is null, and 0 is then passed to loadImage.
        int modelImg = 0;
        com.gg.uma.base.listener.OnClick listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.img
                    modelImg = model.getImg();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets 0x4 here, so the handler is attached on full refreshes
            // alone.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.ivSpecialEventBannerImg, mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.loadImage(this.ivSpecialEventBannerImg, modelImg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.gg.uma.base.listener.OnClick listener = mListener;
        com.gg.uma.feature.dashboard.home.uimodel.SpecialEventsUiData model = mModel;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set is dropped; otherwise the view and the model as set at that
        // moment, possibly null, are passed on.
        if (listenerJavaLangObjectNull) {



            listener.onClick(callbackArg_0, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
