/*
 * Carries analytics values for a product, some of them changeable after creation. isAdobeRecs
 * classifies the carousel section by comparing it with app string labels and a fixed grid name.
 */
package com.dornerel.mcommerce.android.model

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Settings

data class ProductModelForAnalytics(
    val pageImpressionId: String? = null,
    var carouselSection: String? = null,
    var pfm: String? = null,
    var pageName: String? = null,
    val agreementId: String? = null,
    val featuredProductId: String? = null,
    val departmentName: String? = null,
    var evar14: String? = null,
    var search: String? = null
) {

    /**
     * Returns true only for a non-empty section that matches none of the four label strings or
     * "product-grid". Only the related-products comparison ignores case. The labels are read
     * through the app context from Settings on every call.
     */
    fun isAdobeRecs(): Boolean {
        val context = Settings.GetSingltone().appContext
        val labelMyLastOrder = context.getString(R.string.label_my_last_order)
        val labelPopularItems = context.getString(R.string.label_popular_items)
        val labelDealsHomeScreen = context.getString(R.string.deals_text_home_screen)
        val labelRelatedProductsTitle = context.getString(R.string.related_products_title)

        //Null, empty and a few specific sections are not Adobe recommendations
        return carouselSection.isNullOrEmpty().not()
                && carouselSection.equals(labelMyLastOrder).not()
                && carouselSection.equals(labelPopularItems).not()
                && carouselSection.equals(labelDealsHomeScreen).not()
                && carouselSection.equals(labelRelatedProductsTitle, true).not()
                && carouselSection.equals("product-grid").not()
    }
}
