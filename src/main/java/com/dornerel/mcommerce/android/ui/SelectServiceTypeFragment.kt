/*
 * Screen where the user picks delivery, pickup or in-store service, enters a zip code, chooses a
 * store from a list and then commits the choice. onCreate builds a SelectServiceTypeViewModel and
 * seeds it from the fragment arguments. onViewCreated wires the zip field, loads stores for a
 * starting zip code and observes the view model's LiveData. The store observer turns each result
 * into the view model's bound flags. startShopping asks the view model to update preferences; a
 * successful preference result triggers fetchCart, and the cart result ends by either popping back
 * to the cart flow or launching home.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.customviews.FormEditText
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DugStoreAdapter
import com.dornerel.mcommerce.android.databinding.SelectServiceTypeFragmentBinding
import com.dornerel.mcommerce.android.db.DriveUpAndGoDBManager
import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.model.profile.ProfileResponse
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DugRepository
import com.dornerel.mcommerce.android.repository.SelectServiceTypeRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.SelectServiceTypeViewModel

/**
 * Serves as the adapter's click listener for store rows, and is handed to the layout through
 * binding.setFragment so layout expressions can call its public methods such as selectServiceType
 * and startShopping.
 */
class SelectServiceTypeFragment : BaseFragment() , DugStoreAdapter.OnDugStoreItemListener {

    private lateinit var dugAdapter: DugStoreAdapter
    lateinit var viewModel: SelectServiceTypeViewModel
    /**
     * Guards onDugStoreListLoaded so it runs once per fragment instance: at the first completed
     * layout pass after viewModel.stores becomes non-empty.
     */
    private var viewLoaded: Boolean = false
    /**
     * Read only in fetchCart, where it decides between popping the back stack and launching the
     * home fragment.
     */
    private var isFromCart: Boolean = false
    /**
     * Comes from the "isFromFulfillmentBar" argument, not from a companion key. It picks the
     * analytics screen, the action bar setup and the back behaviour.
     */
    var isFromFulfillment: Boolean = false
    /**
     * Only consulted inside the isFromFulfillment branch of onPrepareOptionsMenu.
     */
    var showCrossButton: Boolean = false

    /**
     * Argument keys that callers must use when building this fragment's Bundle.
     */
    companion object {
        const val TAG: String = "SelectServiceTypeFragment"
        const val IS_FROM_CART: String = "CART"
        const val ZIP_CODE: String = "ZIP_CODE"
        const val DELIVERY_STORE_ID: String = "DELIVERY_STORE_ID"
        const val DELIVERY_ENABLED: String = "DELIVERY_ENABLED"
        const val DUG_ENABLED: String = "DUG_ENABLED"
        const val DELIVERY_BANNER: String = "DELIVERY_BANNER"
        const val SHOW_CROSS_BUTTON: String = "SHOW_CROSS_BUTTON"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Applied on attach so the theme is already on the context when onCreateView inflates the
        // layout.
        context.setTheme(R.style.AppTheme_NoActionBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is only used when no SelectServiceTypeViewModel is stored yet for this
        // fragment. Later calls scoped to the same fragment get the existing instance back.
        val factory = SelectServiceTypeViewModel.Factory(
                DeliveryTypePreferences(context),
                DriveUpAndGoDBManager(),
                DugRepository(),
                SelectServiceTypeRepository(),
                CartRepository(),
                StoreRepository(),
                UserPreferences(context),
                FeaturesFlagRetriever(Settings.GetSingltone().appContext)
        )
        viewModel = ViewModelProviders.of(this, factory).get(SelectServiceTypeViewModel::class.java)

        // Bundle.getBoolean returns false for a missing key. The elvis operator covers the case
        // where there are no arguments at all.
        isFromFulfillment = arguments?.getBoolean("isFromFulfillmentBar") ?: false
        isFromCart = arguments?.getBoolean(IS_FROM_CART) ?: false
        showCrossButton = arguments?.getBoolean(SHOW_CROSS_BUTTON) ?: false

        // Because of the safe calls, the two Boolean arguments are null only when arguments is
        // null. A Bundle without DUG_ENABLED passes false, not null.
        viewModel.initData(
                arguments?.getString(ZIP_CODE),
                arguments?.getString(DELIVERY_STORE_ID),
                arguments?.getBoolean(DUG_ENABLED),
                arguments?.getBoolean(DELIVERY_ENABLED),
                arguments?.getString(DELIVERY_BANNER)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The generic inflate result is cast to the generated binding class, so the layout must
        // produce SelectServiceTypeFragmentBinding or the cast throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.select_service_type_fragment,
                container,
                false
        ) as SelectServiceTypeFragmentBinding
        initViews(binding.root)
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here rather than in onCreate, so each new view gets a fresh
        // adapter wired to this listener.
        dugAdapter = DugStoreAdapter()
        dugAdapter.clickListener = this
        requireView().findViewById<FormEditText>(
                R.id.zip_code_edit_text
        ).btnNextView.contentDescription = resources.getString(R.string.search_for_zipcode)
        requireView().findViewById<FormEditText>(
                R.id.zip_code_edit_text
        ).editTextView.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    validateZipCode()
                    true
                }
                else -> false
            }
        }
        // Prefers the zip code passed in the arguments and falls back to the view model's selected
        // store zip. pickUpZipCode must be set before loadStores runs.
        val zipCode = arguments?.getString(ZIP_CODE) ?: viewModel.getSelectedDugStoreZip()
        viewModel.pickUpZipCode = zipCode
        viewModel.loadStores()

        requireView().run {
            findViewById<RecyclerView>(R.id.rv_dug_stores).run {
                // The anonymous layout manager hooks onLayoutCompleted, so the first selection
                // happens only after rows are actually laid out, not as soon as data arrives.
                layoutManager = object :  LinearLayoutManager(activity) {
                    override fun onLayoutCompleted(state: RecyclerView.State?) {
                        super.onLayoutCompleted(state)
                        if (viewModel.stores.isNotEmpty() && !viewLoaded) {
                            onDugStoreListLoaded()
                            viewLoaded = true
                        }
                    }
                }
                adapter = dugAdapter
            }
        }
        // Loads more stores on scroll only when this feature flag is on. Only downward scrolls
        // (scrollY > oldScrollY) are considered.
        if (FeaturesFlagRetriever(Settings.GetSingltone().appContext)
                        .channelAndItemAvailabilityEnabled()) {
            requireView().findViewById<NestedScrollView>(R.id.scroller)
                    .setOnScrollChangeListener { _, scrollX: Int, scrollY: Int, _, oldScrollY ->
                if (scrollY > oldScrollY) {
                    var lastItemPosition = 0
                    val childUnder = requireView().findViewById<RecyclerView>(R.id.rv_dug_stores)
                            .findChildViewUnder(scrollX.toFloat(), scrollY.toFloat())
                    if (childUnder != null) {
                        lastItemPosition = requireView().findViewById<RecyclerView>(R.id.rv_dug_stores)
                                .getChildAdapterPosition(childUnder)
                    }
                    // Skipped while a request is in progress so a new batch is not arranged during
                    // loading. For example, with scrollPosition 10 the next batch is arranged only
                    // when the child found is at adapter position 9.
                    if (viewModel.apiState != SelectServiceTypeViewModel.ApiStatus.IN_PROGRESS) {
                        if (viewModel.scrollPosition - 1 == lastItemPosition
                        ) {
                            viewModel.arrangeDataForDugStoreList()
                        }
                    }
                }
            }
        }
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on each new view.
        viewModel.dugStores.observe(viewLifecycleOwner, mDugStoreObserver)
        viewModel.ucaDeliveryPrefsLiveData.observe(viewLifecycleOwner, mUCADeliveryPrefs)

        if (isFromFulfillment) {
            AnalyticsReporter.trackState(AnalyticsScreen.SELECT_FULFILLMENT_TYPE)
        } else {
            AnalyticsReporter.trackState(AnalyticsScreen.SELECT_SERVICE_TYPE)
        }
    }

    /**
     * Maps each store result into the view model's bound flags. Both branches clear
     * loadingZipCodes. Which selection flag changes depends on isInStoreSelected:
     * inStoreRunStoreSelected when in-store is chosen, isPickUpStoreSelected otherwise.
     */
    private val mDugStoreObserver: Observer<DataWrapper<List<DugObject>>> = object : Observer<DataWrapper<List<DugObject>>> {
        override fun onChanged(dugStores: DataWrapper<List<DugObject>>) {
            if (dugStores != null) {
                viewModel.loadingZipCodes = false
                if (dugStores.status == DataWrapper.STATUS.SUCCESS) {
                    viewModel.showButton = true
                    viewModel.zipCodeError = false
                    viewModel.showZipCodeStatus = false
                    viewModel.stores = dugStores.data.orEmpty()
                    viewModel.notifyVariables()
                    if (viewModel.isInStoreSelected) {
                        viewModel.inStoreRunStoreSelected = true
                    } else {
                        viewModel.isPickUpStoreSelected = true
                    }
                    // Resets the adapter's selected position to -1 after every successful load.
                    dugAdapter.setSelectedStorePosition(-1)
                } else {
                    viewModel.stores = emptyList()
                    // The store list change is notified on its own before the remaining flags are
                    // set and notifyVariables runs. A null message shows as empty text.
                    viewModel.notifyPropertyChanged(BR.stores)
                    viewModel.showButton = false
                    viewModel.zipCodeError = true
                    viewModel.showZipCodeStatus = true
                    viewModel.zipCodeErrorMessage = dugStores.message.orEmpty()
                    if (viewModel.isInStoreSelected) {
                        viewModel.inStoreRunStoreSelected = false
                    } else {
                        viewModel.isPickUpStoreSelected = false
                    }
                    viewModel.notifyVariables()
                }
            }
        }
    }

    /**
     * Handles the result of the preference update started in startShopping. On success it goes on
     * to fetchCart; otherwise it dismisses the progress dialog that startShopping opened.
     */
    private val mUCADeliveryPrefs: Observer<DataWrapper<ProfileResponse>> = object : Observer<DataWrapper<ProfileResponse>> {
        override fun onChanged(prefs: DataWrapper<ProfileResponse>) {
            if (prefs?.status == DataWrapper.STATUS.SUCCESS) {
                fetchCart()
            } else {
                endProgressDialog()
            }
        }
    }

    /**
     * Hides the keyboard and shows a progress dialog, then observes the LiveData returned by the
     * view model. The dialog is dismissed on the first value emitted. The result is observed only
     * when the view model returns one.
     */
    fun validateZipCode() {
        Utils.hideKeyboard(
                context,
                requireView().findViewById<FormEditText>(R.id.zip_code_edit_text)
        )
        startProgressDialog(context?.getString(R.string.dialog_downloading_message),context)
        val dataWrapperLiveData = viewModel.validateZipCode()
        dataWrapperLiveData?.observe(viewLifecycleOwner) {
            endProgressDialog()
        }
    }

    /**
     * Hides the keyboard and asks the view model to load pickup store details. Called only when
     * pickup becomes newly selected.
     */
    private fun getDugStores() {
        Utils.hideKeyboard(
                context,
                requireView().findViewById<FormEditText>(R.id.zip_code_edit_text)
        )
        viewModel.getDugStoreDetails()
    }

    /**
     * Dispatches on the tapped card's id. Each card announces its state to accessibility services
     * and only switches the view model when that type is not already selected. Pickup then loads
     * stores and in-store revalidates the zip code, while delivery only hides the keyboard first.
     */
    fun selectServiceType(view: View) {
        when (view.id) {
            com.dornerel.client.android.tomthumb.R.id.type_delivery_card -> {
                if (!viewModel.isDeliverySelected) {
                    Utils.hideKeyboard(
                            context,
                            requireView().findViewById<CardView>(R.id.type_delivery_card)
                    )
                    requireView().findViewById<CardView>(R.id.type_delivery_card)
                            .announceForAccessibility(
                                    getString(
                                            R.string.delivery_button_selected
                                    )
                            )
                    viewModel.selectDelivery()
                } else {
                    requireView().findViewById<CardView>(R.id.type_delivery_card)
                            .announceForAccessibility(
                                    getString(R.string.delivery_button_already_selected)
                            )
                }

            }
            com.dornerel.client.android.tomthumb.R.id.type_pickup_card -> {
                if (!viewModel.isPickUpSelected) {
                    requireView().findViewById<CardView>(R.id.type_pickup_card)
                            .announceForAccessibility(
                                    getString(R.string.pickup_button_selected)
                            )
                    viewModel.selectPickup()
                    getDugStores()
                } else {
                    requireView().findViewById<CardView>(R.id.type_pickup_card)
                            .announceForAccessibility(
                                    getString(R.string.pickup_button_already_selected)
                            )
                }
            }
            com.dornerel.client.android.tomthumb.R.id.type_instore_card -> {
                if (!viewModel.isInStoreSelected) {
                    requireView().findViewById<CardView>(R.id.type_instore_card)
                            .announceForAccessibility(
                                    getString(R.string.instore_button_selected)
                            )
                    viewModel.selectInStore()
                    validateZipCode()
                } else {
                    requireView().findViewById<CardView>(R.id.type_instore_card)
                            .announceForAccessibility(
                                    getString(R.string.instore_button_already_selected)
                            )

                }
            }
            else -> {
                // For any other view, raises both the tapped view and the delivery card to the
                // margin_3 elevation and clears all five selection flags in the view model.
                view.elevation = resources.getDimensionPixelOffset(R.dimen.margin_3).toFloat()
                requireView().findViewById<CardView>(R.id.type_delivery_card).elevation =
                        resources.getDimensionPixelOffset(R.dimen.margin_3).toFloat()
                viewModel.isDeliverySelected = false
                viewModel.isPickUpSelected = false
                viewModel.isPickUpStoreSelected = false
                viewModel.inStoreRunStoreSelected = false
                viewModel.isInStoreSelected = false
            }
        }
    }

    /**
     * Scrolls the delivery card into view. It then auto-selects the first row, both visually and
     * through onDugClicked(0), so viewModel.dugObject is set without a tap. The emptiness check
     * uses deliveryAndPickupStoreListWithUnavailableItems, not viewModel.stores.
     */
    fun onDugStoreListLoaded() {
        Utils.nestedScrollToView(
                requireView().findViewById<NestedScrollView>(R.id.scroller),
                requireView().findViewById<CardView>(R.id.type_delivery_card)
        )
        val stores = viewModel.deliveryAndPickupStoreListWithUnavailableItems
        if (!stores.isNullOrEmpty()) {
            dugAdapter.selectDug(0)
            onDugClicked(0)
        }
    }

    /**
     * Shows a progress dialog until the cart LiveData emits. The cart path also requires isAdded
     * before touching parentFragmentManager; otherwise the host activity is cast to MainActivity
     * to launch home, so any other host would throw.
     */
    fun fetchCart() {
        startProgressDialog(getString(R.string.dialog_downloading_message),context)
        viewModel.fetchCart().observe(viewLifecycleOwner) {
            endProgressDialog()
            when {
                isFromCart && isAdded -> {
                    // Pops inclusively up to the back stack entry named by that class's simple
                    // name, which removes that entry as well.
                    parentFragmentManager.popBackStack(
                            NewToSafeway::class.java.simpleName,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
                else -> {
                    (activity as MainActivity).launchHomeFragment()
                }
            }
        }
    }

    /**
     * Commits the current choice. The progress dialog opened here is closed by the
     * mUCADeliveryPrefs observer on failure, or by fetchCart after the cart loads.
     */
    fun startShopping() {
        Utils.hideKeyboard(
                context,
                requireView().findViewById<Button>(R.id.start_shopping)
        )
        startProgressDialog(getString(R.string.dialog_downloading_message),context)
        viewModel.updatePreference()
        viewModel.trackZipCode()
    }

    /**
     * Rows for which getObjForPosition returns null are ignored. The spoken text joins distance,
     * the miles-away string and the address, and adds locationType only when Features.WUG_PHASE_1
     * is set. For example, distance 2.5 starts the text with "2.5".
     */
    override fun onDugClicked(position: Int) {
        val selectedDug = dugAdapter.getObjForPosition(position)
        if (selectedDug != null) {
            requireView().findViewById<RecyclerView>(R.id.rv_dug_stores)
                    .announceForAccessibility(
                            resources.getString(R.string.store_selected,
                                    resources.getString(
                                            R.string.drive_up_and_go_selected
                                    ),
                                    (selectedDug.distance.toString() + resources
                                            .getString(R.string.miles_away) + selectedDug.fullAddress +if (Features.WUG_PHASE_1) selectedDug.locationType else "")
                            )
                    )
            // The chosen store is kept in the view model for later steps such as the preference
            // update.
            viewModel.dugObject = selectedDug
        }
    }

    /**
     * Builds the same announcement as onDugClicked but with the already-selected wording, and
     * leaves viewModel.dugObject unchanged.
     */
    override fun onDugAlreadyClicked(position: Int) {
        val selectedDug = dugAdapter.getObjForPosition(position)
        if (selectedDug != null) {
            requireView().findViewById<RecyclerView>(R.id.rv_dug_stores)
                    .announceForAccessibility(
                            resources.getString(R.string.store_selected,
                                    resources.getString(
                                            R.string.already_selected
                                    ),
                                    (selectedDug.distance.toString() + resources
                                            .getString(R.string.miles_away) + selectedDug.fullAddress + if (Features.WUG_PHASE_1) selectedDug.locationType else "")
                            )
                    )
        }
    }

    /**
     * In fulfillment mode, hides the cart, scan and search items and shows a custom action bar
     * whose click goes home, with the cross button shown per showCrossButton. Otherwise it hides
     * the support action bar if it is showing.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (isFromFulfillment) {
            menu.findItem(R.id.menu_cart).isVisible = false
            menu.findItem(R.id.menu_scan).isVisible = false
            menu.findItem(R.id.menu_search).isVisible = false
            val onClickListener = View.OnClickListener {
                (activity as MainActivity).launchHomeFragment()
            }
            val actionBarProperties = ActionBarProperties(
                    0,
                    8,
                    8,
                    context?.resources?.getString(R.string.fulfillment_action_bar_title)
            )
            actionBarProperties.setRightCrossButtonVisible(showCrossButton)
            showCustomActionBar(true, this, onClickListener, actionBarProperties)
        } else {
            if (actionBar.isShowing) {
                activity?.supportActionBar?.hide()
            }
        }
    }
    /**
     * After the base handling, fulfillment mode pops the "SelectServiceType" entry inclusively
     * from the activity's fragment manager. In any other mode the whole activity is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromFulfillment) {
            activity?.supportFragmentManager?.popBackStack(
                    "SelectServiceType",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } else {
            activity?.finish()
        }
    }
}
