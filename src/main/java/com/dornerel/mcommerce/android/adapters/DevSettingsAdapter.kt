/*
 * Shows DevSettingsObject entries in a RecyclerView, with a switch on each row. Data arrives
 * through setData, and each row gets a DevSettingsAdapterViewModel. Toggling a row's switch writes
 * featureValue into the backing list and hands the whole list to the registered click listener.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.DevSettingsObject
import com.dornerel.mcommerce.android.viewmodel.DevSettingsAdapterViewModel

class DevSettingsAdapter : BaseMVVMAdapter(),
    BindableAdapter<ArrayList<DevSettingsObject>> {
    var devSettingslist = ArrayList<DevSettingsObject>()
    private var mClickListener: OnSettingItemClickListener? = null

    fun setClickListener(clickListener: OnSettingItemClickListener) {
        this.mClickListener = clickListener
    }

    override fun setData(data: ArrayList<DevSettingsObject>) {
        // Appends rather than replaces, so calling setData twice leaves both batches in the list.
        devSettingslist.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.developer_settings_list_item, parent, false)
        return DataViewHolder(view)
    }

    override fun getItemCount(): Int {
        return devSettingslist.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val dataItem = devSettingslist[position]
        holder.setViewModel(DevSettingsAdapterViewModel(dataItem))
        // The listener captures the position at bind time, and rebinding replaces it. With no
        // click listener set, the change is still stored in the list but is not reported.
        holder.itemView.findViewById<SwitchCompat>(R.id.push_switch)
            .setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                devSettingslist[position].featureValue = isChecked
                mClickListener?.onAction(devSettingslist)
            }
    }

    interface OnSettingItemClickListener {
        fun onAction(list: ArrayList<DevSettingsObject>)
    }
}
