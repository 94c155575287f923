/*
 * A LinearLayoutManager that returns false from supportsPredictiveItemAnimations, so RecyclerView
 * skips its predictive pre-layout pass and item animations work only from final positions.
 */
package com.gg.uma.feature.dashboard.home.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveItemAnimationsLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Disable predictive animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
