package com.dornerel.pharmacy.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Abstraction for handling the different dispatchers used in coroutines.
 */
interface DispatcherProvider {
      /**
       * Callers get dispatchers from here, so an implementation can swap them.
       */
      val Default: CoroutineDispatcher
      val IO: CoroutineDispatcher
      val Main: CoroutineDispatcher
      val Unconfined: CoroutineDispatcher
}
