package com.dornerel.pharmacy.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Marks the pharmacy session as expired once the delay given as "time" in the input data has passed.
class SessionWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): Result = coroutineScope {
        withContext(Dispatchers.IO) {
            try {
                // The delay is in milliseconds, and a missing "time" means no wait. Cancellation
                // during the delay is an Exception, so it returns failure without marking the
                // session expired.
                delay(inputData.getLong("time", 0))
            } catch (e: Exception) {
                return@withContext Result.failure()
            }
            try {
                PharmacyDataHelper.sessionExpired = true
                Result.success()
            } catch (e: Exception) {
                Result.failure()
            }
        }
    }
}
