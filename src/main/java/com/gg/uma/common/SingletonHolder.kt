package com.gg.uma.common

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var instanceCreator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null
    fun getInstance(arg: A): T {
        val instanceUpdated = instance
        if (instanceUpdated != null) {
            return instanceUpdated
        }
        return synchronized(this) {
            // Another thread may have created the instance while this one waited for the lock
            instance ?: instanceCreator!!(arg).also {
                instance = it
                // Dropping the creator frees whatever it captured; it is never called once the
                // instance exists.
                instanceCreator = null
            }
        }
    }
}
