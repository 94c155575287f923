/*
 * Base fragment that inflates the layout named by layoutId, hands its root to bindViews, saves and
 * restores state through Icepick, and pushes the title into the activity or a supplied toolbar on
 * each resume. Within onCreate, bindSingletons always runs first, and onSubsequentCreate runs only
 * when a saved Bundle exists, so restored state is applied after singletons are bound. The
 * injected services are lateinit, so they must be assigned before any callback that reads them.
 * For example, hideKeyboard reads inputMethodManager during onDestroyView.
 */
package com.obrelia.util.base

import android.app.NotificationManager
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.obrelia.util.dagger.EventHandler
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.widget.GenericViewContextInterface

import icepick.Icepick

import javax.inject.Inject

abstract class FDFragment : Fragment(), GenericViewContextInterface {

    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject lateinit var inputMethodManager: InputMethodManager
    @Inject lateinit var telephonyManager: TelephonyManager
    @Inject lateinit var connectivityManager: ConnectivityManager
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var wifiManager: WifiManager
    @Inject lateinit var eventHandler: EventHandler

    @get:LayoutRes protected abstract val layoutId: Int

    protected open val toolbar: Toolbar?
        get() = null

    abstract val title: String

    var showBackButton = true

    /**
     * Bind your singleton dependencies and persistent object references
     */
    protected open fun bindSingletons() {
    }

    /**
     * Reports true while the fragment is being removed, is detached, or its host activity is
     * missing, destroyed or finishing.
     */
    override fun isViewContextDying(): Boolean {
        return isRemoving || isDetached || isActivityDying
    }

    /**
     * A missing activity counts as dying. The != false checks also count a null read of the
     * activity as dying. The destroyed check is made only on API 17 and up.
     */
    @Suppress("RedundantIf")
    private val isActivityDying: Boolean
        get() {
            // If dying, return true
            val a: FragmentActivity? = activity
            if (a == null)
                return true
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && (activity?.isDestroyed != false))
                return true
            else if (activity?.isFinishing != false)
                return true
            else
                return false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FDLogger.d("FRAGMENT", "%s onCreate", javaClass.getSimpleName())
        // This runs on every create, before state restore, so values restored from a saved Bundle
        // win over values set here.
        bindSingletons()
        if (savedInstanceState != null) {
            onSubsequentCreate(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FDLogger.d("FRAGMENT", "%s onCreateView", javaClass.getSimpleName())
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(layoutId, container, false)
        bindViews(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FDLogger.d("FRAGMENT", "%s onViewCreated saved instance state is %s", javaClass.getSimpleName(), savedInstanceState?.toString() ?: "null")
    }

    /**
     * @param view The root view that was created in [onCreateView]
     */
    protected open fun bindViews(view: View) {
    }

    /**
     * Override this event handler to deserialize or otherwise handle the saved instance state after an
     * object persistence event. For example, use for repopulating an object list adapter.
     *
     * @param savedInstanceState The non-null [Bundle] containing the deserialized object properties
     */
    protected open fun onSubsequentCreate(savedInstanceState: Bundle) {
        // Overrides must call super, or fields saved by Icepick are not restored.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes this fragment's Icepick-annotated fields into outState, which onSubsequentCreate
        // reads back on recreation.
        Icepick.saveInstanceState(this, outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the soft keyboard when the fragment's views are torn down.
        hideKeyboard()
    }

    protected open fun hideKeyboard() {
        val v = view
        if (v != null) {
            // With flags 0, the keyboard is hidden whether or not it was shown explicitly.
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        FDLogger.d("FRAGMENT", "%s onStart", javaClass.getSimpleName())
    }

    override fun onResume() {
        super.onResume()
        FDLogger.d("FRAGMENT", "%s onResume", javaClass.getSimpleName())
        // An empty title skips all title handling. With no toolbar, only the activity title is
        // set. With a toolbar, the host must be an AppCompatActivity or the cast throws.
        if (!TextUtils.isEmpty(title)) {
            if (toolbar == null) {
                activity?.setTitle(title)
            } else {
                toolbar?.setTitle(title)
                (activity as AppCompatActivity).setSupportActionBar(toolbar)
                // The support action bar is read after setSupportActionBar, so it reflects the
                // toolbar just installed.
                if ((activity as AppCompatActivity).supportActionBar != null) {
                    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(shouldShowBackButton())
                    (activity as AppCompatActivity).supportActionBar?.setTitle(title)
                }
            }
        }
    }

    /**
     * By default this returns showBackButton, which starts true. The result is applied as the up
     * arrow on each resume when a toolbar is used.
     */
    protected open fun shouldShowBackButton(): Boolean {
        return this.showBackButton
    }

    override fun onPause() {
        super.onPause()
        FDLogger.d("FRAGMENT", "%s onPause", javaClass.getSimpleName())
    }

    override fun onStop() {
        super.onStop()
        FDLogger.d("FRAGMENT", "%s onStop", javaClass.getSimpleName())
    }

    override fun onDestroy() {
        super.onDestroy()
        FDLogger.d("FRAGMENT", "%s onDestroy", javaClass.getSimpleName())
    }
}
