package com.dornerel.mcommerce.android.viewmodel

/**
 * The view model of a row of the BOGO deals list (item_bogo_mvvm); the row binds nothing from it
 * yet.
 */
class BogoAdapterViewModel : BaseObservableViewModel()
