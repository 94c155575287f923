package com.obrelia.cpsdk.external

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.obrelia.cpsdk.configurationManager
import com.obrelia.cpsdk.gson
import com.obrelia.sdk.model.MainScreenConfiguration
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.singleton.loadResource
import com.obrelia.util.network.NetworkException

/**
 * This is the workflow of an activity that can be started for user interaction.
 * <br></br>The @param[requestCode] is the request code of the workflow to use in the activity result
 * <br></br>The @param[activityClass] is the workflow activity that is started for result
 */
abstract class Workflow(
    private val requestCode: Int,
    private val activityClass: Class<out AppCompatActivity>
) {

    var workFlowPreLaunchError: NetworkException? = null

    /**
     * To start the workflow activity
     */
    open fun start(appCompatActivity: AppCompatActivity) {
        val applicationContext: Context = appCompatActivity;
        var intent = Intent(applicationContext, activityClass)
        attachWidgetNavigationMap(applicationContext, intent)
        appCompatActivity.startActivityForResult(intent, requestCode)
    }

    /**
     * Gives each main screen widget its navigation map for this workflow, read from the local navigation map resource.
     */
    open fun attachWidgetNavigationMap(aContext: Context, aIntent: Intent) {
        val mainScreen: MainScreenConfiguration? =
            configurationManager.mainScreenConfiguration
        val navMapJson = loadResource(aContext, "local_widget_navigation_map")
        val navMatMap: Map<String, Map<String, Map<String, String>>> =
            gson.fromJson(navMapJson, Map::class.java) as Map<String, Map<String, Map<String, String>>>
        if (!navMatMap.isNullOrEmpty()) {
            val workFlowNavMap = navMatMap.get(this::class.java.getSimpleName())
            workFlowNavMap?.let {
                if (workFlowNavMap.isNotEmpty()) {
                    mainScreen?.let {
                        val widgets = it.widgets
                        if (widgets != null && !widgets.isEmpty()) {
                            val mapIterator: Iterator<Map.Entry<String, WidgetConfiguration>> =
                                widgets.entries.iterator()
                            while (mapIterator.hasNext()) {
                                val entry: Map.Entry<String, WidgetConfiguration> =
                                    mapIterator.next()
                                val currentKey = entry.key
                                entry.value.navigationMap = workFlowNavMap.get(currentKey)
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * This is used to store any pre-workflow errors that need to be handled.
     */

    open fun setPreLaunchError(networkException: NetworkException) {
        workFlowPreLaunchError = networkException
    }
}
