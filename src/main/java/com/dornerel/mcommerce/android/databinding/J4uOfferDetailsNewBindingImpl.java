/*
 * Keeps the views of an offer-details layout in step with an OffersDetailsViewModel by tracking a
 * bit mask of dirty flags. setViewModel registers the model as observed field 0 and sets bit 0x1.
 * Later property changes reach onFieldChange, which hands them to onChangeViewModel to set one bit
 * per property. invalidateAll sets 0x1000 to force a full pass. executeBindings snapshots and
 * clears the mask, reads only the properties whose masks are hit, and adds higher bits that record
 * which way each ternary went. It then writes text, colors, drawables, typeface and visibility to
 * the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class J4uOfferDetailsNewBindingImpl extends J4uOfferDetailsNewBinding  {

    /**
     * Null because the layout maps no included layouts, so only the views themselves fill the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots here: barrier is slot 11
        // and divider1 is slot 12 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.divider1, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public J4uOfferDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 13 slots, indices 0 to 12, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private J4uOfferDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // setViewModel registers. Each index must match the position mapBindings assigned, or the
        // cast picks up the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each expression-bound view carried so the tree walk could find it;
        // barrier and divider1 are found by id and are not touched here.
        this.clippedgroup.setTag(null);
        this.dealDetailContainer.setTag(null);
        this.divider2.setTag(null);
        this.ivOfferClipped.setTag(null);
        this.ivOfferContent.setTag(null);
        this.ivOfferSubContent.setTag(null);
        this.ivOfferUnclipped.setTag(null);
        // Slot 0 is the root ConstraintLayout; executeBindings writes nothing to it, but its tag
        // is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerQualifyingProducts.setTag(null);
        this.offerTermsText.setTag(null);
        this.tvclipped.setTag(null);
        // Links the root view to this binding, then invalidateAll replaces the field's initial -1
        // with 0x1000 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every property mask tested in executeBindings, so this one bit
                // makes the next pass recompute and write every view, including the once-only
                // ripple and announcement setup.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, a nonzero mask is the only pending state there is to
            // report.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 636 routes to setModelData and 43 to setViewModel; any other id returns false, telling
        // the caller this layout has no such variable.
        if (636 == variableId) {
            setModelData((com.dornerel.mcommerce.android.model.OfferObject) variable);
        }
        else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelData(@Nullable com.dornerel.mcommerce.android.model.OfferObject ModelData) {
        // Stores the reference without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read mModelData.
        this.mModelData = ModelData;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel ViewModel) {
        // Moves observation to the new model in slot 0, so its property changes arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the model reference itself and is in every property mask, so
            // swapping the model re-reads all of its properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 43 that setVariable maps to this setter.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the local field count of 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR ids of the observed view model properties
    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and maps to the same 0x1 bit as a new model.
        // Each other known id sets a single bit from 0x4 to 0x800. For example, 843 sets 0x4,
        // which only the 0x100d mask tests, so offerClipped is the only property re-read in the
        // first block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 843) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 455) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 466) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 797) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 737) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 667) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 768) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unknown fieldId returns false and leaves the mask as it was, so that change causes no
        // rebind work here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and these are the values written to the views when
        // viewModel is null.
        java.lang.String viewModelClippedText = null;
        boolean viewModelCmsBogo = false;
        boolean viewModelCmsBogoNegate = false;
        boolean viewModelOfferApplied = false;
        boolean viewModelOfferAppliedNegate = false;
        int viewModelArrowDrawable = 0;
        java.lang.String viewModelQualifyingProductsText = null;
        com.dornerel.mcommerce.android.viewmodel.OffersDetailsViewModel viewModel = mViewModel;
        boolean viewModelExpandDealsContainer = false;
        boolean viewModelExpandDealsContainerViewModelCmsBogoNegateBooleanFalse = false;
        java.lang.String viewModelDealsDetailText = null;
        android.text.Spanned androidTextHtmlFromHtmlViewModelDealsDetailText = null;
        java.lang.String viewModelOfferTitle = null;
        java.lang.String viewModelOfferSubheader = null;
        boolean viewModelOfferClipped = false;
        boolean viewModelOfferClippedNegate = false;
        boolean viewModelOfferClippedNegateViewModelOfferAppliedNegateBooleanFalse = false;
        boolean viewModelOfferClippedBooleanTrueViewModelOfferApplied = false;
        int viewModelOfferAppliedIvOfferSubContentCheckoutSavingColorIvOfferSubContentDarkGray = 0;
        int viewModelOfferClippedIvOfferSubContentTextColorBlackViewModelOfferAppliedColor = 0;
        int viewModelOfferClippedNegateViewModelOfferAppliedNegateVISIBLEGONE = 0;
        int viewModelOfferClippedBooleanTrueViewModelOfferAppliedVISIBLEGONE = 0;
        android.graphics.drawable.Drawable viewModelOfferAppliedIvOfferClippedIcGreenIvOfferClippedMultiDealsUnselected = null;

        // 0x1ffd is the union of every per-property mask, covering bits 0x1 and 0x4 through
        // 0x1000. Bits from 0x2000 up are never stored in mDirtyFlags; they are only added below
        // to record branch outcomes.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // The offerClipped image depends only on offerApplied, so its mask 0x1009 holds the
            // model bit, the offerApplied change bit 0x8 and the full-bind bit.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerApplied
                        viewModelOfferApplied = viewModel.getOfferApplied();
                    }
                if ((dirtyFlags & 0x1009L) != 0) {
                    // Bits 0x8000/0x10000 and 0x20000000/0x40000000 record which side of an
                    // offerApplied ternary was taken.
                    dirtyFlags |= ((viewModelOfferApplied)) ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    dirtyFlags |= ((viewModelOfferApplied)) ? 0x40000000L : 0x20000000L;
                }

                    // read viewModel.offerApplied ? @drawable/ic_green : @drawable/multi_deals_unselected
                    viewModelOfferAppliedIvOfferClippedIcGreenIvOfferClippedMultiDealsUnselected = ((viewModelOfferApplied) ? (getDrawableFromResource(this.ivOfferClipped, R.drawable.ic_green)) : (getDrawableFromResource(this.ivOfferClipped, R.drawable.multi_deals_unselected)));
            }
            // 0x1481 includes 0x80 as well as 0x400 because offerTermsText visibility combines
            // expandDealsContainer with cmsBogo.
            if ((dirtyFlags & 0x1481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandDealsContainer
                        viewModelExpandDealsContainer = viewModel.getExpandDealsContainer();
                    }
                if ((dirtyFlags & 0x1481L) != 0) {
                    dirtyFlags |= ((viewModelExpandDealsContainer)) ? 0x400000L : 0x200000L;
                }
            }
            if ((dirtyFlags & 0x100dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerClipped
                        viewModelOfferClipped = viewModel.getOfferClipped();
                    }
                if ((dirtyFlags & 0x100dL) != 0) {
                    // offerClipped false sets 0x800000 and 0x8000000, and its negation true sets
                    // 0x40000 below; those marks decide whether offerApplied must be read in the
                    // second block.
                    dirtyFlags |= ((viewModelOfferClipped)) ? (0x1000000L | 0x10000000L) : (0x800000L | 0x8000000L);
                }

                    // read !viewModel.offerClipped
                    viewModelOfferClippedNegate = !viewModelOfferClipped;
                if ((dirtyFlags & 0x100dL) != 0) {
                    dirtyFlags |= ((viewModelOfferClippedNegate)) ? 0x40000L : 0x20000L;
                }
            }
            // dealDetailContainer and divider2 visibility hang on cmsBogo alone, so this mask is
            // 0x1081.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cmsBogo
                        viewModelCmsBogo = viewModel.getCmsBogo();
                    }

                    // read !viewModel.cmsBogo
                    viewModelCmsBogoNegate = !viewModelCmsBogo;
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerTitle
                        viewModelOfferTitle = viewModel.getOfferTitle();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowDrawable
                        viewModelArrowDrawable = viewModel.getArrowDrawable();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dealsDetailText
                        viewModelDealsDetailText = viewModel.getDealsDetailText();
                    }

                    // read android.text.Html.fromHtml(viewModel.dealsDetailText)
                    androidTextHtmlFromHtmlViewModelDealsDetailText = android.text.Html.fromHtml(viewModelDealsDetailText);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qualifyingProductsText
                        viewModelQualifyingProductsText = viewModel.getQualifyingProductsText();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clippedText
                        viewModelClippedText = viewModel.getClippedText();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerSubheader
                        viewModelOfferSubheader = viewModel.getOfferSubheader();
                    }
            }
        }
        // 0x8840000 gathers the branch bits under which offerApplied is needed: offerClipped false
        // (0x800000, 0x8000000) or its negation true (0x40000). This covers a change to
        // offerClipped alone, since the first block reads offerApplied only under 0x1009. Example:
        // fieldId 843 gives 0x4, offerClipped reads false, 0x8000000 and 0x40000 get set, and
        // offerApplied is read here.
        if ((dirtyFlags & 0x8840000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offerApplied
                    viewModelOfferApplied = viewModel.getOfferApplied();
                }
            if ((dirtyFlags & 0x1009L) != 0) {
                dirtyFlags |= ((viewModelOfferApplied)) ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= ((viewModelOfferApplied)) ? 0x40000000L : 0x20000000L;
            }

            // The negated offerApplied value is only used on the branch where offerClipped is
            // false, which 0x40000 marks.
            if ((dirtyFlags & 0x40000L) != 0) {

                    // read !viewModel.offerApplied
                    viewModelOfferAppliedNegate = !viewModelOfferApplied;
            }
            // The applied/unapplied color is only needed when offerClipped is false; otherwise the
            // black text color wins.
            if ((dirtyFlags & 0x8000000L) != 0) {

                    // read viewModel.offerApplied ? @color/checkout_saving_color : @color/dark_gray
                    viewModelOfferAppliedIvOfferSubContentCheckoutSavingColorIvOfferSubContentDarkGray = ((viewModelOfferApplied) ? (getColorFromResource(this.ivOfferSubContent, R.color.checkout_saving_color)) : (getColorFromResource(this.ivOfferSubContent, R.color.dark_gray)));
            }
        }
        // expandDealsContainer true (0x400000) needs cmsBogo even when only the expand bit
        // changed, because the first block reads cmsBogo only under 0x1081.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cmsBogo
                    viewModelCmsBogo = viewModel.getCmsBogo();
                }

                // read !viewModel.cmsBogo
                viewModelCmsBogoNegate = !viewModelCmsBogo;
        }

        // Trace with offerClipped false and offerApplied true: the first value is true ? false,
        // which gives false; the second is true, and the color falls through to
        // checkout_saving_color. As a result, clippedgroup becomes VISIBLE, ivOfferUnclipped
        // becomes GONE and the subheader turns bold.
        if ((dirtyFlags & 0x100dL) != 0) {

                // read !viewModel.offerClipped ? !viewModel.offerApplied : false
                viewModelOfferClippedNegateViewModelOfferAppliedNegateBooleanFalse = ((viewModelOfferClippedNegate) ? (viewModelOfferAppliedNegate) : (false));
                // read viewModel.offerClipped ? true : viewModel.offerApplied
                viewModelOfferClippedBooleanTrueViewModelOfferApplied = ((viewModelOfferClipped) ? (true) : (viewModelOfferApplied));
                // read viewModel.offerClipped ? @color/text_color_black : (viewModel.offerApplied ? @color/checkout_saving_color : @color/dark_gray)
                viewModelOfferClippedIvOfferSubContentTextColorBlackViewModelOfferAppliedColor = ((viewModelOfferClipped) ? (getColorFromResource(this.ivOfferSubContent, R.color.text_color_black)) : (viewModelOfferAppliedIvOfferSubContentCheckoutSavingColorIvOfferSubContentDarkGray));
            if ((dirtyFlags & 0x100dL) != 0) {
                dirtyFlags |= ((viewModelOfferClippedNegateViewModelOfferAppliedNegateBooleanFalse)) ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x100dL) != 0) {
                dirtyFlags |= ((viewModelOfferClippedBooleanTrueViewModelOfferApplied)) ? (0x4000L | 0x100000L) : (0x2000L | 0x80000L);
            }

                // read (!viewModel.offerClipped ? !viewModel.offerApplied : false) ? View.VISIBLE : View.GONE
                viewModelOfferClippedNegateViewModelOfferAppliedNegateVISIBLEGONE = ((viewModelOfferClippedNegateViewModelOfferAppliedNegateBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.offerClipped ? true : viewModel.offerApplied) ? View.VISIBLE : View.GONE
                viewModelOfferClippedBooleanTrueViewModelOfferAppliedVISIBLEGONE = ((viewModelOfferClippedBooleanTrueViewModelOfferApplied) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // offerTermsText is shown only when the container is expanded and cmsBogo is false; a
        // collapsed container gives false without consulting cmsBogo.
        if ((dirtyFlags & 0x1481L) != 0) {

                // read viewModel.expandDealsContainer ? !viewModel.cmsBogo : false
                viewModelExpandDealsContainerViewModelCmsBogoNegateBooleanFalse = ((viewModelExpandDealsContainer) ? (viewModelCmsBogoNegate) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x100dL) != 0) {

            // Writes the values derived from offerClipped and offerApplied; 0x100d covers a change
            // to either one, a new model, or a full bind.
            this.clippedgroup.setVisibility(viewModelOfferClippedBooleanTrueViewModelOfferAppliedVISIBLEGONE);
            this.ivOfferSubContent.setTextColor(viewModelOfferClippedIvOfferSubContentTextColorBlackViewModelOfferAppliedColor);
            // Bold whenever the offer is clipped or applied, and normal otherwise, using the same
            // combined value that shows clippedgroup.
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setTextStyle(this.ivOfferSubContent, viewModelOfferClippedBooleanTrueViewModelOfferApplied ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            this.ivOfferUnclipped.setVisibility(viewModelOfferClippedNegateViewModelOfferAppliedNegateVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // The same negated cmsBogo flag drives both the detail container and divider2, so they
            // change together.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.dealDetailContainer, viewModelCmsBogoNegate);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.divider2, viewModelCmsBogoNegate);
        }
        // These take constant arguments, so they run only on a full bind (0x1000) and not on
        // property changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addButtonAnnouncement(this.dealDetailContainer, true);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.addRipple(this.dealDetailContainer, true);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // arrowDrawable is passed as an int straight to the shared adapter; when viewModel is
            // null the value is 0.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setDrawableRight(this.dealDetailContainer, viewModelArrowDrawable);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOfferClipped, viewModelOfferAppliedIvOfferClippedIcGreenIvOfferClippedMultiDealsUnselected);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivOfferContent, viewModelOfferTitle);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivOfferSubContent, viewModelOfferSubheader);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerQualifyingProducts, viewModelQualifyingProductsText);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTermsText, androidTextHtmlFromHtmlViewModelDealsDetailText);
        }
        if ((dirtyFlags & 0x1481L) != 0) {

            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.offerTermsText, viewModelExpandDealsContainerViewModelCmsBogoNegateBooleanFalse);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvclipped, viewModelClippedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
