/*
 * Shows a product's offers in an overlay fragment whose transitionDirection is set to BOTTOM.
 * newInstance packs the product fields and offer list into the arguments. onCreateView binds the
 * layout to a fragment-scoped view model, and onActivityCreated then copies the arguments into
 * that view model and observes its offers LiveData. Showing the fragment again refetches the
 * offers, and a successful result replaces offersList. When the view is destroyed, a fragment
 * registered through setBaseFragment is told it is visible again.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.OffersAdapter
import com.dornerel.mcommerce.android.databinding.FragmentMultipleOffersBinding
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OfferRepository
import com.dornerel.mcommerce.android.viewmodel.MultiOfferViewModel

class MultiOfferOverlayFragment : BaseFragment() {
    private lateinit var mViewModel: MultiOfferViewModel
    /**
     * Comes from the arguments; when true, a back press also pops the back stack through the
     * "multioffers_fragment" entry.
     */
    private var isFromUmaDashboard = false

    init {
        transitionDirection = BaseFragment.TransitionDirection.BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentMultipleOffersBinding>(
            inflater,
            R.layout.fragment_multiple_offers,
            container,
            false
        )
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // for as long as this fragment owner lives.
        mViewModel = ViewModelProvider(
            this,
            MultiOfferViewModel.Factory(OfferRepository())
        ).get(MultiOfferViewModel::class.java)
        binding.viewModel = mViewModel
        initViews(binding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host is some other activity type; a null activity skips the
        // adapter setup below.
        this.activity = getActivity() as MainActivity?

        this.activity?.viewModel?.let { mainViewModel ->
            requireView().findViewById<RecyclerView>(R.id.rv_offers)?.itemAnimator = null
            requireView().findViewById<RecyclerView>(R.id.rv_offers)?.adapter = OffersAdapter(mainViewModel)
        }

        // Read here rather than at construction, so the view model built in onCreateView already
        // exists; missing boolean keys fall back to false.
        isFromUmaDashboard = arguments?.getBoolean(IS_FROM_UMA_DASHBOARD) ?: false
        mViewModel.productUpc = arguments?.getString(PRODUCT_UPC)
        mViewModel.productId = arguments?.getString(PRODUCT_ID)
        mViewModel.productImageUrl = arguments?.getString(PRODUCT_IMAGE_URL)
        mViewModel.cmsBogoEndDate = arguments?.getString(PRODUCT_PROMO_END_DATE)
        mViewModel.bogoAvailable = arguments?.getBoolean(PRODUCT_BOGO_AVAILABLE) ?: false
        // Null when newInstance could not pass the offers as an ArrayList.
        mViewModel.offersList =
            arguments?.getParcelableArrayList(PRODUCT_OFFERS)

        // Tied to the view lifecycle, so observation ends with onDestroyView and is registered
        // again each time a view is created.
        mViewModel.productOffersLiveData.observe(viewLifecycleOwner, productOffersObserver)
    }

    /**
     * Only a SUCCESS status replaces offersList; a null wrapper or any other status leaves the
     * current list untouched.
     */
    private val productOffersObserver = Observer<DataWrapper<MutableList<OfferObject>>> {
        when (it?.status) {
            DataWrapper.STATUS.SUCCESS -> {
                mViewModel.offersList = it.data
            }
            else -> {
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Safe calls skip any of these items that the menu lacks.
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        setActionBar()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromUmaDashboard) {
            // The inclusive flag removes the named entry as well as every entry above it.
            activity!!.supportFragmentManager.popBackStack(
                "multioffers_fragment",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    private fun setActionBar() {
        val properties = ActionBarProperties(8, 8, 8, "")
        properties.isDarkCrossButtonVisible = true
        properties.isWhiteToolBar = true
        showCustomActionBar(true, this, null, properties)
    }

    override fun refreshAdapter() {
        // Results arrive asynchronously through productOffersObserver, not as a return value.
        mViewModel.fetchOffers()
    }

    override fun onDestroyView() {
        // Runs before super, so the registered fragment is told it is shown while this view still
        // exists, and only if it is still added.
        if (frag?.isAdded == true) {
            frag?.onHiddenChanged(false)
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a refetch; being hidden does nothing more.
        if (!hidden) refreshAdapter()
    }

    /**
     * Stays null unless setBaseFragment is called, in which case onDestroyView notifies nobody.
     */
    private var frag: BaseFragment? = null

    fun setBaseFragment(bf: BaseFragment) {
        this.frag = bf
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onActivityCreated, which
         * reads them.
         */
        const val PRODUCT_UPC = "product_upc"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_IMAGE_URL = "product_image_url"
        const val PRODUCT_PROMO_END_DATE = "product_promo_end_date"
        const val PRODUCT_BOGO_AVAILABLE = "product_bogo_available"
        const val IS_FROM_UMA_DASHBOARD = "is_from_uma_dashboard"
        const val PRODUCT_OFFERS = "product_offers"

        /**
         * Callable from Java as a static method; isFromUmaDashboard defaults to false.
         */
        @JvmStatic
        fun newInstance(
            product: ProductModel,
            isFromUmaDashboard: Boolean = false,
        ) = MultiOfferOverlayFragment()
            .apply {
                arguments = Bundle().also {
                    it.putString(PRODUCT_UPC, product.upc)
                    it.putString(PRODUCT_ID, product.id)
                    it.putString(PRODUCT_IMAGE_URL, product.imageUrl)
                    it.putBoolean(PRODUCT_BOGO_AVAILABLE, product.bogoAvailable)
                    it.putString(PRODUCT_PROMO_END_DATE, product.promoEndDate)
                    it.putBoolean(IS_FROM_UMA_DASHBOARD, isFromUmaDashboard)
                    // Offers that are not held in an ArrayList are not passed on
                    it.putParcelableArrayList(
                        PRODUCT_OFFERS,
                        product.offers as? java.util.ArrayList<OfferObject>
                    )
                }
            }
    }
}
