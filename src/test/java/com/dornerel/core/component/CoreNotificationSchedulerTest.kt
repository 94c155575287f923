/*
 * Drives NotificationScheduler through WorkManager. Work is grouped by tag: scheduling again under
 * a tag leaves one enqueued item, and cancel finishes it. Zero-delay work runs and posts a
 * notification. states reads a tag's work states synchronously by waiting on the returned future.
 */
package com.dornerel.core.component

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dornerel.core.component.notifications.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CoreNotificationSchedulerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun states(tag: String) = WorkManager.getInstance(context).getWorkInfosByTag(tag).get().map { it.state }

    @Test
    fun remindersAreScheduledReplacedCancelledAndPosted() {
        // WorkManager starts from the manifest's provider, which Robolectric creates on first use.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dornerel.mcommerce.android.androidx-startup")
        val icon = android.R.drawable.ic_dialog_info

        NotificationScheduler.schedule("First", "text", icon, 3_600_000, "RESERVATION")
        NotificationScheduler.schedule("Second", "text", icon, 3_600_000, "RESERVATION")
        // Two schedules under one tag leave only one enqueued item.
        assertEquals(1, states("RESERVATION").count { it == WorkInfo.State.ENQUEUED })
        NotificationScheduler.cancel("RESERVATION")
        // Cancelled work counts as finished, so nothing under the tag is left unfinished.
        assertEquals(0, states("RESERVATION").count { !it.isFinished })

        // With a delay of 0 the work runs at once; the loop waits up to 10 seconds for it to
        // succeed.
        NotificationScheduler.schedule("Your slot", "Starts in one hour", icon, 0, "REMINDER")
        val end = System.currentTimeMillis() + 10_000
        while (states("REMINDER") != listOf(WorkInfo.State.SUCCEEDED) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails if more than one notification was posted, so the cancelled
        // reservation must have posted none.
        assertEquals("Your slot", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
    }
}
