/*
 * Shows a location-sharing prompt, inflating one of two layouts depending on the repository's
 * isUMAPhase2Enabled setting, and routes the user on based on the outcome. Allow checks the device
 * location provider first, then the runtime permission. Once permission is granted, the fragment
 * container is replaced with NavHolderFragment; a plain denial shows
 * ChooseArrivalTimeBottomFragment instead. A denial with "Don't ask again" shows a snackbar that
 * links to the app settings page. onResume re-checks permission, so returning from settings can
 * continue the flow.
 */
package com.dornerel.fulfillment.dugarrival.ui.sharelocation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.dornerel.coreui.customviews.horizontalProgressStepBar.getPx
import com.dornerel.coreui.util.Banners
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.base.ui.BaseDialogFragment
import com.dornerel.fulfillment.base.utils.trackAction
import com.dornerel.fulfillment.databinding.FragmentDugShareLocationBinding
import com.dornerel.fulfillment.databinding.FragmentDugShareLocationUmaBinding
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonClickListener
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment
import com.dornerel.fulfillment.dugarrival.utils.PermissionUtils
import com.dornerel.fulfillment.dugarrival.viewmodel.DugShareLocationViewModel
import com.dornerel.fulfillment.R

class DugShareLocationFragment : BaseDialogFragment(),
    ShareLocationClickHandler, VerticalButtonClickListener {
    /**
     * Must match the code checked in onRequestPermissionsResult, or results from this request are
     * ignored.
     */
    private val REQUEST_CODE_PERMISSION_LOCATION = 101
    private val SNACKBAR_MAXLINE = 5
    private val URI_SCHEME_PACKAGE = "package"
    /**
     * Only one of binding and bindingUMA is initialised, chosen by the same flag in onCreateView.
     * Reading the other one throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDugShareLocationBinding
    private lateinit var bindingUMA: FragmentDugShareLocationUmaBinding

    private val viewModel: DugShareLocationViewModel by viewModels {
        DugShareLocationViewModel.Factory(
            requireActivity().application,
            DugArrivalRepository
        )
    }
    /**
     * Null when the fragment was not created through newInstance, since arguments are then absent.
     */
    private val dugResponse: DugArrivalResponse? by lazy {
        arguments?.getParcelable(ARG_DUG_ARRIVAL_OBJECT)
    }

    companion object {
        private const val ARG_DUG_ARRIVAL_OBJECT = "dug_arrival_object"
        @JvmStatic
        fun newInstance(dugArrivalResponse: DugArrivalResponse) = DugShareLocationFragment().apply {
            arguments = bundleOf(ARG_DUG_ARRIVAL_OBJECT to dugArrivalResponse)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackAction("modalView", null, "dug-notification-share-your-location|view")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same flag is read again in getTheme and showSnackBarWithPermissionSettingsOption. It
        // must not change during the fragment's life, or those calls would use the wrong binding.
        return if (viewModel.dugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            bindingUMA = FragmentDugShareLocationUmaBinding.inflate(inflater, container, false)
            bindingUMA.fragment = this
            bindingUMA.viewModel = viewModel
            bindingUMA.root
        } else {
            binding = FragmentDugShareLocationBinding.inflate(inflater, container, false)
            binding.handler = this
            binding.lifecycleOwner = this
            binding.fragment = this
            // Only runs for the non-UMA layout because it touches binding.
            changeColorDynamically()
            binding.root
        }
    }

    override fun onAllowClicked() {
        trackAction("modalClick", null, "dug-notification-share-your-location|allow-access")
        // If the device-level provider is off, no permission request is made; the sheet closes and
        // an alert is shown instead.
        if (PermissionUtils.isDeviceLevelLocationProviderEnabled(requireContext())) {
            checkForPermissions()
        } else {
            showAlertForDeviceLevelLocationNotEnabled()
        }
    }

    private fun showAlertForDeviceLevelLocationNotEnabled() {
        closeBottomSheet()
        CoreUIUtils.showAlertDialog(
            context,
            getString(R.string.location_access_provider_dialog_title),
            getString(R.string.location_access_provider_dialog_description),
            getString(R.string.dismiss),
            "",
            null
        )
    }

    override fun onNotNowClicked() {
        trackAction("modalClick", null, "dug-notification-share-your-location|not-now")
        navigateToScreenWithoutPermission()
    }

    override fun close() {
        closeBottomSheet()
    }

    /**
     * Returns null while the fragment is detached, and the button stroke is then skipped.
     */
    override fun getAlternativeButtonColor(): Int? {
        return context?.let {
            ContextCompat.getColor(
                it,
                Banners.getCurrentBanner().primaryButtonColor
            )
        }
    }

    private fun changeColorDynamically() {
        val button = binding.ButtonLayoutLeft
        // The cast throws if the button background is not a GradientDrawable. The fill is forced
        // to white, and a 2-unit stroke (passed through getPx) in the banner colour is added.
        val drawable = button.background as GradientDrawable
        drawable.setColor(Color.WHITE)
        getAlternativeButtonColor()?.let {
            drawable.setStroke(2.getPx(), it)
        }
    }

    /* Replaces the fragment container with NavHolderFragment, then closes this sheet */
    private fun navigateToScreenWithPermission() {
        // When settings is null no transaction is made, but the sheet is still closed below.
        DugArrivalRepository.settings?.let {
            val fragmentHolderId = it.fragmentContainer
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(
                    fragmentHolderId,
                    NavHolderFragment.newInstance(
                        dugResponse, dugResponse?.eta
                    ),
                    tag
                )
                ?.addToBackStack("DugArrival")
                ?.commit()
        }

        // Closes only after the replace is committed, so the next screen is already queued.
        closeBottomSheet()
    }

    //If location permission is denied by user, user will be navigated to Choose Arrival Time Screen.
    private fun navigateToScreenWithoutPermission() {
        // Reads the argument again instead of using dugResponse; both come from the same bundle
        // entry.
        activity?.supportFragmentManager?.let {
            ChooseArrivalTimeBottomFragment.newInstance(
                arguments?.getParcelable(
                    ARG_DUG_ARRIVAL_OBJECT
                )
            ).show(
                it,
                DugArrivalRepository.settings?.currentFragmentTag
            )
        }
        closeBottomSheet()
    }

    private fun checkForPermissions() {
        when {
            PermissionUtils.hasLocationPermission(requireContext()) -> {
                navigateToScreenWithPermission()
            }
            else -> {
                val missingPermissions =
                    PermissionUtils.getMissingPermissions(activity as Activity, PermissionUtils.locationPermissions)
                // If nothing is reported missing even though permission is not held, no request is
                // made and the sheet stays open.
                if (!missingPermissions.isNullOrEmpty()) {
                    PermissionUtils.requestPermissions(
                        this,
                        missingPermissions,
                        REQUEST_CODE_PERMISSION_LOCATION
                    )
                }
            }
        }
    }

    /*Permission results from the Android OS arrive here with access to the passed in requestCode.
    Within this flow there is just a single location request, and that's what we can always
    expect in this callback.
    If the permission has not been granted, it could be either because,
    (a) the user could have denied and could have checked the "Don't ask again" checkbox or
    (b) the user could have denied without it.

    If (a) then ask the user to go to settings
    If (b) we navigate to the Choose Arrival Time screen
     */

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_PERMISSION_LOCATION -> {
                when {
                    PermissionUtils.hasLocationPermission(requireContext()) -> {
                        navigateToScreenWithPermission()
                    }
                    // The Android rationale flag is false after a denial with "Don't ask again".
                    // For example, with that box checked, permission is false and the rationale is
                    // false, so the snackbar is shown. A plain denial gives rationale true, so the
                    // next branch runs.
                    !PermissionUtils.shouldShowRationaleMessage(activity as Activity, permissions.toList()) -> {
                        showSnackBarWithPermissionSettingsOption()
                    }
                    // This branch and the else branch lead to the same screen.
                    PermissionUtils.shouldShowRationaleMessage(
                        activity as Activity,
                        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    ) -> {
                        navigateToScreenWithoutPermission()
                    }
                    else -> {
                        navigateToScreenWithoutPermission()
                    }
                }
            }
        }
    }

    fun isLocationProviderEnabled(): Boolean {
        // The safe cast yields null when there is no context, so the result is false. Only the GPS
        // provider is considered.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    private fun showSnackBarWithPermissionSettingsOption() {
        // Anchors the snackbar in whichever layout onCreateView inflated.
        val view = if(viewModel.dugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            bindingUMA.layoutBottomSheet
        } else {
            binding.constraintLayout
        }
        Snackbar.make(view, getSnackBarText(), Snackbar.LENGTH_SHORT).setAction(getString(R.string.common_settings)) {
                openAppDeviceSettingsScreen()
            }.apply {
                // Raises the snackbar above the sheet: 50 dp is converted to pixels, for example
                // 100 px at density 2.0.
                this.view.elevation = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics
                )
                // Allows up to five lines so the long banner-prefixed message is not cut short.
                this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                    ?.maxLines = SNACKBAR_MAXLINE
            }.show()
    }

    /**
     * The banner's name is prepended with a single space before the permission message.
     */
    private fun getSnackBarText() =
        resources.getString(Banners.getCurrentBanner().bannerName) + " " +
                getString(R.string.location_access_allow_permission_snack_bar_message)

    override fun onResume() {
        super.onResume()
        // Also runs on first display. The disclosure check takes priority; otherwise, permission
        // already granted in settings moves straight on to the next screen.
        if (PermissionUtils.shouldShowBackgroundPermissionDisclosure(activity)) {
            showSnackBarWithPermissionSettingsOption()
        } else if (PermissionUtils.isLocationPermissionGivenInSettings(activity)) {
            navigateToScreenWithPermission()
        }
    }

    private fun openAppDeviceSettingsScreen() {
        try {
            // Opens this app's details page using a package: URI. Any exception is printed and
            // otherwise ignored.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).let { intent ->
                val uri: Uri = Uri.fromParts(URI_SCHEME_PACKAGE, activity?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        } catch (io: Exception) {
            io.printStackTrace()
        }
    }

    fun getBannerName(): String {
        return resources.getString(Banners.getCurrentBanner().bannerName)
    }

    /**
     * The rounded bottom-sheet theme is used only for the UMA layout, keeping it consistent with
     * onCreateView.
     */
    override fun getTheme(): Int {
        return if (viewModel.dugArrivalRepository.settings?.isUMAPhase2Enabled == true){
            R.style.AppBottomSheetRoundedCornerDialogTheme
        } else
            super.getTheme()
    }

    /**
     * The vertical-button callbacks reuse the same handlers, so tracking and navigation are
     * identical.
     */
    override fun onClickPrimaryButton() {
        onAllowClicked()
    }

    override fun onClickSecondaryButton() {
        onNotNowClicked()
    }
}
