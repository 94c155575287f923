/*
 * Holds the global search row inflated from LayoutGlobalSearchBinding. It accepts EventsUiData
 * items, but binding sets nothing on the layout and only logs the click listener under the
 * class-name tag.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.EventsUiData
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.databinding.LayoutGlobalSearchBinding

class GlobalSearchViewHolder(
    private val viewBinding: LayoutGlobalSearchBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<EventsUiData>(viewBinding.root) {

    public override fun onBindData(data: EventsUiData) {
        LogUtil.d(TAG, "onClick = $onClick")
    }

    companion object {
        private val TAG = GlobalSearchViewHolder::class.java.simpleName
    }
}
