/*
 * Supplies BrowseViewModel to ViewModelProvider through a no-argument constructor. The stored
 * Context is never handed on, and a request for any unrelated class throws.
 */
package com.gg.uma.feature.browse.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BrowseViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, because
        // BrowseViewModel is an instance of it, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(BrowseViewModel::class.java)) {
            return BrowseViewModel() as T
        } else {
            throw IllegalArgumentException("Class not found:$modelClass")
        }
    }
}
