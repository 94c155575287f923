package start

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's JobScheduler as time passes (Robolectric's keeps the jobs and starts none): a job whose minimum
 * latency has passed since it was scheduled is started in its JobService, as the device does (WorkManager's
 * delayed work, a reminder, comes due so). A job counts from the first [pass] that finds it pending.
 */
object DeviceJobs {
    /** When each scheduler's pending jobs were first found (SystemClock.elapsedRealtime), by job id. */
    private val seen = java.util.WeakHashMap<JobScheduler, MutableMap<Int, Long>>()

    /** Lets [seconds] pass on the main looper's clock, then starts the jobs that came due. */
    fun pass(seconds: Long) {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        val found = seen.getOrPut(scheduler) { mutableMapOf() }
        for (job in scheduler.allPendingJobs) found.getOrPut(job.id) { SystemClock.elapsedRealtime() }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
        for (job in scheduler.allPendingJobs) {
            if (job.isPeriodic || SystemClock.elapsedRealtime() - found.getValue(job.id) < job.minLatencyMillis) continue
            // A one-time job leaves the pending list as it starts; its service reports back through the engine onBind makes.
            scheduler.cancel(job.id)
            found.remove(job.id)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<out JobService>).create().get()
            service.onBind(Intent())
            service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0,
                false, false, false, null, null, null))
        }
    }
}
