/*
 * Holds a dashboard row inflated from LayoutEventsBinding for EventsUiData items. Binding writes
 * nothing to the layout and only logs the click listener under the class-name tag, so the view
 * keeps its inflated content.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.EventsUiData
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.databinding.LayoutEventsBinding

class EventsViewHolder(
    private val viewBinding: LayoutEventsBinding,
    private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<EventsUiData>(viewBinding.root) {

    public override fun onBindData(data: EventsUiData) {
        LogUtil.d(TAG, "onClick = $onClick")
    }

    companion object {
        private val TAG = EventsViewHolder::class.java.simpleName
    }
}
