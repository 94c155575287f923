/*
 * Binds the account-screen layout's views to a fragment and a view model held by the base class.
 * The static table maps 60 view ids to slots 1 to 60 of a 61-slot array that mapBindings fills
 * from the inflated tree, and slot 0 holds the root LinearLayout. The private constructor casts
 * each slot to the type the base constructor expects and passes them in slot order. Setting either
 * variable sets a dirty bit and requests a rebind, but executeBindings only clears the flags and
 * writes nothing to any view. No observable objects are registered, so onFieldChange never reports
 * a change.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_account.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the bindings array; each number must match
        // the index cast at the same position in the private constructor, so adding or reordering
        // a view means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountFirstname, 1);
        sViewsWithIds.put(R.id.chatBotBtn, 2);
        sViewsWithIds.put(R.id.commPrefError, 3);
        sViewsWithIds.put(R.id.commPrefHead, 4);
        sViewsWithIds.put(R.id.commPrefRl, 5);
        sViewsWithIds.put(R.id.currentYear, 6);
        sViewsWithIds.put(R.id.currentYearAmt, 7);
        sViewsWithIds.put(R.id.delSubsContent, 8);
        sViewsWithIds.put(R.id.delSubsContentErr, 9);
        sViewsWithIds.put(R.id.delSubsError, 10);
        sViewsWithIds.put(R.id.delSubsHead, 11);
        sViewsWithIds.put(R.id.delSubsRl, 12);
        sViewsWithIds.put(R.id.deliveryAddressContent, 13);
        sViewsWithIds.put(R.id.deliveryAddressError, 14);
        sViewsWithIds.put(R.id.deliveryAddressErrorMsg, 15);
        sViewsWithIds.put(R.id.deliveryAddressHead, 16);
        sViewsWithIds.put(R.id.deliveryAddressRl, 17);
        sViewsWithIds.put(R.id.deliveryAddressType, 18);
        sViewsWithIds.put(R.id.deliveryContactContent, 19);
        sViewsWithIds.put(R.id.deliveryContactError, 20);
        sViewsWithIds.put(R.id.deliveryContactErrorMsg, 21);
        sViewsWithIds.put(R.id.deliveryContactHead, 22);
        sViewsWithIds.put(R.id.deliveryContactRl, 23);
        sViewsWithIds.put(R.id.deliveryZipCodeTextView, 24);
        sViewsWithIds.put(R.id.dividerLine1, 25);
        sViewsWithIds.put(R.id.dividerLine2, 26);
        sViewsWithIds.put(R.id.dividerLine3, 27);
        sViewsWithIds.put(R.id.dividerLine4, 28);
        sViewsWithIds.put(R.id.dividerLine5, 29);
        sViewsWithIds.put(R.id.dividerLine6, 30);
        sViewsWithIds.put(R.id.dividerLine7, 31);
        sViewsWithIds.put(R.id.dividerLine8, 32);
        sViewsWithIds.put(R.id.dividerLine9, 33);
        sViewsWithIds.put(R.id.dugAddressContent, 34);
        sViewsWithIds.put(R.id.dugAddressError, 35);
        sViewsWithIds.put(R.id.dugAddressErrorMsg, 36);
        sViewsWithIds.put(R.id.dugAddressHead, 37);
        sViewsWithIds.put(R.id.dugAddressRl, 38);
        sViewsWithIds.put(R.id.emailContent, 39);
        sViewsWithIds.put(R.id.emailError, 40);
        sViewsWithIds.put(R.id.emailErrorMsg, 41);
        sViewsWithIds.put(R.id.emailHead, 42);
        sViewsWithIds.put(R.id.emailRl, 43);
        sViewsWithIds.put(R.id.icJ4u, 44);
        sViewsWithIds.put(R.id.lifetime, 45);
        sViewsWithIds.put(R.id.lifetimeAmt, 46);
        sViewsWithIds.put(R.id.panel1, 47);
        sViewsWithIds.put(R.id.panel2, 48);
        sViewsWithIds.put(R.id.panel3, 49);
        sViewsWithIds.put(R.id.panel4, 50);
        sViewsWithIds.put(R.id.panel5, 51);
        sViewsWithIds.put(R.id.savingsSummary, 52);
        sViewsWithIds.put(R.id.storePhoneContent, 53);
        sViewsWithIds.put(R.id.storePhoneError, 54);
        sViewsWithIds.put(R.id.storePhoneErrorMsg, 55);
        sViewsWithIds.put(R.id.storePhoneHead, 56);
        sViewsWithIds.put(R.id.storePhoneRl, 57);
        sViewsWithIds.put(R.id.updatePasswordError, 58);
        sViewsWithIds.put(R.id.updatePasswordHead, 59);
        sViewsWithIds.put(R.id.updatePasswordRl, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 61 is the array size: the root at slot 0 plus the 60 mapped ids.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, the number of observable objects this binding can
        // register; this layout registers none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[60]
            );
        // Slot 0 is always the root view; its tag is cleared once mapping has used it to find the
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass covers the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidation bit; it is assigned rather than ORed, so a
                // pending 0x1 from setFragment becomes 0x4, which already covers every binding.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.AccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets dirty bit 0x1, notifies listeners of this binding that BR.fragment
     * changed, then requests a rebind.
     */
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.AccountFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Same sequence as setFragment, but it sets bit 0x2 and notifies BR.viewModel.
     */
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding reports pending work before the constructor's
     * invalidateAll runs; the bit meanings are listed below.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
