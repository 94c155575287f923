/*
 * Feeds a RecyclerView with a list of ProductModel rows of several kinds: product cards, cart
 * items, headers, sub-headers, BOGO cards and rows that supply their own layout. Each row's view
 * type is its layoutRes when set, else its itemType. onCreateViewHolder picks a holder class from
 * that type, and onBindViewHolder casts back to the same class, so both must map types the same
 * way. Assigning products, directly or through setData, diffs the old list against the new one
 * with autoNotify. Holders get the shared viewModel, the optional listener and showDivider at bind
 * time.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.viewholder.BogoNoDealsViewHolder
import com.gg.uma.feature.deals.viewholder.BogoSeeAllViewHolder
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.mcommerce.android.databinding.BogoNoDealsCardBinding
import com.dornerel.mcommerce.android.databinding.BogoSeeAllCardBinding
import com.dornerel.mcommerce.android.databinding.ProductCartItemBinding
import com.dornerel.mcommerce.android.databinding.ProductItemBinding
import com.dornerel.mcommerce.android.databinding.ProductItemHeaderBinding
import com.dornerel.mcommerce.android.databinding.ProductItemSubHeaderBinding
import com.dornerel.mcommerce.android.databinding.ProductItemV2Binding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

import kotlin.TypeCastException
import kotlin.properties.Delegates

/**
 * onClick is needed only for the two BOGO view types; without it, creating those holders throws.
 */
class ProductAdapter @JvmOverloads constructor(
    val viewModel: MainActivityViewModel,
    val listener: ProductListener? = null,
    private val showDivider: Boolean = true,
    private var onClick: OnClick<BaseUiModel>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<ProductModel>> {

    /**
     * Every reassignment runs autoNotify with the old and new lists, treating two entries as the
     * same when they are equal.
     */
    var products: List<ProductModel> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun setData(data: List<ProductModel>) {
        // Copying into a new ArrayList means later changes to the caller's list do not reach the
        // adapter without going through this property.
        products = ArrayList(data)
    }

    fun notifyHeaders() {
        products.forEachIndexed { _, it ->
            if (it.itemType !in arrayOf(1, 0)) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any type other than the six constants is treated as a layout resource id and inflated
        // with data binding into a CustomViewHolder.
        return when (viewType) {
            TYPE_PRODUCT_CART_VIEW -> ProductCartViewHolder(
                ProductCartItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            TYPE_HEADER -> HeaderViewHolder(
                ProductItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            TYPE_SUB_HEADER -> SubHeaderViewHolder(
                ProductItemSubHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            TYPE_BOGO_SEE_ALL -> BogoSeeAllCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )?.let {
                // When onClick is null the let yields null and the elvis below throws
                // TypeCastException, so this type needs an adapter built with onClick.
                onClick?.let { it1 -> BogoSeeAllViewHolder(it, it1) }
            } ?: throw TypeCastException(
                "null cannot be cast to non-null type com.gg.uma.base.BaseViewHolder<com.gg.uma.base.BaseUiModel>")
            TYPE_NO_DEALS_BOGO -> BogoNoDealsCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )?.let {
                onClick?.let { it1 -> BogoNoDealsViewHolder(it, it1) }
            }
                ?: throw TypeCastException(
                    "null cannot be cast to non-null type com.gg.uma.base.BaseViewHolder<com.gg.uma.base.BaseUiModel>"
                )

            TYPE_PRODUCT_VIEW -> {
                // The same flag is read again in onBindViewHolder; it must give the same answer at
                // both times or the cast there fails.
                if (Features.UMA_PRODUCT_CARDS) {
                    ProductV2ViewHolder(
                        ProductItemV2Binding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                } else {
                    ProductViewHolder(
                        ProductItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }
            }

            else -> CustomViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), viewType, parent, false
                )
            )
        }
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Each branch casts the holder to the class onCreateViewHolder made for the same type; a
        // mismatch throws ClassCastException.
        when (viewType) {
            TYPE_HEADER -> (holder as HeaderViewHolder).bind(products, position)
            TYPE_SUB_HEADER -> (holder as SubHeaderViewHolder).bind(
                products[position]
            )
            TYPE_BOGO_SEE_ALL -> (holder as BogoSeeAllViewHolder).bind(
                viewModel,
                products[position],
                position
            )
            TYPE_NO_DEALS_BOGO -> (holder as BogoNoDealsViewHolder).bind(
                viewModel,
                products[position],
                position
            )
            TYPE_PRODUCT_VIEW -> {
                if (Features.UMA_PRODUCT_CARDS) {
                    (holder as ProductV2ViewHolder).bind(viewModel,
                        listener,
                        showDivider,
                        products[position],
                        products,
                        position)
                } else {
                    (holder as ProductViewHolder).bind(viewModel,
                        listener,
                        showDivider,
                        products[position],
                        products,
                        position)
                }
            }
            TYPE_PRODUCT_CART_VIEW -> (holder as ProductCartViewHolder).bind(
                viewModel,
                listener,
                showDivider,
                products[position],
                products,
                position
            )
            else -> {
                (holder as CustomViewHolder).bind(products[position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // A non-null layoutRes wins: a row with itemType 2 and a layoutRes set is inflated from
        // that layout rather than as a header.
        return products[position].productModelForView.layoutRes ?: products[position].itemType
    }


    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getProductIdByPosition(position: Int): String? {
        val product = products.getOrNull(position)
        return product?.id
    }


    /**
     * Only forwards to the listener and does nothing when there is none. The products parameter
     * shadows the property, and the adapter's own list is not changed here.
     */
    fun removeItem(products: List<ProductModel>, position: Int) {
        listener?.onItemRemoved(products, position)
    }

    fun getTotalPodsCount(): Int {
        // arrayOf(0, 0) matches only 0, so this counts rows whose itemType is TYPE_PRODUCT_VIEW;
        // layoutRes is not consulted.
        return products.filter { it.itemType in arrayOf(0, 0) }.size
    }

}
