/*
 * Holds the numeric itemType values the adapter switches on, a shared cart-position value, and two
 * overloads that move a product card's offer view so it sits directly below the price.
 */
@file:JvmName("ProductAdapterKt")

package com.dornerel.mcommerce.android.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ProductItemBinding
import com.dornerel.mcommerce.android.databinding.ProductItemV2Binding
import com.dornerel.mcommerce.android.util.Settings

/**
 * These match ProductModel.itemType, so changing one changes how existing rows are created and
 * bound.
 */
const val TYPE_PRODUCT_VIEW = 0
const val TYPE_PRODUCT_CART_VIEW = 1
const val TYPE_HEADER = 2
const val TYPE_SUB_HEADER = 3
const val TYPE_BOGO_SEE_ALL = 4
const val TYPE_NO_DEALS_BOGO = 5

/**
 * Top-level mutable state shared by every caller; it starts as RecyclerView.NO_POSITION (-1).
 */
var cartItemFirstPosition = RecyclerView.NO_POSITION

/**
 * Clones the parent's current constraints, detaches the offer from its old top and bottom anchors,
 * pins its top to the price's bottom and applies the set. The margin and a 15-pixel bottom padding
 * are then set on the live view.
 */
fun alignTopCouponView(binding: ProductItemBinding) {
    val set = ConstraintSet()
    set.clone(binding.itemParentLayout)
    set.clear(binding.offer.id, ConstraintSet.BOTTOM)
    set.clear(binding.offer.id, ConstraintSet.TOP)
    // Only this overload also frees the bottom of bogoAddTwo from its constraint.
    set.clear(binding.bogoLayout.bogoAddTwo.id, ConstraintSet.BOTTOM)
    set.connect(binding.offer.id, ConstraintSet.TOP, binding.price.id, ConstraintSet.BOTTOM)
    set.applyTo(binding.itemParentLayout)
    val params = binding.offer.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin =
        Settings.GetSingltone().appContext.resources.getDimensionPixelSize(R.dimen.margin_100)
    binding.offer.setPadding(0, 0, 0, 15)
}

fun alignTopCouponView(binding: ProductItemV2Binding) {
    val set = ConstraintSet()
    set.clone(binding.itemParentLayout)
    set.clear(binding.offer.id, ConstraintSet.BOTTOM)
    set.clear(binding.offer.id, ConstraintSet.TOP)
    set.connect(binding.offer.id, ConstraintSet.TOP, binding.price.id, ConstraintSet.BOTTOM)
    set.applyTo(binding.itemParentLayout)
    val params = binding.offer.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin =
        Settings.GetSingltone().appContext.resources.getDimensionPixelSize(R.dimen.margin_100)
    binding.offer.setPadding(0, 0, 0, 15)
}
