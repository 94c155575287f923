/*
 * Shows a list of store aisles in a RecyclerView and lets the user expand a category in place by
 * inserting its child rows under it, or open a product list for a row that has products. Rows come
 * from ShopByAisleViewModel as a DataWrapper stream, and each emission is handled in fetchData. An
 * AisleUiData emitted by the activity-scoped DashboardViewModel is stored in expandedCategory and
 * expanded at once, and retried after the data completes if the list was still empty. The shared
 * fields prevSelectedAisleId and prevSelectedChildId keep one expanded header and one expanded
 * child, while adobeL1Name, adobeL2Name and subsections carry the analytics path on to the product
 * screen. onCreateView must run before onActivityCreated and onResume, because it creates the view
 * model and the adapter that both use.
 */
package com.dornerel.mcommerce.android.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.AEMZone
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModel
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModelFactory
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.AisleAdapter
import com.dornerel.mcommerce.android.adapters.DataViewHolder
import com.dornerel.mcommerce.android.databinding.AisleListViewBinding
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CustomAisleObject
import com.dornerel.mcommerce.android.model.PixelData
import com.dornerel.mcommerce.android.repository.AisleRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.viewmodel.ShopByAisleViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * Controller object for the Shop by Aisle.
 */
class ShopByAisleFragment : BaseAisleFragment(), AisleAdapter.AisleItemClickListener, OnClick<BaseUiModel> {

    /**
     * Assigned in onCreateView, so fetchData, expandCategory and the click handlers must not run
     * before the view is created.
     */
    lateinit var viewModel: ShopByAisleViewModel


    /**
     * Scoped to the activity, so it is the same instance other fragments in that activity see; it
     * is built on first access.
     */
    private val dashboardViewModel : DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner,
                DashboardViewModelFactory(requireContext().applicationContext)).get(DashboardViewModel::class.java)
    }

    private var currentFragTAG = ""
    /**
     * Set to true by expandCategory; collapseAllItems returns at once while it is false.
     */
    var actionFromHome = false
    /**
     * Ids of the currently expanded header and child; their child rows are removed when a
     * different row of the same level is expanded.
     */
    private  var prevSelectedAisleId: String ?=null
    private var prevSelectedChildId: String ?=null
    /**
     * Pending aisle to expand. expandCategory clears it only after finding a non-empty list, so an
     * early request survives until fetchData sees COMPLETE.
     */
    var expandedCategory : AisleUiData ? = null


    private var adobeL1Name = ""
    private var adobeL2Name = ""
    /**
     * Analytics path (L1, L2 and optionally L3) passed to the product screen; it is null after a
     * header click.
     */
    private var subsections: List<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogAdapter.debug(TAG, "createView")
        val binding: AisleListViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.aisle_list_view, container, false
        )
        // Fragment-scoped; the factory and its new AisleRepository are used only when no
        // ShopByAisleViewModel exists yet for this fragment.
        viewModel = ViewModelProviders.of(
            this,
            ShopByAisleViewModel.Factory(
                AisleRepository()
            )
        ).get(ShopByAisleViewModel::class.java)

        binding.viewModel = viewModel
        // Created here but attached to recyclerView only in onActivityCreated.
        aisleAdapter = AisleAdapter()
        initViews(binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogAdapter.debug(TAG, "Fetch data and display")
        // This fragment handles both aisle row clicks and clicks on the other UI models through
        // the two listeners.
        recyclerView?.adapter = aisleAdapter
        aisleAdapter?.setItemClickListener(this)
        aisleAdapter.setAemClickListener(this)
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        observeOnScreenUiItemAction()
    }

    private fun observeOnScreenUiItemAction() {
        dashboardViewModel.screenUiItemActionObserver.observe(viewLifecycleOwner, object : Observer<BaseUiModel> {
            override fun onChanged(uiModel: BaseUiModel) {
                // The cast assumes every emitted model is an AisleUiData.
                uiModel?.let {
                    expandedCategory = it as AisleUiData
                    expandCategory(expandedCategory as AisleUiData)
                }
            }
        })
    }

    /**
     * Finds the row whose first-column AisleObject name equals aisleName, marks it expanded and
     * inserts its children right after it. The loop does not break, so the last match wins.
     * Example: for rows [Produce at 0, Bakery at 1] and aisleName Bakery, posItem is 1 and the
     * children are inserted from index 2.
     */
    fun expandCategory(aisleUiData: AisleUiData) {
        var posItem=-1
        var aisleObject= AisleObject("")
        val aisleList = aisleAdapter?.getData()
        // An empty adapter leaves expandedCategory untouched, so the COMPLETE branch of fetchData
        // can retry.
        if(aisleList==null || aisleList.isEmpty()) return
        expandedCategory=null
        for(i in aisleList.indices) {
            val aisleObjectView = aisleList[i]
            // Rows that are not a CustomAisleObject with an AisleObject in column one, such as
            // AEMZone rows, are skipped.
            val aisleObject1 = (aisleObjectView as? CustomAisleObject)?.columnOneAO as? AisleObject ?: continue
            if (aisleObject1.name.equals(aisleUiData.aisleName)) {
                posItem = i
                aisleObject = aisleObject1
            }
        }
        // With no match, nothing is inserted, although expandedCategory has already been cleared.
        if(posItem<0) return
        aisleObject.categoryExpanded=1
        // Child rows are loaded from the view model by the parent id, or by an empty id when that
        // is null.
        aisleAdapter?.addItems(viewModel.loadChildAisles(aisleObject.id ?: ""),posItem+1)

                // Only one expanded top-level aisle (itemType TYPE_HEADER) and one expanded child are kept.
                // The previous one's id is removed from the adapter before the new one is
                // recorded.
                if(aisleObject.itemType==AisleAdapter.TYPE_HEADER){
                    if((prevSelectedAisleId!= null) && (!prevSelectedAisleId.equals(aisleObject.id))) {
                        aisleAdapter?.removeItemFromList(prevSelectedAisleId!!)
                    }
                    prevSelectedAisleId=aisleObject.id ?: ""
                    adobeL1Name = aisleObject.name ?: ""
                }else{
                    if((prevSelectedChildId!= null) && (!prevSelectedChildId.equals(aisleObject.id))) {
                        aisleAdapter?.removeItemFromList(prevSelectedChildId!!)
                    }
                    prevSelectedChildId=aisleObject.id ?: ""
                    adobeL2Name = aisleObject.name ?: ""
                }

        // Redraws the whole list after the insert and any removal of a previous expansion.
        aisleAdapter.notifyDataSetChanged()
        scrollToPosition(posItem)
        actionFromHome=true;

    }

    /**
     * onResume
     * fetch data
     *
     */
    override fun onResume() {
        super.onResume()
        // Shown on every resume; the first emission seen by the observer in fetchData dismisses
        // it.
        startProgressDialog("Please wait...", activity)
        fetchData()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    /**
     * scroll to the specific position
     *
     * @param position :index of the list
     */
     override fun scrollToPosition(position: Int) {
       recyclerView?.apply {
           (layoutManager as LinearLayoutManager?)?.apply {
               // Places the row 30 pixels below the top edge instead of flush against it.
               scrollToPositionWithOffset(position, 30)
           }
       }
    }

    override fun setCurrentFragmentTAG(sValue: String) {
        currentFragTAG = sValue
    }

    override fun getCurrentFragmentTAG(): String? {
        return currentFragTAG
    }

    /**
     * override the base class method
     * Navigate to the product groceries screen bases on the
     * selection in shop by aisle
     *
     * @param aisleObject
     */
    override fun launchProductView(aisleObject: AisleObject?) {
        if (aisleObject == null) return

        val arguments = Bundle()
        // These argument keys are read by ProductListByBloomReachFragment.
        arguments.putString("selectionarg", aisleObject.id)
        arguments.putString("selectionarg1", aisleObject.name)
        arguments.putBoolean("isfromaisles", true)

        val productListByBloomReachFragment = ProductListByBloomReachFragment()
        // setAnalyticsState runs just before this on a click, so subsections reflect the clicked
        // row; after a header click it is null and no array is added.
        subsections?.apply {
            arguments.putStringArray("subsections", subsections!!.toTypedArray())
        }
        productListByBloomReachFragment.arguments = arguments
        val fragment = activity.currentFragment
        // From search, the product list is added on top of the hidden fragment tagged
        // "searchflow", and the back stack entry returns to it. The `!!` requires that a fragment
        // with that tag exists.
        if (fragment is SearchFragment) {
            val fm = activity.supportFragmentManager
            val fragmentTransaction = fm.beginTransaction()
            val searchFlowFragment = fm.findFragmentByTag("searchflow")
            fragmentTransaction.hide(searchFlowFragment!!)
            fragmentTransaction.add(R.id.fragment_container, productListByBloomReachFragment, "shopbyaislepod")
            fragmentTransaction.addToBackStack("searchflow")
            fragmentTransaction.commit()
            productListByBloomReachFragment.setCurrentFragmentTAG("shopbyaislepod")
            productListByBloomReachFragment.setCallingFragmentTAG("searchflow")
        } else {
            addFragment(productListByBloomReachFragment, "shopbyaislepod", "shopByAisle")
        }
    }

    /*
      interface to receive the click event and process
   */
    override fun onAisleItemClick(view: View, aisleObj: AisleObject, dataHolder: DataViewHolder) {
        // Analytics must run first, because it updates subsections, which launchProductView then
        // reads.
        setAnalyticsState(aisleObj)
        handleClickEvent(view, aisleObj, dataHolder)
    }

    /**
     * Observe the aisle data and populate the list
     */
    fun fetchData() {
        // Removes earlier observers so that repeated resumes and retries do not stack duplicate
        // observers.
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner, object : Observer<DataWrapper<ArrayList<Any>>> {
            override fun onChanged(dataWrapper: DataWrapper<ArrayList<Any>>) {
                endProgressDialog()
                when (dataWrapper.status) {
                    DataWrapper.STATUS.SUCCESS -> {
                        // With the flag on and no AEMZone already present, one zone is inserted at
                        // the top and four at the end. The check keeps a re-emitted list from
                        // gaining duplicates; for example [A, B] becomes [Zone 1, A, B, Zone
                        // 2…Zone 5].
                        if (Features.AEM_PARITY && dataWrapper.data?.none { row -> row is AEMZone } == true) {
                            dataWrapper.data?.let {
                                it.apply {
                                    this.add(0, AEMZone("AEM Zone 1"))
                                    this.add(AEMZone("AEM Zone 2"))
                                    this.add(AEMZone("AEM Zone 3"))
                                    this.add(AEMZone("AEM Zone 4"))
                                    this.add(AEMZone("AEM Zone 5"))
                                }
                            }
                        }
                        // A SUCCESS emission is expected to carry non-null data.
                        viewModel.dataList = dataWrapper.data!!
                    }
                    DataWrapper.STATUS.COMPLETE -> {
                        // Retries a pending expansion after LOAD_DELAY_MILLI (400 ms) on the
                        // current thread's looper.
                        expandedCategory?.let {
                            Handler().postDelayed({
                                expandCategory(it)
                            }, LOAD_DELAY_MILLI)
                        }
                    }
                    else -> displayError(dataWrapper.errorCode, dataWrapper.message, DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        startProgressDialog(getString(R.string.please_wait), activity)
                        // Retry shows the progress dialog again and re-subscribes through
                        // fetchData.
                        fetchData()
                    }, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }, Gravity.CENTER)
                }
            }
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {}

    /*analytics states*/
    private fun setAnalyticsState(aisleObj: AisleObject) {
        // Builds the analytics path from the click sequence. Tapping header Produce sets L1 to
        // Produce and clears L2. Tapping Fruit then tracks (Produce, Fruit) and sets subsections
        // to [Produce, Fruit]. Tapping Apples next tracks (Produce, Fruit, Apples), with the pixel
        // department set to parentAisleId.
        val map: MutableMap<DataKeys, Any?> =
            HashMap()
        map[DataKeys.DEPT_ID] = aisleObj.id ?: ""
        // Default pixel data; every branch below overwrites it.
        map[DataKeys.PIXEL_DATA] = PixelData().setDisabled(!aisleObj.hasProducts).setDeptId(aisleObj.id)
        if (aisleObj.itemType == AisleAdapter.TYPE_HEADER) {
            map[DataKeys.PIXEL_DATA] = PixelData().setDisabled(!aisleObj.hasProducts).setDeptId(aisleObj.id)
            adobeL1Name = aisleObj.name?: ""
            adobeL2Name = ""
            subsections = null
            AnalyticsReporter.trackState(
                AnalyticsScreen.SHOP_BY_AISLE, map,
                "aisle", aisleObj.name
            )
        } else {
            // An empty L2 means this child is the first level below the header.
            if (adobeL2Name.isEmpty()) {
                map[DataKeys.PIXEL_DATA] = PixelData().setDisabled(!aisleObj.hasProducts).setDeptId(aisleObj.id)
                AnalyticsReporter.trackState(
                    AnalyticsScreen.SHOP_BY_AISLE, map,
                    "aisle", adobeL1Name, aisleObj.name
                )
                adobeL2Name = aisleObj.name?: ""
                subsections = listOf(adobeL1Name, adobeL2Name)
            } else {
                map[DataKeys.PIXEL_DATA] = PixelData().setDisabled(!aisleObj.hasProducts).setDeptId(aisleObj.parentAisleId)
                AnalyticsReporter.trackState(
                    AnalyticsScreen.SHOP_BY_AISLE, map,
                    "aisle", adobeL1Name, adobeL2Name, aisleObj.name
                )
                subsections = listOf(adobeL1Name, adobeL2Name, aisleObj.name?: "")
            }
        }
    }

    /**
     * A row with products opens the product list; any other row toggles between expanded
     * (categoryExpanded 1) and collapsed (0).
     */
    private fun handleClickEvent(
        itemView: View,
        aisleObj: AisleObject,
        holder: DataViewHolder
    ) {
        if (aisleObj.hasProducts) {
            launchProductView(aisleObj)
        } else {
            if (aisleObj.categoryExpanded == 0) {
                // category is expanded for the first time
                // Show the text like  "<name> Expanded"
                aisleObj.categoryExpanded = 1
                // Accessibility text announces the new state.
                itemView.contentDescription =
                    aisleObj.name + " Expanded"

                // check if is L1 category or L2
                if (aisleObj.itemType == AisleAdapter.TYPE_HEADER) {
                    if((prevSelectedAisleId!= null) && (!prevSelectedAisleId.equals(aisleObj.id))) {
                        aisleAdapter?.removeItemFromList(prevSelectedAisleId!!)
                    }
                    prevSelectedAisleId=aisleObj.id ?: ""
                    adobeL1Name = aisleObj.name ?: ""
                } else {
                    if((prevSelectedChildId!= null) && (!prevSelectedChildId.equals(aisleObj.id))) {
                        aisleAdapter?.removeItemFromList(prevSelectedChildId!!)
                    }
                    prevSelectedChildId=aisleObj.id ?: ""
                    adobeL2Name = aisleObj.name ?: ""
                }

                // show the child elements below the expanded category
                aisleAdapter?.addItems(viewModel.loadChildAisles(aisleObj.id ?: ""), holder.adapterPosition+1)
                // Requires a LinearLayoutManager. The tapped row is scrolled to the top only when
                // it is not already the first fully visible item.
                val layoutManager = recyclerView?.getLayoutManager() as LinearLayoutManager
                if (layoutManager.findFirstCompletelyVisibleItemPosition() != holder.absoluteAdapterPosition) {
                    scrollToPosition(holder.adapterPosition)
                }
            } else {
                // if the category is already expanded, the user wants to collapse it
                aisleObj.categoryExpanded = 0
                // Removes the child rows keyed by this row's id; the prevSelected ids are left
                // unchanged.
                aisleAdapter?.removeItemFromList(aisleObj.id ?: "")
                // only top-level aisles are scrolled back into view
                if (aisleObj.itemType == AisleAdapter.TYPE_HEADER) {
                    val layoutManager = recyclerView?.getLayoutManager() as LinearLayoutManager
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != holder.absoluteAdapterPosition) {
                        scrollToPosition(holder.adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Only acts after an expansion requested through expandCategory. It removes the child rows of
     * the recorded header and child, and returns to the top when any rows remain; categoryExpanded
     * flags and stored ids are left as they are.
     */
    fun collapseAllItems(){
        if(!actionFromHome) return;
        prevSelectedAisleId?.apply {
            aisleAdapter?.removeItemFromList(prevSelectedAisleId!!)
        }
        prevSelectedChildId?.apply {
            aisleAdapter?.removeItemFromList(prevSelectedChildId!!)
        }
        if(!aisleAdapter.getData().isEmpty()) scrollToPosition(0)
    }

    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {

    }

    /**
     * Defers to the default OnClick behavior.
     */
    override fun onClick(view: View, data: Any?) {
        super.onClick(view, data)
    }

    /**
     * NAME_TAG is public for use outside this class, and TAG labels this fragment's debug logs.
     */
    companion object {
        const val NAME_TAG = "ShopByAisleFragment"
        private const val TAG = NAME_TAG
        private const val LOAD_DELAY_MILLI: Long = 400
    }
}
