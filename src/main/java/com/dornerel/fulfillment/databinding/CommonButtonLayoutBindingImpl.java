/*
 * Implements the single-button binding by recording which inputs changed as bits in mDirtyFlags
 * and writing only the affected view properties in executeBindings. Each setter stores its value,
 * sets its bit under the object lock, notifies observers and calls requestRebind, so several
 * setters in a row are applied together in one later pass. executeBindings copies and clears the
 * flags, adds a bit for each null or true/false branch it takes, and then writes the background,
 * content description, enabled state, click listener, text and visibility. Setters and the rebind
 * pass share the flag field, so every access to it goes through synchronized(this).
 */
package com.dornerel.fulfillment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.fulfillment.BR;
import com.dornerel.fulfillment.R;

public class CommonButtonLayoutBindingImpl extends CommonButtonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id lookups, so mapBindings collects only the two views
        // this class reads.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: index 0 is the root CardView and index 1 the Button,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CardView) bindings[0]
            );
        // Clears the tags on both views once they are found, then marks the root as bound and
        // schedules a full first pass.
        this.commonSubmitBtn.setTag(null);
        this.layoutSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every apply step in executeBindings tests a mask
                // that includes 0x40, so this forces all six view properties to be written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, as it holds no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an unknown id returns false so the caller can tell the variable
        // does not belong to this layout. A null for isUMAEnabled throws NullPointerException when
        // unboxed to boolean, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.isUMAEnabled == variableId) {
            setIsUMAEnabled((boolean) variable);
        }
        else if (BR.buttonContentDescription == variableId) {
            setButtonContentDescription((java.lang.String) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonLabelName == variableId) {
            setButtonLabelName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit map read by executeBindings: 0x1 isUMAEnabled, 0x2 content description, 0x4 isEnabled,
     * 0x8 isVisible, 0x10 onClick, 0x20 label, 0x40 invalidate all. Setters only add bits; only
     * executeBindings resets them.
     */
    public void setIsUMAEnabled(boolean IsUMAEnabled) {
        this.mIsUMAEnabled = IsUMAEnabled;
        // The OR under the lock keeps a bit set by another setter at the same time from being
        // lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUMAEnabled);
        super.requestRebind();
    }
    public void setButtonContentDescription(@Nullable java.lang.String ButtonContentDescription) {
        this.mButtonContentDescription = ButtonContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonContentDescription);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setButtonLabelName(@Nullable java.lang.String ButtonLabelName) {
        this.mButtonLabelName = ButtonLabelName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonLabelName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; a setter running during this pass sets
        // its bit in the fresh value, so a later pass picks up that change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUMAEnabled = mIsUMAEnabled;
        java.lang.String buttonContentDescription = mButtonContentDescription;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean isVisible = mIsVisible;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String buttonLabelName = mButtonLabelName;
        boolean buttonContentDescriptionJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEnabled = false;
        boolean isEnabledJavaLangObjectNull = false;
        boolean isVisibleJavaLangObjectNull = false;
        Drawable isUMAEnabledDisabledBackground = null;
        Drawable isUMAEnabledEnabledBackground = null;
        Drawable commonSubmitBtnBackground = null;
        boolean isVisibleJavaLangObjectNullTrueIsVisible = false;
        boolean isEnabledJavaLangObjectNullTrueIsEnabled = false;
        java.lang.String buttonContentDescriptionJavaLangObjectNullButtonLabelNameButtonContentDescription = null;

        // 0x62 covers content description, label and invalidate all, because the description shown
        // falls back to the label. The branch taken is recorded as 0x40000 for null or 0x20000 for
        // non-null in the local copy only.
        if ((dirtyFlags & 0x62L) != 0) {

                // read buttonContentDescription == null
                buttonContentDescriptionJavaLangObjectNull = (buttonContentDescription) == (null);
            if((dirtyFlags & 0x62L) != 0) {
                if(buttonContentDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x45 covers isEnabled, isUMAEnabled and invalidate all, the inputs of the background
        // choice. safeUnbox turns a null isEnabled into false, setting 0x800 for the disabled
        // branch; true sets 0x1000.
        if ((dirtyFlags & 0x45L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsEnabled = ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x45L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The null test only feeds setEnabled, which does not depend on isUMAEnabled, so it
            // uses the narrower mask 0x44.
            if ((dirtyFlags & 0x44L) != 0) {

                    // read isEnabled == null
                    isEnabledJavaLangObjectNull = (isEnabled) == (null);
                if((dirtyFlags & 0x44L) != 0) {
                    if(isEnabledJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read isVisible == null
                isVisibleJavaLangObjectNull = (isVisible) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(isVisibleJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Only the drawable for the branch chosen above is loaded: 0x800 loads a disabled drawable
        // and 0x1000 an enabled one, while isUMAEnabled picks the uma_button_dug or common_button
        // variant. Example: isEnabled true and isUMAEnabled false set 0x1000, which gives
        // common_button_background.
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if(isUMAEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if(isUMAEnabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                    // read isUMAEnabled ? @drawable/uma_button_dug_disabled : @drawable/common_button_disabled_background
                    isUMAEnabledDisabledBackground = ((isUMAEnabled) ? (getDrawableFromResource(commonSubmitBtn, R.drawable.uma_button_dug_disabled)) : (getDrawableFromResource(commonSubmitBtn, R.drawable.common_button_disabled_background)));
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read isUMAEnabled ? @drawable/uma_button_dug : @drawable/common_button_background
                    isUMAEnabledEnabledBackground = ((isUMAEnabled) ? (getDrawableFromResource(commonSubmitBtn, R.drawable.uma_button_dug)) : (getDrawableFromResource(commonSubmitBtn, R.drawable.common_button_background)));
            }
        }

        // A null isVisible counts as visible, so the layout stays shown until a caller sets false.
        if ((dirtyFlags & 0x48L) != 0) {
                // read isVisible == null ? true : isVisible
                isVisibleJavaLangObjectNullTrueIsVisible = ((isVisibleJavaLangObjectNull) ? (true) : (isVisible.booleanValue()));
        }
        // A null isEnabled counts as enabled for setEnabled, while the background step unboxes
        // null to false and so picks the disabled drawable.
        if ((dirtyFlags & 0x44L) != 0) {
                // read isEnabled == null ? true : isEnabled
                isEnabledJavaLangObjectNullTrueIsEnabled = ((isEnabledJavaLangObjectNull) ? (true) : (isEnabled.booleanValue()));
        }
        if ((dirtyFlags & 0x45L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEnabled) ? enabled background : disabled background
                commonSubmitBtnBackground = ((androidxDatabindingViewDataBindingSafeUnboxIsEnabled) ? (isUMAEnabledEnabledBackground) : (isUMAEnabledDisabledBackground));
        }
        // Example: a null description with label "Submit" yields the content description "Submit";
        // any non-null description is used instead of the label.
        if ((dirtyFlags & 0x62L) != 0) {
                // read buttonContentDescription == null ? buttonLabelName : buttonContentDescription
                buttonContentDescriptionJavaLangObjectNullButtonLabelNameButtonContentDescription = ((buttonContentDescriptionJavaLangObjectNull) ? (buttonLabelName) : (buttonContentDescription));
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
                // api target 1

                ViewBindingAdapter.setBackground(this.commonSubmitBtn, commonSubmitBtnBackground);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // api target 4
                if (getBuildSdkInt() >= 4) {
                    this.commonSubmitBtn.setContentDescription(buttonContentDescriptionJavaLangObjectNullButtonLabelNameButtonContentDescription);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // api target 1

                this.commonSubmitBtn.setEnabled(isEnabledJavaLangObjectNullTrueIsEnabled);
        }
        // Runs when onClick (0x10) or invalidate all is set; the listener goes through
        // InstrumentationCallbacks.setOnClickListenerCalled rather than a direct
        // setOnClickListener call.
        if ((dirtyFlags & 0x50L) != 0) {
                // api target 1

                InstrumentationCallbacks.setOnClickListenerCalled(this.commonSubmitBtn, onClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // api target 1

                TextViewBindingAdapter.setText(this.commonSubmitBtn, buttonLabelName);
        }
        // Visibility is applied to the CardView, not the Button, so the whole container follows
        // isVisible.
        if ((dirtyFlags & 0x48L) != 0) {
                // api target 1

                CustomBindingAdaptersKt.setVisibility(this.layoutSubmit, isVisibleJavaLangObjectNullTrueIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
