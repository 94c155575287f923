/*
 * Test activity that fills its content area with a new WidgetFragment. It hands the launch
 * intent's extras to FragmentUtils along with that fragment.
 */
package com.obrelia.sdk.ui

import android.os.Bundle
import com.obrelia.util.utils.FragmentUtils

class TestHarnessActivity : SDKActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		replaceFragment(intent.extras)
	}

	fun replaceFragment(bundle: Bundle?) {
		FragmentUtils.replaceFragment(this@TestHarnessActivity, WidgetFragment(), bundle, android.R.id.content, false, false)
	}
}
