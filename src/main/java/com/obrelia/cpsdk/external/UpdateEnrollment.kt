package com.obrelia.cpsdk.external

import androidx.appcompat.app.AppCompatActivity

import android.app.Activity

import com.obrelia.cpsdk.CPSDKResponse
import com.obrelia.cpsdk.getSDKErrorMessage
import com.obrelia.cpsdk.showSDKStatusAlert
import com.obrelia.cpsdk.utils.DialogUtils
import com.obrelia.sdk.ui.SDKActivity
import com.google.gson.Gson

/**
 * Passes 1080 and SDKActivity to Workflow, then adds a lifecycle listener that reports any
 * pre-launch error once the SDK screen is up.
 */
class UpdateEnrollment: Workflow(1080, SDKActivity::class.java) {
    override fun start(appCompatActivity: AppCompatActivity) {
        super.start(appCompatActivity)
        // The listener is registered on the application, so it observes every activity, and each
        // call to start adds another registration.
        appCompatActivity.application.registerActivityLifecycleCallbacks(CPLifeCycleListener(object: CPLifeCycleListener.LifeCycleListener {
            override fun doPreLaunchCheck(activity: Activity) {}

            // Does nothing unless workFlowPreLaunchError is non-null.
            override fun doPostLaunchCheck(activity: Activity) {
                if (workFlowPreLaunchError != null) {
                    val gson = Gson()
                    // The error is converted to message text, parsed as a CPSDKResponse JSON, and
                    // shown as an error alert under the update enrollment widget id.
                    showSDKStatusAlert(activity as SDKActivity, DialogUtils.Status.ERROR,
                        gson.fromJson<CPSDKResponse>(getSDKErrorMessage(workFlowPreLaunchError), CPSDKResponse::class.java),
                        "CPUpdateEnrollmentWidget")
                }
            }
        }))
    }
}
