package com.gg.uma.databinding

import android.graphics.Color
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.RecyclerDataWrapper
import com.gg.uma.base.listener.OnClick
import com.gg.uma.constants.Constants
import com.gg.uma.extension.color
import com.gg.uma.extension.loadImageAsCircle
import com.gg.uma.extension.loadImageAsCircleFromUrl
import com.gg.uma.feature.buyagain.adapter.ProductItemAdapter
import com.gg.uma.feature.dashboard.home.adapter.HomeDataAdapter
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData
import com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData
import com.gg.uma.feature.dashboard.seeall.adapter.SeeAllListAdapter
import com.gg.uma.feature.deals.adapter.BogoDealsAdapter
import com.gg.uma.feature.deals.adapter.DealsCarouselAdapter
import com.gg.uma.feature.deals.adapter.PromoViewPagerAdaptor
import com.gg.uma.feature.deals.ui.PromoItemDecorator
import com.gg.uma.feature.mylist.MyListItemUiModel
import com.gg.uma.feature.onboard.aisle.adapter.OnBoardingDataAdapter
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.gg.uma.feature.reward.adapter.RewardsCarouselAdapter
import com.gg.uma.feature.reward.adapter.RewardsDataAdapter
import com.gg.uma.feature.reward.gasstation.adapter.GasStationAdapter
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.feature.reward.uimodel.SeeAllRewardUiModel
import com.gg.uma.feature.scan.settings.adapter.ScanSettingAdapter
import com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel
import com.gg.uma.feature.wallet.adapter.RedeemedHistoryAdapter
import com.gg.uma.feature.wallet.model.MyGroceryDealsUiModel
import com.gg.uma.feature.wallet.model.MyGroceryRewardsUiModel
import com.gg.uma.feature.wallet.ui.ClippedDealsAdapter
import com.gg.uma.util.LogUtil
import com.gg.uma.util.UserUtils
import com.gg.uma.widget.UmaItemAnimator
import com.google.android.material.tabs.TabLayout
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Databinding binding adapters are used for few things like display an image, display a text based on some condition,
 * apply color to a portion of a text and so on. The binding adapters can be called in xml directly.
 */

object DataBindingAdapter {
    /**
     * -1 marks "no resource" for the drawable and colour bindings below.
     */
    private const val RESOURCE_PLACEHOLDER = -1
    private val TAG = DataBindingAdapter::class.java.simpleName
    private val activityScope = CoroutineScope(Dispatchers.Main)
    /**
     * Milliseconds between the down time and event time of the synthetic touch.
     */
    private const val CLICK_THRESHOLD_TIME = 100

    /**
     * This function is used to set adapter for to list of items to recylerview
     */
    @BindingAdapter("itemList", "itemClickListener")
    @JvmStatic
    fun setRecyclerViewProperties(recyclerView: RecyclerView, data: LiveData<List<BaseUiModel>>, onClick: OnClick<Any>) {
        // An existing adapter is only told to redraw; the new LiveData value is not passed to it.
        // A null value with no adapter leaves the RecyclerView empty until a later bind.
        var adapter = recyclerView.adapter as? OnBoardingDataAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            data.value?.let {
                adapter = OnBoardingDataAdapter(it, onClick)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * This function is to set the image to imageView
     * @param imageId as Int
     * @param imageView as Image view
     */
    @JvmStatic
    @BindingAdapter("bind")
    fun bindImage(imageView: ImageView, imageId: Int) {
        imageView.loadImageAsCircle(imageId, RESOURCE_PLACEHOLDER)
    }

    /**
     * This function is to set the image to imageView
     * @param aisleUiData as AisleUiData
     * @param imageView as Image view
     */
    @JvmStatic
    @BindingAdapter("bindAisleImage")
    fun bindAisleImage(imageView: ImageView, aisleUiData: AisleUiData) {
        if (aisleUiData.isSelected) {
            imageView.setImageResource(R.drawable.ic_checkmar_selected)
        } else {
            imageView.setImageDrawable(null)
        }
    }

    /**
     * This function is used to load the image from url.
     * @param url as String
     * @param imageView as ImageView
     */
    @BindingAdapter("bindUrl")
    @JvmStatic
    fun bindImageFromUrl(imageView: ImageView, url: String?) {
        if (!url.isNullOrBlank()) {
            Glide.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.image_placeholder)
                .fitCenter()
                .into(imageView)
        } else {
            LogUtil.e(TAG, "oops!! something went wrong")
            imageView.setImageResource(R.drawable.image_placeholder)
        }
    }

    /**
     * This function is used to load the image from url, if imageurl image is not available it load the another default/placeholder image
     * @param url as String
     * @param imgResId as Int
     * @param imageView as ImageView
     */
    @BindingAdapter("imgResUrl", "imgResId")
    @JvmStatic
    fun bindAisleImage(imageView: ImageView, url: String?, imgResId: Int? = null) {
        // A non-blank url always wins, and imgResId is used only when url is null or blank. Both
        // attributes must be set in the layout, because @BindingAdapter requires all of them by
        // default.
        if (url.isNullOrBlank() && imgResId != null) {
            Glide.with(imageView.context)
                .load(imgResId)
                .placeholder(R.drawable.image_placeholder)
                .fitCenter()
                .into(imageView)
            return
        } else if (!url.isNullOrBlank()) {
            Glide.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.image_placeholder)
                .fitCenter()
                .into(imageView)
        } else {
            LogUtil.e(TAG, "oops!! something went wrong")
            imageView.setImageResource(R.drawable.image_placeholder)
        }
    }

    /**
     * This function is used to show or hide the view present on screen based on the condition passed.
     * @param view as View
     * @param shouldPresent as Boolean
     */

    @BindingAdapter("hideAndPresent")
    @JvmStatic
    fun animateViewHideAndPresent(view: View, shouldPresent: Boolean) {
        if (shouldPresent) {
            // Skipping views that are already visible keeps repeated binds from replaying the
            // present animation.
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(view.context,
                        R.anim.present)
                view.startAnimation(animation)
            }
        } else {
            if (view.visibility != View.GONE) {
                // The view is made VISIBLE first so the hide animation shows on screen. GONE is
                // set only when the animation ends.
                view.visibility = View.VISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(view.context,
                        R.anim.hide)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        view.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                view.startAnimation(animation)
            }
        }
    }


    /**
     * This function is used to set image from drawable.
     * @param image as Int
     * @param imageView as ImageView
     */

    @BindingAdapter("setDrawable")
    @JvmStatic
    fun setDrawableImage(imageView: ImageView, @DrawableRes image: Int) {
        // RESOURCE_PLACEHOLDER (-1) is the "no resource" value; it shows the placeholder and logs.
        if (image != RESOURCE_PLACEHOLDER) {
            imageView.setImageResource(image)
        } else {
            imageView.setImageResource(R.drawable.image_placeholder)
            LogUtil.e(TAG, "The Drawable image is wrong")
        }
    }


    /**
     * This function is used to set adapter for to list of items to recylerview For HomeScreen
     */
    @BindingAdapter("homeListItems", "homeItemClickListener", "mainActivityViewModel")
    @JvmStatic
    @Suppress("LongMethod")
    fun setRecyclerViewPropertiesForHomeScreen(recyclerView: RecyclerView, data: LiveData<RecyclerDataWrapper>, onClick: OnClick<Any>, viewmodel: MainActivityViewModel) {
        val adapter = recyclerView.adapter as? HomeDataAdapter
        if (adapter != null) {
            data.value?.let {
                val itemPosition = it.positionToUpdate
                // Action 11 is handled as a single removal at positionToUpdate. A one-off
                // UmaItemAnimator runs that removal, and its callback then restores a
                // DefaultItemAnimator for later changes.
                if (it.action == 11) {
                    // Put the default animator back once the removal animation has finished.
                    recyclerView.itemAnimator = UmaItemAnimator {
                        recyclerView.itemAnimator = DefaultItemAnimator()
                    }
                    adapter.notifyItemRemoved(itemPosition)
                } else if (it.action == 12) {
                    // Action 12 swaps in a new adapter built from the wrapper's current dataList
                    // instead of notifying the old one.
                    recyclerView.adapter = HomeDataAdapter(it.dataList, onClick, viewmodel)
                } else if (itemPosition != -1) {
                    // positionToUpdate of -1 means no single row, so any other action with -1
                    // falls through to a full redraw.
                    adapter.notifyItemChanged(itemPosition)
                } else {
                    adapter.notifyDataSetChanged()
                }
            } ?: run {
                adapter.notifyDataSetChanged()
            }
        } else {
            data.value?.let {
                recyclerView.adapter = HomeDataAdapter(it.dataList, onClick, viewmodel)
            }
        }
    }

    @BindingAdapter("promoItemList", "promoItemClickListener")
    @JvmStatic
    fun setRecyclerViewPropertiesForPromoScreen(recyclerView: RecyclerView, data: LiveData<RecyclerDataWrapper>, onClick: OnClick<Any>) {
        var adapter = recyclerView.adapter as? PromoViewPagerAdaptor
        if (adapter != null) {
            adapter.notifyDataSetChanged()

        } else {
            data.value?.let {
                adapter = PromoViewPagerAdaptor(it.dataList, onClick)
                // The decoration is added only when the adapter is created, so rebinding does not
                // stack decorations.
                recyclerView.addItemDecoration(PromoItemDecorator())
                recyclerView.adapter = adapter
            }
        }
        // Only action 12 with a non-empty list triggers this. It stops the refresh spinner only
        // when the RecyclerView's grandparent is a SwipeRefreshLayout. It then sends one
        // ACTION_DOWN at (0, 0), with its event time CLICK_THRESHOLD_TIME (100 ms) after its down
        // time, and returns to the top.
        if (data.value?.action == 12 && (adapter?.itemCount ?: 0) > 0) {
            (recyclerView.parent?.parent as? SwipeRefreshLayout)?.apply {
                isRefreshing = false
                val event = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + CLICK_THRESHOLD_TIME,
                    MotionEvent.ACTION_DOWN,
                    0f,
                    0f,
                    0
                )
                LogUtil.d(TAG, "Touch event dispatched")
                dispatchTouchEvent(event)
            }

            // Posted so the scroll runs after the adapter change above has been laid out; an
            // immediate scrollToPosition could act on the old item set.
            recyclerView.post {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * This function is used to set adapter for list of items to recyclerview for See All Bottomsheet
     */
    @BindingAdapter("seeAllListItems", "seeAllItemClickListener")
    @JvmStatic
    fun setSeeAllBottomSheetRecyclerViewProperties(recyclerView: RecyclerView, data: List<BaseUiModel>?, onClick: OnClick<Any>) {
        var adapter = recyclerView.adapter as? SeeAllListAdapter
        if (adapter != null) {
            // New non-null data is handed to the adapter; null data only redraws the current list.
            data?.apply {
                adapter.refreshDeals(this)
            } ?: run {
                adapter.notifyDataSetChanged()
            }
        } else {
            data?.let {
                adapter = SeeAllListAdapter(it, onClick)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * This function is used to set the color and text to the TextView present in the card
     * @param data as StoreDetailsHoursUiModel
     * @param pos as Int
     * @param textView as TextView
     */
    @BindingAdapter("storeHourTextAndColor", "storeHourPosition")
    @JvmStatic
    fun setStoreHoursTextAndColor(textView: TextView, data: StoreDetailsHoursUiModel, pos: Int) {
        // pos is 1-based: pos 1 reads index 0, and pos 0 throws IndexOutOfBoundsException.
        textView.text = data.timings[pos - 1]
        setTextColorForTextView(textView, data, pos)
    }

    /**
     * This function is used to set the color and text to the TextView present in the card
     * @param data as StoreDetailsHoursUiModel
     * @param pos as Int
     * @param textView as TextView
     */
    @BindingAdapter("storeDayTextAndColor", "storeDayPosition")
    @JvmStatic
    fun setStoreDayTextAndColor(textView: TextView, data: StoreDetailsHoursUiModel, pos: Int) {
        // Same 1-based rule as storeHourTextAndColor: pos 1 reads index 0.
        textView.text = data.dayOfWeek[pos - 1]
        setTextColorForTextView(textView, data, pos)
    }

    private fun setTextColorForTextView(
        textView: TextView,
        data: StoreDetailsHoursUiModel,
        pos: Int
    ) {
        // Today's long day name is in the default locale. It matches dayOfWeek only when the model
        // uses the same locale's names, such as "Monday".
        val day =
            Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        if (day == data.dayOfWeek[pos - 1]) {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    com.dornerel.andztp.R.color.uma_primary_2
                )
            )
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    com.dornerel.andztp.R.color.uma_secondary_2
                )
            )
        }
    }

    /**
     * This function is used to set the user name greeting
     * @param username as String
     * @param textView as TextView
     */
    @BindingAdapter("greeting")
    @JvmStatic
    fun setGreeting(textView: TextView, username: String) {
        val context = textView.context
        textView.text = UserUtils.getUserGreeting(context, username)
    }

    /**
     * This function is used to set adapter for list of dashboard deals to recyclerview for Dashboard Deals Carousel
     */
    @BindingAdapter("dealItemList", "itemClickListener")
    @JvmStatic
    fun setDealsAdapterToRecyclerView(recyclerView: RecyclerView, data: LiveData<RecyclerDataWrapper>, onClick: OnClick<Any>) {
        var adapter = recyclerView.adapter as? DealsCarouselAdapter
        if (adapter != null) {
            val dataList = data.value?.dataList
            dataList?.apply {
                adapter.refreshList(this)
            } ?: run {
                adapter.notifyDataSetChanged()
            }
        } else {
            data.value?.let {
                adapter = DealsCarouselAdapter(onClick)
                // A new adapter receives its first list through submitList.
                adapter?.submitList(it.dataList)
                recyclerView.adapter = adapter
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * This function is used to set adapter for gas list to recyclerview
     */
    @BindingAdapter("gasStationItemList", "itemClickListener")
    @JvmStatic
    fun setGasStationAdapterToRecyclerView(recyclerView: RecyclerView, data: LiveData<List<BaseUiModel>>, onClick: OnClick<Any>) {
        var adapter = recyclerView.adapter as? GasStationAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            data.value?.let {
                // The cast is unchecked because of erasure. A non-GasStationUiModel element fails
                // only when it is read as one, with a ClassCastException.
                @Suppress("UNCHECKED_CAST")
                adapter = GasStationAdapter(it as List<GasStationUiModel>, onClick)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * This function is used to set adapter for list of bogo deals to recyclerview
     */
    @BindingAdapter("bogoDealsItemList", "bogoItemClickListener", "mainActivityViewModel")
    @JvmStatic
    fun setBogoDealsAdapterToRecyclerView(recyclerView: RecyclerView, data: LiveData<List<BaseUiModel>?>, onClick: OnClick<Any>, viewmodel: MainActivityViewModel) {
        var adapter = recyclerView.adapter as? BogoDealsAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            data.value?.let {
                adapter = BogoDealsAdapter(it, onClick, viewmodel)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * This function is used to set adapter for list of products to recyclerview
     */
    @BindingAdapter("productItemList", "productItemClickListener", "activityViewModel")
    @JvmStatic
    fun setProductAdapterToRecyclerView(recyclerView: RecyclerView, data: List<BaseUiModel>?, onClick: OnClick<Any>, viewmodel: MainActivityViewModel) {
        var adapter = recyclerView.adapter as? ProductItemAdapter
        data?.let {
            if (adapter != null)
                adapter.submitList(it)
            else {
                adapter = ProductItemAdapter(onClick, viewmodel)
                adapter?.submitList(it)
            }
            // The adapter is set again on every non-null bind, even when it is the same instance.
            // Null data changes nothing.
            recyclerView.adapter = adapter
        }
    }

    /**
     * This function is used to set adapter for list of items to recyclerview Scan Settings
     */
    @BindingAdapter("scanSettingItemList", "scanSettingClickListener")
    @JvmStatic
    fun setScanSettingAdapterToRecyclerView(recyclerView: RecyclerView, data: LiveData<RecyclerDataWrapper>, onClick: OnClick<Any>) {
        var adapter = recyclerView.adapter as? ScanSettingAdapter
        if (adapter != null) {
            data.value?.let { it ->
                val itemPosition = it.positionToUpdate
                // -1 means no single row changed, so the whole list is redrawn.
                if (itemPosition != -1) {
                    adapter.notifyItemChanged(itemPosition)
                } else {
                    adapter.notifyDataSetChanged()
                }
            } ?: run {
                adapter.notifyDataSetChanged()
            }
        } else {
            data.value?.let {
                adapter = ScanSettingAdapter(it.dataList, onClick)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * This function is used to set start margin for view in pixel
     * @param view as view
     * @param startMargin as Float
     */
    @BindingAdapter("layoutStartMargin")
    @JvmStatic
    fun setStartMargin(view: View, startMargin: Float) {
        // This throws if the view has no MarginLayoutParams. The float is truncated, so 12.7 px
        // becomes 12. No layout is requested here, so the change shows at the next layout pass.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = startMargin.toInt()
    }

    /**
     * This function is used to set end margin for view in pixel
     * @param view as view
     * @param endMargin as Float
     */
    @BindingAdapter("layoutEndMargin")
    @JvmStatic
    fun setEndMargin(view: View, endMargin: Float) {
        // Same rules as layoutStartMargin: cast must succeed and the value is truncated.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = endMargin.toInt()
    }

    /**
     * This function is to set text to item in the list for different child.
     * @param data as MyListItemUiModel
     * @param textView as TextView
     */

    @BindingAdapter("setTextForItem")
    @JvmStatic
    fun setTextForItem(textView: TextView, data: MyListItemUiModel) {
        val myListItemName: SpannableString = SpannableString(data.itemName)
        myListItemName.setSpan(
            ForegroundColorSpan(
                textView.context.getColor(
                    com.dornerel.andztp.R.color.uma_primary_1
                )
            ), 0, myListItemName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = myListItemName
        if (!data.quantity.isNullOrEmpty()) {
            // The quantity suffix gets its own colour and size, and append keeps the name's span
            // intact.
            val qty = SpannableString(" (Qty ${data.quantity})")
            qty.setSpan(
                ForegroundColorSpan(
                    textView.context.getColor(
                        com.dornerel.andztp.R.color.uma_secondary_2
                    )
                ), 0, qty.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            qty.setSpan(
                AbsoluteSizeSpan(
                    textView.resources.getDimensionPixelSize(
                        R.dimen.subhead
                    )
                ), 0, qty.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.append(qty)
        }
    }

    @Suppress("NestedBlockDepth")
    /**
     * This function is used to set adapter for to list of items to recylerview For Rewards Screen
     */
    @BindingAdapter("rewardsListItems", "rewardsItemClickListener")
    @JvmStatic
    fun setRecyclerViewPropertiesForRewardsScreen(
        recyclerView: RecyclerView,
        data: LiveData<List<BaseUiModel>>,
        onClick: OnClick<Any>
    ) {
        var adapter = recyclerView.adapter as? RewardsDataAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            data.value?.let {
                // An empty list creates no adapter, so a later non-empty value is needed to show
                // anything.
                if (it.isNotEmpty()) {
                    adapter = RewardsDataAdapter(it, onClick)
                    recyclerView.adapter = adapter
                }
            }
            // Safe call because no adapter exists when the value was null or empty.
            adapter?.notifyDataSetChanged()
        }
    }

    @JvmStatic
    @BindingAdapter("rewardButtonText")
    fun setButtonTextAndBackground(button: AppCompatButton, data: RewardsItemUiData) {
        // The order matters: a clipped reward shows "clipped" even when rewards are available to
        // redeem.
        when {
            data.isClipped -> {
                button.setText(R.string.clipped)
                button.setTextColor(button.context.getColor(com.dornerel.andztp.R.color.light_grey))
                button.background =
                    ContextCompat.getDrawable(button.context, R.drawable.bg_rectangle_light_gray_stroke_white_solid)
                button.isClickable = false
            }
            data.rewardsAvailableToRedeem -> {
                button.setText(R.string.clip)
                button.setTextColor(button.context.getColor(com.dornerel.andztp.R.color.uma_primary_1))
                button.background = ContextCompat.getDrawable(button.context, R.drawable.bg_deal_clip_selector)
                button.isClickable = true
            }
            !data.rewardsAvailableToRedeem -> {
                // A null required count picks the plural form for 0.
                val text = button.context.resources.getQuantityString(R.plurals.rewards_needed_to_redeem, data.noOfRewardsRequired ?: 0)
                val formattedText = String.format(text, data.noOfRewardsRequired)
                button.text = formattedText
                button.contentDescription =
                    String.format(button.context.getString(R.string.rewards_needed_to_redeem_content_desc), formattedText, data.name)
                button.setTextColor(button.context.getColor(com.dornerel.andztp.R.color.uma_secondary_1))
                button.background = ContextCompat.getDrawable(button.context, R.drawable.bg_light_gray_button_state)
                button.isClickable = false
            }
        }
    }

    @BindingAdapter("seeAllRewardListItems", "seeAllRewardItemClickListener")
    @JvmStatic
    fun setRecyclerViewPropertiesForSeeAllReward(recyclerView: RecyclerView, data: List<RewardsItemUiData>?, onClick: OnClick<Any>) {
        val adapter = recyclerView.adapter as? RewardsCarouselAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            data?.let {
                recyclerView.adapter = RewardsCarouselAdapter(it, onClick)
            }
        }
    }

    /**
     * This function is used to add tabs in the TabLayout.
     * @param tabLayout as TabLayout
     * @param data as SeeAllRewardUiModel
     * @param listener as OnTabSelectedListener
     */
    @Suppress("SpreadOperator")
    @JvmStatic
    @BindingAdapter("tabItems", "tabSelectedListener")
    fun addRewardsTabs(
        tabLayout: TabLayout,
        data: SeeAllRewardUiModel?,
        listener: TabLayout.OnTabSelectedListener
    ) {
        // A selected tab past the first stops the rebuild, so rebinding does not reset the user's
        // tab. Only position 0 or no selection (-1) rebuilds the tabs.
        if (tabLayout.selectedTabPosition > 0) return
        val rewardsRequiredSet = mutableSetOf<Int>()
        tabLayout.removeAllTabs()
        // Clearing before adding keeps exactly one registration of the listener, however often the
        // binding runs.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(listener)
        // The set drops duplicates and keeps first-seen order, and null counts are skipped. For
        // example, required counts 3, 1, 3, 5 give three tabs: 3, 1, 5.
        data?.rewardList?.forEach {
            it.noOfRewardsRequired?.run {
                rewardsRequiredSet.add(this)
            }
        }
        for (rewardsRequired in rewardsRequiredSet) {
            val tab = tabLayout.newTab()
            // The count both picks the plural form and fills the format argument. The tag keeps
            // the raw count so a selected tab can be mapped back to it.
            val tabText = tabLayout.context.resources.getQuantityString(R.plurals.rewards_required, rewardsRequired, rewardsRequired)
            tab.text = tabText
            tab.tag = rewardsRequired
            tabLayout.addTab(tab)
        }
    }

    @Suppress("NestedBlockDepth")
    @JvmStatic
    @BindingAdapter("setRewardsButtonState")
    fun setButtonAttribute(button: Button, data: RewardsItemUiData) {
        // This variant has no separate clip state. Anything neither clipped nor unavailable falls
        // to the redeem-count text and stays clickable.
        when {
            data.isClipped -> {
                val str = button.context.resources.getString(R.string.clipped)
                button.text = String.format(str)
                button.setTextColor(button.context.getColor(com.dornerel.andztp.R.color.light_grey))
                button.background = ContextCompat.getDrawable(button.context, R.drawable.bg_rectangle_light_gray_stroke_white_solid)
                button.isClickable = false
            }
            !data.rewardsAvailableToRedeem -> {
                val text = button.context.resources.getQuantityString(R.plurals.rewards_needed_to_redeem, data.noOfRewardsRequired ?: 0)
                val formattedText = String.format(text, data.noOfRewardsRequired)
                button.text = formattedText
                button.contentDescription =
                    String.format(button.context.getString(R.string.rewards_needed_to_redeem_content_desc), formattedText, data.name)
                button.setTextColor(button.context.getColor(com.dornerel.andztp.R.color.uma_secondary_1))
                button.background = ContextCompat.getDrawable(button.context, R.drawable.bg_light_gray_button_state)
                button.isClickable = false
            }
            else -> {
                val text = button.context.resources.getQuantityString(R.plurals.redeem_count_reward, data.noOfRewardsRequired ?: 0)
                val formattedText = String.format(text, data.noOfRewardsRequired)
                button.text = formattedText
                button.isClickable = true
            }
        }
    }

    @BindingAdapter(value = ["mainText", "spanText"])
    @JvmStatic
    fun setColorSpanString(view: AppCompatTextView, mainText: String, spanText: String) {
        // spanText must parse as an Int, or toInt throws NumberFormatException. "-1" means no
        // highlight, and any other value is looked for as text inside mainText.
        if (spanText.toInt() == -1)
            view.text = mainText
        else {
            val spannableString = SpannableString(mainText)
            // Only the first occurrence is coloured. For example, mainText "You earned 25 points"
            // with spanText "25" colours indices 11 to 13.
            val startIndex = mainText.indexOf(spanText)
            val endindex = startIndex + spanText.length
            view.text = spannableString.color(view.context, R.color.reward_points_color, startIndex, endindex)
        }
    }

    @BindingAdapter("disclaimerText")
    @JvmStatic
    fun setDisclaimerSpanString(view: AppCompatTextView, data: RewardsItemUiData) {
        data.offerPrice?.let {
            // The lower-cased price is compared with the resource text as it stands, so it matches
            // only if that resource is lower case. A match, or a null offerPrice, skips the
            // underline.
            if (it.lowercase(Locale.getDefault()) != view.context.getString(R.string.reward_type_free)) {
                val str = SpannableString(String.format(view.context.getString(R.string.reward_offer_disclaimer), data.offerDisclaimer))
                // The underline starts right after disclaimer_section_header and runs for the
                // length of disclaimer_header. This assumes the formatted disclaimer begins with
                // those two strings in that order.
                str.setSpan(
                    UnderlineSpan(),
                    view.context.getString(R.string.disclaimer_section_header).length,
                    view.context.getString(R.string.disclaimer_section_header).length + view.context.getString(
                        R.string.disclaimer_header
                    ).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = str
                // Returning here keeps the plain-text assignment below from replacing the
                // underlined text.
                return
            }
        }

        view.text = String.format(view.context.getString(R.string.reward_offer_disclaimer), data.offerDisclaimer)
    }

    /**
     * This function is to set the rewards and deals title.
     * @param view as AppCompatTextView
     * @param rewardsModel as MyGroceryRewardsUiModel
     */
    @BindingAdapter("rewardsAndDealsTitle")
    @JvmStatic
    fun setRewardsAndDealsTitle(view: AppCompatTextView, rewardsModel: MyGroceryRewardsUiModel?) {
        // rewardsAndDealsTitleText is read as a string resource id.
        view.text =
            if (rewardsModel == null) view.context.getString(R.string.wallet_rewards_deals_title_1) else view.context.getString(rewardsModel.rewardsAndDealsTitleText)
    }

    /**
     * This function is to set the rewards count.
     * @param view as AppCompatTextView
     * @param rewardsModel as MyGroceryRewardsUiModel
     */
    @BindingAdapter("rewardsCountText")
    @JvmStatic
    fun setRewardsCountText(view: AppCompatTextView, rewardsModel: MyGroceryRewardsUiModel?) {
        val context = view.context
        val text = if (rewardsModel == null) {
            // A null model shows the failure text in place of a count.
            context.getString(R.string.wallet_redeemed_rewards_deals_api_failure)
        } else {
            "${rewardsModel.rewardsCount}"
        }
        view.text = text
        // Screen readers hear the count followed by its label.
        view.contentDescription = "$text ${context.getString(R.string.wallet_redeemed_rewards)}"
    }

    /**
     * This function is used to set the visibility of explore rewards button.
     * @param view as View
     * @param rewardsModel as MyGroceryRewardsUiModel
     */
    @BindingAdapter("isExploreRewardsVisible")
    @JvmStatic
    fun isExploreRewardsVisible(view: View, rewardsModel: MyGroceryRewardsUiModel?) {
        // Only VISIBLE maps to VISIBLE. INVISIBLE, GONE and a null model all give GONE.
        view.visibility = if (rewardsModel?.rewardsCountVisibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * This function is to set the deals count.
     * @param view as AppCompatTextView
     * @param dealsModel as MyGroceryDealsUiModel
     */
    @BindingAdapter("dealsCountText")
    @JvmStatic
    fun setDealsCountText(view: AppCompatTextView, dealsModel: MyGroceryDealsUiModel?) {
        val context = view.context
        val dealsText = if (dealsModel == null) {
            context.getString(R.string.wallet_redeemed_rewards_deals_api_failure)
        } else {
            "${dealsModel.dealsCount}"
        }
        view.text = dealsText
        view.contentDescription = "$dealsText ${context.getString(R.string.wallet_clipped_deals)}"
    }

    /**
     * This function is used to set the visibility of goto deals button.
     * @param view as View
     * @param dealsModel as MyGroceryDealsUiModel
     */
    @BindingAdapter("isGotoDealsVisible")
    @JvmStatic
    fun isGotoDealsVisible(view: View, dealsModel: MyGroceryDealsUiModel?) {
        // Same mapping as isExploreRewardsVisible, here keyed on dealsCountVisibility.
        view.visibility = if (dealsModel?.dealsCountVisibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * This function is used to set drawable for button from drawable.
     * @param button as Button
     * @param background as Int
     */

    @BindingAdapter("setButtonDrawable")
    @JvmStatic
    fun setButtonDrawableImage(button: Button, @DrawableRes background: Int) {
        // RESOURCE_PLACEHOLDER falls back to a white background.
        if (background != RESOURCE_PLACEHOLDER) {
            button.setBackgroundResource(background)
        } else {
            button.setBackgroundResource(com.obrelia.sdk.R.color.white)
            LogUtil.e(TAG, "The Drawable image is wrong")
        }
    }

    @BindingAdapter("setOrderIcon")
    @JvmStatic
    fun setOrderIcon(imageView: AppCompatImageView, @DrawableRes background: Int) {
        if (background != RESOURCE_PLACEHOLDER) {
            imageView.setBackgroundResource(background)
        } else {
            imageView.setBackgroundResource(com.obrelia.sdk.R.color.white)
            LogUtil.e(TAG, "The Drawable image is wrong")
        }
    }

    @BindingAdapter("setSeparatorColor")
    @JvmStatic
    fun setSeparatorColor(view: View, @ColorRes background: Int) {
        // RESOURCE_PLACEHOLDER falls back to the secondary separator colour.
        if (background != RESOURCE_PLACEHOLDER) {
            view.setBackgroundResource(background)
        } else {
            view.setBackgroundResource(com.dornerel.andztp.R.color.uma_secondary_2)
            LogUtil.e(TAG, "The Drawable image is wrong")
        }
    }

    @BindingAdapter(value = ["rewardui"])
    @JvmStatic
    fun setData(view: AppCompatTextView, data: RewardsUiData) {
        val str = SpannableString(data.title)
        // Both indices must lie within title with start no greater than end, or setSpan throws
        // IndexOutOfBoundsException.
        str.setSpan(
            TextAppearanceSpan(view.context, R.style.BaseTextViewTheme_XSmallTitleSemiBold),
            data.spanStartIndex,
            data.spanEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = str
        view.contentDescription = data.contentDesc
    }

    /**
     * This function is used to set adapter for list of items to recyclerview Redeemed History
     */
    @BindingAdapter("redeemedHistoryItemList", "itemClickListener")
    @JvmStatic
    fun setRedeemedHistoryAdapterToRecyclerView(
        recyclerView: RecyclerView,
        data: LiveData<List<BaseUiModel>>,
        onClick: OnClick<Any>
    ) {
        var adapter = recyclerView.adapter as? RedeemedHistoryAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            data.value?.let {
                adapter = RedeemedHistoryAdapter(it, onClick)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * This function is used to set adapter for list of items to recyclerview for clipped deals list
     */
    @BindingAdapter("clippedDealsItemList", "itemClickListener")
    @JvmStatic
    fun setClippedDealsListAdapterToRecyclerView(
        recyclerView: RecyclerView,
        data: LiveData<List<BaseUiModel>>,
        onClick: OnClick<Any>
    ) {
        var adapter = recyclerView.adapter as? ClippedDealsAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            data.value?.let {
                adapter = ClippedDealsAdapter(it, onClick)
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * This function is used to set delivery address or pick up store address
     * @param model as ShoppingModeUiData
     * @param textView as TextView
     */
    @BindingAdapter("shoppingModeAddress")
    @JvmStatic
    fun setShoppingModeAddress(textView: TextView, model: ShoppingModeUiData) {
        model.shoppingMode?.let { mode ->
            if (mode == Constants.ShoppingMode.DELIVERY.getMode()) {
                textView.text = model.zipCode
            } else {
                // Only the first line of the trimmed address is shown. For example, "line
                // one\nline two" shows "line one".
                textView.text = model.address?.trim()?.split("\n")?.get(0)
            }
        } ?: let {
            textView.text = ""
        }

        // Empty text hides the view, and non-empty text shows it again.
        if (textView.text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * This function is used to set the clipped view for the button
     * @param btn as Button
     * @param isClipped as Boolean
     */

    @BindingAdapter("clipped")
    @JvmStatic
    fun setClippedView(btn: Button, isClipped: Boolean) {
        val textColor = if (isClipped) com.obrelia.sdk.R.color.white else {
            com.dornerel.andztp.R.color.uma_primary_1
        }
        val btnBg = if (isClipped) R.drawable.bg_clip_fill_selector
        else R.drawable.bg_clip_dash_selector
        btn.setTextColor(ContextCompat.getColor(btn.context, textColor))
        btn.setBackgroundResource(btnBg)
    }

    /**
     * This function is used to set Font weight.
     * @param str as String
     * @param textView as TextView
     */
    @BindingAdapter("fontWeight")
    @JvmStatic
    fun setFontWeight(textView: TextView, str: String?) {
        // Every digit is pulled out in order and shown in bold ahead of the other characters. For
        // example, "10x" shows bold "10" then "x". A null string leaves the text unchanged.
        val digits = str?.filter { it.isDigit() }
        val remainingString = str?.filterNot { it.isDigit() }
        digits?.let {
            val ssb: SpannableStringBuilder = SpannableStringBuilder()
            val bss = StyleSpan(Typeface.BOLD)
            val start = ssb.length
            ssb.append(digits)
            ssb.setSpan(bss, start, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(remainingString)
            textView.text = ssb
        }
    }

    /**
     * This function is to show expiry text.
     * @param data as RewardsItemUiData
     * @param textView as AppCompatTextView
     */
    @BindingAdapter("rewardClipByTextState")
    @JvmStatic
    fun setClipByTextForRewardCard(textView: AppCompatTextView, data: RewardsItemUiData) {
        if (!data.isClipped) {
            val redeemByText = textView.context.getString(R.string.redeem_expires_by)
            textView.text = String.format(redeemByText, data.expiry)
        } else {
            val redeemByText = textView.context.getString(R.string.clipped_enjoy_by)
            textView.text = String.format(redeemByText, data.expiry)
        }
    }

    /**
     * This function is used to load the image from url.
     * @param imgUrl as String
     * @param imageView as ImageView
     */
    @BindingAdapter("bindCircularImageFromUrl")
    @JvmStatic
    fun bindAisleImage(imageView: ImageView, imgUrl: String?) {
        // A null url leaves the current image in place; an empty string is still passed on.
        imgUrl?.apply {
            imageView.loadImageAsCircleFromUrl(imgUrl, RESOURCE_PLACEHOLDER)
        }
    }

    /**
     * This function is used to set text for the ui component
     * @param shoppingModeUiData as ShoppingModeUiData
     * @param view as AppCompatTextView
     */
    @BindingAdapter("shoppingModeText")
    @JvmStatic
    fun setShoppingModeText(view: AppCompatTextView, shoppingModeUiData: ShoppingModeUiData?) {
        val context = view.context
        val shoppingMode = shoppingModeUiData?.shoppingMode
        view.text = shoppingMode
        view.contentDescription = if (shoppingMode == Constants.ShoppingMode.DELIVERY.getMode()) {
            context.getString(R.string.shopping_mode_description, shoppingMode, shoppingModeUiData?.zipCode)
        } else {
            context.getString(R.string.shopping_mode_description, shoppingMode, shoppingModeUiData?.address?.split("\n")?.get(0))
        }
    }

    /**
     * This function is used to scroll recycler view if focused by accessibility.
     * @param recyclerView as RecyclerView
     */
    @BindingAdapter("scrollIfFocused")
    @JvmStatic
    fun setScrollIfFocused(recyclerView: RecyclerView, position: Int) {
        // Each bind installs a new delegate, replacing any earlier one.
        recyclerView.setAccessibilityDelegateCompat(object : RecyclerViewAccessibilityDelegate(recyclerView) {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup?,
                child: View?,
                event: AccessibilityEvent?
            ): Boolean {
                // The position used is the focused child's adapter position. Position 0 and not
                // found (NO_POSITION) cause no scroll.
                if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    val focusedChildPosition = child?.let {
                        recyclerView.getChildAdapterPosition(it)
                    } ?: RecyclerView.NO_POSITION
                    if (focusedChildPosition > 0) {
                        recyclerView.smoothScrollToPosition(focusedChildPosition)
                    }
                }
                // Delegating to super keeps the default accessibility event handling; the scroll
                // is only a side effect.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
    }

    /** This Binding adapter is used to display phone number as link in order details
     *  @param details as String
     *  @param textView as TextView
     * **/
    @JvmStatic
    @BindingAdapter("orderDetailsText")
    fun setOrderDetailsText(textView: TextView, details: String?) {
        textView.text = details
        val customPattern: Pattern = Pattern.compile(
            "([\\d|\\(][\\h|\\(\\d{3}\\)|\\.|\\-|\\d]{4,}\\d)",
            Pattern.CASE_INSENSITIVE
        )
        // The mask call replaces any existing URL spans, so it must run before the custom pattern.
        // Run the other way round, it would strip the tel links.
        LinkifyCompat.addLinks(textView, Linkify.ALL)
        LinkifyCompat.addLinks(
            textView,
            customPattern,
            "tel://", null, null, null
        )
    }

    /**
     * This function is use for visibility of the view.
     * @param view as View
     */
    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
