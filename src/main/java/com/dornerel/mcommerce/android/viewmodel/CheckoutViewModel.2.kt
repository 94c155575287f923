package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.WUGUtil

class CheckoutViewModel : BaseObservableViewModel() {

    private lateinit var mContext: Context
    private lateinit var bannerDisclaimerPreferences: BannerDisclaimerPreferences
    private val checkout: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData()
    private val editOrder: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData()
    private var isCheckoutMode = false

    private var zipCode: String? = null


    /**
     * Only the first payment's subType is checked, and never in checkout mode.
     */
    @get:Bindable
    val isPaymentTypeSnap: Boolean
        get() = !isCheckoutMode && (editOrder.value?.data?.payments?.firstOrNull()?.subType ==
                "EBT_SNAP")

    @get:Bindable
    val orderType: String
        get() {

            if (isCheckoutMode) {
                // equals on a null serviceType returns false, so a missing type falls through to
                // the empty result.
                if (checkout.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    return mContext.getString(
                        R.string.checkout_delivery, if (addressInfoErrorStatus) getZipCode() else ""
                    )
                } else if (checkout.value?.data?.serviceType.equals("DUG", ignoreCase = true)) {
                    if (Features.WUG_PHASE_1) {
                    if (checkout.value?.data?.isPickupStore == true && WUGUtil.getLocationType(
                            checkout.value?.data?.pickupFeature?.pickupConfig
                        ) != null
                    )
                        // Only reached with the feature on, a pickup store and a known location
                        // type; otherwise control falls through to the plain DUG label below.
                        return bannerDisclaimerPreferences.wugCheckoutLandingOrderInfo.replace(
                            "%@",
                            WUGUtil.getLocationType(checkout.value?.data?.pickupFeature?.pickupConfig)
                                ?: ""
                        )
                }
                    return mContext.getString(R.string.order_info_order_type_dug_label) + ":"
                }
            } else {
                if (editOrder.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    return mContext.getString(
                        R.string.checkout_delivery, ""
                    )
                } else if (editOrder.value?.data?.serviceType.equals("DUG", ignoreCase = true)) {
                    return mContext.getString(R.string.order_info_order_type_dug_label) + ":"
                }
            }
            return ""
        }


    @Bindable
    fun getWheelChairText(): String {
        // The "%@" placeholder becomes the location type, or is removed when there is none.
        return bannerDisclaimerPreferences.wugCheckoutWheelChairCheckBox.replace(
            "%@",
            WUGUtil.getLocationType(checkout.value?.data?.pickupFeature?.pickupConfig) ?: ""
        )
    }

    @get:Bindable
    var wheelChairRequired: Boolean = false
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(480)
        }

    @get:Bindable
    val showWheelChairAdaQuestion: Boolean
        get() {
            // A null serviceType counts as not DUG, so the question stays hidden.
            if (!isCheckoutMode || !Features.WUG_PHASE_1 || !checkout.value?.data?.serviceType
                    .equals("DUG", ignoreCase = true) || checkout.value?.data?.isPickupStore != true) {
                return false
            } else if (WUGUtil.getLocationName(checkout.value?.data?.pickupFeature?.pickupConfig) == "LOCKER-INSIDE" || WUGUtil.getLocationName(
                    checkout.value?.data?.pickupFeature?.pickupConfig
                ) == "LOCKER-OUTSIDE") {
                return true
            }
            return false
        }

    fun onWheelChairCheckChanged(v: View, checked: Boolean) {
        wheelChairRequired = checked
    }

    @get:Bindable
    val orderTypeVisibility: Boolean
        get() {
            val serviceType = if (isCheckoutMode) {
                checkout.value?.data?.serviceType
            } else {
                editOrder.value?.data?.serviceType
            }
            // A null service type hides the order type.
            return  serviceType.equals("DUG",ignoreCase = true)
        }

    @get:Bindable
    val customerAttendance: String
        get() {
            val slots =
                if (isCheckoutMode) checkout.value?.data?.slots?.reservedSlot
                else editOrder.value?.data?.slots?.reservedSlot;
            slots?.let {
                // Any deliveryType other than "Attended", including null, shows the unattended
                // text.
                val customerAttendanceText = when {
                    (it.serviceType.equals("DUG", ignoreCase = true)) -> ""
                    (it.deliveryType.equals("Attended", ignoreCase = true)) -> getString(
                        R.string.checkout_attended_del,
                    )
                    else -> getString(
                        R.string.checkout_unattended_del
                    );
                }
                return customerAttendanceText ?: ""
            }
            return "";
        }

    @get:Bindable
    val customerAttendanceVisibility: Boolean
        get() {
            if(isCheckoutMode){
                // Hidden for DUG, and also whenever getOrderInfoError() is true; edit mode checks
                // only the service type.
                return !(checkout.value?.data?.serviceType
                    .equals("DUG", ignoreCase = true)
                        || getOrderInfoError())
            } else{
                return !editOrder.value?.data?.serviceType.equals("DUG", ignoreCase = true);

            }

        }


    /**
     * checks if DELIVERY user has Changes their Address and the zipcode is not serviceable
     * @return Boolean;
     */
    @get:Bindable
    var addressInfoErrorStatus: Boolean = false
        get() {
            // Derived from checkout data on every read, so edit mode always yields false.
            if(isCheckoutMode && (checkout.value?.data?.serviceType
                        .equals("Delivery", ignoreCase = true)  &&  checkout.value?.data?.zipAddressNotAvailable == true)){
                return true
            }
            return false;

        }
        set(value) {
        field = value
    }

    @get:Bindable
    val orderAddress: String?
        get() {

            if(isCheckoutMode) {
                if (checkout.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    // With an unserviceable zip the address is blanked and orderType shows the zip
                    // instead.
                    return if (addressInfoErrorStatus) {
                        ""
                    } else {
                        checkout.value?.data?.orderDeliveryInformation?.residentialAddress?.let {
                            // This return leaves the getter; if residentialAddress is null the let
                            // yields null, so the property returns null here rather than "".
                            return "${it.address1 ?: ""} " + "${it.address2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                        }
                    }
                } else if (checkout.value?.data?.serviceType.equals("DUG", ignoreCase = true)){
                    // Returns null, not "", when driveUpAddress is missing.
                    return checkout.value?.data?.orderDeliveryInformation?.driveUpAddress?.let {
                        return "${it.address1 ?: ""} " + "${it.address2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                    }

                }

            }
            else
            {
                if (editOrder.value?.data?.serviceType.equals("Delivery", ignoreCase = true)) {
                    // Edit mode formats customerInfo for both service types, and returns null when
                    // customerInfo is missing.
                    return editOrder.value?.data?.customerInfo?.let {
                        return "${it.addressLine1 ?: ""} " + "${it.addressLine2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                    }
                } else if (editOrder.value?.data?.serviceType.equals("DUG", ignoreCase = true)){
                    return editOrder.value?.data?.customerInfo?.let {
                        return "${it.addressLine1 ?: ""} " + "${it.addressLine2 ?: ""}\n" + "${it.city ?: ""}, " + "${it.state ?: ""} " + "${it.zipCode ?: ""}"
                    }
                }
            }
            return ""
        }


}
