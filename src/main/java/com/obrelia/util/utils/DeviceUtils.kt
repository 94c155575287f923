/*
 * Reads build properties, system settings, system services and the file system to answer device
 * questions. These are fingerprint support, root, emulator, app version, automatic time, a hashed
 * device id and the current IP address. The object keeps no state beyond the DEFAULT_IP constant.
 * Most lookups that can fail fall back to a fixed value, but generateDeviceId can still throw when
 * no ActivityManager is available.
 */
package com.obrelia.util.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.Formatter
import android.util.DisplayMetrics

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Utils for device detection.
 */
object DeviceUtils {

    /**
     * The IP lookups return this when no usable address is found.
     */
    private val DEFAULT_IP = "0.0.0.0"

    /**
     * Is fingerprint supported boolean.
     *
     * @return true - is supported (i.e. hardware support available and system available),
     * false - is not supported
     */
    val isFingerprintSupported: Boolean
        get() {
            // The answer comes from build fields only: false below API 23, false on Samsung when
            // the trimmed release contains "6.0.1", and true otherwise. No fingerprint hardware is
            // queried.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Build.MANUFACTURER.trim { it <= ' ' }.equals("samsung", ignoreCase = true)) {
                    val version = Build.VERSION.RELEASE.trim { it <= ' ' }.lowercase()
                    return !version.contains("6.0.1")
                }
                return true
            }
            return false
        }

    /**
     * The checks run left to right and stop at the first hit, so the process-spawning third check
     * runs only when the tag and file checks both fail.
     */
    val isDeviceRooted: Boolean
        get() = checkRootMethod1() || checkRootMethod2() || checkRootMethod3()

    /**
     * Is devices is an emulator method provides most common signatures that the Android emulator has.
     *
     * @return true - is an emulator, false - is not
     */
    val isInEmulator: Boolean
        get() {
            // Because && binds tighter than ||, the brand/device test needs both BRAND and DEVICE
            // to start with "generic".
            return (Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk" == Build.PRODUCT)
        }

    /**
     * Returns "versionCode/versionName", or "Undefined" when the package lookup throws. In debug,
     * " DEBUG BUILD" is appended to whichever string was built.
     */
    fun getCurrentAppVersion(context: Context, debug: Boolean): String {
        var version = "Undefined"
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo.versionCode.toString() + "/" + pInfo.versionName
        } catch (e: Exception) {
            // ignoring
        }

        return if (debug) {
            "$version DEBUG BUILD"
        } else version
    }

    private fun checkRootMethod1(): Boolean {
        val buildTags = Build.TAGS
        // A null TAGS value counts as not rooted.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun checkRootMethod2(): Boolean {
        val paths = arrayOf("/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su")
        for (path in paths) {
            if (File(path).exists())
                return true
        }
        return false
    }

    private fun checkRootMethod3(): Boolean {
        var process: Process? = null
        return try {
            // Any line printed by which counts as a found su binary. Any Throwable, such as a
            // missing which binary, gives false, and the process is destroyed either way.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val reader = BufferedReader(InputStreamReader(process!!.inputStream))
            reader.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    /**
     * Returns device id based on android id, telephony device id, total memory, screen size,
     * serial number, cpu abi, device, brand, manufacturer, product, model and wifi MAC address.
     *
     * @return hash string made by SHA256Base10Encode
     */
    @SuppressLint("MissingPermission")
    fun generateDeviceId(context: Context, wifiManager: WifiManager, telephonyManager: TelephonyManager): String? {
        // Fields are appended in a fixed order with no separators, and a null value appends
        // "null", so adding, removing or reordering a field changes every generated id. A
        // SecurityException from the telephony id only skips that field.
        val main = StringBuffer()
        main.append(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        try {
            main.append(telephonyManager.deviceId)
        } catch (e: SecurityException) {
            // missing permission, device id is left out
        }

        // getAvailableMemory can throw UnsupportedOperationException, and nothing here catches it.
        main.append(getAvailableMemory(context))
        main.append(calScreenSize())
        main.append(Build.SERIAL)
        main.append(Build.CPU_ABI)
        main.append(Build.DEVICE)
        main.append(Build.BRAND)
        main.append(Build.MANUFACTURER)
        main.append(Build.PRODUCT)
        main.append(Build.MODEL)
        val wInfo = wifiManager.connectionInfo
        main.append(wInfo.macAddress)
        return main.toString().SHA256Base10Encode()
    }

    /**
     * Any value other than exactly 1, including a missing setting (res stays 0), reports automatic
     * time as off.
     */
    fun isAutomaticTimeEnabled(context: Context): Boolean {
        var res = 0
        try {
            res = Settings.System.getInt(context.contentResolver, Settings.System.AUTO_TIME)
        } catch (e: Settings.SettingNotFoundException) {
            // ignore
        }

        return res == 1
    }

    private fun calScreenSize(): String {
        val metrics = DisplayMetrics()
        return metrics.widthPixels.toString() + " x " + metrics.heightPixels
    }

    @Throws(UnsupportedOperationException::class)
    private fun getActivityManager(context: Context): ActivityManager {
        // A missing or differently typed service makes as? yield null, which is turned into an
        // UnsupportedOperationException for the caller.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: throw UnsupportedOperationException("Could not retrieve ActivityManager")
        return activityManager
    }

    /**
     * Returns MemoryInfo.totalMem, the total RAM in bytes, as a decimal string.
     */
    private fun getAvailableMemory(context: Context): String {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = getActivityManager(context)
        activityManager.getMemoryInfo(mi)
        return mi.totalMem.toString()
    }

    @SuppressLint("MissingPermission")
    fun getDeviceIpAddress(connectivityManager: ConnectivityManager, wifiManager: WifiManager): String {
        // Networks are scanned in the order ConnectivityManager returns them, and the first
        // connected WIFI or MOBILE entry decides which lookup runs. With neither connected, the
        // result is DEFAULT_IP.
        val networkInfoList = connectivityManager.allNetworkInfo
        for (networkInfo in networkInfoList) {
            if (networkInfo.typeName.equals("WIFI", ignoreCase = true)) {
                if (networkInfo.isConnected) {
                    return getWifiIpAddress(wifiManager)
                }
            }
            if (networkInfo.typeName.equals("MOBILE", ignoreCase = true)) {
                if (networkInfo.isConnected) {
                    return getMobileDataIpAddress()
                }
            }
        }
        return DEFAULT_IP
    }

    @SuppressLint("MissingPermission")
    private fun getWifiIpAddress(wifiManager: WifiManager?): String {
        var ip: String
        if (wifiManager != null && wifiManager.connectionInfo != null) {
            val connectionInfo = wifiManager.connectionInfo
            val ipAddress = connectionInfo.ipAddress
            // formatIpAddress turns the int from WifiInfo into dotted IPv4 text. An empty result
            // falls back to DEFAULT_IP, as does a null manager or null connection info.
            ip = Formatter.formatIpAddress(ipAddress)
            if (TextUtils.isEmpty(ip)) {
                ip = DEFAULT_IP
            }
        } else {
            ip = DEFAULT_IP
        }
        return ip
    }

    private fun getMobileDataIpAddress(): String {
        var ip = ""
        try {
            // Every interface is searched, not only mobile ones, and the first non-loopback IPv4
            // address with non-empty text is returned.
            val enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (enumNetworkInterfaces.hasMoreElements()) {
                val networkInterface = enumNetworkInterfaces.nextElement()
                val enumInetAddress = networkInterface.inetAddresses
                while (enumInetAddress.hasMoreElements()) {
                    val inetAddress = enumInetAddress.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        ip = inetAddress.hostAddress
                        if (!TextUtils.isEmpty(ip)) {
                            return ip
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Enumeration errors are logged, and the method falls through to DEFAULT_IP.
            FDLogger.e(ex, "failed to get IP")
        }
        return DEFAULT_IP
    }
}
