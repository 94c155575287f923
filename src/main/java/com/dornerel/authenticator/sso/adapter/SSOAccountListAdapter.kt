/*
 * Shows a header row followed by one row per account in a RecyclerView, and keeps a single account
 * selected. setData copies the given list and derives the selected adapter position from the first
 * account flagged isSelected. The RecyclerView then binds the header at position 0 and each
 * account at its list index plus one through onBindViewHolder. Clicks on an account row come back
 * through onItemClicked, which moves the selection flag and refreshes the affected visible rows
 * before forwarding to the external OnItemClickListener. Each row also gets one logo per banner
 * entry and an accessibility description built from the account's email and banner names.
 */
package com.dornerel.authenticator.sso.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthAppToAppAccountListHeaderBinding
import com.dornerel.authenticator.databinding.AndAuthAppToAppItemLayoutBinding
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.viewmodel.SSOAccountListHeaderViewModel
import com.dornerel.coreui.listener.ItemClickListener
import com.dornerel.coreui.util.Banners

class SSOAccountListAdapter(val context: Context, val banner: Banners) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<Any>,
    ItemClickListener<AppsAccount> {
    /**
     * Backing list owned by the adapter; setData replaces its contents in place rather than
     * swapping the reference.
     */
    var accounts: MutableList<AppsAccount>  = mutableListOf()
    private var mRecyclerView: RecyclerView? = null
    var onItemClickListener: OnItemClickListener? = null
    private var selectedAccountID: String = ""
    private val TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    /**
     * Adapter position of the selected account, so it is one more than its index in accounts; -1
     * means nothing is selected.
     */
    var selectedAccountPosition = -1
       private set

    class VHAccountList(val binding: AndAuthAppToAppItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    class VHHeader(val binding: AndAuthAppToAppAccountListHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        /**
         * Kept so notifyItem can look up visible view holders; before attachment those lookups
         * yield null and no row is refreshed.
         */
        mRecyclerView = recyclerView
    }

    override fun setData(o: Any) {
        setData(o as MutableList<AppsAccount>)
    }

    // Adapter position 0 is the header, so accounts are offset by one.
    private fun getObjForPosition(position: Int): AppsAccount {
        return accounts[position -1]
    }

    /**
     * Clears isSelected on the previous account and sets it on the clicked one, updating both rows
     * in place instead of rebinding the whole list.
     */
    private fun selectAccount(position: Int) {
        val acct = getObjForPosition(position)

        // Clicking the already selected row changes nothing, so a selection cannot be cleared by
        // tapping it again.
        if (position != selectedAccountPosition) {
            if (selectedAccountPosition != -1) {
                (getObjForPosition(selectedAccountPosition)).isSelected = false
                notifyItem(selectedAccountPosition)
            }

            selectedAccountPosition = position
            selectedAccountID = acct.email ?: ""
            (getObjForPosition(selectedAccountPosition)).isSelected = true
            notifyItem(selectedAccountPosition)
        }
    }

    /**
     * Only rows currently on screen have a view holder; off-screen rows pick up isSelected when
     * onBindViewHolder next runs for them.
     */
    private fun notifyItem(position: Int) {
        if (getViewHolderByPosition(position) is VHAccountList) {
            (getViewHolderByPosition(position) as VHAccountList).binding.notifyPropertyChanged(BR.account)
            (getViewHolderByPosition(position) as VHAccountList).binding.btnSelect.setChecked(getObjForPosition(position).isSelected)
        }
    }

    private fun getViewHolderByPosition(position: Int): RecyclerView.ViewHolder? {
        return mRecyclerView?.findViewHolderForAdapterPosition(position)
    }

    fun setData(data: MutableList<AppsAccount>) {
        accounts.clear()
        accounts.addAll(data)
        val index = accounts.indexOfFirst { it.isSelected }
        // Converts the list index to an adapter position, e.g. index 1 selected gives position 2;
        // if several accounts are flagged, only the first counts.
        selectedAccountPosition = if (index == -1) -1 else index + 1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra slot is the header, which is shown even when accounts is empty.
        return accounts.size + 1
    }

    fun setClickListener(clickListener: OnItemClickListener) {
        onItemClickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<AndAuthAppToAppAccountListHeaderBinding>(
                    LayoutInflater.from(parent.context), R.layout.and_auth_app_to_app_account_list_header, parent, false)
            VHHeader(binding)
        } else {
            val binding = DataBindingUtil.inflate<AndAuthAppToAppItemLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.and_auth_app_to_app_item_layout, parent, false)
            VHAccountList(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VHAccountList) {
            val binding = holder.binding
            val acct = accounts[position - 1]
            binding.account = acct
            binding.position = position
            binding.itemClickListener = this
            val bannerLayout = binding.bannerLogoContainer
            addImageViewsToConstraintLayout(bannerLayout, acct)

            // A fresh delegate is set on every bind and captures this row's account, so the
            // description reflects the selection state whenever the node info is built.
            ViewCompat.setAccessibilityDelegate(binding.accountContainer, object: AccessibilityDelegateCompat(){
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val customClick = AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK,host.resources.getText(R.string.double_tap_to_select_account))
                    info.addAction(customClick)

                    // Stays empty for unselected accounts, so the description gains the selected
                    // word only when isSelected is true.
                    var selectedText: String? = ""
                    if (acct.isSelected) {
                        selectedText = host.resources.getString(R.string.selected)
                    }

                    info.setContentDescription(host.resources.getString(R.string.account_selected, selectedText, acct.email + getBannerString(acct)))
                }
            })

            binding.executePendingBindings()
        } else {
            // The header gets a new view model on every bind, built from the adapter's banner and
            // context.
            val headerViewModel = SSOAccountListHeaderViewModel(banner, context)
            val binding = (holder as SSOAccountListAdapter.VHHeader).binding
            binding.viewModel = headerViewModel
        }
    }

    /**
     * Starts from the banner label and appends each banner's display name after a space, e.g. two
     * entries give label + " " + name1 + " " + name2.
     */
    fun getBannerString(acct : AppsAccount?) : String {
        var corp = context.resources.getString(R.string.banner)
        acct?.banner?.forEach {
            // A null entry is looked up as an empty name.
            corp += " " + context.getString(Banners.findByBannerName(context, it ?: "").displayName)
        }
        return  corp
    }

    /**
     * position is the adapter position, header included; selection is updated before the external
     * listener runs, and that listener receives the arguments as (position, item).
     */
    override fun onItemClicked(item: AppsAccount, position: Int) {
        selectAccount(position)
        if (onItemClickListener != null) {
            onItemClickListener!!.onItemClicked(position, item)
        }
    }

    private fun addImageViewsToConstraintLayout(layout: FlexboxLayout, acct: AppsAccount) {
        // Recycled rows still hold the previous account's logos, so the container is emptied
        // before this account's are added.
        layout.removeAllViewsInLayout()

        if (!acct.banner.isNullOrEmpty()) {
            acct.banner?.forEachIndexed { index, s -> layout.addView(getImageView(s, index)) }
        }
    }

    private fun getImageView(bannerString: String?, position: Int): ImageView {
        val imageView = ImageView(context)
        imageView.setImageResource(Banners.findByBannerName(context, bannerString?:"").image)
        // The view id is the banner's index within this row.
        imageView.id = position
        imageView.scaleType = ImageView.ScaleType.FIT_START
        imageView.adjustViewBounds = true

        val density = context.resources.displayMetrics.density
        // 15 dp in pixels, used for the logo height and for its right and bottom margins; at
        // density 2.0 this is 30 px.
        val px = (15*density).toInt()

        imageView.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, px
        )
        (imageView.layoutParams as FlexboxLayout.LayoutParams).setMargins(0, 0, px, px)

        return imageView
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int, item: AppsAccount?)
    }

    /**
     * Only position 0 is the header; every other position maps to an account row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }
}
