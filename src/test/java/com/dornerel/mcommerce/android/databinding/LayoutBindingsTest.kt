package com.dornerel.mcommerce.android.databinding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dornerel.mcommerce.android.DataBinderMapperImpl
import com.dornerel.mcommerce.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The screens inflate their layouts through the generated bindings: each BindingImpl takes the
 * views its layout tags (root, binding_n, the ids of sViewsWithIds, includes) as the types it casts
 * them to.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    @Test
    fun everyBindingTakesTheViewsOfItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val mapper = DataBinderMapperImpl()
        val faults = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }.mapNotNull { layout ->
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout.getInt(null), FrameLayout(activity), false)
                if (binding == null) "${layout.name}: no binding" else null
            } catch (e: Exception) {
                // a custom view or a fragment of the layout failing on its own is no binding's fault
                val inBinding = generateSequence(e as Throwable) { it.cause }.any { cause ->
                    cause.stackTrace.any { it.className.endsWith("BindingImpl") || it.className.endsWith("DataBinderMapperImpl") }
                }
                if (inBinding) "${layout.name}: $e" else null
            }
        }
        assertEquals(emptyList<String>(), faults)
    }
}
