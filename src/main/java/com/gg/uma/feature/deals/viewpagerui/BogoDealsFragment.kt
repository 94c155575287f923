/*
 * Shows BOGO deals in a swipe-to-refresh RecyclerView, with this screen's view model and the
 * activity-scoped MainActivityViewModel bound into the layout. onCreate must create the view model
 * before onViewCreated binds it, wires the scroll and refresh listeners, registers LiveData
 * observers and requests the first load. Data is requested again when the screen becomes visible,
 * when the fragment is unhidden and through the reLoadData observer. Failures open a navigation
 * error dialog, which is suppressed while the hidden flag shared in the companion object is set.
 */
package com.gg.uma.feature.deals.viewpagerui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.usecase.DealsBaseFragment
import com.gg.uma.common.ScreenNavigation
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.deals.adapter.BogoDealsAdapter
import com.gg.uma.feature.deals.viewmodel.BogoDealsViewModel
import com.gg.uma.feature.deals.viewmodel.BogoDealsViewModelFactory
import com.gg.uma.util.NetworkUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentBogoDealsBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * Bogo deals fragment, display bogo deals and viewall categories carousals
 */
class BogoDealsFragment : DealsBaseFragment(R.layout.fragment_bogo_deals) {

    /**
     * Assigned only in initViewModel and only when a context is present, which is why
     * screenVisible checks isInitialized before using it.
     */
    lateinit var viewModel: BogoDealsViewModel
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private var binding: FragmentBogoDealsBinding? = null

    companion object {
        const val TAG = "BogoDealsFragment"
        /**
         * Lives in the companion object, so every instance of this fragment shares one flag;
         * onCreate resets it to false.
         */
        private var isFragmentHidden = false
    }

    /**
     * Replaced by the PagePath passed to screenVisible and returned as the analytics screen name.
     */
    private var pagePath = PagePath()

    /**
     * Cached so that reLoadData hands out the same observer instance on every call.
     */
    private var observer: Observer<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFragmentHidden = false
        initViewModel()
    }

    // Refresh the Bogo deals whenever the screen becomes visible
    override fun screenVisible(isVisible: Boolean, pagePath: PagePath) {
        if (isVisible) {
            // Skips the load when the view model is not yet created or a request is in flight; a
            // null isAPILoading value also skips, because null == false is false.
            if (this::viewModel.isInitialized && viewModel.isAPILoading.value == false) {
                viewModel.getBogoDealsData()
            }
            this.pagePath = pagePath
            // Mutates the same object just stored, so the caller's PagePath also gets subsection2
            // set to "bogo".
            pagePath.apply { subsection2 = "bogo" }
            trackState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBogoDealsBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewmodel = viewModel
            mainViewModel = mainActivityViewModel
            rvBogoDeals.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.HORIZONTAL,
                )
            )
            // Enable swipe refresh only when the list is at the top and not loading
            rvBogoDeals.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // && binds tighter than ||, so refresh is enabled when item 0 is fully visible
                    // and nothing is loading, or whenever uiModelListState is true; the cast
                    // requires a LinearLayoutManager.
                    swipeRefreshBogoList.isEnabled = ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) && !viewModel.bogoLoadingState ||
                        viewModel.uiModelListState
                }
            })
            setIconForSwipeRefresh(swipeRefreshBogoList)
            // It'll disable the swipe to refresh icon spinning effect till swipe to refresh respond from API call
            swipeRefreshBogoList.isEnabled = false
            swipeRefreshBogoList.setOnRefreshListener {
                if (NetworkUtil.isNetworkAvailable(requireContext())) {
                    if (viewModel.isAPILoading.value == false) {
                        // The loading flag is set and the spinner stopped before the forced
                        // reload; refresh stays disabled until the isAPILoading observer sees
                        // false.
                        viewModel.bogoLoadingState = true
                        swipeRefreshBogoList.isRefreshing = false
                        viewModel.getBogoDealsData(true)
                        swipeRefreshBogoList.isEnabled = false
                    } else {
                        // A request is already running, so only the spinner is stopped and no
                        // second call is made.
                        swipeRefreshBogoList.isRefreshing = false
                    }
                } else {
                    // Offline: the spinner stops, refresh stays enabled so the user can retry, and
                    // the generic error dialog is shown.
                    swipeRefreshBogoList.isRefreshing = false
                    swipeRefreshBogoList.isEnabled = true
                    viewModel.bogoLoadingState = false
                    showErrorAlertDialog()
                }
            }
        }
        setupObservers()
        observeCartChange()
        // It'll determine the swipe to refresh icon spinning effect has respond from API call
        viewModel.isAPILoading.observe(viewLifecycleOwner, Observer {
            // Pairs with the disabling in the refresh listener, re-enabling swipe refresh once
            // loading reports false.
            if (!it) binding?.swipeRefreshBogoList?.isEnabled = true
        })
        viewModel.getBogoDealsData()
    }

    private fun initViewModel() {
        // Without a context the view model is left unassigned rather than created.
        if (context != null) {
            viewModel = ViewModelProvider(this, BogoDealsViewModelFactory(requireContext()))
                .get(BogoDealsViewModel::class.java)
        }
        // Scoped to the activity, so this instance is shared with the activity and any other
        // fragment that requests it the same way.
        mainActivityViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    /**
     * Method to observe Cart change liveData from Main Activity
     */
    private fun observeCartChange() {
        (requireActivity() as MainActivity).viewModel.cartCountLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Each cart-count change refreshes the product carousels; nothing happens when the
                // view is gone or no adapter is set, and any other adapter type would fail the
                // cast.
                binding?.rvBogoDeals?.adapter?.let { adapter ->
                    (adapter as BogoDealsAdapter).refreshProductCarousels()
                }
            }
        )
    }

    private fun setupObservers() {
        viewModel.run {
            hideProgressLiveData.observe(
                viewLifecycleOwner,
                Observer {
                    // true hides the progress indicator, and false shows it.
                    if (it as Boolean) hideProgress() else showProgress()
                }
            )
            screenNavigationLiveDataObserver.observe(
                viewLifecycleOwner,
                Observer {
                    // Both checks run separately; BOGO_SCREEN_CODE opens the see-all screen
                    // through MainActivity, passing null extras when extraData is absent.
                    if ((it as ScreenNavigation).screenNavigationAction == BogoDealsViewModel.BOGO_SCREEN_CODE) {
                        (activity as MainActivity).launchBogoSeeAll(
                            it.extraData?.getString(
                                "bogo_catalog_url_name"
                            ),
                            it.extraData?.getString("name")
                        )
                    }
                    if (it.screenNavigationAction == R.id.categoryDetailsFragment) {
                        // Navigates only while a view exists, forwarding the action id and extras
                        // unchanged.
                        view?.let { it1 -> Navigation.findNavController(it1).navigate(it.screenNavigationAction, it.extraData) }
                    }
                }
            )
            errorMessageLiveDataObserver.observe(
                viewLifecycleOwner,
                Observer {
                    // The emitted value is ignored, so the dialog always uses the default generic
                    // message.
                    if (isVisible) showErrorAlertDialog()
                }
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Unlike screenVisible, this reload does not check isAPILoading first.
            viewModel.getBogoDealsData()
        }
        isFragmentHidden = hidden // track hidden status of fragment
    }
    override fun onDestroyView() {
        // Dropping the binding makes the binding?. calls in the observers no-ops after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun getAnalyticsScreenName(): PagePath =
        pagePath

    private fun showErrorAlertDialog(msg: String = getString(R.string.generic_error_description)) {
        // Generic title and text are the defaults; msg replaces them only when it equals
        // bogo_no_products, so any other string, including a custom one, still shows the generic
        // description.
        var title = getString(R.string.generic_error_title)
        var message = getString(R.string.generic_error_description)

        if (msg == getString(R.string.bogo_no_products)) {
            title = getString(R.string.not_available)
            message = msg
        }
        // Show the error dialog only while the fragment is not hidden
        if (!isFragmentHidden) {
            val errorDialogInfo =
                ErrorDialogInfo(title, message, getString(R.string.okay), getString(R.string.cancel), false, true)
            val bundle = Bundle()
            bundle.putParcelable("ErrorDialogInfo", errorDialogInfo)
            // The dialog destination reads its content from the "ErrorDialogInfo" parcelable key.
            findNavController().navigate(R.id.errorDialog, bundle)
        }
    }

    override fun reLoadData(): Observer<in Any> =
        observer ?: object : Observer<Any> {
            override fun onChanged(it: Any) {
                viewModel.getBogoDealsData(true)
            }
        }.also { observer = it }
}
