package com.dornerel.mcommerce.android.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.AppUpdateSetting

/**
 * The alert for an app update: "Update" opens the app's store page. A mandatory update cannot be
 * dismissed; an optional one also offers "Later". No alert for NO_UPDATE.
 */
object AppUpdateAlertBuilder {

    @JvmStatic
    fun buildAppUpdateAlert(setting: AppUpdateSetting, activity: Activity): AlertDialog? {
        if (setting.level == AppUpdateSetting.AppUpdateLevel.NO_UPDATE) return null
        val mandatory = setting.level == AppUpdateSetting.AppUpdateLevel.MANDATORY_UPDATE
        val builder = AlertDialog.Builder(activity)
            .setTitle(setting.title ?: activity.getString(R.string.app_update_title))
            .setMessage(setting.message ?: activity.getString(R.string.app_update_message))
            .setCancelable(!mandatory)
            .setPositiveButton(R.string.app_update_button) { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            }
        if (!mandatory) builder.setNegativeButton(R.string.app_update_later) { dialog, _ -> dialog.dismiss() }
        return builder.create()
    }
}
