package com.obrelia.util.base

import android.app.NotificationManager
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.obrelia.util.dagger.EventHandler
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.widget.GenericViewContextInterface

import icepick.Icepick

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Base class for your project activities. All activities should extend this class.
 */

abstract class FDActivity : AppCompatActivity(), GenericViewContextInterface {
    @Inject
    lateinit var connectivityManager: ConnectivityManager
    @Inject
    lateinit var wifiManager: WifiManager
    @Inject
    lateinit var inputMethodManager: InputMethodManager
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var telephonyManager: TelephonyManager
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var eventHandler: EventHandler
    /**
     *  We use this timer to periodically check whether the current session expired. This might be
     *  useful for us to show dialogs / take actions when we are not transitioning between screens
     *  (e.g. user stays at current screen for x minutes).
     *
     *  Should you wish to use this, override these methods:
     *
     *  - shouldCheckSession() - if you intend to use the session timer. Return true if yes. You
     *      **must** implement this
     *  - isSessionExpired() - to determine whether your session expired. You **must** implement
     *      this
     *  - handleSessionExpired() - to take actions on session expired. You **must** implement this
     */
    protected var sessionTimeoutTimer: Timer? = null

    /**
     * isDestroyed exists only from API 17, hence the SDK check; && binds tighter than ||, so
     * isFinishing alone is enough.
     */
    override fun isViewContextDying(): Boolean {
        return isFinishing || Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && isDestroyed
    }

    /**
     * Content must be set before bindViews, and singletons bound before views and toolbar use
     * them. A null bundle marks first creation; otherwise state is restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FDLogger.d("ACTIVITY", "%s onCreate", javaClass.simpleName)

        setContentView(getLayoutId())
        bindSingletons()
        bindViews()
        setupToolbar()

        if (savedInstanceState == null) {
            onFirstTimeCreate()
        } else {
            onSubsequentCreate(savedInstanceState)
        }
    }

    /**
     * The first check runs after 5 s, then every 5 s. It runs on the Timer's background thread, so
     * isSessionExpired must not touch views.
     */
    private fun startTimer() {
        sessionTimeoutTimer = Timer()
        sessionTimeoutTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                checkForSessionExpired()
            }
        }, 5000, 5000)
    }

    /**
     * A cancelled Timer cannot be rescheduled, so it is dropped here and startTimer builds a new
     * one.
     */
    private fun cancelTimer() {
        sessionTimeoutTimer?.cancel()
        sessionTimeoutTimer?.purge()

        sessionTimeoutTimer = null
    }

    /**
     * Cancelling first keeps a single timer running.
     */
    fun restartTimer() {
        cancelTimer()
        startTimer()
    }

    /**
     * Use this method if and only if @shouldCheckSession()
     * returns true. We will automatically periodically check for session expired and cancel the
     * timer
     */
    private fun checkForSessionExpired() {
        // This is reached from both the timer thread and onResume. Posting to the main looper runs
        // the cancel and handleSessionExpired on the UI thread, after the current call returns.
        if (isSessionExpired()) {
            Handler(Looper.getMainLooper()).post {
                cancelTimer()
                handleSessionExpired()
            }
        }
    }

    /**
     * Override this method and return true if you'd like to use the session timer. The session
     * timer will run periodically to check whether the session has expired by calling the
     * isSessionExpired method (which you will have to implement).
     * @return Whether you will want to use the session timer
     */
    protected open fun shouldCheckSession(): Boolean {
        return false
    }


    /**
     * Override this method if you would like to override the default toolbar behavior
     */
    protected open fun setupToolbar() {

    }

    /**
     * @return Whether this activity should use default toolbar
     */
    protected open fun hasToolbar(): Boolean {
        return true
    }


    protected open fun hasTransparentStatusBar(): Boolean {
        return false
    }

    /**
     * @return Whether this activity should show back button
     */
    protected open fun showBackButton(): Boolean {
        return true
    }

    /**
     * Override this method to perform any bind for the singletons. (Don't do
     * it at constructor)
     */
    protected open fun bindSingletons() {

    }

    /**
     * Override this method to return the id of the view you will want to then bind views from
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Override this method to do early binding of views
     */
    protected open fun bindViews() {

    }

    /**
     * Override this method to specify what you'd like to do after this activity is created for the
     * first time
     */
    protected open fun onFirstTimeCreate() {

    }

    /**
     * Override this method if you would like to specify what to do after this activity is created,
     * but not for the first time. Please make sure you call super to restore the instance states!
     * @param savedInstanceState The Bundle object to read bundled state from
     */
    protected open fun onSubsequentCreate(savedInstanceState: Bundle) {
        FDLogger.d("ACTIVITY", "savedInstanceState is %s", savedInstanceState.toString())
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    /**
     * Icepick writes annotated fields after the framework state. onSubsequentCreate reads them
     * back, so overrides there must call super.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    /**
     * Overrides built in setTitle, so title in callbacks will change the toolbar too. This
     * method can be safely called in OnCreate()
     * @param title The title to set in toolbar
     */
    override fun setTitle(title: CharSequence) {
        // Only the support action bar is updated; with no action bar this does nothing.
        supportActionBar?.title = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu taps on a finishing or destroyed activity are reported as unhandled.
        if (isViewContextDying()) return false
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        FDLogger.d("ACTIVITY", "%s onStart", javaClass.simpleName)
    }

    override fun onStop() {
        super.onStop()
        FDLogger.d("ACTIVITY", "%s onStop", javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        FDLogger.d("ACTIVITY", "%s onPause", javaClass.simpleName)
        // The timer runs only while resumed, so no checks fire in the background.
        if (shouldCheckSession()) cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        FDLogger.d("ACTIVITY", "%s onResume", javaClass.simpleName)
        if (shouldCheckSession()) {
            startTimer()
            // This checks at once on resume rather than waiting 5 s for the first tick.
            checkForSessionExpired()
        }
    }


    open fun isSessionExpired(): Boolean {
        return false
    }

    /**
     * Override this method if you'd like to do anything when session expires
     */
    protected open fun handleSessionExpired() {

    }
}
