/*
 * Shows the arrival confirmation code screen for a pickup order and moves the user on when the
 * order is completed. onCreate hands the arrival response from the navigation arguments to the
 * view model. onCreateView then inflates one of two layouts, both bound to the same fragment,
 * handler and view model. Once the view exists, a countdown starts and a completion observer is
 * attached. callApi runs on every resume and is cancelled on every pause, so that work only runs
 * while the screen is in the foreground.
 */
package com.dornerel.fulfillment.dugarrival.ui.confirmationcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.base.utils.trackState
import com.dornerel.fulfillment.databinding.FragmentArrivalConfirmationCodeBinding
import com.dornerel.fulfillment.databinding.FragmentArrivalConfirmationCodeUmaBinding
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.FulfillmentAnalyticsScreen
import com.dornerel.fulfillment.dugarrival.viewmodel.ArrivalConfirmationCodeViewModel

import kotlinx.coroutines.ObsoleteCoroutinesApi

class ArrivalConfirmationCodeFragment : BaseFragment(),
    OnCallStoreClickHandler {

    /**
     * The factory passes in the application and the repository; the repository's settings later
     * choose which layout is inflated.
     */
    private val confirmationViewModel: ArrivalConfirmationCodeViewModel by viewModels {
        ArrivalConfirmationCodeViewModel.Factory(requireActivity().application, DugArrivalRepository)
    }

    private val mArgs: ArrivalConfirmationCodeFragmentArgs by navArgs()
    private var dataBinding: FragmentArrivalConfirmationCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before any binding reads the view model or the countdown
        // starts. It is set again on recreation, where the view model instance may survive but the
        // value still comes from the arguments.
        confirmationViewModel.dugArrivalResponse = mArgs.dugArrivalObject
        trackState(FulfillmentAnalyticsScreen.DUG_ARRIVAL_STAGE3_5)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val settings = confirmationViewModel.repository.settings
        // Missing settings count as the flag being off, so the original layout is used.
        val isUMAPhase2Enabled = settings?.isUMAPhase2Enabled ?: false

        if (isUMAPhase2Enabled) {
            return FragmentArrivalConfirmationCodeUmaBinding.inflate(
                inflater,
                container, false
            ).run {
                fragment = this@ArrivalConfirmationCodeFragment
                handler = this@ArrivalConfirmationCodeFragment
                lifecycleOwner = viewLifecycleOwner
                viewModel = confirmationViewModel
                root
            }
        } else {
            return FragmentArrivalConfirmationCodeBinding.inflate(inflater, container, false)
                .run {
                    this.fragment = this@ArrivalConfirmationCodeFragment
                    this.handler = this@ArrivalConfirmationCodeFragment
                    this.lifecycleOwner = viewLifecycleOwner
                    this.viewModel = confirmationViewModel
                    // Only this layout's binding is kept in the field; onDestroyView clears it so
                    // the binding does not outlive the view.
                    dataBinding = this
                    root
                }
        }
    }

    @ObsoleteCoroutinesApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the binding has set the view model, so the countdown drives the button
        // state of whichever layout was inflated.
        confirmationViewModel.startCountDownToUpdateButtonStatus()
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding = null
    }

    private fun navigateToPickUpErrorScreen() {
        val direction = ArrivalConfirmationCodeFragmentDirections.actionPickUpError()
        findNavController().navigate(direction)
    }

    override fun callStoreClicked() {
        // Late orders skip dialing and go to the pickup error screen instead.
        if (confirmationViewModel.dugArrivalResponse.isLateOrder) {
            navigateToPickUpErrorScreen()
        } else {
            // With no store phone, the dial intent carries "tel:" with no number after it.
            val phoneNumber = confirmationViewModel.dugArrivalResponse.storeDetails?.store?.phone ?: ""
            // intent to dial the store's number
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            context?.apply {
                if (packageManager != null) {
                    // resolveActivity returns null when no installed app handles ACTION_DIAL.
                    // Starting the intent anyway would throw ActivityNotFoundException, so a toast
                    // is shown instead.
                    if (intent.resolveActivity(packageManager) != null) {
                        this@ArrivalConfirmationCodeFragment.startActivity(intent)
                    } else {
                        Toast.makeText(this, "No app to handle a call", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    private fun setupObserver() {
        // The observer is tied to the view lifecycle, so it is removed with the view and not
        // duplicated when the view is recreated.
        confirmationViewModel.completedStatusUpdated.observe(viewLifecycleOwner, Observer {
            // Only a true value navigates; a false value is ignored.
            if (it) navigateToPickUpFinishedScreen()
        })
    }

    private fun navigateToPickUpFinishedScreen() {
        findNavController().navigate(
            ArrivalConfirmationCodeFragmentDirections.actionArrivalConfirmationCodeFragmentToDugPickupFinishedFragment()
        )
    }

    @ObsoleteCoroutinesApi
    override fun onResume() {
        super.onResume()
        confirmationViewModel.callApi()
    }

    @ObsoleteCoroutinesApi
    override fun onPause() {
        super.onPause()
        confirmationViewModel.cancelJobAndChannel()
    }
}
