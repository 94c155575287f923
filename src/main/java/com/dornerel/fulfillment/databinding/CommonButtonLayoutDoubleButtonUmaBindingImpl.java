/*
 * Keeps a card holding a left and a right button in step with seven bindable values: two labels,
 * two click listeners, a shared content description, an enabled flag and a visibility flag. Apart
 * from setEntryPointHandler, each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the views whose inputs are marked. The shared content description falls back per
 * button to that button's label, a null isEnabled or isVisible is read as true, and isEnabled
 * drives only the right button. The constructor maps the views and calls invalidateAll, so the
 * first pass writes every view.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler;

public class CommonButtonLayoutDoubleButtonUmaBindingImpl extends CommonButtonLayoutDoubleButtonUmaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag; the numbers are their slots in the array
        // mapBindings fills, 3 for the constraint layout and 4 for the guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }

    public CommonButtonLayoutDoubleButtonUmaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots from the root view. The private constructor below casts slot 0
        // to the card, slots 1 and 2 to the left and right buttons, and slots 3 and 4 to the
        // id-mapped views, so the slot count must match those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonButtonLayoutDoubleButtonUmaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Only the three views this class writes to get their tag cleared; the constraint layout
        // and guideline are not touched here.
        this.commonSubmitBtnLeftUMA.setTag(null);
        this.commonSubmitBtnRightUMA.setTag(null);
        this.layoutSubmit.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass reapply all views while the per-variable bits stay clear.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-invalidate 0x100, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.buttonContentDescription == variableId) {
            setButtonContentDescription((String) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (BR.buttonLabelNameRight == variableId) {
            setButtonLabelNameRight((String) variable);
        }
        else if (BR.entryPointHandler == variableId) {
            setEntryPointHandler((EntryPointClickHandler) variable);
        }
        else if (BR.onClickRight == variableId) {
            setOnClickRight((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonLabelNameLeft == variableId) {
            setButtonLabelNameLeft((String) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (BR.onClickLeft == variableId) {
            setOnClickLeft((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonContentDescription(@Nullable String ButtonContentDescription) {
        this.mButtonContentDescription = ButtonContentDescription;
        synchronized(this) {
            // Bit 0x1 sits in both content-description masks, 0x105 and 0x121, so a new
            // description recomputes both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonContentDescription);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setButtonLabelNameRight(@Nullable String ButtonLabelNameRight) {
        this.mButtonLabelNameRight = ButtonLabelNameRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonLabelNameRight);
        super.requestRebind();
    }
    @Override
    public void setEntryPointHandler(@Nullable EntryPointClickHandler EntryPointHandler) {
        // Only stores the handler: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mEntryPointHandler = EntryPointHandler;
    }
    @Override
    public void setOnClickRight(@Nullable android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            // 0x10 appears only in mask 0x110, so changing this listener touches the right button
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickRight);
        super.requestRebind();
    }
    @Override
    public void setButtonLabelNameLeft(@Nullable String ButtonLabelNameLeft) {
        this.mButtonLabelNameLeft = ButtonLabelNameLeft;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonLabelNameLeft);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public void setOnClickLeft(@Nullable android.view.View.OnClickListener OnClickLeft) {
        this.mOnClickLeft = OnClickLeft;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickLeft);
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
            // Reading and zeroing the bits in one locked step means a setter that runs during the
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one snapshot of the values.
        java.lang.String buttonContentDescription = mButtonContentDescription;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.String buttonLabelNameRight = mButtonLabelNameRight;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        java.lang.String buttonLabelNameLeft = mButtonLabelNameLeft;
        java.lang.Boolean isVisible = mIsVisible;
        android.view.View.OnClickListener onClickLeft = mOnClickLeft;

        boolean buttonContentDescriptionNull = false;
        boolean isEnabledNull = false;
        boolean isVisibleNull = false;
        boolean isEnabledValue = false;
        boolean isVisibleValue = false;
        java.lang.String rightContentDescription = null;
        java.lang.String leftContentDescription = null;

        // 0x125 combines full invalidate, left label, right label and the description, so the null
        // check runs whenever either button's description may change. For example, after
        // setButtonLabelNameLeft alone the bits are 0x20, which hits 0x125 and 0x121 but not
        // 0x105, so only the left description is recomputed.
        if ((dirtyFlags & 0x125L) != 0) {
                // read buttonContentDescription == null
                buttonContentDescriptionNull = (buttonContentDescription) == (null);
                if((dirtyFlags & 0x105L) != 0) {
                    if(buttonContentDescriptionNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x121L) != 0) {
                    if(buttonContentDescriptionNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {
                // read isEnabled == null
                isEnabledNull = (isEnabled) == (null);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isEnabledNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // read isVisible == null
                isVisibleNull = (isVisible) == (null);
                if((dirtyFlags & 0x140L) != 0) {
                    if(isVisibleNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // an unset isVisible or isEnabled counts as true
        if ((dirtyFlags & 0x140L) != 0) {
                isVisibleValue = isVisibleNull ? true : isVisible.booleanValue();
        }
        if ((dirtyFlags & 0x102L) != 0) {
                isEnabledValue = isEnabledNull ? true : isEnabled.booleanValue();
        }
        // without a content description the button label is read out instead
        if ((dirtyFlags & 0x105L) != 0) {
                rightContentDescription = buttonContentDescriptionNull ? buttonLabelNameRight : buttonContentDescription;
        }
        // Example: with a null description, left label "Back" and right label "Next", the left
        // button gets "Back" and the right gets "Next"; a description of "Continue" gives both
        // buttons "Continue".
        if ((dirtyFlags & 0x121L) != 0) {
                leftContentDescription = buttonContentDescriptionNull ? buttonLabelNameLeft : buttonContentDescription;
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The content description is written only when getBuildSdkInt() reports 4 or higher.
            if(getBuildSdkInt() >= 4) {

                this.commonSubmitBtnLeftUMA.setContentDescription(leftContentDescription);
            }
        }
        // 0x180 pairs full invalidate with the left listener bit, so the listener, null included,
        // is handed to InstrumentationCallbacks.setOnClickListenerCalled on the first pass and
        // again on each change.
        if ((dirtyFlags & 0x180L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.commonSubmitBtnLeftUMA, onClickLeft);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The left label is set as text directly; when the description is null it also becomes
            // the left content description above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonSubmitBtnLeftUMA, buttonLabelNameLeft);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.commonSubmitBtnRightUMA.setContentDescription(rightContentDescription);
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // isEnabled is applied to the right button only; with isEnabled null the button is
            // enabled.
            this.commonSubmitBtnRightUMA.setEnabled(isEnabledValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.commonSubmitBtnRightUMA, onClickRight);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonSubmitBtnRightUMA, buttonLabelNameRight);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The card's visibility comes from the resolved boolean, so a null isVisible is passed
            // as true.
            CustomBindingAdaptersKt.setVisibility(this.layoutSubmit, isVisibleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonContentDescription
        flag 1 (0x2L): isEnabled
        flag 2 (0x4L): buttonLabelNameRight
        flag 4 (0x10L): onClickRight
        flag 5 (0x20L): buttonLabelNameLeft
        flag 6 (0x40L): isVisible
        flag 7 (0x80L): onClickLeft
        flag 8 (0x100L): null
        flag 9 (0x200L): isVisible != null
        flag 10 (0x400L): isVisible == null
        flag 11 (0x800L): buttonContentDescription != null, right content description
        flag 12 (0x1000L): buttonContentDescription == null, right content description
        flag 13 (0x2000L): buttonContentDescription != null, left content description
        flag 14 (0x4000L): buttonContentDescription == null, left content description
        flag 15 (0x8000L): isEnabled != null
        flag 16 (0x10000L): isEnabled == null
    flag mapping end*/
}
