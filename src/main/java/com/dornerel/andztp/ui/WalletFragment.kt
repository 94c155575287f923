/*
 * Builds the wallet screen from a data-bound layout, wires a main bottom sheet and a
 * location-request sheet, and routes button clicks and view-model LiveData signals to navigation,
 * keyboard, progress and sheet actions. The location flow runs checkPermission, then either
 * requestLocationPermission or checkGPS, then getCurrentLocation and
 * fetchProfileAtLastCoordinates. onRequestPermissionsResult and onActivityResult re-enter that
 * flow after system dialogs close. The coordinate fields persist between runs, so a lookup that
 * finds nothing reuses earlier or fallback values. The account list is refetched whenever the
 * fragment resumes while visible or is shown again.
 */
package com.dornerel.andztp.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpWalletFragmentBinding
import com.dornerel.andztp.model.UpdatePaymentProfileRequest
import com.dornerel.andztp.model.Updates
import com.dornerel.andztp.model.ZTPProfileRequest
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Constants
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPLogger
import com.dornerel.andztp.viewmodel.WalletViewModel

class WalletFragment : BaseFragment() {

  /**
   * Assigned in initUI, so it is uninitialized until onCreateView has run; the factory scopes the
   * instance to this fragment.
   */
  lateinit var viewModel: WalletViewModel

  /**
   * Both sheet behaviours are assigned in initUI; any lifecycle callback that touches them earlier
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var bottomSheetBehaviour: BottomSheetBehavior<CoordinatorLayout>
  private lateinit var bottomSheetBehaviourRequestLocation: BottomSheetBehavior<CoordinatorLayout>
  private lateinit var fusedLocationClient: FusedLocationProviderClient
  /**
   * Request code matched in onActivityResult; a result with any other code falls into the branch
   * that expands the location sheet.
   */
  private val REQUEST_CHECK_SETTINGS = 101
  /**
   * Set only when the user is sent to the app's system settings page; onResume consumes it once so
   * the permission is rechecked on return.
   */
  private var checkPermissionGiven = false
  /**
   * Starting coordinates, overwritten only by a non-null last location and never reset, so later
   * fetches send the most recent fix or these values.
   */
  private var mLatitude = 36.114647
  private var mLongitude = -115.172813

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    //load layout
    val binding = DataBindingUtil.inflate<ZtpWalletFragmentBinding>(
      inflater,
      R.layout.ztp_wallet_fragment,
      container,
      false
    )
    // Without a lifecycle owner, LiveData expressions in the layout would not refresh the views.
    binding.lifecycleOwner = this

    initUI(binding)

    return binding.root
  }

  private fun initUI(binding: ZtpWalletFragmentBinding) {

    // The cast throws ClassCastException if this fragment is hosted by any other activity.
    ztpActivity = activity as ZTPActivity

    viewModel = ViewModelProvider(this, WalletViewModel.Factory(ztpActivity.settings, ztpActivity.application)).get(WalletViewModel::class.java)
    // The first profile fetch right after this sends empty strings for both coordinates; fetches
    // from the location flow send numeric strings instead.
    binding.viewModelWallet = viewModel

    //Profile Api Call
    viewModel.fetchZtpProfile(ZTPProfileRequest(ztpActivity.settings.guid, ztpActivity.settings.clubCardNumber, "", ""))

    //bottom Sheet
    bottomSheetBehaviour = BottomSheetBehavior.from(binding.root.findViewById(R.id.bottomSheetHome))
    // Any drag snaps the sheet back to expanded, so the user cannot drag it shut; only
    // expandOrCollapseSheet collapses it.
    bottomSheetBehaviour.addBottomSheetCallback(object :
      BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        // keep the sheet expanded when the user starts dragging it
        if(newState == BottomSheetBehavior.STATE_DRAGGING) bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }
    })
    //For Request Location
    bottomSheetBehaviourRequestLocation =
      BottomSheetBehavior.from(binding.root.findViewById(R.id.bottomSheetHomeRequestLocation))

    //Expand Bottom Sheet
    if(bottomSheetBehaviour.state == BottomSheetBehavior.STATE_DRAGGING){
      bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }
    //Listeners
    binding.bottomSheetHome.btnGetDiscountCodeBottomSheet
      .setOnClickListener {
        ztpActivity.loadDiscountCodeFragment()
      }
    binding.bottomSheetHome.btnAddPaymentsBottomSheet
      .setOnClickListener {
        // The feature flag picks between the two add-payment screens, then the fragment tagged
        // "wallet" is hidden.
        if(Utils.FEATURE_FLAG_TENDER_CARDS) loadAddPaymentsFragment(true) else loadAddPaymentFragmentOld()
        hideWalletFragment()
      }
    binding.bottomSheetHome.btnReadyForCheckout
      .setOnClickListener {
        // A pending donation offer takes precedence, so the QR payment screen opens only when no
        // donation sheet is due.
        if (viewModel.showDonationBottomSheet) {
          viewModel.donationAvailable()
        } else {
          ztpActivity.loadQRCodePayFragment()
          viewModel.pref(false)
        }
      }
    binding.bottomSheetHome.rlBankAccountButton.setOnClickListener {
      if(Utils.FEATURE_FLAG_TENDER_CARDS) loadAddPaymentsFragment(true) else loadAddPaymentFragmentOld()
      hideWalletFragment()
    }
    binding.bottomSheetHomeRequestLocation.btnChangeLocationSettingBottomSheet
      .setOnClickListener {
        when {
          // With permission granted, only the device location setting is left to check; otherwise
          // the user is sent to this app's details page, because the system prompt may no longer
          // appear.
          Utils.isLocationPermissionGranted(ztpActivity) -> {
            checkGPS()
          }
          else -> {
            checkPermissionGiven = true
            // The "package:" URI opens the details page for this app specifically.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ztpActivity.packageName)).apply {
              addCategory(Intent.CATEGORY_DEFAULT)
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
          }
        }
      }

    // Each CALLBACK value maps to one UI action; unlisted values are ignored.
    viewModel.action.observe(viewLifecycleOwner, Observer {
      when (it) {
        WalletViewModel.CALLBACK.ACTION -> expandOrCollapseSheet()
        WalletViewModel.CALLBACK.REQUEST_FOCUS -> {
          binding.root.findViewById<EditText>(R.id.edtDollarOther).requestFocus()
          Utils.showHideKeyboard(ztpActivity)
        }
        WalletViewModel.CALLBACK.HIDE_KEYBOARD -> Utils.hideKeyboard(ztpActivity)
        WalletViewModel.CALLBACK.CLICK_DISCOUNT_CODE -> ztpActivity.loadDiscountCodeFragment()
        WalletViewModel.CALLBACK.CLEAR -> {
          binding.root.findViewById<EditText>(R.id.edtDollarOther).setText("")
        }
        WalletViewModel.CALLBACK.VERIFY -> {
          val ztpAuthPreferences = ZTPAuthPreferences(ztpActivity)
          // Missing stored values become empty strings rather than nulls.
          loadAccessPaymentInfoFragment(ztpAuthPreferences.achAccountNumber ?: "", ztpAuthPreferences.achSource ?: "")
        }
        WalletViewModel.CALLBACK.UPDATE_ACCOUNT -> {
          // Sends an Updates object built with no arguments for the current guid.
          viewModel.updatePaymentProfile(UpdatePaymentProfileRequest(ztpActivity.settings.guid, Updates()))
        }
        WalletViewModel.CALLBACK.LOAD_QRCODE_FRAGMENT -> ztpActivity.loadQRCodePayFragment()
        else -> {}
      }
    })

    // REQUEST_LOCATION is where the view model starts the location flow.
    viewModel.event.observe(viewLifecycleOwner, Observer { eventType ->
      when (eventType) {
        Constants.TYPE.SHOW_PROGRESS -> Utils.showProgressDialog(ztpActivity)
        Constants.TYPE.HIDE_PROGRESS -> Utils.dismissProgressDialog()
        Constants.TYPE.POP_BOTTOMSHEET -> expandOrCollapseSheet()
        Constants.TYPE.REQUEST_LOCATION -> checkPermission()
        else -> {}
      }
    })
  }

  private fun hideWalletFragment() {
    // Looks the fragment up by tag, so nothing happens if no fragment was added with the tag
    // "wallet".
    val walletFragment = activity?.supportFragmentManager?.findFragmentByTag("wallet")
    if (walletFragment != null) {
      activity?.supportFragmentManager?.beginTransaction()?.hide(walletFragment)?.commit();
    }
  }

  override fun onResume() {
    super.onResume()
    // The permission recheck and the account refresh run only while the fragment is visible.
    if(!isHidden){
      if (checkPermissionGiven) {
        checkPermission()
        // Cleared after the check so later resumes do not prompt again.
        checkPermissionGiven = false
      }
      viewModel.fetchGetAllAccounts()
    }
  }

  /**
   * Hide and show transactions do not call onResume, so the account refresh is repeated here when
   * the fragment becomes visible.
   */
  override fun onHiddenChanged(hidden: Boolean){
    super.onHiddenChanged(hidden)
    if(!hidden){
      viewModel.fetchGetAllAccounts()
    }
  }

  private fun checkGPS(){
    // Describes high-accuracy updates every 10 s, at most every 5 s. It is used only to ask
    // whether device settings can satisfy such a request; no updates are started.
    val mLocationRequest = LocationRequest.create()
    mLocationRequest.interval = 10000
    mLocationRequest.fastestInterval = 5000
    mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

    val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
    val client: SettingsClient = LocationServices.getSettingsClient(ztpActivity)
    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

    task.addOnSuccessListener {
      getCurrentLocation()
    }
    // A resolvable failure shows the system dialog, whose answer arrives in onActivityResult with
    // REQUEST_CHECK_SETTINGS. Any other failure expands the location sheet.
    task.addOnFailureListener {
      if (it is ResolvableApiException) {
        try {
          // Show the resolution dialog from the fragment,
          // and check the result in onActivityResult().
          startIntentSenderForResult(
            it.resolution.intentSender,
            REQUEST_CHECK_SETTINGS,
            null, 0, 0, 0, null
          )
        } catch (sendEx: IntentSender.SendIntentException) {
          // Ignore the error.
        }
      } else {
        expandOrCollapseRequestLocationSheet(true)
      }
      // Runs after either failure branch, including the one that launches the resolution dialog.
      Utils.dismissProgressDialog()
    }
  }

  private fun checkPermission() {
    if (Utils.isLocationPermissionGranted(ztpActivity)) {
      checkGPS()
    } else {
      requestLocationPermission()
    }
  }

  private fun requestLocationPermission() {
    // True once the user has declined before, so the explanatory sheet is shown instead of the
    // system prompt.
    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
      expandOrCollapseRequestLocationSheet(true)
      Utils.dismissProgressDialog()
    } else {
      // onRequestPermissionsResult ignores request code 0 and matches on the permission name.
      requestPermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        0
      )
    }
  }

  /**
   * The lint check is suppressed because callers reach this only after the permission check in
   * checkPermission, the location-sheet button handler or onRequestPermissionsResult.
   */
  @SuppressLint("MissingPermission")
  private fun getCurrentLocation() {
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(ztpActivity)
    // lastLocation returns a cached fix and can be null; in that case the stored coordinates are
    // kept.
    fusedLocationClient.lastLocation
      .addOnSuccessListener { location: Location? ->

        if (location != null) {
          mLatitude = location.latitude
          mLongitude = location.longitude
        }

        // Only the success path collapses the location sheet; the failure path still fetches the
        // profile but leaves the sheet as it was.
        fetchProfileAtLastCoordinates()
        expandOrCollapseRequestLocationSheet(false)
      }.addOnFailureListener { fail ->
        ZTPLogger.print(fail.message)
        ZTPAnalyticsHelper.appReportError(fail)
        fetchProfileAtLastCoordinates()
      }
  }

  // The profile is fetched at the last known coordinates, or the previous or fallback ones.
  private fun fetchProfileAtLastCoordinates() {
    // Doubles become strings via toString; for example, a latitude of 40.5 is sent as "40.5".
    viewModel.fetchZtpProfile(
      ZTPProfileRequest(
        ztpActivity.settings.guid,
        ztpActivity.settings.clubCardNumber,
        mLatitude.toString(),
        mLongitude.toString()
      ), false
    )
    Utils.dismissProgressDialog()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    // Only the first permission and the first grant result are examined.
    if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
      // Checking whether user granted the permission or not.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        checkGPS()
      } else {
        expandOrCollapseRequestLocationSheet(true)
        Utils.dismissProgressDialog()
      }
    }
  }

  private fun expandOrCollapseRequestLocationSheet(enable: Boolean) {
    // true shows the location-request sheet and false collapses it; nothing here hides it
    // entirely.
    bottomSheetBehaviourRequestLocation.state = if (enable) {
      BottomSheetBehavior.STATE_EXPANDED
    } else {
      BottomSheetBehavior.STATE_COLLAPSED
    }
  }

  private fun expandOrCollapseSheet() {
    // Any state other than expanded, including collapsed or hidden, becomes expanded; an expanded
    // sheet becomes collapsed, so repeated calls alternate.
    if (bottomSheetBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
      bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    } else {
      bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The sheet collapses before the location lookup finishes; a cancelled dialog, or a result
    // with any other request code, expands the sheet instead.
    if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK){
      getCurrentLocation()
      expandOrCollapseRequestLocationSheet(false)
      Utils.dismissProgressDialog()
    } else {
      expandOrCollapseRequestLocationSheet(true)
      Utils.dismissProgressDialog()
    }
  }
}
