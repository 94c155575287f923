/*
 * Binds six variables onto a submit MaterialButton and the MaterialCardView around it. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose inputs
 * changed. Bit 0x40 stands for a full refresh, so every update is guarded by a mask that includes
 * it, and the constructor calls invalidateAll so the first pass writes everything.
 */
package com.dornerel.fulfillment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.fulfillment.BR;

public class CommonUmaButtonLayoutBindingImpl extends CommonUmaButtonLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CommonUmaButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two bound views by index, with the card at 0 and the button at 1;
        // both lookup tables are null, so there are no included layouts or ID-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommonUmaButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because no variable here is an observed object, which
        // is also why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // mapBindings locates views through their tags, so the tags are cleared once the
        // references are held.
        this.commonSubmitBtn.setTag(null);
        this.layoutSubmit.setTag(null);
        // setRootTag links the root view to this binding so a later binding lookup on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone matches every mask tested in executeBindings, so
            // the next pass rewrites all views, including those whose variables were never set.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after any
     * setter call.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value by its BR id to the matching setter; an unknown id returns false and
        // changes nothing, a wrong value type throws ClassCastException, and isUMAEnabled must not
        // be null because the cast to boolean unboxes it.
        boolean variableSet = true;
        if (BR.isUMAEnabled == variableId) {
            setIsUMAEnabled((boolean) variable);
        } else if (BR.buttonContentDescription == variableId) {
            setButtonContentDescription((java.lang.String) variable);
        } else if (BR.isEnabled == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        } else if (BR.isVisible == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else if (BR.buttonLabelName == variableId) {
            setButtonLabelName((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 feeds only the enabled state; requestRebind schedules executeBindings instead of
     * running it now, so several setters in a row share one pass.
     */
    public void setIsUMAEnabled(boolean IsUMAEnabled) {
        this.mIsUMAEnabled = IsUMAEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUMAEnabled);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is read only by the content-description update.
     */
    public void setButtonContentDescription(@Nullable java.lang.String ButtonContentDescription) {
        this.mButtonContentDescription = ButtonContentDescription;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonContentDescription);
        super.requestRebind();
    }

    /**
     * Bit 0x4 shares a mask with 0x1 because the enabled state needs both isEnabled and
     * isUMAEnabled.
     */
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives only the card's visibility.
     */
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    /**
     * Bit 0x10 re-attaches the listener on the next pass; a null listener is passed on unchanged.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * Bit 0x20 appears in two masks: the button text and the content description, which uses this
     * label when the description is null.
     */
    public void setButtonLabelName(@Nullable java.lang.String ButtonLabelName) {
        this.mButtonLabelName = ButtonLabelName;
        synchronized (this) {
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
        // Copying and zeroing in one synchronized block means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUMAEnabled = mIsUMAEnabled;
        java.lang.String buttonContentDescription = mButtonContentDescription;
        boolean buttonContentDescriptionNull = false;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean isVisible = mIsVisible;
        boolean isVisibleNull = false;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean boolean_isEnabled = false;
        boolean isVisibleBoolean = false;
        java.lang.String buttonLabelName = mButtonLabelName;

        // Mask 0x62 is description, label or full refresh; the null test decides which of the two
        // strings becomes the content description.
        if ((dirtyFlags & 0x62L) != 0) {
            // read buttonContentDescription == null
            buttonContentDescriptionNull = buttonContentDescription == null;
            if ((dirtyFlags & 0x62L) != 0) {
                if (buttonContentDescriptionNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        // Mask 0x45 is isEnabled, isUMAEnabled or full refresh; safeUnbox turns a null isEnabled
        // into false.
        if ((dirtyFlags & 0x45L) != 0) {
            boolean_isEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0x45L) != 0) {
                if (boolean_isEnabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        // Mask 0x48 is isVisible or full refresh.
        if ((dirtyFlags & 0x48L) != 0) {
            isVisibleNull = isVisible == null;
            if ((dirtyFlags & 0x48L) != 0) {
                if (isVisibleNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // isVisibleBoolean is unboxed only for a non-null value; a null isVisible leaves it
            // false and is handled by the null test at the visibility update.
            if (isVisibleNull) { } else {
                // read safeUnbox(isVisible)
                isVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // falls back to the label when no content description is set
            if (getBuildSdkInt() >= 4) {
                // View.setContentDescription exists from API level 4, hence the SDK check.
                this.commonSubmitBtn.setContentDescription(!buttonContentDescriptionNull ? buttonContentDescription : buttonLabelName);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Enabled only when both are true: isEnabled TRUE with isUMAEnabled false gives false,
            // and a null isEnabled gives false whatever isUMAEnabled is.
            this.commonSubmitBtn.setEnabled(boolean_isEnabled ? isUMAEnabled : false);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on onClick or a full refresh, handing the current listener and the button to
            // InstrumentationCallbacks.setOnClickListenerCalled.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.commonSubmitBtn, onClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // TextViewBindingAdapter.setText leaves the button untouched when the text has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonSubmitBtn, buttonLabelName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null isVisible counts as visible, so the card shows until the variable is set to
            // FALSE; otherwise the unboxed value is passed.
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.layoutSubmit, isVisibleNull ? true : isVisibleBoolean);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
