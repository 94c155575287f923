package com.dornerel.mcommerce.android.model.checkout

/**
 * InfoData() yields empty title and content, with isInfoBug true.
 */
data class InfoData(
    val title : String = "",
    val content : String = "",
    val isInfoBug : Boolean = true
) {
    /**
     * The estimated taxes and fees note of the checkout summary as its title and text.
     */
    constructor(estimatedTaxesAndFeesTitle: String?, estimatedTaxesAndFeesMessage: String?) :
        this(estimatedTaxesAndFeesTitle ?: "", estimatedTaxesAndFeesMessage ?: "")
}
