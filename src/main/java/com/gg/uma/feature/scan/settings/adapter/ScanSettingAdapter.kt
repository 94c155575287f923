/*
 * Feeds a list of setting rows into a RecyclerView. Each row's uiType is returned as its view
 * type, and for a setting item that is its own layout resource id, so onCreateViewHolder inflates
 * that id directly. Every holder it creates shares the one click listener, and onBindViewHolder
 * hands the row's model to its holder.
 */
package com.gg.uma.feature.scan.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.scan.settings.uimodel.ScanSettingItemUiModel
import com.gg.uma.feature.scan.settings.viewholder.ScanSettingItemViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderScanSettingItemBinding

class ScanSettingAdapter(
    private val uiModeList: List<BaseUiModel>,
    private val onClick: OnClick<BaseUiModel>,
) : RecyclerView.Adapter<ScanSettingItemViewHolder>() {

    companion object {
        private val TAG = ScanSettingAdapter::class.java.simpleName
    }

    override fun getItemCount(): Int {
        return uiModeList.size
    }

    /**
     * The view type is the layout id: a ScanSettingItemUiModel defaults to
     * R.layout.viewholder_scan_setting_item, which is the only type onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        return uiModeList[position].uiType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanSettingItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewholderScanSettingItemBinding
        when (viewType) {
            R.layout.viewholder_scan_setting_item -> {
                binding = DataBindingUtil.inflate<ViewholderScanSettingItemBinding>(layoutInflater, viewType, parent, false)
                    ?: throw IllegalAccessError("DataBinding Error for $viewType")
                return ScanSettingItemViewHolder(binding, onClick)
            }
            else -> throw java.lang.IllegalArgumentException("Invalid View type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ScanSettingItemViewHolder, position: Int) {
        // Every entry must be a ScanSettingItemUiModel, otherwise this cast throws.
        holder.onBindData(uiModeList[position] as ScanSettingItemUiModel)
    }
}
