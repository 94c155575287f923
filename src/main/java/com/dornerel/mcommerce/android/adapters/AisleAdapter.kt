/*
 * Shows a mixed aisle list in which AEMZone entries sit among CustomAisleObject wrappers. The view
 * type comes from the entry's class or the wrapper's itemType, and that type picks the layout and
 * the view holder. A branch expands when addItems inserts its child aisles at a given position and
 * skips ids already present. It collapses when removeItemFromList drops entries whose
 * parentAisleId points at that aisle and resets the aisle's categoryExpanded. Data holders are
 * bound and unbound as they attach to and detach from the window.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.AEMZone
import com.gg.uma.feature.dashboard.home.viewholder.AEMZoneViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderAemZoneBinding
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.model.CustomAisleObject
import com.dornerel.mcommerce.android.util.LogAdapter

class AisleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<ArrayList<Any>> {
    /**
     * Must be set through setAemClickListener before any AEM zone holder is created.
     * onCreateViewHolder reads it without checking, and a read before it is set throws.
     */
    private lateinit var onClick: OnClick<BaseUiModel>
    private lateinit var clickListener: AisleItemClickListener
    private var dataList = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId: Int = when (viewType) {
            TYPE_HEADER -> R.layout.department_item
            TYPE_ITEM -> R.layout.aisle_item
            TYPE_ITEM_3 -> R.layout.shelf_item
            TYPE_AEM_ZONE -> R.layout.viewholder_aem_zone
            else -> throw IllegalArgumentException("Required aisle item type: $viewType is not available.")
        }
        return if (viewType == TYPE_AEM_ZONE) {
            val binding: ViewholderAemZoneBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutId,
                parent,
                false
            )
            // AEM zones use a data-binding holder. Every other type gets a DataViewHolder inflated
            // from the chosen layout.
            AEMZoneViewHolder(binding, onClick)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            DataViewHolder(view)
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_AEM_ZONE) {
            (holder as AEMZoneViewHolder).onBindData(dataList[position] as AEMZone)
        } else {
            // Only the wrapper's first column is shown. Its cast fails for any entry that is
            // neither an AEMZone nor a wrapper holding an AisleObject.
            val aisleItem = (dataList[position] as CustomAisleObject).columnOneAO as AisleObject
            (holder as DataViewHolder).setItemModelData(aisleItem)
            InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, View.OnClickListener {
                // The item listener is optional. A tap before setItemClickListener is only
                // ignored.
                if (::clickListener.isInitialized) {
                    LogAdapter.debug(TAG, "OnItemClick Listener: $position")
                    clickListener.onAisleItemClick(it, aisleItem, holder)
                }
            })
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so getData and the caller share
     * one list.
     */
    override fun setData(data: ArrayList<Any>) {
        LogAdapter.debug(TAG, "Set data: ${data.size}")
        dataList = data
        notifyDataSetChanged()
    }

    fun getData(): ArrayList<Any> {
        return dataList
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            (dataList[position] is AEMZone) -> TYPE_AEM_ZONE
            else -> (dataList[position] as CustomAisleObject).itemType
        }
    }

    fun setItemClickListener(listener: AisleItemClickListener) {
        clickListener = listener
    }

    fun setAemClickListener(listener: OnClick<BaseUiModel>) {
        onClick = listener
    }

    /**
     * Every child is inserted at the same position, so the children end up in reverse order.
     * Example: A, B and C added at 3 leave C, B, A at positions 3 to 5.
     */
    fun addItems(childList: ArrayList<AisleObject>, position: Int) {
        LogAdapter.debug(TAG, "Add child items: ${childList.size}")
        if (childList.size > 0) {
            for (item in childList) {
                val itemType: Int =
                    if (item.hasProducts && item.itemType != TYPE_ITEM) {
                        TYPE_ITEM_3
                    } else {
                        TYPE_ITEM
                    }
                item.itemType = itemType
                //To handle duplicates
                if (itemNotFound(item.id)) {
                    dataList.add(position, CustomAisleObject(item.itemType, item))
                    notifyItemInserted(position)
                }
            }
        }
    }

    /**
     * The return inside the inline mapNotNull lambda leaves the whole function at the first
     * wrapper whose id matches, ignoring case. Through nullable equals, a null id matches a null
     * id.
     */
    private fun itemNotFound(id: String?): Boolean {
        dataList.mapNotNull { item ->
            if (item is CustomAisleObject) {
                val aisleObject = item.columnOneAO as AisleObject
                if (aisleObject.id.equals(id, true)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Works in two passes. It first collects matching entries, then removes each one after looking
     * up its current index again, since every removal shifts the later indices. Example for
     * aisleId "12": parent ids "12" and "12_4" are removed, "123" is not.
     */
    fun removeItemFromList(aisleId: String) {
        LogAdapter.debug(TAG, "Remove items from DataList")
        try {
            val removeItems = ArrayList<Any>()
            for (item in dataList) {
                if (item is AEMZone) {
                    continue
                }
                val customAisleObject = item as CustomAisleObject
                val columnOneAO = customAisleObject.columnOneAO as AisleObject
                if (columnOneAO.parentAisleId != null) {
                    if (columnOneAO.parentAisleId.equals(aisleId, true)) {
                        removeItems.add(customAisleObject)
                    } else if (columnOneAO.parentAisleId?.startsWith("${aisleId}_", false) == true) {
                        removeItems.add(customAisleObject)
                    }
                }
                // The collapsed aisle itself stays in the list with categoryExpanded reset to 0.
                // The continue skips the second-column check once the first column matched.
                if (customAisleObject.columnOneAO != null &&
                    (customAisleObject.columnOneAO as AisleObject).id == aisleId
                ) {
                    (customAisleObject.columnOneAO as AisleObject).categoryExpanded = 0
                    notifyItemChanged(dataList.indexOf(customAisleObject))
                    continue
                }
                if (customAisleObject.columnTwoAO != null &&
                    (customAisleObject.columnTwoAO as AisleObject).id == aisleId
                ) {
                    (customAisleObject.columnTwoAO as AisleObject).categoryExpanded = 0
                    notifyItemChanged(dataList.indexOf(customAisleObject))
                }
            }
            if (removeItems.size > 0) {
                for (removeItem in removeItems) {
                    val position = dataList.indexOf(removeItem)
                    dataList.remove(removeItem)
                    notifyItemRemoved(position)
                }
            }
        } catch (e: Exception) {
            LogAdapter.error(TAG, "Exception while remove items from list: ${e.message}")
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // DataViewHolder bind and unbind are paired with window attach and detach. AEM zone
        // holders are skipped.
        if (holder is DataViewHolder) holder.bind()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is DataViewHolder) holder.unbind()
    }

    interface AisleItemClickListener {
        fun onAisleItemClick(view: View, aisleObj: AisleObject, dataHolder: DataViewHolder)
    }

    companion object {
        private const val TAG = "AisleAdapter"

        const val HIDE_DATA: Int = 0
        const val SHOW_DATA: Int = 1

        /**
         * These values are the itemType codes stored in CustomAisleObject and AisleObject, and
         * onCreateViewHolder maps each to its layout.
         */
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_ITEM_3 = 3
        const val TYPE_AEM_ZONE = 4
    }
}
