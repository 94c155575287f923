/*
 * Binds the CVV info screen's layout to a CheckoutCVVInfoLandingPage so that two clickable views
 * forward their clicks to it. The constructor locates nine views through mapBindings, creates two
 * click listeners tagged 1 and 2, and calls invalidateAll, which queues a rebind. executeBindings
 * hands both listeners to their views on that invalidate pass only. Later setFragment calls just
 * swap the stored fragment, because _internalCallbackOnClick reads the current fragment at click
 * time. A long of bits, guarded by the object's lock, records which bindings are stale.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;

public class PaymentFragmentCvvInfoBindingImpl extends PaymentFragmentCvvInfoBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take binding slots 3 to 8. Slots 0 to 2 hold the root
        // ScrollView, crossBtn and the Button that get listeners, so 9 slots are passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visaCardTextView, 3);
        sViewsWithIds.put(R.id.visaCardInfoTextview, 4);
        sViewsWithIds.put(R.id.visaCardImageView, 5);
        sViewsWithIds.put(R.id.amexTextView, 6);
        sViewsWithIds.put(R.id.amexInfoTextview, 7);
        sViewsWithIds.put(R.id.amexInfoImageView, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public PaymentFragmentCvvInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentFragmentCvvInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the superclass parameters; for example, slot 1 has to be the
        // ImageView used as crossBtn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.crossBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback116 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so the all-ones starting value and any pending fragment
        // bit collapse to 0x2, the only bit executeBindings acts on.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 83, the same id setFragment reports through notifyPropertyChanged, is taken; any
        // other id returns false and nothing is stored.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage Fragment) {
        // The field is written before the flag and the rebind request, so the next pass sees the
        // new fragment. A null fragment makes clicks do nothing.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setFragment arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage fragment = mFragment;
        // Only the 0x2 bit attaches listeners; a pass caused by setFragment alone (0x1) changes no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.crossBtn, mCallback115);
            InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView2, mCallback116);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from crossBtn and id 2 from the Button; both end in fragment.onClick(), and
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // mFragment is read once into a local, so a concurrent setFragment(null) cannot
                // slip in between the null test and the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
