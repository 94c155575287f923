/*
 * Binds a large dashboard help card. A HelpService supplies the header, sub-header, navigation
 * text, two background images and a button description, and a HelpCardType picks the colour
 * scheme. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose masks match. Position and the listener drive no view of their own: the single click
 * callback on the navigation row reads them, together with the data, when the click happens and
 * forwards them to the OnClick listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gg.uma.feature.dashboard.help.uimodel.HelpCardType;
import com.dornerel.mcommerce.android.R;

public class LayoutDashboardHelpBigCardBindingImpl extends LayoutDashboardHelpBigCardBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits of pending changes, guarded by this: 0x1 position, 0x2 data, 0x8 tag, 0x10 listener and
     * 0x20 full rebind. Starting at -1 sets every bit, so the first pass treats everything as
     * changed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public LayoutDashboardHelpBigCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated layout into nine slots, indexes 0 to 8. The private constructor casts
        // them to the card, its inner layout and the seven named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardHelpBigCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags the layout left on each bound view once the views have been
        // resolved into fields.
        this.ivDashboardHelpImgCardBgImage.setTag(null);
        this.ivDashboardHelpImgCardBlurImage.setTag(null);
        this.ivDashboardHelpImgCardRightArrow.setTag(null);
        this.llDashboardHelpImgCardNavigation.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDashboardHelpImgCardHeader.setTag(null);
        this.tvDashboardHelpImgCardOpenApp.setTag(null);
        this.tvDashboardHelpImgCardSubHeader.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        // listeners
        mCallback130 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit. Every mask tested in executeBindings includes it, so the
        // first pass fills texts, images and colours and attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 alone already matches masks 0x28, 0x22
                // and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (788 == variableId) {
            setData((com.gg.uma.feature.dashboard.help.uimodel.HelpService) variable);
        }
        else if (487 == variableId) {
            setHelpUidata((com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel) variable);
        }
        else if (796 == variableId) {
            setTag((com.gg.uma.feature.dashboard.help.uimodel.HelpCardType) variable);
        }
        else if (81 == variableId) {
            setItemClickListener((com.gg.uma.base.listener.OnClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in no mask of executeBindings, so the rebind it requests changes no view. The
     * new position is only seen by the click callback at the next click.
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
     * Bit 0x2 falls inside mask 0x22, so the next pass rewrites texts, images and content
     * descriptions but leaves colours and the click handler alone.
     */
    @Override
    public void setData(@Nullable com.gg.uma.feature.dashboard.help.uimodel.HelpService Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }
    @Override
    public void setHelpUidata(@Nullable com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel HelpUidata) {
        this.mHelpUidata = HelpUidata;
    }
    /**
     * Bit 0x8 falls inside mask 0x28, so only the text colours and the arrow tint are recomputed
     * on the next pass.
     */
    @Override
    public void setTag(@Nullable com.gg.uma.feature.dashboard.help.uimodel.HelpCardType Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(796);
        super.requestRebind();
    }
    /**
     * Like the position, the listener is read only when a click happens, so bit 0x10 updates no
     * view.
     */
    @Override
    public void setItemClickListener(@Nullable com.gg.uma.base.listener.OnClick ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * The local field count passed to the superclass is 0, so no observable field is ever
     * registered. There is nothing to react to, and the method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter called during this pass therefore
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent set of
        // values.
        java.lang.Integer position = mPosition;
        com.gg.uma.feature.dashboard.help.uimodel.HelpService data = mData;
        com.gg.uma.feature.dashboard.help.uimodel.HelpCardType tag = mTag;
        com.gg.uma.base.listener.OnClick listener = mItemClickListener;
        int dataBlurBgImg = 0;
        java.lang.String dataHeaderText = null;
        java.lang.String dataNavigationText = null;
        int dataBgImg = 0;
        java.lang.String dataSubHeaderText = null;
        boolean tagGROCERY = false;
        java.lang.String dataBtnContentDescription = null;
        int tvDashboardHelpImgCardSubHeaderTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardSubHeaderColorUmaPrimary2AndroidColorWhite = 0;
        int tvDashboardHelpImgCardHeaderTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardHeaderColorUmaPrimary2AndroidColorWhite = 0;
        int ivDashboardHelpImgCardRightArrowTagEMERGENCYAndroidColorWhiteTagGROCERYIvDashboardHelpImgCardRightArrowColorUmaPrimary2 = 0;
        java.lang.String stringFormatTapOnButtonDataBtnContentDescription = null;
        int tvDashboardHelpImgCardOpenAppTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardOpenAppColorUmaPrimary2AndroidColorWhite = 0;
        java.lang.String contentDescription = null;

        // Mask 0x28 is the tag bit or the full-rebind bit. A null tag, or any tag other than
        // GROCERY, leaves tagGROCERY false and yields white. GROCERY yields uma_primary_2 for the
        // three texts and the arrow.
        if ((dirtyFlags & 0x28L) != 0) {

                if (tag != null) {
                    // read tag == HelpCardType.GROCERY
                    tagGROCERY = (tag) == (HelpCardType.GROCERY);
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(tagGROCERY) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
            }
                // read tag == HelpCardType.GROCERY ? @color/uma_primary_2 : @color/white
                tvDashboardHelpImgCardSubHeaderTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardSubHeaderColorUmaPrimary2AndroidColorWhite = ((tagGROCERY) ? (getColorFromResource(tvDashboardHelpImgCardSubHeader, R.color.uma_primary_2)) : (getColorFromResource(tvDashboardHelpImgCardSubHeader, R.color.white)));
                // read tag == HelpCardType.GROCERY ? @color/uma_primary_2 : @color/white
                tvDashboardHelpImgCardHeaderTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardHeaderColorUmaPrimary2AndroidColorWhite = ((tagGROCERY) ? (getColorFromResource(tvDashboardHelpImgCardHeader, R.color.uma_primary_2)) : (getColorFromResource(tvDashboardHelpImgCardHeader, R.color.white)));
                // read tag == HelpCardType.GROCERY ? @color/uma_primary_2 : @color/white
                tvDashboardHelpImgCardOpenAppTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardOpenAppColorUmaPrimary2AndroidColorWhite = ((tagGROCERY) ? (getColorFromResource(tvDashboardHelpImgCardOpenApp, R.color.uma_primary_2)) : (getColorFromResource(tvDashboardHelpImgCardOpenApp, R.color.white)));
                // read tag == HelpCardType.GROCERY ? @color/uma_primary_2 : @color/white
                ivDashboardHelpImgCardRightArrowTagEMERGENCYAndroidColorWhiteTagGROCERYIvDashboardHelpImgCardRightArrowColorUmaPrimary2 = ((tagGROCERY) ? (getColorFromResource(ivDashboardHelpImgCardRightArrow, R.color.uma_primary_2)) : (getColorFromResource(ivDashboardHelpImgCardRightArrow, R.color.white)));
        }
        // Mask 0x22 is the data bit or the full-rebind bit. With null data the texts stay null,
        // the image ids stay 0 and each piece of the description reads "null", because Java string
        // concatenation renders null that way. Example: header "A", sub-header "B" and button "C"
        // give "A\nB\n" followed by tap_on_button formatted with "C".
        if ((dirtyFlags & 0x22L) != 0) {

                if (data != null) {
                    // read data.navigationText
                    dataNavigationText = data.getNavigationText();
                    // read data.subHeaderText
                    dataSubHeaderText = data.getSubHeaderText();
                    // read data.bgImg
                    dataBgImg = data.getBgImg();
                    // read data.btnContentDescription
                    dataBtnContentDescription = data.getBtnContentDescription();
                    // read data.blurBgImg
                    dataBlurBgImg = data.getBlurBgImg();
                    // read data.headerText
                    dataHeaderText = data.getHeaderText();
                }

                // read String.format(@string/tap_on_button, data.btnContentDescription)
                stringFormatTapOnButtonDataBtnContentDescription = java.lang.String.format(mboundView1.getResources().getString(R.string.tap_on_button), dataBtnContentDescription);
                // read (data.headerText) + "\n"
                contentDescription = (dataHeaderText) + ("\n");
                // read (((data.headerText) + "\n") + (data.subHeaderText)) + "\n"
                contentDescription = ((contentDescription) + (dataSubHeaderText)) + ("\n");
                // read ((((data.headerText) + "\n") + (data.subHeaderText)) + "\n") + (String.format(@string/tap_on_button, data.btnContentDescription))
                contentDescription = (contentDescription) + (stringFormatTapOnButtonDataBtnContentDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

                // Image resource ids go straight to the shared adapter; they are 0 when data is
                // null.
                com.gg.uma.databinding.DataBindingAdapter.setDrawableImage(this.ivDashboardHelpImgCardBgImage, dataBgImg);
                com.gg.uma.databinding.DataBindingAdapter.setDrawableImage(this.ivDashboardHelpImgCardBlurImage, dataBlurBgImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardHelpImgCardHeader, dataHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardHelpImgCardOpenApp, dataNavigationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardHelpImgCardSubHeader, dataSubHeaderText);
            // The content description calls are guarded to API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                // The inner layout announces the combined three-part description, while the
                // open-app text announces only the button description.
                this.mboundView1.setContentDescription(contentDescription);
                this.tvDashboardHelpImgCardOpenApp.setContentDescription(dataBtnContentDescription);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // setImageTintList needs API 21. Below that level the arrow keeps its existing tint
            // while the texts still change colour.
            if (getBuildSdkInt() >= 21) {
                this.ivDashboardHelpImgCardRightArrow.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivDashboardHelpImgCardRightArrowTagEMERGENCYAndroidColorWhiteTagGROCERYIvDashboardHelpImgCardRightArrowColorUmaPrimary2));
            }
                this.tvDashboardHelpImgCardHeader.setTextColor(tvDashboardHelpImgCardHeaderTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardHeaderColorUmaPrimary2AndroidColorWhite);
                this.tvDashboardHelpImgCardOpenApp.setTextColor(tvDashboardHelpImgCardOpenAppTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardOpenAppColorUmaPrimary2AndroidColorWhite);
                this.tvDashboardHelpImgCardSubHeader.setTextColor(tvDashboardHelpImgCardSubHeaderTagEMERGENCYAndroidColorWhiteTagGROCERYTvDashboardHelpImgCardSubHeaderColorUmaPrimary2AndroidColorWhite);
        }
        // Only a full rebind attaches the click handler. Because the callback reads the fields at
        // click time, later changes to data, position or listener need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // Hands the navigation row and the shared callback to the instrumentation helper.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(this.llDashboardHelpImgCardNavigation, mCallback130);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        // Reading the fields into locals once keeps a concurrent setter from swapping the listener
        // between the null check and the call.
        com.gg.uma.base.listener.OnClick listener = mItemClickListener;
        com.gg.uma.feature.dashboard.help.uimodel.HelpService data = mData;

        // listener.onClick([X])
        boolean listenerOnClick1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // listener != null
        listenerJavaLangObjectNull2 = (listener) != (null);
        // A null listener makes the click do nothing.
        if (listenerJavaLangObjectNull2) {



            listenerOnClick1 = true;
        }
        if (listenerOnClick1) {


            // Passes the current data and position, an empty string and the clicked view. sourceId
            // is not checked, since this binding creates only source 1.
            listener.onClick(data, position, "", callbackArg_0);
        }
    }
}
