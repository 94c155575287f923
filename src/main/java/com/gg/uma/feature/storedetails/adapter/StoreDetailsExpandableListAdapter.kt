/*
 * Shows one store's opening hours as a collapsible list: position 0 is always a header row, and
 * when the list is expanded one row per entry of dayOfWeek follows it. Clicking the header flips
 * isExpanded. Its observer tells the RecyclerView which rows appeared or vanished and re-binds the
 * header so its arrow icon turns. getItemCount, getItemViewType and onBindViewHolder all read
 * isExpanded, so the count they report must match the notifications sent.
 */
package com.gg.uma.feature.storedetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel
import com.gg.uma.feature.storedetails.view.ExpandableListViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ItemStoreDetailsHeaderSectionBinding
import com.dornerel.mcommerce.android.databinding.ItemStoreDetailsSubsectionBinding

import kotlin.properties.Delegates

class StoreDetailsExpandableListAdapter(
    private val storeDetailsUiModel: StoreDetailsHoursUiModel,
    private val isExpandedList: Boolean = false
) : RecyclerView.Adapter<ExpandableListViewHolder>() {


    companion object {
        /**
         * Header and day rows use distinct view types so RecyclerView never recycles a header
         * holder into a day slot or the reverse.
         */
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_ITEM = 1
        /**
         * Day rows start right after the header, at adapter position 1.
         */
        private const val INITIAL_INDEX = 1
        private const val IC_COLLAPSED_ROTATION_DEG = 90.0f
        private const val IC_EXPANDED_ROTATION_DEG = 270.0f
    }


    // Toggling inserts or removes the day rows below the header
    var isExpanded: Boolean by Delegates.observable(isExpandedList) { _, _, newVal ->
        if (newVal) {
            // For example, with seven days rows 1 to 7 are reported as inserted, and getItemCount
            // then returns 8.
            notifyItemRangeInserted(INITIAL_INDEX, storeDetailsUiModel.dayOfWeek.size)
            // Re-binds the header so onBindViewHolder sets its icon to the expanded angle.
            notifyItemChanged(0)
        } else {
            notifyItemRangeRemoved(INITIAL_INDEX, storeDetailsUiModel.dayOfWeek.size)
            notifyDataSetChanged()
        }
    }

    /**
     * return the item count based on isExpanded
     */
    override fun getItemCount(): Int = if (isExpanded) {
        // Must agree with the ranges notified in the isExpanded observer, or RecyclerView falls
        // out of step with the rows it was told about.
        1 + storeDetailsUiModel.dayOfWeek.size
    } else 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExpandableListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                ExpandableListViewHolder.StoreDetailsHeaderViewHolder(
                    ItemStoreDetailsHeaderSectionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            else -> {
                ExpandableListViewHolder.StoreDetailsHoursViewHolder(
                    ItemStoreDetailsSubsectionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ExpandableListViewHolder, position: Int) {

        when (holder) {
            is ExpandableListViewHolder.StoreDetailsHoursViewHolder -> {
                holder.onBindData(storeDetailsUiModel)
            }
            is ExpandableListViewHolder.StoreDetailsHeaderViewHolder -> {
                holder.onBindData(storeDetailsUiModel)
                holder.itemView.setOnClickListener(onHeaderClickListener)
                // The icon sits at 90 degrees when collapsed and 270 when expanded; the header is
                // bound again after each toggle, and that bind applies the new angle.
                holder.itemView.findViewById<ImageView>(R.id.ic_forward).rotation =
                    if (isExpanded) IC_EXPANDED_ROTATION_DEG else IC_COLLAPSED_ROTATION_DEG

            }
        }
    }


    private val onHeaderClickListener = View.OnClickListener {
        isExpanded = !isExpanded

    }

    /**
     * Return the view type
     */
    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

}
