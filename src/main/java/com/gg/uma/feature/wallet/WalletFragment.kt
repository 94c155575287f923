/*
 * Builds the wallet screen by stacking three adapters (pay card, rewards and deals, contactless
 * banner) into one RecyclerView with a ConcatAdapter, then feeds each from WalletViewModel
 * LiveData. onCreate fetches the activity-scoped MainActivityViewModel first, because
 * onViewCreated reads it while binding, then sets up the adapters, loads data and registers
 * observers. Opening the pay screen takes one of two paths: straight through when the session
 * already holds a token, or by fetching a token and letting the accessTokenLiveData observer
 * navigate. The same observer also serves barcode refreshes, and viewModel.updatingBarcodeFlow
 * chooses between the two.
 */
package com.gg.uma.feature.wallet

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.PathInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.obdaria.core.analytics.analytics.model.PagePath
import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.wallet.adapter.ContactlessPayAdapter
import com.gg.uma.feature.wallet.adapter.RewardsAndDealsAdapter
import com.gg.uma.feature.wallet.adapter.WalletCardsAdapter
import com.gg.uma.feature.wallet.model.ContactlessPayModel
import com.gg.uma.feature.wallet.model.InProgress
import com.gg.uma.feature.wallet.model.MyGroceryRewardsAndDealsUiModel
import com.gg.uma.feature.wallet.model.WalletCardsModel
import com.gg.uma.feature.wallet.util.ZTPUtil
import com.gg.uma.feature.wallet.viewholder.OnContactlessPayBannerListener
import com.gg.uma.feature.wallet.viewholder.OnGotoDealsClickListener
import com.gg.uma.feature.wallet.viewholder.PayCardClickListener
import com.gg.uma.feature.wallet.viewmodel.WalletViewModel
import com.gg.uma.feature.wallet.viewmodel.WalletViewModelFactory
import com.dornerel.andztp.util.Utils
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentWalletBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * Wallet screen of grocery rewards and deals details and the barcode to pay the bill & collect rewards
 */
public class WalletFragment :
    BaseFragment(R.layout.fragment_wallet, "Wallet") {

    /**
     * Set in onViewCreated and always read with safe calls, so any access before binding does
     * nothing instead of throwing.
     */
    private var binder: FragmentWalletBinding? = null
    /**
     * Created on first access and scoped to this fragment's own viewModelStore; the factory calls
     * requireContext, so the first access must come after the fragment is attached.
     */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            viewModelStore,
            WalletViewModelFactory(requireContext())
        )[WalletViewModel::class.java]
    }
    /**
     * Assigned in onCreate through initViewModel; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads mainActivityViewModel while setting up the
        // binding.
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = FragmentWalletBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewmodel = this@WalletFragment.viewModel
            this.mainViewModel = this@WalletFragment.mainActivityViewModel
            // Sets the initial cart description; the cartCountLiveData observer keeps it up to
            // date afterwards.
            this.counterContentDescription = mainActivityViewModel.cartItemContentDescription()
        }
        // The list order sets the on-screen order: wallet card on top, rewards and deals next,
        // contactless banner last. Because concatAdapterConfig shares view types across adapters,
        // their view type ids must not collide.
        val concatAdapter = ConcatAdapter(
            concatAdapterConfig, listOf(
                walletCardsAdapter,
                rewardsAndDealsAdapter,
                contactlessPayAdapter
            )
        )
        // Both the cart icon and the count open the cart. The cast throws if the host activity is
        // not MainActivity.
        binder?.ivCart?.setOnClickListener(View.OnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false) })
        binder?.tvCartCount?.setOnClickListener(View.OnClickListener {
            (requireActivity() as MainActivity).launchCartFragment(false) })
        binder?.walletRv?.adapter = concatAdapter
        // Data is requested before the observers are registered; LiveData still hands each
        // observer its latest value when it registers, so no result is lost.
        fetchWalletScreenData()
        configureObservers()
        AnalyticsReporter.reportAction(AnalyticsAction.UMA_WALLET_LIST)
    }

    /**
     * When the fragment is shown again through hide/show, its view is not re-created and
     * onViewCreated does not run, so data and the analytics action are refreshed here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fetchWalletScreenData()
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_WALLET_LIST)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, in addition to the fetch in fetchWalletScreenData.
        viewModel.fetchZtpProfile()
    }

    /*Concat Adapter*/
    private val concatAdapterConfig: ConcatAdapter.Config =
        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
    /*Concat Adapter*/

    //region Wallet Cards
    private val walletCardsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Connects the pay card's clicks, barcode refresh and card-swap animation back to this
        // fragment.
        WalletCardsAdapter(object : PayCardClickListener {
            override fun onPayCardClicked() {
                navigateToPayScreen()
                AnalyticsReporter.reportAction(AnalyticsAction.UMA_WALLET_OPEN_APP)
            }

            override fun onRefreshBarcode() {
                // Requests a token only when no club card number is known yet; the token observer
                // then rebuilds the card model rather than navigating when updatingBarcodeFlow is
                // set.
                if (viewModel.clubCardNumber.isNullOrEmpty()) {
                    viewModel.fetchAccessToken(true)
                }
            }

            override fun applyCardAnimation(topCard: View, bottomCard: View) {
                // Animates only while topCard sits above bottomCard on screen; once they are
                // swapped or at the same y, it returns without doing anything.
                if (topCard.y >= bottomCard.y) return

                // With no context, for example after detach, no animation runs.
                context?.let {
                    // Target is an absolute position, because the "y" property is a view's
                    // absolute y and not an offset. At density 3, 48dp becomes 144px.
                    val rearCardTranslationYDps = Utils.convertDpToPixel(48f, it)
                    // The bottom card moves into the top card's original position
                    val frontCardTranslationY = topCard.y
                    val rearCardTranslationYAnim =
                        ObjectAnimator.ofFloat(topCard, "y", rearCardTranslationYDps).apply {
                            // A cubic Bezier with control points (0.22, 1) and (0.36, 1): the move
                            // is fast at first and then eases out over a long tail.
                            interpolator = PathInterpolator(0.22f, 1f, 0.36f, 1f)
                        }
                    val frontCardTranslationYAnim =
                        ObjectAnimator.ofFloat(bottomCard, "y", frontCardTranslationY).apply {
                            interpolator = PathInterpolator(0.22f, 1f, 0.36f, 1f)
                        }
                    // With a single value it animates from the current alpha down to 0.7 in 300ms;
                    // the listener then chains the 0.7 to 1 fade-in, so the whole dip spans 600ms
                    // and matches the translation.
                    val rearCardFadeOut = ObjectAnimator.ofFloat(topCard, "alpha", 0.7f)
                        .setDuration(300)
                    val rearCardFadeIn = ObjectAnimator.ofFloat(topCard, "alpha", 0.7f, 1f)
                        .setDuration(300)
                    // Starts the fade-in only when the fade-out ends; a canceled fade-out still
                    // reaches onAnimationEnd, so the fade-in runs then as well.
                    rearCardFadeOut.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            //do nothing
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            rearCardFadeIn.start()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            //do nothing
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            //do nothing
                        }
                    })
                    // Gives the moving card the same 300ms dip and recovery as the other card.
                    val frontCardFadeOut = ObjectAnimator.ofFloat(bottomCard, "alpha", 0.7f)
                        .setDuration(300)
                    val frontCardFadeIn = ObjectAnimator.ofFloat(bottomCard, "alpha", 0.7f, 1f)
                        .setDuration(300)
                    frontCardFadeOut.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            //do nothing
                        }

                        override fun onAnimationEnd(p0: Animator) {
                            frontCardFadeIn.start()
                        }

                        override fun onAnimationCancel(p0: Animator) {
                            //do nothing
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                            //do nothing
                        }
                    })
                    // Both fade-outs run together; at their 300ms end, halfway through the move,
                    // topCard is raised to the top of its parent's drawing order.
                    val fadeAnimatorSet = AnimatorSet()
                    fadeAnimatorSet.playTogether(rearCardFadeOut, frontCardFadeOut)
                    fadeAnimatorSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(p0: Animator) {
                            topCard.bringToFront()
                        }

                        override fun onAnimationStart(p0: Animator) {
                            //do nothing
                        }

                        override fun onAnimationCancel(p0: Animator) {
                            //do nothing
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                            //do nothing
                        }
                    })
                    // Fades and moves start together, so the z-order swap lands while both cards
                    // are dimmed.
                    fadeAnimatorSet.start()
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(rearCardTranslationYAnim, frontCardTranslationYAnim)
                    // This duration overrides both child animators, so each move takes 600ms.
                    animatorSet.setDuration(600)
                    animatorSet.start()
                }
            }
        })
    }
    //endregion

    //region Rewards And Deals
    private val rewardsAndDealsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RewardsAndDealsAdapter(object : OnGotoDealsClickListener {
            override fun onClick(view: View) {
                // The click is routed by view id; any other id is ignored.
                when (view.id) {
                    R.id.cl_rewards -> navToRedeemedHistoryFragment()
                    R.id.cl_deals -> navToClippedDealsFragment()
                }
            }
        })
    }
    //endregion

    //region Contactless Pay Banner
    private val contactlessPayAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The banner opens the same pay flow as the pay card but reports a different analytics
        // action.
        ContactlessPayAdapter(object : OnContactlessPayBannerListener {
            override fun onBannerClicked() {
                navigateToPayScreen()
                AnalyticsReporter.reportAction(AnalyticsAction.UMA_WALLET_GET_APP)
            }
        })
    }
    //endregion

    /**
     * Observes the live data being changed
     */
    private fun configureObservers() {
        // Null emissions are skipped, so the adapter keeps its last data.
        viewModel.redeemedRewards.observe(viewLifecycleOwner) { myGroceryRewardsData: MyGroceryRewardsAndDealsUiModel? ->
            myGroceryRewardsData?.let {
                rewardsAndDealsAdapter.updateData(it)
            }
        }
        // This stream carries both the loading state (InProgress) and the deal data. An InProgress
        // with showSpinner false hides the spinner and tracks the page view; any other non-null
        // value goes to the same adapter that receives rewards.
        viewModel.clippedDeals.observe(viewLifecycleOwner) { clippedDealsData: MyGroceryRewardsAndDealsUiModel? ->
            if (clippedDealsData is InProgress) {
                if (clippedDealsData.showSpinner) {
                    showProgress()
                } else {
                    hideProgress()
                    AdobeAnalytics.trackState(PagePath("shop", "wallet", "home"))
                }
            } else clippedDealsData?.let {
                rewardsAndDealsAdapter.updateData(it)
            }
        }
        viewModel.ztpPaymentLiveData.observe(viewLifecycleOwner) {
            // A null or false value gives a card without ZTP payment; the club card number and
            // description are read from the view model at emission time.
            val model = WalletCardsModel(
                it == true,
                viewModel.clubCardNumber,
                viewModel.loyaltyCardContentDescription
            )
            walletCardsAdapter.updateData(model)
        }
        viewModel.ztpStoreLiveData.observe(viewLifecycleOwner) {
            // A null value is treated as false.
            val model = ContactlessPayModel(it ?: false)
            contactlessPayAdapter.updateData(model)
        }
        viewModel.accessTokenLiveData.observe(viewLifecycleOwner) {
            // Hides the spinner that navigateToPayScreen showed; null or empty tokens do nothing
            // else.
            hideProgress()
            if (!it.isNullOrEmpty()) {
                // On a barcode refresh the card is rebuilt with the current ZTP flag; otherwise
                // the token came from navigateToPayScreen, so the pay screen opens.
                if (viewModel.updatingBarcodeFlow) {
                    val model = WalletCardsModel(
                        viewModel.ztpPaymentLiveData.value ?: false,
                        viewModel.clubCardNumber,
                        viewModel.loyaltyCardContentDescription
                    )
                    walletCardsAdapter.updateData(model)
                } else {
                    goToPayScreen(it)
                }
            }
        }
        mainActivityViewModel.cartCountLiveData.observe(viewLifecycleOwner) {
            // The emitted count is ignored; the description is recomputed from the view model.
            binder?.counterContentDescription = mainActivityViewModel.cartItemContentDescription()
        }
    }

    /**
     * Fetches the list, rewards and ZTP profile data shown on the wallet screen
     */
    private fun fetchWalletScreenData() {
        // Requests list, rewards and ZTP profile data, whose results arrive through the observers
        // registered in configureObservers.
        viewModel.fetchMyListData()
        viewModel.fetchMyGroceryRewards()
        viewModel.fetchZtpProfile()
    }

    /**
     * Initializes the activity-scoped MainActivityViewModel
     */
    private fun initViewModel() {
        mainActivityViewModel = ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    //region Navigation Functions
    /**
     * Navigates to the clipped deals screen
     */
    internal fun navToClippedDealsFragment() {
        // Navigates only while the view exists, because findNavController looks up the controller
        // through the fragment's view hierarchy.
        view?.let { findNavController().navigate(R.id.clippedDealsFragment) }
    }

    /**
     * Navigates to the redeemed rewards history screen
     */
    internal fun navToRedeemedHistoryFragment() {
        // Uses the same view guard as navToClippedDealsFragment.
        view?.let { findNavController().navigate(R.id.redeemedHistoryFragment) }
    }

    /**
     * Opens the pay screen, fetching an access token first when the session has none
     */
    internal fun navigateToPayScreen() {
        // With no session token, a token is fetched asynchronously and navigation resumes in the
        // accessTokenLiveData observer, unless updatingBarcodeFlow is set.
        val accessToken = UserSession.token?.rawValue
        if (accessToken != null) {
            goToPayScreen(accessToken)
        } else {
            showProgress()
            viewModel.fetchAccessToken()
        }
    }

    /**
     * Opens the ZTP pay screen with the given access token
     */
    private fun goToPayScreen(accessToken: String) {
        // Without a context, for example after detach, nothing opens. All profile fields are read
        // from the view model at call time.
        context?.let {
            ZTPUtil.navigateToZTP(
                it,
                viewModel.customerGuID,
                viewModel.clubCardNumber,
                viewModel.storeId,
                viewModel.zipCode,
                accessToken
            )
        }
    }
    //endregion
}
