/*
 * Binds a service-type selection screen (delivery, pick-up, in-store) to a
 * SelectServiceTypeViewModel and a SelectServiceTypeFragment. Property changes on the view model
 * set bits in a dirty mask, and requestRebind schedules executeBindings. executeBindings reads
 * only the properties whose bits are set, derives visibilities, colors, margins and enabled
 * states, and pushes them into the views. Clicks on the three service cards, the zip code field's
 * button and the start button arrive by numeric source id at _internalCallbackOnClick, which
 * forwards them to the fragment held at click time. Text typed into the zip code field flows back
 * to the view model through an inverse binding listener.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.client.android.tomthumb.R;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.coreui.customviews.CustomFormEditTextBindingAdaptersKt;
import com.dornerel.mcommerce.android.util.BannerUtils;
import com.dornerel.mcommerce.android.util.CustomBindingAdapters;
import com.dornerel.mcommerce.android.viewmodel.BaseObservableViewModel;
import com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel;

import java.util.List;

/**
 * Implements the callback Listener so the five OnClickListener objects built in the constructor
 * can report clicks back into this binding, each tagged with its own source id.
 */
public class SelectServiceTypeFragmentBindingImpl extends SelectServiceTypeFragmentBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can place them in slots 16 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 16);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.banner_logo, 17);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.how_do_want_text, 18);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.instore_title, 19);
        sViewsWithIds.put(com.dornerel.mcommerce.android.R.id.layout_save, 20);
    }

    /**
     * The root RelativeLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallback139 to mCallback143 carry source ids 1 to 5 in that order: 1 delivery card, 2
     * pick-up card, 3 in-store card, 4 zip code field button, 5 start shopping button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    // Inverse Binding Event Handlers
    private InverseBindingListener zipCodeEditTextvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited zip code back to viewModel.pickUpZipCode
            java.lang.String callbackArg_0 = CustomFormEditTextBindingAdaptersKt.getValue(zipCodeEditText);
            // mViewModel is copied into a local once so the null check and the setter call use the
            // same object; when no view model is bound, the typed zip code is dropped.
            SelectServiceTypeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPickUpZipCode(callbackArg_0);
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 21-slot array (indices 0 to 20), which the
     * private constructor casts into the typed view fields.
     */
    public SelectServiceTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SelectServiceTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class; local field id 0 is that slot and
        // it always holds the view model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.Button) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.dornerel.coreui.customviews.FormEditText) bindings[13]
        );
        // Clears the tags that mapBindings used to find these views. The id-only views in slots 16
        // to 20 are located by id, so they need no clearing.
        this.deliveryZipcode.setTag(null);
        this.fulfilledBanner.setTag(null);
        this.fulfilledBannerLogo.setTag(null);
        this.ivDeliverySelected.setTag(null);
        this.ivInstoreSelected.setTag(null);
        this.ivPickupSelected.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickupTitle.setTag(null);
        this.rvDugStores.setTag(null);
        this.startShopping.setTag(null);
        this.tvDeliveryNotAvailable.setTag(null);
        this.tvDugNotAvailable.setTag(null);
        this.typeDeliveryCard.setTag(null);
        this.typeInstoreCard.setTag(null);
        this.typePickupCard.setTag(null);
        this.zipCodeEditText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback140 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        mCallback141 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 4);
        mCallback139 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some variable or property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100000 is the full-refresh bit. Every mask tested in executeBindings contains
            // it, so this single bit replaces the all-ones start value and still forces every
            // branch. The one-time listener and icon setup runs only under this bit.
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do. This layout has no
            // included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 83 is the fragment and 43 is the view model. Any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (83 == variableId) {
            setFragment((com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment) variable);
        } else if (43 == variableId) {
            setViewModel((com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x2 appears in no mask in executeBindings (0x1ffffd leaves it out), so a new
            // fragment redraws nothing. Click handlers read mFragment when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel ViewModel) {
        // Moves the slot-0 observer onto the new view model, so its property notifications reach
        // onFieldChange and onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the view model,
            // including with null, refreshes every view-model-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId is ignored and no rebind is asked for.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel ViewModel, int fieldId) {
        // Field id 0 is the data binding "all properties" id sent by notifyChange(). It maps to
        // bit 0x1, which refreshes everything.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 630) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 370) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 709) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 541) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 482) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 685) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 606) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 654) {
            synchronized (this) {
                mDirtyFlags |= 0x600L;
            }
            return true;
        } else if (fieldId == 623) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 836) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 677) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 470) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 528) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 573) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 417) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 469) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Unrecognised ids return false, which tells the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A notification arriving mid-bind then sets
        // fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment fragment = mFragment;
        // All view-model reads below go through this local. When it is null, every value keeps its
        // default from the declarations that follow (false, 0 or null).
        SelectServiceTypeViewModel viewModel = mViewModel;
        java.lang.String zipCodeErrorMessage = null;
        int startShoppingTextColor = 0;
        boolean pickUpStoreSelected = false;
        boolean pickUpStoreNotSelected = false;
        boolean pickUpSelected = false;
        boolean pickUpNotSelected = false;
        int bannerImage = 0;
        int deliveryTextColor = 0;
        boolean showButton = false;
        boolean loadingZipCodes = false;
        java.lang.String pickUpZipCode = null;
        boolean dugNotEnabled = false;
        boolean dugEnabled = false;
        boolean zipCodeError = false;
        List<Object> deliveryAndPickupStoreListWithUnavailableItems = null;
        java.lang.String accountBanner = null;
        java.lang.String deliveryTitle = null;
        boolean deliveryEnabled = false;
        boolean showZipCodeStatus = false;
        boolean offBannerCustomer = false;
        boolean deliveryNotEnabled = false;
        float deliveryZipcodeTopMargin = 0.0f;
        int dugTextColor = 0;
        boolean deliverySelected = false;
        boolean inStoreSelected = false;

        // 0x1ffffd covers every bit except 0x2, the fragment bit, so the fragment alone never
        // causes these reads.
        if ((dirtyFlags & 0x1ffffdL) != 0) {
            // The pick-up store choice feeds the start button's background and enabled state. Bits
            // 0x40 and 0x1 also refresh it when the delivery selection or the whole view model
            // changes.
            if ((dirtyFlags & 0x1c0041L) != 0) {
                if (viewModel != null) {
                    pickUpStoreSelected = viewModel.isPickUpStoreSelected();
                }
                if ((dirtyFlags & 0x1c0041L) != 0) {
                    if (pickUpStoreSelected) {
                        // Bits above 0x100000 are set only on this local copy. They record which
                        // branch of a derived boolean was taken so that later steps fetch only the
                        // inputs that branch needs. For example, 0x80000000000 (store not
                        // selected) makes the later block re-read isDeliverySelected, because the
                        // OR for the start button then depends on it.
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                pickUpStoreNotSelected = !pickUpStoreSelected;
                if ((dirtyFlags & 0x1c0041L) != 0) {
                    if (pickUpStoreNotSelected) {
                        // 0x1000000 (store not selected) makes deliveryNotSelected get computed
                        // further down, which the AND for the disabled state needs.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x110001L) != 0) {

                    if (viewModel != null) {
                        pickUpZipCode = viewModel.getPickUpZipCode();
                    }
            }
            // Dug availability drives the pick-up title color, the "not available" label and
            // whether the pick-up card is clickable.
            if ((dirtyFlags & 0x100081L) != 0) {
                    if (viewModel != null) {
                        dugEnabled = viewModel.isDugEnabled();
                    }
                    if((dirtyFlags & 0x100081L) != 0){
                        if(dugEnabled){
                            dirtyFlags |= 0x100000000L;
                        }else{
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    dugNotEnabled = !dugEnabled;
                    // Example: dugEnabled true gives uma_primary_4; false gives
                    // colorSecondaryVariant, and the not-available label becomes visible.
                    if(dugEnabled){
                        dugTextColor = getColorFromResource(this.pickupTitle,com.dornerel.mcommerce.android.R.color.uma_primary_4);
                    }else{
                        dugTextColor = getColorFromResource(this.pickupTitle,com.dornerel.mcommerce.android.R.color.colorSecondaryVariant);
                    }
            }

            if ((dirtyFlags & 0x100201L) != 0) {
                    if (viewModel != null) {
                        inStoreSelected = viewModel.isInStoreSelected();
                    }
            }
            // Read under the wider mask 0x100741 because pickUpSelected feeds the pick-up
            // checkmark (0x100101), zip field visibility (0x100501) and start text color
            // (0x100341).
            if ((dirtyFlags & 0x100741L) != 0) {
                    if (viewModel != null) {
                        pickUpSelected = viewModel.isPickUpSelected();
                    }
                if ((dirtyFlags & 0x100501L) != 0) {
                    if (pickUpSelected) {
                        // 0x800000000 (pick-up not selected) lets the zip visibility check read
                        // isInStoreSelected, since the field must then follow the in-store choice.
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x100341L) != 0) {
                    pickUpNotSelected = !pickUpSelected;
                    if (pickUpNotSelected) {
                        // 0x40000000000 (pick-up not selected) makes deliverySelected get re-read
                        // below, because the pick-up-and-delivery AND then depends on it.
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x101001L) != 0) {
                    if (viewModel != null) {
                        zipCodeError = viewModel.getZipCodeError();
                    }
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                    if (viewModel != null) {
                        deliverySelected = viewModel.isDeliverySelected();
                    }
            }
            if ((dirtyFlags & 0x120001L) != 0) {
                    if (viewModel != null) {
                        deliveryAndPickupStoreListWithUnavailableItems = viewModel.getDeliveryAndPickupStoreListWithUnavailableItems();
                    }
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                if (viewModel != null) {
                    accountBanner = viewModel.getAccountBanner();
                }

                // The image resource is derived from the banner string whenever the banner bit is
                // set, including when the view model is null and the string stays null.
                bannerImage = BannerUtils.getBannerImage(accountBanner);
            }
            if ((dirtyFlags & 0x100011L) != 0) {

                    if (viewModel != null) {
                        deliveryTitle = viewModel.getDeliveryTitle();
                    }
            }
            // Delivery availability drives the zip title color, the delivery "not available" label
            // and whether the delivery card accepts clicks.
            if ((dirtyFlags & 0x100005L) != 0) {
                    if (viewModel != null) {
                        deliveryEnabled = viewModel.isDeliveryEnabled();
                    }
                if((dirtyFlags & 0x100005L) != 0){
                    if(deliveryEnabled){
                        dirtyFlags |= 0x10000000000L;
                    }else{
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                deliveryNotEnabled = !deliveryEnabled;
                if(deliveryEnabled){
                    deliveryTextColor = getColorFromResource(this.deliveryZipcode,com.dornerel.mcommerce.android.R.color.uma_primary_4);
                }else{
                    deliveryTextColor = getColorFromResource(this.deliveryZipcode,com.dornerel.mcommerce.android.R.color.colorSecondaryVariant);
                }
            }

            if ((dirtyFlags & 0x108001L) != 0) {

                    if (viewModel != null) {
                        showButton = viewModel.getShowButton();
                    }
            }
            if ((dirtyFlags & 0x102001L) != 0) {
                    if (viewModel != null) {
                        showZipCodeStatus = viewModel.getShowZipCodeStatus();
                    }
            }
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (viewModel != null) {
                        zipCodeErrorMessage = viewModel.getZipCodeErrorMessage();
                    }
            }
            // Example: an off-banner customer gets the margin_16 top margin and visible banner
            // views; otherwise the margin is margin_24 and both banner views are hidden.
            if ((dirtyFlags & 0x100009L) != 0) {
                    if (viewModel != null) {
                        offBannerCustomer = viewModel.isOffBannerCustomer();
                    }
                if((dirtyFlags & 0x100009L) != 0){
                    if(offBannerCustomer){
                        dirtyFlags |= 0x4000000000L;
                    }else{
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if(offBannerCustomer)
                {
                    deliveryZipcodeTopMargin = this.deliveryZipcode.getResources().getDimension(com.dornerel.mcommerce.android.R.dimen.margin_16);
                }else
                {
                    deliveryZipcodeTopMargin = this.deliveryZipcode.getResources().getDimension(com.dornerel.mcommerce.android.R.dimen.margin_24);
                }
                }
            if ((dirtyFlags & 0x104001L) != 0) {
                    if (viewModel != null) {
                        loadingZipCodes = viewModel.getLoadingZipCodes();
                    }
            }
        }

        // the zip code field is also shown when in-store is selected
        boolean inStoreSelectedForZipCode = ((dirtyFlags & 0x800000000L) != 0 && viewModel != null) ? viewModel.isInStoreSelected() : false;
        // Stays false unless one of the AND expressions below actually needs it, which the branch
        // bits 0x1000000 or 0x40000000000 signal.
        boolean deliveryNotSelected = false;
        if ((dirtyFlags & 0xc0001000000L) != 0) {
            if (viewModel != null) {
                deliverySelected = viewModel.isDeliverySelected();
            }
            if ((dirtyFlags & 0x40001000000L) != 0) {
                deliveryNotSelected = !deliverySelected;
            }
        }
        boolean pickUpStoreAndDeliveryNotSelected = false;
        boolean pickUpStoreOrDeliverySelected = false;
        // Example: store not selected and delivery selected gives AND false and OR true, so branch
        // bits 0x200000 and 0x10000000 get set.
        if ((dirtyFlags & 0x1c0041L) != 0) {
            pickUpStoreAndDeliveryNotSelected = pickUpStoreNotSelected ? deliveryNotSelected : false;
            pickUpStoreOrDeliverySelected = pickUpStoreSelected ? true : deliverySelected;
            if ((dirtyFlags & 0x1c0041L) != 0) {
                if (pickUpStoreAndDeliveryNotSelected) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1c0041L) != 0) {
                if (pickUpStoreOrDeliverySelected) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        // The zip field shows when pick-up is selected, or when pick-up is not selected but
        // in-store is. Example: pick-up false and in-store true gives visible; both false gives
        // hidden.
        boolean zipCodeVisible = ((dirtyFlags & 0x100501L) != 0) ? (pickUpSelected ? true : inStoreSelectedForZipCode) : false;
        boolean pickUpAndDeliveryNotSelected = false;
        if ((dirtyFlags & 0x100341L) != 0) {
            pickUpAndDeliveryNotSelected = pickUpNotSelected ? deliveryNotSelected : false;
            if ((dirtyFlags & 0x100341L) != 0) {
                if (pickUpAndDeliveryNotSelected) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }
        boolean inStoreNotSelected = false;
        // In-store is re-read only when pick-up and delivery are both unselected, the one case
        // where nothingSelected depends on it.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                inStoreSelected = viewModel.isInStoreSelected();
            }
            inStoreNotSelected = !inStoreSelected;
        }
        boolean inStoreRunStoreSelected = false;
        boolean inStoreRunStoreNotSelected = false;
        // The run store flag is read when the AND is true (0x400000) or the OR is false
        // (0x8000000). Its negation only counts when the AND was true.
        if ((dirtyFlags & 0x8400000L) != 0) {
            if (viewModel != null) {
                inStoreRunStoreSelected = viewModel.getInStoreRunStoreSelected();
            }
            inStoreRunStoreNotSelected = (dirtyFlags & 0x400000L) != 0 && !inStoreRunStoreSelected;
        }
        int startShoppingBgColor = 0;
        boolean startShoppingEnabled = false;
        if ((dirtyFlags & 0x1c0041L) != 0) {
            // the button stays grey until a pick-up store, delivery or in-store run store is chosen
            boolean startShoppingDisabled = pickUpStoreAndDeliveryNotSelected ? inStoreRunStoreNotSelected : false;
            // Example with nothing chosen: AND true and run store not selected gives disabled
            // true, so the background is light_gray_rect_color and enabled is false. Choosing
            // delivery makes the OR true, which gives enabled true and colorPrimary.
            startShoppingEnabled = pickUpStoreOrDeliverySelected ? true : inStoreRunStoreSelected;
            if ((dirtyFlags & 0x1c0041L) != 0) {
                if (startShoppingDisabled) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if (startShoppingDisabled) {
                startShoppingBgColor = getColorFromResource(this.startShopping, com.dornerel.mcommerce.android.R.color.light_gray_rect_color);
            } else {
                startShoppingBgColor = getColorFromResource(this.startShopping, com.dornerel.mcommerce.android.R.color.colorPrimary);
            }
        }
        if ((dirtyFlags & 0x100341L) != 0) {
            // Example: pick-up, delivery and in-store all unselected gives charcoal text; any one
            // selected gives app_background_white. With a null view model all three read false, so
            // the text is charcoal.
            boolean nothingSelected = pickUpAndDeliveryNotSelected ? inStoreNotSelected : false;
            if ((dirtyFlags & 0x100341L) != 0) {
                if (nothingSelected) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if (nothingSelected) {
                startShoppingTextColor = getColorFromResource(this.startShopping, com.dornerel.mcommerce.android.R.color.charcoal);
            } else {
                startShoppingTextColor = getColorFromResource(this.startShopping, com.dornerel.mcommerce.android.R.color.app_background_white);
            }
        }

        // From here each view is written only when its mask matches, using the same masks as the
        // reads above, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x100009L) != 0) {
            CustomBindingAdapters.setTopMargin(this.deliveryZipcode, deliveryZipcodeTopMargin);
            CustomBindingAdaptersKt.setVisibility(this.fulfilledBanner, offBannerCustomer);
            CustomBindingAdaptersKt.setVisibility(this.fulfilledBannerLogo, offBannerCustomer);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryZipcode, deliveryTitle);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            this.deliveryZipcode.setTextColor(deliveryTextColor);
            CustomBindingAdaptersKt.setVisibility(this.tvDeliveryNotAvailable, deliveryNotEnabled);
            // The delivery card always gets the listener, but it is clickable only while delivery
            // is enabled.
            ViewBindingAdapter.setOnClick(this.typeDeliveryCard, mCallback139, deliveryEnabled);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            // Content descriptions on views exist only from API level 4 upward, hence the SDK
            // check.
            if (getBuildSdkInt() >= 4) {
                this.fulfilledBannerLogo.setContentDescription(accountBanner);
            }
            CustomBindingAdapters.setImageViewResource(this.fulfilledBannerLogo, bannerImage);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.ivDeliverySelected, deliverySelected);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.ivInstoreSelected, inStoreSelected);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.ivPickupSelected, pickUpSelected);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            this.pickupTitle.setTextColor(dugTextColor);
            CustomBindingAdaptersKt.setVisibility(this.tvDugNotAvailable, dugNotEnabled);
            ViewBindingAdapter.setOnClick(this.typePickupCard, mCallback140, dugEnabled);
        }
        if ((dirtyFlags & 0x120001L) != 0) {
            // The recycler view receives the list even when it is null, for example when no view
            // model is bound.
            BaseObservableViewModel.setRecyclerViewProperties(this.rvDugStores, deliveryAndPickupStoreListWithUnavailableItems);
        }
        if ((dirtyFlags & 0x1c0041L) != 0) {
            // The background color int is wrapped into a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.startShopping, Converters.convertColorToDrawable(startShoppingBgColor));
            this.startShopping.setEnabled(startShoppingEnabled);
        }
        // This wiring and the fixed next-button color and icon depend on no view-model value, so
        // they run only on the full-refresh bit rather than on every property change.
        if ((dirtyFlags & 0x100000L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled(this.startShopping, mCallback143);
            InstrumentationCallbacks.setOnClickListenerCalled(this.typeInstoreCard, mCallback141);
            CustomFormEditTextBindingAdaptersKt.setOnClick(this.zipCodeEditText, mCallback142);
            this.zipCodeEditText.setNextButtonColor(getColorFromResource(this.zipCodeEditText, com.dornerel.mcommerce.android.R.color.colorPrimary));
            this.zipCodeEditText.setNextButtonIcon(getDrawableFromResource(this.zipCodeEditText, com.dornerel.mcommerce.android.R.drawable.ic_search_white));
            // Registering the inverse listener is what makes user edits reach setPickUpZipCode
            // through zipCodeEditTextvalueAttrChanged.
            CustomFormEditTextBindingAdaptersKt.setValueChanged(this.zipCodeEditText, zipCodeEditTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x100341L) != 0) {
            this.startShopping.setTextColor(startShoppingTextColor);
        }
        if ((dirtyFlags & 0x100501L) != 0) {
            CustomBindingAdaptersKt.setVisibility(this.zipCodeEditText, zipCodeVisible);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setErrorMessage(this.zipCodeEditText, zipCodeErrorMessage);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowError(this.zipCodeEditText, zipCodeError);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowStatus(this.zipCodeEditText, showZipCodeStatus);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setLoading(this.zipCodeEditText, loadingZipCodes);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setShowButton(this.zipCodeEditText, showButton);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            CustomFormEditTextBindingAdaptersKt.setValue(this.zipCodeEditText, pickUpZipCode);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor: 1, 2 and 3
        // are the service cards, 4 is the zip field button and 5 is the start shopping button.
        switch (sourceId) {
            // Pick-up card click. The fragment is read once into a local so a concurrent
            // setFragment cannot change it between the null check and the call.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                // With no fragment bound, the click is silently ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectServiceType(callbackArg_0);
                }
                break;
            }
            // In-store card click; it goes to the same selectServiceType handler as the other two
            // cards and passes the clicked view.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectServiceType(callbackArg_0);
                }
                break;
            }
            // Zip code field button click; it asks the fragment to validate the entered zip code.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.validateZipCode();
                }
                break;
            }
            // Delivery card click; it arrives only while the card is clickable, which follows
            // deliveryEnabled.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.selectServiceType(callbackArg_0);
                }
                break;
            }
            // Start shopping button click; the button's enabled state is set from
            // startShoppingEnabled in executeBindings.
            case 5: {
                // localize variables for thread safety
                // fragment
                com.dornerel.mcommerce.android.ui.SelectServiceTypeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startShopping();
                }
                break;
            }
        }
    }
}
