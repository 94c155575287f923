/*
 * Hosts a bottom navigation bar whose tabs drive a child NavHostFragment. A custom navigator
 * registered on that controller tracks which tab container is currently shown. A stack of tab ids,
 * seeded with home, records each tab switch. Back presses go to the current container first, then
 * pop this stack to return to the previous tab, go home, or finish the activity. The
 * activity-scoped view model drives tab selection, snackbars and their dismissal through LiveData
 * observed for the view's lifetime.
 */
package com.gg.uma.feature.dashboard

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.gg.uma.base.BaseFragment
import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.BaseContainerFragment
import com.gg.uma.common.UMAFragmentNavigator
import com.gg.uma.common.container.HomeContainerFragment
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModel
import com.gg.uma.feature.dashboard.viewmodel.DashboardViewModelFactory
import com.gg.uma.util.LogUtil
import com.gg.uma.widget.MyListSnackBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentDashboardBinding
import java.util.Locale
import java.util.Stack

class DashBoardFragment : BaseFragment(R.layout.fragment_dashboard) {

    /**
     * Scoped to the activity, so other fragments of the same activity that use this factory and
     * class get the same instance.
     */
    private val viewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity(),
            DashboardViewModelFactory(requireContext().applicationContext)
        )[DashboardViewModel::class.java]
    }

    /**
     * Cleared in onDestroyView, and every use goes through a safe call, so calls made after the
     * view is gone do nothing.
     */
    private var binding: FragmentDashboardBinding? = null
    private var snackBar: MyListSnackBar? = null
    /**
     * Bottom-nav item ids in the order tabs were switched to, with the current tab on top;
     * reselecting a tab never pushes.
     */
    private val tabChangeHistory = Stack<Int>()
    var isUmaHidden = false
    private var navController: NavController? = null
    private var navigator: UMAFragmentNavigator? = null

    companion object {
        private val TAG = DashBoardFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDashboardBinding.bind(view)
        // Home is the bottom entry, so popping it is what empties the stack and lets the back
        // handler finish or return home.
        tabChangeHistory.push(R.id.homeContainerFragment)

        showSoftwareKeyboard(false)

        // The cast throws if the container does not hold a NavHostFragment.
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_navigation_container) as NavHostFragment
        navController = fragment.navController

        // custom navigator
        navigator = UMAFragmentNavigator(requireContext(), childFragmentManager, R.id.fragment_navigation_container).also {
            navController?.navigatorProvider?.addNavigator(it)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The graph is set only after the custom navigator is added, so destinations that use it
        // can be resolved; the fragment's own arguments go to the start destination.
        navController?.setGraph(R.xml.nav_graph_dashboard, arguments)
        navController?.let {
            // The listeners set just below replace the ones installed here, which is why the
            // selection listener calls NavigationUI itself.
            binding?.bottomHomeNavigation?.setupWithNavController(it)
        }

        binding?.bottomHomeNavigation?.let { bottomNav ->
            bottomNav.itemIconTintList = null

            // No action on a reselect
            bottomNav.setOnNavigationItemReselectedListener { }

            bottomNav.setOnNavigationItemSelectedListener(object :
                BottomNavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    // Read before navigating, so it is the container being left.
                    val currentNavController = navigator?.currentFragment
                    // The top of the stack is the tab being left; a different id means a tab
                    // switch, so with history [home] tapping deals gives [home, deals].
                    val currentNavDestinationId = tabChangeHistory.peek()

                    when {
                        (currentNavDestinationId == null || currentNavDestinationId != item.itemId) -> {
                            // it's switching tab
                            tabChangeHistory.push(item.itemId)
                        }
                    }

                    if (item.itemId == R.id.myListFragment) viewModel.onMyListClicked()

                    // Returning true lets the bar mark the item as selected.
                    return NavigationUI.onNavDestinationSelected(item, fragment.findNavController())
                        .also { isNavigated ->
                            if (isNavigated) {
                                // Posting delays clearing the old container's sub-screen until
                                // this selection callback has returned.
                                bottomNav.handler.post {
                                    (currentNavController as? BaseContainerFragment)?.clearSubScreen()
                                }
                            }
                        }
                }
            })
        }

        // The "pushsection" argument carries the deep link's target section.
        if (!arguments?.getString("pushsection").isNullOrBlank()) {
            switchTabOnDeepLink(arguments?.getString("pushsection"))
        }

        viewModel.showItemAddedToListMessage.observe(viewLifecycleOwner) {
            // No accessibility prefix here, so the description is just the message text.
            showItemAddedToListMessage(R.string.mylist_snackbar_msg, "")
        }

        viewModel.showSnackBarMsg.observe(viewLifecycleOwner) {
            // The emitted string is prefixed to the message in the snackbar's content description.
            showItemAddedToListMessage(R.string.promo_coupon_copied_clipboard, it)
        }

        viewModel.tabNavigationLiveDataObserver.observe(viewLifecycleOwner) {
            setBottomNavigationViewTab(it)
        }

        viewModel.dismissSnackBarMessage.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
    /**
     * 0 when the view is gone.
     */
    fun getSelectedItemId() = binding?.bottomHomeNavigation?.selectedItemId ?: 0

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isUmaHidden = hidden
        // Forwarded so the visible tab container learns that the dashboard was hidden or shown.
        navigator?.currentFragment?.onHiddenChanged(hidden)
    }

    private fun initViewModel() {}

    private fun showItemAddedToListMessage(snackbarMsg: Int, adaString: String?) {
        binding?.dashboardSnackbarCoordinator?.let {
            snackBar = MyListSnackBar.make(snackbarMsg, it)
            // The content description is the prefix followed by the message text.
            snackBar?.view?.contentDescription = adaString + (getString(snackbarMsg))
            snackBar?.show()
        }
    }

    /**
     * Only the most recently made snackbar is kept, so only it can be dismissed.
     */
    private fun dismiss() {
        snackBar?.dismiss()
    }

    fun showBottomNavigationBar(showBottomBar: Boolean) {
        binding?.bottomHomeNavigation?.visibility = if (showBottomBar) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            LogUtil.d(TAG, "handleOnBackPressed")

            // The current container gets the first chance; a missing navigator or a container that
            // is not a BaseFragment counts as unhandled.
            val isStackHandled = (navigator?.currentFragment as? BaseFragment)?.onBackPressed() ?: false
            if (!isStackHandled) {
                // Example: with [home, deals] the pop leaves [home], which is not empty, so home
                // is selected. A second back leaves [] while on the home container, so the
                // activity finishes.
                if (tabChangeHistory.isNotEmpty()) tabChangeHistory.pop()
                when {
                    tabChangeHistory.isEmpty() && navigator?.currentFragment is HomeContainerFragment -> {
                        //finish app
                        requireActivity().finish()
                        return
                    }
                }

                when {
                    // The history is used up but the shown tab is not home, so go home instead of
                    // exiting.
                    tabChangeHistory.isEmpty() && navigator?.currentFragment !is HomeContainerFragment -> {
                        //go to home
                        viewModel.selectTab(R.id.homeContainerFragment)
                        return
                    }
                }

                //navigate to the previous tab
                viewModel.selectTab(tabChangeHistory.peek())
            }
        }
    }

    /**
     * Creates the badge if needed, then sets its count, offsets and colour from resources.
     */
    private fun setBottomNavBadge(menuItem: Int, count: Int) {
        binding?.bottomHomeNavigation?.getOrCreateBadge(menuItem)?.let {
            it.number = count
            it.verticalOffset = requireContext().resources.getDimensionPixelSize(R.dimen.tab_badge_padding_top)
            it.horizontalOffset = requireContext().resources.getDimensionPixelSize(R.dimen.tab_badge_padding_end)
            it.backgroundColor = requireContext().getColor(com.dornerel.andztp.R.color.uma_primary_1)
        }
    }

    /**
     * Clears the number before removing the badge from the item.
     */
    private fun clearBottomNavBadge(menuItem: Int) {
        binding?.bottomHomeNavigation?.getOrCreateBadge(menuItem)?.apply {
            this.clearNumber()
        }
        binding?.bottomHomeNavigation?.removeBadge(menuItem)
    }

    fun setBottomNavigationViewTab(newSelectedItemId: Int) {
        // Setting the selected id runs the selection listener as a tap does, so history and
        // navigation update; the current tab only hits the empty reselect listener.
        binding?.bottomHomeNavigation?.selectedItemId = newSelectedItemId
    }

    fun setScreenUiItemAction(baseUiModel: BaseUiModel?) {
        viewModel.setScreenUiItemActionObserver(baseUiModel = baseUiModel)
    }

    fun setEnableBackPress(isEnable: Boolean) {
        // While disabled, back presses skip this handler and go to other callbacks or the
        // activity.
        onBackPressedCallback.isEnabled = isEnable
    }

    /**
     * Matching ignores case; "justforu" and "j4u" open the deals tab after a post so the bar is
     * set up. Any other non-null section is only logged, and resetDeeplink runs for every non-null
     * section.
     */
    private fun switchTabOnDeepLink(section: String?) {
        section?.run {
            viewModel.resetDeeplink()
            when (section.lowercase(Locale.getDefault())) {
                "justforu", "j4u" -> Handler().post { setBottomNavigationViewTab(R.id.dealsContainerFragment) }
                else -> LogUtil.d(TAG, "Deep link push section \"$section\" is not handled.")
            }
        }
    }
}
