/*
 * Looks up a single product by id in the product table through the inherited product query.
 */
package com.dornerel.mcommerce.android.db

import com.dornerel.mcommerce.android.model.ProductObject

class ProductDBManager : BaseProductDBManager() {

    fun getProductByID(id: String): ProductObject? {

        var prodObjArray = getProductArray(tableName, EcommDBConstants.COLUMN_NAME_PRODUCT_ID
                + " = ?", arrayOf(id))
        // Returns the first match, or null when no row has this id.
        return if (prodObjArray != null && prodObjArray.size > 0)
            prodObjArray[0]
        else
            null

    }

    override val tableName: String get() {
        return EcommDBConstants.TABLE_NAME_PRODUCT
    }
}
