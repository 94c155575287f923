/*
 * Binds a ProductModel row by running its productModelForView binder on the holder's binding and
 * applying the bindings immediately; the holder is marked non-recyclable.
 */
package com.dornerel.mcommerce.android.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class CustomViewHolder(private val binding: ViewDataBinding):RecyclerView.ViewHolder(binding.root) {
    init {
        this.setIsRecyclable(false)
    }
    fun bind(productModel: ProductModel){
        // With resize set, the row's width is replaced in place by what Utils.getPodsFullWidth
        // returns for the shared UI context cast to MainActivity, or for null if that context is
        // not one.
        if(productModel.productModelForView.resize){
            val layoutParams = binding.root.layoutParams
            layoutParams.width = Utils.getPodsFullWidth(Settings.GetSingltone().uiContext as? MainActivity)
        }
        productModel.productModelForView.binder?.invoke(binding)
        binding.executePendingBindings()
    }
}
