/*
 * Creates network factory objects by type in three ways: a reified `when` over known factory
 * classes, a reflective constructor call for any KClass, and fixed getters for single kinds. The
 * inline aliases all route to the reified create<T>(), and every call returns a new object.
 */
package com.dornerel.mcommerce.android.nwhandler

import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

class NetworkFactory {

    companion object {
        // Picks the concrete factory from the reified type, falling back to the general one
        @JvmStatic
        inline fun <reified T : BaseFactory<T>> create(): T {
            // The match is on the exact class, so a subclass of a listed factory does not take its
            // parent's branch and falls to else.
            return when (T::class) {
                ErumsNetworkFactory::class -> ErumsNetworkFactory() as T
                SLOCNetworkFactory::class -> SLOCNetworkFactory() as T
                BloomReachNetworkFactory::class -> BloomReachNetworkFactory() as T
                CatalogNetworkFactory::class -> CatalogNetworkFactory() as T
                UcaNetworkFactory::class -> UcaNetworkFactory() as T
                AEMNetworkFactory::class -> AEMNetworkFactory() as T
                OSSNetworkFactory::class -> OSSNetworkFactory() as T
                NimbusNetworkFactory::class -> NimbusNetworkFactory() as T
                SVSSNetworkFactory::class -> SVSSNetworkFactory() as T
                else -> GeneralNetworkFactory() as T
            }
        }

        /** The same factory as create<T>(), under the names the repositories use. */
        inline fun <reified T : BaseFactory<T>> getInstance(): T = create()

        inline fun <reified T : BaseFactory<T>> getLibrary(): T = create()

        /**
         * Same result as create<T>(), only typed as nullable; create never returns null, so the
         * value is never null.
         */
        inline fun <reified T : BaseFactory<T>> GetNetworkFactory(): T? = create()

        /** The factory of this class, e.g. create(ErumsNetworkFactory::class). */
        @JvmStatic
        fun <T : BaseFactory<T>> create(kClass: KClass<T>): T = kClass.java.getDeclaredConstructor().newInstance()

        /**
         * Reflection needs a no-argument constructor it can access on the class, or the call
         * throws. There is no fallback to GeneralNetworkFactory on this path.
         */
        @JvmStatic
        fun <T : BaseFactory<T>> createFactory(kClass: KClass<T>): T = create(kClass)

        /**
         * Each getter below builds a fresh instance per call; none is cached or shared.
         */
        @JvmStatic
        fun getErumsFactoryInstance() = ErumsNetworkFactory()

        @JvmStatic
        fun getSLOCFactoryInstance() = SLOCNetworkFactory()

        @JvmStatic
        fun getCatalogFactoryInstance() = CatalogNetworkFactory()

        @JvmStatic
        fun getUcaFactoryInstance() = UcaNetworkFactory()

        @JvmStatic
        fun getBloomReachFactoryInstance() = BloomReachNetworkFactory()

        @JvmStatic
        fun getGenericFactoryInstance() = GeneralNetworkFactory()

        @JvmStatic
        fun getNimbusFactoryInstance() = NimbusNetworkFactory()

    }

}
