/*
 * Builds a popup menu of action items that opens next to an anchor view or a screen point, on top
 * of the PopupWindows base that supplies the window, root view, context and window manager. The
 * constructor inflates a horizontal or vertical layout, and each added item view goes into its
 * track. A click reports the item's position and action id to the item listener, then dismisses
 * the popup unless the item is sticky. Each show call measures the content and places it above or
 * below the anchor, whichever side has more room. It then positions the arrow, picks an animation
 * and shows the window, while a companion object keeps one shared instance until reset.
 */
package com.dornerel.mcommerce.android.tips

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class QuickAction @JvmOverloads constructor(context: Context, protected var mOrientation: Int = VERTICAL) : PopupWindows(context), PopupWindow.OnDismissListener {
    lateinit var arrowUp: ImageView
        protected set
    protected lateinit var mArrowDown: ImageView
    protected lateinit var mInflater: LayoutInflater
    protected lateinit var mTrack: ViewGroup
    protected lateinit var mScroller: ScrollView
    protected var mItemClickListener: OnActionItemClickListener? = null
    protected var mDismissListener: OnDismissListener? = null
    /**
     * Indexes here match the pos captured by each click listener, because this list and mChildPos
     * both grow by one on every add.
     */
    protected var actionItems: MutableList<ActionItem> = ArrayList()
    protected var mDidAction: Boolean = false
    /**
     * mChildPos is the position given to the next item, and mInsertPos is the child index in
     * mTrack where its view goes; both start at 0.
     */
    protected var mChildPos: Int = 0
    protected var mInsertPos: Int = 0
    /**
     * Holds one of the ANIM_* constants and is read only by setAnimationStyle.
     */
    protected var mAnimStyle: Int = 0
    /**
     * Set from measurement on the first show and reused afterwards, so items added after that
     * first show do not change the width used for placement.
     */
    protected var rootWidth = 0
    /**
     * Pixel margin that keeps the popup and its arrow away from the screen edges.
     */
    protected var offsetValue = 20

    // Default horizontal position, depending on the device orientation
    private val defaultXPos: Int
        get() {
            // An orientation value of 1 is Configuration.ORIENTATION_PORTRAIT, so a 1080 px wide
            // portrait display gives 67 and a 1920 px landscape one gives 480.
            val orientation = Settings.GetSingltone().appContext.resources.configuration.orientation
            val width = mWindowManager.defaultDisplay.width
            return if (orientation == 1) width / 16 else width / 4
        }

    init {

        // The inflater must be set before setRootViewId runs, because that method inflates with
        // it.
        mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (mOrientation == HORIZONTAL) {
            setRootViewId(R.layout.popup_horizontal)
        } else {
            setRootViewId(R.layout.popup_vertical)
        }

        mAnimStyle = ANIM_AUTO
        mChildPos = 0
    }

    fun getActionItem(index: Int): ActionItem {
        return actionItems[index]
    }

    /**
     * The layout must contain tracks, arrow_down, arrow_up and scroller views, or the casts below
     * fail; calling this again replaces the content and drops previously added item views.
     */
    fun setRootViewId(id: Int) {
        mRootView = mInflater.inflate(id, null)

        mTrack = mRootView!!.findViewById<View>(R.id.tracks) as ViewGroup
        mArrowDown = mRootView!!.findViewById<View>(R.id.arrow_down) as ImageView
        arrowUp = mRootView!!.findViewById<View>(R.id.arrow_up) as ImageView

        mScroller = mRootView!!.findViewById<View>(com.dornerel.client.android.tomthumb.R.id.scroller) as ScrollView

        mRootView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setContentView(mRootView!!)
    }

    fun setAnimStyle(mAnimStyle: Int) {
        this.mAnimStyle = mAnimStyle
    }

    fun setOnActionItemClickListener(listener: OnActionItemClickListener) {
        mItemClickListener = listener
    }

    /**
     * When layoutId is null nothing is inflated and the item is not added to the list.
     */
    fun addActionItem(action: ActionItem, layoutId: Int?) {
        if (layoutId != null) {
            val container: View

            container = mInflater.inflate(layoutId, null)

            addActionItem(action, container)
        }


    }

    fun addActionItem(action: ActionItem, view: View) {
        actionItems.add(action)

        val pos: Int
        val actionId: Int

        // The position is captured now, so each listener reports the index its item had when it
        // was added.
        pos = mChildPos
        actionId = action.actionId
        val mOnClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (mItemClickListener != null) {
                    mItemClickListener!!.onItemClick(this@QuickAction, pos, actionId)
                }

                // A sticky item leaves the popup open and mDidAction unchanged; any other item
                // marks the dismissal as caused by an action, which makes onDismiss skip the
                // dismiss listener.
                if (!getActionItem(pos).isSticky) {
                    mDidAction = true

                    dismiss()
                }
            }
        }
        InstrumentationCallbacks.setOnClickListenerCalled(view, mOnClickListener)
        view.isFocusable = true
        view.isClickable = true

        // New views go in at mInsertPos, so items appear in the order they are added.
        mTrack.addView(view, mInsertPos)

        mChildPos++
        mInsertPos++
    }

    @JvmOverloads
    fun show(anchor: View, text: String, arrowTag: Int = 0) {
        show(anchor, false, arrowTag)
        setContentDescription(text)

    }

    @JvmOverloads
    fun show(anchor: View, isCenter: Boolean, arrowTag: Int = 0) {

        preShow()

        // Cleared on every show, so a previous item click does not suppress the dismiss listener
        // this time.
        mDidAction = false

        val location = IntArray(2)

        anchor.getLocationOnScreen(location)

        // The rectangle uses the anchor's real width but a fixed anchor_space height, so dyBottom
        // below is measured from 100 px under the anchor's top.
        val anchorRect = Rect(location[0], location[1], location[0] + anchor.width, location[1] + anchor_space)

        val screenWidth = mWindowManager.defaultDisplay.width
        val screenHeight = mWindowManager.defaultDisplay.height

        val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
        mRootView!!.measure(widthSpec, 0)

        mTrack.measure(0, 0)
        val rootHeight = mRootView!!.measuredHeight

        // Only the first show measures the width; later calls keep that value.
        if (rootWidth == 0) {
            rootWidth = mRootView!!.measuredWidth
        }

        var xPos: Int
        var xArrow: Int
        // With a screen width of 1080, an anchor at left 900 that is 100 wide and a rootWidth of
        // 400, 1300 > 1080, so xPos = 900 - 320 = 580 and xArrow = 950 - 580 = 370.
        if (anchorRect.left + rootWidth > screenWidth) {
            xPos = anchorRect.left - (rootWidth - anchor.width + offsetValue)
            if (xPos < 0) {
                xPos = if (isCenter) defaultXPos else offsetValue
            }
            xArrow = anchorRect.centerX() - xPos
            // Keep the arrow away from the screen edges
            if (xPos <= offsetValue) {
                xArrow += offsetValue
            } else if (rootWidth + xPos >= screenWidth - offsetValue * 2) {
                xArrow -= offsetValue
            }
        } else {
            // A wide anchor centres the popup under it; otherwise the popup's left edge lines up
            // with the anchor's left edge.
            if (anchor.width > rootWidth) {
                xPos = anchorRect.centerX() - rootWidth / 2
            } else {
                xPos = anchorRect.left
            }
            xArrow = anchorRect.centerX() - xPos
        }

        val dyTop = anchorRect.top
        val dyBottom = screenHeight - anchorRect.bottom

        // For example, with top 800 on a 1920 px screen, dyTop is 800 and dyBottom is 1020, so the
        // popup opens below at yPos 900.
        val onTop = if (dyTop > dyBottom) true else false

        var yPos: Int
        if (onTop) {
            // If the content is taller than the space above, the popup is pinned 15 px from the
            // top and the scroller is shortened to fit.
            if (rootHeight > dyTop) {
                yPos = 15
                mScroller.layoutParams.height = dyTop - anchor.height
            } else {
                yPos = anchorRect.top - rootHeight
            }
            if (arrowTag != 0) {
                mArrowDown.tag = arrowTag
            }

        } else {
            yPos = anchorRect.bottom

            if (rootHeight > dyBottom) {
                mScroller.layoutParams.height = dyBottom
            }

            if (arrowTag != 0) {
                arrowUp.setImageResource(arrowTag)
                val params = arrowUp.layoutParams as ViewGroup.MarginLayoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                arrowUp.tag = arrowTag
            }
        }

        // This local shadows the cached field and holds the track's own measured width for the
        // arrow math below.
        var rootWidth = mTrack.measuredWidth

        if (arrowTag == 0 && !isCenter) {
            val fittingScreen: Boolean

            if (rootWidth > screenWidth) {
                fittingScreen = false

                // The track width is divided by 2, 3, … until it fits; for example, 2500 on a 1080
                // screen gives 1250 and then 833.
                var count = 2
                do {
                    rootWidth = mTrack.measuredWidth / count
                    count++
                } while (rootWidth > screenWidth)
            } else {
                fittingScreen = true
            }

            val arrowWidth = (if (onTop) mArrowDown else arrowUp).measuredWidth
            val arrowHeight = (if (onTop) mArrowDown else arrowUp).measuredHeight

            // The arrow corrections below are chosen by whether Utils.getScreenSize is under 7.
            if (Utils.getScreenSize(mContext) < 7) {

                if (!fittingScreen && xArrow > screenWidth * 0.75) {

                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        xArrow = xArrow - (anchorRect.right - rootWidth)

                    }

                    xArrow = xArrow - arrowWidth

                } else {
                    if (fittingScreen && xArrow > screenWidth / 2) {
                        val arrowFactor: Double

                        if (!fittingScreen) {
                            arrowFactor = 1.25
                        } else {
                            arrowFactor = 0.75
                        }

                        // This branch is reached only when fittingScreen is true, so the factor
                        // applied is 0.75; for example, a 40 px arrow moves the offset 30 px left.
                        xArrow = xArrow - (arrowWidth * arrowFactor).toInt()

                    }
                }
            } else {
                if (fittingScreen) {
                    if (xPos <= screenWidth / 2) {
                        // On the left half, the arrow is placed from the anchor's left edge plus
                        // half the arrow width, not from the previously computed offset.
                        xArrow = anchorRect.left + arrowWidth / 2

                    } else {
                        xArrow = xArrow - (arrowWidth * 1.25).toInt()
                    }

                } else {
                    xArrow = xArrow - (anchorRect.right - rootWidth)
                }

            }

            // Shifts the popup by half the arrow height toward the anchor's side.
            if (onTop) {
                yPos += arrowHeight / 2
            } else {
                yPos -= arrowHeight / 2
            }
        }

        var posY = 0
        if (isCenter) {
            val arrowWidth = (if (onTop) mArrowDown else arrowUp).measuredWidth
            val arrowHeight = (if (onTop) mArrowDown else arrowUp).measuredHeight

            if (Utils.getScreenSize(mContext) < 7) {
                // In this branch the offset is half the anchor's centre x; for example, a centre
                // of 600 gives 300.
                xArrow = anchorRect.centerX() / 2
                posY = 0
            } else {
                // This uses the local track width from above, not the cached field.
                xArrow = screenWidth / 2 - rootWidth - arrowWidth
                posY = (arrowHeight * 1.5).toInt()
            }

            if (arrowTag != 0) {
                val scoller = mRootView!!.findViewById<View>(com.dornerel.client.android.tomthumb.R.id.scroller)

                val params = scoller.layoutParams as RelativeLayout.LayoutParams
                // The scroller is pushed down by twice the arrow height, and yPos grows by one
                // arrow height to match.
                params.topMargin = arrowHeight * 2

                mRootView!!.findViewById<View>(com.dornerel.client.android.tomthumb.R.id.scroller).layoutParams = params
                yPos += arrowHeight
            }
        }
        if (onTop) {
            showArrow(R.id.arrow_down, xArrow)
        } else {
            showArrow(R.id.arrow_up, xArrow)
        }

        // The anchor's centre x drives ANIM_AUTO's left, centre or right choice.
        setAnimationStyle(screenWidth, anchorRect.centerX(), onTop)
        if (arrowTag != 0 && !isCenter) {
            if (!onTop) {
                val params = arrowUp.layoutParams as ViewGroup.MarginLayoutParams
                // Earlier in this call, params.height was set to WRAP_CONTENT, a negative value,
                // so without a drawable the fallback adds 0.
                yPos += arrowUp.drawable?.intrinsicHeight ?: params.height.coerceAtLeast(0)
            }
        }

        if (isCenter) {
            // With CENTER_HORIZONTAL the y value is an offset from centre; for example, a
            // screenHeight of 1920, a yPos of 900, a rootHeight of 400 and a posY of 0 give -960 +
            // 900 + 200 = 140.
            mWindow.showAtLocation(anchor, Gravity.CENTER_HORIZONTAL, 0, -(screenHeight / 2) + yPos + rootHeight / 2 - posY)
        } else {
            // x is always 0 here, so the computed xPos only affects the arrow offset.
            mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, yPos)
        }
    }


    fun show(xPos: Int, yPos: Int, parent_view: View, text: String) {

        show(xPos, yPos, parent_view, false)
        setContentDescription(text)

    }

    fun show(xPos: Int, yPos: Int, parent_view: View, isCenter: Boolean) {
        preShow()

        mDidAction = false
        var xPos = xPos
        var yPos = yPos
        // The point is treated as a 100 × 100 anchor box starting at (xPos, yPos).
        val anchorRect = Rect(xPos, yPos, xPos + anchor_space, yPos + anchor_space)

        mRootView!!.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val rootHeight = mRootView!!.measuredHeight

        if (rootWidth == 0) {
            rootWidth = mRootView!!.measuredWidth
        }

        // The window width is fixed to the cached root width before placement.
        mWindow.width = rootWidth

        val screenWidth = mWindowManager.defaultDisplay.width
        val screenHeight = mWindowManager.defaultDisplay.height

        val size = Point()
        mWindowManager.defaultDisplay.getSize(size)

        var xArrow: Int
        // Overflow on the right moves the popup left by its width minus the anchor box; if it
        // still starts off-screen, it is centred on the screen, or placed at defaultXPos when
        // isCenter is set.
        if (xPos + rootWidth > screenWidth) {
            xPos = xPos - (rootWidth - anchor_space)
            if (xPos < 0) {
                if (isCenter) {
                    xPos = defaultXPos
                } else {
                    if (screenWidth > rootWidth) {
                        xPos = (screenWidth - rootWidth) / 2
                    } else {
                        xPos = 0
                    }
                }
            }
            xArrow = anchorRect.centerX() - xPos
        } else {
            if (50 > rootWidth) {
                xPos = anchorRect.centerX() - rootWidth / 2
            } else {
                xPos = anchorRect.left
            }
            xArrow = anchorRect.centerX() - xPos
        }


        val dyTop = anchorRect.top
        val dyBottom = screenHeight - anchorRect.bottom

        val onTop = if (dyTop > dyBottom) true else false

        // Same above or below rule as the view-anchored show, using anchor_space in place of the
        // anchor height.
        if (onTop) {
            if (rootHeight > dyTop) {
                yPos = 15
                mScroller.layoutParams.height = dyTop - anchor_space
            } else {
                yPos = anchorRect.top - rootHeight
            }
        } else {
            yPos = anchorRect.bottom

            if (rootHeight > dyBottom) {
                mScroller.layoutParams.height = dyBottom
            }
        }

        var arrowTag = R.id.arrow_up
        if (onTop) {
            arrowTag = R.id.arrow_down
        }
        showArrow(arrowTag, xArrow)

        setAnimationStyle(screenWidth, anchorRect.centerX(), onTop)

        if (isCenter) {
            // The centred popup ignores the computed xPos and yPos.
            mWindow.showAtLocation(parent_view, Gravity.CENTER, 0, 0)
        } else {
            mWindow.showAtLocation(parent_view, Gravity.NO_GRAVITY, xPos, yPos)
        }
    }

    private fun setAnimationStyle(screenWidth: Int, requestedX: Int, onTop: Boolean) {
        // For example, with requestedX 540 and a 40 px arrow, arrowPos is 520; on a 1080 screen
        // that lies between 270 and 810, so ANIM_AUTO picks the Center style.
        val arrowPos = requestedX - arrowUp.measuredWidth / 2

        when (mAnimStyle) {
            ANIM_GROW_FROM_LEFT -> mWindow.setAnimationStyle(if (onTop) R.style.Animations_PopUpMenu_Left else R.style.Animations_PopDownMenu_Left)

            ANIM_GROW_FROM_RIGHT -> mWindow.setAnimationStyle(if (onTop) R.style.Animations_PopUpMenu_Right else R.style.Animations_PopDownMenu_Right)

            ANIM_GROW_FROM_CENTER -> mWindow.setAnimationStyle(if (onTop) R.style.Animations_PopUpMenu_Center else R.style.Animations_PopDownMenu_Center)

            ANIM_REFLECT -> mWindow.setAnimationStyle(if (onTop) R.style.Animations_PopUpMenu_Reflect else R.style.Animations_PopDownMenu_Reflect)

            ANIM_AUTO -> if (arrowPos <= screenWidth / 4) {
                mWindow.setAnimationStyle(if (onTop) R.style.Animations_PopUpMenu_Left else R.style.Animations_PopDownMenu_Left)
            } else if (arrowPos > screenWidth / 4 && arrowPos < 3 * (screenWidth / 4)) {
                mWindow.setAnimationStyle(if (onTop) R.style.Animations_PopUpMenu_Center else R.style.Animations_PopDownMenu_Center)
            } else {
                mWindow.setAnimationStyle(if (onTop) R.style.Animations_PopUpMenu_Right else R.style.Animations_PopDownMenu_Right)
            }

        }
    }


    private fun showArrow(whichArrow: Int, requestedX: Int) {
        // Exactly one arrow stays visible: the one that was asked for is shown and the other is
        // set to GONE.
        val showArrow = if (whichArrow == R.id.arrow_up) arrowUp else mArrowDown
        val hideArrow = if (whichArrow == R.id.arrow_up) mArrowDown else arrowUp

        // Both arrows are offset using the up arrow's width, so the margin centres the arrow on
        // requestedX only when the two widths match.
        val arrowWidth = arrowUp.measuredWidth

        showArrow.visibility = View.VISIBLE


        val param = showArrow.layoutParams as ViewGroup.MarginLayoutParams

        param.leftMargin = requestedX - arrowWidth / 2

        hideArrow.visibility = View.GONE
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        // Registers this object with the base class so that its own onDismiss runs, then keeps the
        // caller's listener to forward to.
        setOnDismissListener(this)
        mDismissListener = listener
    }

    override fun onDismiss() {
        // The caller is notified only when the popup closes without a non-sticky item having been
        // clicked since the last show.
        if (!mDidAction && mDismissListener != null) {
            mDismissListener!!.onDismiss()
        }
    }

    fun setContentDescription(text: String) {

        if (!TextUtils.isEmpty(text)) {
            // The root view gets the spoken hint and requests focus, so accessibility services can
            // announce the tips.
            mRootView!!.contentDescription = "Tips for " + text + ", Press back to close the Tips"
            mRootView!!.requestFocus()
        }

    }

    /**
     * Only stores the value; the layout chosen in init is not re-inflated.
     */
    fun setOrientation(orientation: Int) {
        mOrientation = orientation
    }

    /**
     * Listener for item click
     */
    interface OnActionItemClickListener {
        fun onItemClick(source: QuickAction, pos: Int, actionId: Int)
    }

    /**
     * Listener for window dismiss
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {

        val HORIZONTAL = 0
        val VERTICAL = 1

        val ANIM_GROW_FROM_LEFT = 1
        val ANIM_GROW_FROM_RIGHT = 2
        val ANIM_GROW_FROM_CENTER = 3
        val ANIM_REFLECT = 4
        val ANIM_AUTO = 5
        val anchor_space = 100

        /**
         * Holds the shared popup built with the context passed to the first getInstance call.
         */
        private var myInstance: QuickAction? = null

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): QuickAction {
            // Later calls return the existing instance and ignore their context argument until
            // reset clears it.
            if (myInstance == null) {
                myInstance = QuickAction(context)
            }
            return myInstance as QuickAction
        }

        @JvmStatic
        fun reset() {
            // After this call, the next getInstance builds a new popup with a new empty item list.
            myInstance = null
        }
    }
}
