/*
 * Drives the quantity stepper on the product details screen. Plus and minus taps write a new
 * number into the quantity field and post fragment.buttonClickChecker 500 ms later.
 * checkQuantityUpdate caps the value, stores it on the product, pushes it to the button layout and
 * reports analytics. addItemToCart sets the first quantity, records it in AbandonedCartAnalytics,
 * calls the cart API and plays the fly animation. All state lives on the fragment and its view
 * model. programmaticallyUpdateQty is set before programmatic setText calls so that
 * QuantityTextWatcher skips its cap.
 */
package com.dornerel.mcommerce.android.ui

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.analytics.AbandonedCartAnalytics
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.dornerel.mcommerce.android.widget.CustomButton

class QuantityButtonListener(private val fragment:ProductDetailsFragment) : CustomButton.CustomButtonInterface {

        /**
         * Shared body of plus and minus. condition gates the change, newQuantity maps the current
         * value, and actionName is stored on the product, where checkQuantityUpdate later reads it
         * to pick the analytics action.
         */
        private fun onIncDecButtonClick(
            condition: (Int) -> Boolean,
            newQuantity: (Int) -> Int,
            actionName: String
        ) {
            val currentQuantity = fragment.currentQuantity

            if (condition(currentQuantity)) {
                fragment.viewModel.product.actionName = actionName
                fragment.quantityButtonLayout?.showNextView(fragment.quantityEditText)
                // Must come before setText: QuantityTextWatcher.afterTextChanged skips its max cap
                // while this is true, then resets it to false.
                fragment.viewModel.programmaticallyUpdateQty = true
                fragment.quantityEditText?.setText("${newQuantity(currentQuantity)}")
                with(fragment.animationHandler) {
                    // Removing the pending checker first debounces taps. Three taps 200 ms apart
                    // post one check, 500 ms after the last tap.
                    removeCallbacks(fragment.buttonClickChecker)
                    postDelayed(fragment.buttonClickChecker, 500)
                }
            }
        }

        override fun onPlusButtonClick() {
            // Increments only below getMaxItemInCart(). With a max of 10, 9 becomes 10 and 10
            // stays 10.
            onIncDecButtonClick(
                { it < fragment.viewModel.getMaxItemInCart() }, { it + 1 },
                "add_quantity"
            )
        }

        override fun updateViewOnAnimationEnd() {
            // Passes VISIBLE when the stored quantity is 0 and GONE otherwise. It disables plus
            // once the quantity equals the max, compared as Float.
            fragment.quantityButtonLayout?.hideAddButtonView(if (0 == fragment.viewModel.product.quantity.toInt()) View.VISIBLE else View.GONE)
            fragment.quantityButtonLayout?.findViewById<Button>(R.id.btnPlus)?.isEnabled = fragment.viewModel.product.quantity != fragment.viewModel.getMaxItemInCart().toFloat()
        }

        override fun onMinusButtonClick() {
            // Decrements only above 0, so this button never drives the quantity negative.
            onIncDecButtonClick(
                { it > 0 },
                { it - 1 }, "remove_quantity"
            )
        }

        override fun nonEditableEditTextClick() {
            fragment.quantityButtonLayout?.showEditView(fragment.quantityEditText)
        }

        override fun updateServerFromInterface(
            prodObj: ProductObject?,
            cartText: View?,
            cartImage: Boolean,
            showProgressBar: Boolean,
            nwHandler: CustomButton.UpdateItemNWHandler?
        ) {
            // Only prodObj and nwHandler are forwarded. The view and both boolean flags are not
            // used.
            fragment.modifyMyCart(prodObj, nwHandler)
        }

        override fun getProductId(): String? {
            return fragment.viewModel.product.productId
        }

        /**
         * Reconciles the quantity shown in the field with the product's stored quantity, then
         * updates the cart widget, accessibility focus and analytics.
         */
        override fun checkQuantityUpdate(isCartFragment: Boolean) {
            val previousQuantity = fragment.viewModel.product.quantity.toInt()
            val currentQuantity = fragment.currentQuantity
            var newQuantity = currentQuantity

            // Caps only when the value exceeds both the max and the stored quantity. With max 10
            // and stored 4, 15 becomes 10. With stored 12, 11 stays 11.
            if (newQuantity > fragment.viewModel.getMaxItemInCart() && newQuantity > previousQuantity) {
                newQuantity = fragment.viewModel.getMaxItemInCart()
            }

            val productDeletedFromMyCart = newQuantity == 0
            //product deleted << 0 case >>
            val noChangesDone = newQuantity == fragment.viewModel.product.quantity.toInt()
            //No changes done in quantity;
            val quantityUpdated = newQuantity != fragment.viewModel.product.quantity.toInt()

            val product = fragment.viewModel.product

            // Deletion is checked first because 0 also differs from the stored quantity. When the
            // value is unchanged, neither branch runs.
            when {
                productDeletedFromMyCart -> {
                    val localAbandonedCart =
                        AbandonedCartAnalytics
                    // Drops the product from the abandoned-cart list and subtracts its old line
                    // value. For example, 3 units at 2.5 subtract 7.5.
                    localAbandonedCart.productList.remove(product.productId)
                    localAbandonedCart.totalCartValue =
                        localAbandonedCart.totalCartValue.minus(
                            product.quantity.times(
                                product.price
                            )
                        )
                    product.oldQuantity = 0f
                    product.quantity = 0f
                    // Overrides the add_quantity or remove_quantity name set by the stepper, so
                    // the analytics branch below reports CART_REMOVE_ITEM_NEW.
                    product.actionName = "remove_cart"
                }

                quantityUpdated -> {
                    // Stores the previous quantity in oldQuantity before the new one. It then
                    // rewrites the field so a capped value is shown, with the flag keeping the
                    // watcher from capping again.
                    product.oldQuantity = product.quantity
                    product.quantity = newQuantity.toFloat()
                    fragment.viewModel.programmaticallyUpdateQty = true
                    fragment.quantityEditText?.setText("${product.quantity.toInt()}")
                    fragment.updateAlphaPlusButton()
                }
            }
            // Advances on every call, including calls where nothing changed.
            AbandonedCartAnalytics.sequentialCounter = AbandonedCartAnalytics.sequentialCounter.plus(1)
            fragment.quantityButtonLayout?.updateItem(
                fragment.viewModel.product, null, false,
                productDeletedFromMyCart, isCartFragment, productDeletedFromMyCart || quantityUpdated,
                fragment.quantityEditText
            )

            // Deletion and no change each get a spoken message. A changed quantity only moves
            // focus to the add button.
            fragment.quantityAddButton?.let {
                if (productDeletedFromMyCart) {
                    it.announceForAccessibility("Item Removed")
                } else if (noChangesDone) {
                    it.announceForAccessibility("No changes made")
                }
                it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                it.requestFocus()
                it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            var action: AnalyticsAction? = null
            // Compares the actionName last stored on the product, ignoring case. Names such as
            // cart_add match no branch and are only logged.
            when {
                fragment.viewModel.product.actionName.equals("remove_cart", true) -> {
                    action = AnalyticsAction.CART_REMOVE_ITEM_NEW
                }
                fragment.viewModel.product.actionName.equals("add_quantity", true) -> {
                    action = AnalyticsAction.CART_ADD_QUANTITY
                }
                fragment.viewModel.product.actionName.equals("remove_quantity", true) -> {
                    action = AnalyticsAction.CART_REMOVE_QUANTITY
                }
                else -> {
                    LogAdapter.verbose(
                        "AdobeAnalytics",
                        "${fragment.viewModel.product.actionName} is not tracked or not required!"
                    )
                }
            }

            if (action != null) {
                // Uses the quantity kept after clamping. Going from 2 to 5 adds 3 × price to
                // totalCartValue. A deletion was already subtracted above.
                val diff = if (productDeletedFromMyCart) 0 else newQuantity - previousQuantity
                val localAbandonedCart = AbandonedCartAnalytics
                localAbandonedCart.totalCartValue =
                    localAbandonedCart.totalCartValue.plus(diff.times(fragment.viewModel.product.price))
                AnalyticsReporter.reportAction(
                    action,
                    AnalyticsReporter.mapWith(DataKeys.PRODUCT, fragment.viewModel.product)
                )
            } else {
                LogAdapter.verbose("AdobeAnalytics", "No action found or required!")
            }
        }

        /*
     * Adds the product to the cart, reports the analytics event and
     * plays the fly-to-cart animation
     */
        override fun addItemToCart(
            cartText: View?,
            nwHandler: CustomButton.UpdateItemNWHandler?
        ) {
            // The quantity to add comes from the view model. When the screen comes from a last
            // order and the product already has a nonzero quantity, that quantity is kept instead.
            val currentQty = fragment.viewModel.getQuantityToAdd()

            fragment.viewModel.product.apply {
                oldQuantity = if (fragment.isFromLastOrder && 0f != quantity) quantity else currentQty.toFloat()
                quantity = oldQuantity
                actionName = "cart_add"
            }
            val localAbandonedCart = AbandonedCartAnalytics
            // Puts the product id at the front of the list and adds quantity × price to the total.
            // For example, 2 units at 3.0 add 6.0.
            localAbandonedCart.productList.add(0, fragment.viewModel.product.productId)
            localAbandonedCart.totalCartValue =
                localAbandonedCart.totalCartValue.plus(fragment.viewModel.product.quantity.times(fragment.viewModel.product.price))
            AnalyticsReporter.reportAction(
                AnalyticsAction.ADD_TO_CART_NEW,
                AnalyticsReporter.mapWith(DataKeys.PRODUCT, fragment.viewModel.product)
            )
            // The counter advances once per add, as in checkQuantityUpdate.
            localAbandonedCart.sequentialCounter = localAbandonedCart.sequentialCounter.plus(1)
            //Add to cart API call
            fragment.modifyMyCart(fragment.viewModel.product, nwHandler) //add item

            fragment.apply {
                quantityAddButton?.let {
                    with(it) {
                        announceForAccessibility("Item Added")
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        requestFocus()
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
                // programmaticallyUpdateQty is not set here, so QuantityTextWatcher applies its
                // max cap to this value.
                quantityEditText?.setText("${fragment.viewModel.product.quantity.toInt()}")
            }
            fragment.viewModel.updateProductSubstitution()
            // Passes the imageProductCopy view and the add button to the activity's fly animation.
            fragment.activity?.makeFlyAnimation(
                fragment.requireView().findViewById<ImageView>(R.id.imageProductCopy),
                fragment.quantityAddButton
            )
        }

}
