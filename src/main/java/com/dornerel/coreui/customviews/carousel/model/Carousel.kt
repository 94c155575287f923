package com.dornerel.coreui.customviews.carousel.model

import android.view.View
import androidx.annotation.AnimatorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads

/**
 * Class used for customizing the Carousel view
 * @param id the id of the carousel.
 * @param title the title text.
 * @param viewAllVisible determines if the see all action view should be visible.
 * @param viewAllAction action shall trigger when view all selected.
 * @param list stores the list to view in custom layout.
 * @param listPadding stores the padding value to be applied with items in custom layout carousel.
 * @param adapterSettings stores the adapter input to use it internally.
 * @param customViewSettings stores the custom view input to use it internally.
 * @param status indicates the state of the carousel list.
 * @param loadingSettings stores the input required to customize the loading layout internally.
 */
data class Carousel @JvmOverloads constructor(
    val id: String,
    val title: String = "",
    val viewAllVisible: Boolean = true,
    val viewAllAction: (() -> Unit)? = null,
    val list: List<*>? = null,
    @DimenRes val listPadding: Int? = null,
    val adapterSettings: AdapterSettings? = null,
    val customViewSettings: CustomViewSettings? = null,
    val status: Status,
    val loadingSettings: LoadingSettings? = null
) {
    /**
     * The dashboard's form: [data] and [itemPadding] are [list] and [listPadding]; these carousels
     * have no see-all header. [isPaddingNeeded] is the form's flag; the padding is [itemPadding].
     */
    constructor(
        carouselId: String,
        title: String = "",
        isPaddingNeeded: Boolean = false,
        data: List<*>? = null,
        @DimenRes itemPadding: Int? = null,
        status: Status,
        adapterSettings: AdapterSettings? = null
    ) : this(
        id = carouselId, title = title, viewAllVisible = false, list = data,
        listPadding = itemPadding, adapterSettings = adapterSettings, status = status
    )

    /**
     * This class serves as container for properties needed for [RecyclerView.Adapter] i.e
     * @param adapter the adapter instance.
     * @param listSetter used to set or update the list based on input.
     * @param refresher used to refresh the contents.
     */
    data class AdapterSettings(
        val adapter: RecyclerView.Adapter<*>,
        val listSetter: (RecyclerView.Adapter<*>, List<*>) -> Unit,
        val refresher: ((RecyclerView.Adapter<*>) -> Unit)? = null
    )

    /**
     * This class serves as container for [status] i.e
     * @param placeHolderAnimationRes the animation resource used for loading.
     * @param placeHolderListRes the layout of the place holder list.
     */
    data class LoadingSettings(
        @AnimatorRes val placeHolderAnimationRes: Int? = null,
        @LayoutRes val placeHolderListRes: Int? = null
    )

    /**
     * This class serves as container for details needed for custom view support i.e
     * @param viewLayout the layout of custom view.
     * @param binder the method be called to bind data onto [viewLayout].
     */
    data class CustomViewSettings(
        @LayoutRes val viewLayout: Int,
        val binder: (view: View) -> Unit
    )

    enum class Status {
        /**
         * Reordering these constants changes their ordinal values and how they compare with each
         * other. The docs name LoadingSettings as the container for status, so a LOADING carousel
         * may be built with or without LoadingSettings, since that parameter is nullable.
         */
        LOADING,
        DONE
    }
}
