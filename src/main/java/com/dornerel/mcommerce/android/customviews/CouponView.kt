/*
 * Turns the offers list into two stacked TextViews and sends taps to onClickListener. The
 * constructor and the offers and isCollapsed setters all rerun formatCoupon, which rebuilds text,
 * visibility and tap handlers from those two properties. Because init calls formatCoupon, a
 * subclass override runs before the subclass's own fields are set. The two binding adapters let
 * layouts set both properties.
 */
package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dornerel.core.component.utils.asSpannableString
import com.dornerel.core.component.utils.underline
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.OfferObject

/**
 * The offer line of a product card: one offer shows its text and its clip state (a tap on "Clip"
 * clips it, a tap on the text opens it); several offers show how many there are, and a tap opens
 * them all. A collapsed view (the product's BOGO deal shows instead) keeps only the text line.
 */
open class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun onClicked(offer: OfferObject)
        fun onClipped(offer: OfferObject)
        fun onMultipleClicked()
    }

    var onClickListener: OnClickListener? = null
        /**
         * JvmName keeps the property's Java setter from clashing with setOnClickListener below,
         * which has the same JVM signature.
         */
        @JvmName("setCouponClickListener") set

    var offers: List<OfferObject>? = null
        set(value) {
            field = value
            formatCoupon()
        }

    var isCollapsed = false
        set(value) {
            field = value
            formatCoupon()
        }

    protected val offerText = TextView(context)
    protected val clipText = TextView(context)

    init {
        orientation = VERTICAL
        addView(offerText)
        addView(clipText)
        context.theme.obtainStyledAttributes(attrs, R.styleable.CouponView, 0, 0).recycle()
        formatCoupon()
    }

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    protected open fun formatCoupon() {
        val list = offers.orEmpty()
        // A null or empty list hides the view, and the empty branch leaves earlier texts and
        // handlers untouched.
        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        when {
            list.isEmpty() -> Unit
            list.size == 1 -> {
                val offer = list[0]
                offerText.text = (offer.price ?: offer.title ?: "").asSpannableString().underline()
                // The listener is read at tap time, so setting it after offers needs no reformat.
                offerText.setOnClickListener { onClickListener?.onClicked(offer) }
                clipText.text = context.getString(
                    when {
                        // Applied wins over clipped, and the clip tap is ignored once either
                        // holds.
                        offer.isApplied -> R.string.applied_text
                        offer.isClipped -> R.string.clipped_text
                        else -> R.string.clip_text
                    }
                )
                clipText.setOnClickListener {
                    if (!offer.isApplied && !offer.isClipped) onClickListener?.onClipped(offer)
                }
                // Collapse hides only the clip line here; with several offers the clip line is
                // hidden either way.
                clipText.visibility = if (isCollapsed) View.GONE else View.VISIBLE
            }
            else -> {
                val clipped = list.count { it.isClipped }
                // Example: 5 offers with 2 clipped give deals_clipped with 2 and 5, while none
                // clipped picks the deals_available plural for 5, formatted with 5.
                offerText.text = if (clipped != 0) {
                    context.getString(R.string.deals_clipped, clipped, list.size)
                } else {
                    context.resources.getQuantityString(R.plurals.deals_available, list.size, list.size)
                }
                offerText.setOnClickListener { onClickListener?.onMultipleClicked() }
                clipText.visibility = View.GONE
            }
        }
    }
}

@BindingAdapter("offers")
fun bindOffers(view: CouponView, offers: List<OfferObject>?) {
    view.offers = offers
}

@BindingAdapter("isCollapsed")
fun bindIsCollapsed(view: CouponView, collapsed: Boolean) {
    view.isCollapsed = collapsed
}
