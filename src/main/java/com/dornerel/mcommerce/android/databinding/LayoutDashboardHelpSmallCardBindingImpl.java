/*
 * Fills a small dashboard help card from a HelpService: header, sub-header, navigation text, icon
 * and two spoken descriptions. A tap on the card root is reported to an OnClick listener. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock and rewrites only the views whose masks match. Only data changes
 * views; position and the listener are read by the click callback when the tap happens, together
 * with the data.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dornerel.mcommerce.android.R;

public class LayoutDashboardHelpSmallCardBindingImpl extends LayoutDashboardHelpSmallCardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits guarded by this: 0x1 position, 0x2 listener, 0x4 data and 0x10 full
     * rebind. Starting at -1 makes the first pass treat everything as changed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Click handler for the card root, created with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;

    public LayoutDashboardHelpSmallCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card, the inner layout, the logo, the header, the sub-header, the
        // button container and the navigation text, at indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardHelpSmallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnDashboardHelpNavigation.setTag(null);
        this.ivDashboardHelpStoreTypeLogo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDashboardHelpHeader.setTag(null);
        this.tvDashboardHelpSubHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit alone schedules the first pass, which fills the card and attaches
        // the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes known ids to their typed setters and returns false for any other id. This card has no
     * tag variable, so it always uses one colour scheme.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else if (788 == variableId) {
            setData((com.gg.uma.feature.dashboard.help.uimodel.HelpService) variable);
        }
        else if (487 == variableId) {
            setHelpUidata((com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no mask, so the rebind it requests changes no view. The new value is seen at
     * the next click.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x2 also matches no mask, because the listener is read only inside the click callback.
     */
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0x14, so the next pass rewrites the texts, the icon and both
     * descriptions.
     */
    @Override
    public void setData(@Nullable com.gg.uma.feature.dashboard.help.uimodel.HelpService Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }
    @Override
    public void setHelpUidata(@Nullable com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel HelpUidata) {
        this.mHelpUidata = HelpUidata;
    }

    /**
     * No observable field is registered, since the local field count is 0, so there is no change
     * to handle and the method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made while this pass runs
        // schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.gg.uma.base.listener.OnClick listener = mItemClickListener;
        com.gg.uma.feature.dashboard.help.uimodel.HelpService data = mData;
        java.lang.String dataHeaderText = null;
        java.lang.String dataBtnContentDescription = null;
        int dataIcon = 0;
        java.lang.String dataNavigationText = null;
        java.lang.String stringFormatTapOnButtonDataBtnContentDescription = null;
        java.lang.String contentDescription2 = null;
        java.lang.String dataSubHeaderText = null;

        // Mask 0x14 is the data bit or the full-rebind bit. Null data leaves the texts null and
        // the icon id 0, and the description becomes "null\nnull\n" plus tap_on_button formatted
        // with null. Example: header "A", sub-header "B" and button "C" yield "A\nB\n" then
        // tap_on_button formatted with "C".
        if ((dirtyFlags & 0x14L) != 0) {
                if (data != null) {
                    // read data.navigationText
                    dataNavigationText = data.getNavigationText();
                    // read data.subHeaderText
                    dataSubHeaderText = data.getSubHeaderText();
                    // read data.btnContentDescription
                    dataBtnContentDescription = data.getBtnContentDescription();
                    // read data.headerText
                    dataHeaderText = data.getHeaderText();
                    // read data.icon
                    dataIcon = data.getIcon();
                }

                // read String.format(@string/tap_on_button, data.btnContentDescription)
                stringFormatTapOnButtonDataBtnContentDescription = java.lang.String.format(mboundView1.getResources().getString(R.string.tap_on_button), dataBtnContentDescription);
                // read (data.headerText) + "\n"
                contentDescription2 = (dataHeaderText) + ("\n");
                // read (((data.headerText) + "\n") + (data.subHeaderText)) + "\n"
                contentDescription2 = ((contentDescription2) + (dataSubHeaderText)) + ("\n");
                // read ((((data.headerText) + "\n") + (data.subHeaderText)) + "\n") + (String.format(@string/tap_on_button, data.btnContentDescription))
                contentDescription2 = (contentDescription2) + (stringFormatTapOnButtonDataBtnContentDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDashboardHelpNavigation, dataNavigationText);
                com.gg.uma.databinding.DataBindingAdapter.setDrawableImage(this.ivDashboardHelpStoreTypeLogo, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardHelpHeader, dataHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardHelpSubHeader, dataSubHeaderText);
            // The inner layout announces the full three-part text, and the button container
            // announces only the button description.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(contentDescription2);
                this.mboundView5.setContentDescription(dataBtnContentDescription);
            }
        }
        // Only a full rebind attaches the handler, and it goes on the card root so a tap on the
        // card fires it.
        if ((dirtyFlags & 0x10L) != 0) {

            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView0, mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // Fields are read into locals once, so the null check and the call see the same listener.
        com.gg.uma.base.listener.OnClick listener = mItemClickListener;
        com.gg.uma.feature.dashboard.help.uimodel.HelpService data = mData;

        // listener.onClick([X])
        boolean listenerOnClick1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // listener != null
        listenerJavaLangObjectNull2 = (listener) != (null);
        // With no listener the tap is ignored.
        if (listenerJavaLangObjectNull2) {



            listenerOnClick1 = true;
        }
        if (listenerOnClick1) {


            // Forwards the data and position current at tap time, an empty string and the tapped
            // view.
            listener.onClick(data, position, "", callbackArg_0);
        }
    }
}
