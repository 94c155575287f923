/*
 * Lets the user pick a delivery day and time slot and save it. It works in one of four modes,
 * chosen from whichever argument is present: reschedule wins over edit order, edit order wins over
 * checkout, and prebook is used when none is set. The mode also picks the repository given to
 * OrderInfoViewModel. The two pickers work together: choosing a day fetches that day's slots, and
 * the result fills the time picker; choosing a time only records the slot id. Saving either
 * confirms a reschedule directly or reserves the slot and waits on reservedSlotLiveData.
 * startingSlotId holds the last saved slot, so back can warn about a pick that was never saved.
 */
package com.dornerel.mcommerce.android.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.coreui.customviews.ListPicker.ListPickerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DatePickerAdapter
import com.dornerel.mcommerce.android.adapters.OrderInfoPickerListener
import com.dornerel.mcommerce.android.databinding.OrderInfoLayoutBinding
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.model.slot.OrderSlotDate
import com.dornerel.mcommerce.android.model.slot.OrderSlotTime
import com.dornerel.mcommerce.android.preferences.BannerDisclaimerPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.OrderInfoRepository
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel

/**
 * Picks a day and a time slot and reserves it: before checkout ("prebook", with its reminder), in
 * checkout, for an order being edited, or to reschedule an order from its link
 * (RESCHEDULE_ORDER_ARG).
 */
class OrderInfoFragment : BaseFragment(), OrderInfoPickerListener {

    lateinit var viewModel: OrderInfoViewModel
    private lateinit var binding: OrderInfoLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_info_layout, container, false)
        // newInstance never sets RESCHEDULE_ORDER_ARG; it is public so that other callers can
        // build the Bundle themselves. Every read here copes with missing arguments.
        val reschedule = arguments?.getSerializable(RESCHEDULE_ORDER_ARG) as? RescheduleOrderDetails
        val checkout = arguments?.getSerializable(ARG_CHECKOUT) as? Checkout
        val editOrder = arguments?.getSerializable(ARG_EDIT_ORDER) as? EditOrder
        // The order of these checks decides the mode when several arguments are set. For example,
        // newInstance with both a checkout and an edit order runs in ORDER_MODE.
        val mode = when {
            reschedule != null -> OrderInfoViewModel.RESCHEDULE_ORDER_MODE
            editOrder != null -> OrderInfoViewModel.ORDER_MODE
            checkout != null -> OrderInfoViewModel.CHECKOUT_MODE
            else -> OrderInfoViewModel.PREBOOK_MODE
        }
        // Edit and reschedule both fall through to OrderRepository.
        val repository: OrderInfoRepository = when (mode) {
            OrderInfoViewModel.CHECKOUT_MODE -> CheckoutRepository()
            OrderInfoViewModel.PREBOOK_MODE -> PreBookRepository()
            else -> OrderRepository()
        }
        viewModel = ViewModelProvider(this, OrderInfoViewModel.Factory(repository,
            BannerDisclaimerPreferences(Settings.GetSingltone().appContext))).get(OrderInfoViewModel::class.java)
        // Set before the details setters, and read again later by save and onSlotReserved.
        viewModel.mode = mode
        // Uses the same precedence as the mode, so each mode calls only its own setter; prebook
        // sets up its own details.
        when {
            reschedule != null -> viewModel.setReScheduleOrderDetails(reschedule)
            editOrder != null -> viewModel.setEditOrderDetails(editOrder)
            checkout != null -> viewModel.setCheckoutDetails(checkout)
            else -> viewModel.initPreBookDetails()
        }
        binding.viewModel = viewModel
        binding.fragment = this
        binding.lifecycleOwner = this
        // The date adapter holds the time picker and this fragment as its OrderInfoPickerListener,
        // so a picked day comes back through onDatePickerItemSelected.
        binding.datePicker.setListPickerHandler(DatePickerAdapter(binding.timePicker, this))
        binding.timePicker.setListPickerHandler(TimeHandler())
        binding.llBottomSave.setOnClick { save() }
        initViews(binding.root)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every slots result clears timeLoading. On success the time picker is refilled and
        // preselects the slot that matches startingSlotId, or an empty id when there is none. On
        // failure the retry button fetches the same date again.
        viewModel.slotsLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.timeLoading = false
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                binding.timePicker.setItems(viewModel.timeList, viewModel.getReservedSlotIndex(viewModel.startingSlotId ?: ""))
            } else if (it.status == DataWrapper.STATUS.FAILED) {
                displayError(it.errorCode, it.message, { _, _ -> viewModel.fetchAvailableSlotsByDate() }, { d, _ -> d.dismiss() }, 0)
            }
            // Runs after every result, whatever its status.
            viewModel.notifyData()
        })
        viewModel.reservedSlotLiveData.observe(viewLifecycleOwner, Observer {
            // Loading emissions are skipped, so the progress dialog started in save stays up until
            // a final result arrives.
            if (it.status == DataWrapper.STATUS.LOADING) return@Observer
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) onSlotReserved() else
                displayError(it.errorCode, it.message, { d, _ -> d.dismiss() }, null, 0)
        })
        viewModel.handleAvailabilityForecast()
        // The forecast path only builds its request (a LiveData): the screen observes it, then
        // offers the windows and the dates the forecast holds.
        if (viewModel.dateList.isEmpty()) viewModel.returnAvailabilityForecastLiveData().observe(viewLifecycleOwner, Observer {
            // Only a successful forecast fills the date list; any other status leaves the pickers
            // untouched.
            if (viewModel.availabilityForecast?.status != DataWrapper.STATUS.SUCCESS) return@Observer
            viewModel.checkDeliveryTypeSlotsAvailable()
            viewModel.checkHoursEnabled(viewModel.deliveryType)
            // NO_WINDOW means no window has been chosen yet, so the first window becomes the
            // default before its times and days are swapped in.
            if (viewModel.deliveryWindow == OrderInfoViewModel.NO_WINDOW) viewModel.deliveryWindow = OrderInfoViewModel.WINDOW_1
            viewModel.swapDeliveryWindow(viewModel.deliveryWindow)
            binding.datePicker.setItems(viewModel.dateList)
        })
        // an order being edited or rescheduled opens on its own day
        val orderStart = ((arguments?.getSerializable(ARG_EDIT_ORDER) as? EditOrder)?.deliveryInfo
            ?: (arguments?.getSerializable(RESCHEDULE_ORDER_ARG) as? RescheduleOrderDetails)?.order?.deliveryInfo)?.slotInfo?.displayStartTS
        // With no start timestamp (checkout, prebook, or an order without slot info) the first
        // date, index 0, is selected.
        binding.datePicker.setItems(viewModel.dateList, orderStart?.let { viewModel.getDayIndexFromTs(it) } ?: 0)
        viewModel.notifyData()
    }

    override fun onDatePickerItemSelected(item: OrderSlotDate, index: Int) {
        // Picking the day that is already selected does nothing, so repeated selection callbacks
        // do not fetch the same slots again.
        if (viewModel.selectedDate == item) return
        viewModel.selectedDate = item
        viewModel.fetchAvailableSlotsByDate()
    }

    override fun onTimePickerItemSelected(item: OrderSlotTime) {
        // Only records the pick; nothing is reserved until save runs.
        viewModel.selectedSlotId = item.slotId
    }

    /** A delivery window button's click (the layout's binding): the window's times, then its days. */
    fun onDeliveryWindowClicked(window: Int) {
        viewModel.deliveryWindow = window
        viewModel.swapDeliveryWindow(window)
        binding.timePicker.setItems(viewModel.timeList)
        binding.datePicker.setItems(viewModel.dateList)
    }

    private fun save() {
        // With no time picked, save returns before showing the progress dialog.
        if (viewModel.selectedSlotId.isNullOrBlank()) return
        startProgressDialog(getString(R.string.please_wait), context)
        // A reschedule is confirmed and goes home on success. Every other mode reserves the slot
        // and gets its answer through the reservedSlotLiveData observer set in onViewCreated.
        if (viewModel.mode == OrderInfoViewModel.RESCHEDULE_ORDER_MODE) {
            viewModel.confirmReScheduleOrder().observe(viewLifecycleOwner, Observer {
                if (it.status == DataWrapper.STATUS.LOADING) return@Observer
                endProgressDialog()
                if (it.status == DataWrapper.STATUS.SUCCESS) activity.launchHomeFragment() else
                    displayError(it.errorCode, it.message, { d, _ -> d.dismiss() }, null, 0)
            })
        } else {
            // The result arrives on reservedSlotLiveData. That observer ends the dialog and, on
            // success, calls onSlotReserved.
            viewModel.reserveSelectedSlot()
        }
    }

    private fun onSlotReserved() {
        // Makes the saved slot the new baseline, so showDialogIfChangeExists no longer sees an
        // unsaved change.
        viewModel.startingSlotId = viewModel.selectedSlotId
        if (viewModel.mode == OrderInfoViewModel.PREBOOK_MODE) {
            // In prebook mode only, the reminder delay is the time left until the stored expiry.
            // For example, an expiry 30 minutes ahead gives 1 800 000 ms. If no expiry is stored,
            // no reminder is scheduled.
            DeliveryTypePreferences(Settings.GetSingltone().appContext).expireDate?.let {
                activity.scheduleReservationReminder(it.time - System.currentTimeMillis())
            }
        }
        parentFragmentManager.popBackStack()
    }

    /** Back with a slot picked but not saved asks first; MainActivity calls it on back. */
    fun showDialogIfChangeExists() {
        // Asks only when a slot is picked and it differs from startingSlotId. For example, if both
        // ids are "A", the screen pops without asking, and a blank pick also pops straight away.
        if (!viewModel.selectedSlotId.isNullOrBlank() && viewModel.selectedSlotId != viewModel.startingSlotId) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.order_info_discard_changes)
                .setPositiveButton(R.string.discard) { _, _ -> parentFragmentManager.popBackStack() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        // The action bar's back goes through the same unsaved-change check as the back key.
        showCustomActionBar(true, this, View.OnClickListener { showDialogIfChangeExists() },
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.order_info_title)))
    }

    /** The time wheel: one row per slot of the picked day, its time and fee. */
    private inner class TimeHandler : ListPickerView.ListPickerHandler<OrderSlotTime> {
        override fun onItemsLoaded() = onTimePickerLoaded()
        override fun onItemSelected(selectedItem: OrderSlotTime?, index: Int) {
            selectedItem?.let { onTimePickerItemSelected(it) }
        }
        override fun getItemLayout() = R.layout.order_info_date_picker_item
        override fun onCreateViewHolder(itemView: View): ListPickerView.ViewHolder = TimeViewHolder(itemView)
        override fun bindItem(viewHolder: ListPickerView.ViewHolder, item: OrderSlotTime, position: Int) {
            (viewHolder as TimeViewHolder).view.findViewById<TextView>(R.id.dayTv).text = item.time
            // A waived or zero fee shows the free label; any other fee shows two decimals after a
            // dollar sign, so 4.5 becomes "$4.50".
            viewHolder.view.findViewById<TextView>(R.id.dateTv).text =
                if (item.feeWaved || item.fee == 0.0) getString(R.string.free) else String.format("$%.2f", item.fee)
        }
        /**
         * With accessibility turned off for the wheel, the content description below is not used.
         */
        override fun isAccessibilityEnabled() = false
        override fun getContentDescriptionByItem(item: OrderSlotTime) = item.time
        override fun onListItemFocused() = Unit
    }

    private class TimeViewHolder(val view: View) : ListPickerView.ViewHolder(view)

    companion object {
        /**
         * Public so that reschedule callers can fill the Bundle; newInstance covers only checkout
         * and edit order.
         */
        const val RESCHEDULE_ORDER_ARG = "RESCHEDULE_ORDER_ARG"
        private const val ARG_CHECKOUT = "checkout"
        private const val ARG_EDIT_ORDER = "editOrder"

        /**
         * Both arguments may be null, which opens the screen in prebook mode. If both are given,
         * the edit order wins.
         */
        @JvmStatic
        fun newInstance(checkout: Checkout?, editOrder: EditOrder?) = OrderInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CHECKOUT, checkout)
                putSerializable(ARG_EDIT_ORDER, editOrder)
            }
        }
    }
}
