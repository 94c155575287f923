/*
 * Carries the display data for one order-status row as an immutable, parcelable model, so it can
 * be passed between screens. Its uiType defaults to the order-summary view-holder layout id, which
 * it overrides from BaseUiModel.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import android.os.Parcelable
import com.gg.uma.base.BaseUiModel
import com.gg.uma.feature.dashboard.ordersummary.orderstatus.UMABaseOrderStatus
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Parcelize generates the Parcelable code from the constructor properties; orderStatus is marked
 * RawValue, so it is written with Parcel.writeValue and must be a type that call can handle at
 * runtime.
 */
@Parcelize
data class OrderStatusUiModel(
    val statusTitle: String?,
    val statusDescription: String?,
    val orderNumber: String?,
    val storeNumber: String?,
    val deliveryType: String?,
    val serviceType: String?,
    val event: OrderStatusDetails.Event?,
    val orderEdit: Boolean?,
    val activeOrder: Boolean?,
    val orderStatus: @RawValue UMABaseOrderStatus?,
    val phoneNumber: String?,
    val url: String?,
    val isDugArrivalEnabled: Boolean?,
    override var uiType: Int = R.layout.viewholder_order_summary,
    val fulfillmentOrderNumber: String? = null,
    val detailButtonText: String? = null,
    val isDetailButtonClickable: Boolean? = false,
    val banner: String? = ""
) : BaseUiModel,
    Parcelable
