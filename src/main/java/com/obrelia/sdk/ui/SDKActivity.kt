/*
 * Provides a base activity that inflates the shared layout and colors it from the loaded
 * main-screen configuration. It sends both the toolbar up arrow and the back key through one
 * navigation routine, which closes the activity when the graph cannot go further up. It also owns
 * one progress dialog, created on first show and reused after that. Callers can return a result
 * bundle and finish.
 */
package com.obrelia.sdk.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.obrelia.sdk.DISABLE_ACTION_BAR
import com.obrelia.sdk.R
import com.obrelia.sdk.di.koin
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.util.utils.createAndShowProgressDialog
import com.obrelia.util.utils.dismissProgress
import com.obrelia.util.utils.showProgress
import kotlin.random.Random

/**
 * Base activity: applies the client branding to the toolbar and routes
 * back and up presses through the navigation host.
 */
open class SDKActivity : AppCompatActivity() {

    /**
     * Called on every back press before navigation runs; it cannot stop the navigation that
     * follows.
     */
    var listener: OnBackPressedListener? = null

    /**
     * Resolved from the Koin container on first access, so the container must exist before
     * onCreate reads the branding.
     */
    val configurationManager: ConfigurationManager by lazy {
        koin.get<ConfigurationManager>(ConfigurationManager::class, null, null)
    }
    /**
     * Null until showProgress first runs; after that the same dialog instance is kept and reused.
     */
    var progressDialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @SuppressLint("InflateParams") val view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.activity_sdk, null)
        setContentView(view)

        val branding = configurationManager.mainScreenConfiguration?.branding
        // Each color is a hex string without its leading hash, so "FF0000" becomes "#FF0000";
        // Color.parseColor throws IllegalArgumentException for a malformed value.
        branding?.clientBranding?.let { clientBranding ->
            clientBranding.navigationBarBgColor?.let { findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
	        Color.parseColor("#" + it)) }
            clientBranding.navigationBarTextColor?.let { findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(
	        Color.parseColor("#" + it)) }
            clientBranding.backgroundColor?.let {
                view.setBackgroundColor(Color.parseColor("#$it"))
            }
        }

        // When the flag is set, the toolbar is still colored but is not installed as the action
        // bar, so no up arrow appears.
        if (!DISABLE_ACTION_BAR) {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Always reports the event as handled, because handleNavigation returns true.
     */
    override fun onSupportNavigateUp(): Boolean {
        return handleNavigation()
    }

    fun finishWithBundle(bundle: Bundle) {
        val returnIntent = Intent()
        returnIntent.putExtras(bundle)
        // RESULT_OK with the bundle as extras is delivered to whichever activity started this one
        // for a result.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    fun handleNavigation(): Boolean {
        val navController =
                findNavController(
                        R.id.nav_host_fragment)

        // At the start destination navigateUp returns false, and the activity closes instead of
        // popping.
        if (!navController.navigateUp()) {
            finish()
        }

        // A second check closes the activity if the controller is left with no current
        // destination.
        if (navController.currentDestination == null) {
            finish()
        }
        return true
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen happens only through finish
        // inside handleNavigation.
        this.listener?.onBackPressed()
        handleNavigation()
    }

    interface OnBackPressedListener {
        fun onBackPressed()
    }

    fun setOnBackPressedListener(aListener: OnBackPressedListener?) {
        this.listener = aListener
    }

    fun dismissProgress() {
        progressDialog?.let {
            // Dismisses only a showing dialog and keeps the instance for a later showProgress.
            if (it.isShowing) {
                progressDialog.dismissProgress()
            }
        }
    }

    /**
     * A hidden existing dialog is shown again, and a showing one is kept. Otherwise a new dialog is
     * created and stored in progressDialog.
     */
    fun showProgress() {
        this.progressDialog?.let {
            if (!it.isShowing) {
                this.progressDialog.showProgress()
            }
            return
        }
        this.progressDialog = this.createAndShowProgressDialog()
    }

    override fun setTitle(aTitle: CharSequence?) {

        val randomNumber = Random.nextInt(0, 100)

        var localTitle = aTitle
        var finalTitle = ""
        // An empty title is treated like null, so both fall back to the app_name string; for
        // example "" becomes app_name and "Profile" stays "Profile".
        if (localTitle != null) {
            localTitle = if (localTitle.length > 0) localTitle else null
            finalTitle = (localTitle?.toString() ?: getString(R.string.app_name))
        } else {
            finalTitle = getString(R.string.app_name)
        }
        super.setTitle(finalTitle)
    }
}
