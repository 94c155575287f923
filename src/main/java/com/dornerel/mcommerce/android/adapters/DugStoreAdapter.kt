package com.dornerel.mcommerce.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.coreui.listener.ItemClickListener
import com.dornerel.mcommerce.android.databinding.DugStoreItemLayoutBinding
import com.dornerel.mcommerce.android.model.DugObject
import com.dornerel.mcommerce.android.util.BannerUtils
import com.dornerel.mcommerce.android.util.Settings

/**
 * The drive-up stores found for a zip code, one selectable row each (dug_store_item_layout). A tap
 * selects the row and tells [clickListener]; a tap on the selected row only reports it.
 */
class DugStoreAdapter : RecyclerView.Adapter<DugStoreAdapter.DugStoreViewHolder>(), BindableAdapter<List<DugObject>>,
    ItemClickListener<DugObject?> {

    interface OnDugStoreItemListener {
        fun onDugClicked(position: Int)
        fun onDugAlreadyClicked(position: Int)
    }

    var clickListener: OnDugStoreItemListener? = null
    private val stores = ArrayList<DugObject>()
    private var selectedStorePosition = -1

    override fun setData(data: List<DugObject>) {
        stores.clear()
        stores.addAll(data)
        selectedStorePosition = stores.indexOfFirst { it.isSelected }
        notifyDataSetChanged()
    }

    fun setSelectedStorePosition(position: Int) {
        selectedStorePosition = position
        stores.forEachIndexed { index, store -> store.isSelected = index == position }
        // The screen selects the first store from its list's layout callback: the rows are redrawn after that pass.
        android.os.Handler(android.os.Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    fun selectDug(position: Int) = setSelectedStorePosition(position)

    fun getObjForPosition(position: Int): DugObject? = stores.getOrNull(position)

    override fun onItemClicked(item: DugObject?, position: Int) {
        if (position == selectedStorePosition) {
            clickListener?.onDugAlreadyClicked(position)
        } else {
            setSelectedStorePosition(position)
            clickListener?.onDugClicked(position)
        }
    }

    override fun getItemCount() = stores.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DugStoreViewHolder(DugStoreItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DugStoreViewHolder, position: Int) {
        val store = stores[position]
        holder.binding.store = store
        holder.binding.position = position
        holder.binding.bannerImage = BannerUtils.getBannerImage(store.banner ?: Settings.GetSingltone().appBanner.hostName)
        holder.binding.itemClickListener = this
        holder.binding.executePendingBindings()
        // The address takes its own touches (the links of its spannable text); a touch on it chooses the row too.
        holder.binding.address.setOnClickListener { holder.binding.storeItemLayout.performClick() }
    }

    class DugStoreViewHolder(val binding: DugStoreItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
