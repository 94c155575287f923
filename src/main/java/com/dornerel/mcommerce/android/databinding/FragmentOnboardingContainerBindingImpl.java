/*
 * Binds the onboarding container layout to a view model whose two observable booleans drive the
 * visibility of the skip area and the toolbar. setViewmodel registers the model as observed slot
 * 2, sets its dirty bit and requests a rebind. executeBindings then reads each observable,
 * registers it as slot 0 or 1 so a later change marks only its own bit, and applies its value to
 * its view. The dirty bits are 0x1 toolbar flag, 0x2 skip flag, 0x4 view model and 0x8 full
 * invalidation, and they are tested through masks that combine them.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gg.uma.feature.onboard.selectstore.viewmodel.OnboardingContainerViewModel;
import com.dornerel.mcommerce.android.R;

public class FragmentOnboardingContainerBindingImpl extends FragmentOnboardingContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 3 to 9; slots 0 to 2 hold the root,
        // the toolbar and the skip layout, which are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_stepbar_layout, 3);
        sViewsWithIds.put(R.id.rg_step_bar, 4);
        sViewsWithIds.put(R.id.rb_step_one, 5);
        sViewsWithIds.put(R.id.rb_step_two, 6);
        sViewsWithIds.put(R.id.txt_skip, 7);
        sViewsWithIds.put(R.id.iv_skip, 8);
        sViewsWithIds.put(R.id.onboarding_fragment_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll in the constructor resets the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOnboardingContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: toolbar visibility (0), skip visibility (1) and the view model (2).
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.fragment.app.FragmentContainerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the binding tags on the three views that carry expressions once they have been
        // mapped.
        this.llSkip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingToolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to rerun both visibility updates, because it lies inside
                // both masks, 0xd and 0xe.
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
        // Any other id returns false; a value of the wrong type for this id throws
        // ClassCastException.
        if (23 == variableId) {
            setViewmodel((OnboardingContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OnboardingContainerViewModel Viewmodel) {
        // Moves slot 2 to the new model, so its whole-object changes reach onChangeViewmodel and
        // changes to the old model no longer do.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on one of the observable booleans arrives here with that observable's slot, so
        // only its own dirty bit is raised.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOnboardingToolBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelSkipVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodel((OnboardingContainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOnboardingToolBarVisibility(androidx.databinding.ObservableBoolean ViewmodelOnboardingToolBarVisibility, int fieldId) {
        // Only fieldId 0, the whole-object change, is acted on; any other id returns false and no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewmodelSkipVisibility(androidx.databinding.ObservableBoolean ViewmodelSkipVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewmodel(OnboardingContainerViewModel Viewmodel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        OnboardingContainerViewModel viewmodel = mViewmodel;
        // viewmodel.getOnboardingToolBarVisibility()
        androidx.databinding.ObservableBoolean viewmodelOnboardingToolBarVisibility = null;
        // viewmodel.getOnboardingToolBarVisibility().get()
        boolean viewmodelOnboardingToolBarVisibilityGet = false;
        // viewmodel.getSkipVisibility()
        androidx.databinding.ObservableBoolean viewmodelSkipVisibility = null;
        // viewmodel.getSkipVisibility().get()
        boolean viewmodelSkipVisibilityGet = false;

        // 0xf covers all four bits, so any pending work enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8 | 0x4 | 0x1: the toolbar flag is reread on a full invalidation, a new
            // view model or a change to that observable, but not when only the skip flag (0x2)
            // changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getOnboardingToolBarVisibility()
                    viewmodelOnboardingToolBarVisibility = viewmodel.getOnboardingToolBarVisibility();
                }
                // Called even when the value is null, so the slot-0 registration is cleared when
                // there is no model or no observable.
                updateRegistration(0, viewmodelOnboardingToolBarVisibility);
                // With no model or no observable, the value stays false and the adapter receives
                // false.
                if (viewmodelOnboardingToolBarVisibility != null) {
                    // read viewmodel.getOnboardingToolBarVisibility().get()
                    viewmodelOnboardingToolBarVisibilityGet = viewmodelOnboardingToolBarVisibility.get();
                }
            }
            // 0xe is 0x8 | 0x4 | 0x2. For example, flags of 0x1 after a toolbar change skip this
            // block and leave the skip layout untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getSkipVisibility()
                    viewmodelSkipVisibility = viewmodel.getSkipVisibility();
                }
                // Registering this observable as slot 1 routes its later changes to
                // onChangeViewmodelSkipVisibility, which raises only bit 0x2.
                updateRegistration(1, viewmodelSkipVisibility);
                if (viewmodelSkipVisibility != null) {
                    // read viewmodel.getSkipVisibility().get()
                    viewmodelSkipVisibilityGet = viewmodelSkipVisibility.get();
                }
            }
        }
        // The views are updated under the same masks as the reads, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.llSkip, viewmodelSkipVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.onboardingToolBar, viewmodelOnboardingToolBarVisibilityGet);
        }
    }
}
