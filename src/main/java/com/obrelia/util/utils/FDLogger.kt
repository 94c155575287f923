/*
 * Wraps the Logger library in one object that does nothing until initLogger runs, because every
 * logging method returns at once while uninitialized. After setup, output goes through a single
 * AndroidLogAdapter that prints only when DEBUG is true. The e overloads also pass throwables to
 * the Reporter whether or not DEBUG is set, and they wrap a plain message in CrashlyticsThrowable
 * first.
 */
package com.obrelia.util.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object FDLogger {
  const val TEMP_DEBUG_TAG = "TEMP_DEBUG" //For temporarily debugging purposes

  private var DEBUG = false

  const val CRYPTO_TAG = "CRYPTO_TAG"
  const val ENCRYPTION = "ENCRYPTION"
  const val ACTIVITY_TAG = "ACTIVITY"
  const val FRAGMENT_TAG = "FRAGMENT"
  const val LOCATION_TAG = "LOCATION"
  const val CERTIFICATE_TAG = "CERTIFICATE"
  const val SHARED_PREFERENCES_TAG = "SHAREDPREF"
  const val NETWORK_TAG = "NETWORK"
  const val NAVIGATION_TAG = "NAVIGATION"

  interface Reporter {
    fun report(throwable: Throwable)
  }

  private var reporter: Reporter? = null
  private var initialized = false

  /**
   * Only the first call has any effect, so the tag, debug flag and reporter from that call stay
   * for the life of the process.
   */
  @Synchronized
  fun initLogger(tag: String, debug: Boolean, r: Reporter) {
    if (initialized) {
      return
    }
    this.initialized = true

    this.reporter = r
    DEBUG = debug

    val formatStrategy = PrettyFormatStrategy.newBuilder()
      .tag(tag)
      .methodCount(0)
      .showThreadInfo(false)
      .methodOffset(2)
      .build()

    Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
      // DEBUG is checked on every log call and applies to all priorities and tags alike.
      override fun isLoggable(priority: Int, tag: String?) = DEBUG
    })
  }

  fun v(tag: String, message: String?, vararg args: Any) {
    if (!initialized) {
      return
    }
    Logger.t(tag).v(message ?: "null", *args)
  }

  fun d(tag: String, message: String?, vararg args: Any) {
    if (!initialized) {
      return
    }
    Logger.t(tag).d(message ?: "null", *args)
  }

  fun w(tag: String, message: String?, vararg args: Any) {
    if (!initialized) {
      return
    }
    Logger.t(tag).w(message ?: "null", *args)
  }

  fun collection(tag: String, collection: Collection<*>?) {
    if (!initialized) {
      return
    }
    Logger.t(tag).d(collection.stringOfCollection())
  }

  fun map(tag: String, map: Map<*, *>?) {
    if (!initialized) {
      return
    }
    Logger.t(tag).d(map.stringOfMap())
  }

  fun json(tag: String, jsonArg: String?) {
    if (!initialized) {
      return
    }
    // A null argument is logged as the text null, printed once raw and once through Logger's JSON
    // formatter.
    val json = jsonArg ?: "null"
    Logger.t(tag).d(json)
    Logger.t(tag).json(json)
  }

  fun json(jsonArg: String?) {
    if (!initialized) {
      return
    }
    val json = jsonArg ?: "null"
    Logger.d(json)
    Logger.json(json)
  }

  /**
   * The stack trace becomes one made-up frame whose class and method names are both the message.
   */
  class CrashlyticsThrowable(message: String) : Throwable(message) {
    override fun getStackTrace(): Array<StackTraceElement> =
      arrayOf(StackTraceElement(message, message, null, 0))
  }

  fun e(throwable: Throwable) {
    if (!initialized) {
      return
    }
    reporter?.report(throwable)

    if (DEBUG) {
      Logger.e(throwable.message.orEmpty())
    }
  }

  fun e(throwable: Throwable, message: String?) {
    if (!initialized) {
      return
    }
    reporter?.report(throwable)

    if (DEBUG) {
      Logger.e(throwable, message.orEmpty())
    }
  }

  fun e(tag: String, message: String?) {
    if (!initialized) {
      return
    }
    // A null message is never reported, but in debug builds it still logs an empty warning.
    if (message != null) {
      reporter?.report(CrashlyticsThrowable(message))
    }
    if (DEBUG) {
      Logger.t(tag).w(message.orEmpty())
    }
  }
}
