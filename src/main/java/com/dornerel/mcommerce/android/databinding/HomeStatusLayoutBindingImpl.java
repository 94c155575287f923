/*
 * Pushes the values of a StatusViewHelper into the home status layout's views. setStatus stores
 * the helper, sets bit 0x1 and requests a rebind. executeBindings then reads each helper getter
 * once and applies text, visibility, max lines, colour and icon. The helper is not registered as
 * an observed field, so changes inside it appear only after setStatus is called again or the
 * binding is invalidated.
 */
package com.dornerel.mcommerce.android.databinding;

public class HomeStatusLayoutBindingImpl extends HomeStatusLayoutBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public HomeStatusLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Seven views are mapped, one for each field passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.arrowIcon.setTag(null);
        this.btnSelect.setTag(null);
        this.firstLineTv.setTag(null);
        this.secondLineTv.setTag(null);
        this.statusBar.setTag(null);
        this.statusIcon.setTag(null);
        this.statusRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; it and the 0x1 status bit share the single 0x3
                // mask, so any pending work rebinds every view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // 474 is the id of the status variable; any other id returns false.
        if (474 == variableId) {
            setStatus((com.dornerel.mcommerce.android.viewholders.StatusViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@androidx.annotation.Nullable com.dornerel.mcommerce.android.viewholders.StatusViewHelper Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setStatus during this pass leaves a bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.viewholders.StatusViewHelper status = mStatus;
        java.lang.Integer statusViewHelperGetStatusColor = null;
        boolean statusViewHelperGetSecondLineNotEmpty = false;
        java.lang.String statusViewHelperGetButtonText = null;
        boolean statusViewHelperGetStatusBarVisible = false;
        boolean statusViewHelperGetButtonVisible = false;
        java.lang.String statusViewHelperGetFirstLine = null;
        java.lang.String statusViewHelperGetSecondLine = null;
        boolean statusViewHelperGetArrowVisible = false;
        boolean statusViewHelperGetIconVisible = false;
        java.lang.Integer statusViewHelperGetIcon = null;
        int statusViewHelperGetMaxLine = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null status every getter is skipped: booleans stay false, the strings, colour
            // and icon stay null and maxLine stays 0, though the second-line flag still becomes
            // true.
            if (status != null) {
                // read status.statusBarVisible
                statusViewHelperGetStatusBarVisible = status.getStatusBarVisible();
                // read status.buttonVisible
                statusViewHelperGetButtonVisible = status.getButtonVisible();
                // read status.statusColor
                statusViewHelperGetStatusColor = status.getStatusColor();
                // read status.maxLine
                statusViewHelperGetMaxLine = status.getMaxLine();
                // read status.secondLine
                statusViewHelperGetSecondLine = status.getSecondLine();
                // read status.buttonText
                statusViewHelperGetButtonText = status.getButtonText();
                // read status.arrowVisible
                statusViewHelperGetArrowVisible = status.getArrowVisible();
                // read status.firstLine
                statusViewHelperGetFirstLine = status.getFirstLine();
                // read status.iconVisible
                statusViewHelperGetIconVisible = status.getIconVisible();
                // read status.icon
                statusViewHelperGetIcon = status.getIcon();
            }

            // read !(status.secondLine.empty); a missing second line counts as not empty
            statusViewHelperGetSecondLineNotEmpty = statusViewHelperGetSecondLine != null ? !statusViewHelperGetSecondLine.isEmpty() : true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.arrowIcon, statusViewHelperGetArrowVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelect, statusViewHelperGetButtonText);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.btnSelect, statusViewHelperGetButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLineTv, statusViewHelperGetFirstLine);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.secondLineTv, statusViewHelperGetSecondLineNotEmpty);
            // With a null status this passes 0 as the line limit.
            this.secondLineTv.setMaxLines(statusViewHelperGetMaxLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLineTv, statusViewHelperGetSecondLine);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.statusBar, statusViewHelperGetStatusBarVisible);
            // Colour and icon are boxed Integers and can reach these adapters as null.
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setBackgroundColorRes(this.statusBar, statusViewHelperGetStatusColor);
            com.dornerel.mcommerce.android.util.CustomBindingAdapters.setImageViewResource(this.statusIcon, statusViewHelperGetIcon);
            com.dornerel.coreui.customviews.CustomBindingAdaptersKt.setVisibility(this.statusIcon, statusViewHelperGetIconVisible);
            // The root is clickable exactly when the arrow flag is true.
            this.statusRootLayout.setClickable(statusViewHelperGetArrowVisible);
        }
    }
}
