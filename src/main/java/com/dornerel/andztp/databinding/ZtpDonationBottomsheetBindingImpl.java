/*
 * Binds a WalletViewModel to the donation bottom sheet. It highlights whichever of the 1, 3 or 5
 * amount boxes matches the view model's selected amount. It swaps the other-amount label for its
 * input row, styles the done button by whether any amount was entered, shows the donation name and
 * sends seven kinds of click to view-model methods. Property changes set bits in mDirtyFlags and
 * schedule a rebind; executeBindings later takes and clears those bits and updates only the views
 * tied to them. Click listeners are built once in the constructor and dispatched by numeric source
 * id through _internalCallbackOnClick.
 */
package com.dornerel.andztp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.andztp.BR;
import com.dornerel.andztp.R;
import com.dornerel.andztp.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each generated OnClickListener, built with `this` and a
 * source id, calls back into _internalCallbackOnClick here.
 */
public class ZtpDonationBottomsheetBindingImpl extends ZtpDonationBottomsheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings stores them at slots 11, 12
     * and 13 of the bindings array, after the tagged views in slots 0–10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDonation, 11);
        sViewsWithIds.put(R.id.lytAmount, 12);
        sViewsWithIds.put(R.id.txtDollar, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, one slot per view index used
     * by the private constructor.
     */
    public ZtpDonationBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZtpDonationBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the view model, registered in
        // setViewModel. bindings[0] is the root layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, so they do not linger
        // on the views.
        this.btnDone.setTag(null);
        this.btnSkip.setTag(null);
        this.edtDollarOther.setTag(null);
        this.lytDonationsRoot.setTag(null);
        this.lytOthers.setTag(null);
        // bindings[7] is the row whose visibility follows otherAmountSelected; it is kept in this
        // class rather than passed to the base constructor.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.txtDollar1.setTag(null);
        this.txtDollar3.setTag(null);
        this.txtDollar5.setTag(null);
        this.txtDollarOther.setTag(null);
        this.txtDonation.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        // Source ids 1–7 pick the branch in _internalCallbackOnClick: 1, 2 and 3 are the 1, 3 and
        // 5 amounts, 4 and 5 the other-amount views, 6 skip and 7 done.
        mCallback9 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        // Sets flag 0x20 so the first executeBindings attaches the click listeners and recomputes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dornerel.andztp.viewmodel.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dornerel.andztp.viewmodel.WalletViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its dirty bit: _all 0x1, donationName 0x2, selectedAmount 0x4,
     * otherAmountSelected 0x8, otherAmount 0x10. Returning true tells the base class to schedule a
     * rebind.
     */
    private boolean onChangeViewModel(com.dornerel.andztp.viewmodel.WalletViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.donationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.otherAmountSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.otherAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A property this layout does not use returns false, so no rebind is scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a property change that arrives
            // while views are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedAmount = null;
        android.text.TextWatcher viewModelOtherAmountWatcher = null;
        int viewModelOtherAmountSelectedViewGONEViewVISIBLE = 0;
        com.dornerel.andztp.viewmodel.WalletViewModel viewModel = mViewModel;
        java.lang.String viewModelDonationName = null;
        boolean viewModelOtherAmountSelected = false;
        int viewModelSelectedAmountLength = 0;
        java.lang.String viewModelOtherAmount = null;
        int viewModelOtherAmountLength = 0;
        boolean viewModelOtherAmountLengthInt0 = false;
        boolean viewModelSelectedAmountLengthInt0OrOtherAmountLengthInt0 = false;
        android.graphics.drawable.Drawable androidDatabindingViewBindingAdapterBackground0 = null;
        int viewModelOtherAmountSelectedViewVISIBLEViewGONE = 0;
        boolean viewModelSelectedAmountEquals2 = false;
        boolean viewModelSelectedAmountEquals4 = false;
        boolean viewModelSelectedAmountEquals = false;
        boolean viewModelSelectedAmountLengthInt0 = false;
        android.graphics.drawable.Drawable androidDatabindingViewBindingAdapterBackground4 = null;
        android.graphics.drawable.Drawable androidDatabindingViewBindingAdapterBackground3 = null;
        android.graphics.drawable.Drawable androidDatabindingViewBindingAdapterBackground1 = null;
        int txtDollar1AndroidColorWhiteTxtDollar1AndroidColorTextColorReceipt = 0;
        int txtDollar3AndroidColorWhiteTxtDollar3AndroidColorTextColorReceipt = 0;
        int txtDollar5AndroidColorWhiteTxtDollar5AndroidColorTextColorReceipt = 0;

        // 0x3f is the union of all six real dirty bits; if none is set, every value stays at its
        // default and each guarded update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read viewModel.otherAmountWatcher()
                viewModelOtherAmountWatcher = ((dirtyFlags & 0x21L) != 0 && viewModel != null) ? viewModel.otherAmountWatcher() : null;
            // 0x35 is viewModel, selectedAmount, otherAmount and invalidate-all. Both the
            // amount-box styles and the done-button state need selectedAmount, so it is read once
            // here.
            if ((dirtyFlags & 0x35L) != 0) {
                    // read viewModel.selectedAmount
                    viewModelSelectedAmount = viewModel != null ? viewModel.getSelectedAmount() : null;
                if ((dirtyFlags & 0x25L) != 0) {

                    // A null selectedAmount leaves all three matches false, so every amount box
                    // gets its unselected style.
                    if (viewModelSelectedAmount != null) {
                        // read viewModel.selectedAmount.equals("3")
                        viewModelSelectedAmountEquals2 = viewModelSelectedAmount.equals("3");
                        // read viewModel.selectedAmount.equals("1")
                        viewModelSelectedAmountEquals4 = viewModelSelectedAmount.equals("1");
                        // read viewModel.selectedAmount.equals("5")
                        viewModelSelectedAmountEquals = viewModelSelectedAmount.equals("5");
                    }
                    // The bits set in these branches (0x100 to 0x800000) only record which branch
                    // was taken on the local copy; none of them is tested again below.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelSelectedAmountEquals2) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelSelectedAmountEquals4) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelSelectedAmountEquals) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // read viewModel.selectedAmount.equals("3") ? @color/white : @color/textColorReceipt
                        txtDollar3AndroidColorWhiteTxtDollar3AndroidColorTextColorReceipt = viewModelSelectedAmountEquals2 ? getColorFromResource(txtDollar3, R.color.white) : getColorFromResource(txtDollar3, R.color.textColorReceipt);

                    // read viewModel.selectedAmount.equals("3") ? @drawable/rounded_rectangle_black : @drawable/rect_no_right
                    androidDatabindingViewBindingAdapterBackground4 = viewModelSelectedAmountEquals2 ? getDrawableFromResource(txtDollar3, R.drawable.rounded_rectangle_black) : getDrawableFromResource(txtDollar3, R.drawable.rect_no_right);

                        // read viewModel.selectedAmount.equals("1") ? @color/white : @color/textColorReceipt
                        txtDollar1AndroidColorWhiteTxtDollar1AndroidColorTextColorReceipt = viewModelSelectedAmountEquals4 ? getColorFromResource(txtDollar1, R.color.white) : getColorFromResource(txtDollar1, R.color.textColorReceipt);

                    // read viewModel.selectedAmount.equals("1") ? @drawable/rounded_rectangle_black : @drawable/rounded_rect_no_right
                    androidDatabindingViewBindingAdapterBackground1 = viewModelSelectedAmountEquals4 ? getDrawableFromResource(txtDollar1, R.drawable.rounded_rectangle_black) : getDrawableFromResource(txtDollar1, R.drawable.rounded_rect_no_right);

                        // read viewModel.selectedAmount.equals("5") ? @color/white : @color/textColorReceipt
                        txtDollar5AndroidColorWhiteTxtDollar5AndroidColorTextColorReceipt = viewModelSelectedAmountEquals ? getColorFromResource(txtDollar5, R.color.white) : getColorFromResource(txtDollar5, R.color.textColorReceipt);

                    // read viewModel.selectedAmount.equals("5") ? @drawable/rounded_rectangle_black : @drawable/rounded_rect_right_gray
                    androidDatabindingViewBindingAdapterBackground0 = viewModelSelectedAmountEquals ? getDrawableFromResource(txtDollar5, R.drawable.rounded_rectangle_black) : getDrawableFromResource(txtDollar5, R.drawable.rounded_rect_right_gray);
                }

                    // read viewModel.selectedAmount.length() > 0
                    viewModelSelectedAmountLength = (viewModelSelectedAmount != null) ? viewModelSelectedAmount.length() : 0;
                // Null counts as length 0, so a null or "" selected amount both make this false.
                viewModelSelectedAmountLengthInt0 = viewModelSelectedAmountLength > 0;
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewModelSelectedAmountLengthInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0x23 is donationName, view model replaced or invalidate-all.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read viewModel.getDonationName()
                    viewModelDonationName = viewModel != null ? viewModel.getDonationName() : null;
            }
            // With a null view model, otherAmountSelected is false, so the other-amount row is
            // GONE and its label VISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {

                                // read viewModel.isOtherAmountSelected()
                                viewModelOtherAmountSelected = viewModel != null ? viewModel.isOtherAmountSelected() : false;
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelOtherAmountSelected) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20000L;
                    }
                    else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x10000L;
                    }
                }
                            // read viewModel.isOtherAmountSelected() ? View.VISIBLE : View.GONE
                            viewModelOtherAmountSelectedViewVISIBLEViewGONE = viewModelOtherAmountSelected ? android.view.View.VISIBLE : android.view.View.GONE;
                            // read viewModel.isOtherAmountSelected() ? View.GONE : View.VISIBLE
                            viewModelOtherAmountSelectedViewGONEViewVISIBLE = viewModelOtherAmountSelected ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // otherAmount is read only when the selected amount was empty. For example, selectedAmount
        // "" and otherAmount "12" give length 2, so this is true; with a non-empty selected amount
        // it stays false and is never needed.
        if ((dirtyFlags & 0x1000000L) != 0) {

                    // read viewModel.otherAmount
                    viewModelOtherAmount = viewModel != null ? viewModel.getOtherAmount() : null;
                    viewModelOtherAmountLength = (viewModelOtherAmount != null) ? viewModelOtherAmount.length() : 0;
                viewModelOtherAmountLengthInt0 = viewModelOtherAmountLength > 0;
        }
        // True when either amount is non-empty. For example, selectedAmount "5" gives true at
        // once; selectedAmount null with otherAmount null gives false, and the done button gets
        // the gray background.
        if ((dirtyFlags & 0x35L) != 0) {
                // read viewModel.selectedAmount.length() > 0 ? true : viewModel.otherAmount.length() > 0
                viewModelSelectedAmountLengthInt0OrOtherAmountLengthInt0 = viewModelSelectedAmountLengthInt0 ? true : viewModelOtherAmountLengthInt0;
            if((dirtyFlags & 0x35L) != 0) {
                if(viewModelSelectedAmountLengthInt0OrOtherAmountLengthInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                        // read (an amount was entered) ? @drawable/selector_black_button : @drawable/rounded_rect_gray_shade
                        androidDatabindingViewBindingAdapterBackground3 = viewModelSelectedAmountLengthInt0OrOtherAmountLengthInt0 ? getDrawableFromResource(btnDone, R.drawable.selector_black_button) : getDrawableFromResource(btnDone, R.drawable.rounded_rect_gray_shade);
        }

        if ((dirtyFlags & 0x35L) != 0) {

            // selector_black_button when an amount was entered, rounded_rect_gray_shade otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDone, androidDatabindingViewBindingAdapterBackground3);
        }
        // Only invalidateAll sets 0x20, so listeners are attached once. They read mViewModel at
        // click time, so replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnDone, mCallback9);
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnSkip, mCallback8);
            InstrumentationCallbacks.setOnClickListenerCalled(this.lytOthers, mCallback6);
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtDollar1, mCallback3);
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtDollar3, mCallback4);
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtDollar5, mCallback5);
            InstrumentationCallbacks.setOnClickListenerCalled(this.txtDollarOther, mCallback7);
        }
        // Runs when the view model is replaced or everything is invalidated, passing whatever
        // watcher the current view model returns, or null when there is none.
        if ((dirtyFlags & 0x21L) != 0) {

            this.edtDollarOther.addTextChangedListener(viewModelOtherAmountWatcher);
        }
        // The two views are opposites: otherAmountSelected true shows the input row and hides the
        // label; false does the reverse.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView7.setVisibility(viewModelOtherAmountSelectedViewVISIBLEViewGONE);
            this.txtDollarOther.setVisibility(viewModelOtherAmountSelectedViewGONEViewVISIBLE);
        }
        // Example: selectedAmount "3" gives txtDollar3 white text on rounded_rectangle_black.
        // txtDollar1 gets textColorReceipt on rounded_rect_no_right, and txtDollar5
        // textColorReceipt on rounded_rect_right_gray.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtDollar1, androidDatabindingViewBindingAdapterBackground1);
            this.txtDollar1.setTextColor(txtDollar1AndroidColorWhiteTxtDollar1AndroidColorTextColorReceipt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtDollar3, androidDatabindingViewBindingAdapterBackground4);
            this.txtDollar3.setTextColor(txtDollar3AndroidColorWhiteTxtDollar3AndroidColorTextColorReceipt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtDollar5, androidDatabindingViewBindingAdapterBackground0);
            this.txtDollar5.setTextColor(txtDollar5AndroidColorWhiteTxtDollar5AndroidColorTextColorReceipt);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Passes null when there is no view model, through the TextView binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDonation, viewModelDonationName);
        }
    }
    // --- fields ---
    private long mDirtyFlags = 0xffffffffffffffffL;


    // --- listeners ---
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean androidDatabindingViewmodelIsNotNull1 = false;
        com.dornerel.andztp.viewmodel.WalletViewModel androidDatabindingViewmodel1 = null;
        // Every case reads mViewModel at click time and does nothing when it is null, so clicks
        // before setViewModel are ignored.
        switch(sourceId) {
            // Ids 4 and 5 both call onclickDollarOther: id 4 comes from lytOthers and id 5 from
            // txtDollarOther.
            case 4: {
                // viewmodel
                androidDatabindingViewmodel1 = mViewModel;
                // viewmodel != null
                androidDatabindingViewmodelIsNotNull1 = androidDatabindingViewmodel1 != null;
                if((androidDatabindingViewmodelIsNotNull1)) {
                    androidDatabindingViewmodel1.onclickDollarOther();
                }
                break;
            }
            case 5: {
                // viewmodel
                androidDatabindingViewmodel1 = mViewModel;
                // viewmodel != null
                androidDatabindingViewmodelIsNotNull1 = androidDatabindingViewmodel1 != null;
                if((androidDatabindingViewmodelIsNotNull1)) {
                    androidDatabindingViewmodel1.onclickDollarOther();
                }
                break;
            }
            case 6: {
                // viewmodel
                androidDatabindingViewmodel1 = mViewModel;
                // viewmodel != null
                androidDatabindingViewmodelIsNotNull1 = androidDatabindingViewmodel1 != null;
                if((androidDatabindingViewmodelIsNotNull1)) {
                    androidDatabindingViewmodel1.onClickSkip();
                }
                break;
            }
            // Id 7 comes from btnDone, whose background shows whether an amount was entered; the
            // click reaches onClickNext whatever that state is.
            case 7: {
                // viewmodel
                androidDatabindingViewmodel1 = mViewModel;
                // viewmodel != null
                androidDatabindingViewmodelIsNotNull1 = androidDatabindingViewmodel1 != null;
                if((androidDatabindingViewmodelIsNotNull1)) {
                    androidDatabindingViewmodel1.onClickNext();
                }
                break;
            }
            case 1: {
                // viewmodel
                androidDatabindingViewmodel1 = mViewModel;
                // viewmodel != null
                androidDatabindingViewmodelIsNotNull1 = androidDatabindingViewmodel1 != null;
                if((androidDatabindingViewmodelIsNotNull1)) {
                    androidDatabindingViewmodel1.onclickDollar1();
                }
                break;
            }
            case 2: {
                // viewmodel
                androidDatabindingViewmodel1 = mViewModel;
                // viewmodel != null
                androidDatabindingViewmodelIsNotNull1 = androidDatabindingViewmodel1 != null;
                if((androidDatabindingViewmodelIsNotNull1)) {
                    androidDatabindingViewmodel1.onclickDollar3();
                }
                break;
            }
            case 3: {
                // viewmodel
                androidDatabindingViewmodel1 = mViewModel;
                // viewmodel != null
                androidDatabindingViewmodelIsNotNull1 = androidDatabindingViewmodel1 != null;
                if((androidDatabindingViewmodelIsNotNull1)) {
                    androidDatabindingViewmodel1.onclickDollar5();
                }
                break;
            }
        }
    }
}
