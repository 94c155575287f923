package com.dornerel.mcommerce.android.repository

import android.content.ContentValues
import android.content.Context

import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.db.ProductDBManager
import com.dornerel.mcommerce.android.model.ProductRequest

/**
 * The cart's side of the product table: after a cart update the returned items replace their rows
 * (keyed by product id), and the comments sent with the update are kept on the same rows. The
 * table is the app's SQLite database that BaseDBManager opens; context is the caller's.
 */
class ProductsDB(private val context: Context) {

    private val productDBManager = ProductDBManager()

    fun updateProducts(list: List<ContentValues>) {
        list.forEach { values ->
            val productId = values.getAsString(EcommDBConstants.COLUMN_NAME_PRODUCT_ID) ?: return@forEach
            productDBManager.insertOrUpdateData(EcommDBConstants.TABLE_NAME_PRODUCT, values, PRODUCT_ID_SELECTION, arrayOf(productId))
        }
    }

    fun updateItemComments(items: List<ProductRequest?>) {
        items.forEach { item ->
            val productId = item?.itemId ?: return@forEach
            val values = ContentValues().apply { put(EcommDBConstants.COLUMN_NAME_COMMENT, item.comment) }
            productDBManager.updateData(EcommDBConstants.TABLE_NAME_PRODUCT, values, PRODUCT_ID_SELECTION, arrayOf(productId))
        }
    }

    companion object {
        private val PRODUCT_ID_SELECTION = "${EcommDBConstants.COLUMN_NAME_PRODUCT_ID} = ?"
    }
}
