/*
 * Binds one account row: it pushes an account's selected state into a radio button and its email
 * into a text view. Clicks on the whole row or on the radio button go to an item-click listener,
 * along with the row's account and position. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Position and listener never reach a
 * view; the click callback reads them when a click happens, so it always uses their latest values.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.authenticator.BR;
import com.dornerel.authenticator.R;

public class AndAuthAppToAppItemLayoutBindingImpl extends AndAuthAppToAppItemLayoutBinding implements com.dornerel.authenticator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go into fixed slots of the bindings array: slot 3 holds the guideline
        // and slot 4 the banner logo container. The constructor's casts rely on these slot
        // numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.bannerLogoContainer, 4);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 is position, 0x2 account, 0x4 item listener and 0x8 full refresh. The -1 start value
     * is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AndAuthAppToAppItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, which must reach the highest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AndAuthAppToAppItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                , (android.widget.RadioButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.accountContainer.setTag(null);
        this.btnSelect.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dornerel.authenticator.generated.callback.OnClickListener(this, 2);
        // This sets only the 0x8 bit, so the first executeBindings hands over the click listeners
        // and fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than ORed, because 0x8 alone already satisfies both
            // masks tested in executeBindings (0x8 and 0xa).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included child bindings, so pending work is simply any dirty bit not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // declare it.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        } else if (BR.account == variableId) {
            setAccount((com.dornerel.authenticator.sso.model.AppsAccount) variable);
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.dornerel.coreui.listener.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to observers of this binding; requestRebind
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable com.dornerel.authenticator.sso.model.AppsAccount Account) {
        this.mAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.dornerel.coreui.listener.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // view updates leaves fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.dornerel.authenticator.sso.model.AppsAccount account = mAccount;
        com.dornerel.coreui.listener.ItemClickListener itemClickListener = mItemClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxAccountSelected = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccountEmail = null;

        // Mask 0xa is account (0x2) or full refresh (0x8). Example: setAccount alone leaves 0x2,
        // so 0x2 & 0xa is nonzero and both views refresh, while 0x2 & 0x8 is zero so the listeners
        // are not handed over again. safeUnbox turns a null selected flag, or a null account, into
        // false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(account.selected)
            androidxDatabindingViewDataBindingSafeUnboxAccountSelected = androidx.databinding.ViewDataBinding.safeUnbox((account != null) ? account.isSelected() : null);
            // read account.email
            androidxDatabindingViewDataBindingSafeUnboxAccountEmail = (account != null) ? account.getEmail() : null;
        }
        // Both click listeners are passed to InstrumentationCallbacks.setOnClickListenerCalled
        // only on a full refresh, since mCallback3 and mCallback4 are final and fixed in the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.accountContainer, mCallback3);
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnSelect, mCallback4);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSelect, androidxDatabindingViewDataBindingSafeUnboxAccountSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, androidxDatabindingViewDataBindingSafeUnboxAccountEmail);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        int position = 0;
        com.dornerel.coreui.listener.ItemClickListener itemClickListener = null;
        com.dornerel.authenticator.sso.model.AppsAccount account = null;

        // Both cases behave the same, so the listener cannot tell a row click from a button click.
        // When the listener is null, the click does nothing.
        switch (sourceId) {
            case 1: {
                position = mPosition;
                itemClickListener = mItemClickListener;
                account = mAccount;
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClicked(account, position);
                }
                break;
            }
            case 2: {
                position = mPosition;
                itemClickListener = mItemClickListener;
                account = mAccount;
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClicked(account, position);
                }
                break;
            }
        }
    }
}
