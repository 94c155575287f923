/*
 * Holds the bindable state for a pickup screen: the customer message and send-button state, the
 * store address from the latest pending order, a styled store phone prompt, and the hour, minute
 * and AM/PM choice lists. Callers fill hourList and amPmList with addHrToList and minuteList with
 * updateMinuteList, and the views read them through data binding. The list fields have no
 * notifying setters, so changes made by addHrToList appear only after notifyChange. Factory builds
 * the model from a Context and an AEMSupportPreferences.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences

class DugPickupViewModel(
    private val mContext: Context,
    private val aemSupportPreferences: AEMSupportPreferences
) :
    BaseObservableViewModel() {

    //region bindings
    @get:Bindable
    var showCustomerMessageSent = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCustomerMessageSent)
        }

    @get:Bindable
    var customerMessage: String = ""
        set(value) {
            field = value
            // enable send button only when a message is entered
            sendButtonEnabled = customerMessage.isNotEmpty()
            notifyPropertyChanged(BR.customerMessage)
        }

    @get:Bindable
    var isLocationEnabled = false
        set(value) {
            // Notifies only on an actual change, so assigning the same value again does not
            // refresh bound views.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.locationEnabled)
            }
        }

    @get:Bindable
    var sendButtonEnabled = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.sendButtonEnabled)
            }
        }

    /**
     * Assigning a new list does not notify; content changes are published by updateMinuteList or
     * notifyChange.
     */
    @get:Bindable
    var minuteList: MutableList<String> = mutableListOf()

    @get:Bindable
    var amPmList: MutableList<String> = mutableListOf()

    @get:Bindable
    var hourList: MutableList<String> = mutableListOf()

    // will be used for displaying store address on UI
    @get:Bindable
    var storeAddress: String? = ""

    @get:Bindable
    var mLatestPendingOrder: OrderDetails? = null

    /**
     * Rebuilt on every read, so it reflects the phone number currently held in the preferences.
     */
    @get:Bindable
    val storePhoneNumber: SpannableString
        get() {
            val storePhoneNumber = aemSupportPreferences.getDugStorePhoneNumber()
            val text = mContext.getString(R.string.please_call_store, storePhoneNumber)
            val styledText = SpannableString(text as CharSequence)
            styledText.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // The whole sentence is already bold; this span colors only the first occurrence of
            // the number, found with indexOf.
            styledText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.standard_link_color)),
                text.indexOf(storePhoneNumber),
                text.indexOf(storePhoneNumber) + storePhoneNumber.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return styledText
        }


    //endregion

    //region functions
    fun addHrToList(hr: Int, min: Int, time: String) {
        // Appends to hourList and amPmList without clearing them, so repeated calls accumulate
        // entries. A min of 60 means the hour has rolled over, so the list starts at hr + 1. PM,
        // hr 3, min 30 gives 3 through 8 and then "PM". PM, hr 12 gives an empty first range, then
        // 12 and 1 through 8. AM, hr 10, min 15 gives 10, 11, 12, then 1 through 8, then "AM" and
        // "PM".
        if (time.equals("PM", ignoreCase = true, )) {
            when (min) {
                60 -> for (i in hr + 1..8) hourList.add(i.toString())
                else -> for (i in hr..8) hourList.add(i.toString())
            }

            if (hr == 12) {
                hourList.add(hr.toString())
                for (i in 1..8) hourList.add(i.toString())

            }
        }

        if (time.equals("AM", ignoreCase = true, )) {
            when (min) {
                60 -> for (i in hr + 1..12) hourList.add(i.toString())
                else -> for (i in hr..12) hourList.add(i.toString())
            }

            for (i in 1..8) hourList.add(i.toString())

            if (hourList.size > 0) {
                amPmList.add("AM")
            }
        }

        if (hourList.size > 0) {
            amPmList.add("PM")
        }
    }

    //To update the minute list, when earliest pickup time is on same day
    fun updateMinuteList(minute: Int, currenthour: Boolean) {
        // minute / 10 picks the ten-minute slot. With currenthour true, minute 37 gives slot 3, so
        // the list is 30, 40, 50. With currenthour false, the full 00 through 50 is listed. Any
        // minute of 60 or more gives an empty list.
        minuteList.clear()
        var minutes = ((minute / 10))
        if (!currenthour) {
            minutes = 0
        }
        for (i in minutes..5) {
            when (i == 0) {
                true -> minuteList.add("00")
                false -> minuteList.add((i * 10).toString())
            }
        }
        notifyPropertyChanged(BR.minuteList)
    }

    //Resets the minute list to only the top of the hour
    fun updateMinuteList() {
        minuteList.clear()
        minuteList.add("00")
        notifyPropertyChanged(BR.minuteList)
    }

    /**
     * Always moves forward to the next multiple of 10: 37 gives 40, an exact 40 gives 50, and 55
     * gives 60, which addHrToList handles by starting from the next hour.
     */
    fun getNear10Minute(minutes: Int): Int {
        return minutes + (10 - minutes % 10)
    }

    //endregion
    fun setOrderDetails(latestPendingOrder: OrderDetails) {
        // Neither assignment notifies. storeAddress falls back to an empty string when the order
        // has no address, and it shows on the next notifyChange.
        mLatestPendingOrder = latestPendingOrder
        storeAddress = mLatestPendingOrder?.orderAddress ?: ""
    }

    class Factory(
        private val c: Context,
        private val aemSupportPreferences: AEMSupportPreferences
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a DugPickupViewModel, so the unchecked cast holds
         * only when this factory is asked for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DugPickupViewModel(c, aemSupportPreferences) as T
        }
    }

    //region observer functions
    override fun notifyChange() {
        // Besides the base refresh, this re-notifies the address, location flag, the three choice
        // lists and the phone text; mLatestPendingOrder is not among them.
        super.notifyChange()
        notifyPropertyChanged(BR.storeAddress)
        notifyPropertyChanged(BR.locationEnabled)
        notifyPropertyChanged(BR.hourList)
        notifyPropertyChanged(BR.amPmList)
        notifyPropertyChanged(BR.minuteList)
        notifyPropertyChanged(BR.storePhoneNumber)
    }
    //endregion
}
