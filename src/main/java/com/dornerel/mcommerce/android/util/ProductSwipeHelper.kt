/*
 * The constructor attaches an ItemTouchHelper driven by this callback and puts a touch listener on
 * the list. While a row is dragged left, onChildDraw gets that row's buttons from the subclass,
 * draws them behind it and keeps them in buttons, and each button records where it was drawn.
 * onSwiped records the open row in swipedPos. The touch listener checks raw touches against that
 * row and the recorded button areas, and closeSwipedRow clears swipedPos and rebinds the row.
 */
package com.dornerel.mcommerce.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reveal for a product list: a row swiped left stays open on the buttons the subclass
 * puts under it (instantiateUnderlayButton); a tap on a button calls its listener with the row's
 * position, and a tap elsewhere, or a swipe of another row, closes the open row. Swipes are off
 * while setmSwappable(false).
 */
abstract class ProductSwipeHelper(context: Context?, private val recyclerView: RecyclerView?) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Button width in pixels: a density of 2.75 gives 220. With no context from either source the
     * density is taken as 1, giving 80.
     */
    private val buttonWidth = (((context ?: recyclerView?.context)?.resources?.displayMetrics?.density ?: 1f) * BUTTON_WIDTH_DP).toInt()
    private var buttons: MutableList<UnderlayButton> = mutableListOf()
    /**
     * -1 while no row is open.
     */
    private var swipedPos = -1
    private var swappable = true

    /**
     * Consumes DOWN and UP only when they land on a button inside the open row's band, so the list
     * does not also react. MOVE is never consumed, so scrolling goes on.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = android.view.View.OnTouchListener { _, e ->
        if (swipedPos < 0) return@OnTouchListener false
        // If the open row has no view holder, for example when it is scrolled out of sight,
        // touches pass through and swipedPos stays set.
        val swipedItem = recyclerView?.findViewHolderForAdapterPosition(swipedPos)?.itemView
            ?: return@OnTouchListener false
        val rect = Rect()
        swipedItem.getGlobalVisibleRect(rect)
        if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
            val x = e.rawX
            val y = e.rawY
            if (rect.top < y && rect.bottom > y) {
                if (e.action == MotionEvent.ACTION_UP) {
                    // Only the first button under the finger gets the tap, and the row closes only
                    // when a button took it.
                    buttons.firstOrNull { it.onClick(x, y, swipedPos) }?.let { closeSwipedRow() }
                }
                return@OnTouchListener e.action != MotionEvent.ACTION_MOVE && buttons.any { it.contains(x, y) }
            } else if (e.action == MotionEvent.ACTION_UP) {
                // Only an UP outside the row's band closes it; DOWN and MOVE there do nothing.
                closeSwipedRow()
            }
        }
        false
    }

    init {
        // setOnTouchListener replaces any listener already set on the list.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
        recyclerView?.setOnTouchListener(onTouchListener)
    }

    /**
     * Runs on every left-swipe draw frame. The first button added is drawn at the row's right
     * edge, and the rest go leftwards.
     */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>
    )

    fun setmSwappable(swappable: Boolean) {
        this.swappable = swappable
        if (!swappable) closeSwipedRow()
    }

    override fun isItemViewSwipeEnabled(): Boolean = swappable

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.bindingAdapterPosition
        if (swipedPos != pos) closeSwipedRow()
        swipedPos = pos
    }

    /**
     * Example: two 220 px buttons on a 1080 px row give 0.5 × 2 × 220 / 1080, about 0.2, so a
     * swipe past a fifth of the width opens the row. The coercions avoid a zero threshold when
     * there are no buttons and a division by a zero width.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float =
        0.5f * buttons.size.coerceAtLeast(1) * buttonWidth / viewHolder.itemView.width.coerceAtLeast(1)

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        var translationX = dX
        val itemView = viewHolder.itemView
        // Right swipes and other action states draw no buttons and pass dX on unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = mutableListOf<UnderlayButton>()
            instantiateUnderlayButton(viewHolder, rowButtons)
            // Replaced on each frame, so the touch listener tests the buttons drawn last.
            buttons = rowButtons
            // The row opens only as far as its buttons reach.
            translationX = dX.coerceAtLeast(-(rowButtons.size * buttonWidth).toFloat())
            var right = itemView.right.toFloat()
            rowButtons.forEach { button ->
                val left = right - buttonWidth
                button.onDraw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), itemView)
                right = left
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun closeSwipedRow() {
        val pos = swipedPos
        swipedPos = -1
        if (pos >= 0) recyclerView?.adapter?.notifyItemChanged(pos)
    }

    /** A button under a swiped row: a coloured cell with the image centred on it. */
    class UnderlayButton(
        private val context: Context,
        @DrawableRes private val imageResId: Int,
        @ColorInt private val color: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        private var clickRegion: RectF? = null
        /**
         * The rect is in the list's coordinates and touches are raw screen ones, so contains
         * subtracts this offset. With the list at screen y 300, a raw y of 850 is tested as 550.
         */
        private var screenOffset = IntArray(2)

        fun onDraw(canvas: Canvas, rect: RectF, itemView: android.view.View) {
            canvas.drawRect(rect, Paint().apply { this.color = this@UnderlayButton.color })
            ContextCompat.getDrawable(context, imageResId)?.let { drawable ->
                val size = (minOf(rect.width(), rect.height()) / 2).toInt()
                val left = (rect.centerX() - size / 2).toInt()
                val top = (rect.centerY() - size / 2).toInt()
                drawable.setBounds(left, top, left + size, top + size)
                drawable.draw(canvas)
            }
            clickRegion = rect
            (itemView.parent as? android.view.View)?.getLocationOnScreen(screenOffset)
        }

        fun contains(rawX: Float, rawY: Float): Boolean =
            clickRegion?.contains(rawX - screenOffset[0], rawY - screenOffset[1]) == true

        fun onClick(rawX: Float, rawY: Float, pos: Int): Boolean {
            if (!contains(rawX, rawY)) return false
            clickListener.onClick(pos)
            return true
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    companion object {
        private const val BUTTON_WIDTH_DP = 80
    }
}
