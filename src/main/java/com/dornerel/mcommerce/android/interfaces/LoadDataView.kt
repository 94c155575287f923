/*
 * Callbacks a view implements to show or hide loading, and to show errors.
 */
package com.dornerel.mcommerce.android.interfaces

interface LoadDataView {
    fun showLoading()
    fun hideLoading()
    fun showError(errorMessage: String?, showPopup: Boolean)
}
