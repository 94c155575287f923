/*
 * Lists the products of one category, one page at a time, through the product list repository's
 * BloomReach lookup, with deals always enabled. fetchData combines the base class paging state
 * (startIndex, dealsChecked, selectedSortOption) with categoryId. getSortOption turns the chosen
 * label into the sort string sent with the request.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.ui.BaseProductListFragment
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings

class ProductListByBloomReachViewModel(private val featuresFlagRetriever :FeaturesFlagRetriever) : BaseProductListViewModel() {

    private val repository = ProductListRepository()
    /**
     * Stays empty until the caller assigns a category; fetchData sends whatever value is set at
     * that moment.
     */
    var categoryId = ""

    override fun paginationAvailable(): Boolean {
        return true
    }

    override fun fetchData() {

            repository.getProductsByAisleByBloomReach(
                productListLiveData,
                categoryId,
                startIndex,
                BaseProductListFragment.PRODUCT_COUNT_PER_PAGE,
                dealsChecked,
                getSortOption(selectedSortOption)
            )
    }

    /**
     * Left empty, so a refresh issues no request from this class.
     */
    override fun refreshData() {
    }

    /**
     * Maps display labels to sort expressions. For example, "Club Card Specials" becomes
     * "clubCardPromo desc,price asc", a two-key sort. "Best Match" and any unknown label yield an
     * empty string.
     */
    override fun getSortOption(sortBy: String): String {
        return when (sortBy) {
            "Most Popular" -> {
                "salesRank asc"
            }
            "Alphabetical" -> {
                "name asc"
            }
            "Club Card Specials" -> {
                "clubCardPromo desc,price asc"
            }
            "Price: Low to High" -> {
                "price asc"
            }
            "Best Match" -> {
                ""
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Read from string resources through the Settings singleton's app context on every access
     * rather than cached.
     */
    override val noDealsTitle: String
        get()= Settings.GetSingltone().appContext.getString(R.string.aisles_l4_no_deals_available_title)

    override val noDealsBody: String
        get()=Settings.GetSingltone().appContext.getString(R.string.aisles_l4_no_deals_available_body)


    override fun setFilterType(): Int {
       return 2
    }

    override val isDealsEnabled: Boolean
        get() = true


    class Factory(private val featuresFlagRetriever: FeaturesFlagRetriever) : ViewModelProvider.NewInstanceFactory() {
        @Suppress(VIEW_MODEL_CASTING)
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProductListByBloomReachViewModel(featuresFlagRetriever) as T
        }
    }

}
