/*
 * Shows a collapsible section as a RecyclerView list: adapter position 0 is always a header, and
 * positions 1 to n map to myListUiModel.itemList[position - 1]. The isExpanded flag is the single
 * piece of shared state: getItemCount reads it to show or hide the items. Its observer sends the
 * matching insert or remove notification and rebinds the header. Tapping the header flips the
 * flag, which in turn redraws the arrow. Item taps only show a work-in-progress toast.
 */
package com.gg.uma.feature.mylist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.extension.showToast
import com.gg.uma.feature.mylist.MyListDealsUiModel
import com.gg.uma.feature.mylist.MyListUiModel
import com.gg.uma.feature.mylist.MyListViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderDealsCategoryBinding
import com.dornerel.mcommerce.android.databinding.ViewholderHorizontalDealsCardBinding
import com.dornerel.mcommerce.android.databinding.ViewholderMyListItemCardBinding

import kotlin.properties.Delegates

class MyListExpandableAdapter(private val myListUiModel: MyListUiModel) :
    RecyclerView.Adapter<MyListViewHolder>() {

    companion object {
        /**
         * The view-type ints only need to differ from each other; onCreateViewHolder maps each to
         * a holder class.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2

        private const val VIEW_TYPE_DEALS = 3

        /**
         * First adapter position after the header, where the item range starts.
         */
        private const val INITIAL_INDEX = 1

        private const val IC_COLLAPSED_ROTATION_DEG = 90f
        private const val IC_EXPANDED_ROTATION_DEG = 270f
    }

    /**
     * The observer runs after every assignment and uses the current itemList size as the range
     * count. Example: with 4 items, collapsing removes positions 1 to 4 and the count drops from 5
     * to 1. notifyItemChanged(0) rebinds the header so the arrow rotation follows the new state.
     */
    var isExpanded by Delegates.observable(true) { _, _, newValue ->
        if (newValue) {
            notifyItemRangeInserted(INITIAL_INDEX, myListUiModel.itemList.size)
            notifyItemChanged(0)
        } else {
            notifyItemRangeRemoved(INITIAL_INDEX, myListUiModel.itemList.size)
            notifyItemChanged(0)
        }
    }

    private val onHeaderClickListener = View.OnClickListener {
        isExpanded = !isExpanded
    }

    /**
     * Position 0 is always the header, whatever the list holds. Other positions shift by one into
     * itemList, and any element that is a MyListDealsUiModel gets the deals layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) VIEW_TYPE_HEADER else {
            if (myListUiModel.itemList[position - 1] is MyListDealsUiModel) VIEW_TYPE_DEALS else VIEW_TYPE_ITEM
        }

    /**
     * With n items this returns n + 1 when expanded and 1 when collapsed, so the header stays
     * visible even when the list is empty.
     */
    override fun getItemCount(): Int = if (isExpanded) myListUiModel.itemList.size + 1 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_DEALS -> {
                val dealsBinding =
                    ViewholderHorizontalDealsCardBinding.inflate(inflater, parent, false)
                MyListViewHolder.MyListDealsViewHolder(dealsBinding)
            }
            VIEW_TYPE_HEADER -> {
                val headerBinding = ViewholderDealsCategoryBinding.inflate(inflater, parent, false)
                MyListViewHolder.MyListCategoryHeaderViewHolder(headerBinding)
            }

            else /*VIEW_TYPE_ITEM*/ -> {
                val currentItemBinding =
                    ViewholderMyListItemCardBinding.inflate(inflater, parent, false)
                MyListViewHolder.MyListItemViewHolder(currentItemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: MyListViewHolder, position: Int) {
        when (holder) {
            is MyListViewHolder.MyListDealsViewHolder, is MyListViewHolder.MyListItemViewHolder -> {
                // Subtracts one for the header row, matching getItemViewType.
                holder.onBindData(myListUiModel.itemList[position - 1])
                InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, View.OnClickListener {
                    holder.itemView.context.showToast(holder.itemView.context.getString(R.string.work_in_progress))
                })
            }

            is MyListViewHolder.MyListCategoryHeaderViewHolder -> {
                holder.onBindData(myListUiModel)
                InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, onHeaderClickListener)
                // Rotation is set on every header bind, so the arrow follows isExpanded after the
                // notifyItemChanged(0) from the observer.
                holder.itemView.findViewById<ImageView>(R.id.ic_forward).rotation =
                    if (isExpanded) IC_EXPANDED_ROTATION_DEG else IC_COLLAPSED_ROTATION_DEG
            }
        }

    }
}
