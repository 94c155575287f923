/*
 * Runs a camera barcode scanner with a results bottom sheet and two tabs: tab 0 handles deals and
 * any other tab handles products. Each onResume re-runs initViews and requestCameraPermission,
 * which asks for the camera, shows the tutorial or the denied panel, or starts the camera through
 * startCameraSource and createCameraSource. createCameraSource hands a BarcodeTracker built with
 * this fragment to the detector's processor. processBarcodeForADeal and showScannedProduct pass
 * scanned values to GlobalScanViewModel, whose LiveData streams drive the observers in
 * setupObservers. Those observers switch the visible list, show snackbars and re-arm the scanner
 * after a delay. binding exists only from onViewCreated to onDestroyView, and the bottom-sheet
 * fields are lateinit values set in onViewCreated before the sheet callback is added.
 */
package com.gg.uma.feature.scan

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obdaria.core.analytics.analytics.model.PagePath
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.constants.Constants
import com.gg.uma.feature.buyagain.adapter.ProductItemAdapter
import com.gg.uma.feature.clip.ui.ClipErrorDialogFactory
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel
import com.gg.uma.feature.scan.viewmodel.GlobalScanViewModelFactory
import com.gg.uma.util.OfferUtils
import com.gg.uma.widget.MyListSnackBar
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.dornerel.coreui.customviews.UMAStepperView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductV2ViewHolder
import com.dornerel.mcommerce.android.databinding.FragmentGlobalScanBinding
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.scan.BarcodeTracker
import com.dornerel.mcommerce.android.scan.CameraSourcePreview
import com.dornerel.mcommerce.android.scan.SafewayFocusingProcessor
import com.dornerel.mcommerce.android.ui.BaseScanFragment
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AdobeAnalytics
import com.dornerel.mcommerce.android.util.refreshList
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

import java.io.IOException

import kotlin.LazyThreadSafetyMode

/**
 * Scan screen with a deals tab and a products tab.
 */
class GlobalScanFragment : BaseScanFragment(), DialogInterface.OnDismissListener {
    private var cameraSource: CameraSource? = null
    private var btnLight: ImageView? = null
    private var btnCross: ImageView? = null
    private var openSettings: AppCompatButton? = null
    private var preview: CameraSourcePreview? = null
    /**
     * Created on first use with LazyThreadSafetyMode.NONE, so it must only be read from the main
     * thread; it is scoped to this fragment and built by a factory given the application context.
     */
    private val scanViewModel: GlobalScanViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, GlobalScanViewModelFactory(requireContext().applicationContext)).get(
                GlobalScanViewModel::class.java)
    }
    /**
     * Set in onViewCreated and nulled in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    private var binding: FragmentGlobalScanBinding? = null

    /**
     * Shared with the host activity; set in onCreate, which runs before onViewCreated binds it
     * into the layout and before setupObservers watches its cart count.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var rootBottomSheet: CardView
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<CardView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment sees the same instance and cart count as the
        // rest of the activity.
        mainActivityViewModel =
                ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_global_scan, container, false)
        // On this first call binding is still null, so the title focus and settings-button wiring
        // inside initViews only take effect when onResume calls it again.
        initViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentGlobalScanBinding.bind(view)

        binding?.run {
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            viewmodel = scanViewModel
            activityViewModel = mainActivityViewModel

            // Must be assigned before setUpBottomSheetProperties runs, because that method reads
            // both rootBottomSheet and bottomSheetBehavior.
            rootBottomSheet = scanBottomSheet.rootBottomSheet
            rootBottomSheet.setBackgroundResource(android.R.color.transparent)
            bottomSheetBehavior = BottomSheetBehavior.from(rootBottomSheet)
        }
        setUpBottomSheetProperties()

        binding?.run {
            // Tapping the sheet toggles it: any state other than expanded goes to expanded, and
            // expanded goes to collapsed. Expanding stretches the sheet to full height and hides
            // the scan overlay's subtree from accessibility services. Collapsing restores the
            // overlay here, and the collapsed callback resets the height.
            InstrumentationCallbacks.setOnClickListenerCalled(rootBottomSheet, View.OnClickListener { clickedView ->
                bottomSheetBehavior.state =
                        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                            scanRootOverlayTemp.importantForAccessibility =
                                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                            // The sheet has to be resized to MATCH_PARENT before it can expand
                            // over the whole screen, and requestLayout applies the new height.
                            rootBottomSheet.layoutParams?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                            clickedView.requestLayout()
                            BottomSheetBehavior.STATE_EXPANDED
                        } else {
                            scanRootOverlayTemp.importantForAccessibility =
                                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            BottomSheetBehavior.STATE_COLLAPSED
                        }
            })
        }

        updateTabs()
        setupObservers()
    }

    private fun setUpBottomSheetProperties() {
        bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
            // Only STATE_COLLAPSED is handled. It shrinks the sheet back to the scan_peek_height
            // dimension and makes the overlay readable again, undoing what expanding or dragging
            // set.
            override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
            ) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding?.scanRootOverlayTemp?.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        rootBottomSheet.layoutParams?.height = this@GlobalScanFragment.resources
                                .getDimension(R.dimen.scan_peek_height).toInt()
                        bottomSheet.requestLayout()
                    }
                }
            }

            override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
            ) {
                // Checks the behavior's state, not slideOffset. While dragging, the sheet is
                // stretched to full height and the overlay is hidden from accessibility, the same
                // as a tap-to-expand.
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding?.scanRootOverlayTemp?.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        rootBottomSheet.layoutParams?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                        bottomSheet.requestLayout()
                    }
                }

            }
        })
    }

    override fun initViews(view: View) {
        // preview is looked up before super.initViews runs.
        preview = view.findViewById<View>(R.id.scan_preview) as CameraSourcePreview
        super.initViews(view)
        btnLight = view.findViewById(R.id.btnLight)
        btnCross = view.findViewById(R.id.scan_cancel)
        // min height 68dp
        val height: Int = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 68f, resources.getDisplayMetrics()))
        binding?.run {

            globalScanTitleTv.run {
                // Posting defers the focus event until the view's message queue runs, after the
                // current layout pass, so screen readers land on the title when the screen opens.
                handler.post(object : Runnable {
                    override fun run() {
                        globalScanTitleTv.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                    }
                })
            }

            // Opens this app's page in the system app settings, identified by a package URI, so
            // the user can grant the camera permission there after denying it.
            InstrumentationCallbacks.setOnClickListenerCalled(cameraDeniedDialg.openSettingsButton, View.OnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts(
                        "package",
                        activity?.packageName,
                        null
                )
                intent.data = uri
                startActivity(intent)
            })
        }
    }

    /**
     * Flow: while the "permission shown" flag is unset and the camera is not granted (or there is
     * no context), the system request is made with code 2 and nothing else happens. Once the flag
     * is set or the permission is held, an unseen tutorial is shown without starting the camera.
     * After the tutorial flag is set, a denied permission shows the settings panel in place of the
     * preview, and a granted one starts the camera.
     */
    override fun requestCameraPermission() {
        if (!UMASystemPreference.getInstance(requireContext())
                        .getBoolean("isCameraAccessPermissionShown", false)) {
            val currentContext = context
            // Handle the camera
            if (currentContext == null || currentContext.checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 2 is matched in onRequestPermissionsResult, where it marks the flag
                // and moves on to the tutorial.
                requestPermissions(arrayOf(Manifest.permission.CAMERA),
                                   2
                )
                return
            }
        }
        if (!UMASystemPreference.getInstance(requireContext())
                        .getBoolean("IsGlobalScanTutorialShown", false)) {
            showTutorial()
        } else {
            if (ActivityCompat.checkSelfPermission(requireActivity(),
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                trackAdobeAnalytics("home")
                preview?.visibility = View.GONE
                binding?.cameraDeniedDialg?.root?.visibility = View.VISIBLE
            } else {
                binding?.cameraDeniedDialg?.root?.visibility = View.GONE
                preview?.visibility = View.VISIBLE
                startCameraSource()
                showTutorial()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing once the view is gone. Otherwise it re-wires the views, locks portrait
        // orientation and re-runs the permission and tutorial check, so returning from settings or
        // a dialog picks up a changed permission.
        view?.also { v ->
            initViews(v)
            Utils.hideKeyboard(context, v)
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            requestCameraPermission()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden fragments do not get lifecycle pause and resume, so they are called by hand here.
        // Hiding stops and releases the preview; showing re-arms the scanner before resuming,
        // which restarts the camera via requestCameraPermission.
        if (hidden) {
            onPause()
            Utils.hideKeyboard(context, view)
            preview?.release()
        } else {
            reactivateScanner()
            onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        Utils.hideKeyboard(context, view)
        // Stops the preview but keeps cameraSource, so the next startCameraSource reuses it
        // instead of building a new detector.
        preview?.stop()
    }

    override fun onDestroy() {
        preview?.release()
        super.onDestroy()
    }

    @SuppressLint("InlinedApi")
    override fun createCameraSource() {
        val context = requireActivity()
        val pm = context.packageManager
        // Prefers the back camera, falls back to the front one, and passes -1 when the device
        // reports neither feature.
        val facing = when {
            pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) -> CameraSource.CAMERA_FACING_BACK
            pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ->
                CameraSource.CAMERA_FACING_FRONT
            else -> -1
        }
        val barcodeDetector: BarcodeDetector =
                BarcodeDetector.Builder(activity).setBarcodeFormats(Barcode.ALL_FORMATS).build()
        // Every barcode the detector finds goes through this processor to a BarcodeTracker that
        // holds this fragment.
        barcodeDetector.setProcessor(SafewayFocusingProcessor(barcodeDetector, BarcodeTracker(requireActivity(), this)))
        val size = Point()
        requireActivity().windowManager.defaultDisplay.getSize(size)
        cameraSource = CameraSource.Builder(activity, barcodeDetector)
                .setFacing(facing)
                .setRequestedPreviewSize(size.y, size.x)
                .setRequestedFps(60f)
                .setAutoFocusEnabled(true)
                .build()
    }

    override fun toggleTorch(isFlashEnabled: Boolean) {
        // Does nothing unless both the preview and a live camera source exist; the flash icon
        // changes only when the torch call was made.
        if (preview != null) {
            if (cameraSource != null) {
                preview?.setTorch(isFlashEnabled)
                val resId =
                        if (isFlashEnabled) R.drawable.ic_uma_flash_on else R.drawable.ic_uma_flash_off
                btnLight?.setImageDrawable(ResourcesCompat.getDrawable(resources, resId, null))
            }
        }
    }

    /**
     * On IOException the source is released and nulled. toggleTorch then ignores calls until the
     * next start, which creates a new source and tries again.
     */
    private fun startCameraSource() {
        // Builds the source lazily, so a source kept after onPause is reused on the next resume.
        if (cameraSource == null) {
            createCameraSource()
        }
        cameraSource?.run {
            try {
                preview?.start(this)
            } catch (e: IOException) {
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Any dialog reporting dismissal to this fragment triggers the full resume path again,
        // repeating the permission and tutorial check.
        onResume()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any result for code 2, granted or denied, records that the request was shown, so
        // requestCameraPermission never asks the system again. Results for other codes repeat the
        // permission check.
        if (requestCode == 2) {
            UMASystemPreference.getInstance(requireContext())
                    .writeBoolean("isCameraAccessPermissionShown", true)
            showTutorial()
        } else {
            requestCameraPermission()
        }
    }

    private fun showTutorial() {
        if (!UMASystemPreference.getInstance(requireContext())
                        .getBoolean("IsGlobalScanTutorialShown", false)) {
            // The tag lookup prevents a second copy when this is called again before the first
            // dialog is dismissed, for example from repeated resumes.
            if (childFragmentManager.findFragmentByTag("GlobalScanTutorialDialog") == null) {
                trackAdobeAnalytics("home")
                val dialog = GlobalScanTutorialDialog.newInstance()
                dialog.show(childFragmentManager, "GlobalScanTutorialDialog")
            }
        }
    }

    /**
     * drawableVisiblity is passed straight to MyListSnackBar; callers use VISIBLE for success
     * messages and GONE for errors. Nothing is shown when the view or the sheet's coordinator is
     * missing.
     */
    fun showItemAddedToListMessage(snackbarMsg: Int, drawableVisiblity: Int) {
        // Create the snackbar
        binding?.scanBottomSheet?.scanSnackbarCoordinator?.run {
            val myListSnackBar =
                    MyListSnackBar.make(snackbarMsg, this, drawableVisiblity, 0.2f)
            // Show the snackbar
            myListSnackBar.show()
        }
    }

    private fun updateTabs() {
        binding?.run {
            // Every selection clears the view model's previous results and re-arms the scanner
            // before the titles and hints change, so results from one tab never show under the
            // other. Reselecting the current tab does nothing.
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    scanViewModel.clearData()
                    reactivateScanner()
                    if (tab?.position == 0) {
                        setUpDealTab()
                    } else {
                        setupProductTab()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun setupObservers() {
        // An error shows a snackbar without its drawable and lets scanning resume after
        // DELAY_RESTART_SCAN, 3000 ms.
        scanViewModel.scanErrorLiveData.observe(viewLifecycleOwner, Observer {
            showItemAddedToListMessage(R.string.scan_deal_error, View.GONE)
            reactivateScanner(DELAY_RESTART_SCAN.toInt())
        })

        scanViewModel.scanDealsResultLiveData.observe(viewLifecycleOwner, Observer {
            // Null or empty deal results leave both lists as they are. With more than two deals
            // the list scrolls back to its first row; it always shows the deal list and hides the
            // product list.
            if (!it.isNullOrEmpty()) {
                binding?.scanBottomSheet?.run {
                    rvScanDeal.visibility = View.VISIBLE
                    if (it.size > 2)
                        rvScanDeal.smoothScrollToPosition(0)
                    rvScanProduct.visibility = View.GONE
                }
            }
        })

        // A non-empty product result swaps in the product list, then addToCart may press the first
        // row's add button.
        scanViewModel.scanProductResultLiveData.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                binding?.scanBottomSheet?.run {
                    rvScanProduct.visibility = View.VISIBLE
                    rvScanDeal.visibility = View.GONE
                }

                addToCart()

            }
        })

        scanViewModel.clipErrorDialogLiveData.observe(viewLifecycleOwner, Observer {
            ClipErrorDialogFactory.createAndDisplayDialog(requireContext())
        })

        scanViewModel.clipSuccessLiveData.observe(viewLifecycleOwner, Observer {
            // The snackbar is delayed by SNACKBAR_ANIMATION_TIME (2000 ms) while the scanner
            // re-arms after 3000 ms. Both delays start at the same moment, so scanning resumes one
            // second after the message appears.
            view?.postDelayed({
                                  showItemAddedToListMessage(R.string.scan_deal_success,
                                                             View.VISIBLE
                                  )
                              },
                              SNACKBAR_ANIMATION_TIME
            )
            reactivateScanner(DELAY_RESTART_SCAN.toInt())
        })

        scanViewModel.scanSuccessLiveData.observe(viewLifecycleOwner, Observer {
            showItemAddedToListMessage(R.string.scan_success,
                                       View.VISIBLE
            )
            reactivateScanner(DELAY_RESTART_SCAN.toInt())
        })

        scanViewModel.screenNavigationLiveDataObserver.observe(viewLifecycleOwner, Observer {
            // 3002: open the offer details screen
            if (it.screenNavigationAction == 3002) {
                // With no extras, both the id and offerTs reach OfferUtils as null.
                val offerDetailsModel = it.extraData?.getParcelable<DealUiModel>("data_model")

                (requireActivity() as MainActivity).launchOfferDetailsScreen(
                        OfferUtils.getOfferObject(offerDetailsModel?.id,
                                                  offerDetailsModel?.offerTs
                        )
                )
            }
        })
        // Cart changes only refresh the product list, and only when its adapter is a
        // ProductItemAdapter; on the deals tab nothing happens.
        mainActivityViewModel.cartCountLiveData.observe(viewLifecycleOwner, Observer {
            if (!isDealsScanTab()) binding?.scanBottomSheet?.rvScanProduct?.adapter.run {
                this as? ProductItemAdapter
            }?.refreshList()
        })
    }

    private fun addToCart() {

        // Returns at once unless the view model reports auto-clip enabled; only then is the first
        // scanned product added automatically.
        if (!scanViewModel.isAutoClipOffersEnabled()) return
        binding?.scanBottomSheet?.run {
            // Waits 2000 ms so the list has bound its first row. If no holder exists at position 0
            // yet, nothing is added. The holder at position 0 has to be a ProductV2ViewHolder for
            // the cast to succeed.
            rvScanProduct.postDelayed({
                                          val viewHolder =
                                                  rvScanProduct.findViewHolderForAdapterPosition(0)
                                          viewHolder?.let {
                                              val stepperView = (viewHolder as ProductV2ViewHolder).itemView.findViewById<UMAStepperView>(
                                                      R.id.stepper_v2
                                              )
                                              // The add button is clicked only when both the
                                              // stepper and its add button are visible. A product
                                              // already in the cart, or one without a stepper, is
                                              // left alone and no message appears.
                                              if (stepperView.visibility == View.VISIBLE) {

                                                  stepperView.findViewById<View>(com.dornerel.andztp.R.id.addButton)?.run {
                                                      if (visibility == View.VISIBLE) {
                                                          performClick()
                                                          rvScanProduct.requestLayout()
                                                          showItemAddedToListMessage(R.string.scan_product_success,
                                                                                     View.VISIBLE
                                                          )
                                                      }
                                                  }

                                              }
                                          }
                                      },
                                      SNACKBAR_ANIMATION_TIME
            )
        }

    }

    private fun setUpDealTab() {
        trackAdobeAnalytics("scan-to-clip")
        binding?.globalScanTitleTv?.setText(R.string.scan_title_deal)
        binding?.scanBottomSheet?.tvScanHintText?.setText(R.string.scan_help_deal)
    }

    private fun setupProductTab() {
        trackAdobeAnalytics("scan-to-shop")
        // The product hint depends on the stored shopping mode: in-store mode gets the in-store
        // text and every other mode gets the other text.
        val stringId = if (scanViewModel.getUserStoreInfoShoppingMode() ==
                Constants.ShoppingMode.IN_STORE.mode
        ) R.string.scan_help_product_in_store
        else R.string.scan_help_product_dug

        binding?.globalScanTitleTv?.setText(R.string.scan_title_product)
        binding?.scanBottomSheet?.tvScanHintText?.setText(stringId)
    }

    override fun isDealsScanTab(): Boolean {
        // With no binding, or with any tab other than position 0 selected, this returns false.
        if (binding?.tabLayout?.selectedTabPosition == 0) {
            return true
        }
        return false
    }

    override fun processBarcodeForADeal(barcode: String, barcodeType: String) {
        // Deal lookups go to the view model; their outcome comes back through
        // scanDealsResultLiveData or scanErrorLiveData.
        scanViewModel.fetchUPCOffers(barcode, barcodeType)
    }

    override fun showScannedProduct(productObject: CatalogProduct?) {
        // A null product is treated like a failed scan: error snackbar, then the scanner re-arms
        // after 3000 ms.
        productObject?.run {
            scanViewModel.showScannedProduct(productObject)
        } ?: run {
            showItemAddedToListMessage(R.string.scan_deal_error, View.GONE)
            reactivateScanner(DELAY_RESTART_SCAN.toInt())
        }
    }

    override fun onDestroyView() {
        // The binding is cleared and the view model's scope cancelled before super, so late
        // results find no binding to touch.
        binding = null
        scanViewModel.cancelViewModelScope()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "GlobalScanFragment"
        /**
         * Both delays are in milliseconds. DELAY_RESTART_SCAN re-arms the scanner after a result,
         * and SNACKBAR_ANIMATION_TIME delays success messages and the automatic add.
         */
        const val DELAY_RESTART_SCAN = 3000L
        const val SNACKBAR_ANIMATION_TIME = 2000L
    }

    fun trackAdobeAnalytics(subSection2: String) {
        // Every page state is reported under shop > scan, with the given string as the third
        // level: "home", "scan-to-clip" or "scan-to-shop".
        AdobeAnalytics.trackState(PagePath("shop", "scan", subSection2))
    }


}
