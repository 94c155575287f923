/*
 * Binds the share-location layout for real: it locates the views, keeps three click listeners and
 * tracks pending changes in a bitmask. setHandler and setFragment store a variable, set that
 * variable's bit and request a rebind. executeBindings then takes the mask and redraws only the
 * views that depend on the changed bits. Clicks come back through _internalCallbackOnClick, which
 * maps a listener's number to a handler method. mDirtyFlags is shared across threads and is always
 * read or changed under a lock on this object.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class FragmentDugShareLocationBindingImpl extends FragmentDugShareLocationBinding implements com.dornerel.fulfillment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns binding slots 5 and 6 to the title views, which have ids but no expressions, so
        // mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.textViewSubTitle, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentDugShareLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 root ConstraintLayout, 1 close button, 2 second
        // subtitle, 3 left button, 4 right button, 5 title, 6 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDugShareLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that marked bound views while the layout was scanned, so those markers
        // are not left on the views.
        this.ButtonLayoutLeft.setTag(null);
        this.ButtonLayoutRight.setTag(null);
        this.constraintLayout.setTag(null);
        this.imageButtonClose.setTag(null);
        this.textViewSubTitle2.setTag(null);
        // Links this binding to its root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        this.mCallback7 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 3);
        this.mCallback5 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 1);
        this.mCallback6 = new com.dornerel.fulfillment.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which is what attaches the click listeners; until it
        // runs, the views show only the layout's static content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet every branch of executeBindings runs, because both
                // masks 0x5 and 0x6 include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables by id can tell that nothing was stored.
        if (BR.handler == variableId) {
            setHandler((com.dornerel.fulfillment.dugarrival.ui.sharelocation.ShareLocationClickHandler) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.sharelocation.ShareLocationClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: a new handler sets mask 0x1; 0x1 & 0x5 is nonzero, so the button colors are
            // redrawn, while 0x1 & 0x6 and 0x1 & 0x4 are zero, so the text and listeners are left
            // as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 selects only the subtitle-text branch, so changing the fragment never
            // touches the button colors or listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the lock; a setter that runs during this pass
            // sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.fulfillment.dugarrival.ui.sharelocation.ShareLocationClickHandler handler = mHandler;
        com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment fragment = mFragment;
        int handlerAlternativeButtonColor = 0;
        java.lang.Integer handlerAlternativeButtonColor1 = null;
        java.lang.String fragmentBannerNameTextViewSubTitle21 = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (handler != null) {
                    // read handler.alternativeButtonColor
                    handlerAlternativeButtonColor1 = handler.getAlternativeButtonColor();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(handler.alternativeButtonColor)
                handlerAlternativeButtonColor = androidx.databinding.ViewDataBinding.safeUnbox(handlerAlternativeButtonColor1);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (fragment != null) {
                    // read fragment.bannerName
                    fragmentBannerNameTextViewSubTitle21 = fragment.getBannerName();
                }


                // read textViewSubTitle2.getResources().getString(R.string.dug_arrival_background_location_disclosure, fragment.bannerName)
                fragmentBannerNameTextViewSubTitle21 = textViewSubTitle2.getResources().getString(R.string.dug_arrival_background_location_disclosure, fragmentBannerNameTextViewSubTitle21);
        }
        // Listeners are set only on a full invalidation, because they never change once built.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.ButtonLayoutLeft, mCallback6);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.ButtonLayoutRight, mCallback7);
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.imageButtonClose, mCallback5);
        }
        // The same color goes to the left button's text and to the right button's background.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.ButtonLayoutLeft.setTextColor(handlerAlternativeButtonColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ButtonLayoutRight, androidx.databinding.adapters.Converters.convertColorToDrawable(handlerAlternativeButtonColor1));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubTitle2, fragmentBannerNameTextViewSubTitle21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mHandler into a local, so the null check and the call use the same
        // object even if the field is replaced meanwhile; a click while no handler is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.dornerel.fulfillment.dugarrival.ui.sharelocation.ShareLocationClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Close button.
                    handler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.dornerel.fulfillment.dugarrival.ui.sharelocation.ShareLocationClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Left button.
                    handler.onNotNowClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.dornerel.fulfillment.dugarrival.ui.sharelocation.ShareLocationClickHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Right button.
                    handler.onAllowClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
