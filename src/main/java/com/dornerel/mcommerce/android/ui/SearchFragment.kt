/*
 * A product search screen built from views found in search_fragment. While the box is blank it
 * lists recent and popular searches; while it holds text it shows autocomplete suggestions,
 * fetched again on each change. Pressing the keyboard's search key or tapping a term calls search,
 * which records the term, shows a progress dialog and lists the products returned by the keyword
 * search. The results use a ProductAdapter tied to the activity's view model and product listener.
 * The isSearching flag keeps the text written by search from starting a suggestion fetch.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.db.PopularSearchesDBManager
import com.dornerel.mcommerce.android.db.RecentSearchDBManager
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.searchentities.Brand
import com.dornerel.mcommerce.android.model.searchentities.DepartmentName
import com.dornerel.mcommerce.android.model.searchentities.Nutrition
import com.dornerel.mcommerce.android.model.searchentities.PriceRange
import com.dornerel.mcommerce.android.model.suggestmodel.Suggestion
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandleSearchBloomKeyWords
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.viewmodel.SearchViewModel

/**
 * Product search (tag "searchflow"): recent and popular searches while the box is empty,
 * suggestions while typing, and the products found for a search, which can be added to the cart
 * from the list. Each search is kept in the recent searches.
 */
class SearchFragment : BaseFragment() {

    /**
     * The search code below uses it only to mark that results have loaded once.
     */
    lateinit var viewModel: SearchViewModel
    /** The cart badge of this screen's own bar; MainActivity flies added items to it. */
    @JvmField
    var badgeCountLayout: View? = null
    /**
     * These views are looked up in onCreateView and stay null before it runs.
     */
    private var searchEditText: EditText? = null
    private var termsLayout: LinearLayout? = null
    private var results: RecyclerView? = null
    private var noResults: TextView? = null
    /**
     * The database managers are created along with the fragment and read each time the terms list
     * is rebuilt.
     */
    private val recentSearches = RecentSearchDBManager()
    private val popularSearches = PopularSearchesDBManager()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.search_fragment, container, false)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        badgeCountLayout = root.findViewById(R.id.badgeCountLayout)
        // Tapping the badge opens the cart dialog with the "searchflow" tag.
        badgeCountLayout?.setOnClickListener { activity.showMyCartDialog("searchflow") }
        termsLayout = root.findViewById(R.id.searchTermsLayout)
        noResults = root.findViewById(R.id.searchNoResults)
        results = root.findViewById<RecyclerView>(R.id.searchResults).apply {
            // The adapter shares the activity's view model and product listener, so cart changes
            // from results go through the activity.
            adapter = ProductAdapter(activity.viewModel, activity.productListener)
        }
        searchEditText = root.findViewById<EditText>(R.id.searchEditText).apply {
            // Only IME_ACTION_SEARCH is consumed. Other actions return false and get default
            // handling.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { search(v.text.toString()); true } else false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Skipped while search() writes the box, because the watcher fires during
                    // setText.
                    if (!isSearching) onQueryChanged(s?.toString().orEmpty())
                }
            })
        }
        initViews(root)
        setHasOptionsMenu(true)
        showSearchTerms()
        return root
    }

    /**
     * This flag is true only between the two assignments in search(), which span its setText call.
     */
    private var isSearching = false

    private fun onQueryChanged(query: String) {
        // The terms view is made visible and the results hidden before either branch fills the
        // list.
        showTermsList()
        if (query.isBlank()) showSearchTerms() else fetchSuggestions(query.trim())
    }

    /** Recent searches first, then the popular ones, as tappable rows. */
    private fun showSearchTerms() {
        val layout = termsLayout ?: return
        // The list is cleared first so repeated calls do not add duplicate rows.
        layout.removeAllViews()
        // Reads at most MAX_TERMS per list and drops entries whose searchString is null.
        val recent = recentSearches.getAllRecentSearch(null, null, MAX_TERMS).mapNotNull { it.searchString }
        if (recent.isNotEmpty()) {
            addHeader(R.string.recent_searches)
            recent.forEach { addTerm(it) }
        }
        val popular = popularSearches.getAllPopularSearch(null, null, MAX_TERMS).mapNotNull { it.searchString }
        if (popular.isNotEmpty()) {
            addHeader(R.string.popular_searches)
            popular.forEach { addTerm(it) }
        }
    }

    private fun fetchSuggestions(query: String) {
        // Each change starts a new request, and none is cancelled. Stale answers are dropped by
        // the check in onSuccess instead.
        NetworkFactory.getLibrary<BloomReachNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<List<Suggestion>> {
                override fun onSuccess(response: List<Suggestion>) {
                    // An answer to an older query than the box now holds is dropped.
                    if (!isAdded || searchEditText?.text?.toString()?.trim() != query) return
                    // Suggestions replace the whole list without headers, so an empty response
                    // leaves it blank.
                    termsLayout?.removeAllViews()
                    response.mapNotNull { it.query }.forEach { addTerm(it) }
                }

                // Errors are ignored, and the list keeps whatever it showed.
                override fun onError(error: NetworkError) = Unit
            })
            .handleAutoComplete(query)
            .startNwConnection()
    }

    /** Runs a search: keeps it in the recent searches and lists the products found. */
    fun search(query: String) {
        val q = query.trim()
        // A blank or whitespace-only query does nothing.
        if (q.isEmpty()) return
        hideKeyboard()
        // Guards the watcher while the box is set to the trimmed query. setSelection then moves
        // the cursor to its end.
        isSearching = true
        searchEditText?.setText(q)
        searchEditText?.setSelection(q.length)
        isSearching = false
        // The term is stored before the request, so failed searches are kept as recent searches
        // too.
        recentSearches.addSearchTerm(q)
        startProgressDialog(getString(R.string.please_wait), context)
        NetworkFactory.getLibrary<GeneralNetworkFactory>()
            .setCallBack(object : HandleSearchBloomKeyWords.SearchByKeywordsBloomDelegate {
                override fun onSearchCompleted(q: String?, isCorrectedQ: Boolean, productArrayList: List<ProductObject>?,
                                               brands: List<Brand>?, departmentNames: List<DepartmentName>?,
                                               nutritions: List<Nutrition>?, priceRanges: List<PriceRange>?,
                                               numFound: Int, start: Int) {
                    // The dialog is closed even when the fragment is no longer added, but the
                    // results are not drawn then.
                    endProgressDialog()
                    if (!isAdded) return
                    viewModel.isSearchResultsLoadedOnce = true
                    // A null product list shows the no-results text.
                    showResults(ProductModel.parse(productArrayList.orEmpty()))
                }

                override fun onError(error: NetworkError?) {
                    endProgressDialog()
                    // Retry repeats the search, which stores the same term again.
                    if (isAdded) displayError(error?.errorCode, error?.errorString, { _, _ -> search(q) }, { d, _ -> d.dismiss() }, 0)
                }
            })
            .searchBloomKeyWords(mutableMapOf(), q)
            .startNwConnection()
    }

    private fun showResults(products: List<ProductModel>) {
        // Hides the terms list; exactly one of the results and no-results views stays visible.
        view?.findViewById<View>(R.id.searchTermsScroll)?.visibility = View.GONE
        noResults?.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        results?.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        (results?.adapter as? ProductAdapter)?.setData(products)
    }

    private fun showTermsList() {
        view?.findViewById<View>(R.id.searchTermsScroll)?.visibility = View.VISIBLE
        results?.visibility = View.GONE
        noResults?.visibility = View.GONE
    }

    private fun addHeader(text: Int) {
        // The padding values are in pixels.
        termsLayout?.addView(TextView(context).apply { setText(text); setPadding(0, 24, 0, 8) })
    }

    private fun addTerm(term: String) {
        termsLayout?.addView(TextView(context).apply {
            this.text = term
            setPadding(16, 16, 16, 16)
            // Tapping a term runs it as a full search.
            setOnClickListener { search(term) }
        })
    }

    override fun refreshAdapter() {
        // Redraws every row, for example after cart quantities change elsewhere.
        results?.adapter?.notifyDataSetChanged()
    }

    override fun showOrHideBadge() {
        super.showOrHideBadge()
        // A missing activity view model counts as 0, and 0 shows as blank text. A cart of 3 shows
        // "3".
        val count = activity.viewModel?.getTotalItemsInCart() ?: 0
        view?.findViewById<TextView>(R.id.searchCartCount)?.text = if (count > 0) count.toString() else ""
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_search)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.search_title)))
        // The badge is refreshed each time the menu is prepared.
        showOrHideBadge()
    }

    companion object {
        /**
         * Passed to both database reads in showSearchTerms.
         */
        private const val MAX_TERMS = 10
    }
}
