/*
 * Runs the home tab of the dashboard: it binds the home layout and wires its header and list to
 * the view models. It also starts the home data loads and turns view model events into navigation.
 * In onCreate, initViewModel builds the home, store, wallet and activity view models and attaches
 * observers that live as long as the fragment. onViewCreated then binds the view, wires the header
 * clicks, starts the loads and attaches observers tied to the view, which end in onDestroyView and
 * are attached again on the next view. Navigation requests from homeViewModel are sent to
 * MainActivity, to the enclosing DashBoardFragment or to the nav controller. The flags
 * isZTPDeepLink, isPushSectionHandled, shouldRefreshData and isFragmentHidden carry state between
 * lifecycle callbacks, push arguments and observers.
 */
package com.gg.uma.feature.dashboard.home.ui

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.obdaria.core.analytics.analytics.model.PagePath
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.extension.getExperiences
import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.dashboard.DashBoardFragment
import com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModel
import com.gg.uma.feature.dashboard.changestore.viewmodel.ChangeStoreViewModelFactory
import com.gg.uma.feature.dashboard.home.adapter.HomeDataAdapter
import com.gg.uma.feature.dashboard.home.uimodel.ContactLessPayNavObject
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModel
import com.gg.uma.feature.dashboard.home.viewmodel.HomeViewModelFactory
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModel
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModelFactory
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.feature.wallet.util.ZTPUtil
import com.gg.uma.feature.wallet.viewmodel.WalletViewModel
import com.gg.uma.feature.wallet.viewmodel.WalletViewModelFactory
import com.gg.uma.util.LogUtil
import com.gg.uma.util.OfferUtils
import com.gg.uma.util.UserUtils
import com.dornerel.authenticator.util.UserSession
import com.dornerel.coreui.customviews.snackbar.CustomSnackbar
import com.dornerel.fulfillment.base.ui.FulfillmentDialogProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.customviews.tooltip.TooltipData
import com.dornerel.mcommerce.android.customviews.tooltip.TooltipPopup
import com.dornerel.mcommerce.android.databinding.FragmentHomeBinding
import com.dornerel.mcommerce.android.databinding.LayoutSelectStoreBinding
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.nwhandler.PushRepositoryFactory
import com.dornerel.mcommerce.android.preferences.MYPurchasesPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.LegacyOfferRepository
import com.dornerel.mcommerce.android.repository.RepositoryDelegate
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel
import java.util.Locale

/**
 * Silences the Kotlin warning raised when a Java-annotated nullability does not match how a value
 * is used in this class.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class HomeFragment : BaseFragment(R.layout.fragment_home, "Home") {
    /**
     * Null outside the view's lifetime: it is set in onViewCreated and cleared in onDestroyView,
     * so every use goes through a safe call.
     */
    internal var binding: FragmentHomeBinding? = null
    /**
     * These lateinit view models are assigned in initViewModel during onCreate; reading one before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var changeStoreViewModel: ChangeStoreViewModel
    private lateinit var walletViewModel: WalletViewModel
    /**
     * Taken from the activity's store, so it is the same instance that other fragments of the
     * activity get from ViewModelProvider(requireActivity()).
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    /**
     * Set when a ztpaddpayment push arrives while UserSession has no token. The
     * accessTokenLiveData observer then opens the contactless pay screen when a token is
     * delivered, and navigateToZtpScreen clears the flag.
     */
    private var isZTPDeepLink: Boolean = false
    /**
     * Keeps a push section from being handled again when the view is recreated for the same
     * fragment instance, for example when returning from the back stack.
     */
    private var isPushSectionHandled: Boolean = false
    /**
     * Shared with other fragments of the activity through the activity's store. It is built on
     * first use, which here is only the see_all_buy_again_cta action. NONE mode skips locking,
     * which relies on that access staying on the main thread.
     */
    private val dashboardViewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            DashboardViewModelFactory(requireContext().applicationContext)
        )[DashboardViewModel::class.java]
    }
    private var geoCoder: Geocoder? = null
    /**
     * Follows onHiddenChanged; showErrorAlertDialog reads it to drop error dialogs while the home
     * tab is hidden.
     */
    private var isFragmentHidden: Boolean = false
    /**
     * Set in onStop and when contactless pay is opened, and read in onResume to refresh the home
     * data. Nothing here sets it back to false, so after the first stop every resume refreshes.
     */
    private var shouldRefreshData: Boolean = false
    /**
     * Returned by getAnalyticsScreenName. It starts empty, becomes shop/home in onCreate, and
     * changes to the shop/settings/home path when the avatar is tapped.
     */
    private var pagePath: PagePath = PagePath()
    /**
     * The tutorial popup on screen, if any. It is removed on back, on view destruction, on resume
     * when a push section was passed, and before a new one is built.
     */
    private var tooltip: TooltipPopup? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setUpDeepLinkForDugArrivalFlow, which writes to homeViewModel.
        initViewModel()
        setUpDeepLinkForDugArrivalFlow()
        pagePath = PagePath("shop", "home")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        geoCoder = Geocoder(context, Locale.US)
        // The view already exists by this point, so DataBindingUtil.bind attaches a binding to it
        // rather than inflating a second copy.
        this.binding = DataBindingUtil.bind(view)

        LogUtil.d(TAG, "onViewCreated")
        binding?.run {
            // homeViewModel is both the click listener and the data source for the layout; the
            // activity view model supplies the cart count description.
            listener = homeViewModel
            changeStoreViewModel = this@HomeFragment.changeStoreViewModel
            lifecycleOwner = viewLifecycleOwner
            counterContentDescription = mainActivityViewModel.cartItemContentDescription()
            viewmodel = homeViewModel
            mainViewModel = mainActivityViewModel
            // `lifecycle` here is the fragment's lifecycle, not the view's. LifecycleRegistry
            // ignores an observer that is already registered, so running this again when the view
            // is recreated does not add it twice.
            viewmodel?.let { lifecycle.addObserver(it) }
            // The store header: the selected store, a tap opens the store list.
            LayoutSelectStoreBinding.inflate(layoutInflater, appbar, true).also {
                it.changeStoreViewModel = this@HomeFragment.changeStoreViewModel
                it.changeStoreClickListener = this@HomeFragment.changeStoreViewModel
                it.lifecycleOwner = viewLifecycleOwner
            }
        }

        // Search, scan, cart icon and cart count clicks are set through InstrumentationCallbacks
        // so the AppDynamics agent records them. Each handler casts the activity to MainActivity,
        // so any other host would throw ClassCastException on click.
        binding?.svGlobalInclude?.svGlobal?.let {
            InstrumentationCallbacks.setOnClickListenerCalled(it) {
                (requireActivity() as MainActivity).launchSearchFragment()
            }
        }
        binding?.svGlobalInclude?.ivScan?.let {
            InstrumentationCallbacks.setOnClickListenerCalled(it) {
                (requireActivity() as MainActivity).launchScanFromAnywhere()
            }
        }
        binding?.svGlobalInclude?.ivCart?.let {
            InstrumentationCallbacks.setOnClickListenerCalled(it) {
                (requireActivity() as MainActivity).launchCartFragment(false)
            }
        }
        // The count text opens the same cart as the icon, so a tap on either reaches the cart.
        binding?.svGlobalInclude?.tvCartCount?.let {
            InstrumentationCallbacks.setOnClickListenerCalled(it) {
                (requireActivity() as MainActivity).launchCartFragment(false)
            }
        }
        // With no item animator, rvHome rows change in place without change animations when the
        // list data is replaced.
        binding?.rvHome?.itemAnimator = null
        // The loads start before the observers below attach. LiveData hands the latest value to an
        // observer when it attaches, so a result that arrives first is not lost.
        getHomeScreenData()
        observeGlobalScreenNavigation()
        observeEcomApiResponse()
        observeReserveTimeData()
        observeProfileData()
        fetchAEMContent()
        val pushsection: String? = arguments?.getString("pushsection")
        // The tutorial is considered only when no push section was passed. A push section routes
        // to navigateToDeepLink instead, once per fragment instance.
        if (pushsection.isNullOrEmpty()) {
            // The content-loaded observer is only attached while the dashboard tutorial preference
            // is still on, so once the tutorial has finished no tooltip is scheduled.
            if (UserUtils.shouldShowDashBoardTutorials(requireContext())){
                observeOnContentLoaded()
            }
        } else if (!isPushSectionHandled) {
            isPushSectionHandled = true
            val section = arguments?.getString("pushsection") ?: ""
            navigateToDeepLink(section)
        }
        addObserversForDugArrivalFlow()
        (requireActivity() as MainActivity).displayCCPACompliantAlert()
        observeCartChange()
        (requireActivity() as MainActivity).stopProgressDialog()
    }

    /**
     * Only a true value refreshes the order delivery time slot; false or null is ignored.
     */
    private fun observeReserveTimeData() {
        mainActivityViewModel.updateTimeSlotLiveData.observe(viewLifecycleOwner) { res ->
            if (res.data == true) homeViewModel.updateOrderDeliveryTimeSlot()
        }
    }

    /**
     * Only a successful profile response that flags a store change reloads the home data; failed
     * responses and unchanged stores do nothing.
     */
    private fun observeProfileData() {
        mainActivityViewModel.profileLiveData.observe(viewLifecycleOwner) { profileResponse ->
            if (profileResponse.status == DataWrapper.STATUS.SUCCESS) {
                if (profileResponse.data?.storeChanged == true) {
                    homeViewModel.refreshData()
                }
            }
        }
    }

    /**
     * Every cart count change rebuilds the cart accessibility description and refreshes the
     * product carousels. The cast assumes rvHome's adapter is a HomeDataAdapter.
     */
    private fun observeCartChange() {
        (requireActivity() as MainActivity).viewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            binding?.run {
                counterContentDescription = mainActivityViewModel.cartItemContentDescription()
                rvHome.adapter?.let { adapter -> (adapter as HomeDataAdapter).refreshProductCarousels() }
            }
        }
    }

    /**
     * Fetches the reserved slot, the selected store and the home content in that order.
     * onHiddenChanged repeats these same three calls when the tab is shown again.
     */
    private fun getHomeScreenData() {
        mainActivityViewModel.fetchReservedSlot()
        changeStoreViewModel.getSelectedStore()
        homeViewModel.fetchDataForHomeScreen()
    }

    /**
     * Last-order items are preferred. When that result is not SUCCESS, or is SUCCESS with null or
     * empty data, popular items are fetched instead, and they reach the list only if they too
     * succeed with data. Example: last orders come back SUCCESS with [], so fetchPopularItemsData
     * runs; popular items then return SUCCESS with 3 entries, and those 3 are passed to
     * updateProductDataToList.
     */
    private fun observeEcomApiResponse() {
        homeViewModel.popularItemsListLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == DataWrapper.STATUS.SUCCESS && !resource.data.isNullOrEmpty()) {
                resource.data?.let { homeViewModel.updateProductDataToList(it) }
            }
        }
        homeViewModel.lastOrderListLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource.status == DataWrapper.STATUS.SUCCESS && !resource.data.isNullOrEmpty()) {
                resource.data?.let { homeViewModel.updateProductDataToList(it) }
            } else {
                homeViewModel.fetchPopularItemsData()
            }
        }
    }

    /**
     * Runs from onCreate. The observers attached here use the fragment as owner, so each is
     * registered once per fragment instance and stays active across view recreation.
     */
    private fun initViewModel() {
        if (context != null) {
            homeViewModel =
                ViewModelProvider(this.viewModelStore, HomeViewModelFactory(requireContext()))[HomeViewModel::class.java]
            changeStoreViewModel =
                ViewModelProvider(this.viewModelStore, ChangeStoreViewModelFactory(requireActivity().application))[ChangeStoreViewModel::class.java]
            walletViewModel =
                ViewModelProvider(this.viewModelStore, WalletViewModelFactory(requireActivity().application))[WalletViewModel::class.java]
        }

        // The token fetch starts at create time. The observer only navigates while isZTPDeepLink
        // is set, and a null token is passed on as "".
        walletViewModel.fetchAccessToken()
        walletViewModel.accessTokenLiveData.observe(this) { token ->
            if (isZTPDeepLink) navigateToZtpScreen(token ?: "")
        }

        // Every address emitted, which may be null, opens the store list with that address.
        changeStoreViewModel.getChangeStoreLiveData().observe(this) { address ->
            navigateToStoreListScreen(address)
        }

        // The emitted value is ignored; every error shows the same generic dialog.
        homeViewModel.errorMessageLiveDataObserver.observe(this) {
            showErrorAlertDialog()
        }

        homeViewModel.clipErrorDialogLiveData.observe(this) {
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        }

        // Assigned after the observers above but still before onViewCreated, which reads it.
        mainActivityViewModel =
            ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]

        // Opens the service type picker for the zip code in the emitted data.
        homeViewModel.changeShoppingModeLiveData.observe(this) { uiData ->
            (requireActivity() as MainActivity).launchSelectServiceTypeFragment(uiData.zipCode, false)
        }

        // Empty messages are skipped. Others show a snackbar on the activity's content view rather
        // than on this fragment's view.
        homeViewModel.shoppingModeChanged.observe(this) {
            if (it.toString().isNotEmpty()) {
                val view = requireActivity().findViewById<View>(android.R.id.content)
                CustomSnackbar.make(view, it)?.show()
            }
        }

        // Only a true value opens the cart; false is ignored.
        homeViewModel.showCartViewLiveData.observe(this) {
            if (it) {
                (requireActivity() as MainActivity).launchCartFragment(false)
            }
        }
    }


    /**
     * Internal so other classes can call it. It returns without doing anything when the fragment
     * is detached, when home content has not loaded, or when the fragment is not visible (for
     * example, hidden as an inactive tab).
     */
    internal fun showTooltip() {
        if (!isAdded) {
            return
        }
        if (!homeViewModel.hasContentLoaded || !isVisible) {
            return
        }
        // A tip still showing from an earlier load goes, so the tutorial is never shown twice over.
        tooltip?.removeTooltipView()
        // The popup gets the three steps from getTooltipTutorialData and an accessibility
        // description for its overlay.
        tooltip = TooltipPopup(requireActivity(), getTooltipTutorialData()).apply {
            setOverlayContentDescription(getString(R.string.exit_tooltip_message))
        }
        // The build callback, run once the user has gone through or closed the tips, turns the
        // dashboard tutorial off, so it is not shown again unless the preference is reset.
        tooltip?.build {
            UserUtils.setShouldShowDashBoardTutorials(requireContext(), false)
        }
    }

    /**
     * Each content-loaded emission posts showTooltip on the appbar after TOOLTIP_POPUP_DELAY. If
     * the view is already gone, binding is null and nothing is posted. showTooltip checks
     * attachment, load state and visibility again when it runs.
     */
    private fun observeOnContentLoaded() {
        homeViewModel.isContentLoaded.observe(viewLifecycleOwner, {
            binding?.appbar?.postDelayed({
                showTooltip()
            }, TOOLTIP_POPUP_DELAY)
        })
    }

    /**
     * Three steps in display order: pickup details, deals tab, wallet tab. Each step pairs a
     * message string with one or two view ids.
     */
    private fun getTooltipTutorialData(): ArrayList<TooltipData> {
        return ArrayList<TooltipData>().apply {
            add(
                TooltipData(
                    R.string.pickup_tooltip_message,
                    R.id.cl_pick_up_details,
                    R.id.tv_shopping_address
                )
            )
            add(
                TooltipData(
                    R.string.deals_tooltip_message,
                    R.id.dealsContainerFragment
                )
            )
            add(
                TooltipData(
                    R.string.wallet_tooltip_message,
                    R.id.walletContainerFragment
                )
            )
        }
    }

    /**
     * Requests the "uma-home" experience. The banner gets a handler and content only when the
     * returned map holds that key; otherwise it is left as is. The callback goes through
     * binding?., so it does nothing once the view is destroyed.
     */
    private fun fetchAEMContent() {
        getExperiences(
            { aemContentExperiences ->
                if (aemContentExperiences.containsKey("uma-home")) {
                    binding?.homeAemBanner?.run {
                        meHomeAem?.listener = getMessageExperienceHandler()
                        meHomeAem?.with(aemContentExperiences["uma-home"])
                    }
                }
            },
            "uma-home"
        )
    }

    /**
     * opens the store selection screen
     * @param address
     */
    private fun navigateToStoreListScreen(address: Address?) {
        // Does nothing when the view is gone. The bundle carries an empty query, the address and
        // FROM_DASHBOARD set to true.
        view?.let {
            val bundle = bundleOf(
                "query" to "",
                "address" to address
            )
            bundle.putBoolean("FROM_DASHBOARD", true)
            Navigation.findNavController(it)
                .navigate(
                    R.id.action_homeFragment_to_selectStoreFragment,
                    bundle
                )
        }
    }

    /**
     * Handles every navigation event from homeViewModel. Codes 3000 to 3002 and the matched view
     * ids start activity screens or change dashboard tabs. Any other action id is passed to the
     * nav controller, with extraData as the arguments. The observer is tied to the view, and
     * view?.let skips events once the view is gone.
     */
    private fun observeGlobalScreenNavigation() {
        homeViewModel.screenNavigationLiveDataObserver.observe(viewLifecycleOwner) {
            view?.let { view ->
                when (it.screenNavigationAction) {
                    3000 -> (requireActivity() as MainActivity).launchAccountFragment()
                    3001 -> (requireActivity() as MainActivity).launchOrderHistoryFragment()
                    // Reads a DealUiModel under "data_model". If it is missing, null id and
                    // timestamp are passed to OfferUtils.
                    3002 -> {
                        val dealUiModel: DealUiModel? =
                            it.extraData?.getParcelable("data_model")
                        (requireActivity() as MainActivity).launchOfferDetailsScreen(
                            OfferUtils.getOfferObject(dealUiModel?.id, dealUiModel?.offerTs)
                        )
                    }
                    R.id.see_all_popular_products -> (requireActivity() as MainActivity).launchPurchaseHistoryFromUma(
                        false
                    )
                    R.id.btn_reserve_time -> (requireActivity() as MainActivity).launchOrderInfoFragment()
                    // Expects this fragment to sit two levels below DashBoardFragment.
                    // requireParentFragment throws if the direct parent has no parent, and a
                    // grandparent of any other type makes this a no-op.
                    R.id.layout_see_all_browse_category -> {
                        val parentFragment =
                            this@HomeFragment.parentFragment?.requireParentFragment()
                        if (parentFragment is DashBoardFragment) {
                            parentFragment.setBottomNavigationViewTab(
                                R.id.browseFragment
                            )
                        }
                    }
                    R.id.aisle_carousel_container -> {
                        val parentFragment =
                            this@HomeFragment.parentFragment?.requireParentFragment()
                        if (parentFragment is DashBoardFragment) {
                            val aisleUiData: AisleUiData? =
                                it.extraData?.getParcelable("data_model")
                            // The aisle data is handed to the dashboard before the tab switch, in
                            // the order written.
                            parentFragment.setScreenUiItemAction(aisleUiData)
                            parentFragment.setBottomNavigationViewTab(
                                R.id.browseFragment
                            )
                        }
                    }
                    R.id.iv_user_avatar -> {
                        (requireActivity() as MainActivity).launchDrawerViewOnProfileClick()
                        // Later analytics reads of getAnalyticsScreenName return this settings
                        // path.
                        pagePath = PagePath(
                            "shop",
                            "settings",
                            "home"
                        )
                        trackState()
                    }
                    R.id.work_in_progress -> showWorkInProgress()
                    R.id.tv_order_summary_details -> {
                        val orderStatusUiModel =
                            it.extraData?.getParcelable<OrderStatusUiModel>("data_model")
                        // Missing model data passes null store and order numbers on to
                        // editOrderFlow.
                        editOrderFlow(orderStatusUiModel?.storeNumber, orderStatusUiModel?.orderNumber)
                    }
                    R.id.iv_contactless_pay_img -> {
                        // Marked so onResume reloads the home data when the user returns. Nothing
                        // opens when the context or the nav object is missing. The session token
                        // is sent as "" when absent.
                        shouldRefreshData = true
                        val contactLessPayNavObject =
                            it?.extraData?.getParcelable<ContactLessPayNavObject>("contactLessPayObject")
                        if (context != null && contactLessPayNavObject != null) {
                            ZTPUtil.navigateToZTP(
                                requireContext(),
                                contactLessPayNavObject.customerGuID,
                                contactLessPayNavObject.clubCardNumber,
                                contactLessPayNavObject.clubCardNumber,
                                contactLessPayNavObject.zipCode,
                                UserSession.token?.getRawValue() ?: ""
                            )
                        }
                    }
                    R.id.see_all_buy_again_cta -> {
                        // Sets the stored tab to all purchases (index 0) before switching the
                        // dashboard to the my list tab, so that screen starts on that tab.
                        MYPurchasesPreferences(requireContext()).setLastSelectedTab(
                            ALL_PURCHASES_TAB_INDEX
                        )
                        dashboardViewModel.selectTab(R.id.myListFragment)
                    }
                    else -> Navigation.findNavController(view)
                        .navigate(it.screenNavigationAction, it.extraData)
                }
            }
        }
    }

    /**
     * Runs as the fragment is shown or hidden. Becoming visible resets the DUG trigger, checks the
     * arrival flow again, reloads the home data, reports a home visit, refreshes the slot, cart
     * icon and shopping mode, and fetches the store again. Hiding only resets the trigger.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isFragmentHidden = hidden
        LogUtil.d(TAG, "HiddenState is Changed:$hidden")
        if (!hidden) {
            homeViewModel.dugArrivalTriggered = false
            homeViewModel.checkForAutomaticDugArrivalFlow()
            homeViewModel.fetchDataForHomeScreen()
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_HOME_VISIT)
            mainActivityViewModel.fetchReservedSlot()
            mainActivityViewModel.notifyCartIcon()
            homeViewModel.refreshShoppingMode()
            homeViewModel.refreshData()
            changeStoreViewModel.getSelectedStore()
        } else {
            homeViewModel.dugArrivalTriggered = false
        }
    }

    /**
     * While the fragment is hidden, the error is dropped without a dialog. Otherwise it navigates
     * to the errorDialog destination with an ErrorDialogInfo parcel.
     */
    private fun showErrorAlertDialog() {
        LogUtil.d(TAG, isFragmentHidden.toString())
        if (!isFragmentHidden) {
            val errorDialogInfo = ErrorDialogInfo(
                getString(R.string.generic_error_title),
                getString(R.string.generic_error_description),
                getString(R.string.okay),
                getString(R.string.cancel),
                false,
                true
            )
            val bundle = Bundle()
            bundle.putParcelable("ErrorDialogInfo", errorDialogInfo)
            findNavController().navigate(R.id.errorDialog, bundle)
        }
    }

    /**
     * Puts homeViewModel into edit mode for the order, updates MainActivity's modify-order view,
     * then opens checkout with the store and order ids. A null order number leaves the
     * OrderObject's number unset.
     */
    private fun editOrderFlow(
        storeId: String?,
        orderNumber: String?
    ) {
        val order = OrderObject().apply {
            orderNumber?.toInt()?.let { setOrderNumber(it) }
            setStoreId(storeId)
        }
        homeViewModel.enterEditOrderMode(order,true)
        (requireActivity() as MainActivity).showModiyOrderView(MainActivity.isInModifyOrderMode())
        val bundle = bundleOf(
            "CHECKOUT_DETAILS_STORE_ID" to storeId,
            "CHECKOUT_DETAILS_ORDER_ID" to orderNumber
        )
        (requireActivity() as MainActivity).launchCheckoutFragmentWithBunde(bundle)
    }

    override fun onDestroyView() {
        // Cleared before super. All later access goes through binding?., so late callbacks become
        // no-ops. A tip still showing goes with the view (signing out pops the dashboard).
        binding = null
        tooltip?.removeTooltipView()
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName(): PagePath {
        return pagePath
    }

    /**
     * The section is lowercased before matching, so "Offer" and "OFFER" both match. An unknown
     * section is only logged.
     */
    private fun navigateToDeepLink(section: String) {
        when (section.lowercase(Locale.getDefault())) {
            "offer" -> {
                // Both camel-case and lowercase extra keys are accepted. Example: extras
                // pushofferid=123 and pushoffertype=PD give offerId "123" and offerType "PD", and
                // the offer is fetched. If either value is empty, the push is only logged.
                val offerId =
                    arguments?.getString("pushOfferID") ?: arguments?.getString(
                        "pushofferid"
                    ) ?: ""
                val offerType =
                    arguments?.getString("pushOfferType") ?: arguments?.getString(
                        "pushOfferType".lowercase(Locale.getDefault())
                    ) ?: ""
                if (offerId.isNotEmpty() && offerType.isNotEmpty()) {
                    fetchOffer(offerId, offerType)
                } else {
                    LogAdapter.debug(
                        TAG,
                        "navigateToDeepLink(): offerId or offerType is empty." +
                                "\nofferId:$offerId" +
                                "\nofferType:$offerType"
                    )
                }
            }
            "ztpaddpayment" -> {
                // With a token present, the screen opens now. Without one, the flag defers it to
                // the accessTokenLiveData observer set up in initViewModel.
                if (UserSession.token != null) {
                    navigateToZtpScreen(UserSession.token?.getRawValue() ?: "")
                } else {
                    isZTPDeepLink = true
                }
            }
            "vaccinescheduler" -> (requireActivity() as MainActivity).onClickOfVaccineScheduler()
            "rewards" -> {
                homeViewModel.navigateToRewards()
            }
            "weeklyad" -> {
                homeViewModel.navigateToWeeklyAds()
            }
            else -> {
                LogAdapter.debug(
                    TAG,
                    "navigateToDeepLink(): Push section is not found. Section: $section"
                )
            }
        }
    }

    /**
     * Marks the DUG arrival flow as coming from a deep link when the push section is "dugarrival"
     */
    private fun setUpDeepLinkForDugArrivalFlow() {
        // Called from onCreate, so the flag is already set before the DUG observer attaches in
        // onViewCreated.
        val section: String? = arguments?.getString("pushsection")
        if (section?.lowercase(Locale.getDefault()) == "dugarrival") {
            homeViewModel.isComingFromDeepLinking = true
        }
    }

    /**
     * The flag is cleared before launching, so a later token emission does not open the screen
     * again. When the fragment is detached nothing happens, and the flag stays as it was.
     */
    private fun navigateToZtpScreen(accessToken: String) {
        val context = context
        if (context != null) {
            val contactLessPayNavObject = homeViewModel.getContactLessPayNavObject()
            isZTPDeepLink = false
            ZTPUtil.navigateToZTP(
                context,
                contactLessPayNavObject.customerGuID,
                contactLessPayNavObject.clubCardNumber,
                contactLessPayNavObject.clubCardNumber,
                contactLessPayNavObject.zipCode,
                accessToken,
                "Add_payment_fargment"
            )
        }
    }

    fun launchScanSettings() {
        // Public entry point; the work is done by homeViewModel.
        homeViewModel.navigateToScanSettings()
    }

    /**
     * checks if the dug arrival flow is to be shown
     */
    private fun addObserversForDugArrivalFlow() {
        // Removes any earlier observer for this owner first, so only one handler reacts to each
        // emission.
        homeViewModel.navigateToDugArrivalFlow.removeObservers(viewLifecycleOwner)
        homeViewModel.navigateToDugArrivalFlow.observe(viewLifecycleOwner) { shouldShowDugArrivalFlow ->
            val orderStatusModel = if (shouldShowDugArrivalFlow) homeViewModel.orderStatusUiModel else null
            // Passes when the emission is true, the order status model exists with service type
            // "DUG" in any case, no fulfillment dialog is showing, and isCorrectBanner returns
            // true. A deep-link arrival also proceeds, even when the emission is false. Either
            // way, shouldTakeActionDuringGeo must be true for the flow to start.
            val isConditionPassed =
                shouldShowDugArrivalFlow && orderStatusModel != null && orderStatusModel.serviceType
                    ?.equals("DUG", ignoreCase = true) == true &&
                        !FulfillmentDialogProvider.isCurrentDialogVisible() && homeViewModel.isCorrectBanner() == true
            if (isConditionPassed || homeViewModel.isComingFromDeepLinking) {
                if (homeViewModel.shouldTakeActionDuringGeo) {
                    startDugArrivalFlowForUMA(homeViewModel.showErrorStateInDugArrivalFlow, homeViewModel.showErrorDirectlyInDugArrivalFlow)
                }
            }
        }
    }

    /**
     * It will show dug flow as per the variable value
     * @param showError passed to tell if it needs to show error state or normal state
     * @param isDeliveryOnTheWay passed on to the DUG arrival flow
     */
    private fun startDugArrivalFlowForUMA(showError: Boolean = false, isDeliveryOnTheWay: Boolean = true) {
        // The activity flow starts only when one of the two DUG arrival feature flags is on.
        if (Features.DUG_ARRIVAL_NOTIFICATION || Features.DUG_ARRIVAL_NOTIFICATION_PHASE2) {
            (requireActivity() as MainActivity).startDugArrivalFlow(
                showError,
                isDeliveryOnTheWay,
                homeViewModel.orderStatusUiModel?.storeNumber,
                homeViewModel.orderStatusUiModel?.orderNumber,
                homeViewModel.orderStatusUiModel?.fulfillmentOrderNumber
            )
        }
        // Cleared whether or not the flow started, so one deep link leads to at most one attempt.
        homeViewModel.isComingFromDeepLinking = false
    }

    /**
     * Fetch offer for push notification
     */
    private fun fetchOffer(offerId: String, offerType: String) {
        // Closes any dialog held in Utils.dialog before the fetch starts.
        Utils.dialog?.dismiss()
        val pushKeyOffer = object : LegacyOfferRepository.J4UOffersRepositoryDelegate {
            // A null offer is ignored. A missing or empty id on the returned offer is replaced
            // with the pushed id before navigating.
            override fun onOfferDetailsReceived(offer: OfferObject?) {
                if (offer != null) {
                    val offerIdOffer = offer.id
                    if (offerIdOffer == null || offerIdOffer.isEmpty()) {
                        offer.id = offerId
                    }
                    homeViewModel.navigateToOffers(offer)
                }
            }

            override fun onError() {
                (requireActivity() as MainActivity).showPushErrorDialog()
            }
        }
        // The delegate is registered under the "pushKeyOffer" key, together with the pushed offer
        // id and type.
        PushRepositoryFactory.fetchDataFromRepository(
            hashMapOf<String, RepositoryDelegate>(
                "pushKeyOffer" to pushKeyOffer
            ), offerId, offerType
        )
    }

    override fun onStop() {
        // Done before super: the DUG trigger is reset and the next onResume is told to reload the
        // data.
        homeViewModel.dugArrivalTriggered = false
        shouldRefreshData = true
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefreshData) {
            homeViewModel.refreshData()
        }
        // When the fragment was opened from a push, any tutorial tip is removed on each resume.
        if (arguments?.getString("pushsection") != null){
            tooltip?.removeTooltipView()
        }
    }

    override fun onBackPressed(): Boolean {
        // Any tip goes first; the base class then decides whether back is consumed.
        tooltip?.removeTooltipView()
        return super.onBackPressed()
    }

    companion object {
        private val TAG = HomeFragment::class.java.simpleName

        // Tab index of all purchases on the my purchases screen
        private const val ALL_PURCHASES_TAB_INDEX = 0
        /**
         * In milliseconds, used by postDelayed in observeOnContentLoaded.
         */
        private const val TOOLTIP_POPUP_DELAY = 100L
    }
}
