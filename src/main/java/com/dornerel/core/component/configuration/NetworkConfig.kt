/*
 * Holds a request's base URL, headers, body and query parameters and moves them through an Android
 * Parcel. The fields are written as baseUrl, headers, a class-name string, requestBody and then
 * queryParams, and the Parcel constructor reads them back in that order.
 */
package com.dornerel.core.component.configuration

import android.os.Parcel
import android.os.Parcelable

/**
 * This class holds TypeParams which ensure type compatibility for module.
 */
data class NetworkConfig<T : Parcelable?>(
    var baseUrl: String? = null,
    var serviceHeaders: List<Pair<String, String>>? = null,
    var requestBody: T? = null,
    var queryParams: List<Pair<String, String>>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        baseUrl = parcel.readString()
        // serviceHeaders is set to a fresh list before the read, so it is never null after
        // unparceling, and queryParams below works the same way.
        parcel.readList(
            ArrayList<Pair<String, String>>().also { serviceHeaders = it },
            Pair::class.java.classLoader
        )
        val requestBodyClassName: String? = parcel.readString()
        var requestBodyLoader: ClassLoader? = NetworkConfig::class.java.classLoader
        // A null or EMPTY name keeps NetworkConfig's own loader for reading the body.
        if (requestBodyClassName != null && requestBodyClassName != EMPTY) {
            val requestBodyClass = Class.forName(requestBodyClassName)
            requestBodyLoader = requestBodyClass.classLoader
        }
        // requestBody is whatever writeParcelable stored, or null.
        @Suppress("UNCHECKED_CAST")
        requestBody = parcel.readParcelable<Parcelable>(requestBodyLoader) as T?
        parcel.readList(
            ArrayList<Pair<String, String>>().also { queryParams = it },
            Pair::class.java.classLoader
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        // Header Pairs are written as Serializable values, which works because both parts are
        // Strings.
        parcel.writeList(serviceHeaders)

        requestBody?.let { it.javaClass.simpleName }
        // The class-name slot gets EMPTY, so the reading constructor falls back to NetworkConfig's
        // loader.
        parcel.writeString(EMPTY)
        parcel.writeParcelable(requestBody, flags)

        parcel.writeList(queryParams)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR :
        Parcelable.Creator<NetworkConfig<Parcelable>> {
        private const val EMPTY: String = "empty"
        override fun createFromParcel(parcel: Parcel): NetworkConfig<Parcelable> {
            return NetworkConfig(parcel)
        }

        override fun newArray(size: Int): Array<NetworkConfig<Parcelable>?> {
            return arrayOfNulls(size)
        }
    }
}
