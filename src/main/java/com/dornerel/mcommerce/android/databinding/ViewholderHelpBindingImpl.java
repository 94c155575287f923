/*
 * Captures the help card's views and accepts its four variables, but binds none of them to a view.
 * Each setter only stores its value, with no dirty bit, notification or rebind request, so the
 * values are reachable only through the base-class getters. executeBindings just clears
 * mDirtyFlags, which makes hasPendingBindings return false after a pass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gg.uma.feature.dashboard.help.uimodel.HelpCardType;
import com.gg.uma.feature.dashboard.help.uimodel.HelpService;
import com.dornerel.mcommerce.android.R;

public class ViewholderHelpBindingImpl extends ViewholderHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and both card containers have ids but no binding expressions, so they take
        // slots 1 to 3. The root, slot 0, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dashboard_help_title, 1);
        sViewsWithIds.put(R.id.ll_split_help_cards, 2);
        sViewsWithIds.put(R.id.ll_img_help_cards, 3);
    }

    public ViewholderHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes llImgHelpCards, slot 2 llSplitHelpCards, slot 0 the root and slot 1 the
        // title, matching the base constructor order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the root's tag is cleared, because the children were located by id, not by tag.
        this.rootDashboardHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 schedules a pass, but that pass updates no view.
                mDirtyFlags = 0x10L;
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
        if (107 == variableId) {
            setClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (46 == variableId) {
            setPosition((Integer) variable);
        }
        else if (732 == variableId) {
            setType((com.gg.uma.feature.dashboard.help.uimodel.HelpCardType) variable);
        }
        else if (524 == variableId) {
            setHelpUiData((com.gg.uma.feature.dashboard.help.uimodel.HelpService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.gg.uma.base.listener.OnClick ClickListener) {
        // Stores the value without marking dirty or requesting a rebind, so hasPendingBindings
        // does not change.
        this.mClickListener = ClickListener;
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    public void setType(@Nullable HelpCardType Type) {
        this.mType = Type;
    }
    public void setHelpUiData(@Nullable HelpService HelpUiData) {
        this.mHelpUiData = HelpUiData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock; nothing else happens in the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
