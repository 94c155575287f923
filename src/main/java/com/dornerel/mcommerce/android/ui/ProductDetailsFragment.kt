/*
 * Shows one product's details, loaded through ProductDetailsViewModel after the creation arguments
 * set the product id and price on the view model's product. onCreateView builds the view model and
 * data binding, and wires the quantity control to QuantityButtonListener and QuantityTextWatcher.
 * onViewCreated observes the details, offers and related-products live data, then starts the first
 * fetch. A successful details result syncs the product, hands it to the quantity control and
 * starts the offers and related-products requests; a failure shows an error whose retry fetches
 * again. modifyMyCart sends a cart change through the activity's view model and reports the
 * outcome back to the control's network handler.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.FragmentProductDetailsLayoutBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DealsRepository
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.repository.ProductRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.ProductDetailsViewModel
import com.dornerel.mcommerce.android.widget.CustomButton

/**
 * One product: name, image, price, deal, details and related products, with the quantity control
 * (QuantityButtonListener, QuantityTextWatcher) that adds it to the cart through MainActivity.
 */
class ProductDetailsFragment : BaseFragment() {

    /**
     * Created in onCreateView with a factory that supplies the repositories and the feature-flag
     * retriever. Reading it before onCreateView runs throws, because it is lateinit.
     */
    lateinit var viewModel: ProductDetailsViewModel
    private lateinit var binding: FragmentProductDetailsLayoutBinding

    /**
     * This is null when the bound quantityButtonLayout view is not a CustomButton. The edit text
     * and add button are then null too, and every quantity call below is skipped through safe
     * calls.
     */
    var quantityButtonLayout: CustomButton? = null
    var quantityEditText: EditText? = null
    var quantityAddButton: Button? = null
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    val animationHandler = Handler(Looper.getMainLooper())
    /**
     * Each run builds a fresh QuantityButtonListener and reads isFromCart at run time, not at
     * creation. onBackPressed removes it from animationHandler so a pending check cannot run after
     * the fragment is popped.
     */
    val buttonClickChecker = Runnable { QuantityButtonListener(this).checkQuantityUpdate(isFromCart) }

    /**
     * These flags stay false when the fragment has no arguments.
     */
    var isFromCart = false
    var isFromLastOrder = false
    private var isFromPush = false

    /** The quantity shown in the control, 0 when blank. */
    val currentQuantity: Int
        get() = quantityEditText?.text?.toString()?.trim()?.toFloatOrNull()?.toInt() ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_layout, container, false)
        viewModel = ViewModelProvider(this, ProductDetailsViewModel.Factory(ProductListRepository(), ProductRepository(),
            CartRepository(), DealsRepository(), FeaturesFlagRetriever(Settings.GetSingltone().appContext)))
            .get(ProductDetailsViewModel::class.java)
        // The arguments are copied onto the view model's product before the first fetch reads it.
        // A missing price key reads back as 0.0 and a missing flag as false, per Bundle defaults.
        arguments?.let { args ->
            viewModel.product.productId = args.getString(ARG_PRODUCT_ID)
            viewModel.product.price = args.getDouble(ARG_PRICE)
            isFromPush = args.getBoolean(ARG_FROM_PUSH)
            isFromLastOrder = args.getBoolean(ARG_FROM_LAST_ORDER)
            isFromCart = args.getBoolean(ARG_FROM_CART)
        }
        // The layout gets the view model and this fragment. Setting the lifecycle owner lets bound
        // LiveData refresh the views.
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // The safe cast yields null instead of throwing when the view has another type.
        quantityButtonLayout = binding.quantityButtonLayout as? CustomButton
        quantityButtonLayout?.setCustomButtonInterface(QuantityButtonListener(this))
        quantityEditText = quantityButtonLayout?.quantityEditText
        quantityAddButton = quantityButtonLayout?.addButton
        // The watcher is given both the edit text it watches and this fragment.
        quantityEditText?.let { it.addTextChangedListener(QuantityTextWatcher(it, this)) }
        initViews(binding.root)
        // Needed so onPrepareOptionsMenu runs and sets the action bar title.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.productDetailsLiveData.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            // A SUCCESS status with null data is treated as a failure and takes the error path.
            if (it.status == DataWrapper.STATUS.SUCCESS && it.data != null) {
                viewModel.layoutVisibility = true
                // The product is synced before the bindings are notified and before it is handed
                // to the quantity control, so both see the fetched values.
                viewModel.syncProduct()
                viewModel.notifyVariables()
                quantityButtonLayout?.setProduct(viewModel.product)
                // Offers and related products are requested only after the details succeed. Each
                // result arrives through its own observer below.
                viewModel.fetchOffers()
                viewModel.fetchRelatedProducts()
                // Re-runs onPrepareOptionsMenu so the title comes from the loaded product.
                activity.invalidateOptionsMenu()
            } else {
                // Retry fetches again; the negative action does nothing.
                displayError(it.errorCode, it.message, { _, _ -> fetchData() }, { _, _ -> }, 0)
            }
        })
        viewModel.productOffersLiveData.observe(viewLifecycleOwner, Observer { viewModel.notifyVariables() })
        viewModel.productsRelatedLiveData.observe(viewLifecycleOwner, ProductsRelatedObserver<Any>(this))
        fetchData()
    }

    private fun fetchData() {
        // The progress dialog opens only when viewModel.fetch() returns true. The details observer
        // closes it when a result arrives.
        if (viewModel.fetch()) startProgressDialog(getString(R.string.please_wait), context)
    }

    /** Hands the product to the cart update MainActivity's product listener makes. */
    fun modifyMyCart(prodObj: ProductObject?, nwHandler: CustomButton.UpdateItemNWHandler?) {
        // A null product is ignored.
        prodObj ?: return
        // Decides whether the change counts as an add, which is reported to the handler. Old
        // quantity 0 gives add; old 2 with action "cart_add" gives add; old 2 with any other
        // action gives not-add.
        val isAdd = prodObj.oldQuantity == 0f || prodObj.actionName == "cart_add"
        // The Float quantity is truncated, so 3.0 becomes 3. Each call observes a new LiveData
        // returned by the activity's view model.
        activity.viewModel.updateItemInCart(ProductModel.parse(listOf(prodObj)), prodObj.quantity.toInt(), 0)
            .observe(viewLifecycleOwner, Observer {
                // The product is re-synced whatever the outcome, so the control follows the cart.
                // The badge is refreshed after both success and failure.
                viewModel.syncProduct()
                if (it.status == DataWrapper.STATUS.SUCCESS) nwHandler?.onSuccess(isAdd) else {
                    nwHandler?.onError(isAdd)
                    displayError(it.errorCode, it.message, { d, _ -> d.dismiss() }, null, 0)
                }
                updateCartBadge()
            })
    }

    fun updateAlphaPlusButton() {
        // Only the plus button's alpha changes; its clicks are not blocked. For example, with a
        // maximum of 10, a quantity of 10 dims it to 0.5 and 9 keeps it at 1.
        quantityButtonLayout?.findViewById<Button>(R.id.btnPlus)?.alpha =
            if (viewModel.product.quantity.toInt() >= viewModel.getMaxItemInCart()) 0.5f else 1f
    }

    fun prop65Clicked() {
        // Flips between VISIBLE and GONE. An INVISIBLE text counts as not visible and becomes
        // VISIBLE.
        binding.warningText.visibility = if (binding.warningText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Each call builds a new ProductAdapter sharing the activity's view model and product
     * listener. The binder lambda casts its adapter to ProductAdapter, so it must only receive
     * adapters made here.
     */
    fun getRelatedProductsAdapterSettings(section: String): Carousel.AdapterSettings =
        Carousel.AdapterSettings(ProductAdapter(activity.viewModel, activity.productListener),
            { adapter, list -> @Suppress("UNCHECKED_CAST") (adapter as ProductAdapter).setData(list as List<com.dornerel.mcommerce.android.model.ProductModel>) },
            RelatedProductsAdapterRefresher)

    fun logAnalyticCustomComponentImpression(view: View) {
        viewModel.updateProductEvar14()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The title comes from the view model, so it changes once the product loads.
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, viewModel.getTitle()))
    }

    override fun onBackPressed() {
        // The pending quantity check is removed before popping, so it cannot run against a
        // fragment that has left.
        animationHandler.removeCallbacks(buttonClickChecker)
        parentFragmentManager.popBackStack()
    }

    /**
     * These are the argument keys written by newInstance and read in onCreateView.
     */
    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_FROM_PUSH = "isFromPush"
        private const val ARG_PRICE = "price"
        private const val ARG_SPONSORED = "isSponsored"
        private const val ARG_FROM_LAST_ORDER = "isFromLastOrder"
        private const val ARG_PROP65 = "isProp65Clicked"
        private const val ARG_FROM_CART = "isFromCart"
        private const val ARG_FROM_OFFER = "isFromOffer"
        private const val ARG_FEATURED_ID = "featuredProductId"
        private const val ARG_IMPRESSION_ID = "pageImpressionId"
        private const val ARG_CAROUSEL = "carouselSection"
        private const val ARG_AGREEMENT = "agreementId"
        private const val ARG_POSITION = "position"
        private const val ARG_PAST_PURCHASED = "isPastPurchased"

        /**
         * The short form passes price 0.0 and position -1, sets every other flag false and leaves
         * every other string null.
         */
        @JvmStatic
        fun newInstance(productId: String?, isFromPush: Boolean) =
            newInstance(productId, isFromPush, 0.0, false, false, false, false, false, null, null, null, null, -1, false)

        @JvmStatic
        fun newInstance(productId: String?, isFromPush: Boolean, price: Double?, isSponsored: Boolean,
                        isFromLastOrder: Boolean, isProp65Clicked: Boolean, isFromCart: Boolean, isFromOffer: Boolean,
                        featuredProductId: String?, pageImpressionId: String?, carouselSection: String?,
                        agreementId: String?, position: Int, isPastPurchased: Boolean) =
            ProductDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PRODUCT_ID, productId)
                    putBoolean(ARG_FROM_PUSH, isFromPush)
                    // A null price is stored as 0.0, the same value a missing key reads back as.
                    putDouble(ARG_PRICE, price ?: 0.0)
                    putBoolean(ARG_SPONSORED, isSponsored)
                    putBoolean(ARG_FROM_LAST_ORDER, isFromLastOrder)
                    putBoolean(ARG_PROP65, isProp65Clicked)
                    putBoolean(ARG_FROM_CART, isFromCart)
                    putBoolean(ARG_FROM_OFFER, isFromOffer)
                    putString(ARG_FEATURED_ID, featuredProductId)
                    putString(ARG_IMPRESSION_ID, pageImpressionId)
                    putString(ARG_CAROUSEL, carouselSection)
                    putString(ARG_AGREEMENT, agreementId)
                    putInt(ARG_POSITION, position)
                    putBoolean(ARG_PAST_PURCHASED, isPastPurchased)
                }
            }
    }
}
