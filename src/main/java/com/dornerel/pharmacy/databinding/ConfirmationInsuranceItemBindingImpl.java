/*
 * Drives the item row: setters and view model notifications set bits in mDirtyFlags, and
 * executeBindings later updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8
 * mark the view model, content description, completed status and title. Bit 0x10 marks a
 * showThankYouView change from the observed view model, and 0x20 forces a full pass. Within a
 * pass, 0x40 and 0x80 choose between the banner link color and PharmacyDataHelper's primary text
 * color, depending on isUMA.
 */
package com.dornerel.pharmacy.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.util.Banners;
import com.dornerel.pharmacy.BR;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.util.PharmacyDataHelper;
import com.dornerel.pharmacy.viewmodel.ConfirmationViewModel;

public class ConfirmationInsuranceItemBindingImpl extends ConfirmationInsuranceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 4 and 5 of the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier3, 4);
        sViewsWithIds.put(R.id.dividerLine2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmationInsuranceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, insuranceTitle 1, editInsuranceTextView 2, statusComplete 3, barrier3
        // 4 and dividerLine2 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmationInsuranceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which is used for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags left on the bound views once they have been mapped.
        this.editInsuranceTextView.setTag(null);
        this.insuranceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusComplete.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so one full pass rewrites
                // every view, including the button announcement.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because the row has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try another binding; a value of the wrong
        // type for a known id fails the cast.
        if (BR.contentDescription == variableId) {
            setContentDescription((String) variable);
        }
        else if (BR.completedStatus == variableId) {
            setCompletedStatus((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentDescription(@Nullable String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }
    @Override
    public void setCompletedStatus(@Nullable Boolean CompletedStatus) {
        this.mCompletedStatus = CompletedStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.completedStatus);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConfirmationViewModel ViewModel) {
        // Moves the observer from the old view model to the new one as local field 0; with null,
        // the call only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field, so any other id triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.pharmacy.viewmodel.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dornerel.pharmacy.viewmodel.ConfirmationViewModel ViewModel, int fieldId) {
        // A whole-object change marks the view model dirty, which rereads the context, the banner
        // and the edit link visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showThankYouView) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String completedStatusText = null;
        java.lang.String contentDescription = mContentDescription;
        java.lang.Boolean completedStatus = mCompletedStatus;
        java.lang.String title = mTitle;
        com.dornerel.pharmacy.viewmodel.ConfirmationViewModel viewModel = mViewModel;
        boolean safeUnboxCompletedStatus = false;
        boolean editVisible = false;
        Context viewModelContext = null;
        Banners viewModelBanner = null;
        int bannerLinkColor = 0;
        int textColorRes = 0;
        int textColor = 0;

        // 0x24 means the completed status changed or a full pass is running.
        if ((dirtyFlags & 0x24L) != 0) {

                // read completedStatus
                safeUnboxCompletedStatus = ViewDataBinding.safeUnbox(completedStatus);
            if((dirtyFlags & 0x24L) != 0) {
                if(safeUnboxCompletedStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // safeUnbox turns null into false, so null or false shows in_complete_text and true
            // shows completed_text.
            completedStatusText = ((safeUnboxCompletedStatus) ? (statusComplete.getResources().getString(R.string.completed_text)) : (statusComplete.getResources().getString(R.string.in_complete_text)));
        }
        // Runs only on a view model change or a full pass, and sets exactly one of 0x80 or 0x40,
        // so only one of the two color blocks below runs.
        if ((dirtyFlags & 0x21L) != 0) {
            // picks which text color source is read below
            if (PharmacyDataHelper.INSTANCE.isUMA()) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // A null view model leaves the edit link visible; otherwise the link is hidden once
        // showThankYouView is true.
        if ((dirtyFlags & 0x31L) != 0) {
                // The context is needed only for the color, so a bare showThankYouView change
                // (0x10) does not read it.
                if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
                    // read viewModel.context
                    viewModelContext = viewModel.getContext();
                }

                // read !viewModel.showThankYouView
                editVisible = (viewModel != null) ? !viewModel.getShowThankYouView() : true;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if(viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }
                // A missing view model or banner leaves bannerLinkColor at 0.
                if (viewModelBanner != null) {
                    bannerLinkColor = viewModelBanner.getLinkColor();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                textColorRes = PharmacyDataHelper.INSTANCE.getPrimaryTextColor();
        }
        // Example: if isUMA is false and the banner link color is L, then textColorRes becomes L
        // and textColor becomes context.getColor(L). If there is no context, textColor stays 0.
        if ((dirtyFlags & 0x21L) != 0) {
            if (!PharmacyDataHelper.INSTANCE.isUMA()) {
                textColorRes = bannerLinkColor;
            }
            if (viewModelContext != null) {
                textColor = viewModelContext.getColor(textColorRes);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Guarded by 0x20 alone, so it runs on a full pass but not on a plain view model or
            // property change.
            CustomBindingAdaptersKt.addButtonAnnouncement(this.editInsuranceTextView, true);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.editInsuranceTextView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.editInsuranceTextView, editVisible);
        }
        // The title text changes only on 0x28, meaning the title was set or a full pass is
        // running.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.insuranceTitle, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The content description is set only when the build SDK level is 4 or higher.
                if (getBuildSdkInt() >= 4) {

                    this.insuranceTitle.setContentDescription(contentDescription);
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.statusComplete, completedStatusText);
        }
    }
}
