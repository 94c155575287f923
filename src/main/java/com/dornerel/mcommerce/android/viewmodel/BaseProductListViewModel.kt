/*
 * Holds a product list for data-bound list screens and works out what the screen shows from it.
 * Subclasses load data through fetchData and refreshData and choose pagination, deals and filter
 * behaviour through open members. Results arrive in productListLiveData and reach observers
 * through productListLiveData_2, which can add each page to an accumulated list. The bindable
 * getters filter, sort and count the current value each time they are read. Call
 * resetPaginationValuesForDealsAndSorting before a new query, or new pages are added to the old
 * ones.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.PaginationData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.FilterObject
import com.dornerel.mcommerce.android.model.FilterType
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.dealAvailable
import com.dornerel.mcommerce.android.model.isProduct
import com.dornerel.mcommerce.android.model.searchentities.DepartmentName
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.ui.BaseProductListFragment
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.doInUI
import kotlin.comparisons.compareBy
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("Deprecation")
abstract class BaseProductListViewModel : BaseObservableViewModel() {

  /**
   * Raw emissions from the subclass's data source; the bindable getters read its current value.
   */
  val productListLiveData: MutableLiveData<DataWrapper<List<ProductModel>>> = MutableLiveData()
  var treatDepartmentAsAisle = false

  var headerModel: ProductModel? = null
  var hasHeader = true

  /**
   * Every read builds a new LiveData, so read it once per observer. With pagination on, each
   * emission's data is added to paginatedList, and the wrapper's data is then replaced by that
   * whole list.
   */
  val productListLiveData_2: LiveData<DataWrapper<List<ProductModel>>>
    get() =
      when {
        paginationAvailable() ->
            Transformations.map(productListLiveData) { data ->
              if (data == null) return@map data
              // If paginatedList is null, the first page becomes the accumulator itself by cast,
              // so later pages are added to that same list object.
              if (data.data != null) {
                if (paginatedList != null) paginatedList?.addAll(data.data!!)
                else if (data.data != null) paginatedList = data.data as ArrayList<ProductModel>
              }
              // An emission with null data still gets the accumulated list, so a page without data
              // keeps the earlier pages on screen.
              data.data = paginatedList
              data
            }
        // This branch is used only without pagination; the callback changes the wrapper in place
        // before observers see it.
        transformationCallback != null ->
            Transformations.map(productListLiveData) { data ->
              transformationCallback?.invoke(data)
              data
            }
        else -> productListLiveData
      }

  private var paginatedList: ArrayList<ProductModel>? = null

  @get:Bindable
  var productList: ArrayList<ProductModel> = arrayListOf()
    get() {
      // The getter rebuilds the list from the LiveData on every read; the value stored by the
      // setter is never returned.
      var list = productListLiveData.value?.data ?: arrayListOf()
      if (!paginationAvailable()) {
        // These are the names of the selected FilterObjects. An empty set turns off name filtering
        // in filterProductItems.
        val selectedFilter = (filterList?.filter { it.isSelected }?.mapNotNull { it.name }?.toHashSet() ?: hashSetOf())

        // Filtering runs before sorting, so removeHeaders sees headers in their original order.
        // With pagination the server order is kept.
        list = list.filterProductItems(selectedFilter, dealsChecked, setFilterType())
            .sortProducts(selectedSortOption, treatDepartmentAsAisle)
      }
      // Stores the filtered size, which isNoDealsAvailable reads.
      productListCount = list.size
      return ArrayList(list)
    }
    set(value) {
      field = value
      notifyPropertyChanged(BR.productList)
      notifyPropertyChanged(BR.newProductList)
    }

  @get:Bindable
  var newProductList: ArrayList<ProductModel> = arrayListOf()
    set(value) {
      field = value
      notifyNewList()
    }

  /**
   * Runs on Dispatchers.Default, so it must not touch views. [list] is read on the caller's UI
   * thread, where an emission has already been through transformationCallback.
   */
  internal suspend fun doParsingInBackground(list: ArrayList<ProductModel> = productList): ArrayList<ProductModel> = withContext(Dispatchers.Default) {
    // Uses itemType when layoutRes is null. For example, layoutRes null and itemType 2 gives 2, so
    // that item is chosen.
    val index = list.indexOfFirst {
      (it.productModelForView.layoutRes ?: it.itemType) != 0
    }
    val products = list
    val count = products.count { it.isProduct }
    // This is set from the Default dispatcher, and its setter fires a bindable change notification
    // from there.
    showQualifyingItemsTitle = count > 0
    // The first item with a non-zero layout takes over the header's layout and binder
    headerModel?.let { model ->
      if (index != -1) {
        // The list from the caller is changed in place. Nothing happens when headerModel is null
        // or no item has a non-zero layout.
        products[index].productModelForView.apply {
          layoutRes = model.productModelForView.layoutRes
          binder = model.productModelForView.binder
        }
      }
    }
    return@withContext products
  }

  /**
   * True while more than one page is still unfetched. For example, with totalItemsPagination 100
   * and productsAlreadyFetched 60, it is true only if the page size is below 40.
   */
  @get:Bindable
  val isProgressView: Boolean
    get() = (totalItemsPagination - productsAlreadyFetched) > BaseProductListFragment.PRODUCT_COUNT_PER_PAGE

  fun updatePaginationData(customObject: Any?) {
    if (!paginationAvailable()) return

    // Anything that is not a PaginationData is ignored. The `is` check also rejects null.
    if (customObject != null && customObject is PaginationData) {
      totalItemsPagination = customObject.totalCount
      startIndex = customObject.startIndex
    }
  }

  @get:Bindable var showQualifyingItemsTitle = false
    set(value) {
      field = value
      notifyPropertyChanged(BR.showQualifyingItemsTitle)
    }

  @get:Bindable var dealsChecked = false

  @get:Bindable var startIndex = 0
    set(value) {
      // Notifies only when the value really changes, so setting the same index again causes no
      // rebind.
      if (field != value) {
        field = value
        notifyPropertyChanged(BR.startIndex)
      }
    }
  @get:Bindable var totalItemsPagination = 0
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(BR.totalItemsPagination)
      }
    }

  fun fetchNextPageForPagination() {
    // The index moves forward before fetchData runs, so the fetch sees the next page's start.
    startIndex += incrementValueForPagination
    fetchData()
  }

  open val incrementValueForPagination: Int
    get() = BaseProductListFragment.PRODUCT_COUNT_PER_PAGE

  open fun resetPaginationValuesForDealsAndSorting() {
    startIndex = 0
    totalItemsPagination = 0
    // Set to an empty list instead of null, so the next page is added to this list instead of
    // taking over the emitted list.
    paginatedList = arrayListOf()
    productList = arrayListOf()
    productListCount = 0
    notifyVariables()
  }

  override fun notifyVariables() {
    super.notifyVariables()
    if (!paginationAvailable()) {
      // A count of 0 makes itemCountText recount from newProductList on its next read.
      productCount = 0
    }
    notifyPropertyChanged(BR.productList)
    notifyPropertyChanged(BR.itemCountText)
    notifyPropertyChanged(BR.showQualifyingItemsTitle)
    notifyPropertyChanged(BR.dealsChecked)
    notifyPropertyChanged(BR.noDealsAvailable)
  }

  open fun notifyNewList() {
    if (!paginationAvailable()) {
      productCount = 0
    }
    notifyPropertyChanged(BR.newProductList)
    notifyPropertyChanged(BR.itemCountText)
    notifyPropertyChanged(BR.showQualifyingItemsTitle)
    notifyPropertyChanged(BR.dealsChecked)
    notifyPropertyChanged(BR.noDealsAvailable)
  }

  open fun getSortOption(sortBy: String): String {
    return ""
  }

  /**
   * The new list is assigned in the UI coroutine after background parsing finishes, and onFinish
   * runs only after that, so it sees the list and its notifications.
   */
  fun handleParsing(onFinish: () -> Unit) {
    doInUI {
      newProductList = doParsingInBackground()
      onFinish.invoke()
    }
  }

  /**
   * Some names share one value, for example SORT_BY_SALES_RANK and SORT_BY_MOST_POPULAR.
   * sortProducts matches these exact texts, so the two price labels with different separators are
   * not interchangeable.
   */
  companion object Options {
    const val FILTER_AISLE = 2
    const val FILTER_DEPT = 1
    const val SPECIALS_CLUB_CARD = "Club Card Specials"

    const val SORT_BY_BUY_ONE_GET_ONE = "Buy One, Get One Free"
    const val SORT_BY_AISLE = "Aisles"
    const val SORT_BY_SALES_RANK = "Most Popular"
    const val SORT_BY_MOST_POPULAR = "Most Popular"
    const val SORT_BY_SEARCH_RANK = "Search Ranking"
    const val SORT_BY_A_Z = "Alphabetical - A to Z"
    const val SORT_BY_Z_A = "Alphabetical - Z to A"
    const val SORT_BY_A_Z1 = "A to Z"
    const val SORT_BY_A_Z_NEW = "Alphabetical"
    const val SORT_BY_PRICE_HIGH_TO_LOW = "Price - High to Low"
    const val SORT_BY_PRICE_LOW_TO_HIGH = "Price: Low to High"
    const val SORT_BY_BUY_ONE_GET_ONE_FREE = "Buy One, Get One Free"
    const val SORT_BY_BEST_MATCH = "Best Match"
    const val SORT_BY_CLUB_CARD_SPECIALS = "Reward Card Specials"
  }

  @get:Bindable
  val itemCountText: String
    get() {

      var itemCounter = productCount
      // Without pagination, a non-positive cached count makes it count newProductList rows whose
      // itemType is 0 and caches the result. With pagination, the server total is shown instead.
      if (itemCounter <= 0 && !paginationAvailable()) {
        itemCounter = newProductList
            .count { it.itemType in arrayOf(0, 0) }
        productCount = itemCounter
      } else if (paginationAvailable()) {
        itemCounter = totalItemsPagination
      }
      // The count picks the plural form and also fills the format argument.
      return Settings.GetSingltone().appContext.resources.getQuantityString(R.plurals.numberOfItems, itemCounter, itemCounter)
    }

  var productListCount: Int = 0

  var productCount: Int = 0

  @get:Bindable
  val isDealsVisible: Boolean
    get() = isDealsEnabled

  @get:Bindable
  val isListEmpty: Boolean
    get() {
      // A non-null status other than SUCCESS counts as empty. A null value or null status goes on
      // to the data check below.
      var isListEmpty: Boolean = productListLiveData.value?.let {
        it.status != null && it.status != DataWrapper.STATUS.SUCCESS
      } ?: false
      if (!isListEmpty) {
        // Rows of itemType 9 are not counted. A list made only of such rows, or no data at all,
        // counts as empty.
        isListEmpty = (productListLiveData.value?.data?.count { it.itemType != 9 } ?: 0) == 0
      }
      return isListEmpty
    }

  @get:Bindable
  val isNoDealsAvailable: Boolean
    get() = (!isListEmpty && productListCount == 0 && dealsChecked)

  open val isSortAvailable: Boolean = true

  open val showSortFilterHeader: Boolean = true

  @get:Bindable open val noDealsBody: String
    get() = " "
  @get:Bindable open val noDealsTitle: String
    get() = " "

  private val dealsRepository: DealsRepository by lazy { DealsRepository() }

  var selectedSortOption: String = ""

  var filterList: ArrayList<FilterObject>? = null

  var departmentName: String = ""

  open fun setFilterType(): Int = FILTER_DEPT

  fun getFilterAisleList(): ArrayList<FilterObject> {

    // The filters are built once and cached. Later data changes show up only after filterList is
    // cleared to null.
    filterList?.let { return it }

    this.filterList = arrayListOf()

    // In sort-only mode an empty list is cached and returned.
    if (!onlySortOptionEnabled()) {

      // Takes the department or aisle name per item, drops nulls, and removes duplicates before
      // sorting alphabetically. For example, items in "Dairy", null and "Bakery" give "Bakery" and
      // "Dairy".
      val aisleList = productListLiveData.value?.data?.map {
        if (setFilterType() == FILTER_DEPT) {
          it.departmentName
        } else {
          it.aisleName
        }
      }
          ?.filterNotNull()
          ?.distinct()
          ?.sorted()
          ?.map { DepartmentName().apply { name = it; count = null } }
          ?: listOf()

      aisleList.forEach {
        val childFilterObject = FilterObject.FilterObjectBuilder(it.name, FilterType.FILTER_AISLE_NAME, false)
            .count(it.count)
            .build()
        childFilterObject.isVisible = true

        this.filterList?.add(childFilterObject)
      }

      // The title row is added at index 0 only when there is at least one child, so an empty list
      // gets no title.
      if (filterList?.isNotEmpty() == true) {
        // The title reads "Aisles" when filtering by aisle or when departments are treated as
        // aisles.
        val parentFilterObject = FilterObject.FilterObjectBuilder(if (setFilterType() == FILTER_DEPT && !treatDepartmentAsAisle) "Departments" else "Aisles", FilterType.FILTER_TITLE_AISLE, false)
            .build()
        parentFilterObject.isVisible = true
        parentFilterObject.isExpanded = true

        this.filterList?.add(0, parentFilterObject)
      }
    }

    return filterList ?: arrayListOf()
  }

  fun getFilterTypeValue(dealsChecked: Boolean): String {

    val selectedOptions = HashSet<String>()
    // Uses the dealsChecked parameter, not the field. Because HashSet order is not fixed, the
    // joined text may be "aisles,deals" or "deals,aisles".
    val selected =
        filterList?.count { it.isSelected }
            ?: 0

    if (selected > 0) {
      selectedOptions.add("aisles")
    }
    if (dealsChecked) {
      selectedOptions.add("deals")
    }

    return TextUtils.join(",", selectedOptions)
  }

  abstract fun refreshData()
  abstract fun fetchData()
  open val transformationCallback: (DataWrapper<List<ProductModel>>.() -> Unit)?
    get() = null

  open val isDealsEnabled = false
  open fun onlySortOptionEnabled(): Boolean = false
  open fun paginationAvailable(): Boolean = false

  /**
   * Subclasses can override this; isProgressView compares it against the total.
   */
  open val productsAlreadyFetched: Int
    get() = startIndex
}

internal fun List<ProductModel>.sortProducts(
  sortBy: String,
  treatDepartmentAsAisle: Boolean
): List<ProductModel> {
  var productItemsCopy = this
  // With an empty sortBy and a non-empty list, the else branch runs and sorts by promo end date.
  // Only an empty sort on an empty list skips sorting.
  if (sortBy.isNotEmpty() || this.isNotEmpty()) {
    var sort = sortBy
    // These two aliases match without regard to case, but the when below matches exact,
    // case-sensitive text.
    if (sort.equals("A to Z", ignoreCase = true)) {
      sort = "Alphabetical - A to Z"
    } else if (sort.equals("Club Card Specials", ignoreCase = true)) {
      sort = "Reward Card Specials"
    }

    // Every branch returns a new list from sortedWith, which is stable, so equal keys keep their
    // order. compareValues puts nulls first.
    when (sort) {
      "Most Popular" -> productItemsCopy =
        this.sortedWith(compareBy({ it.facets?.salesRank }, { it.description }))
      "Reward Card Specials" -> {
        // The arguments are swapped, so promoType sorts from high to low and ties fall back to
        // description A to Z.
        val promoTypeComparator =
          Comparator<ProductModel> { productModel1, productModel2 ->
            compareValues(productModel2.facets?.promoType, productModel1.facets?.promoType)
          }
        productItemsCopy = this.sortedWith(
          Comparator { productModel1, productModel2 ->
            var result = promoTypeComparator.compare(productModel1, productModel2)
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
        // A missing end date counts as an empty string, so those items come first.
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
  // numOfHeadersInRow holds the previous header's index plus one after the increment. So it equals
  // index only when two headers sit next to each other. For example, headers at 0 and 1: at index
  // 1 the value 0 becomes 1, which equals 1, and the header at 0 is removed.
  forEachIndexed { index, productModel ->
    // item type 2 is a section header
    if (productModel.itemType == 2) {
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
    // A header in the last position has no products after it, so it is removed too.
    if (it[it.lastIndex].itemType == 2) {
      // add the "section" header at the end of list to tobeRemoved list.
      toBeRemoved.add(it[it.lastIndex])
    }
  }
  // remove all headers that have no products in their section.
  removeAll(toBeRemoved)
  //If there is only header row left with no products, just clear the list.
  if (size == 1 && this[0].itemType == 2) {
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
    // Rows that are not products, such as headers, are always kept. Products are kept only if
    // dealAvailable is true, and headers whose section ended up empty are then removed.
    productItems = productItems
      .filter { if (it.isProduct) it.dealAvailable() else true }
      .toMutableList().removeHeaders()
  }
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

/**
 * Passes the list to action and returns the same list so calls can be chained.
 */
private fun List<ProductModel>.check(action: (List<ProductModel>) -> Unit): List<ProductModel> {
  action(this)
  return this
}
