/*
 * Adds, changes or removes one product in an existing order. The product's id ends the path, its
 * quantity picks the HTTP method, and its comment, quantity and substitution preference form the
 * JSON body. A response is accepted only when it carries an order summary.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderItems
import com.dornerel.mcommerce.android.util.Utils

class HandleErumsUpdateOrderedCartV2(
    delegate: Delegate<EditOrder>? = null,
    private val storeId: String?,
    private val orderNumber: String?,
    private val product: ProductObject?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getVersion(): Version = Version.V2

    override fun getService(): Int = 2

    override fun getEndPoint(): String = "/orders/${storeId}/${orderNumber}/orderItems/${product?.productId}"

    /**
     * A null product or a null quantity counts as zero, so both lead to DELETE. For example,
     * quantity 3 gives POST and quantity 0 gives DELETE.
     */
    override fun getHttpMethod(): NetworkModuleHttpMethods {
            val isProductQuantityMoreThanZero = (product?.quantity?.toInt() ?: 0) > 0
            return when (isProductQuantityMoreThanZero) {
                true -> NetworkModuleHttpMethods.POST // Since it has the quantity and needs to be updated
                false -> NetworkModuleHttpMethods.DELETE // Since the customer has selected the quantity as 0, hence deleting the product
            }
        }

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    /**
     * The edited comment in commentTemp is sent unless it is null or blank, in which case the
     * saved comment is sent instead. Quantity is converted to an Int, so it matches the value that
     * chose the HTTP method.
     */
    override fun getRequestData(): String {
        return Gson().toJson(
            OrderItems(
                comments = if (product?.commentTemp.isNullOrBlank()) product?.comment else product?.commentTemp,
                quantity = product?.quantity?.toInt(),
                substitutionPreference = Utils.getSubstitutionValueLongForm(product?.substitutionValue)
            )
        )
    }

    override fun isValidResponse(response: EditOrder?): Boolean {
        //It is not success scenario if res contains null value for order summary
        return response?.orderSummary != null
    }
}
