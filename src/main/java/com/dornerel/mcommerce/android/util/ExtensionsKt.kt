@file:JvmName("ExtensionsKt")

package com.dornerel.mcommerce.android.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gg.uma.feature.buyagain.adapter.ProductItemAdapter
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.mcommerce.android.adapters.BaseAdapter
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.db.OffersDBManager
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.ui.BaseFragment
import com.dornerel.mcommerce.android.ui.MainActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Declared var, so reassigning one changes where later doInUI, doInIo or doInBackground calls
 * launch.
 */
var ui: CoroutineDispatcher = Dispatchers.Main

var io: CoroutineDispatcher = Dispatchers.IO

var background: CoroutineDispatcher = Dispatchers.Default

/**
 * The upper bound is exclusive in nextInt, hence the +1. An empty range throws.
 */
fun IntRange.random(): Int =
    Random.nextInt(start, endInclusive + 1)

fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        // Replaces any arguments already set.
        arguments = Bundle().apply(argsBuilder)
    }


fun <T : Intent> T.withBundleArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        putExtras(Bundle().apply(argsBuilder))
    }

fun BaseAdapter.refreshList() {
    refreshProducts(productObj,
            { product -> product.productId },
            { product -> product.quantity },
            { product, quantity -> product.quantity = quantity },
            { product -> product.productUpc },
            { product -> product.availableOffers },
            { product, offers -> product.availableOffers = offers },
            { product -> product.price != 0.0 },
            { product -> ProductObject.isBogoAvailable(product) },
            { product -> notifyItemChanged(productObj?.indexOf(product) ?: -1) })
}

fun ProductAdapter.refreshList(withOffers: Boolean = true) {
    refreshProducts(products,
            { product -> product.id },
            { product -> product.qty.toFloat() },
            { product, quantity -> product.qty = quantity.toInt() },
            { product -> product.upc },
            { product -> product.offers },
            { product, offers -> product.offers = offers },
            { product -> withOffers && product.price != 0.0 },
            { product -> product.bogoAvailable },
            { product -> notifyItemChanged(products?.indexOf(product)!!) })
}

fun ProductItemAdapter.refreshList(withOffers: Boolean = true) {
    refreshProducts(itemList,
            { product -> product.id },
            { product -> product.qty.toFloat() },
            { product, quantity -> product.qty = quantity.toInt() },
            { product -> product.upc },
            { product -> product.offers },
            { product, offers -> product.offers = offers },
            { product -> withOffers && product.price != 0.0 },
            { product -> product.bogoAvailable },
            { product -> notifyItemChanged(itemList?.indexOf(product)!!) })
}

private fun <T> refreshProducts(products: List<T>?,
                                idResolver: (T) -> String?,
                                quantityResolver: (T) -> Float,
                                quantitySetter: (T, Float) -> Unit,
                                upcResolver: (T) -> String?,
                                offersResolver: (T) -> List<OfferObject>?,
                                offersSetter: (T, ArrayList<OfferObject>) -> Unit,
                                priceResolver: (T) -> Boolean,
                                bogoResolver: (T) -> Boolean,
                                notifier: (T) -> Unit) {
    val offersDbManager = OffersDBManager()
    products?.forEach { product ->
        var isProductUpdated = false
        val quantity = quantityResolver(product)
        val id = idResolver(product)
        val upc = upcResolver(product)
        val offers = offersResolver(product)
        // The cart quantity stored in Settings is the source of truth and overwrites whatever the
        // adapter item holds.
        if (quantity != Settings.getCartQtyByProductId(id).toFloat()) {
            quantitySetter(product, Settings.getCartQtyByProductId(id).toFloat())
            isProductUpdated = true
        }
        if (priceResolver(product)) {
            // A null result from the database becomes an empty list, so a product whose stored
            // offers vanished gets a count mismatch and is cleared.
            val productOffers: ArrayList<OfferObject> = offersDbManager.getOffersDetails(upc, bogoResolver(product)) ?: arrayListOf()
            // Offers are only replaced when the product already holds an offer list. With the
            // session WYSIWYG flag set they are always replaced, otherwise only when the count
            // differs or an offer changed.
            if (offers != null &&
            (AdobeTargetUtils.getWysiwygEnabledForSession() ||
                    offers.count() != productOffers.count() || checkIfAnyOfferIsChanged(offers, productOffers))) {
                offersSetter(product, productOffers)
                isProductUpdated = true
            }
        }
        // Notifies at most once per product, even when both quantity and offers changed.
        if (isProductUpdated) notifier(product)
    }
}

/**
 * Only offers in firstList are checked, matched by id with the first hit winning. Offers that
 * exist only in secondList are caught by the count check in the caller.
 */
private fun checkIfAnyOfferIsChanged(firstList: List<OfferObject>,
                                     secondList: List<OfferObject>): Boolean {
    firstList.forEach {
        val secondObject = secondList.firstOrNull { offer ->
            offer.id == it.id
        }
        if (secondObject == null || it.status != secondObject.status) return true
    }
    return false
}

fun BaseFragment.getExperiences(callback: (Map<String, ContentExperience>) -> Unit, vararg pageNames: String) {
    // viewLifecycleOwner needs a view, and the observer is removed with the view. Outside
    // MainActivity the callback never runs.
    if (view != null) {
        (activity as? MainActivity)?.viewModel?.getMessageExperiences(*pageNames)?.observe(viewLifecycleOwner, Observer { map ->
            callback(map)
        })
    }
}

fun String.getParametersFromUrl(): Map<String, String> = Uri.parse(this).getParametersFromUrl()

fun Uri.getParametersFromUrl(): Map<String, String> {
    val parametersMap = HashMap<String, String>()
    // Keys are lowercased with Locale.US, so "ID" and "id" collide and the later one wins. Each
    // value is only the first for its key.
    queryParameterNames.forEach { key ->
        parametersMap[key.toLowerCase(Locale.US)] = getQueryParameter(key)!!
    }
    return parametersMap
}

fun String.appendParametersFromUrl(parameters: Map<String, String>): String {
    val uri = Uri.parse(this).buildUpon()
    // Existing query parameters are kept. A key already present is appended again, not replaced.
    parameters.forEach { (key, value) ->
        uri.appendQueryParameter(key, value)
    }
    return uri.build().toString()
}

fun ViewModel.doInUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(ui, block = block)

fun ViewModel.doInIo(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(io, block = block)

fun ViewModel.doInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(background, block = block)

fun List<String>.toBulletedList(
        gapWidthPx: Int = 0
) = SpannableString(joinToString("\n\n")).apply {
    // For ["ab", "cde"] the text is "ab\n\ncde" and the spans cover 0..4 and 4..7, so pos always
    // lands on the start of the next item.
    var pos = 0
    this@toBulletedList.forEachIndexed { index, section ->
        // each span also covers the blank-line separator that follows it, except for the last item
        val sectionLength = pos + section.length + if (index != this@toBulletedList.size -1) 2 else 0
        setSpan(BulletSpan(gapWidthPx), pos, sectionLength, 0)
        pos = sectionLength
    }
}

fun <T> MutableList<T>.changeItemIndex(item: T, newIndex: Int) {
    // newIndex is applied after removal, so it must be within 0..size-1 of the original list. An
    // absent item leaves the list unchanged.
    val oldIndex = indexOf(item)
    if (oldIndex != -1) {
        removeAt(oldIndex)
        add(newIndex, item)
    } else {
        LogAdapter.info(this.javaClass.simpleName, "invalid Index")
    }
}

/**
 * returns a string with asterisk appended.
 */
fun String.asterisk() = this + "*"

/**
 * Screens are stacked in one container, so the ones under the top screen stay on the display:
 * after each back stack change only the top fragment's views are left to accessibility services.
 */
fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener {
        val visible = fragments.filter { it.isVisible && it.view != null }
        visible.forEachIndexed { index, fragment ->
            fragment.view?.importantForAccessibility = if (index == visible.lastIndex)
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}

/** Moves the accessibility focus to this view after delayMillis (once the screen has settled). */
fun View.requestAccessibilityFocus(delayMillis: Long) {
    postDelayed({
        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }, delayMillis)
}
