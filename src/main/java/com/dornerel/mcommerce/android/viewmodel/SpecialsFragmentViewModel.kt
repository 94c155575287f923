package com.dornerel.mcommerce.android.viewmodel

import android.view.View
import androidx.databinding.Bindable
import com.dornerel.mcommerce.android.BR

/**
 * The deals landing screen (deals_fragment_layout): the featured deal's image, header and sub
 * header, and whether its container shows.
 */
class SpecialsFragmentViewModel : BaseObservableViewModel() {

    @get:Bindable
    var dealImageUrl: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealImageUrl)
        }

    @get:Bindable
    var dealHeaderTV: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealHeaderTV)
        }

    @get:Bindable
    var dealSubHeaderTV: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealSubHeaderTV)
        }

    /** View.VISIBLE once a deal is there to show. */
    @get:Bindable
    var dealImageContainerVisible: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.dealImageContainerVisible)
        }
}
