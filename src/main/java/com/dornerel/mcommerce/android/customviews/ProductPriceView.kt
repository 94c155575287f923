/*
 * A custom ConstraintLayout that shows a US-dollar price, an optional struck-through original
 * price, an "approx" label and a price-per-weight line, with data binding adapters at the end of
 * the file. Nearly every property setter stores its value and then re-runs formatTextViews, and
 * most also re-run layoutContentDescription, so the view rebuilds after any change. The
 * isInitialized flag makes the formatting methods do nothing until the constructor has read every
 * attribute; the constructor then runs one full pass. layoutContentDescription is not gated by the
 * flag, so the binding must exist before the first property is assigned.
 */
package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.dornerel.core.component.utils.typeface
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ProductPriceLayoutBinding
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.absoluteSize
import com.dornerel.mcommerce.android.util.asSpannableString
import com.dornerel.mcommerce.android.util.bold
import com.dornerel.mcommerce.android.util.font
import com.dornerel.mcommerce.android.util.foregroundColor
import com.dornerel.mcommerce.android.util.plus
import com.dornerel.mcommerce.android.util.strike
import java.text.NumberFormat
import java.util.Locale

/**
 * Price view used for variations of price display.
 * Auto-scales text based on passed parameters
 */

class ProductPriceView : ConstraintLayout {

    /**
     * Ordinals match the values used by xml
     */
    enum class ApproxLabelPosition {
        /**
         * values() is indexed by the integer read from xml in the constructor, so reordering these
         * entries changes what each xml value means, and an integer outside 0..1 throws.
         */
        TOP, LEFT
    }

    enum class ApproxLabelAlignment {
        // Note: list in the order used by xml
        CENTER_ALIGN,
        BASE_ALIGN
    }

    /**
     * Both null and 0.0 hide the price, label and weight views in formatTextViews.
     */
    var price: Double? = null
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Treated as a promotion only when it is strictly greater than price, with null counted as 0.0
     * on both sides.
     */
    var originalPrice: Double? = null
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Takes a View visibility constant and applies it directly to the label; VISIBLE also changes
     * the LEFT-position constraints and adds the long "approx" wording to the content description.
     */
    var approxLabelVisibility: Int = View.INVISIBLE
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    var showPricePerWeight: Boolean = false
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    var approxLabelText: String? = ""
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Used as the weight line's content description unless it is null or blank after trimming;
     * that in turn decides whether the line can take accessibility focus.
     */
    var weightDescription: String? = null
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Shown in parentheses on the weight line; when empty, the weight line is hidden unless a
     * promo with a price unit forces it visible.
     */
    var weight: String? = null
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Only LEFT changes constraints; any other value keeps whatever constraints the layout already
     * holds.
     */
    var approxLabelPosition: ApproxLabelPosition? = null
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Consulted only when the label is positioned LEFT.
     */
    var approxLabelAlignment: ApproxLabelAlignment? = ApproxLabelAlignment.BASE_ALIGN
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Appended after the price on the main line and read in the content description, where any
     * unit containing "ea" in any case is spoken with the "each" string.
     */
    var priceUnit: String? = null
        set(value) {
            field = value
            formatTextViews()
            layoutContentDescription()
        }

    /**
     * Colour setters only reformat the text, because colours play no part in the content
     * description; the constructor defaults any missing colour attribute to black.
     */
    @ColorInt
    var priceColor: Int = 0
        set(value) {
            field = value
            formatTextViews()
        }

    @ColorInt
    var promoPriceColor: Int = 0
        set(value) {
            field = value
            formatTextViews()
        }

    @ColorInt
    var approxLabelColor: Int = 0
        set(value) {
            field = value
            formatTextViews()
        }

    @ColorInt
    var originalPriceColor: Int = 0
        set(value) {
            field = value
            formatTextViews()
        }

    /**
     * default text size of price
     */
    @Px
    var defaultFontSize: Int = 0
        set(value) {
            // Sets a fixed pixel size on the price text and then reformats the spans.
            field = value
            formatTextViewFontSizes()
            formatTextViews()
        }

    /**
     * text size of approx text
     */
    @Px
    var approxFontSize: Int = 0
        set(value) {
            field = value
            formatTextViewFontSizes()
        }

    /**
     * minimum text size of price
     */
    @Px
    var minSize: Int = 0
        set(minSize) {
            // Auto-sizing is configured only when minSize, maxSize and stepSizeGranularity are all
            // positive and maxSize exceeds minSize.
            field = minSize
            formatTextViewFontSizes()
        }

    /**
     * maximum text size of price
     */
    @Px
    var maxSize: Int = 0
        set(maxSize) {
            field = maxSize
            formatTextViewFontSizes()
        }

    /**
     * step size granularity text
     */
    @Px
    var stepSizeGranularity: Int = 0
        set(stepSizeGranularity) {
            field = stepSizeGranularity
            formatTextViewFontSizes()
        }

    /**
     * size of font for original price text
     */
    @Px
    var originalPriceTextSize: Int = 0
        set(originalPriceTextSize) {
            // Applied as an absolute pixel-size span (dip = false) to the struck-through original
            // price only; 0 leaves that text at the price line's size.
            field = originalPriceTextSize
            formatTextViewFontSizes()
        }

    private lateinit var binding: ProductPriceLayoutBinding

    /**
     * Stays false while the constructor assigns properties, so each setter's formatting call
     * returns at once instead of running on a partly read configuration.
     */
    private var isInitialized = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated and attached to this view before any property is set, because
        // layoutContentDescription runs from the setters without checking isInitialized.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.product_price_layout, this, true
        )
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProductPriceView, 0, 0
        )

        showPricePerWeight = a.getBoolean(R.styleable.ProductPriceView_showPricePerWeight, false)
        // Read as a float and widened; a missing attribute gives 0.0, which keeps the price hidden
        // until a real price is bound.
        price = a.getFloat(R.styleable.ProductPriceView_text, 0f).toDouble()
        originalPrice = a.getFloat(R.styleable.ProductPriceView_originalPrice, 0f).toDouble()
        priceUnit = a.getString(R.styleable.ProductPriceView_priceUnit)
        weight = a.getString(R.styleable.ProductPriceView_weight)
        weightDescription = a.getString(R.styleable.ProductPriceView_weightDescription)

        priceColor = a.getColor(R.styleable.ProductPriceView_priceColor, context.getColor(android.R.color.black))
        promoPriceColor = a.getColor(R.styleable.ProductPriceView_promoPriceColor, context.getColor(android.R.color.black))
        originalPriceColor = a.getColor(R.styleable.ProductPriceView_originalPriceColor, context.getColor(android.R.color.black))
        approxLabelColor = a.getColor(R.styleable.ProductPriceView_approxColor, context.getColor(android.R.color.black))

        minSize = a.getDimensionPixelSize(R.styleable.ProductPriceView_minSize, 0)
        maxSize = a.getDimensionPixelSize(R.styleable.ProductPriceView_maxSize, 0)
        stepSizeGranularity = a.getDimensionPixelSize(R.styleable.ProductPriceView_stepSizeGranularity, 0)
        approxFontSize = a.getDimensionPixelSize(R.styleable.ProductPriceView_approxTextSize, 0)
        defaultFontSize = a.getDimensionPixelSize(R.styleable.ProductPriceView_defaultFontSize, 0)
        originalPriceTextSize = a.getDimensionPixelSize(R.styleable.ProductPriceView_originalPriceTextSize, 0)

        val approxText = a.getString(R.styleable.ProductPriceView_approxText)
        // A missing or empty attribute falls back to the default approx string resource.
        approxLabelText = if (approxText.isNullOrEmpty()) context.getString(R.string.product_price_view_approx) else approxText

        approxLabelPosition = ApproxLabelPosition.values()[a.getInteger(R.styleable.ProductPriceView_approxLabelPosition, ApproxLabelPosition.TOP.ordinal)]
        approxLabelAlignment = ApproxLabelAlignment.values()[a.getInteger(R.styleable.ProductPriceView_approxLabelAlignment, ApproxLabelAlignment.BASE_ALIGN.ordinal)]

        // Set only after every attribute is read, so the calls below format once with the complete
        // configuration.
        isInitialized = true

        formatTextViewFontSizes()
        formatTextViews()
        layoutContentDescription()

        // The TypedArray is recycled last; nothing may read from it after this call.
        a.recycle()
    }

    /**
     * For example, min 12, max 24 and step 2 give uniform auto-size from 12 to 24 px in 2 px
     * steps, whereas min 12 and max 12 skip auto-size. Zero for any size leaves the current
     * setting untouched.
     */
    private fun formatTextViewFontSizes() {
        if (isInitialized) {
            if (minSize > 0 && maxSize > 0 && stepSizeGranularity > 0 && maxSize > minSize) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.productPrice, minSize, maxSize, stepSizeGranularity, TypedValue.COMPLEX_UNIT_PX)
            }
            if (approxFontSize > 0) {
                binding.productApprox.setTextSize(TypedValue.COMPLEX_UNIT_PX, approxFontSize.toFloat())
            }
            if (defaultFontSize > 0) {
                binding.productPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize.toFloat())
            }
        }
    }

    private fun formatTextViews() {
        if(isInitialized) {
            // Elvis binds tighter than ==, so this reads (price ?: 0.0) == 0.0; the method returns
            // before any text or colour is written.
            if (price ?: 0.0 == 0.0) {
                binding.productPrice.visibility = View.INVISIBLE
                binding.productApprox.visibility = View.INVISIBLE
                binding.pricePerWeight.visibility = View.GONE
                return
            }

            // The constraint set is cloned from the current layout and re-applied on every
            // formatting pass while the position is LEFT.
            if (approxLabelPosition == ApproxLabelPosition.LEFT) {
                changeApproxTextConstraints()
            }

            val promoPrice = formatPromoPrice()?.asSpannableString()?.bold()
            // "(weight)" or an empty string; var because the promo-with-unit case below prefixes
            // the original price to it.
            var priceWithWeight = formatWeight()?.asSpannableString()

            binding.productPrice.visibility = View.VISIBLE
            binding.productApprox.visibility = approxLabelVisibility
            // With the feature flag on, a label of "approx" becomes "APPROX." (default-locale
            // uppercase) with a font span; otherwise the raw text is used.
            binding.productApprox.text =
                    if (Features.UMA_PRODUCT_CARDS)
                        (approxLabelText + ".").uppercase(Locale.getDefault()).asSpannableString().font(ResourcesCompat.getFont(context, R.font.nunito_sans_regular))
                    else approxLabelText
            // Written before layoutContentDescription runs in the setters, which then derives the
            // weight line's focusability from this value.
            binding.pricePerWeight.contentDescription = if (!weightDescription?.trim().isNullOrEmpty()) {
                weightDescription
            } else {
                ""
            }

            // Promo case. For example, price 2.99 and originalPrice 3.49 give a bold "$2.99" in
            // promoPriceColor, two spaces, then a struck-through "$3.49".
            if (originalPrice ?: 0.0 > (price ?: 0.0)) {

                // The flag picks a font resource span; otherwise the "sans-serif-light" family is
                // applied through the typeface helper.
                var originalPriceTxt: SpannableString? =
                        if (Features.UMA_PRODUCT_CARDS) {
                            formatDouble(originalPrice)
                                    ?.strike()
                                    ?.font(ResourcesCompat.getFont(context, R.font.nunito_sans_regular))
                                    ?.foregroundColor(originalPriceColor)
                        } else {
                            formatDouble(originalPrice)
                                    ?.strike()
                                    ?.typeface("sans-serif-light")
                                    ?.foregroundColor(originalPriceColor)
                        }

                if (originalPriceTextSize > 0) {
                    originalPriceTxt = originalPriceTxt?.absoluteSize(originalPriceTextSize, false)
                }

                var priceText: SpannableString? = null

                // With no price unit, the original price stays on the main line, and the weight
                // line appears only when a weight is set. With a unit, the original price moves to
                // the weight line ahead of "(weight)", and that line is always shown.
                if (showPricePerWeight) {
                    if (priceUnit.isNullOrBlank()) {
                        priceText = promoPrice?.foregroundColor(promoPriceColor)?.plus("  ")?.plus(originalPriceTxt)

                        binding.pricePerWeight.visibility = if (weight.isNullOrEmpty()) View.GONE else View.VISIBLE
                    } else {
                        priceText = promoPrice?.foregroundColor(promoPriceColor)

                        priceWithWeight = originalPriceTxt?.foregroundColor(originalPriceColor)?.plus("  ")?.plus(priceWithWeight)
                        binding.pricePerWeight.visibility = View.VISIBLE
                    }
                    binding.pricePerWeight.text = priceWithWeight
                } else {
                    priceText = promoPrice?.foregroundColor(promoPriceColor)?.plus("  ")?.plus(originalPriceTxt)
                }

                binding.productPrice.text = priceText

                // With the flag on, the label takes approxLabelColor; otherwise it follows
                // priceColor.
                if (Features.UMA_PRODUCT_CARDS) {
                    binding.productPrice.typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_bold)
                    binding.productApprox.setTextColor(approxLabelColor)
                } else {
                    binding.productApprox.setTextColor(priceColor)
                }
            } else {
                // A non-promo price uses priceColor rather than promoPriceColor.
                val priceText = promoPrice?.foregroundColor(priceColor)

                binding.productPrice.text = priceText

                if (Features.UMA_PRODUCT_CARDS) {
                    binding.productPrice.typeface = ResourcesCompat.getFont(context, R.font.nunito_sans_bold)
                    binding.productApprox.setTextColor(approxLabelColor)
                } else {
                    binding.productApprox.setTextColor(priceColor)
                }

                if (showPricePerWeight) {
                    binding.pricePerWeight.text = priceWithWeight
                    binding.pricePerWeight.visibility = if (weight.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    binding.pricePerWeight.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the five placeholders of the description string in order: promo word, long approx
     * wording, formatted price, "per" phrase for the unit, and the original-price phrase. Empty
     * strings stand in for parts that do not apply; for example, unit "EA" becomes the per string,
     * a space and the each string.
     */
    private fun layoutContentDescription() {
        val isPromo = originalPrice ?: 0.0 > (price ?: 0.0)
        binding.productPriceContainer.contentDescription = context.resources.getString(R.string.product_price_view_content_description,
                if (isPromo) context.resources.getString(R.string.product_price_view_promo) else "",
                if (approxLabelVisibility == View.VISIBLE) context.resources.getString(R.string.product_price_view_approx_long) else "",
                formatDouble(price),
                if (!priceUnit.isNullOrBlank()) context.resources.getString(R.string.text_per) + " " + (if (priceUnit?.contains("ea", true) == true) context.resources.getString(R.string.text_each) else priceUnit) else "",
                if (isPromo) context.resources.getString(R.string.product_price_view_original) + formatDouble(originalPrice) else ""
        )

        // Makes the weight line focusable for accessibility only when it carries a description, so
        // an empty line is skipped.
        binding.pricePerWeight.apply {
            if (!contentDescription.isNullOrEmpty()) {
                isFocusable = true
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                isFocusable = false
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * Yields, for example, "$2.99 lb" with the flag on and "$2.99 / lb" with it off; a blank unit
     * adds nothing.
     */
    private fun formatPromoPrice(): String {
        return formatDouble(price) + (
                if (Features.UMA_PRODUCT_CARDS) {
                    if (!priceUnit.isNullOrBlank()) " $priceUnit" else ""
                } else {
                    if (!priceUnit.isNullOrBlank()) " / $priceUnit" else ""
                })
    }

    private fun formatWeight(): String {
        return if (weight.isNullOrBlank()) "" else "(" + weight + ")"
    }

    companion object {
        private const val DEFAULT_ORIGINAL_PRICE_FONT_FAMILY = "sans-serif-light"
    }

    /**
     * Always formats as US currency whatever the device locale; for example, 1234.5 becomes
     * "$1,234.50", and null becomes an empty string.
     */
    private fun formatDouble(value: Double?): String {
        return if (value == null) ""
        else {
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            formatter.format(value)
        }
    }

    /**
     * Places the price to the right of the label and pins it to the container top. The label is
     * then aligned to the container bottom for CENTER_ALIGN, or to the price baseline otherwise.
     * When the label is visible, the weight line starts where the label starts.
     */
    private fun changeApproxTextConstraints() {
        val set = ConstraintSet()
        set.clone(binding.productPriceContainer)
        set.connect(binding.productPrice.id, ConstraintSet.LEFT, binding.productApprox.id, ConstraintSet.RIGHT)
        set.connect(binding.productPrice.id, ConstraintSet.START, binding.productApprox.id, ConstraintSet.END)
        set.connect(binding.productPrice.id, ConstraintSet.TOP, binding.productPriceContainer.id, ConstraintSet.TOP)
        if (approxLabelAlignment == ApproxLabelAlignment.CENTER_ALIGN) {
            set.connect(binding.productApprox.id, ConstraintSet.BOTTOM, binding.productPriceContainer.id, ConstraintSet.BOTTOM)
        } else {
            set.connect(binding.productApprox.id, ConstraintSet.BASELINE, binding.productPrice.id, ConstraintSet.BASELINE)
        }
        if (approxLabelVisibility == View.VISIBLE) {
            set.connect(binding.pricePerWeight.id, ConstraintSet.START, binding.productApprox.id,
                    ConstraintSet.START)
        }
        set.applyTo(binding.productPriceContainer)

        // Changed after applyTo, which writes layout params itself, so these width and margin
        // values are not overwritten by the constraint set.
        if (approxLabelVisibility == View.VISIBLE) {
            with(binding.productPrice.layoutParams as ConstraintLayout.LayoutParams) {
                width = context.resources.getDimensionPixelSize(R.dimen.zero_width)
                leftMargin = context.resources.getDimensionPixelSize(R.dimen.margin_5)
            }
        }
    }
}

// Binding adapters the product item, cart item and product details bindings call.
@BindingAdapter("price")
fun bindPrice(view: ProductPriceView, price: Double?) {
    // Each adapter routes through a property setter, so any bound change reformats the view and
    // rebuilds its content description.
    view.price = price
}

@BindingAdapter("originalPrice")
fun bindOriginalPrice(view: ProductPriceView, originalPrice: Double?) {
    view.originalPrice = originalPrice
}

@BindingAdapter("priceUnit")
fun bindPriceUnit(view: ProductPriceView, priceUnit: String?) {
    view.priceUnit = priceUnit
}

/** Shows the approximate-price label, or leaves no room for it. */
@BindingAdapter("approxVisibility")
fun setVisibility(view: ProductPriceView, showApprox: Boolean) {
    // Both adapters set the same property and differ only in the hidden state they use.
    view.approxLabelVisibility = if (showApprox) View.VISIBLE else View.GONE
}

/** Shows the approximate-price label, or keeps its room empty. */
@BindingAdapter("approxInvisible")
fun setInvisible(view: ProductPriceView, showApprox: Boolean) {
    view.approxLabelVisibility = if (showApprox) View.VISIBLE else View.INVISIBLE
}
