/*
 * Keeps an android.hardware.Camera refocusing by repeatedly asking for one-shot auto focus, but
 * only when the camera's current focus mode is auto or macro. The constructor calls start, which
 * asks the camera to focus. The camera then calls onAutoFocus, which queues an AutoFocusTask on
 * the AsyncTask thread pool. That task sleeps two seconds and calls start again. The flags stopped
 * and focusing and the pending task are shared across threads and are touched only in synchronized
 * methods. stop ends the loop for good.
 */
package com.dornerel.mcommerce.android.scan

import android.hardware.Camera
import android.os.AsyncTask
import android.util.Log
import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException

class AutoFocusManager(private val camera: Camera) : Camera.AutoFocusCallback {

    /**
     * Set only by stop and never cleared, so focusing can resume only with a new instance.
     */
    private var stopped: Boolean = false
    /**
     * True from an autoFocus request until its callback, so start never issues a second request
     * while one is pending.
     */
    private var focusing: Boolean = false
    private val useAutoFocus: Boolean
    /**
     * At most one delayed restart is queued, because autoFocusAgainLater only schedules a task
     * while this is null.
     */
    private var outstandingTask: AsyncTask<*, *, *>? = null

    init {
        val currentFocusMode = camera.parameters.focusMode
        this.useAutoFocus = FOCUS_MODES_CALLING_AF.contains(currentFocusMode)
        // Must follow the useAutoFocus assignment, since start reads it.
        start()
    }

    @Synchronized
    override fun onAutoFocus(success: Boolean, theCamera: Camera) {
        // The success flag is ignored, so failed and successful focus attempts both schedule the
        // next one.
        focusing = false
        autoFocusAgainLater()
    }

    @Synchronized
    private fun autoFocusAgainLater() {
        if (!stopped && outstandingTask == null) {
            val newTask = AutoFocusTask()
            try {
                newTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                // Assigned only after a successful submit; on rejection it stays null and this
                // path schedules no further focus.
                outstandingTask = newTask
            } catch (ree: RejectedExecutionException) {
                Log.w(TAG, "Could not request auto focus", ree)
            }

        }
    }

    @Synchronized
    private fun start() {
        if (useAutoFocus) {
            // Cleared first so the task that called start no longer counts as outstanding, and the
            // next callback can queue a new one.
            outstandingTask = null
            if (!stopped && !focusing) {
                try {
                    camera.autoFocus(this)
                    focusing = true
                } catch (re: RuntimeException) {
                    Log.w(TAG, "Unexpected exception while focusing", re)
                    // A failed autoFocus call still schedules a retry.
                    autoFocusAgainLater()
                }

            }
        }
    }

    @Synchronized
    private fun cancelOutstandingTask() {
        if (outstandingTask != null) {
            if (outstandingTask!!.status != AsyncTask.Status.FINISHED) {
                outstandingTask!!.cancel(true)
            }
            outstandingTask = null
        }
    }

    @Synchronized
    fun stop() {
        // Set before cancelling, so a task woken by the interrupt reaches start, sees stopped and
        // issues no request.
        stopped = true
        if (useAutoFocus) {
            cancelOutstandingTask()
            try {
                camera.cancelAutoFocus()
            } catch (ex: RuntimeException) {
                Log.w(TAG, "Unexpected exception while cancelling focusing")
                Log.w(TAG, "Exception: " + ex.message)
            }

        }
    }

    private inner class AutoFocusTask : AsyncTask<Any, Any, Any>() {
        override fun doInBackground(vararg voids: Any): Any? {
            try {
                // An interrupt only cuts the wait short; start still runs and checks stopped.
                Thread.sleep(AUTO_FOCUS_INTERVAL_MS)
            } catch (e: InterruptedException) {
                // continue
            }

            start()
            return null
        }
    }

    companion object {

        private val TAG = AutoFocusManager::class.java.simpleName

        private val AUTO_FOCUS_INTERVAL_MS = 2000L
        private val FOCUS_MODES_CALLING_AF: MutableCollection<String>

        init {
            FOCUS_MODES_CALLING_AF = ArrayList(2)
            FOCUS_MODES_CALLING_AF.add(Camera.Parameters.FOCUS_MODE_AUTO)
            FOCUS_MODES_CALLING_AF.add(Camera.Parameters.FOCUS_MODE_MACRO)
        }
    }


}
