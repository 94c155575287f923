/*
 * Backs a developer settings screen that lists feature flags and stores the user's choices.
 * setData fills the bindable settingsList from the flags already saved through
 * LocalFlagsPreferences, or from the default list built by getEditableFields when nothing is
 * saved. buttonVisible compares a given list with that same source to set isButtonEnabled, and
 * savesettings writes each named entry of settingsList back to the preferences. Both bindable
 * setters call notifyPropertyChanged, so bound views refresh on every assignment.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context

import androidx.databinding.Bindable

import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.DevSettingsObject
import com.dornerel.mcommerce.android.preferences.LocalFlagsPreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

import java.util.ArrayList

class DeveloperSettingsViewModel : BaseObservableViewModel() {

    @get:Bindable
    var settingsList = ArrayList<DevSettingsObject>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.settingsList)
        }

    @get:Bindable
    var isButtonEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonEnabled)
        }

    /**
     * A non-empty saved set takes priority over the defaults, so once flags have been saved, the
     * screen shows the saved values instead of the current Features values.
     */
    fun setData() {
        val dbLocalFlagsObjects =
            LocalFlagsPreferences(Settings.GetSingltone().appContext).allValues
        settingsList = if (dbLocalFlagsObjects.isEmpty().not())
            dbLocalFlagsObjects else getEditableFields()
    }

    /**
     * The button is enabled only when the given list holds an entry missing from the reference
     * list, which is the saved flags or the defaults when nothing is saved. containsAll uses
     * DevSettingsObject equality, so an unchanged list disables the button, and an empty list
     * always gives false.
     */
    fun buttonVisible(list: ArrayList<DevSettingsObject>) {
        val dbLocalFlagsObjects =
            LocalFlagsPreferences(Settings.GetSingltone().appContext).allValues
        isButtonEnabled = if (dbLocalFlagsObjects.isEmpty().not())
            dbLocalFlagsObjects.containsAll(list).not() else getEditableFields().containsAll(list).not()
    }

    /**
     * Entries with a null name or value are skipped rather than written; every other entry is
     * written in list order through a new LocalFlagsPreferences instance.
     */
    fun savesettings() {
        settingsList?.forEach {
            if (it.featureName == null || it.featureValue == null) {
                return@forEach
            }
            LocalFlagsPreferences(Settings.GetSingltone().appContext).setFlag(it.featureName!!, it.featureValue!!)
        }
    }

    /**
     * Adds settingsList to the base refresh; isButtonEnabled is not re-notified here.
     */
    override fun notifyVariables() {
        super.notifyVariables()
        notifyPropertyChanged(BR.settingsList)
    }

    /**
     * Builds the defaults from the current Features values, and the order of the adds is the
     * display order. When Utils.isNewlyAddedBanner returns true, the six guarded entries
     * (WUG_PHASE_1, WYSIWYG1A, WYSIWYG1B, REFUND_ITEMS, TAXATION, NATIVE_PASSWORD_RESET) are left
     * out, which gives 15 entries instead of 21.
     */
    fun getEditableFields(): ArrayList<DevSettingsObject> {
        val fields = ArrayList<DevSettingsObject>()
        fields.add(DevSettingsObject("REMOVE_SWIPE_PAST_PURCHASES", Features.REMOVE_SWIPE_PAST_PURCHASES))
        fields.add(DevSettingsObject("CART_REDESIGN", Features.CART_REDESIGN))

        if (!Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext)){
            fields.add(DevSettingsObject("WUG_PHASE_1", Features.WUG_PHASE_1))
            fields.add(DevSettingsObject("WYSIWYG1A", Features.WYSIWYG1A))
            fields.add(DevSettingsObject("WYSIWYG1B", Features.WYSIWYG1B))
            fields.add(DevSettingsObject("REFUND_ITEMS", Features.REFUND_ITEMS))
        }

        fields.add(DevSettingsObject("SHOW_ADD_X_OFFERS", Features.SHOW_ADD_X_OFFERS))
        fields.add(DevSettingsObject("SAME_DAY_EDIT_ORDER", Features.SAME_DAY_EDIT_ORDER))

        if (!Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext)){
            fields.add(DevSettingsObject("TAXATION", Features.TAXATION))
        }

        fields.add(DevSettingsObject("OPTIMIZED_SLOTS", Features.OPTIMIZED_SLOTS))
        fields.add(DevSettingsObject("DELIVERY_TYPES", Features.DELIVERY_TYPES))

        if (!Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext)) {
            fields.add(DevSettingsObject("NATIVE_PASSWORD_RESET", Features.NATIVE_PASSWORD_RESET))
        }

        fields.add(DevSettingsObject("SUBSTITUTION_API", Features.SUBSTITUTION_API))
        fields.add(DevSettingsObject("WEBVIEW_DEBUG", Features.WEBVIEW_DEBUG))
        fields.add(DevSettingsObject("CHANNEL_AND_ITEM_AVAILABILITY", Features.CHANNEL_AND_ITEM_AVAILABILITY))
        fields.add(
            DevSettingsObject(
                "PHARMACY_SCHEDULER",
                Features.PHARMACY_SCHEDULER
            )
        )

        fields.add(DevSettingsObject("DUG_ARRIVAL_NOTIFICATION", Features.DUG_ARRIVAL_NOTIFICATION))
        fields.add(
            DevSettingsObject(
                "DUG_ARRIVAL_NOTIFICATION_PHASE2",
                Features.DUG_ARRIVAL_NOTIFICATION_PHASE2
            )
        )
        fields.add(DevSettingsObject("IN_STORE_CART", Features.IN_STORE_CART))
        fields.add(DevSettingsObject("UMA_DUG_UI_FLOW", Features.UMA_DUG_UI_FLOW))
        fields.add(DevSettingsObject("AEM_PARITY", Features.AEM_PARITY))
        return fields
    }
}
