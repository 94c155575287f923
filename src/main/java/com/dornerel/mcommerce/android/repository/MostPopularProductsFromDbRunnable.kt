package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.db.PopularItemsDBManager
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject

/**
 * Reads the popular items table (in popular-item order, at most limit rows; -1 for all) off the
 * main thread and posts them: SUCCESS with the products, FAILED with an empty list when the table
 * holds none.
 */
private fun readPopularItems(limit: Int): List<ProductObject> =
    PopularItemsDBManager().getAllPopularItem("", emptyArray(), limit)

private fun <T> postProducts(init: MutableLiveData<DataWrapper<List<T>>>, products: List<T>) {
    init.postValue(DataWrapper(products, if (products.isEmpty()) DataWrapper.STATUS.FAILED else DataWrapper.STATUS.SUCCESS))
}

/** The popular items as ProductObject rows, for the older product lists. */
class MostPopularProductsFromDbOldRunnable(
    private val init: MutableLiveData<DataWrapper<List<ProductObject>>>,
    private val limit: Int
) : Runnable {
    override fun run() {
        postProducts(init, readPopularItems(limit))
    }
}

/** The popular items as ProductModel items, for the popular items screen. */
class MostPopularProductsFromDbRunnable(
    private val limit: Int,
    private val init: MutableLiveData<DataWrapper<List<ProductModel>>>
) : Runnable {
    override fun run() {
        postProducts(init, ProductModel.parse(readPopularItems(limit)))
    }
}
