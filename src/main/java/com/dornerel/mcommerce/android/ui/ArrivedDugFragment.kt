/*
 * Shows the "arrived" step of the pickup flow. onCreateView inflates the data-bound layout, and
 * initViews hands this fragment to the binding so the layout can call arrivedClick. Back
 * navigation depends on fromLocationEnableSharing. When it is true, the pickup landing fragment
 * replaces this one. Otherwise the activity pops its back stack. sendMessage shows a generic error
 * dialog whose OK button only closes it.
 */
package com.dornerel.mcommerce.android.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ArrivedFragmentBinding
import com.dornerel.mcommerce.android.util.DialogButton
import com.dornerel.mcommerce.android.util.Utils

class ArrivedDugFragment : BaseFragment()  {

    lateinit var binding : ArrivedFragmentBinding
    /**
     * Callers set this before the fragment is shown to choose where back navigation goes, and it
     * defaults to a plain back-stack pop.
     */
    var fromLocationEnableSharing: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater,R.layout.arrived_fragment, container, false)
        this.binding = binding as ArrivedFragmentBinding
        initViews(this.binding)
        return this.binding.root
    }

    fun initViews(binding: ArrivedFragmentBinding) {
        super.initViews(binding.getRoot())
        binding.setFragment(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val props = ActionBarProperties(0, 8, 8, resources.getString(R.string.pickup_landing_title))
        showCustomActionBar(true, this, null, props)
    }

     fun arrivedClick() {
         startProgressDialog("Please wait...", activity)
     }

    override fun onBackPressed() {
        // The base handling runs first, and the flow-specific navigation follows.
        super.onBackPressed()
        if (fromLocationEnableSharing) {
            // "DugPickupLanding" and "ArrivedLandingFlow" are the names passed to replaceFragment
            // for this transaction.
            replaceFragment(DugPickupLandingFragment(), "DugPickupLanding", "ArrivedLandingFlow")
        } else {
            activity.supportFragmentManager.popBackStack()
        }

    }

    private fun sendMessage() {
        val ok_button = resources.getString(R.string.ok_button)
        val btnOk = DialogInterface.OnClickListener { _, _ -> }

        // A single OK button, with no second or third button passed.
        var button_1 = DialogButton(ok_button,btnOk)
        Utils.showMessageDialog(
            null,
            resources.getString(R.string.glympse_generic_error_message),
            button_1, null, null, Gravity.CENTER)
    }
}
