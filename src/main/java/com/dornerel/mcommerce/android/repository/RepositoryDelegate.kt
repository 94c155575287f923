package com.dornerel.mcommerce.android.repository

/**
 * Callback of a repository lookup started for a push message or deep link (PushRepositoryFactory
 * picks one by its key). Each repository's delegate adds its own success callback.
 */
interface RepositoryDelegate {
    fun onError()
}
