/*
 * Binds a horizontal list of savings items and, for short lists, a row of radio-button indicators.
 * The init block wires the layout manager, the adapter and a scroll listener once per holder.
 * onBindData refills the list the adapter shares, rebuilds indicators through inflateIndicators
 * and posts the refresh, snap setup and first scroll. The scroll listener and inflateIndicators
 * share inflatedList, where indicator i matches item i.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.extension.ViewExtension
import com.gg.uma.feature.dashboard.home.adapter.SlidingLinearLayoutManager
import com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData
import com.gg.uma.feature.dashboard.savings.adapter.SavingsItemAdapter
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderSavingsBinding

class SavingsViewHolder(
  private val binding: ViewholderSavingsBinding,
  private val onClick: OnClick<BaseUiModel>
) : BaseViewHolder<SavingsUiData>(binding.root) {
  /**
   * The adapter holds this same list, so in-place changes reach the screen only after the posted
   * notifyDataSetChanged.
   */
  private val itemDataList = ArrayList<SavingsItemUiData>()
  /**
   * One indicator row per item, in list order, each tagged with its SavingsItemUiData; rebuilt
   * only while indicators are active.
   */
  private val inflatedList = ArrayList<LinearLayout>()
  private val inflater: LayoutInflater
  private val adapter: SavingsItemAdapter
  private val layoutManager: SlidingLinearLayoutManager
  private var snapHelper: LinearSnapHelper? = null
  /**
   * Set on every bind; the scroll listener ignores scrolling while it is false.
   */
  private var isIndicatorActive = false
  private var linearLayout: LinearLayout? = null

  init {
    layoutManager = SlidingLinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).layoutManager = layoutManager
    inflater = binding.root.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    adapter = SavingsItemAdapter(itemDataList, onClick)
    binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).adapter = adapter
    with(ViewExtension) { binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).setHorizontalPadding(VIEW_PADDING) }

    binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state counts, so indicators update once per settled scroll. Example: with
        // four indicators and first visible position 2, indicator 2 is checked and items 0, 1 and
        // 3 lose their highlight.
        if (isIndicatorActive && newState == RecyclerView.SCROLL_STATE_IDLE) {
          val visibleItemPosition = layoutManager.findFirstVisibleItemPosition()
          Log.d(TAG, visibleItemPosition.toString())
          for (i in 0 until inflatedList.size) {
            val hyphenRB: RadioButton = inflatedList[i].findViewById(R.id.hyphen_rb)
            hyphenRB.isChecked = visibleItemPosition == i
            val item: SavingsItemUiData? = inflatedList[i].tag as? SavingsItemUiData
            item?.isHighlighted = visibleItemPosition == i
          }
        }
      }
    })
  }

  @SuppressLint("InflateParams")
  override fun onBindData(data: SavingsUiData) {
    binding.listener = onClick
    binding.model = data

    // Six items turn indicators on; seven or more leave them off.
    isIndicatorActive = data.savingsList.size < THRESHOLD_FOR_DISPLAYING_INDICATOR
    // ArrayList equality compares elements, so rebinding an equal list skips the refresh and keeps
    // the current indicators and scroll.
    if (itemDataList != data.savingsList) {
      itemDataList.clear()
      binding.rvSavingsItemList.recycledViewPool.clear()
      itemDataList.addAll(data.savingsList)
      // Stays INVALID_POS when indicators are off or no item is highlighted, which skips the first
      // scroll below.
      var scrollPosition = INVALID_POS
      if (isIndicatorActive) {
        scrollPosition = inflateIndicators(data.savingsList)
      }
      // Posting defers the refresh and scrolling to the view's message queue, after this bind
      // returns.
      binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).post(object : Runnable {
        override fun run() {
          (binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).adapter as SavingsItemAdapter).notifyDataSetChanged()
          // attachToRecyclerView throws if a fling listener is already set, so a snap helper is
          // attached only once per RecyclerView.
          if (binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).onFlingListener == null) {
            snapHelper = LinearSnapHelper()
            snapHelper?.attachToRecyclerView(binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list))
          }
          if (scrollPosition != INVALID_POS) {
            // A highlighted first item gets a 25 pixel horizontal nudge instead of
            // scrollToPosition(0); any other index scrolls straight to it.
            if (scrollPosition == 0) {
              binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).scrollBy(25, 0)
            } else {
              binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).scrollToPosition(scrollPosition)
            }
            layoutManager.updateChildrenState()
          }
        }
      })
    }
    binding.executePendingBindings()
  }

  /** Inflates one indicator per item and returns the highlighted item's position, or INVALID_POS. */
  private fun inflateIndicators(itemList: List<SavingsItemUiData>): Int {
    var scrollPos = INVALID_POS
    inflatedList.clear()
    binding.hyphenContainer.removeAllViews()
    for (index in itemList.indices) {
      // Inflated without a parent; addView below supplies wrap-content layout params.
      linearLayout = inflater.inflate(R.layout.hyphen, null) as LinearLayout
      val hyphenRB: RadioButton? = linearLayout?.findViewById(R.id.hyphen_rb)
      hyphenRB?.isChecked = itemList[index].isHighlighted
      // If several items are highlighted, each triggers a scroll and the last index is returned.
      if (itemList[index].isHighlighted) {
        scrollPos = index
        binding.root.findViewById<RecyclerView>(R.id.rv_savings_item_list).scrollToPosition(index)
      }
      // The tag links the indicator to its item so the scroll listener can move the highlight.
      linearLayout!!.tag = itemList[index]
      inflatedList.add(linearLayout!!)
      binding.hyphenContainer.addView(linearLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }
    return scrollPos
  }

  companion object {
    private val TAG = SavingsViewHolder::class.java.simpleName
    private const val THRESHOLD_FOR_DISPLAYING_INDICATOR = 7
    private const val VIEW_PADDING = 50
    private const val INVALID_POS = -1
  }
}
