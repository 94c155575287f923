/*
 * Watches the quantity field, caps a value the user types at the product's max from Settings, and
 * always passes the resulting text to the view model's updateLocalQuantity.
 */
package com.dornerel.mcommerce.android.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.dornerel.mcommerce.android.util.Settings

class QuantityTextWatcher(private val applyView: EditText,private val fragment:ProductDetailsFragment) : TextWatcher {

    /**
     * Text before the current edit. It is captured in beforeTextChanged so the cap applies only
     * when the text actually changed.
     */
    var prevQty: String? = null

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        prevQty = charSequence?.toString()
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

        val maxQty: Int = Settings.getMaxQtyByProductId(fragment.viewModel.product.productId)
        // Programmatic writes skip the cap. With max 5, typing 8 becomes 5, while a programmatic 8
        // stays 8. Non-numeric text counts as 0 and is never capped.
        if (!fragment.viewModel.programmaticallyUpdateQty) {
            // Clamp a user-entered quantity to the product's maximum and keep the cursor at the end
            if ((fragment.quantityEditText?.text.toString() != prevQty?.trim()?.toString()) && (!editable.toString().isBlank()) && (editable.toString().trim().toFloatOrNull() ?: 0f) > maxQty) {
                // This setText re-enters the watcher. On that pass the text equals the max, which
                // is not above it, so the nesting stops after one level.
                fragment.quantityEditText?.setText(maxQty.toString())
                fragment.quantityEditText?.text?.length?.let { fragment.quantityEditText?.setSelection(it) }
            }
        }
        // Reset on every change, so only the write that immediately follows setting the flag is
        // exempt.
        fragment.viewModel.programmaticallyUpdateQty = false
        fragment.viewModel.updateLocalQuantity(applyView.text.toString())   // Update quantity to product object when UI user input
    }
}
