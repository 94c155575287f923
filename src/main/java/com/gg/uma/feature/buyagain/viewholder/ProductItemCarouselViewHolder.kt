package com.gg.uma.feature.buyagain.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.buyagain.adapter.ProductItemAdapter
import com.gg.uma.feature.buyagain.uimodel.ProductItemCarouselUiModel
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.databinding.ViewholderProductItemCarouselBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * The home row of the last order's products (buy again): a horizontal list of product cards whose add-to-cart goes through the
 * host's [viewmodel]. The popular products row ([PopularProductCarouselViewHolder]) is this row on its own binding and model.
 */
open class ProductItemCarouselViewHolder protected constructor(
    private val binding: ViewDataBinding,
    list: RecyclerView,
    private val onClick: OnClick<BaseUiModel>,
    private val viewmodel: MainActivityViewModel
) : BaseViewHolder<BaseUiModel>(binding.root) {

    constructor(binding: ViewholderProductItemCarouselBinding, onClick: OnClick<BaseUiModel>, viewmodel: MainActivityViewModel) :
        this(binding, binding.cvDashboardDeals, onClick, viewmodel)

    private val productAdapter = ProductItemAdapter(onClick, viewmodel)

    init {
        list.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = productAdapter
    }

    /** The products of the row's model. */
    protected open fun products(data: BaseUiModel): List<ProductModel> = (data as ProductItemCarouselUiModel).list

    override fun onBindData(data: BaseUiModel) {
        binding.setVariable(BR.uicarouselmodel, data)
        binding.setVariable(BR.listener, onClick)
        productAdapter.submitList(products(data))
        binding.executePendingBindings()
    }

    /** Redraws the cards, so each shows its current quantity in the cart. */
    fun refreshCartCount() {
        productAdapter.notifyDataSetChanged()
    }
}
