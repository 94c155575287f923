package com.dornerel.coreui.customviews.carousel.utils

import android.animation.AnimatorInflater
import android.graphics.Rect
import android.view.View
import androidx.annotation.AnimatorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells the adapter what changed between [old] and [new]: items that [compare] finds the same are
 * moved or kept, the others inserted or removed.
 */
fun <T> RecyclerView.Adapter<*>.autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            compare(old[oldItemPosition], new[newItemPosition])

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition] == new[newItemPosition]

        override fun getOldListSize() = old.size

        override fun getNewListSize() = new.size
    })
    diff.dispatchUpdatesTo(this)
}

/** Runs the placeholder animation [animatorRes] on this view. */
fun View.animateLoading(@AnimatorRes animatorRes: Int) {
    AnimatorInflater.loadAnimator(context, animatorRes).apply {
        setTarget(this@animateLoading)
        start()
    }
}

/** Space of [spacingRes] between the items of a list laid out in [orientation]. */
class ListDecoration(@DimenRes private val spacingRes: Int, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        val spacing = view.resources.getDimensionPixelSize(spacingRes)
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.left = spacing else outRect.top = spacing
    }
}

/**
 * Calls [onLoadMore] with the next page once the list is scrolled to within [visibleThreshold]
 * items of its end; a list that shrinks starts again from the first page.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 5,
) : RecyclerView.OnScrollListener() {
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
