/*
 * Bundles a module's network configs, data, callback listener and logging flag, and moves them
 * through an Android Parcel. writeToParcel writes the configs, then a class-name string and
 * moduleData, then a class-name string and callbackListener, then the logging flag, and the Parcel
 * constructor must read them back in that same order. Only networkConfigs and logging survive the
 * round trip. The constructor reads moduleData and callbackListener only so that the Parcel
 * position stays in step, and then sets both to null.
 */
package com.dornerel.core.component.configuration

import android.os.Parcel
import android.os.Parcelable

/**
 * This class holds TypeParams which ensure type compatibility for module.
 */
data class ModuleConfig<T : Parcelable?, V : Parcelable?, W>(
    var networkConfigs: List<Pair<String, NetworkConfig<T>>?>? = null,
    var moduleData: V? = null,
    var callbackListener: W? = null,
    var logging: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        val list = mutableListOf<List<*>?>()
        parcel.readList(
            list,
            NetworkConfig::class.java.classLoader
        )
        // Each inner list is destructured as name then config, so a list with fewer than two items
        // throws IndexOutOfBoundsException.
        @Suppress("UNCHECKED_CAST")
        networkConfigs = list.map { it?.let { (name, config) -> Pair(name as String, config as NetworkConfig<T>) } }
        val moduleDataClassName: String? = parcel.readString()
        if (moduleDataClassName != null) {
            // The name EMPTY, which is what writeToParcel sends, falls back to this class's own
            // loader.
            val moduleDataClass = if (moduleDataClassName != EMPTY) Class.forName(moduleDataClassName) else ModuleConfig::class.java
            parcel.readParcelable<Parcelable>(moduleDataClass.classLoader)
        }
        moduleData = null
        val callbackListenerClassName: String? = parcel.readString()
        if (callbackListenerClassName != null) {
            val callbackListenerClass = if (callbackListenerClassName != EMPTY) Class.forName(callbackListenerClassName) else ModuleConfig::class.java
            parcel.readValue(callbackListenerClass.classLoader)
        }
        callbackListener = null
        // Logging travels as an Int, with 1 for true and 0 for false.
        logging = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each pair goes as a list of its name and config: a Pair would be Java-serialized, which
        // NetworkConfig is not.
        parcel.writeList(networkConfigs?.map { it?.toList() })

        moduleData?.let { it.javaClass.simpleName }
        parcel.writeString(EMPTY)
        parcel.writeParcelable(moduleData, flags)

        callbackListener?.let { it.javaClass.simpleName }
        parcel.writeString(EMPTY)
        parcel.writeValue(callbackListener)
        parcel.writeInt(if (logging) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * It is named CREATOR because Android looks up a Parcelable's creator by that field name.
     */
    companion object CREATOR :
        Parcelable.Creator<ModuleConfig<Parcelable, Parcelable, Any>> {
        private const val EMPTY: String = "empty"
        override fun createFromParcel(parcel: Parcel): ModuleConfig<Parcelable, Parcelable, Any> {
            return ModuleConfig(parcel)
        }

        override fun newArray(size: Int): Array<ModuleConfig<Parcelable, Parcelable, Any>?> {
            return arrayOfNulls(size)
        }
    }
}
