/*
 * Connects the deals screen layout to a SpecialsFragmentViewModel and a DealsFragment. View-model
 * values fill a header text, a sub-header text, an image URL and the dealer container's
 * visibility, and taps on four deal containers are forwarded to the fragment. Every method shares
 * one long of dirty bits: setters and change notifications set bits and request a rebind, and
 * executeBindings takes and clears the bits under a lock, then rereads and applies only the values
 * whose bits are set. invalidateAll must run before the first pass, as the constructor does, so
 * that the click callbacks are passed on.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.DealsFragment;
import com.dornerel.mcommerce.android.viewmodel.SpecialsFragmentViewModel;

public class DealsFragmentLayoutBindingImpl extends DealsFragmentLayoutBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots 8 to 14 of the array that mapBindings fills; the constructor
        // casts those slots to image and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_items_now, 8);
        sViewsWithIds.put(R.id.promo_code_deals_tv, 9);
        sViewsWithIds.put(R.id.promo_code_deals_iv, 10);
        sViewsWithIds.put(R.id.club_card_specials_tv, 11);
        sViewsWithIds.put(R.id.club_card_specials_iv, 12);
        sViewsWithIds.put(R.id.bogo_iv, 13);
        sViewsWithIds.put(R.id.bogo_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public DealsFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's views and puts them into a 15-slot array, slots 0 to 14, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DealsFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observed slot, slot 0, where setViewModel
        // registers the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the bound views once they have been captured.
        this.bogoContainer.setTag(null);
        this.clubCardSpecialsContainer.setTag(null);
        this.dealHeaderTextView.setTag(null);
        this.dealImageView.setTag(null);
        this.dealSubHeaderTextView.setTag(null);
        this.dealerContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.promoCodeDealsContainer.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback205 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback207 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 4);
        mCallback206 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback204 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so the next pass rereads all
                // view-model values, and it is the only pass that hands over the click callbacks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 83: fragment, 43: viewModel
        if (83 == variableId) {
            setFragment((DealsFragment) variable);
        }
        else if (43 == variableId) {
            setViewModel((SpecialsFragmentViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable DealsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings, so a new fragment changes no view;
            // the click handlers read mFragment only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SpecialsFragmentViewModel ViewModel) {
        // Registers the new view model in observed slot 0 and replaces the previous one, so that
        // its property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all four value masks, so a new view model rereads and rebinds every
            // value; with null, the texts get null and the visibility gets 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SpecialsFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SpecialsFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 forces all four values to be
        // reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 635) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 835) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted property ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null or a value is not reread: visibility 0,
        // which equals View.VISIBLE, and null strings.
        int dealImageContainerVisibleViewModelInt = 0;
        java.lang.String dealHeaderTVViewModel = null;
        java.lang.String dealSubHeaderTVViewModel = null;
        com.dornerel.mcommerce.android.ui.DealsFragment fragment = mFragment;
        java.lang.String dealImageUrlViewModel = null;
        com.dornerel.mcommerce.android.viewmodel.SpecialsFragmentViewModel viewModel = mViewModel;

        // 0x7d is 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 together, so a change to the fragment bit 0x2
        // alone skips all reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each mask is 0x40, 0x1 and one property bit. For example, 0x49 is 0x40 plus 0x8 plus
            // 0x1 for the image URL, so a new view model, a full invalidation or a URL change all
            // reread it.
            if (((dirtyFlags & 0x49L) != 0) && (viewModel != null)) {
                // read viewModel.dealImageUrl
                dealImageUrlViewModel = viewModel.getDealImageUrl();
            }
            if (((dirtyFlags & 0x51L) != 0) && (viewModel != null)) {
                // read viewModel.dealHeaderTV
                dealHeaderTVViewModel = viewModel.getDealHeaderTV();
            }
            if (((dirtyFlags & 0x45L) != 0) && (viewModel != null)) {
                // read viewModel.dealImageContainerVisible
                dealImageContainerVisibleViewModelInt = viewModel.getDealImageContainerVisible();
            }
            if (((dirtyFlags & 0x61L) != 0) && (viewModel != null)) {
                // read viewModel.dealSubHeaderTV
                dealSubHeaderTVViewModel = viewModel.getDealSubHeaderTV();
            }
        }
        // Only invalidateAll sets 0x40, and the four callbacks are final, so they are handed over
        // once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.bogoContainer, this.mCallback207);
            InstrumentationCallbacks.setOnClickListenerCalled(this.clubCardSpecialsContainer, this.mCallback206);
            InstrumentationCallbacks.setOnClickListenerCalled(this.dealerContainer, this.mCallback204);
            InstrumentationCallbacks.setOnClickListenerCalled(this.promoCodeDealsContainer, this.mCallback205);
        }
        // The setters below use the same masks as the reads, so a view is touched only when its
        // value was just reread.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealHeaderTextView, dealHeaderTVViewModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setImageUrl(this.dealImageView, dealImageUrlViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealSubHeaderTextView, dealSubHeaderTVViewModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The int from the view model is applied as the visibility as it is.
            this.dealerContainer.setVisibility(dealImageContainerVisibleViewModelInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mFragment once into a local and forwards the tapped view to its
        // onClick, so a tap is ignored while no fragment is set; the four cases differ only in
        // source id.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.dornerel.mcommerce.android.ui.DealsFragment fragment1 = mFragment;
                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {


                    fragment1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull2 = false;
                // fragment
                com.dornerel.mcommerce.android.ui.DealsFragment fragment2 = mFragment;
                fragmentJavaLangObjectNull2 = (fragment2) != (null);
                if (fragmentJavaLangObjectNull2) {


                    fragment2.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull3 = false;
                // fragment
                com.dornerel.mcommerce.android.ui.DealsFragment fragment3 = mFragment;
                fragmentJavaLangObjectNull3 = (fragment3) != (null);
                if (fragmentJavaLangObjectNull3) {


                    fragment3.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull4 = false;
                // fragment
                com.dornerel.mcommerce.android.ui.DealsFragment fragment4 = mFragment;
                fragmentJavaLangObjectNull4 = (fragment4) != (null);
                if (fragmentJavaLangObjectNull4) {


                    fragment4.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.dealImageContainerVisible
        flag 3 (0x8L): viewModel.dealImageUrl
        flag 4 (0x10L): viewModel.dealHeaderTV
        flag 5 (0x20L): viewModel.dealSubHeaderTV
        flag 6 (0x40L): null
    flag mapping end*/
}
