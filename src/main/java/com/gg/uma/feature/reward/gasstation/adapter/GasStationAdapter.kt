/*
 * Shows a list of gas stations in a RecyclerView, one info row per GasStationUiModel. Every row's
 * tap goes to the single onClick passed in at construction.
 */
package com.gg.uma.feature.reward.gasstation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import com.gg.uma.feature.reward.gasstation.viewholder.GasStationViewHolder
import com.dornerel.mcommerce.android.databinding.ViewholderGasStationInfoItemBinding

/**
 * The gas station screen's list of stations, one info row each; a tap goes to [onClick].
 */
class GasStationAdapter(
    private val itemList: List<GasStationUiModel>,
    private val onClick: OnClick<BaseUiModel>
) : RecyclerView.Adapter<GasStationViewHolder>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; each holder
     * gets the shared click handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GasStationViewHolder =
        GasStationViewHolder(
            ViewholderGasStationInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )

    override fun onBindViewHolder(holder: GasStationViewHolder, position: Int) {
        // The holder does the binding; position indexes itemList directly, whose size getItemCount
        // reports.
        holder.onBindData(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size
}
