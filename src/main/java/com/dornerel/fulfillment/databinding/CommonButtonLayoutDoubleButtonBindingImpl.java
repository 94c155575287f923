/*
 * Binds eight nullable variables to a card holding two buttons. Each setter stores its value,
 * raises one bit in mDirtyFlags and asks for a rebind; executeBindings later copies and clears
 * those bits and writes only the affected values onto the views. Both buttons get labels, click
 * listeners and content descriptions, only the right button gets the enabled state, the left
 * button's text colour comes from the entry point handler, and the card's visibility comes from
 * isVisible. The constructor locates the five views once and then calls invalidateAll, so the
 * first pass writes every view; every access to mDirtyFlags synchronizes on this.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler;

public class CommonButtonLayoutDoubleButtonBindingImpl extends CommonButtonLayoutDoubleButtonBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no expressions to binding slots 3 and 4; the card
        // and both buttons fill slots 0 to 2 through mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }

    /**
     * mapBindings scans root into a five-slot array, so the 5 must stay one more than the highest
     * slot index read in the private constructor.
     */
    public CommonButtonLayoutDoubleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonButtonLayoutDoubleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to do; slot 0 is the root CardView, slots 1 and 2 are the left and right buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the tags that were used to find these views, once they have been mapped.
        this.commonSubmitBtnLeft.setTag(null);
        this.commonSubmitBtnRight.setTag(null);
        this.layoutSubmit.setTag(null);
        setRootTag(root);
        // Makes the first rebind cover every variable, replacing the all-ones starting value of
        // mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x100 alone already passes every mask
                // tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buttonContentDescription == variableId) {
            setButtonContentDescription((java.lang.String) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.buttonLabelNameRight == variableId) {
            setButtonLabelNameRight((java.lang.String) variable);
        }
        else if (BR.entryPointHandler == variableId) {
            setEntryPointHandler((com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler) variable);
        }
        else if (BR.onClickRight == variableId) {
            setOnClickRight((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonLabelNameLeft == variableId) {
            setButtonLabelNameLeft((java.lang.String) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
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
    public void setButtonContentDescription(@Nullable java.lang.String ButtonContentDescription) {
        // The value is stored before the bit is raised, so a rebind that sees bit 0x1 reads the
        // new description; the descriptions of both buttons depend on it.
        this.mButtonContentDescription = ButtonContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonContentDescription);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        // Bit 0x2 drives only the right button's enabled state.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setButtonLabelNameRight(@Nullable java.lang.String ButtonLabelNameRight) {
        this.mButtonLabelNameRight = ButtonLabelNameRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonLabelNameRight);
        super.requestRebind();
    }
    @Override
    public void setEntryPointHandler(@Nullable com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointClickHandler EntryPointHandler) {
        // Bit 0x8 drives only the left button's text colour.
        this.mEntryPointHandler = EntryPointHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entryPointHandler);
        super.requestRebind();
    }
    @Override
    public void setOnClickRight(@Nullable android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickRight);
        super.requestRebind();
    }
    @Override
    public void setButtonLabelNameLeft(@Nullable java.lang.String ButtonLabelNameLeft) {
        this.mButtonLabelNameLeft = ButtonLabelNameLeft;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonLabelNameLeft);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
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
        // Always false: no observable fields are registered, so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs while the views
        // are being updated raises its bit for the next pass, and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonContentDescription = mButtonContentDescription;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.String buttonLabelNameRight = mButtonLabelNameRight;
        EntryPointClickHandler entryPointHandler = mEntryPointHandler;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        java.lang.String buttonLabelNameLeft = mButtonLabelNameLeft;
        java.lang.Boolean isVisible = mIsVisible;
        android.view.View.OnClickListener onClickLeft = mOnClickLeft;
        int buttonColorAlternate = 0;
        boolean buttonContentDescriptionIsNull = false;
        boolean isEnabledIsNull = false;
        boolean isVisibleIsNull = false;
        boolean isVisibleOrTrue = false;
        boolean isEnabledOrTrue = false;
        java.lang.String rightContentDescription = null;
        java.lang.String leftContentDescription = null;

        // Mask 0x125 covers the description, the left label, the right label and a full rebind;
        // any of these means at least one of the two descriptions must be recomputed.
        if ((dirtyFlags & 0x125L) != 0) {
            buttonContentDescriptionIsNull = buttonContentDescription == null;
            if ((dirtyFlags & 0x105L) != 0) {
                if (buttonContentDescriptionIsNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (buttonContentDescriptionIsNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // A null isEnabled is treated as enabled further down.
        if ((dirtyFlags & 0x102L) != 0) {
            isEnabledIsNull = isEnabled == null;
            if (isEnabledIsNull) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }

        // A null handler leaves the colour at 0, and a null colour from the handler also unboxes
        // to 0 through safeUnbox; the left button then receives colour int 0.
        if ((dirtyFlags & 0x108L) != 0) {
            if (entryPointHandler != null) {
                buttonColorAlternate = ViewDataBinding.safeUnbox(entryPointHandler.getAlternativeButtonColor());
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // A null isVisible counts as visible: setIsVisible(null) raises 0x40, isVisibleIsNull
            // becomes true and the card is shown.
            isVisibleIsNull = isVisible == null;
            if (isVisibleIsNull) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // read isVisible == null ? true : isVisible
            isVisibleOrTrue = isVisibleIsNull ? true : isVisible.booleanValue();
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // read isEnabled == null ? true : isEnabled
            isEnabledOrTrue = isEnabledIsNull ? true : isEnabled.booleanValue();
        }
        // without a content description the button labels are used instead
        if ((dirtyFlags & 0x105L) != 0) {
            // Example: with labels Cancel and Confirm, setButtonContentDescription(null) raises
            // only 0x1, which passes both 0x105 and 0x121, so the right description becomes
            // Confirm and the left becomes Cancel; the button texts, behind masks 0x104 and 0x120,
            // are not rewritten.
            rightContentDescription = buttonContentDescriptionIsNull ? buttonLabelNameRight : buttonContentDescription;
        }
        if ((dirtyFlags & 0x121L) != 0) {
            leftContentDescription = buttonContentDescriptionIsNull ? buttonLabelNameLeft : buttonContentDescription;
        }

        if ((dirtyFlags & 0x121L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.commonSubmitBtnLeft.setContentDescription(leftContentDescription);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Passes onClickLeft, which may be null, to
            // InstrumentationCallbacks.setOnClickListenerCalled together with the left button, and
            // only when bit 0x80 or a full rebind is set.
            InstrumentationCallbacks.setOnClickListenerCalled(this.commonSubmitBtnLeft, onClickLeft);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.commonSubmitBtnLeft, buttonLabelNameLeft);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.commonSubmitBtnLeft.setTextColor(buttonColorAlternate);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.commonSubmitBtnRight.setContentDescription(rightContentDescription);
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Only the right button follows isEnabled; nothing in this method writes the left
            // button's enabled state.
            this.commonSubmitBtnRight.setEnabled(isEnabledOrTrue);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.commonSubmitBtnRight, onClickRight);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.commonSubmitBtnRight, buttonLabelNameRight);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The defaulted boolean goes through setVisibility from CustomBindingAdaptersKt to
            // show or hide the card.
            CustomBindingAdaptersKt.setVisibility(this.layoutSubmit, isVisibleOrTrue);
        }
    }
    // bits 0x1L-0x80L mark the eight variables, 0x100L marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
