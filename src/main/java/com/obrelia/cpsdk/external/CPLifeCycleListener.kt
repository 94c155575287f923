/*
 * Watches the lifecycle of every activity in the application and forwards only SDKActivity events
 * to a listener. Creation triggers the pre-launch check, and resuming triggers the post-launch
 * check. It must be registered with the Application before it receives any callbacks.
 */
package com.obrelia.cpsdk.external

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.obrelia.sdk.ui.SDKActivity

class CPLifeCycleListener(aListener: LifeCycleListener) : Application.ActivityLifecycleCallbacks {
    private var listener: LifeCycleListener? = aListener

    override fun onActivityPaused(activity: Activity?) {

    }

    /**
     * This runs on every resume, so the post-launch check can fire several times for one
     * SDKActivity.
     */
    override fun onActivityResumed(activity: Activity?) {
        if (activity is SDKActivity) {
            listener?.doPostLaunchCheck(activity)
        }
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    /**
     * This fires on each creation, including re-creation, and always before that activity's first
     * resume.
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        if (activity is SDKActivity) {
            listener?.doPreLaunchCheck(activity)
        }
    }

    interface LifeCycleListener {
        fun doPreLaunchCheck(activity: Activity)
        fun doPostLaunchCheck(activity: Activity)
    }
}
