package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OfferObject

/**
 * The offer line of a cart row: a [CouponView] with a "Details" link that opens the first offer.
 * Rows of items that SNAP/EBT does not cover (non-SNAP cart) show no link.
 */
class CartCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CouponView(context, attrs, defStyleAttr) {

    private val detailsText = TextView(context).apply { setText(R.string.details_text) }

    var detailsVisible = true
        set(value) {
            field = value
            formatCoupon()
        }

    init {
        addView(detailsText)
        formatCoupon()
    }

    override fun formatCoupon() {
        super.formatCoupon()
        // Called by the super constructor before detailsText exists.
        @Suppress("SENSELESS_COMPARISON")
        if (detailsText == null) return
        val first = offers?.firstOrNull()
        detailsText.visibility = if (detailsVisible && first != null) View.VISIBLE else View.GONE
        detailsText.setOnClickListener { first?.let { onClickListener?.onClicked(it) } }
    }
}

@BindingAdapter("isNonSnapCartItem")
fun bindDetailsTextView(view: CartCouponView, isNonSnapCartItem: Boolean) {
    view.detailsVisible = !isNonSnapCartItem
}

@BindingAdapter("offers")
fun bindOffers(view: CartCouponView, offers: List<OfferObject>?) {
    view.offers = offers
}
