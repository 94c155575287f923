/*
 * Implements the WebView binding with one dirty bit that stands for the view model. Each way the
 * model can change (setVm, setVariable, or a property change the observed model reports) sets that
 * bit and leads to executeBindings. executeBindings then passes the model's URL to
 * WebViewModel.loadUrl, and does nothing for a null model or an empty URL. The bit is read and
 * cleared only under the object's lock, so a setter on another thread cannot lose a change during
 * a rebind.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;

/**
 * Binds the ztp_webview_fragment layout; every change of the observed vm rebinds the whole layout.
 */
public class ZtpWebviewFragmentBindingImpl extends ZtpWebviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;


    public ZtpWebviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's two views: index 0 is the FrameLayout root and index 1 is
        // the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZtpWebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 is the view model, which setVm observes
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Marks the model dirty so the first rebind runs; with no model set yet, that pass loads
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        if (BR.vm == variableId) {
            setVm((com.dornerel.andztp.viewmodel.WebViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.dornerel.andztp.viewmodel.WebViewModel vm) {
        // Moves the change listener from the previous model to vm, so onFieldChange reports
        // property changes of the new model only.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before binding, so a change reported during loadUrl sets the
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            if (mVm != null && !mVm.getUrl().isEmpty()) {
                com.dornerel.andztp.viewmodel.WebViewModel.loadUrl(this.webview, mVm.getUrl());
            }
        }
    }

    private long mDirtyFlags = -1L;
}
