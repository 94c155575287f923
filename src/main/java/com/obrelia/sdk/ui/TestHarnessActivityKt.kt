/*
 * Supplies test helpers. setupTestKoin builds a Koin application from the SDK modules plus stub
 * bindings and turns the action bar off. Factory functions create an event handler, a widget
 * provider that returns a plain BaseWidgetView, and a configuration manager loaded from a
 * resource. getViewHierarchy renders a view tree as indented text. setupTestKoin has to run before
 * an SDKActivity is created, because the activity resolves its ConfigurationManager from that
 * container.
 */
@file:JvmName("TestHarnessActivityKt")

package com.obrelia.sdk.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.obrelia.sdk.DISABLE_ACTION_BAR
import com.obrelia.sdk.di.KoinContext
import com.obrelia.sdk.di.androidModule
import com.obrelia.sdk.di.sdkModule
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.sdk.singleton.WidgetProvider
import com.obrelia.sdk.singleton.buildGson
import com.obrelia.sdk.singleton.loadResource
import com.obrelia.util.dagger.EventHandler
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import org.koin.dsl.koinApplication
import org.koin.dsl.module

fun setupTestKoin(context: Context, widgetProvider: WidgetProvider) {
  // Set before the container is built, so activities created afterwards skip installing the
  // toolbar as the action bar.
  DISABLE_ACTION_BAR = true
	KoinContext.koinApplication = koinApplication {
		androidLogger(Level.DEBUG)
		androidContext(context)
		// The inline module adds the stub EventHandler and the supplied WidgetProvider next to the
		// SDK modules.
		modules(listOf(androidModule, sdkModule, module {
			single<EventHandler>{createTestEventHandler()}
			single<WidgetProvider>{widgetProvider}
		})
		)
	}
}

fun createTestEventHandler(): EventHandler {
	return object: EventHandler {
		override fun handleEvent(activity: AppCompatActivity, eventName: String, bundle: Bundle?): Boolean {
			// Returns true for every event name and ignores the activity and bundle.
			return true
		}
	}
}

fun createTestWidgetProvider(): WidgetProvider {
  return object: WidgetProvider {
    override fun getWidget(type: String, sdkActivity: SDKActivity): View {
      return BaseWidgetView(sdkActivity)
    }
  }
}

fun createTestConfigurationManager(context: Context, filename: String): ConfigurationManager {
	// Uses the US locale string, such as en_US, together with the SDK's Gson instance.
	return ConfigurationManager(Locale.US.toString(), gson = buildGson()).also {
		it.loadConfiguration(loadResource(context, filename))
	}
}

fun getViewHierarchy(v: View): String {
	val desc = StringBuilder()
	getViewHierarchy(v, desc, 0)
	return desc.toString()
}

/**
 * Walks the tree depth-first and writes each view before its children, one indent level deeper per
 * nesting.
 */
private fun getViewHierarchy(v: View, desc: java.lang.StringBuilder, margin: Int) {
	desc.append(getViewMessage(v, margin))
	if (v is ViewGroup) {
		val len = v.childCount
		val new_margin = margin + 1
		for (i in 0 until len) {
			getViewHierarchy(v.getChildAt(i), desc, new_margin)
		}
	}
}

private fun getViewMessage(v: View, marginOffset: Int): String {
	// Turns a char array of marginOffset NUL characters into two spaces each, so depth 2 gives
	// four spaces.
	val margins = String(CharArray(marginOffset)).replace("\u0000", "  ")

	// Each line is the indent, the bracketed class name, then the id's resource name; no_id is
	// used when the id is not positive, and name_not_found when the lookup throws.
	return "$margins[${v.javaClass.simpleName}] ${
	try {
		if (v.resources != null) {
			if (v.id > 0) {
				v.resources.getResourceName(v.id)
			} else "no_id"
		} else "no_resources"
	} catch (e: Resources.NotFoundException) {
		"name_not_found"
	}
	}\n"

}
