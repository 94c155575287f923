package com.dornerel.pharmacy.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Provides the default dispatchers (Main, IO, Default, Unconfined) for real world
 */
class DispatcherProviderImpl : DispatcherProvider {
      override val Default: CoroutineDispatcher = Dispatchers.Default
      override val IO: CoroutineDispatcher = Dispatchers.IO
      /**
       * This is narrowed to MainCoroutineDispatcher, which a val override allows. Callers typed on
       * this class can use its extra members.
       */
      override val Main: MainCoroutineDispatcher = Dispatchers.Main
      override val Unconfined: CoroutineDispatcher = Dispatchers.Unconfined
}
