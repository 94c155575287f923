/*
 * Runs the pickup arrival landing screen. onCreateView inflates the data-bound layout and creates
 * a DugPickupViewModel from the app context and AEM preferences. initViews then binds this
 * fragment and the view model into the layout and sets the first-time location permission flag.
 * The action bar hides cart, search and scan and shows a cross button, and back goes to the home
 * screen. Tapping the phone number opens the dialer with the stored store number once CALL_PHONE
 * is granted.
 */
package com.dornerel.mcommerce.android.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ArrivalLandingPageBinding
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.util.DialogButton
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel

 class ArrivalLandingPageFragment : BaseFragment(){

    private lateinit var mViewModel: DugPickupViewModel
    private lateinit var mBinding: ArrivalLandingPageBinding
    /**
     * Assigned in initViews, not in onCreateView, whose value of the same name is only a local.
     */
    private lateinit var aemSupportPreferences: AEMSupportPreferences

    override fun onCreateView( inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val binding: ViewDataBinding =DataBindingUtil.inflate(inflater,R.layout.arrival_landing_page, container, false)
        mBinding = binding as ArrivalLandingPageBinding
        val appContext = Settings.GetSingltone().appContext
        // This local shadows the field and is passed only to the view model factory.
        val aemSupportPreferences = AEMSupportPreferences(Settings.GetSingltone().appContext!!)
        mViewModel = ViewModelProviders.of(this, DugPickupViewModel.Factory(appContext, aemSupportPreferences)).get(DugPickupViewModel::class.java)
        // initViews binds mViewModel into the layout, so the view model must be created first.
        initViews(mBinding)
        return mBinding.root
    }

    private fun initViews(binding: ArrivalLandingPageBinding) {
        super.initViews(binding.root)
        mBinding!!.setFragment(this)
        mBinding!!.setViewModel(mViewModel)
        aemSupportPreferences = AEMSupportPreferences(Settings.GetSingltone().appContext)
        // The flag is set to true every time the view is created.
        aemSupportPreferences!!.setFirstTimeLocationEnablePermission(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false

        val props = ActionBarProperties(0, 8, 8, context?.getString(R.string.pickup))
        props.isCrossButtonVisible = true
        showCustomActionBar(true, this, null, props)

    }

    override fun onBackPressed() {
        // Back leaves the pickup flow for home instead of popping the back stack.
        activity.launchHomeFragment()
    }

     fun onPhoneNumberClicked() {
         if (checkPermissions(Manifest.permission.CALL_PHONE)) {
             val aemSupportPreferences = AEMSupportPreferences(Settings.GetSingltone().appContext)
             // Dashes are stripped, so a stored "555-123-4567" becomes "tel:5551234567".
             // ACTION_DIAL only fills in the dialer and does not place the call.
             val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + aemSupportPreferences!!.getDugStorePhoneNumber().replace("-", "")))
             startActivity(intent)
         } else {
             // The request uses code 5, and this method does not dial after asking for the
             // permission.
             askForPermissions(Manifest.permission.CALL_PHONE, 5)
         }

     }

     private fun checkPermissions(permission: String): Boolean {
         return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
     }

     private fun askForPermissions(permission: String, requestcode: Int) {
         ActivityCompat.requestPermissions(activity, arrayOf(permission), requestcode)
     }

     fun onSendButtonClick() {
         // An empty customer message does nothing.
         if (mViewModel!!.customerMessage!!.length > 0) {
             Utils.hideKeyboard(Settings.GetSingltone().appContext, mBinding!!.edittextLocation)
             startProgressDialog("Please wait...", activity)

         }
     }

     /**
      * Shows a centered dialog with the generic error message and a single OK button.
      */
     private fun sendMessage() {
         val ok_button = resources.getString(R.string.ok_button)
         // The listener does nothing, so pressing OK only closes the dialog.
         val btnOk = DialogInterface.OnClickListener { _, _ -> }

         var button_1 = DialogButton(ok_button,btnOk)
         Utils.showMessageDialog(
             null,
             resources.getString(R.string.glympse_generic_error_message),
             button_1, null, null, Gravity.CENTER)
     }


}
