/*
 * Shows a list of carousels in which each row uses one of three holders: a filled carousel whose
 * inner list runs a caller-supplied adapter, a placeholder row that plays an animation while
 * loading, or a custom layout the caller inflates. Assigning `carousels`, directly or through
 * setList, passes the old and new lists to autoNotify with a comparator. getItemViewType picks a
 * holder type, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the
 * row to that holder's bind. The constructor's colors and placeholder count are passed into every
 * holder the adapter creates.
 */
package com.dornerel.coreui.customviews.carousel.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.R
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.coreui.customviews.carousel.utils.ListDecoration
import com.dornerel.coreui.customviews.carousel.utils.animateLoading
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.coreui.databinding.CoreUiCarouselCustomLayoutBinding
import com.dornerel.coreui.databinding.CoreUiCarouselLayoutBinding
import com.dornerel.coreui.databinding.CoreUiCarouselPlaceholderLayoutBinding
import com.dornerel.coreui.util.setupCarouselList
import kotlin.properties.Delegates

class CarouselAdapter(
    private val placeholderListSize: Int,
    private val titleColor: Int,
    private val viewAllColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each reassignment compares the previous list with the new one; rows match only when id,
     * inner list size and status are all equal, and no other field is compared.
     */
    var carousels: List<Carousel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.id == n.id && o.list?.size == n.list?.size && o.status == n.status }
    }

    fun setList(list: List<Carousel>) {
        // Stores a new ArrayList, so later changes to the caller's list do not alter the value
        // autoNotify later uses as the old list.
        carousels = ArrayList(list)
    }

    override fun getItemCount(): Int = carousels.size
    override fun getItemViewType(position: Int): Int {
        // Custom settings take priority over status, so a LOADING carousel with customViewSettings
        // still gets TYPE_CUSTOM; otherwise DONE maps to TYPE_CAROUSEL and LOADING to
        // TYPE_LOADING, and this when has no else branch.
        return carousels[position].customViewSettings
            ?.let { TYPE_CUSTOM }
            ?: when (carousels[position].status) {
                Carousel.Status.DONE -> TYPE_CAROUSEL
                Carousel.Status.LOADING -> TYPE_LOADING
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CAROUSEL -> {
                val binding = DataBindingUtil.inflate<CoreUiCarouselLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.core_ui_carousel_layout, parent, false
                )
                VHCarousel(binding, titleColor, viewAllColor)
            }
            TYPE_LOADING -> {
                val binding: CoreUiCarouselPlaceholderLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.core_ui_carousel_placeholder_layout,
                        parent,
                        false
                    )
                VHLoading(binding, placeholderListSize)
            }
            TYPE_CUSTOM -> {
                val binding = DataBindingUtil.inflate<CoreUiCarouselCustomLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.core_ui_carousel_custom_layout, parent, false
                )
                VHCustom(binding)
            }
            else -> throw IllegalArgumentException("CarouselAdapter - viewType $viewType is not handled!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VHBase).bind(carousels[position])
    }

    abstract class VHBase(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(carousel: Carousel)
    }

    class VHCarousel(
        private val binding: CoreUiCarouselLayoutBinding,
        @ColorInt private val titleColor: Int,
        @ColorInt private val viewAllColor: Int
    ) : VHBase(binding.root) {

        @SuppressLint("WrongConstant")
        override fun bind(carousel: Carousel) {
            // Holders are recycled, so every view state set here is reset on each bind instead of
            // relying on values from the previous row.
            binding.carousel = carousel
            binding.viewMore.paintFlags = binding.viewMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.viewMore.setTextColor(viewAllColor)
            // Clearing the listener first stops a recycled row from keeping the previous
            // carousel's action; setOnClickListener below makes the view clickable again when an
            // action exists.
            binding.viewMore.setOnClickListener(null)
            binding.viewMore.isClickable = false
            carousel.viewAllAction?.let {
                binding.viewMore.setOnClickListener { _ -> it() }
            }

            // A blank title, such as "  ", hides the title view entirely.
            binding.carouselTitle.visibility = if (carousel.title.isNotBlank()) View.VISIBLE else View.GONE
            binding.carouselTitle.setTextColor(titleColor)
            initList(carousel)
            // Applies the binding of `carousel` now, not on the next frame, so the row is measured
            // with the new data.
            binding.executePendingBindings()
        }

        private fun initList(carousel: Carousel) {
            binding.carouselList.setupCarouselList(carousel.listPadding)
            binding.carouselList.itemAnimator = null
            carousel.adapterSettings?.let {
                binding.carouselList.adapter = it.adapter
                // listSetter runs only when the carousel has a list; with a null list the adapter
                // is attached but not filled.
                carousel.list?.let { list ->
                    it.listSetter.invoke(it.adapter, list)
                }
            }
        }
    }

    class VHLoading(val binding: CoreUiCarouselPlaceholderLayoutBinding, private val placeholderListSize: Int) :
        VHBase(binding.root) {
        override fun bind(carousel: Carousel) {
            // The title and "view more" placeholders both follow viewAllVisible.
            binding.carouselTitle.visibility = if (carousel.viewAllVisible) View.VISIBLE else View.GONE
            binding.viewMore.visibility = if (carousel.viewAllVisible) View.VISIBLE else View.GONE
            initList(carousel)
            binding.executePendingBindings()
        }

        private fun initList(carousel: Carousel) {
            val listView = binding.carouselList
            // Placeholder list is static: no scrolling, and the shimmer starts once laid out
            listView.layoutManager = object : LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false
            ) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Runs after every completed layout pass and uses the carousel's animator
                    // resource, or the default one when loadingSettings or its resource is null.
                    binding.root.animateLoading(
                        carousel.loadingSettings?.placeHolderAnimationRes
                            ?: R.animator.core_ui_placeholder_animation
                    )
                }

                override fun canScrollHorizontally(): Boolean = false

                override fun canScrollVertically(): Boolean = false
            }
            listView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // Clears old decorations before adding one, so rebinding a recycled holder does not
            // stack padding.
            while (listView.itemDecorationCount > 0) {
                listView.removeItemDecorationAt(0)
            }
            carousel.listPadding?.let {
                listView.addItemDecoration(ListDecoration(it, LinearLayoutManager.HORIZONTAL))
            }
            listView.isFocusable = false
            carousel.loadingSettings?.apply {
                this.placeHolderListRes?.let {
                    // The adapter is replaced only when a placeholder layout is given; its row
                    // count is the adapter's placeholderListSize.
                    listView.adapter = CarouselPlaceHolderAdapter(
                        placeholderListSize, it
                    )
                }
            }
        }
    }

    class VHCustom(private val binding: CoreUiCarouselCustomLayoutBinding) : VHBase(binding.root) {
        private var customView: View? = null

        override fun bind(carousel: Carousel) {
            // Removes the view inflated for the previous carousel, so a recycled holder holds at
            // most one custom view.
            customView?.let { binding.parent.removeView(it) }
            customView = null
            carousel.customViewSettings?.let { settings ->
                val view = LayoutInflater.from(binding.root.context).inflate(
                    settings.viewLayout, binding.parent, false
                )
                binding.parent.addView(view)
                customView = view
                // The binder runs after addView, so it receives a view that is already attached to
                // binding.parent.
                settings.binder(view)
            }
        }
    }

    companion object {
        /**
         * These values are the view types returned by getItemViewType and must stay distinct.
         */
        const val TYPE_CAROUSEL = 0
        const val TYPE_LOADING = 1
        const val TYPE_CUSTOM = 2
    }
}
