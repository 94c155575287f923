/*
 * Shows carousels in a vertical list through a CarouselAdapter whose placeholder count and colors
 * come from XML attributes. Every edit goes through the `list` property: its getter returns a copy
 * of the adapter's carousels, and each mutator changes that copy and assigns it back. The setter
 * drops carousels with a null or empty list unless they are loading or have custom view settings.
 * Scroll-triggered load-more pages are forwarded to the registered listener.
 */
package com.dornerel.coreui.customviews.carousel

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.R
import com.dornerel.coreui.customviews.carousel.adapters.CarouselAdapter
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.coreui.customviews.carousel.utils.EndlessRecyclerViewScrollListener

class CarouselView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  private var placeholderListSize: Int = 10
  private var titleColor: Int = Color.parseColor("#4B4B4B")
  private var viewAllColor: Int = Color.parseColor("#DD1E25")

  init {
    // Must run before the adapter is built, since the adapter receives these values only at
    // construction.
    readAttributes(attrs)

    layoutManager = LinearLayoutManager(context)
    adapter = CarouselAdapter(placeholderListSize, titleColor, viewAllColor)

    // The cast relies on the layout manager assigned above. Pages reported before a listener is
    // set are dropped by the safe call.
    addOnScrollListener(object : EndlessRecyclerViewScrollListener((layoutManager) as LinearLayoutManager) {
      override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        loadMoreListener?.onLoadMore(page)
      }
    })
  }

  private fun readAttributes(attrs: AttributeSet?) {
    if (attrs == null) return

    val a = context.obtainStyledAttributes(attrs, R.styleable.CarouselView, 0, 0)

    // When an attribute is absent, the field's initial value is kept.
    placeholderListSize = a.getInt(R.styleable.CarouselView_placeholderSize, placeholderListSize)
    titleColor = a.getColor(R.styleable.CarouselView_titleColor, titleColor)
    viewAllColor = a.getColor(R.styleable.CarouselView_viewAllColor, viewAllColor)

    a.recycle()
  }

  var list: MutableList<Carousel>
    get() = (adapter as CarouselAdapter).carousels.toMutableList()
    set(value) {
      (adapter as CarouselAdapter).setList(value.filter {
        (it.list?.isNotEmpty() == true) ||
          (it.status == Carousel.Status.LOADING) ||
          (it.customViewSettings != null) // Filter out empty carousels
      })
    }

  fun addCarousel(carousel: Carousel) {
    removeCarouselById(carousel.id)
    // An existing carousel with the same id is removed first, so it moves to the end: [A, B, C]
    // plus a new B gives [A, C, B].
    list = list.apply { add(carousel) }
  }

  fun replaceCarousel(carousel: Carousel) {
    list = list.apply {
      // Find the position of the existing carousel
      val existingPos = indexOfFirst { it.id == carousel.id }

      // Replace it in the same position or append if not found
      if (existingPos != -1) {
        set(existingPos, carousel)
      } else {
        add(carousel)
      }
    }
  }

  fun removeCarouselById(id: String) {
    val carousels = list
    // The adapter is only updated when a carousel was actually removed
    carousels.find { it.id == id }?.let {
      carousels.remove(it)
      // Writing back re-applies the setter's filter to the remaining carousels.
      list = carousels
    }
  }

  fun getCarouselById(id: String) = list.find { it.id == id }

  fun refreshCarousels() {
    list.forEach {
      // The refresher runs only when both the adapter and the refresher are non-null.
      it.adapterSettings?.adapter?.let { adapter ->
        it.adapterSettings?.refresher?.invoke(adapter)
      }
    }
  }

  fun clear() {
    list = mutableListOf()
  }

  interface OnLoadMoreListener {
    fun onLoadMore(page: Int)
  }

  private var loadMoreListener: OnLoadMoreListener? = null

  fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
    loadMoreListener = listener
  }
}
