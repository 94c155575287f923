/*
 * Shows order rows in a RecyclerView, where each OrderDetails item's type picks one of seven row
 * layouts. setData replaces the whole list and redraws it. getItemViewType reads the item's type
 * and treats null as a header, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder hands the item and the current mEditClickListener to that holder's bind. The
 * pending-order and chat bot holders send taps to that listener, so it should be set before rows
 * are bound.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ChatBotRowBinding
import com.dornerel.mcommerce.android.databinding.EmptyOrderItemBinding
import com.dornerel.mcommerce.android.databinding.HeaderOrderItemBinding
import com.dornerel.mcommerce.android.databinding.OrderHistoryPastOrderBinding
import com.dornerel.mcommerce.android.databinding.OrderHistoryPendingOrderBinding
import com.dornerel.mcommerce.android.databinding.PastOrderItemBinding
import com.dornerel.mcommerce.android.databinding.PendingOrderItemBinding
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class OrderHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<OrderDetails>> {
    /**
     * Holds every row, headers and empty-state rows included; editing it directly skips the redraw
     * that setData triggers.
     */
    var orders = mutableListOf<OrderDetails>()

    /**
     * Read on each bind, so rows bound while this is null ignore taps until they are bound again.
     */
    var mEditClickListener: OnEditClickListener? = null

    /**
     * The pending-order holders call onEditClicked and onCancelClicked, and the chat bot row calls
     * onChatBotClicked.
     */
    interface OnEditClickListener {
        fun onCancelClicked(view: View, order: OrderDetails)
        fun onEditClicked(view: View, order: OrderDetails)
        fun onChatBotClicked()

    }


    /**
     * Each code needs a branch in onCreateViewHolder, so an OrderDetails type outside 0 to 6 makes
     * it throw.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PENDING_ORDER = 1
        const val TYPE_PAST_ORDER = 2
        const val TYPE_EMPTY = 3
        const val TYPE_PENDING_ORDER_ERUM = 4
        const val TYPE_PAST_ORDER_ERUM = 5
        const val TYPE_CHAT_BOT = 6
    }

    /**
     * Copies the items into orders rather than keeping the passed list, then redraws all rows; an
     * empty list shows no rows at all, not even an empty-state row.
     */
    override fun setData(data: List<OrderDetails>) {
        orders.clear()
        orders.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<HeaderOrderItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.header_order_item, parent, false)
                return VHHeader(binding)
            }
            TYPE_PENDING_ORDER -> {
                val binding = DataBindingUtil.inflate<PendingOrderItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.pending_order_item, parent, false)
                return VHPendingOrder(binding)
            }
            TYPE_PAST_ORDER -> {
                val binding = DataBindingUtil.inflate<PastOrderItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.past_order_item, parent, false)
                return VHPastOrder(binding)
            }
            TYPE_EMPTY -> {
                val binding = DataBindingUtil.inflate<EmptyOrderItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.empty_order_item, parent, false)
                return VHEmpty(binding)
            }
            TYPE_PENDING_ORDER_ERUM -> {
                val binding = DataBindingUtil.inflate<OrderHistoryPendingOrderBinding>(
                    LayoutInflater.from(parent.context), R.layout.order_history_pending_order, parent, false)
                return VHPendingOrderErum(binding)
            }
            TYPE_PAST_ORDER_ERUM -> {
                val binding = DataBindingUtil.inflate<OrderHistoryPastOrderBinding>(
                    LayoutInflater.from(parent.context), R.layout.order_history_past_order, parent, false)
                return VHPastOrderErum(binding)
            }
            TYPE_CHAT_BOT -> {
                val binding = DataBindingUtil.inflate<ChatBotRowBinding>(
                    LayoutInflater.from(parent.context), R.layout.chat_bot_row, parent, false)
                return VHChatBot(binding)
            }
            else -> throw IllegalArgumentException("OrderHistoryAdapter - viewType $viewType is not handled!")
        }
    }

    /**
     * The cast holds because every holder built in onCreateViewHolder extends VHBase.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as VHBase).bind(orders[position], mEditClickListener)

    override fun getItemCount() = orders.size

    /**
     * A null type falls back to TYPE_HEADER, so such an item is drawn as a header showing its
     * name.
     */
    override fun getItemViewType(position: Int) = orders[position].type ?: TYPE_HEADER

    /**
     * Common parent that lets onBindViewHolder bind any row the same way; the listener defaults to
     * null for rows that take no taps.
     */
    abstract class VHBase(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(order: OrderDetails, editClickListener: OnEditClickListener? = null)
    }

    class VHHeader(val binding: HeaderOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            // Header and empty rows use only the item's name, not the rest of the order.
            binding.header = order.name
            binding.executePendingBindings()
        }
    }

    class VHEmpty(val binding: EmptyOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.empty = order.name
            binding.executePendingBindings()
        }
    }

    class VHPendingOrder(val binding: PendingOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
            // Set on each bind so the lambda captures this row's order, and it replaces the lambda
            // from the holder's previous bind.
            binding.editButton.setOnClickListener { view -> editClickListener?.onEditClicked(view, order) }
        }
    }

    class VHPastOrder(val binding: PastOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
        }
    }

    class VHPendingOrderErum(val binding: OrderHistoryPendingOrderBinding) : VHBase(binding.root) {
        /**
         * Built once per holder from the app context in Settings, then queried on every bind.
         */
        private val featuresFlagRetriever= FeaturesFlagRetriever(Settings.GetSingltone().appContext)

        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
            binding.cancelOrder.setOnClickListener { view -> editClickListener?.onCancelClicked(view, order) }
            binding.editButton.setOnClickListener { view -> editClickListener?.onEditClicked(view, order) }
            // Because && binds tighter than ||, the edit area is allowed when SAME_DAY_EDIT_ORDER
            // is on, or when isNewlyAddedBanner is false and rescheduling is enabled. Even then it
            // shows only if isEditable is true, so null hides it. Example: flag off and banner
            // true gives GONE whatever isEditable is.
            binding.layoutEditOrder.visibility =
                    if (Features.SAME_DAY_EDIT_ORDER || !Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext) && featuresFlagRetriever.orderRescheduleEnabled())
                    if (order.isEditable == true) View.VISIBLE else View.GONE
                else View.GONE
            // Uses the same rule as layoutEditOrder, so bone is shown and hidden together with the
            // edit area.
            binding.bone.visibility = if (Features.SAME_DAY_EDIT_ORDER || !Utils.isNewlyAddedBanner(Settings.GetSingltone().appContext) && featuresFlagRetriever.orderRescheduleEnabled())
                if (order.isEditable == true) View.VISIBLE else View.GONE
            else View.GONE
        }
    }

    class VHPastOrderErum(val binding: OrderHistoryPastOrderBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
        }
    }
    class VHChatBot(val binding: ChatBotRowBinding): VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            // Binds no data and ignores order; it only sends taps on the row to onChatBotClicked.
            binding.chatBotLayout.setOnClickListener { editClickListener?.onChatBotClicked() }
        }

    }
}
