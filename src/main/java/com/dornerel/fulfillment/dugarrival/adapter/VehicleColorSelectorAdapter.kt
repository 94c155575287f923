/*
 * Shows a fixed set of tappable tiles in a RecyclerView, either vehicle types or vehicle colors,
 * and reports the label of the tapped tile. The adapter's type chooses which list is built and how
 * large each tile is, while isUMAPhase2Enabled only swaps drawable resources. The list is built
 * lazily once and kept for the adapter's life, so selection lives in each item's ObservableBoolean
 * rather than in the adapter. A tap clears every other item's flag, sets the tapped one, and
 * passes its resolved string to the listener lambda.
 */
package com.dornerel.fulfillment.dugarrival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.customviews.horizontalProgressStepBar.getPx
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.databinding.ItemVehicleSelectionBinding

/**
 * The listener receives the tapped item's text as a resolved String rather than its resource id,
 * so callers get the label shown to the user.
 */
class VehicleColorSelectorAdapter(
    private val isUMAPhase2Enabled: Boolean,
    private val type: Type,
    private val listener: (String) -> Unit
) :
    RecyclerView.Adapter<VehicleColorSelectorAdapter.VehicleColorSelectorViewHolder>() {

    /**
     * Chosen once per adapter; it decides both which list itemList holds and the tile size used in
     * onBindViewHolder.
     */
    enum class Type {
        VEHICLE,
        COLOR
    }

    /**
     * VEHICLE yields five entries and COLOR yields nine, in display order, so position 0 is car or
     * black. For colors only the selected drawable depends on the flag; the normal round drawable
     * is the same either way. Vehicle entries leave type at its default, which is VEHICLE.
     */
    private val itemList: List<VehicleProperties> by lazy {
        if (type == Type.VEHICLE)
            listOf(
                VehicleProperties(
                    normalState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_car_uma else R.drawable.ic_vehicle_with_text_car,
                    pressedState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_car_selected_uma else R.drawable.ic_vehicle_with_text_car_selected,
                    contentDescription = R.string.car,
                    text = R.string.car
                ),
                VehicleProperties(
                    normalState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_suv_uma else R.drawable.ic_vehicle_with_text_suv,
                    pressedState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_suv_selected_uma else R.drawable.ic_vehicle_with_text_suv_selected,
                    contentDescription = R.string.suv_description,
                    text = R.string.suv
                ),
                VehicleProperties(
                    normalState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_van_uma else R.drawable.ic_vehicle_with_text_van,
                    pressedState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_van_selected_uma else R.drawable.ic_vehicle_with_text_van_selected,
                    contentDescription = R.string.van,
                    text = R.string.van
                ),
                VehicleProperties(
                    normalState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_truck_uma else R.drawable.ic_vehicle_with_text_truck,
                    pressedState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_truck_selected_uma else R.drawable.ic_vehicle_with_text_truck_selected,
                    contentDescription = R.string.truck,
                    text = R.string.truck
                ),
                VehicleProperties(
                    normalState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_other_uma else R.drawable.ic_vehicle_with_text_other,
                    pressedState = if (isUMAPhase2Enabled) R.drawable.ic_vehicle_with_text_other_selected_uma else R.drawable.ic_vehicle_with_text_other_selected,
                    contentDescription = R.string.other_vehicle,
                    text = R.string.other_vehicle
                )
            ) else listOf(
                VehicleProperties(R.drawable.ic_round_black, if (isUMAPhase2Enabled) R.drawable.ic_round_black_selected_uma else R.drawable.ic_round_black_selected,
                    R.string.black, R.string.black, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_grey, if (isUMAPhase2Enabled) R.drawable.ic_round_grey_selected_uma else R.drawable.ic_round_grey_selected,
                    R.string.grey, R.string.grey, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_silver, if (isUMAPhase2Enabled) R.drawable.ic_round_silver_selected_uma else R.drawable.ic_round_silver_selected,
                    R.string.silver, R.string.silver, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_white, if (isUMAPhase2Enabled) R.drawable.ic_round_white_selected_uma else R.drawable.ic_round_white_selected,
                    R.string.white, R.string.white, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_beige,  if (isUMAPhase2Enabled) R.drawable.ic_round_beige_selected_uma else  R.drawable.ic_round_beige_selected,
                    R.string.beige, R.string.beige, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_blue,  if (isUMAPhase2Enabled) R.drawable.ic_round_blue_selected_uma else R.drawable.ic_round_blue_selected,
                    R.string.blue, R.string.blue, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_red, if (isUMAPhase2Enabled) R.drawable.ic_round_red_selected_uma else R.drawable.ic_round_red_selected,
                    R.string.red, R.string.red, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_green, if (isUMAPhase2Enabled) R.drawable.ic_round_green_selected_uma else R.drawable.ic_round_green_selected,
                    R.string.green, R.string.green, type = Type.COLOR),
                VehicleProperties(R.drawable.ic_round_other_color,  if (isUMAPhase2Enabled) R.drawable.ic_round_other_color_selected_uma else R.drawable.ic_round_other_color_selected,
                    R.string.other_color, R.string.other_color, type = Type.COLOR)
            )
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item and reach ivColor without looking
     * views up again.
     */
    class VehicleColorSelectorViewHolder(val binding: ItemVehicleSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleColorSelectorViewHolder {
        val binding =
            ItemVehicleSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleColorSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VehicleColorSelectorViewHolder, position: Int) {
        // The row gets the same VehicleProperties object held in itemList, not a copy, so a
        // selection change made by any row's click handler is visible through this row's item.
        holder.binding.properties = itemList[position]

        // Width and height use the same value so tiles are square, for example 100.getPx() by
        // 100.getPx() for every vehicle tile and 48.getPx() square for every color tile.
        val size = if (type == Type.VEHICLE) 100.getPx() else 48.getPx()
        with(holder.binding.ivColor) {
            layoutParams = LinearLayout.LayoutParams(size, size)
            setOnClickListener {
                // Only the tapped item stays selected; its label goes to the listener
                itemList.forEachIndexed { index, properties ->
                    properties.isSelected.set(index == position)
                }
                // The label is resolved with the clicked view's context, so tapping the first
                // color tile passes the string for R.string.black, not the id.
                listener(it.context.getString(itemList[position].text))
            }
        }
    }

    /**
     * Fixed after the lazy list is first built: 5 for VEHICLE, 9 for COLOR.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Holds a normal and a selected drawable plus description and label ids for one tile.
     * isSelected starts false, so no tile is selected until the first tap, and it is the only
     * per-item state the click handler changes.
     */
    data class VehicleProperties(
        @DrawableRes val normalState: Int,
        @DrawableRes val pressedState: Int,
        @StringRes val contentDescription: Int = -1,
        @StringRes val text: Int = -1,
        var type: Type = Type.VEHICLE,
        val isSelected: ObservableBoolean = ObservableBoolean(false)
    )

}
