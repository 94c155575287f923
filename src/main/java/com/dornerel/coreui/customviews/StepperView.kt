/*
 * A stepper control that shows a single add button when collapsed and expands into a minus, count
 * and plus bar. Taps change the inherited quantity, and updateQuantity then posts callApi on
 * apiHandler after a delay. callApi shows the loading view and passes the quantity to the
 * listener; when the host calls onApiFinished, stopLoading plays the success pulse and restores
 * the count. The collapsed and loading flags, together with the tracked current colors, decide
 * what updateValues, updateColors, expand and collapse show. The child views are looked up by id,
 * so the layout must be inflated before anything touches them.
 */
package com.dornerel.coreui.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.dornerel.coreui.R
import com.dornerel.coreui.util.hide
import com.dornerel.coreui.util.increaseHitAreaForViews
import com.dornerel.coreui.util.show
import com.dornerel.coreui.util.OnOutsideTouchViewListener

/**
 * Custom Stepper field class
 * Extends BaseStepperView and updated UI for expandable
 * Updated quantity, Stepper loading, Stepper success UI, OutsideTouch Update component
 */

class StepperView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseStepperView(context, attrs, defStyleAttr), OnOutsideTouchViewListener {

  /**
   * Tints both buttons, draws the border and fills the background when the stepper is collapsed
   * with a nonzero count. Falls back to Color.RED when no attribute is given.
   */
  private var primaryColor = Color.RED
  private var startPadding = 0
  private var endPadding = 0
  private var bottomPadding = 0
  private var topPadding = 0
  /**
   * Used on all four sides while expanded; the four values above apply only while collapsed.
   */
  private var expandedPadding = 0
  /**
   * Duration for the layout transition, the expand and collapse progress and the color fades; 0
   * makes them instant.
   */
  private var animationTime: Int = 0
  private var isInitialized = false
  /**
   * Set by updateQuantity and cleared 400 ms after the success pulse. While it is set the count
   * stays hidden and the collapsed background stays white.
   */
  private var loading = false
  private val animationInterpolator = FastOutSlowInInterpolator()
  /**
   * collapsed is the current visual state, while collapsible says whether the view may leave the
   * expanded state at all.
   */
  private var collapsed = true
  private var collapsible = true
  /**
   * Holds the target of the last color change, so the next fade starts from it and is skipped when
   * the target is unchanged.
   */
  private var currentBackgroundColor: Int = Color.WHITE
  private var currentTextColor: Int = getColor(R.color.coreui_stepper_view_text_color)
  /**
   * Receives fractions from 1 to 0 while expanding and from 0 to 1 while collapsing.
   */
  var animationProgress: AnimationProgress? = null
  /**
   * Each getter calls findViewById on every access, so it only resolves after setupLayout has
   * inflated the children.
   */
  private val increaseView: ImageView get() = findViewById(R.id.increaseView)
  private val decreaseView: ImageView get() = findViewById(R.id.decreaseView)
  private val quantityView: TextView get() = findViewById(R.id.quantityView)
  private val stepperBackground: View get() = findViewById(R.id.stepperBackground)
  private val loadingView: View get() = findViewById(R.id.loadingView)
  private val successView: View get() = findViewById(R.id.successView)

  /**
   * Inflation comes first so the getters resolve, and attributes are read before initViews uses
   * their padding, color and duration. The last step puts a non-collapsible stepper straight into
   * the expanded layout.
   */
  init {
    setupLayout()
    readAttributes(attrs)
    initVariables()
    initViews()
    updateValues()
    if (collapsible) collapse() else expand()
  }

  private fun setupLayout() {
    LayoutInflater.from(context).inflate(R.layout.core_ui_stepper_view, this, true)
  }

  /**
   * Returns null and keeps the field defaults when attrs is null.
   */
  override fun readAttributes(attrs: AttributeSet?): Unit? {
    isInitialized = true
    return attrs?.let {
      val typedArray =
        context.obtainStyledAttributes(it, R.styleable.StepperView, 0, 0)
      primaryColor = typedArray.getColor(R.styleable.StepperView_color, Color.RED)
      apiTime = typedArray.getInt(R.styleable.StepperView_apiTime, 0)
      animationTime = typedArray.getColor(R.styleable.StepperView_animationTime, 0)
      // Defaults to 10 when the attribute is absent.
      maxQuantity = typedArray.getInt(R.styleable.StepperView_maxQuantity, 10)
      collapsible = typedArray.getBoolean(R.styleable.StepperView_collapsible, true)
      topPadding = typedArray.getDimensionPixelOffset(R.styleable.StepperView_topPadding, 0)
      bottomPadding = typedArray.getDimensionPixelOffset(R.styleable.StepperView_bottomPadding, 0)
      startPadding = typedArray.getDimensionPixelOffset(R.styleable.StepperView_startPadding, 0)
      endPadding = typedArray.getDimensionPixelOffset(R.styleable.StepperView_endPadding, 0)
      expandedPadding =
        typedArray.getDimensionPixelOffset(R.styleable.StepperView_expandedPadding, 0)
      // updateValues returns early until this flag is set.
      isInitialized = true
      updateValues()
      typedArray.recycle()
    }
  }

  /**
   * Starts every stepper empty and collapsed, whatever the attributes set.
   */
  private fun initVariables() {
    collapsed = true
    currentBackgroundColor = Color.WHITE
    currentTextColor = getColor(R.color.coreui_stepper_view_text_color)
    quantity = 0
    loading = false
  }

  private fun initViews() {
    layoutParams?.width = LayoutParams.WRAP_CONTENT
    layoutParams?.height = LayoutParams.WRAP_CONTENT
    minHeight = getDimension(R.dimen.coreui_stepper_view_min_size)
    minWidth = getDimension(R.dimen.coreui_stepper_view_min_size)

    increaseView.hide()
    quantityView.hide()
    decreaseView.hide()

    // While collapsed the container itself takes the tap and the inner buttons stay out of the
    // accessibility tree.
    disableButtons()
    isFocusable = collapsible
    addButtonAnnouncement(increaseView, true)
    addButtonAnnouncement(decreaseView, true)
    updateStepperPadding()
    updateElevation()
    stepperBackground.background = ContextCompat.getDrawable(context, R.drawable.coreui_stepper_view_bg)
    updateBorderColor(primaryColor)
    val primaryColorStateList = ColorStateList.valueOf(primaryColor)
    decreaseView.imageTintList = primaryColorStateList
    increaseView.imageTintList = primaryColorStateList

    // Animates the width switch between wrap content and match parent that expand and collapse
    // make.
    val layoutTransition = LayoutTransition()
    layoutTransition.setDuration(animationTime.toLong())
    layoutTransition.getAnimator(LayoutTransition.CHANGE_DISAPPEARING).interpolator = animationInterpolator
    layoutTransition.getAnimator(LayoutTransition.CHANGE_APPEARING).interpolator = animationInterpolator
    this.layoutTransition = layoutTransition
    loadingView.hide()
    successView.hide()

    // The first step up from 0 reports at once (delay 0), and later steps wait apiTime. Because
    // each call clears pending posts, quick taps merge: with apiTime 500 and quantity 2, two taps
    // inside 500 ms send one update with 4.
    increaseView.setOnClickListener {
      if (quantity < maxQuantity) {
        val preQuantity = quantity
        quantity++
        announceForAccessibility(if (quantity == maxQuantity) "$quantity max" else "$quantity")
        if (collapsed) expand()
        updateQuantity(if (preQuantity == 0) 0 else apiTime.toLong())
      }
    }
    // updateQuantity runs even when quantity is already 0, so a tap at zero still schedules a
    // report.
    decreaseView.setOnClickListener {
      if (quantity > 0) {
        quantity--
        announceForAccessibility("$quantity")
      }
      updateQuantity(apiTime.toLong())
    }

    // A null listener counts as allowing updates. A first tap on an empty stepper sets 1 and
    // reports immediately; a tap with a count only expands.
    this.setOnClickListener {
      if (listener?.enableQuantityUpdate() != false && collapsed) {
        if (quantity == 0) {
          quantity = 1
          expand()
          announceForAccessibility(context.getString(R.string.coreui_stepper_view_added_first_time))
          updateQuantity(0)
        } else {
          announceForAccessibility("$quantity in cart")
          expand()
        }
      }
    }

    // Announces the whole stepper as a button, with a description that changes between the
    // add-first-time and update-quantity texts.
    ViewCompat.setAccessibilityDelegate(
      this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
          host: View?,
          info: AccessibilityNodeInfoCompat?
        ) {
          super.onInitializeAccessibilityNodeInfo(host, info)
          info?.className = Button::class.java.name
          info?.contentDescription =
            if (quantity != 0) context.getString(
              R.string.coreui_stepper_view_update_quantity,
              quantity.toString(),
              stepperFor
            ) else context.getString(R.string.coreui_stepper_view_add_first_time, stepperFor)
        }
      }
    )
  }

  /**
   * Making the container non-clickable lets taps reach the two buttons; disableButtons is the
   * exact mirror.
   */
  private fun enableButtons() {
    isClickable = false
    increaseView.isClickable = true
    increaseView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES

    decreaseView.isClickable = true
    decreaseView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
  }

  private fun disableButtons() {
    isClickable = true
    increaseView.isClickable = false
    increaseView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

    decreaseView.isClickable = false
    decreaseView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
  }

  /**
   * Clearing every pending callback first means only the latest scheduled callApi runs.
   */
  private fun updateQuantity(time: Long) {
    loading = true
    apiHandler.removeCallbacksAndMessages(null)
    apiHandler.postDelayed({
      callApi()
    }, time)
  }

  /**
   * Both buttons stay disabled until stopLoading re-enables them. The quantity sent is the one
   * current when the delayed post fires.
   */
  override fun callApi() {
    loadingView.show()
    successView.hide()
    quantityView.hide()
    increaseView.isEnabled = false
    decreaseView.isEnabled = false
    listener?.onQuantityUpdate(this, quantity)
  }

  override fun onApiFinished() {
    stopLoading()
  }

  /**
   * The success icon pulses in scale 1, 1.2, 0.9, 1 over 200 ms, then the pending Handler restores
   * the normal state 400 ms later.
   */
  private fun stopLoading() {
    loadingView.hide()
    successView.show()
    val scaleAnimatorSet = AnimatorSet()
    scaleAnimatorSet.playTogether(
      ObjectAnimator.ofFloat(successView, View.SCALE_Y, 1.0F, 1.2F, 0.9F, 1.0F),
      ObjectAnimator.ofFloat(successView, View.SCALE_X, 1.0F, 1.2F, 0.9F, 1.0F)
    )
    scaleAnimatorSet.duration = 200
    scaleAnimatorSet.addListener(object : AnimatorListenerAdapter() {

      override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        //Hide Success icon and show text after completed animation for 400 milliseconds.
        Handler().postDelayed({
          successView.hide()
          loading = false
          updateColors()
          // The quantity text reappears as expand and collapse show it: always while expanded,
          // and with a nonzero count while collapsed.
          if (!collapsed || quantity != 0) quantityView.show()
          increaseView.isEnabled = true
          decreaseView.isEnabled = true
        }, 400)
      }
    })
    scaleAnimatorSet.start()
  }

  /**
   * Example: maxQuantity 10 and quantity 10 while expanded and collapsible gives "10 max" and a
   * gray plus tint. Otherwise the text is the bare number.
   */
  override fun updateValues(fromOutSideTouch: Boolean) {
    if (!isInitialized) return
    quantityView.text = if (collapsed.not() && collapsible && quantity == maxQuantity.toInt()) "$quantity max" else "$quantity"
    increaseView.imageTintList = ColorStateList.valueOf(
      if (quantity == maxQuantity.toInt()) getColor(R.color.coreui_light_gray_rect_color) else primaryColor
    )
    // Repeats the collapsed layout choice: the plus icon when empty, the count otherwise. Colors
    // are set instantly except for an outside touch, where collapse fades them afterwards.
    if (collapsed) {
      if (quantity == 0) {
        quantityView.hide()
        increaseView.show()
      } else {
        if (!loading) {
          quantityView.show()
        }
        increaseView.hide()
      }
      if (!fromOutSideTouch) updateColors(false)
      updateMargins()
    }
    // decreaseView is disabled only while a request is in flight, so increaseView follows it.
    if (collapsed) {
      increaseView.isEnabled = decreaseView.isEnabled
    } else {
      // Refreshes the spoken labels of both buttons with the current count and stepperFor.
      val currentQuantity = if (quantity == maxQuantity.toInt()) "$quantity max" else "$quantity"
      increaseView.contentDescription = context.getString(
        R.string.coreui_stepper_view_increase_quantity,
        currentQuantity,
        stepperFor
      )
      decreaseView.contentDescription = context.getString(
        R.string.coreui_stepper_view_decrease_quantity,
        currentQuantity,
        stepperFor
      )
      // Example: with maxQuantity 10 and quantity 10 the plus button is disabled even when no
      // request is running.
      increaseView.isEnabled = decreaseView.isEnabled && quantity < maxQuantity.toInt()
    }
  }

  /**
   * Nothing is drawn when the background is not a GradientDrawable.
   */
  private fun updateBorderColor(@ColorInt borderColor: Int) {
    (stepperBackground.background as? GradientDrawable)?.setStroke(
      getDimension(R.dimen.coreui_stepper_view_border_width), borderColor
    )
  }

  /**
   * The progress animation runs only on a real collapsed-to-expanded change, and the hit areas
   * grow once it ends. The steps below run on every call, so a repeat call just refreshes the
   * layout.
   */
  private fun expand() {
    if (collapsed) {
      val progress = ValueAnimator.ofFloat(1.0f, 0f)
      progress.duration = animationTime.toLong()
      progress.addUpdateListener { animation -> progress(animation.animatedValue as Float) }
      progress.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
          increaseHitAreaForViews(decreaseView, increaseView)
        }
      })
      progress.start()
    }
    // updateValues below reads this flag, so it must be cleared first.
    collapsed = false
    enableButtons()
    updateValues()
    layoutParams?.width = LayoutParams.MATCH_PARENT
    stepperBackground.layoutParams?.width = LayoutParams.MATCH_PARENT
    stepperBackground.layoutParams?.height =
      resources.getDimensionPixelSize(R.dimen.coreui_stepper_view_size)
    if (!loading) quantityView.show()
    decreaseView.show()
    increaseView.show()
    updateColors()
    updateMargins()
    updateElevation()
    updateStepperPadding()
  }

  /**
   * fromOutSideTouch stops updateValues from setting colors instantly, so the updateColors call
   * below can fade them instead.
   */
  private fun collapse(fromOutSideTouch: Boolean = false) {
    if (!collapsed) {
      val progress = ValueAnimator.ofFloat(0f, 1.0f)
      progress.duration = animationTime.toLong()
      progress.addUpdateListener { animation -> progress(animation.animatedValue as Float) }
      progress.start()
    }
    collapsed = true
    disableButtons()
    updateValues(fromOutSideTouch)
    layoutParams?.width = LayoutParams.WRAP_CONTENT
    stepperBackground.layoutParams?.width =
      resources.getDimensionPixelSize(R.dimen.coreui_stepper_view_min_size)
    stepperBackground.layoutParams?.height =
      resources.getDimensionPixelSize(R.dimen.coreui_stepper_view_min_size)
    decreaseView.hide()

    // An empty stepper shows only the plus icon; a counted one shows only the number, unless a
    // request is loading.
    if (quantity == 0) {
      quantityView.hide()
      increaseView.show()
    } else {
      if (!loading) quantityView.show()
      increaseView.hide()
    }
    updateColors()
    updateMargins()
    updateElevation()
    updateStepperPadding()
  }

  /**
   * Padding is applied on the container itself, so the background child sits inside it.
   */
  private fun updateStepperPadding() {
    if (collapsed) {
      setPadding(startPadding, topPadding, endPadding, bottomPadding)
    } else {
      val padding = expandedPadding
      setPadding(padding, padding, padding, padding)
    }
  }

  /**
   * The filled primary background with white text appears only when the stepper is collapsed, has
   * a nonzero count and is not loading. Every other state uses white with the default text color.
   */
  private fun updateColors(animate: Boolean = true) {
    val textColor: Int
    val backgroundColor: Int
    if (collapsed && quantity != 0 && !loading) {
      textColor = Color.WHITE
      backgroundColor = primaryColor
    } else {
      textColor = getColor(R.color.coreui_stepper_view_text_color)
      backgroundColor = Color.WHITE
    }
    if (animate) {
      animateBackgroundColor(backgroundColor)
      animateTextColor(textColor)
    } else {
      currentBackgroundColor = backgroundColor
      currentTextColor = textColor
      updateBackgroundColor(currentBackgroundColor)
      quantityView.setTextColor(currentTextColor)
    }
  }

  /**
   * The target is stored right away, so a call made mid-fade compares against the destination
   * rather than the color shown at that moment.
   */
  private fun animateBackgroundColor(targetColor: Int) {
    if (currentBackgroundColor == targetColor) return
    val colorAnim = ValueAnimator.ofObject(
      ArgbEvaluator(), currentBackgroundColor,
      targetColor
    )
    colorAnim.interpolator = animationInterpolator
    colorAnim.duration = animationTime.toLong()
    colorAnim.addUpdateListener { animator ->
      animator.animatedValue.let { updateBackgroundColor(it as Int) }
    }
    colorAnim.start()
    currentBackgroundColor = targetColor
  }

  private fun updateBackgroundColor(@ColorInt color: Int) {
    (stepperBackground.background as? GradientDrawable)?.setColor(color)
  }

  /**
   * Works like animateBackgroundColor but fades the count text and tracks currentTextColor.
   */
  private fun animateTextColor(targetColor: Int) {
    if (currentTextColor == targetColor) return
    val colorAnim = ValueAnimator.ofObject(
      ArgbEvaluator(), currentTextColor,
      targetColor
    )
    colorAnim.duration = animationTime.toLong()
    colorAnim.interpolator = animationInterpolator
    colorAnim.addUpdateListener { animator ->
      animator.animatedValue.let {
        quantityView.setTextColor(it as Int)
      }
    }
    colorAnim.start()
    currentTextColor = targetColor
  }

  /**
   * Collapsed and expanded states each use their own margin resource on both buttons.
   */
  private fun updateMargins() {
    val margin =
      if (collapsed) R.dimen.coreui_stepper_view_button_margin_collapsed else R.dimen.coreui_stepper_view_button_margin_expanded
    val dimension = getDimension(margin)
    decreaseView.setMargin(dimension)
    increaseView.setMargin(dimension)
  }

  /**
   * Collapsed takes priority. An expanded stepper that cannot collapse gets the zero elevation
   * resource; any other expanded stepper gets the expanded one.
   */
  private fun updateElevation() {
    val id = when {
      collapsed -> R.dimen.coreui_stepper_view_elevation_collapsed
      !collapsible -> R.dimen.coreui_stepper_view_elevation_zero
      else -> R.dimen.coreui_stepper_view_elevation_expanded
    }
    elevation = getDimension(id).toFloat()
  }

  /**
   * Lets a host follow the expand and collapse progress, for example to animate nearby views.
   */
  interface AnimationProgress {
    fun onChange(fraction: Float)
  }

  @ColorInt
  private fun getColor(@ColorRes color: Int): Int {
    return ContextCompat.getColor(context, color)
  }

  private fun getDimension(@DimenRes size: Int): Int {
    return resources.getDimensionPixelSize(size)
  }

  /**
   * Does nothing for views whose layout params carry no margins.
   */
  private fun View.setMargin(@Px margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin, margin, margin, margin)
  }

  private fun progress(input: Float) {
    animationProgress?.onChange(input)
  }

  /**
   * Collapses with the outside-touch flag so the colors fade rather than jump.
   */
  override fun onOutsideTouch() {
    if (collapsed.not()) collapse(true)
  }

  /**
   * Asks for outside-touch detection only while expanded and able to collapse.
   */
  override fun detectOutsideTouch(): Boolean = collapsed.not() && collapsible

  companion object {
    private const val TAG = "StepperView"
  }
}
