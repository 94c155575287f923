/*
 * Renders the dashboard help section from a HelpUiModel's service list, using one of two
 * containers. onBindData stores the model and clears both containers. Depending on the list size,
 * it then inflates either a single big image card or up to two small split cards. Each inflated
 * card gets its own data binding holding the service, the listener, the adapter position and the
 * whole model.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.extension.getPx
import com.gg.uma.feature.dashboard.help.uimodel.HelpService
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.LayoutDashboardHelpBigCardBinding
import com.dornerel.mcommerce.android.databinding.LayoutDashboardHelpSmallCardBinding
import com.dornerel.mcommerce.android.databinding.ViewholderHelpBinding

class DashboardHelpViewHolder(private val viewBinding: ViewholderHelpBinding,
                              private val onClick: OnClick<BaseUiModel>) :
        BaseViewHolder<HelpUiModel>(viewBinding.root) {
    /**
     * Set first in every onBindData because both card builders read it; calling them before any
     * bind would throw for an uninitialized lateinit.
     */
    private lateinit var helpUiModel: HelpUiModel
    public override fun onBindData(data: HelpUiModel) {
        helpUiModel = data
        LogUtil.d(TAG, "help viewholder data = $data")
        LogUtil.d(TAG, "help on click = $onClick")
        val serviceList = data.helpServiceList
        val splitHelpCards = viewBinding.llSplitHelpCards
        val imgHelpCard = viewBinding.llImgHelpCards

        // Rows are recycled, so cards from an earlier bind must be removed, or they would pile up
        // next to the new ones.
        splitHelpCards.removeAllViews()
        imgHelpCard.removeAllViews()

        // Only sizes 1 and 2 are handled. For an empty list, or for three or more services, both
        // containers stay empty and keep whatever visibility the last bind left.
        when (serviceList.size) {
            SIZE_1 -> {
                splitHelpCards.visibility = View.GONE
                imgHelpCard.visibility = View.VISIBLE
                createImageHelpCard(imgHelpCard, serviceList.first())
            }

            SIZE_2 -> {
                splitHelpCards.visibility = View.VISIBLE
                imgHelpCard.visibility = View.GONE
                addSplitCards(splitHelpCards, serviceList)
            }
        }
        viewBinding.executePendingBindings()
    }

    private fun addSplitCards(root: LinearLayout, data: List<HelpService>) {
        // Each small card gets a fixed height of HEIGHT through getPx and a weight of 1. The first
        // card gets a 4-unit end margin and the second a 4-unit start margin, so the two margins
        // meet between the cards.
        data.take(MAX_SPLIT_COUNT).forEachIndexed { index, helpService ->
            val marginLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, HEIGHT.getPx(), WEIGHT)
            when (index) {
                INDEX_0 -> marginLayoutParams.marginEnd = MARGIN_4.getPx()
                else -> marginLayoutParams.marginStart = MARGIN_4.getPx()
            }
            root.addView(createSplitHelpCard(root, helpService), marginLayoutParams)
        }
    }

    private fun createSplitHelpCard(root: LinearLayout, data: HelpService): View {
        val splitCard = LayoutInflater.from(viewBinding.llSplitHelpCards.context).
        inflate(R.layout.layout_dashboard_help_small_card, root, false)
        if (splitCard != null) {
            DataBindingUtil.bind<LayoutDashboardHelpSmallCardBinding>(splitCard)?.let {
                it.data = data
                it.itemClickListener = onClick
                // The position is read when the card is built, so it reflects the adapter position
                // at bind time.
                it.position = absoluteAdapterPosition
                it.helpUidata = helpUiModel
                it.executePendingBindings()
            }
        }
        return splitCard
    }

    private fun createImageHelpCard(root: LinearLayout, data: HelpService) {
        val imageCard = LayoutInflater.from(viewBinding.llImgHelpCards.context).
        inflate(R.layout.layout_dashboard_help_big_card, root, false) ?: return
        DataBindingUtil.bind<LayoutDashboardHelpBigCardBinding>(imageCard)?.let {
            it.data = data
            // Only the big card receives the service type as its tag variable.
            it.tag = data.type
            it.itemClickListener = onClick
            it.position = absoluteAdapterPosition
            it.helpUidata = helpUiModel
            it.executePendingBindings()
        }
        root.addView(imageCard)
    }

    companion object {
        private val TAG: String = DashboardHelpViewHolder::class.java.simpleName
        private const val MAX_SPLIT_COUNT = 2
        private const val MARGIN_4 = 4
        private const val HEIGHT = 180
        private const val WEIGHT = 1f
        private const val INDEX_0 = 0
        private const val SIZE_1 = 1
        private const val SIZE_2 = 2
    }
}
