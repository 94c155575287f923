/*
 * Displays one or several offers as a coupon inside a ConstraintLayout, with a Lottie icon that
 * moves between unclipped, clipped and applied states. Callers push data through
 * setCouponViewData, which decides whether state changes should animate and then calls
 * formatCoupon. formatCoupon sends a one-offer list to displaySingleUMACoupon and a longer list to
 * displayMultipleOffers. The single-offer path calls a state setter, which either jumps the icon
 * to a fixed frame or animates its progress with a ValueAnimator. The setters share currentState,
 * animated and stateAnimator, so the stored state must be updated only after an animation has read
 * it as its start point.
 */
package com.dornerel.mcommerce.android.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.dornerel.core.component.utils.asSpannableString
import com.dornerel.core.component.utils.underline
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.UmaCouponLayoutV2Binding
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.util.Settings

class UMACouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Lottie key paths for the strokes that setAnimationInitialState tints. Each list is
         * spread into a KeyPath, so its order must match the layer and shape nesting in the
         * animation file.
         */
        val DASHED_CIRCLE_KEYPATH = listOf("Dashed Line", "Dashed Line", "Stroke 1")
        val APPLIED_CIRCLE_KEYPATH = listOf("Stroke Red", "Solid green", "Stroke 1")
        val CHECK_MARK_KEYPATH = listOf("Checkmark", "Checkmark", "Stroke 1")
        val SCISSOR_BOTTOM_KEYPATH = listOf("Scissor Bottom 1", "Line 6", "Stroke 1")
        val SCISSOR_TOP_KEYPATH = listOf("Scissor Top 1", "Ellipse 356", "Stroke 1")
    }

    /**
     * Each state pairs a progress fraction, which the ValueAnimator uses as its start and end,
     * with a frame number, which setFrame uses to jump without animating. For example, CLIPPED
     * animates to progress 0.42 or jumps straight to frame 18.
     */
    enum class UMACouponState {
        UNCLIPPED {
            override val progress: Float
                get() = 0f
            override val frame: Int
                get() = 0
        },
        CLIPPED {
            override val progress: Float
                get() = .42f
            override val frame: Int
                get() = 18
        },
        APPLIED {
            override val progress: Float
                get() = 1f
            override val frame: Int
                get() = 43
        };

        abstract val progress: Float
        abstract val frame: Int
    }

    /**
     * Kept between calls so setCouponViewData can compare the previous offers and product with the
     * incoming ones.
     */
    var offers: List<OfferObject?>? = null
    var productId: String? = null
    var onClickListener: OnClickListener? = null
    /**
     * Chosen per update in setCouponViewData: when true, the clipped and applied setters animate
     * instead of jumping to a frame.
     */
    private var animated = false
    /**
     * Kept so a new animation can cancel the old one, and so playAppliedAnimation can tell whether
     * one is still running.
     */
    private var stateAnimator: ValueAnimator? = null
    /**
     * Last state shown by the icon. The clipped and applied setters read it as the start of their
     * animation before overwriting it.
     */
    private var currentState = UMACouponState.UNCLIPPED
    private val cartPreferences = CartPreferences(Settings.GetSingltone().getAppContext())
    /**
     * Snapshot of the cart item count, taken at construction and refreshed on every
     * setCouponViewData call, so a later change in the count can be detected.
     */
    private var totalQuantity = cartPreferences.cartItemsCount
    private lateinit var umabinding: UmaCouponLayoutV2Binding
    /**
     * Set only after the binding is inflated, so formatCoupon does nothing if it runs before the
     * layout exists.
     */
    private var isUmaInitialized = false

    /**
     * offers is still null here, so the call to formatCoupon draws nothing. The coupon first
     * appears when setCouponViewData supplies data.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CouponView, 0, 0
        )

        // Attaches the inflated layout to this view, which lets the later findViewById calls on
        // this view find its children.
        umabinding = DataBindingUtil.inflate(
            inflater,
            R.layout.uma_coupon_layout_v2, this, true
        )
        isUmaInitialized = true
        formatCoupon()
        setAnimationInitialState()
        typedArray.recycle()
    }

    interface OnClickListener {
        fun onClicked(offer: OfferObject)
        fun onClipped(offer: OfferObject)
        fun onMultipleClicked()
    }

    /**
     * Compares the saved snapshot with the count in the preferences right now. It must be read
     * before setCouponViewData refreshes the snapshot.
     */
    private fun cartItemQuantityChanged(): Boolean {
        return totalQuantity != cartPreferences.cartItemsCount
    }

    /**
     * Returns true when any non-null previous offer has no match by id in the current list, or its
     * match differs in status or isApplied. Offers that appear only in the current list are
     * ignored, and a null previous list gives false. For example, previous [A not applied] and
     * current [A applied] gives true. The return inside forEach is inline, so it exits the whole
     * function.
     */
    private fun offerStatusChanged(previousOfferList: List<OfferObject?>?, currentOfferList: List<OfferObject?>?): Boolean {
        previousOfferList?.filterNotNull()?.forEach { previousOffer ->
            val currentOffer = currentOfferList?.filterNotNull()?.firstOrNull { it.id == previousOffer.id }
            currentOffer?.let {
                if (previousOffer.status != it.status || previousOffer.isApplied != it.isApplied) {
                    return true
                }
            } ?: return true
        }
        return false
    }

    /**
     * Does nothing for a null or empty list. A one-element list whose only element is null also
     * draws nothing, while two or more entries, nulls included, take the multiple-offer path.
     */
    private fun formatCoupon() {
        offers?.let { offerEntities ->
            if (isUmaInitialized && offerEntities.isNotEmpty()) {
                if (offerEntities.size == 1) {
                    val offerEntity = offerEntities[0]

                    //show single dashed offer
                    if (offerEntity != null) {
                        displaySingleUMACoupon(offerEntity)
                    }
                } else {
                    //show outer dashed offer
                    displayMultipleOffers(offerEntities)
                }
            }
        }
    }

    /**
     * Hides the multi-offer group and shows the price text and state icon. It then picks a state
     * and wires taps: a tap on the text reports onClicked, and a tap on the icon reports onClipped
     * only while the offer is unclipped.
     */
    private fun displaySingleUMACoupon(offerEntity: OfferObject) {
        val mGroup = findViewById<Group>(R.id.multipleCouponGroup)
        mGroup.isVisible = false

        val umaOfferTxt = findViewById<TextView>(R.id.umaOfferTxt)
        umaOfferTxt.isVisible = true

        val umaOfferStateIv = findViewById<LottieAnimationView>(R.id.umaOfferStateIv)
        umaOfferStateIv.isVisible = true
        // The view can be redrawn for a different offer, so the icon's listener is cleared first.
        // This keeps an old onClipped listener from surviving once the offer is clipped or
        // applied.
        umaOfferStateIv.setOnClickListener(null)
        umaOfferStateIv.isClickable = false

        val value = offerEntity.price?.asSpannableString()?.underline()
        findViewById<TextView>(R.id.umaOfferTxt).apply {
            text = value
        }
        // isApplied is checked before isClipped, so an offer with both flags shows the applied
        // label and state.
        if (offerEntity.isApplied) {
            val tvClipped = findViewById<TextView>(R.id.umaClippedTv)
            tvClipped.isVisible = true
            tvClipped.text = tvClipped.context.getString(R.string.applied_text)
            setAppliedCoupon()
        } else if (offerEntity.isClipped) {
            val tvClipped = findViewById<TextView>(R.id.umaClippedTv)
            tvClipped.isVisible = true
            tvClipped.text = tvClipped.context.getString(R.string.clipped_text)
            setClippedCoupon()
        } else {
            findViewById<TextView>(R.id.umaClippedTv).isVisible = false
            findViewById<LottieAnimationView>(R.id.umaOfferStateIv).apply {
                setOnClickListener {
                    onClickListener?.onClipped(offerEntity)
                }
            }
            setUnclippedCoupon()
        }
        val layoutParams = umaOfferTxt.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin =
            context.resources.getDimensionPixelSize(R.dimen.margin_2)
        findViewById<TextView>(R.id.umaOfferTxt).apply {
            setOnClickListener {
                onClickListener?.onClicked(offerEntity)
            }
        }
    }

    /**
     * Always jumps to frame 0 and never animates, whatever the value of animated.
     */
    private fun setUnclippedCoupon() {
        currentState = UMACouponState.UNCLIPPED
        findViewById<LottieAnimationView>(R.id.umaOfferStateIv).apply {
            setFrame(UMACouponState.UNCLIPPED.frame)
        }
    }

    private fun setClippedCoupon() {
        // Does nothing when the state is already CLIPPED, so a repeat update neither replays the
        // animation nor resets the frame.
        if (animated && currentState != UMACouponState.CLIPPED) {
            playClippedAnimation()
        } else if (currentState != UMACouponState.CLIPPED) {
            findViewById<LottieAnimationView>(R.id.umaOfferStateIv).apply {
                setFrame(UMACouponState.CLIPPED.frame)
            }
        }
        // Must come after the animation call, because playClippedAnimation reads currentState as
        // its start. For example, from UNCLIPPED with animation on, progress runs from 0 to 0.42.
        currentState = UMACouponState.CLIPPED
    }

    /**
     * Same pattern as setClippedCoupon. From CLIPPED with animation on, progress runs from 0.42 to
     * 1, or from the icon's live progress if an animation is still running.
     */
    private fun setAppliedCoupon() {
        if (animated && currentState != UMACouponState.APPLIED) {
            playAppliedAnimation()
        } else if (currentState != UMACouponState.APPLIED) {
            findViewById<LottieAnimationView>(R.id.umaOfferStateIv).apply {
                setFrame(UMACouponState.APPLIED.frame)
            }
        }
        currentState = UMACouponState.APPLIED
    }

    /**
     * Starts from the stored state's fixed progress, not from the icon's live progress.
     */
    private fun playClippedAnimation() {
        startAnimation(currentState.progress, UMACouponState.CLIPPED.progress)
    }

    /**
     * If the state animation is still running, start from its live progress so the applied
     * animation continues from where it is rather than jumping back to the stored state.
     */
    private fun playAppliedAnimation() {
        val progressFrom =
            if (stateAnimator?.isRunning == true) {
                findViewById<LottieAnimationView>(R.id.umaOfferStateIv).progress
            } else {
                currentState.progress
            }

        startAnimation(progressFrom, UMACouponState.APPLIED.progress)
    }

    /**
     * Cancels any earlier animator so that two animators never write the icon's progress at once.
     * Over 2000 ms, each update copies the animated float into the Lottie progress.
     */
    private fun startAnimation(progressFrom: Float, progressTo: Float) {
        stateAnimator?.cancel()
        stateAnimator = ValueAnimator.ofFloat(progressFrom, progressTo)
            .setDuration(2000)
            .apply {
                addUpdateListener { valueAnimator ->
                    findViewById<LottieAnimationView>(R.id.umaOfferStateIv).progress = valueAnimator.animatedValue as Float
                }
            }.also { it.start() }
    }

    /**
     * Adds a colour-filter callback to each of the five key paths, all returning colorPrimary with
     * SRC_ATOP. These strokes then draw in that colour whatever colour the animation file gives
     * them.
     */
    private fun setAnimationInitialState() {
        findViewById<LottieAnimationView>(R.id.umaOfferStateIv).addValueCallback(
            KeyPath(*DASHED_CIRCLE_KEYPATH.toTypedArray()),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter?> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter?>): ColorFilter {
                    return PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        )
        findViewById<LottieAnimationView>(R.id.umaOfferStateIv).addValueCallback(
            KeyPath(*CHECK_MARK_KEYPATH.toTypedArray()),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter?> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter?>): ColorFilter {
                    return PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        )
        findViewById<LottieAnimationView>(R.id.umaOfferStateIv).addValueCallback(
            KeyPath(*APPLIED_CIRCLE_KEYPATH.toTypedArray()),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter?> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter?>): ColorFilter {
                    return PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        )
        findViewById<LottieAnimationView>(R.id.umaOfferStateIv).addValueCallback(
            KeyPath(*SCISSOR_BOTTOM_KEYPATH.toTypedArray()),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter?> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter?>): ColorFilter {
                    return PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        )
        findViewById<LottieAnimationView>(R.id.umaOfferStateIv).addValueCallback(
            KeyPath(*SCISSOR_TOP_KEYPATH.toTypedArray()),
            LottieProperty.COLOR_FILTER,
            object : SimpleLottieValueCallback<ColorFilter?> {
                override fun getValue(frameInfo: LottieFrameInfo<ColorFilter?>): ColorFilter {
                    return PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        )

        // At construction currentState is UNCLIPPED, so the icon starts at frame 0.
        findViewById<LottieAnimationView>(R.id.umaOfferStateIv).setFrame(currentState.frame)
    }

    /**
     * Hides the single-offer views and shows the group. The summary counts every list entry, nulls
     * included, but counts as clipped only the non-null offers flagged isClipped.
     */
    private fun displayMultipleOffers(offerEntities: List<OfferObject?>? = null) {
        offerEntities?.let { list ->
            val offersCount = list.size
            val clippedOffersCount = list.filter { it?.isClipped == true }.size

            findViewById<TextView>(R.id.umaOfferTxt).visibility = View.GONE
            findViewById<TextView>(R.id.umaClippedTv).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.umaOfferStateIv).visibility = View.GONE

            findViewById<Group>(R.id.multipleCouponGroup).visibility = View.VISIBLE

            // For 3 offers with 1 clipped, the text uses deals_clipped with (1, 3) and the
            // clip-state icon. For 3 offers with none clipped, it uses the deals_available plural
            // for 3 and the unclip-state icon.
            if (offersCount > 1) {
                if (clippedOffersCount != 0) {
                    findViewById<TextView>(R.id.umaMultipleOfferTxt).text = context.getString(R.string.deals_clipped, clippedOffersCount, offersCount)
                    findViewById<ImageView>(R.id.ivScissorsClip).setImageResource(R.drawable.ic_uma_scissor_clip_state)
                    findViewById<TextView>(R.id.umaMultipleOfferTxt).background = resources.getDrawable(R.drawable.bg_uma_secondary_3_color_dashed)
                } else {
                    findViewById<TextView>(R.id.umaMultipleOfferTxt).text = context.resources.getQuantityString(R.plurals.deals_available, offersCount, offersCount)
                    findViewById<TextView>(R.id.umaMultipleOfferTxt).background = resources.getDrawable(R.drawable.bg_uma_primary_color_dashed)
                    findViewById<ImageView>(R.id.ivScissorsClip).setImageResource(R.drawable.ic_uma_scissor_unclip_state)
                }
            }
            // The tap listener is set whatever the counts are, and it reports only
            // onMultipleClicked, without any offer.
            findViewById<TextView>(R.id.umaMultipleOfferTxt).apply {
                setOnClickListener {
                    onClickListener?.onMultipleClicked()
                }
            }
        }
    }

    /**
     * animated must be worked out before productId, offers and totalQuantity are overwritten,
     * since both checks compare against the previous values. It is true for the same product with
     * a changed offer status, or for any change in the cart count. A new product with an unchanged
     * cart jumps straight to frames.
     */
    fun setCouponViewData(data: UMACouponViewData) {
        animated = (productId == data.productId && offerStatusChanged(offers, data.offers)) ||
            cartItemQuantityChanged()
        productId = data.productId
        offers = data.offers
        // Refreshes the snapshot so the next call detects only cart changes made after this one.
        totalQuantity = cartPreferences.cartItemsCount
        formatCoupon()
    }
}
