/*
 * Shows a list of aisles in a RecyclerView and leaves the view model, title and click handling to
 * subclasses. onCreateView inflates the data-binding layout, takes the title and view model from
 * the subclass, binds the view model and creates the adapter. onActivityCreated attaches that
 * adapter and registers this fragment as its click listener. Each onResume shows a progress dialog
 * and observes the view model's data, which closes the dialog and fills the adapter. Adapter
 * clicks go to the subclass's onAisleItemClickListener.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.AisleAdapter
import com.dornerel.mcommerce.android.adapters.DataViewHolder
import com.dornerel.mcommerce.android.databinding.FragmentCatalogDepartmentBinding
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.viewmodel.BaseAisleViewModel

/**
 *
 * This class is responsible to render the list of catalog categories and subcategories based on the
 * calling sequence
 * V: ViewModel which extends from BaseAisleViewModel
 */
abstract class BaseCatalogAislesFragment<V : BaseAisleViewModel<Any>> : BaseAisleFragment(), AisleAdapter.AisleItemClickListener {

    /**
     * ViewModel instance
     */
    protected lateinit var mViewModel: V

    private var mOfferType: String? = null
    private lateinit var mBinding: FragmentCatalogDepartmentBinding
    /**
     * Screen Title
     */
    private lateinit var mTitle: String

    /**
     * Starts as an empty string, so getCurrentFragmentTAG returns an empty string rather than null
     * until setCurrentFragmentTAG is called.
     */
    private var currentFragTAG: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_department, container, false)
        // Title and view model come from the subclass before binding, so the layout is bound to
        // the subclass's own view model instance.
        mTitle = setTitle()!!
        mViewModel = setViewModel()
        mBinding.viewModel = mViewModel

        // A new adapter is created for every view creation; onActivityCreated later attaches it to
        // recyclerView and registers the click listener.
        aisleAdapter = AisleAdapter()
        val view = mBinding.root
        initViews(view)

        activity = activity as MainActivity
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If recyclerView is still null here, the adapter is not attached and the list stays
        // empty.
        recyclerView?.adapter = aisleAdapter
        aisleAdapter.setItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The dialog opened here is closed only when the observer registered in fetchData receives
        // a value.
        startProgressDialog(getString(R.string.please_wait), getActivity())
        fetchData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Acts only when the fragment becomes visible and is still attached to an activity.
            if (activity != null && isAdded) {
                activity?.showHideBottomBarWhenRequired(false)
            }
        }
    }

    /**
     * This method scrolls the recycler view to the desired position
     * @param position Position to scroll to
     */
    override fun scrollToPosition(position: Int) {
        // Expects the layout manager to be a LinearLayoutManager; an offset of 30 places the
        // target item 30 pixels below the top edge instead of flush with it.
        val recyclerViewVar = recyclerView
        val linearLayoutManager = recyclerViewVar?.layoutManager as LinearLayoutManager?
        linearLayoutManager!!.scrollToPositionWithOffset(position, 30)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = true
        menu.findItem(R.id.menu_search)?.isVisible = true
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showOrHideBadge()
        // The menu can be prepared before onCreateView has set mTitle, so the title is fetched
        // here on first use.
        if (!::mTitle.isInitialized) {
            mTitle = setTitle()!!
        }
        val actionBarProperties = ActionBarProperties(0, View.GONE, View.GONE, mTitle)
        showCustomActionBar(true, this, null, actionBarProperties)

    }

    /**
     * Set the current fragment Tag
     */
    override fun setCurrentFragmentTAG(sValue: String) {
        currentFragTAG = sValue

    }

    /**
     * Get the current fragment Tag
     */
    override fun getCurrentFragmentTAG(): String? {
        return currentFragTAG
    }

    /**
     * Forwards the adapter's callback unchanged to the subclass.
     */
    override fun onAisleItemClick(view: View, aisleObj: AisleObject, dataHolder: DataViewHolder) {
        onAisleItemClickListener(view, aisleObj, dataHolder)
    }

    /**
     * Fetch data from the viewmodel
     */
    private fun fetchData() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving once the view is
        // destroyed. Each emission closes the progress dialog and replaces the adapter's list,
        // passing an empty list when the payload's data is null.
        mViewModel.data.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            aisleAdapter.setData(it.data ?: ArrayList())
        })
    }

    /**
     * Method that provide ViewModelobject
     * @return ViewModelobject
     */
    protected abstract fun setViewModel(): V

    /**
     * Method that provides screen title
     * @return screen title
     */
    protected abstract fun setTitle(): String

    /**
     * List item click call back
     */
    protected abstract fun onAisleItemClickListener(view: View, aisleObj: AisleObject, dataHolder: DataViewHolder)
}
