/*
 * Full-screen FrameLayout that inflates a coordinator-based bottom sheet into itself, places any
 * other child added to it inside the sheet's inner container, and resizes that container as
 * BottomSheetBehavior reports state changes and drags. Construction reads styled attributes,
 * captures the real display metrics, inflates and configures the behavior, then wires up dismissal
 * on outside touch. The display metrics captured once at construction drive measurement, the peek
 * height and every resize. Touching outside, pressing the close button or reaching the hidden
 * state detaches the view from its parent, and an optional listener receives state, slide and
 * outside-touch events.
 */
package com.dornerel.coreui.customviews.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerel.coreui.R

class UmaBottomSheet : FrameLayout {
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var bottomSheet: ConstraintLayout
    private lateinit var displayMetrics: DisplayMetrics
    private lateinit var container: View

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private var mListener: BottomSheetCallBackListener? = null

    private var isHideable = true
    /**
     * Fraction of the screen height used for the expanded container, e.g. 2000 px * 0.8 = 1600 px.
     */
    private var scale = .8F

    /**
     * Divisor for the peek height, not a multiplier: 2000 px / 2 gives a 1000 px peek.
     */
    private val defaultPeekHeightScale = 2f
    private var peekHeightScale = defaultPeekHeightScale

    val view: View
        get() = findViewById<ConstraintLayout>(R.id.design_bottom_sheet)

    private fun init(context: Context, attrs: AttributeSet) {

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.UmaBottomSheetNew, 0, 0
        ).apply {

            isHideable = getBoolean(R.styleable.UmaBottomSheetNew_isHideable, true)
            scale = getFloat(R.styleable.UmaBottomSheetNew_scale, .8F)
            peekHeightScale = getFloat(R.styleable.UmaBottomSheetNew_peekHeightScale, 2f)

        }
        // Must run before ensureContainerAndBehavior, which reads displayMetrics to set the peek
        // and container heights.
        getSize()

        // Inflation must come before setCollapseOutside, because touch_outside only exists once
        // the layout is inflated.
        ensureContainerAndBehavior()
        setCollapseOutside()
        // Maximum Z and elevation draw this overlay above its siblings.
        setZ(Float.MAX_VALUE)
        setElevation(Float.MAX_VALUE)
    }


    private fun getSize() {
        displayMetrics = DisplayMetrics()

        val windowsManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowsManager.defaultDisplay
        defaultDisplay.getRealMetrics(displayMetrics)

    }

    /**
     * Children are measured by super first, then this view claims the whole real display size
     * whatever specs the parent passes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        setMeasuredDimension(width, height)
    }


    /**
     * The index argument is dropped for rerouted children; they are appended to sheet_container.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Only the sheet's own coordinator is added directly; any other child goes into the sheet container
        if (child?.id == R.id.bottomsheet_coordinator)
            super.addView(child, index, params)
        else {

            wrapInBottomSheet(0, child, params)
        }
    }

    private fun setCollapseOutside() {
        findViewById<View>(R.id.touch_outside).setOnClickListener {
            removeFromParent()
            mListener?.onTouchOutside()
        }
    }


    /**
     * Only works while attached, since the parent is cast to ViewGroup.
     */
    private fun removeFromParent() {
        (parent as ViewGroup).removeView(this)
    }

    /**
     * Inflates layoutId only when no view is given; addView always passes 0, so content is used as
     * is. Returns the inflated root, not the added view.
     */
    private fun wrapInBottomSheet(layoutId: Int, content: View?, params: ViewGroup.LayoutParams?): View {
        val parent: CoordinatorLayout = findViewById(R.id.bottomsheet_coordinator)
        val nuContent =
            if (layoutId != 0 && content == null) LayoutInflater.from(context)
                .inflate(layoutId, parent, false)
            else content
        parent.findViewById<FrameLayout>(R.id.sheet_container).apply {
            if (params != null) addView(nuContent, params) else addView(nuContent)

        }

        return container
    }

    private fun ensureContainerAndBehavior(): View {
        // The guard keeps inflation and callback registration to a single pass.
        if (!::container.isInitialized) {
            with(UmaBottomSheet@this) {
                container = inflate(context, R.layout.uma_bottom_sheet, this)
                bottomSheet = container.findViewById(R.id.design_bottom_sheet)
                behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(view: View, newState: Int) {
                        when (newState) {
                            // Expanded: the container takes the scaled screen height, e.g. 2400 *
                            // 0.8 = 1920 px.
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                findViewById<FrameLayout>(R.id.sheet_container).apply {
                                    layoutParams.height =
                                        (displayMetrics.heightPixels * scale - 0)
                                            .toInt()
                                }
                                findViewById<FrameLayout>(R.id.sheet_container).requestLayout()

                            }
                            // The container is sized to the sheet's visible part, meaning screen
                            // height minus the sheet's top; with 2000 px and y = 1200 it gets 800
                            // px. Here view is the callback's sheet argument, not the class
                            // property.
                            BottomSheetBehavior.STATE_SETTLING,
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                findViewById<FrameLayout>(R.id.sheet_container).apply {
                                    layoutParams.height =
                                        (displayMetrics.heightPixels - view.y - 0)
                                            .toInt()
                                }
                                findViewById<FrameLayout>(R.id.sheet_container).requestLayout()

                            }
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                removeFromParent()
                            }
                        }
                        // Runs for every state, after any resize or removal above.
                        mListener?.onStateChanged(view, newState)
                    }

                    override fun onSlide(view: View, slideOffset: Float) {
                        // Only user drags resize the views or reach the listener's onSlide; slides
                        // during settling are ignored.
                        if (behavior.state == BottomSheetBehavior.STATE_DRAGGING) {
                            view.layoutParams.height =
                                (displayMetrics.heightPixels * scale).toInt()
                            view.requestLayout()

                            findViewById<FrameLayout>(R.id.sheet_container).apply {
                                layoutParams.height =
                                    (displayMetrics.heightPixels - view.y - 0).toInt()
                            }
                            findViewById<FrameLayout>(R.id.sheet_container).requestLayout()


                            mListener?.onSlide(view, slideOffset)
                        }
                    }
                })

                // Consume clicks on the sheet itself so they don't reach the outside area
                bottomSheet.setOnClickListener { }
                // The close button behaves exactly like an outside touch, including the
                // onTouchOutside callback.
                container.findViewById<AppCompatImageButton>(R.id.bottom_sheet_close).apply {
                    setOnClickListener {
                        removeFromParent()
                        mListener?.onTouchOutside()
                    }
                }


                behavior.apply {
                    peekHeight =
                        (displayMetrics.heightPixels / peekHeightScale).toInt()
                }
                bottomSheet.layoutParams.height =
                    ViewGroup.LayoutParams.MATCH_PARENT

                // The container starts at the peek height so its content fits the initial visible
                // area.
                findViewById<FrameLayout>(R.id.sheet_container).layoutParams.height =
                    (displayMetrics.heightPixels / peekHeightScale).toInt()
                findViewById<FrameLayout>(R.id.sheet_container).requestLayout()

                bottomSheet.requestLayout()
                behavior.isHideable = isHideable
                // Exact float comparison: only an unset or explicitly 2f attribute starts the
                // sheet half-expanded.
                if (peekHeightScale == defaultPeekHeightScale) {
                    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
        }
        return container
    }


    /**
     * A single listener is kept; each call replaces the previous one.
     */
    fun setListener(listener: BottomSheetCallBackListener) {
        mListener = listener
    }

    @SuppressLint("RestrictedApi")
    fun performAccessibility() {
        // The focus request is posted so it runs after pending layout; if the view has no handler
        // yet, nothing happens.
        bottomSheet.let {
            view.handler?.post {
                it.requestFocus()
                it.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }

        }
    }


    /**
     * Callbacks forwarded from the behavior and from the outside-touch and close-button clicks.
     */
    interface BottomSheetCallBackListener {
        fun onStateChanged(bottomSheet: View, newState: Int)
        fun onSlide(bottomSheet: View, slideOffset: Float)
        fun onTouchOutside()
    }

}
