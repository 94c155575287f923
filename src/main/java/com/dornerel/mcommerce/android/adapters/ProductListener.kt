/*
 * Callbacks a product row uses to hand quantity, removal, note and no-substitution changes back to
 * its host, with lambdas the host calls so the row can refresh afterwards.
 */
package com.dornerel.mcommerce.android.adapters

import android.widget.RadioGroup
import com.dornerel.coreui.customviews.BaseStepperView
import com.dornerel.mcommerce.android.model.ProductModel

interface ProductListener {
    fun isSignInRequired(): Boolean

    fun onQuantityUpdate(
        stepper: BaseStepperView,
        products: List<ProductModel>,
        productModel: ProductModel,
        quantity: Int,
        position: Int
    )

    fun onItemRemoved(products: List<ProductModel>, position: Int)

    /**
     * ProductCartViewHolder collapses the preferences panel only when onSuccess is called.
     */
    fun onSaveNotes(
        radioGroup: RadioGroup,
        productModel: ProductModel,
        newComment: String,
        onSuccess: () -> Unit
    )

    fun onNoSubsValueChange(
        checked: Boolean,
        productModel: ProductModel,
        onResponse: (Boolean) -> Unit
    )
}
