package com.gg.uma.feature.dashboard.home.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R

/**
 * Footer of the home navigation drawer; holds the footer text, the chat bot layout
 * and its divider line.
 */
class NavDrawerFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var footerText: TextView
    var chatBotLayout: RelativeLayout
    /**
     * Nullable because the divider may be absent; the other two views must exist or init throws.
     */
    var viewLine: View?

    init {
        footerText = itemView.findViewById(R.id.txt_footer)
        chatBotLayout = itemView.findViewById(R.id.chat_bot_layout)
        viewLine = itemView.findViewById(R.id.chatbot_divider_line)
    }
}
