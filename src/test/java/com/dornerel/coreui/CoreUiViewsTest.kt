/*
 * Builds the coreui custom views inside a plain activity, passing XML attributes through
 * Robolectric's attribute set builder. It checks their binding helpers, listeners and layout. show
 * makes a view the activity's only content. idle advances the main looper's clock by 2 seconds, so
 * delayed work runs too. Recorder acts as a stepper's owner: it records each quantity and ends the
 * update at once. Its allow flag answers whether taps may change the quantity. The steppers here
 * are capped at 2 and use an apiTime of 0.
 */
package com.dornerel.coreui

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.getAndroidText
import com.dornerel.coreui.adapter.setAndroidText
import com.dornerel.coreui.adapter.setUMAShowError
import com.dornerel.coreui.adapter.setUmaErrorMessage
import com.dornerel.coreui.customviews.BaseStepperView
import com.dornerel.coreui.customviews.FormEditText
import com.dornerel.coreui.customviews.ImageExperience
import com.dornerel.coreui.customviews.ListPicker.ListPickerView
import com.dornerel.coreui.customviews.MessageExperience
import com.dornerel.coreui.customviews.StepperView
import com.dornerel.coreui.customviews.UMAOtpEditText
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.coreui.customviews.getValue
import com.dornerel.coreui.customviews.setData
import com.dornerel.coreui.customviews.setErrorMessage
import com.dornerel.coreui.customviews.setLinkHandler
import com.dornerel.coreui.customviews.setQuantity
import com.dornerel.coreui.customviews.setShowError
import com.dornerel.coreui.customviews.setValue
import com.dornerel.coreui.util.Banners
import com.dornerel.coreui.util.handleOutsideTouch
import com.dornerel.coreui.util.setListPickerViewProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CoreUiViewsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun attrs(vararg pairs: Pair<Int, String>) = Robolectric.buildAttributeSet().apply {
        pairs.forEach { (attr, value) -> addAttribute(attr, value) }
    }.build()

    /**
     * idleFor moves the looper clock forward, so runnables posted with delays up to 2 seconds also
     * run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    private fun show(view: View) {
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        idle()
    }

    private class Recorder(var allow: Boolean = true) : BaseStepperView.StepperListener {
        val updates = mutableListOf<Int>()
        override fun onQuantityUpdate(stepper: BaseStepperView, quantity: Int) {
            updates.add(quantity)
            // Ends each update at once, as if its request had returned.
            stepper.onApiFinished()
        }

        override fun enableQuantityUpdate() = allow
    }

    /**
     * Attribute values are passed as strings: a cap of 2 and an apiTime of 0.
     */
    private fun stepper(recorder: Recorder) =
        StepperView(activity, attrs(R.attr.maxQuantity to "2", R.attr.apiTime to "0")).apply { setListener(recorder) }

    @Test
    fun stepperSendsEachQuantityUpToItsCap() {
        val recorder = Recorder()
        val stepper = stepper(recorder)
        show(stepper)

        // Traced taps: the first tap sends 1 and an increase sends 2. The next increase is at the
        // cap of 2 and sends nothing, and the decrease sends 1, giving 1, 2, 1.
        stepper.performClick()
        idle()
        stepper.findViewById<View>(R.id.increaseView).performClick()
        idle()
        stepper.findViewById<View>(R.id.increaseView).performClick()
        idle()
        stepper.findViewById<View>(R.id.decreaseView).performClick()
        idle()

        assertEquals(listOf(1, 2, 1), recorder.updates)
        stepper.findViewById<TextView>(R.id.quantityView).let { assertTrue(it.isShown); assertEquals("1", it.text.toString()) }
    }

    @Test
    fun stepperIgnoresTapsWhileItsOwnerBlocksUpdates() {
        val recorder = Recorder(allow = false)
        val stepper = stepper(recorder)
        show(stepper)

        // With enableQuantityUpdate false the tap sends nothing and the quantity stays 0.
        stepper.performClick()
        idle()

        assertTrue(recorder.updates.isEmpty())
        assertEquals(0, stepper.quantity)
    }

    @Test
    fun boundQuantityShowsAndAnOutsideTouchCollapsesTheStepper() {
        val stepper = stepper(Recorder())
        show(stepper)
        setQuantity(stepper, 2)
        assertEquals("2", stepper.findViewById<TextView>(R.id.quantityView).text.toString())

        // The tap opens the stepper, which then watches for outside touches.
        stepper.performClick()
        idle()
        assertTrue(stepper.detectOutsideTouch())
        // 5000 by 5000 lies far beyond the stepper's bounds.
        val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5000f, 5000f, 0)
        activity.window.callback.handleOutsideTouch(activity.window.decorView, outside)

        // The outside touch, passed through the window callback with the decor view, stops the
        // stepper watching.
        assertFalse(stepper.detectOutsideTouch())
    }

    @Test
    fun bannersAreFoundByTheirNormalisedNamesWithADefault() {
        val context = RuntimeEnvironment.getApplication()
        // The key is the banner's name string resource.
        val key = context.getString(Banners.SHAWS.bannerName)

        // uppercase, then insert a separator after the first character: a name "abc" becomes
        // "A-BC". The lookups match despite the case and the hyphen or underscore.
        assertEquals(Banners.SHAWS, Banners.findByBannerName(context, key.uppercase().replaceRange(1, 1, "-")))
        assertEquals(Banners.SHAWS, Banners.findBySSOBannerName(context, key.uppercase().replaceRange(1, 1, "_")))
        // A name in mixed case without separators still finds its banner; an unknown name falls
        // back to the default banner.
        assertEquals(Banners.ACME, Banners.findByBannerName(context, "AcmeMarkets"))
        assertEquals(Banners.SAFEWAY, Banners.findByBannerName(context, "unknown"))
        assertEquals(Banners.VONS, Banners.findByDisplayName(context, context.getString(Banners.VONS.displayName)))
        // The current banner is stored globally, and getCurrentBanner reads it without a context.
        Banners.setCurrentBanner(context, key)
        assertEquals(Banners.SHAWS, Banners.getCurrentBanner())
    }

    @Test
    fun formFieldBindsItsValueAndShowsItsError() {
        val field = FormEditText(activity, attrs())
        setValue(field, "94105")
        setErrorMessage(field, "Not served here")
        setShowError(field, true)

        assertEquals("94105", getValue(field))
        assertEquals(View.VISIBLE, field.errorMessageView.visibility)
        // The error text is checked through the view's contentDescription.
        assertEquals("Not served here", field.errorMessageView.contentDescription)
        setShowError(field, false)
        assertEquals(View.GONE, field.errorMessageView.visibility)
    }

    @Test
    fun otpFieldTakesOnlyACodeOfItsLength() {
        val otp = UMAOtpEditText(activity, attrs(R.attr.uma_otpLength to "4"))
        // A 2-digit value on a 4-digit field is refused, and the field reads back empty.
        setAndroidText(otp, "12")
        assertEquals("", getAndroidText(otp))
        setAndroidText(otp, "4821")
        assertEquals("4821", getAndroidText(otp))

        setUmaErrorMessage(otp, "Wrong code")
        setUMAShowError(otp, true)
        // The error shows in the text_view child inside the field.
        val error = otp.findViewById<TextView>(R.id.text_view)
        assertEquals("Wrong code", error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
    }

    @Test
    fun carouselsKeepOneRowPerIdAndShowTheirTitles() {
        val carousels = CarouselView(activity)
        val items = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 1
        }
        val settings = Carousel.AdapterSettings(items, { _, _ -> })
        // Carousel a has one item, "empty" is done with no items, and b is still loading.
        carousels.list = mutableListOf(
            Carousel("a", "Deals", list = listOf(1), adapterSettings = settings, status = Carousel.Status.DONE),
            Carousel("empty", "Nothing", list = emptyList<Int>(), status = Carousel.Status.DONE),
            Carousel("b", "Loading", status = Carousel.Status.LOADING),
        )
        carousels.addCarousel(Carousel("a", "Deals again", list = listOf(1), adapterSettings = settings, status = Carousel.Status.DONE))
        // Adding a carousel with an existing id leaves one "a", now after "b". The done carousel
        // with an empty list is also gone.
        assertEquals(listOf("b", "a"), carousels.list.map { it.id })

        show(carousels)
        val titles = mutableListOf<String>()
        // Children without a carouselTitle view are skipped; only the replacement's title is
        // required.
        for (i in 0 until carousels.childCount) {
            carousels.getChildAt(i).findViewById<TextView>(R.id.carouselTitle)?.let { titles.add(it.text.toString()) }
        }
        assertTrue(titles.contains("Deals again"))
    }

    @Test
    fun messageShowsOnlyAValidImageAndHandsItsLinkOn() {
        val message = MessageExperience(activity)
        val links = mutableListOf<String?>()
        setLinkHandler(message, object : MessageExperience.LinkHandler {
            override fun internalLink(url: String?, pageName: String?) {}
            override fun externalLink(url: String?) { links.add(url) }
            override fun deepLink(section: String?, campaign: String?) {}
        })

        setData(message, ImageExperience("not a url", "banner"))
        // A source that is not a URL hides the whole view.
        assertEquals(View.GONE, message.visibility)

        setData(message, ImageExperience("http://localhost:9/banner.png", "banner", action = "https://example.test/offer"))
        assertEquals(View.VISIBLE, message.visibility)
        // Tapping the image hands the action URL to externalLink, not the image URL.
        message.findViewById<View>(R.id.imageExperience).performClick()
        assertEquals(listOf<String?>("https://example.test/offer"), links)
    }

    @Test
    fun pickerSelectsTheFirstLoadedItemAndKeepsItemsOnEmptyData() {
        val picker = ListPickerView<String>(activity, null)
        val events = mutableListOf<String>()
        picker.setListPickerHandler(object : ListPickerView.ListPickerHandler<String> {
            override fun onItemsLoaded() { events.add("loaded") }
            override fun onItemSelected(selectedItem: String?, index: Int) { events.add("$index:$selectedItem") }
            override fun getItemLayout() = android.R.layout.simple_list_item_1
            override fun onCreateViewHolder(itemView: View) = ListPickerView.ViewHolder(itemView)
            override fun bindItem(viewHolder: ListPickerView.ViewHolder, item: String, position: Int) {}
            override fun isAccessibilityEnabled() = false
            override fun getContentDescriptionByItem(item: String): String? = item
            override fun onListItemFocused() {}
        })

        picker.setListPickerViewProperties(listOf("10", "20"))
        picker.setListPickerViewProperties(emptyList())

        // The first list loads and selects index 0, "10". The empty list afterwards raises no
        // events.
        assertEquals(listOf("loaded", "0:10"), events)
        // The empty list leaves the two earlier items in the adapter.
        assertEquals(2, picker.listView.adapter.count)
    }

    @Test
    fun pickerRowsLaidOutBeforeItsHandlerComesShowTheirItemsThen() {
        class Row(val text: TextView) : ListPickerView.ViewHolder(text)
        val picker = ListPickerView<String>(activity, null)
        // Items are set and laid out before a handler exists to create or bind rows.
        picker.setItems(listOf("10", "20"))
        show(picker)
        picker.setListPickerHandler(object : ListPickerView.ListPickerHandler<String> {
            override fun onItemsLoaded() {}
            override fun onItemSelected(selectedItem: String?, index: Int) {}
            override fun getItemLayout() = android.R.layout.simple_list_item_1
            override fun onCreateViewHolder(itemView: View) = Row(itemView as TextView)
            override fun bindItem(viewHolder: ListPickerView.ViewHolder, item: String, position: Int) { (viewHolder as Row).text.text = item }
            override fun isAccessibilityEnabled() = false
            override fun getContentDescriptionByItem(item: String): String? = item
            override fun onListItemFocused() {}
        })
        // After the handler arrives, idling lets the rows rebind, so the first child shows its
        // item.
        idle()

        assertEquals("10", (picker.listView.getChildAt(0) as? TextView)?.text?.toString())
    }
}
