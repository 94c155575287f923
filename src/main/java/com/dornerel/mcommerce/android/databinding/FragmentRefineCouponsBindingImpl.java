/*
 * Fills the refine-coupons views from a DealsAllViewModel by observing two slots: the view model
 * itself in slot 1 and its filteredDealsCount LiveData in slot 0. Pending changes are kept as bits
 * in mDirtyFlags. setViewModel and onFieldChange set bits and ask for a rebind. executeBindings
 * then takes and clears the bits under a lock; if a relevant bit is set, it reads the current
 * count and updates the show-result button's alpha, enabled state, focusable state and text. The
 * listener and count are only stored and mark nothing dirty. The constructor ends with
 * invalidateAll so the first pass draws the button.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.mcommerce.android.R;

public class FragmentRefineCouponsBindingImpl extends FragmentRefineCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its index in the bindings array that mapBindings
        // fills. Indexes 0 and 1 are absent because the root and the show-result button are
        // located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_refine_coupon_title, 2);
        sViewsWithIds.put(R.id.iv_refine_coupon_close, 3);
        sViewsWithIds.put(R.id.view8, 4);
        sViewsWithIds.put(R.id.tv_refine_coupon_sort_by, 5);
        sViewsWithIds.put(R.id.rg_refine_coupons_sort_by, 6);
        sViewsWithIds.put(R.id.rb_refine_coupons_newest, 7);
        sViewsWithIds.put(R.id.rb_refine_coupons_expiring, 8);
        sViewsWithIds.put(R.id.view_div_refile_coupon, 9);
        sViewsWithIds.put(R.id.tv_refine_coupons_label_deals_type, 10);
        sViewsWithIds.put(R.id.rg_refine_coupons_deals_type, 11);
        sViewsWithIds.put(R.id.rb_refine_coupons_all_deals, 12);
        sViewsWithIds.put(R.id.rb_refine_coupons_personalized_offers, 13);
        sViewsWithIds.put(R.id.rb_refine_coupons_center, 14);
        sViewsWithIds.put(R.id.tv_refine_coupon_reset_btn, 15);
        sViewsWithIds.put(R.id.iv_see_all, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRefineCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRefineCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots (0 for filteredDealsCount, 1 for the view model),
        // matching the cases in onFieldChange. Each cast takes a view from its index; for example,
        // index 1 becomes btnRefineCouponShowResult and index 16 becomes ivSeeAll.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that were used to locate the button and the root during mapping.
        this.btnRefineCouponShowResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because the binding pass it schedules reads
        // btnRefineCouponShowResult.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies outside the two slot bits but inside the
                // 0x13 mask, so executeBindings treats it as a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes a variable id to its typed setter; a value of the wrong type fails the cast
            // with ClassCastException. Unknown ids return false, so the caller can tell the
            // variable does not belong to this layout.
            if (99 == variableId) {
                setListener((com.gg.uma.base.listener.OnClick) variable);
            }
            else if (403 == variableId) {
                setCount((java.lang.Integer) variable);
            }
            else if (43 == variableId) {
                setViewModel((com.gg.uma.feature.deals.viewmodel.DealsAllViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.gg.uma.base.listener.OnClick Listener) {
        // Only stores the listener. No dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mListener = Listener;
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Like the listener, the count is only stored and has no effect on the views.
        this.mCount = Count;
    }
    @Override
    public void setViewModel(@Nullable com.gg.uma.feature.deals.viewmodel.DealsAllViewModel ViewModel) {
        // Points slot 1 at the new view model before marking bit 0x2, so the next pass reads
        // filteredDealsCount from the new object.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the view model variable changed, then schedules
        // a rebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilteredDealsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.gg.uma.feature.deals.viewmodel.DealsAllViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredDealsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFilteredDealsCount, int fieldId) {
        // Only fieldId 0 marks the count dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.gg.uma.feature.deals.viewmodel.DealsAllViewModel ViewModel, int fieldId) {
        // As with the count, only fieldId 0 marks the view model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFilteredDealsCount = null;
        com.gg.uma.feature.deals.viewmodel.DealsAllViewModel viewModel = mViewModel;
        java.lang.String stringValueOfBtnRefineCouponShowResultResourcesGetStringRefineCouponShowResultViewModelFilteredDealsCount = null;
        int viewModelFilteredDealsCountInt01 = 0;
        java.lang.Integer viewModelFilteredDealsCount1 = null;
        boolean viewModelFilteredDealsCountInt02 = false;
        float btnRefineCouponShowResultAlpha = 0;

        // 0x13 combines bit 0x1 (count changed), 0x2 (view model changed) and 0x10 (invalidate
        // all).
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.filteredDealsCount
                    viewModelFilteredDealsCount = viewModel.getFilteredDealsCount();
                }
                // Runs on every pass, including when the LiveData is null, so slot 0 always tracks
                // the LiveData of the current view model.
                updateLiveDataRegistration(0, viewModelFilteredDealsCount);


                if (viewModelFilteredDealsCount != null) {
                    // read viewModel.filteredDealsCount.getValue()
                    viewModelFilteredDealsCount1 = viewModelFilteredDealsCount.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.filteredDealsCount.getValue())
                viewModelFilteredDealsCountInt01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilteredDealsCount1);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filteredDealsCount.getValue()) > 0
                viewModelFilteredDealsCountInt02 = (viewModelFilteredDealsCountInt01) > (0);
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelFilteredDealsCountInt02) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filteredDealsCount.getValue()) > 0 ? 1.0f : 0.5f
                btnRefineCouponShowResultAlpha = ((viewModelFilteredDealsCountInt02) ? (1.0f) : (0.5f));


                // read String.format(btnRefineCouponShowResult.getResources().getString(R.string.refine_coupon_show_result), viewModel.filteredDealsCount.getValue())
                stringValueOfBtnRefineCouponShowResultResourcesGetStringRefineCouponShowResultViewModelFilteredDealsCount = java.lang.String.format(btnRefineCouponShowResult.getResources().getString(R.string.refine_coupon_show_result), viewModelFilteredDealsCount1);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                this.btnRefineCouponShowResult.setAlpha(btnRefineCouponShowResultAlpha);
            }
            // Enabled and focusable both follow count > 0, so with no results the button is
            // disabled and cannot take focus.
            this.btnRefineCouponShowResult.setEnabled(viewModelFilteredDealsCountInt02);
            this.btnRefineCouponShowResult.setFocusable(viewModelFilteredDealsCountInt02);
            TextViewBindingAdapter.setText(this.btnRefineCouponShowResult, stringValueOfBtnRefineCouponShowResultResourcesGetStringRefineCouponShowResultViewModelFilteredDealsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filteredDealsCount
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
