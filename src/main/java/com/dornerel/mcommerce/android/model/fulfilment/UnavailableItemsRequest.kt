package com.dornerel.mcommerce.android.model.fulfilment

import com.google.gson.annotations.SerializedName

/**
 * Only channelType has a default; stores and bpns must always be passed, even as null.
 */
data class UnavailableItemsRequest(
    @SerializedName("channel")
    var channelType: String = "delivery",

    @SerializedName("stores")
    var stores: List<String>?,

    /***
    * bpns are the products which are checked for out of stocks etc
    * */
    @SerializedName("bpns")
    var bpns: List<String>?
)
