/*
 * Shows a scrollable list of products with sorting, filtering and a deals toggle, and loads
 * further pages as the user scrolls. onCreateView reads the subclass hooks (title, view model,
 * sort array, starting sort position) and initViews wires the RecyclerView, the observer and the
 * scroll listener; onActivityCreated then calls fetch. Every answer arrives through mObserver,
 * which clears isLoading, ends the progress dialog, updates pagination and lets the view model
 * parse before postListLoad runs. A sort or filter choice writes the chosen option into the view
 * model and then refetches or refreshes. PRODUCT_COUNT_PER_PAGE sits in the companion object, so
 * all instances share it.
 */
package com.dornerel.mcommerce.android.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ProgressBar
import androidx.annotation.ArrayRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.obdaria.core.analytics.audit.reportError
import com.dornerel.coreui.util.findFirstVisibleItemPosition
import com.dornerel.coreui.util.setupFlexibleList
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.FragmentProductListBinding
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent
import com.dornerel.mcommerce.android.model.FilterObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.util.ProductSwipeHelper
import com.dornerel.mcommerce.android.util.refreshList
import com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel

/**
 * Subclasses supply the view model, sort array, layouts, title and tracking through the abstract
 * hooks; the open hooks default to doing nothing.
 */
abstract class BaseProductListFragment<V : BaseProductListViewModel> : BaseFragment(),
    FilterSortListener {
    var currentFragTAG: String = ""

    protected abstract fun setViewModel(): V

    protected lateinit var mViewModel: V

    /**
     * Filled from the setSortOptions array in onCreateView, or left empty when there is no
     * context; it is indexed by currentSortPosition.
     */
    var mSortOptions = arrayOf<String>()

    /**
     * Set in onCreateView, or earlier by onPrepareOptionsMenu if the menu is prepared first.
     */
    protected lateinit var mTitle: String

    @ArrayRes
    protected abstract fun setSortOptions(): Int

    /**
     * Index into mSortOptions; -1 means no sort is preselected, and AlertDialog then shows no
     * option as checked.
     */
    var currentSortPosition = 0

    @LayoutRes
    protected abstract fun setItemLayout(): Int

    @LayoutRes
    protected abstract fun setHeaderListLayout(): Int

    @LayoutRes
    open fun getSubHeaderLayout(): Int = 0

    var swipeHelper: ProductSwipeHelper? = null

    /**
     * Assigned only when pagination is available; otherwise getRecyclerViewReference looks the
     * view up by id on each call.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Read in initViews after preInit, so setting it in preInit or earlier still takes effect.
     */
    var isSwipeHelperEnabled = false
    /**
     * Set by the scroll listener and cleared by mObserver, so at most one next-page request is
     * pending at a time.
     */
    var isLoading = false

    open fun setSwipeHelper(): ProductSwipeHelper? {
        return null
    }

    protected abstract fun setInitSortOptionPosition(): Int
    protected abstract fun setTitle(): String
    protected abstract fun trackState()
    protected open fun preInit() {}
    protected abstract fun postInit()
    protected open fun postListLoad() {}
    protected open fun postAPIResponse(response: DataWrapper<List<ProductModel>>?) {}
    protected open fun logForDebugging(list: List<ProductModel>?) {}
    protected open fun startRecording() {}
    protected open fun stopRecording() {}

    companion object {
        /**
         * Recomputed from its own current value by getMaxCountLimit; the second argument is false
         * for the two fragment types that use the simple sort dialog.
         */
        var PRODUCT_COUNT_PER_PAGE = 10
    }

    override fun onOrientationChanged() {
        // After a rotation, the page size, list width and adapter headers are recomputed to match
        // the new screen.
        PRODUCT_COUNT_PER_PAGE = getMaxCountLimit(
            PRODUCT_COUNT_PER_PAGE,
            (this !is ProductListByBloomReachFragment && this !is SimilarProductsFragment)
        )
        getRecyclerViewReference().layoutParams.width = getWidth()
        (getRecyclerViewReference().adapter as? ProductAdapter)
            ?.notifyHeaders()
    }

    private val dealsRepository: DealsRepository = DealsRepository()

    /**
     * Kept as a field so that getObserver returns the same instance that initViews registers.
     */
    private val mObserver: Observer<DataWrapper<List<ProductModel>>> =
        object : Observer<DataWrapper<List<ProductModel>>> {
            override fun onChanged(dataWrapper: DataWrapper<List<ProductModel>>) {
                isLoading = false
                // The answer fetch waited for is in: its progress dialog ends, whatever the status.
                endProgressDialog()
                // Pagination data is updated before subclasses see the response in
                // postAPIResponse; handleParsing then runs postListLoad as its callback.
                mViewModel.updatePaginationData(dataWrapper.customObject)
                postAPIResponse(dataWrapper)
                mViewModel.handleParsing {
                    postListLoad()
                }
            }
        }

    open fun getProductAdapter(): ProductAdapter = ProductAdapter(
        activity.viewModel,
        activity.productListener
    )

    fun getObserver(): Observer<DataWrapper<List<ProductModel>>> = mObserver

    /**
     * view!! throws if this is called before onCreateView returns or after the view is destroyed,
     * and fetch depends on it. One screen type uses a different id.
     */
    fun getRecyclerViewReference(): RecyclerView {
        return recyclerView ?: view!!.findViewById<RecyclerView>(
            if (this is ShopByHistoryLandingFragmentMVVM) {
                R.id.recycler_View
            } else R.id.recycler_view
        )
    }

    /**
     * Shows the progress dialog again, scrolls to the top and asks the view model for data.
     */
    open fun onTryAgainClicked() {
        fetch()
    }

    open fun getHeaderModel(): ProductModel? = null
    open fun getHeaderText(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentProductListBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_product_list, container, false
            )

        PRODUCT_COUNT_PER_PAGE = getMaxCountLimit(
            PRODUCT_COUNT_PER_PAGE,
            (this !is ProductListByBloomReachFragment && this !is SimilarProductsFragment)
        )

        // Recording starts only while the fragment is visible; onHiddenChanged starts and stops it
        // later.
        if (!isHidden) {
            startRecording()
        }

        // The title is read before the view model so it can be stored as departmentName below.
        mTitle = setTitle()
        mViewModel = setViewModel()

        val sortOptions = context?.resources?.getStringArray(setSortOptions())
        mSortOptions = sortOptions ?: arrayOf()


        currentSortPosition = setInitSortOptionPosition()

        // Any value other than -1 must be a valid index; if the array is empty because there was
        // no context, even 0 throws.
        if (currentSortPosition != -1) {
            mViewModel.selectedSortOption = mSortOptions[currentSortPosition]
        }
        mViewModel.departmentName = mTitle

        binding.viewModel = mViewModel
        binding.fragment = this

        initViews(binding)
        // Tracking runs after initViews, once the list, observer and hooks are in place.
        trackState()
        return binding.root
    }

    private fun initViews(binding: FragmentProductListBinding) {
        super.initViews(binding.root)
        preInit()
        // Set after preInit so that state prepared there is available to getHeaderModel.
        mViewModel.headerModel = getHeaderModel()

        binding.recyclerView.setupFlexibleList(false, false, getWidth())
        // With no item animator, rows change without animation when refreshList updates them.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = getProductAdapter()

        // Bound to viewLifecycleOwner so the observer is removed with the view, and a recreated
        // view does not get two observers.
        // A paged list observes the pages added up (productListLiveData_2); the others their list as is.
        mViewModel.productListLiveData_2.observe(viewLifecycleOwner, mObserver)

        if (isSwipeHelperEnabled) {
            swipeHelper = setSwipeHelper()
            // The swipe helper is only created when the flag is set, and it starts with swapping
            // turned off.
            swipeHelper?.setmSwappable(false)
        }

        // The scroll listener and the cached recyclerView exist only for paged lists.
        if (mViewModel.paginationAvailable()) {
            recyclerView = binding.recyclerView
            setRecyclerViewScrollListener(recyclerView)
        }

        postInit()
    }

    private fun setRecyclerViewScrollListener(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This fires on any scroll state change while the end of the list is showing;
                // isLoading and isProgressView stop repeated requests.
                if (isLast(recyclerView)) {
                    if (!isLoading && mViewModel.isProgressView) {
                        isLoading = true
                        // The bottom progress bar is made visible here and is looked up on each
                        // trigger.
                        val progressBar: ProgressBar = view!!.findViewById(R.id.progress_bar_loading)
                        progressBar.visibility = View.VISIBLE
                        mViewModel.fetchNextPageForPagination()
                    }
                }
            }
        })
    }

    /**
     * lastVisible is one past the last visible index. With 20 items, first visible 15 and 5
     * children, 15+5=20 ≥ 20 gives true. An empty list returns -1 as its first position, so the
     * result is false.
     */
    private fun isLast(recyclerView: RecyclerView): Boolean {
        val totalItemCount = (recyclerView.layoutManager?.itemCount ?: 0)
        val firstVisible = recyclerView.findFirstVisibleItemPosition()
        val lastVisible = (recyclerView.layoutManager?.childCount ?: 0) + firstVisible
        return lastVisible >= totalItemCount && firstVisible >= 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load runs once the activity exists; the progress dialog it starts is ended in
        // mObserver.
        fetch()
    }

    private fun fetch() {
        startProgressDialog("Please wait...", context)
        // Scrolling to the top first keeps the scroll listener from firing on the old end of the
        // list when new results arrive.
        getRecyclerViewReference().scrollToPosition(0)
        mViewModel.fetchData()
    }

    /**
     * The choice made in this dialog is handled by actionListener.
     */
    open fun showAlertWithOptions(view: View?) {
        view?.clearFocus()
        val dialogBuilder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        dialogBuilder.setTitle("Sort By")
        dialogBuilder.setSingleChoiceItems(mSortOptions, currentSortPosition, actionListener)
        dialogBuilder.setNegativeButton("Cancel", null)
        view?.run {
            if (isAccessibilityEnabled()) {
                // Return accessibility focus to the sort button once the dialog is gone
                dialogBuilder.setOnDismissListener {
                    postDelayed({ sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 500)
                }
            }
        }

        val dialog = dialogBuilder.create()
        dialog.show()

        if (isAccessibilityEnabled()) {
            // After 300 ms the current option gets accessibility focus; getChildAt returns null
            // when the position is -1 or not yet laid out, so nothing is sent.
            dialog.listView.postDelayed({
                dialog.listView.getChildAt(currentSortPosition)
                    ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 300)
        }
    }

    fun showSortFilterFragment(view: View) {
        // The two fragment types get the plain sort dialog; all others get
        // FilterSortDialogFragment.
        if ((this is ProductListByBloomReachFragment) || (this is SimilarProductsFragment)) {
            showAlertWithOptions(view)
        } else {
            val bundle = Bundle()
            val filterObject = ArrayList<FilterObject>()
            // The dialog receives copies of the filter objects, so its edits leave the view
            // model's list unchanged until onFilterSortSaved writes back the result.
            filterObject.addAll(mViewModel.getFilterAisleList().map { it.copy() })
            val sortObjects: Array<String> = mSortOptions

            bundle.putSerializable(
                "ARG_FILTER",
                filterObject
            )
            bundle.putSerializable("ARG_SELECTED_FILTER", null)
            bundle.putSerializable("ARG_SORT", sortObjects)
            bundle.putSerializable(
                "ARG_SELECTED_SORT",
                currentSortPosition
            )
            val filterSortDialogFragment = FilterSortDialogFragment()
            filterSortDialogFragment.setFilterSortListener(this)
            filterSortDialogFragment.arguments = bundle
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.addToBackStack(null)
            filterSortDialogFragment.show(ft, "searchflownarrow")
        }
    }

    /**
     * A sort choice resets pagination and reloads from the top; the dialog closes 500 ms later so
     * the new check mark can be seen.
     */
    private val actionListener = DialogInterface.OnClickListener { dialog, option ->
        currentSortPosition = option
        mViewModel.selectedSortOption = mSortOptions[option]
        mViewModel.notifyVariables()
        mViewModel.resetPaginationValuesForDealsAndSorting()
        fetch()
        Handler().postDelayed({ dialog.dismiss() }, 500)
    }

    /**
     * Unlike the sort dialog, this path calls refreshData instead of fetch; selectedSort must be a
     * valid index into mSortOptions.
     */
    override fun onFilterSortSaved(
        filterObjectArrayList: ArrayList<FilterObject>?,
        selectedSort: Int,
        changedMethod: FilterSortDialogFragment.CHANGED_METHOD?
    ) {
        currentSortPosition = selectedSort
        mViewModel.filterList = filterObjectArrayList
        mViewModel.selectedSortOption = mSortOptions[selectedSort]
        mViewModel.refreshData()
        onFilterChanged(mViewModel.getFilterTypeValue(mViewModel.dealsChecked))
    }

    open fun onFilterChanged(filterSelection: String) {}

    open fun trackDealsState(isChecked: Boolean) {}

    fun onDealsChecked(isChecked: Boolean) {
        // Nothing happens when the state is unchanged, so repeated calls with the same value cause
        // no tracking or reload.
        if (mViewModel.dealsChecked != isChecked) {
            trackDealsState(isChecked)
            mViewModel.dealsChecked = isChecked
            mViewModel.notifyVariables()
            mViewModel.handleParsing {
                onFilterChanged(mViewModel.getFilterTypeValue(isChecked))
                // Pagination is reset and data refetched inside the parsing callback, and only for
                // paged lists.
                if (mViewModel.paginationAvailable()) {
                    mViewModel.resetPaginationValuesForDealsAndSorting()
                    fetch()
                }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = true
        menu.findItem(R.id.menu_search)?.isVisible = true
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showOrHideBadge()
        // The menu can be prepared before onCreateView has set the title.
        if (!::mTitle.isInitialized) mTitle = setTitle()
        val actionBarProperties =
            ActionBarProperties(0, View.GONE, View.GONE, mTitle)
        showCustomActionBar(
            true,
            this,
            null,
            actionBarProperties
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Showing the fragment again restarts recording and refreshes the list; any exception
            // is logged and reported instead of being thrown.
            try {
                startRecording()
                activity.showHideBottomBarWhenRequired(false)
                refreshAdapter()
            } catch (ex: Exception) {
                ex.printStackTrace()
                reportError(ex)
            }
        } else {
            stopRecording()
        }
    }

    override fun onEvent(event: CartItemUpdateEvent) {
        // Posted to the main looper because the event may arrive on another thread; the list is
        // refreshed only when there is no network error.
        Handler(Looper.getMainLooper()).post {
            if (event.networkError == null) {
                refreshAdapter()
            }
        }
    }

    /**
     * Does nothing if the adapter is not a ProductAdapter.
     */
    override fun refreshAdapter() {
        (getRecyclerViewReference().adapter as? ProductAdapter)?.refreshList()
    }
}
