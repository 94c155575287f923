/*
 * Holds a product-list sub-header row and writes the model's subheader text straight into the
 * view.
 */
package com.dornerel.mcommerce.android.adapters

import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.databinding.ProductItemSubHeaderBinding
import com.dornerel.mcommerce.android.model.ProductModel

class SubHeaderViewHolder(private val binding: ProductItemSubHeaderBinding) : RecyclerView.ViewHolder(binding.root){
     fun bind(productModel: ProductModel) {
        binding.subheader.text = productModel.subheader
        // Applies the binding at once so the new text shows before the next layout pass.
        binding.executePendingBindings()
    }
}
