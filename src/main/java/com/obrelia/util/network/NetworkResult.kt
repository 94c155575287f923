package com.obrelia.util.network

// data class to communicate result of a network call
data class NetworkResult<T>(
        val code: Int,
        val body: T)
