package com.dornerel.core.component.notifications

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

/**
 * Posts one notification built from its input data; schedule() fills that data.
 */
class NotificationScheduler(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        val onBackground = inputData.getBoolean(EXTRA_ON_BACKGROUND, false)

        // Background-only work fails while the app is in the foreground, and the output carries
        // the marker that setListener matches.
        if (isAppOnForeground() && onBackground) {
            return Result.failure(
                workDataOf(
                    EXTRA_ON_BACKGROUND to "App on Foreground"
                )
            )
        }

        val tag = inputData.getString(EXTRA_TAG) ?: ""
        val title = inputData.getString(EXTRA_TITLE) ?: ""
        val text = inputData.getString(EXTRA_TEXT) ?: ""
        val id = inputData.getInt(EXTRA_ID, 0)
        val iconResourceId = inputData.getInt(EXTRA_ICON, 0)
        val activityClassName = inputData.getString(EXTRA_ACTIVITY_CLASS) ?: ""
        // Class.forName throws if the stored name no longer resolves, which fails the work.
        val activityClass: Class<*>? =
            if (activityClassName.isNotEmpty()) Class.forName(activityClassName) else null

        sendNotification(title, text, tag, id, iconResourceId, activityClass)

        return Result.success()
    }

    private fun sendNotification(
        title: String,
        text: String,
        tag: String,
        id: Int,
        iconResourceId: Int,
        activityClass: Class<*>?
    ) {
        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating the same channel id again does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Default",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSmallIcon(iconResourceId)
            .setAutoCancel(true)

        if (activityClass != null) {
            val activityIntent = Intent(applicationContext, activityClass).apply {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_TAG, tag)
            }

            val stackBuilder = TaskStackBuilder.create(applicationContext)
            stackBuilder.addNextIntentWithParentStack(activityIntent)

            // Request code 0 with FLAG_UPDATE_CURRENT means notifications for the same activity
            // class share one PendingIntent, and the latest extras replace earlier ones.
            val activityPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            notification.setContentIntent(activityPendingIntent)
        }

        // Posting with an id already shown replaces that notification.
        notificationManager.notify(id, notification.build())
    }

    private fun isAppOnForeground(): Boolean {
        val activityManager = applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Only a process that is in the foreground and named after this package counts.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == applicationContext.packageName) {
                return true
            }
        }

        return false
    }

    /**
     * Told when background-only work was dropped because the app was in the foreground.
     */
    interface OnAppOnForegroundCallBack {
        fun onAppOnForeground(workInfo: WorkInfo)
    }

    companion object {
        const val EXTRA_TAG = "NOTIFICATION_SCHEDULER_TAG"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TEXT = "text"
        const val EXTRA_ID = "id"
        const val EXTRA_ICON = "iconResourceId"
        const val EXTRA_ACTIVITY_CLASS = "activityClass"
        /**
         * Input key for the background-only flag, reused as the output key for the foreground
         * marker.
         */
        const val EXTRA_ON_BACKGROUND = "onBackground"
        private const val CHANNEL_ID = "default"

        /**
         * Schedule notification
         *
         * @param title  notification title
         * @param content  notification text
         * @param duration  delay before the notification is shown, in millis
         * @param tag notification tag
         */

        @JvmStatic
        @JvmOverloads
        fun schedule(
            title: String,
            content: String,
            iconResource: Int,
            duration: Long,
            tag: String,
            onBackground: Boolean = false,
            activityClass: Class<out Activity>? = null
        ) {
            // Ids fall in 0..99, e.g. 0.537 * 100 gives 53, so two scheduled notifications can
            // collide and one replaces the other.
            val id = (SecureRandom().nextDouble() * 100).toInt()
            val data = Data.Builder()
            data.putString(EXTRA_TAG, tag)
            data.putString(EXTRA_TITLE, title)
            data.putString(EXTRA_TEXT, content)
            data.putInt(EXTRA_ID, id)
            data.putInt(EXTRA_ICON, iconResource)
            data.putBoolean(EXTRA_ON_BACKGROUND, onBackground)
            activityClass?.let {
                data.putString(EXTRA_ACTIVITY_CLASS, it.name)
            }

            val builder = OneTimeWorkRequest
                .Builder(NotificationScheduler::class.java)
                .setInitialDelay(duration, TimeUnit.MILLISECONDS)
                .addTag(tag)
                .setInputData(data.build())

            // Cancelling by tag first leaves at most one pending request per tag. pruneWork also
            // drops finished work records.
            cancel(tag)

            WorkManager.getInstance().enqueue(builder.build())
        }

        @JvmStatic
        fun cancel(tag: String) {
            WorkManager.getInstance().cancelAllWorkByTag(tag)
            WorkManager.getInstance().pruneWork()
        }

        @JvmStatic
        fun setListener(
            tag: String,
            lifecycleOwner: LifecycleOwner,
            callBack: OnAppOnForegroundCallBack
        ) {
            // Runs on every change to the tag's work list, so the same failed work can be reported
            // more than once.
            WorkManager.getInstance().getWorkInfosByTagLiveData(tag)
                .observe(lifecycleOwner, Observer {
                    for (work in it) {
                        if (work.state == WorkInfo.State.FAILED && work.outputData.getString(EXTRA_ON_BACKGROUND)
                                .equals("App on Foreground")
                        ) {
                            callBack.onAppOnForeground(work)
                        }
                    }
                })
        }
    }
}
