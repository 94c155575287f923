/*
 * Supplies a RecyclerView with the home dashboard's mixed rows: each BaseUiModel's uiType is a
 * layout resource id, which getItemViewType returns and onCreateViewHolder maps to the matching
 * data-binding view holder. Holders get the shared OnClick callback and, for several carousels and
 * the deals welcome card, the MainActivityViewModel. Most new holders are also added to the
 * inherited viewHolders collection, so refreshProductCarousels can later ask the product carousels
 * to redraw their cart counts. The list is replaced wholesale by submitList, or by refreshDeals,
 * which diffs the old and new lists with ClipDealsDiffCallback. When binding, ProductModel rows go
 * through ProductViewHolder.bind and all other rows go through onBindData.
 */
package com.gg.uma.feature.dashboard.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.gg.uma.base.BaseRecyclerAdapter
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.common.viewholder.ViewHolderVerticalPaginationProgress
import com.gg.uma.feature.buyagain.viewholder.PopularProductCarouselViewHolder
import com.gg.uma.feature.buyagain.viewholder.ProductItemCarouselViewHolder
import com.gg.uma.feature.dashboard.aemcarousel.viewholder.ProductAemCarouselViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.AEMZoneViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.ContactlessPayViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.DashboardHelpViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.FeatureNavigationViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.HomeBrowseByAisleViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.HomeDealsCarouselViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.HomeExclusiveStoresViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.OrderStatusViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.RewardsViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.SavingsViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.ShoppingModeViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.SpecialEventViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.WeeklyAdViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.WeeklyCouponCarouselViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.WeeklyCouponViewHolder
import com.gg.uma.feature.deals.viewholder.AssociateOffersCarouselViewHolder
import com.gg.uma.feature.deals.viewholder.DealsItemViewHolder
import com.gg.uma.feature.deals.viewholder.DealsWelcomeCardViewHolder
import com.gg.uma.feature.deals.viewholder.FavouriteDealsCarouselViewHolder
import com.gg.uma.feature.onboard.aisle.viewholder.AisleViewHolder
import com.gg.uma.util.ClipDealsDiffCallback
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductV2ViewHolder
import com.dornerel.mcommerce.android.adapters.ProductViewHolder
import com.dornerel.mcommerce.android.databinding.ProductItemV2Binding
import com.dornerel.mcommerce.android.databinding.ViewHolderDealsWelcomeCardBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAemProductCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAemZoneBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAisleBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAisleCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAssociateOffersCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderContactlessPayBinding
import com.dornerel.mcommerce.android.databinding.ViewholderDealItemBinding
import com.dornerel.mcommerce.android.databinding.ViewholderDealsHomeCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderExclusiveStoresCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderFavouriteDealsCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderFeatureNavigationBinding
import com.dornerel.mcommerce.android.databinding.ViewholderHelpBinding
import com.dornerel.mcommerce.android.databinding.ViewholderOrderSummaryBinding
import com.dornerel.mcommerce.android.databinding.ViewholderPopularProductCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderProductItemCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsBinding
import com.dornerel.mcommerce.android.databinding.ViewholderSavingsBinding
import com.dornerel.mcommerce.android.databinding.ViewholderShoppingModeBinding
import com.dornerel.mcommerce.android.databinding.ViewholderSpecialEventBannerBinding
import com.dornerel.mcommerce.android.databinding.ViewholderVerticalPaginationProgressBinding
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyCouponBinding
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyCouponCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyadBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * itemList is the only source for the item count, the view types and the binding, and it is
 * swapped only through submitList or refreshDeals. onClick is handed to nearly every holder;
 * viewmodel goes to the product and offer carousels, the welcome card and product binding.
 */
class HomeDataAdapter(
    private var itemList: List<BaseUiModel>,
    private val onClick: OnClick<BaseUiModel>,
    private val viewmodel: MainActivityViewModel
) : BaseRecyclerAdapter<BaseUiModel>() {

    /**
     * viewType is the layout id returned by getItemViewType, so it is also passed straight to
     * DataBindingUtil.inflate as the layout to inflate. Each branch builds the holder, the whole
     * when result is cast to BaseViewHolder<BaseUiModel>, and also() records it in viewHolders
     * before RecyclerView receives it. Inflation passes attachToParent false because RecyclerView
     * attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {
        // Taking the inflater from the parent's context makes the rows inherit that context's
        // theme.
        val inflater = LayoutInflater.from(parent.context)
        // AEM zone, special event and welcome card holders are returned without being tracked in viewHolders
        @Suppress("UNCHECKED_CAST")
        return (when (viewType) {
            // The binding type is declared nullable so that a null result from
            // DataBindingUtil.inflate is caught and turned into an IllegalAccessError naming the
            // layout id; every nullable branch below follows the same pattern.
            R.layout.viewholder_aisle -> {
                val dataBinding: ViewholderAisleBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    AisleViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_order_summary -> {
                val dataBinding: ViewholderOrderSummaryBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    OrderStatusViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            // Product rows get no onClick; ProductModel items are bound through
            // ProductViewHolder.bind in onBindViewHolder rather than through onBindData.
            R.layout.product_item_v2 -> {
                val dataBinding: ProductItemV2Binding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    ProductV2ViewHolder(dataBinding)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            // Uses the generated binding's own inflate, which needs no layout id and returns a
            // non-null binding, so this branch and the next one have no null check.
            R.layout.viewholder_product_item_carousel -> {
                val binding = ViewholderProductItemCarouselBinding.inflate(inflater, parent, false)
                ProductItemCarouselViewHolder(binding, onClick, viewmodel)
            }
            R.layout.viewholder_popular_product_carousel -> {
                val binding = ViewholderPopularProductCarouselBinding.inflate(inflater, parent, false)
                PopularProductCarouselViewHolder(binding, onClick, viewmodel)
            }
            // Like the two carousels above, this one receives viewmodel, and it is one of the
            // three holder types that refreshProductCarousels updates.
            R.layout.viewholder_aem_product_carousel -> {
                val dataBinding: ViewholderAemProductCarouselBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    ProductAemCarouselViewHolder(dataBinding, onClick, viewmodel)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_aisle_carousel -> {
                val dataBinding: ViewholderAisleCarouselBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    HomeBrowseByAisleViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_aem_zone -> {
                val dataBinding: ViewholderAemZoneBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    return AEMZoneViewHolder(dataBinding, onClick) as BaseViewHolder<BaseUiModel>
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_rewards -> {
                val dataBinding: ViewholderRewardsBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    RewardsViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_contactless_pay -> {
                val dataBinding: ViewholderContactlessPayBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    ContactlessPayViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_weekly_coupon_carousel -> {
                val dataBinding: ViewholderWeeklyCouponCarouselBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    WeeklyCouponCarouselViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_weekly_coupon -> {
                val dataBinding: ViewholderWeeklyCouponBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    WeeklyCouponViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_savings -> {
                val dataBinding: ViewholderSavingsBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    SavingsViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_deal_item -> {
                val dataBinding: ViewholderDealItemBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    DealsItemViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_favourite_deals_carousel -> {
                val dataBinding: ViewholderFavouriteDealsCarouselBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                // The favourite deals and associate offers carousels also take viewmodel, but they
                // are not among the holders that refreshProductCarousels updates.
                if (dataBinding != null) {
                    FavouriteDealsCarouselViewHolder(dataBinding, onClick, viewmodel)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_associate_offers_carousel -> {
                val dataBinding: ViewholderAssociateOffersCarouselBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    AssociateOffersCarouselViewHolder(dataBinding, onClick, viewmodel)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_deals_home_carousel -> {
                val dataBinding: ViewholderDealsHomeCarouselBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    HomeDealsCarouselViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_feature_navigation -> {
                val dataBinding: ViewholderFeatureNavigationBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    FeatureNavigationViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            // The binding is declared non-null here, so this branch, like the welcome card below,
            // has no IllegalAccessError path; the progress holder gets neither onClick nor
            // viewmodel.
            R.layout.viewholder_vertical_pagination_progress -> {
                val dataBinding: ViewholderVerticalPaginationProgressBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                ViewHolderVerticalPaginationProgress(dataBinding)
            }
            R.layout.view_holder_deals_welcome_card -> {
                val dataBinding: ViewHolderDealsWelcomeCardBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                return DealsWelcomeCardViewHolder(dataBinding, onClick, viewmodel) as BaseViewHolder<BaseUiModel>
            }
            R.layout.viewholder_special_event_banner -> {
                val dataBinding: ViewholderSpecialEventBannerBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    return SpecialEventViewHolder(dataBinding, onClick) as BaseViewHolder<BaseUiModel>
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_exclusive_stores_carousel -> {
                val dataBinding: ViewholderExclusiveStoresCarouselBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    HomeExclusiveStoresViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_shopping_mode -> {
                val dataBinding: ViewholderShoppingModeBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    ShoppingModeViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_help -> {
                val dataBinding: ViewholderHelpBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                    DashboardHelpViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            R.layout.viewholder_weeklyad -> {
                val dataBinding: ViewholderWeeklyadBinding? =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                if (dataBinding != null) {
                   // Weekly ad is the last layout branch; any new row type needs a branch here and
                   // a matching uiType on its model.
                   WeeklyAdViewHolder(dataBinding, onClick)
                } else {
                    throw IllegalAccessError("DataBinding Error for $viewType")
                }
            }
            else
            -> {
                // Any uiType without a branch above fails here when RecyclerView first creates a
                // holder for it.
                throw IllegalArgumentException("Invalid View type: $viewType")
            }
        } as BaseViewHolder<BaseUiModel>).also { holder -> viewHolders.add(holder) }
    }

    /**
     * The count follows whichever list submitList or refreshDeals stored last; an empty list gives
     * zero rows, and then no holders are created.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * uiType serves as both the view type and the layout id, so models that share a uiType share
     * recycled holders; for example, a model whose uiType is R.layout.viewholder_rewards is given
     * a RewardsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].uiType
    }

    /**
     * Refreshes the cart counts on the tracked product carousel view holders.
     */
    fun refreshProductCarousels() {
        // Only holders recorded in viewHolders are visited. All three carousel types go through
        // the also() path, so each carousel created so far gets refreshCartCount, and the when
        // skips every other holder type.
        viewHolders.forEach { holder ->
            when (holder) {
                is PopularProductCarouselViewHolder -> holder.refreshCartCount()
                is ProductItemCarouselViewHolder -> holder.refreshCartCount()
                is ProductAemCarouselViewHolder -> holder.refreshCartCount()
            }
        }
    }

    /**
     * Product rows are detected by the item's class, not by the view type, and the holder is then
     * cast to ProductViewHolder. A ProductModel must therefore carry a uiType whose holder is a
     * ProductViewHolder, or the cast throws a ClassCastException. The listener is MainActivity's
     * productListener when the row's context is a MainActivity, and null otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        // The cast of itemList to List<ProductModel> is unchecked because of erasure: it succeeds
        // even when other models share the list, and can only fail later, where an element is read
        // as a ProductModel.
        if (itemList[position] is ProductModel) {
            (holder as ProductViewHolder).bind(
                viewmodel,
                (holder.itemView.context as? MainActivity)?.productListener,
                true,
                itemList[position] as ProductModel,
                itemList as List<ProductModel>,
                position
            )
        } else {
            // Every non-product row hands the model at this position to the holder's own
            // onBindData.
            holder.onBindData(itemList[position])
        }
    }

    /**
     * Replaces the list by reference and calls notifyDataSetChanged, so every visible row rebinds
     * and RecyclerView gets no per-item changes to animate; refreshDeals is the path that matches
     * positions instead.
     */
    fun submitList(itemList: List<BaseUiModel>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * When ClipDealsDiffCallback reports no differences, the diff is empty and dispatchUpdatesTo
     * notifies nothing, so no rows are redrawn.
     */
    fun refreshDeals(itemList: List<BaseUiModel>) {
        // calculateDiff runs on the calling thread and has to read the old list, so it is computed
        // before this.itemList is replaced; ClipDealsDiffCallback decides which old and new items
        // match.
        val diffResult = DiffUtil.calculateDiff(ClipDealsDiffCallback(this.itemList, itemList))
        this.itemList = itemList
        // Dispatching after the swap means that the insert, remove, move and change calls
        // RecyclerView receives are answered by getItemCount and onBindViewHolder from the new
        // list.
        diffResult.dispatchUpdatesTo(this)
    }
}
