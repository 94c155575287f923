/*
 * Binds five nullable values (a content description, enabled and visible flags, a click listener
 * and a label) onto a save button and the card around it. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits,
 * then rewrites only the view properties whose own bit, or the invalidate-all bit, is set. A null
 * label or description falls back to the btn_save string, and a null enabled or visible flag
 * counts as true. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.dornerel.mcommerce.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

public class BtnCheckoutSaveMvvmBindingImpl extends BtnCheckoutSaveMvvmBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1-0x10: bound variables, 0x20: invalidate all, higher bits: null checks
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the root's tagged views into an array of two entries. The private
     * constructor casts index 0 to the card and index 1 to the button.
     */
    public BtnCheckoutSaveMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private BtnCheckoutSaveMvvmBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (Button) bindings[1]
            , (CardView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views. invalidateAll then replaces
        // the all-ones starting flags with 0x20 and schedules the first full bind.
        this.btnSave.setTag(null);
        this.layoutSave.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which is enough because 0x20 is part of every mask tested
        // in executeBindings, so every view property is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, counts as pending until
        // executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its typed setter. An unknown id leaves variableSet false,
        // telling the caller the variable does not belong to this layout. A value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (119 == variableId) {
            setButtonContentDescription((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setButtonLabelName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, mark its own bit under the lock,
     * notify property observers, then request a rebind. The view changes only when executeBindings
     * next runs.
     */
    public void setButtonContentDescription(@Nullable java.lang.String ButtonContentDescription) {
        this.mButtonContentDescription = ButtonContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public void setButtonLabelName(@Nullable java.lang.String ButtonLabelName) {
        this.mButtonLabelName = ButtonLabelName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are tracked; the constructor passes 0 as
     * the local field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter called while bindings run sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonContentDescription = mButtonContentDescription;
        boolean buttonContentDescriptionJavaLangObjectNull = false;
        java.lang.Boolean isEnabled = mIsEnabled;
        boolean isEnabledJavaLangObjectNull = false;
        java.lang.Boolean isVisible = mIsVisible;
        boolean isVisibleJavaLangObjectNull = false;
        android.view.View.OnClickListener viewOnClick = mOnClick;
        java.lang.String buttonLabelName = mButtonLabelName;
        boolean buttonLabelNameJavaLangObjectNull = false;

        // Each block records whether its value is null so the later steps can substitute a
        // default. Each mask pairs the variable's own bit with 0x20, so invalidateAll also
        // triggers it.
        if ((dirtyFlags & 0x21L) != 0) {
                if (buttonContentDescription == null) {
                    buttonContentDescriptionJavaLangObjectNull = true;
                }
            if ((dirtyFlags & 0x21L) != 0) {
                if(buttonContentDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (isEnabled == null) {
                    isEnabledJavaLangObjectNull = true;
                }
            if ((dirtyFlags & 0x22L) != 0) {
                if(isEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if (isVisible == null) {
                    isVisibleJavaLangObjectNull = true;
                }
            if ((dirtyFlags & 0x24L) != 0) {
                if(isVisibleJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (buttonLabelName == null) {
                    buttonLabelNameJavaLangObjectNull = true;
                }
            if ((dirtyFlags & 0x30L) != 0) {
                if(buttonLabelNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        java.lang.String ButtonLabelName = null;
        java.lang.String ButtonContentDescription = null;
        boolean isEnabledGetValue = false;
        boolean isVisibleGetValue = false;
        android.view.View.OnClickListener onClick = null;

        // Example: after invalidateAll with no description bound, dirtyFlags is 0x20, the 0x21
        // test passes, and the description becomes the btn_save string. If only setIsEnabled was
        // called, the flags are 0x2, this block is skipped, and the button keeps its previous
        // description.
        if ((dirtyFlags & 0x21L) != 0) {
            ButtonContentDescription = buttonContentDescription;

            if(buttonContentDescriptionJavaLangObjectNull) {
                // fall back to the default label when no description is bound
                ButtonContentDescription = btnSave.getResources().getString(R.string.btn_save);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ButtonLabelName = buttonLabelNameJavaLangObjectNull ? btnSave.getResources().getString(R.string.btn_save) : buttonLabelName;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // visible unless explicitly set to false
            isVisibleGetValue = isVisibleJavaLangObjectNull ? true : isVisible.booleanValue();
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // enabled unless explicitly set to false
            isEnabledGetValue = isEnabledJavaLangObjectNull ? true : isEnabled.booleanValue();
        }
        // The listener is copied only when bit 0x8 or 0x20 is set; a null listener is passed on
        // unchanged.
        if ((dirtyFlags & 0x28L) != 0) {
            onClick = viewOnClick;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.btnSave, ButtonLabelName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(btnSave, onClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnSave.setEnabled(isEnabledGetValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The content description is written only when getBuildSdkInt() reports 4 or higher;
            // otherwise the button keeps its current one.
            if(getBuildSdkInt() >= 4) {

                this.btnSave.setContentDescription(ButtonContentDescription);
            }
        }
        // Visibility goes to the layoutSave card rather than btnSave, so the flag shows or hides
        // the whole card, while text, listener, enabled state and description all target the
        // button.
        if ((dirtyFlags & 0x24L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.layoutSave, isVisibleGetValue);
        }
    }
}
