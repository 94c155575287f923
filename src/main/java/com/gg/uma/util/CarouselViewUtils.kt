package com.gg.uma.util

import androidx.annotation.DimenRes
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R

/**
 * Builds the dashboard's carousels for a CarouselView. The see-all header shows only with a title,
 * and then runs [viewAllAction].
 */
object CarouselViewUtils {

    /**
     * A carousel of [dataList] (or [data]) under [title] (or [header]); [isPaddingNeeded] spaces
     * its items.
     */
    fun getCarousel(
        carouselId: String,
        header: String = "",
        data: List<*>? = null,
        isPaddingNeeded: Boolean,
        adapterSettings: Carousel.AdapterSettings,
        title: String = header,
        dataList: List<*>? = data,
        viewAllAction: () -> Unit
    ): Carousel = Carousel(
        id = carouselId,
        title = title,
        viewAllVisible = title.isNotBlank(),
        viewAllAction = viewAllAction,
        list = dataList,
        listPadding = if (isPaddingNeeded) R.dimen.default_carousel_view_padding else null,
        adapterSettings = adapterSettings,
        status = Carousel.Status.DONE
    )

    /**
     * A product carousel, [productGap] between the cards. A department's carousel sits under the
     * department's own header, so it shows none.
     */
    fun getCarousel(
        id: String,
        productList: List<*>,
        isDepartmentFragment: Boolean,
        adapterSettings: Carousel.AdapterSettings,
        @DimenRes productGap: Int,
        viewAllAction: () -> Unit
    ): Carousel = Carousel(
        id = id,
        viewAllVisible = !isDepartmentFragment,
        viewAllAction = viewAllAction,
        list = productList,
        listPadding = productGap,
        adapterSettings = adapterSettings,
        status = Carousel.Status.DONE
    )
}
