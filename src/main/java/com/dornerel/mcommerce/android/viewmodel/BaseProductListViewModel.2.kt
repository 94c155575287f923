package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.dealAvailable
import com.dornerel.mcommerce.android.model.isProduct
import kotlin.comparisons.compareBy
import kotlin.comparisons.compareValues

/**
 * Returns a sorted copy and leaves the receiver untouched. The receiver itself comes back only
 * when both the key and the list are empty. sortedWith is stable, so items with equal keys keep
 * their input order.
 */
internal fun List<ProductModel>.sortProducts(
    sortBy: String,
    treatDepartmentAsAisle: Boolean
): List<ProductModel> {
    var productItemsCopy = this
    if (sortBy.isNotEmpty() || this.isNotEmpty()) {
        var sort = sortBy
        // The two short labels are mapped to their full keys, ignoring case. The when below
        // matches exactly and is case-sensitive.
        if (sort.equals("A to Z", ignoreCase = true)) {
            sort = "Alphabetical - A to Z"
        } else if (sort.equals("Club Card Specials", ignoreCase = true)) {
            sort = "Reward Card Specials"
        }

        when (sort) {
            "Most Popular" -> productItemsCopy =
                this.sortedWith(compareBy({ it.facets?.salesRank }, { it.description }))
            "Reward Card Specials" -> {
                // promoType is compared in reverse (second against first), so higher promo types
                // come first and null promo types sort last.
                val promoTypeComparator =
                    Comparator<ProductModel> { productModel1, productModel2 ->
                        compareValues(productModel2.facets?.promoType, productModel1.facets?.promoType)
                    }
                productItemsCopy = this.sortedWith(
                    Comparator { productModel1, productModel2 ->
                        var result = promoTypeComparator.compare(productModel1, productModel2)
                        // Ties on promoType fall back to description, A to Z.
                        if (result == 0) {
                            result = compareValues(productModel1.description, productModel2.description)
                        }
                        return@Comparator result
                    }
                )
            }
            "Alphabetical - A to Z" -> productItemsCopy =
                this.sortedWith(Comparator { o1, o2 ->
                    return@Comparator compareValues(o1.description, o2.description)
                })
            "Alphabetical" -> productItemsCopy =
                this.sortedWith(Comparator { o1, o2 ->
                    return@Comparator compareValues(o1.description, o2.description)
                })
            "Alphabetical - Z to A" -> productItemsCopy =
                this.sortedWith(Comparator { o1, o2 ->
                    return@Comparator compareValues(o2.description, o1.description)
                })
            "Aisles" -> productItemsCopy = this.sortedWith(Comparator { o1, o2 ->
                return@Comparator compareValues(
                    if (treatDepartmentAsAisle) o1.departmentName
                    else o1.aisleName,
                    if (treatDepartmentAsAisle) o2.departmentName
                    else o2.aisleName
                )
            })
            "Price: Low to High" -> productItemsCopy = this.sortedWith(Comparator { o1, o2 ->
                return@Comparator compareValues(o1.facets?.actualPrice, o2.facets?.actualPrice)
            })
            "Price - High to Low" -> productItemsCopy = this.sortedWith(Comparator { o1, o2 ->
                return@Comparator compareValues(o2.facets?.actualPrice, o1.facets?.actualPrice)
            })
            "Buy One, Get One Free" -> productItemsCopy =
                this.sortedWith(compareBy({ it.facets?.promoType }, { it.facets?.displayType }, { it.description }))
            else -> {
                // Any unmatched key, including an empty one, sorts by promoEndDate as text. A null
                // date counts as "", so undated items come first.
                productItemsCopy =
                    this.sortedWith(Comparator { o1, o2 ->
                        return@Comparator compareValues(
                            o1.promoEndDate ?: "",
                            o2.promoEndDate ?: ""
                        )
                    })
            }
        }

    }
    return productItemsCopy

}

/**
 * Removes Section Headers.
 * Section Headers are header rows that separate items from one section from another.
 * Eg. fresh group
 *     -----------------------
 *     fresh salmon    $4.00
 *     fresh tilapia   $3.50
 *     -----meats------------
 *     chicken         $2.00
 *     beef            $5.00
 *     -----dairy------------
 */
private fun MutableList<ProductModel>.removeHeaders(): MutableList<ProductModel> {
    val toBeRemoved = mutableListOf<ProductModel>()
    var lastHeaderItem: ProductModel? = null
    var numOfHeadersInRow = 0
    forEachIndexed { index, productModel ->
        // item type 2 is a section header
        if (productModel.itemType == 2) {
            // This holds the index of the previous header plus one, so it equals index only when
            // two headers are adjacent. With headers at 3 and 4: after 3 it is 3, and at 4 it
            // becomes 4, so the header at 3 is dropped.
            numOfHeadersInRow++
            if (numOfHeadersInRow == index && lastHeaderItem != null) {
                // the previous header is directly followed by this one, so it has no products
                toBeRemoved.add(lastHeaderItem!!)
            }
            numOfHeadersInRow = index
            lastHeaderItem = productModel
        }
    }

    /**
     * Handles the section header at the end of the list.
     */
    this.takeIf { it.isNotEmpty() }?.let {
        // A header in the last row has no products after it.
        if (it[it.lastIndex].itemType == 2) {
            // add the "section" header at the end of list to tobeRemoved list.
            toBeRemoved.add(it[it.lastIndex])
        }
    }
    // remove all headers that have no products in their section.
    removeAll(toBeRemoved)
    //If there is only header row left with no products, just clear the list.
    if (size == 1 && this[0].itemType == 2) {
        // A lone header with no products is dropped as well, leaving an empty list.
        clear()
    }

    return this
}

internal fun List<ProductModel>.filterProductItems(
    filterBy: HashSet<String>,
    withDeals: Boolean,
    filterType: Int
): List<ProductModel> {
    var productItems = this
    if (withDeals) {
        // Non-product rows such as headers pass this filter, so headers left with no deal items
        // are pruned afterwards.
        productItems = productItems
            .filter { if (isProduct(it)) dealAvailable(it) else true }
            .toMutableList().removeHeaders()
    }
    // An empty filter set skips this step. Headers are not pruned after it.
    if (filterBy.isNotEmpty()) {
        productItems = productItems
            .filter {
                // filter type 1 filters by department, any other by aisle
                if (filterType == 1) {
                    filterBy.contains(it.departmentName)
                } else {
                    filterBy.contains(it.aisleName)
                }
            }
    }
    return productItems
}

private fun List<ProductModel>.check(action: (List<ProductModel>) -> Unit): List<ProductModel> {
    action(this)
    return this
}
