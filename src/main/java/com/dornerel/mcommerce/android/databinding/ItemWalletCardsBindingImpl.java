/*
 * Binds a wallet card list item. It pushes a WalletCardsModel into a loyalty card (QR code, status
 * text and icon) and into a pay card, and routes clicks on four views to a PayCardClickListener.
 * Setters and invalidateAll record change bits in mDirtyFlags under the object lock and request a
 * rebind. Later, executeBindings takes and clears those bits and updates only the views the set
 * bits cover. Four click callbacks, built once in the constructor with ids 1 to 4, all lead into
 * _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.dornerel.coreui.customviews.CustomBindingAdaptersKt;
import com.dornerel.mcommerce.android.R;

public class ItemWalletCardsBindingImpl extends ItemWalletCardsBinding implements com.dornerel.mcommerce.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expressions are found by resource id and stored in the
        // binding array at slots 6 to 10, which the private constructor casts into the superclass
        // fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_card_bg, 6);
        sViewsWithIds.put(R.id.loyalty_card_logo, 7);
        sViewsWithIds.put(R.id.pay_card_bg, 8);
        sViewsWithIds.put(R.id.pay_card_info, 9);
        sViewsWithIds.put(R.id.pay_card_sub_info, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bit 0x1 marks a new listener, 0x2 a new model and 0x4 a full rebind. The field starts with
     * all bits set, and the constructor's invalidateAll then replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter running during this pass
        // raises fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final com.gg.uma.feature.wallet.viewholder.PayCardClickListener mListener = this.mListener;
        java.lang.String mUiModelContentDescription = null;
        boolean mUiModelHasPayCard = false;
        final com.gg.uma.feature.wallet.model.WalletCardsModel mUiModel = this.mUiModel;
        int mUiModelClubCardEmptyPadding = 0;
        java.lang.String mUiModelClubCard = null;
        java.lang.String mUiModelLoyaltyCardText = null;
        boolean mUiModelClubCardEmpty = false;
        android.graphics.drawable.Drawable mUiModelClubCardEmptyDrawableIcAlert = null;

        // Mask 0x6 matches a new model (0x2) or a full rebind (0x4). A listener change alone (0x1)
        // updates no view, because clicks read the listener only when they happen.
        if ((dirtyFlags & 0x6L) != 0) {
            // read uiModel.loyaltyCardContentDescription
            if (mUiModel != null) {
                mUiModelContentDescription = mUiModel.getLoyaltyCardContentDescription();

            }

            // read uiModel.hasPayCard
            if (mUiModel != null) {
                mUiModelHasPayCard = mUiModel.getHasPayCard();

            }
            // read uiModel.clubCard
            if (mUiModel != null) {
                mUiModelClubCard = mUiModel.getClubCard();

            }
            // read uiModel.clubCard.isEmpty(), false when there is no club card
            mUiModelClubCardEmpty = (mUiModelClubCard) != (null) ? mUiModelClubCard.isEmpty() : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(mUiModelClubCardEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read uiModel.clubCard.isEmpty() ? 8 : 0
            mUiModelClubCardEmptyPadding = ((mUiModelClubCardEmpty) ? (8) : (0));
            // read uiModel.clubCard.isEmpty() ? @string/loyalty_card_desc_error : @string/loyalty_card_desc
            mUiModelLoyaltyCardText = ((mUiModelClubCardEmpty) ? (loyaltyCardText.getResources().getString(R.string.loyalty_card_desc_error)) : (loyaltyCardText.getResources().getString(R.string.loyalty_card_desc)));
            // read uiModel.clubCard.isEmpty() ? @drawable/ic_alert : null
            mUiModelClubCardEmptyDrawableIcAlert = ((mUiModelClubCardEmpty) ? getDrawableFromResource(loyaltyCardText, R.drawable.ic_alert) : ((android.graphics.drawable.Drawable) null));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {

                // The content description goes on the loyalty card container and is applied only
                // when the build SDK is 4 or higher.
                loyaltyCard.setContentDescription(mUiModelContentDescription);
            }
            TextViewBindingAdapter.setDrawableStart(loyaltyCardText, mUiModelClubCardEmptyDrawableIcAlert);
            loyaltyCardText.setCompoundDrawablePadding(mUiModelClubCardEmptyPadding);
            TextViewBindingAdapter.setText(loyaltyCardText, mUiModelLoyaltyCardText);
            // The raw club card string, null included, is handed to the adapter that fills
            // loyaltyQrCode.
            com.gg.uma.feature.wallet.viewholder.WalletCardsViewHolderKt.setImageBitmap(loyaltyQrCode, mUiModelClubCard);
            CustomBindingAdaptersKt.setVisibility(payCard, mUiModelHasPayCard);
        }
        // Click listeners are attached only on a full rebind, which the constructor requests. They
        // never need reattaching, because the callbacks are final and pick their action by id.
        if ((dirtyFlags & 0x4L) != 0) {
            InstrumentationCallbacks.setOnClickListenerCalled((android.view.View) loyaltyCard, mCallback21);
            InstrumentationCallbacks.setOnClickListenerCalled((android.view.View) loyaltyQrCode, mCallback22);
            InstrumentationCallbacks.setOnClickListenerCalled((android.view.View) payCard, mCallback23);
            InstrumentationCallbacks.setOnClickListenerCalled((android.view.View) payCardCta, mCallback24);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mListener
        final com.gg.uma.feature.wallet.viewholder.PayCardClickListener mListener = this.mListener;
        // mListener != null
        boolean mListenerJavaLangObjectNull = false;



        // Each id matches a callback built in the constructor: 1 is the loyalty card, 2 the QR
        // code, 3 the pay card and 4 the pay card button. With no listener set the click is
        // dropped, and an unknown id does nothing.
        switch(sourceId) {
            case 3: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    // Tapping the pay card passes it first and the loyalty card second, and case 1
                    // passes them the other way round.
                    mListener.applyCardAnimation(payCard, loyaltyCard);
                }
                break;
            }
            case 1: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.applyCardAnimation(loyaltyCard, payCard);
                }
                break;
            }
            case 4: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.onPayCardClicked();
                }
                break;
            }
            case 2: {
                // mListener != null
                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.onRefreshBarcode();
                }
                break;
            }
        }
    }

    public ItemWalletCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, with tagged views at slots 0 to 5 and
        // id-matched views at slots 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWalletCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The layout tags used to locate these views are cleared once the views are mapped.
        this.loyaltyCardText.setTag(null);
        this.loyaltyCard.setTag(null);
        this.loyaltyQrCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payCard.setTag(null);
        this.payCardCta.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.dornerel.mcommerce.android.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind, which is the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every block in executeBindings
                // runs when 0x4 is set.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id so the caller can tell that the variable does not belong
        // to this layout.
        if (99 == variableId) {
            setListener((com.gg.uma.feature.wallet.viewholder.PayCardClickListener) variable);
        }
        else if (327 == variableId) {
            setUiModel((com.gg.uma.feature.wallet.model.WalletCardsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.gg.uma.feature.wallet.viewholder.PayCardClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Besides raising bit 0x1 and requesting a rebind, it notifies observers of property 99,
        // although no view update depends on this bit.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.gg.uma.feature.wallet.model.WalletCardsModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings redo every view that depends on the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    /**
     * @return true if the data was invalidated as a result of this update.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass got a local field count of 0), so a
        // field change never invalidates this binding.
        return false;
    }
}
