/*
 * Quantity stepper that uses a ViewSwitcher to swap between an add button and a plus/minus panel
 * whose count sits in a TextSwitcher. Each tap changes quantity, picks slide-up or slide-down
 * animations and sets runApiAfterAnimationEnd. When an in-animation ends, the shared listener
 * clears that flag and posts callApi on apiHandler, replacing any pending post. callApi disables
 * both buttons and passes quantity to listener. onApiFinished re-enables them and announces the
 * result, while the quantity setter keeps the shown panel and count in step.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.dornerel.coreui.R

class UMAStepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStepperView(context, attrs, defStyleAttr) {

    /**
     * Each getter calls findViewById on every access, so these resolve only after setupLayout has
     * inflated the layout.
     */
    private val viewSwitcher: ViewSwitcher get() = findViewById(R.id.viewSwitcher)
    private val addButton: Button get() = findViewById(R.id.addButton)
    private val umaStepperQty: TextSwitcher get() = findViewById(R.id.umaStepperQty)
    private val umaStepperPlus: ImageView get() = findViewById(R.id.umaStepperPlus)
    private val umaStepperMinus: ImageView get() = findViewById(R.id.umaStepperMinus)

    /**
     * Set once the count panel has been shown, so updateQuantityValue can tell the first positive
     * quantity from later ones.
     */
    private var isInitialized = false

    /**
     * Set by taps so that the next in-animation end schedules the API call; cleared there so one
     * tap yields one call.
     */
    private var runApiAfterAnimationEnd = false

    init {
        setupLayout()
        initViews()
    }

    private fun setupLayout(): View {
        return LayoutInflater.from(context).inflate(R.layout.uma_core_ui_stepper_view, this)
    }

    private fun initViews() {
        viewSwitcher.setInAnimation(context, R.anim.uma_core_ui_slide_down_in)
        viewSwitcher.setOutAnimation(context, R.anim.uma_core_ui_slide_down_out)
        // Order matters here: the panel switches and isInitialized is set before quantity changes.
        // The quantity setter then sees displayedChild 1 and does not switch a second time.
        addButton.setOnClickListener {
            setUpAnimation()
            viewSwitcher.showNext()
            isInitialized = true
            quantity += 1
            runApiAfterAnimationEnd = true
            announceForAccessibility(quantity.toString())
            umaStepperQty.setCurrentText(quantity.toString())
            // The 100 ms delay lets the switch begin before focus, plus a focus event for screen
            // readers, moves to the plus button.
            umaStepperPlus.postDelayed({
                umaStepperPlus.requestFocus()
                umaStepperPlus.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 100)

        }

        umaStepperQty.apply {
            setFactory {
                val t = TextView(context)
                t.textSize = 15f
                t.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                t.gravity = Gravity.CENTER
                t.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                )
                t
            }
            // Consuming every touch keeps the count text from reacting to taps.
            setOnTouchListener { _, _ -> true }
        }
        umaStepperPlus.setOnClickListener {
            // At the cap the tap does nothing. With maxQuantity 10, the tap that reaches 10
            // announces "10 max".
            if (quantity < maxQuantity) {
                runApiAfterAnimationEnd = true
                quantity += 1
                announceForAccessibility(if (quantity == maxQuantity) "$quantity max" else quantity.toString())
                setUpAnimation()
                umaStepperQty.setText(quantity.toString())
            }
        }
        umaStepperMinus.setOnClickListener {
            runApiAfterAnimationEnd = true
            if (quantity > 0) {
                quantity -= 1
                announceForAccessibility(quantity.toString())
            }
            setDownAnimation()
            // Going from 1 to 0, the quantity setter has already slid back to the add button, so
            // focus moves there after 100 ms instead of the count being updated.
            if (quantity != 0) {
                umaStepperQty.setText(quantity.toString())
            } else addButton.postDelayed({
                addButton.requestFocus()
                addButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 100)
        }
    }

    override fun readAttributes(attrs: AttributeSet?): Unit? {
        return attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.UMAStepperView, 0, 0).apply {
                // Defaults are apiTime 0, quantity 0 and maxQuantity 10. Quantity is read before
                // maxQuantity, so its setter's max-based alpha uses the earlier maxQuantity.
                apiTime = getInt(R.styleable.UMAStepperView_apiTime, 0)
                quantity = getInt(R.styleable.UMAStepperView_quantity, 0)
                maxQuantity = getInt(R.styleable.UMAStepperView_maxQuantity, 10)
                addButtonLabel = getString(R.styleable.UMAStepperView_uma_add_button_label)
                recycle()
                updateValues()
            }
            Unit
        }
    }

    /**
     * Cancelling every pending post first merges rapid taps. With apiTime 500 and animations
     * ending 200 ms apart, only one callApi runs, 500 ms after the last end.
     */
    private fun updateQuantity(time: Long) {
        apiHandler.removeCallbacksAndMessages(null)
        apiHandler.postDelayed({
            callApi()
        }, time)
    }

    internal fun setDownAnimation() {
        viewSwitcher.setInAnimation(context, R.anim.uma_core_ui_slide_down_in)
        viewSwitcher.setOutAnimation(context, R.anim.uma_core_ui_slide_down_out)
        umaStepperQty.setInAnimation(context, R.anim.uma_core_ui_slide_down_in)
        umaStepperQty.setOutAnimation(context, R.anim.uma_core_ui_slide_down_out)
        setAnimationListener()
    }

    internal fun setUpAnimation() {
        viewSwitcher.setInAnimation(context, R.anim.uma_core_ui_slide_up_in)
        viewSwitcher.setOutAnimation(context, R.anim.uma_core_ui_slide_up_out)
        umaStepperQty.setInAnimation(context, R.anim.uma_core_ui_slide_up_in)
        umaStepperQty.setOutAnimation(context, R.anim.uma_core_ui_slide_up_out)
        setAnimationListener()
    }

    /**
     * setInAnimation loads new Animation objects, so the listener has to be attached again after
     * each setUp/setDown call.
     */
    private fun setAnimationListener() {
        viewSwitcher.inAnimation.setAnimationListener(null)
        umaStepperQty.inAnimation.setAnimationListener(null)
        viewSwitcher.inAnimation.setAnimationListener(animationListener)
        umaStepperQty.inAnimation.setAnimationListener(animationListener)
    }

    /**
     * Shared by the in-animations of both switchers. The flag lets only the first end after a tap
     * schedule the call.
     */
    private var animationListener =
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (runApiAfterAnimationEnd) {
                    runApiAfterAnimationEnd = false
                    // Dropping to 0 calls the API at once; any other value waits apiTime ms.
                    updateQuantity(if (quantity == 0) 0L else apiTime.toLong())
                }

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        }

    /**
     * Reacts 400 ms later on the calling thread's looper. Plus is re-enabled only below
     * maxQuantity and minus always. At 0 the view takes focus and the removal is announced another
     * 400 ms later; handler is null while the view is detached, which skips that announcement.
     */
    override fun onApiFinished() {
        Handler().postDelayed({
            umaStepperPlus.isEnabled = quantity < maxQuantity
            umaStepperMinus.isEnabled = true
            if (quantity == 0) {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                handler?.postDelayed({
                    announceForAccessibility(
                        context.getString(
                            R.string.coreui_stepper_view_item_removed, total.toString()
                        )
                    )
                }, 400)
            } else {
                announceForAccessibility(
                    context.getString(
                        R.string.coreui_stepper_view_quantity_in_cart, quantity.toString(), total.toString()
                    )
                )
            }
        }, 400)
    }

    override fun updateValues(outsideTouch: Boolean) {}

    /**
     * A first positive value switches to the count panel and marks initialization. Later positive
     * values switch up only if the add button is showing, then set the count and dim plus to half
     * alpha at the max. A 0 after initialization slides back to the add button, and a 0 before it
     * leaves the switcher alone.
     */
    private fun updateQuantityValue() {
        if (quantity > 0 && !isInitialized) {
            viewSwitcher.setAnimateFirstView(false)
            viewSwitcher.showNext()
            umaStepperQty.setCurrentText(quantity.toString())
            isInitialized = true
        } else if (quantity > 0) {
            if (viewSwitcher.displayedChild == 0) {
                setUpAnimation()
                viewSwitcher.showNext()
            }
            umaStepperQty.setCurrentText(quantity.toString())
            umaStepperPlus.alpha = if (quantity == maxQuantity) 0.5f else 1f
        } else if (quantity == 0 && isInitialized) {
            if (viewSwitcher.displayedChild != 0) {
                setDownAnimation()
                viewSwitcher.showPrevious()
            }
        }
        umaStepperMinus.contentDescription = decreaseQuantityContentDesc
        umaStepperPlus.contentDescription = increaseQuantityContentDesc
    }

    /**
     * Every assignment, whether from taps or from readAttributes, runs updateValues and then
     * refreshes the panel and count.
     */
    override var quantity: Int = 0
        set(value) {
            field = value
            updateValues()
            updateQuantityValue()
        }

    /**
     * Both buttons stay disabled until onApiFinished, so taps cannot change quantity while the
     * listener handles the update.
     */
    override fun callApi() {
        umaStepperPlus.isEnabled = false
        umaStepperMinus.isEnabled = false
        listener?.onQuantityUpdate(this@UMAStepperView, quantity)
    }


    var addButtonLabel: String? = ""
        set(value) {
            field = value
            updateAddButtonLabel(value)
        }

    private fun updateAddButtonLabel(_addButtonLabel: String?) {
        addButton?.text = _addButtonLabel
    }

}
