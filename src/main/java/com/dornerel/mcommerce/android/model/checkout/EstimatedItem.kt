package com.dornerel.mcommerce.android.model.checkout

import com.dornerel.mcommerce.android.util.AnalyticsAction

/**
 * copy() shares the same mutable estimatedItems list, so changes through one copy show in the
 * other.
 */
data class EstimatedItem (
    val name: String,
    val value: String,
    val isNameBold : Boolean  = false,
    val isValueBold : Boolean = false,
    val saving : Boolean = false,
    val subValue : String? = null,
    val isSubValue : Boolean = false,
    val isPromo : Boolean = false,
    val isTotal : Boolean = false,
    val infoData: InfoData? = null,
    val isExpandable: Boolean = false,
    val trackAction : AnalyticsAction? = null,
    val estimatedItems : MutableList<EstimatedItem>? = null
) {

    /**
     * A checkout summary row: title and amount (bold when foreground / amountEnabled), the
     * actual or previous amount beside it, the child rows it expands to (items, or
     * childDataEnabled behind an arrow) and its info text.
     */
    constructor(
        title: String?,
        value: String?,
        foreground: Boolean = false,
        amountEnabled: Boolean = false,
        isOptional: Boolean = false,
        infoData: InfoData? = null,
        isExpandable: Boolean = false,
        items: MutableList<EstimatedItem>? = null,
        arrow: Boolean = false,
        childDataEnabled: List<EstimatedItem>? = null,
        actualAmount: String? = null,
        showActualAmount: Boolean = false,
        prevValue: String? = null,
        hasInfo: Boolean = false,
        hasPromo: Boolean = false
    ) : this(
        name = title ?: "",
        value = value ?: "",
        isNameBold = foreground,
        isValueBold = amountEnabled,
        subValue = if (showActualAmount) actualAmount else prevValue,
        isSubValue = (showActualAmount && actualAmount != null) || prevValue != null,
        isPromo = hasPromo,
        infoData = infoData,
        isExpandable = isExpandable || arrow,
        estimatedItems = items ?: childDataEnabled?.toMutableList()
    )

    /**
     * An order confirmation row: title and price (left empty unless showPrice), the original price
     * beside it when isShowOrigPrice, bold text, the child rows it expands to, its analytics action
     * and info text.
     */
    constructor(
        title: String,
        price: String?,
        showHorizontalDotLine: Boolean,
        showPrice: Boolean,
        isElevationEnabled: Boolean = false,
        isShowBottomBorder: Boolean = false,
        origPrice: String? = null,
        isShowOrigPrice: Boolean = false,
        isExpandableItem: Boolean = false,
        listEstimatedItems: List<EstimatedItem>? = null,
        analytics: AnalyticsAction? = null,
        isBoldTypeface: Boolean = false,
        infoData: InfoData? = null
    ) : this(
        name = title,
        value = if (showPrice) price ?: "" else "",
        isNameBold = isBoldTypeface,
        isValueBold = isBoldTypeface,
        subValue = origPrice,
        isSubValue = isShowOrigPrice && origPrice != null,
        infoData = infoData,
        isExpandable = isExpandableItem,
        trackAction = analytics,
        estimatedItems = listEstimatedItems?.toMutableList()
    )
}
