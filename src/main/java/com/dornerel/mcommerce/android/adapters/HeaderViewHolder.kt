/*
 * Binds an aisle header row, switching between a highlighted layout for the unavailable-items
 * aisle and a plain one for every other aisle. The label text and two margin sizes are read once
 * per holder from the application context held by Settings. bind reads the product at the given
 * position and sets the width, alert icon, remove-all link, margin, typeface and title. It also
 * wires the remove-all link to ProductAdapter.removeItem.
 */
package com.dornerel.mcommerce.android.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ProductItemHeaderBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class HeaderViewHolder(private val binding: ProductItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    private val unAvailableItems: String
    private val margin44: Int
    private val margin22: Int

    init {
        unAvailableItems =
            Settings.GetSingltone().appContext.getString(R.string.unavailable_items)
        margin44 =
            Settings.GetSingltone().appContext.resources.getDimensionPixelSize(R.dimen.margin_44)
        margin22 =
            Settings.GetSingltone().appContext.resources.getDimensionPixelSize(R.dimen.margin_22)
    }

    fun bind(products: List<ProductModel>, position: Int) {
        // Headers that are not cart items are stretched to full pod width; cart item headers leave
        // the width untouched.
        if (products[position].viewType != ProductModel.ViewType.CART_ITEM)
            binding.root.layoutParams.width =
                Utils.getPodsFullWidth(Settings.GetSingltone().uiContext as? MainActivity)

        // The highlighted branch needs both the availability flag and an aisle name equal to the
        // unavailable_items string. The remove-all link is also withheld while an order is being
        // modified.
        if (products[position].itemAvailabilityEnabledForCart && products[position].aisleName == unAvailableItems) {
            if (!OrderPreferences(Settings.GetSingltone().appContext).isInModifyOrderMode) {
                binding.removeallTxt.paintFlags =
                    binding.removeallTxt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.removeallTxt.visibility = View.VISIBLE
            }
            binding.alertIcon.visibility = View.VISIBLE
            (binding.headerName.layoutParams as FrameLayout.LayoutParams).leftMargin = margin44
        } else {
            // Both views are reset here because recycled holders may still show them from an
            // earlier highlighted bind.
            binding.alertIcon.visibility = View.GONE
            binding.removeallTxt.visibility = View.GONE
            (binding.headerName.layoutParams as FrameLayout.LayoutParams).leftMargin = margin22
        }
        if (products[position].itemAvailabilityEnabledForCart)
            binding.headerName.setTypeface(null, Typeface.BOLD)
        else
            binding.headerName.setTypeface(null, Typeface.NORMAL)
        binding.headerName.text = products[position].aisleName
        binding.headerParentLayout.background =
            ColorDrawable(ContextCompat.getColor(binding.root.context, R.color.bg_color))
        binding.removeallTxt.setOnClickListener {
            (bindingAdapter as? ProductAdapter)?.removeItem(products, position)
        }
        binding.executePendingBindings()
    }

}
