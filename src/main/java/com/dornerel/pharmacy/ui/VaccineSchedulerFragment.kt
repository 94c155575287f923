/*
 * Lets the customer pick a day at the chosen pharmacy and then a time slot, and moves the booking
 * on. The view model's date list feeds the inner DatesAdapter strip, which pages in more days as
 * it is scrolled forward. Tapping a day clears the slots and asks the view model for that day's
 * times; tapping a time stores it and enables continue. The pharmacy comes from
 * PharmacyDataHelper.customerData, which also receives the chosen slot before the shopper-info
 * step. Observers are registered before the first fetch is started.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.VaccineTimeSlotListAdapter
import com.dornerel.pharmacy.databinding.VaccineDateBinding
import com.dornerel.pharmacy.databinding.VaccineSchedulerFragmentBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.model.VaccinationDateModel
import com.dornerel.pharmacy.model.VaccinationTimeModel
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.getMonthName
import com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel

/** Pick a date with open slots at the chosen pharmacy, then a time; continuing reserves it. */
class VaccineSchedulerFragment : PharmacyBaseFragment(), VaccineTimeSlotListAdapter.TimeSlotSelected {
    lateinit var binding: VaccineSchedulerFragmentBinding
    lateinit var viewModel: VaccineSchedulerViewModel
    private lateinit var datesAdapter: DatesAdapter

    /**
     * The view model is created first because the scroll listener and the time-slot adapter both
     * read it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        // Scoped to this fragment, so the provider returns the same view model while the fragment
        // lives and the factory runs only when none exists yet.
        viewModel = ViewModelProvider(
            this, VaccineSchedulerViewModel.Factory(
                requireContext(), Banners.getCurrentBanner(), VaccinesRepository(requireContext()), PharmacyAppointmentRepository()
            )
        ).get(VaccineSchedulerViewModel::class.java)
        binding = VaccineSchedulerFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        datesAdapter = DatesAdapter()
        binding.vaccineDatesRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.vaccineDatesRecyclerView.adapter = datesAdapter
        binding.vaccineDatesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // More days are asked for when the last one comes into view.
                if (manager.findLastVisibleItemPosition() == datesAdapter.itemCount - 1 && viewModel.hasNextOpenDates && dx > 0) {
                    // The page number follows from the days already loaded: if the increment were
                    // 7 and 14 days were shown, 14 / 7 + 1 asks for page 3, starting after the
                    // last loaded date. Nothing is asked when hasNextOpenDates is false or the
                    // strip is scrolled backward.
                    viewModel.retrieveOpenDates(datesAdapter.itemCount / VaccineSchedulerViewModel.CALENDAR_NUMBER_OF_DAYS_INCREMENT + 1,
                        viewModel.vaccineDatesList.lastOrNull()?.vaccineDate)
                }
            }
        })
        // The fragment is the slot listener, so taps on a time land in onItemClick.
        binding.timeSlotsRecyclerView.adapter = VaccineTimeSlotListAdapter(this, viewModel)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.VACCINE_SCHEDULER)
        viewModel.vaccineListLiveData.observe(viewLifecycleOwner) { datesAdapter.setData(it) }
        // A null position is skipped; otherwise that day is highlighted and scrolled into view.
        viewModel.selectedPosition.observe(viewLifecycleOwner) { position ->
            val index = position ?: return@observe
            datesAdapter.select(index)
            binding.vaccineDatesRecyclerView.scrollToPosition(index)
        }
        viewModel.toggleProgress.observe(viewLifecycleOwner) {
            // Any value but true, null included, closes the dialog.
            if (it == true) startProgressDialog(getString(R.string.pharmacy_loading), context) else endProgressDialog()
        }
        viewModel.navigateToNextScreen.observe(viewLifecycleOwner) {
            // The request is consumed, so that coming back to this step does not repeat it.
            if (it != null) viewModel.navigateToNextScreen.value = null
            // Any other value does nothing here, including the null just written back when it
            // reaches this observer again.
            when (it) {
                VaccineSchedulerViewModel.LAUNCH_SHOPPER_INFO -> {
                    // The chosen slot is kept on the shared customer data for the later steps;
                    // with no customer data it is not stored.
                    PharmacyDataHelper.customerData?.selectedDateTime = viewModel.selectedTimeSlot
                    next(ScreenType.SHOPPER_INFO)
                }
                VaccineSchedulerViewModel.LAUNCH_STORE_LOCATOR -> next(ScreenType.STORE_LOCATOR)
            }
        }
        viewModel.datesServicesErrorList.observe(viewLifecycleOwner) {
            // Retrying restarts the strip at page 1 with no start date.
            displayNetworkErrorDialog(errorCode = it.errorCode) { _, _ -> viewModel.retrieveOpenDates(1, null) }
        }
        viewModel.timeSlotsErrorLiveData.observe(viewLifecycleOwner) {
            // Retrying fetches the current day's slots again.
            displayNetworkErrorDialog(errorCode = it.errorCode) { _, _ -> viewModel.fetchVaccinationTimeSlotsData() }
        }
        viewModel.reverseAppointmentServiceErrorLiveData.observe(viewLifecycleOwner) {
            // Shows the service's message when it has one, else a general service-problem text;
            // the slots are then fetched again.
            showAlertDialog(requireContext(), getString(R.string.server_error),
                it.message.takeUnless { m -> m.isNullOrEmpty() } ?: getString(R.string.service_problem_message))
            viewModel.fetchVaccinationTimeSlotsData()
        }
        // Runs last, so every observer above is in place when the first dates are asked for.
        showSelectedLocation()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, a changed pharmacy reloads its
        // days.
        if (!hidden) showSelectedLocation()
    }

    /** The pharmacy may have been changed since this step was last shown: its days are fetched again. */
    private fun showSelectedLocation() {
        val location = PharmacyDataHelper.customerData?.selectedLocation
        // A missing location or id counts as an empty id, so nothing reloads while the view model
        // already holds an empty id.
        if (viewModel.vaccinationLocationId != location?.locationID.orEmpty()) {
            viewModel.vaccinationLocationId = location?.locationID.orEmpty()
            viewModel.vaccinationLocation = location?.fullAddress.orEmpty()
            // The old pharmacy's slots and continue state are cleared before page 1 of the new
            // pharmacy's dates is fetched.
            viewModel.timeSlotsList = arrayListOf()
            viewModel.enableContinueButton = false
            viewModel.retrieveOpenDates(1, null)
        }
    }

    override fun onItemClick(vaccinationTimeModel: VaccinationTimeModel, position: Int) {
        // Only the tapped slot stays selected, matched by equality; the whole list is then redrawn
        // so the old highlight clears.
        viewModel.timeSlotsList.forEach { it.isSelected = it == vaccinationTimeModel }
        viewModel.selectedTimeSlot = vaccinationTimeModel
        viewModel.enableContinueButton = true
        binding.timeSlotsRecyclerView.adapter?.notifyDataSetChanged()
    }

    /** The days of the calendar strip; a day with open slots shows its times when tapped. */
    inner class DatesAdapter : RecyclerView.Adapter<DatesAdapter.Holder>() {
        /**
         * A copy, so later changes to the list passed in don't reach the strip unnoticed.
         */
        private var dates: List<VaccinationDateModel> = emptyList()
        /**
         * -1 means no day is highlighted. It is kept across setData until select is called.
         */
        private var selected = -1

        fun setData(data: List<VaccinationDateModel>) {
            dates = ArrayList(data)
            notifyDataSetChanged()
        }

        fun select(position: Int) {
            selected = position
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(VaccineDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = dates.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val date = dates[position]
            holder.binding.model = date
            holder.binding.position = position
            // Only the selected position is highlighted; select redraws every row so the previous
            // day loses its mark.
            holder.binding.dateParentLayout.isSelected = position == selected
            holder.binding.executePendingBindings()
            holder.binding.dateParentLayout.setOnClickListener {
                // The tapped day is highlighted, its month heads the screen and its old slots are
                // cleared before the view model loads the new day's times.
                select(position)
                viewModel.displayMonth = getMonthName(date.vaccineDate)
                viewModel.timeSlotsList = arrayListOf()
                viewModel.updateOnDateChange(date)
            }
        }

        inner class Holder(val binding: VaccineDateBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
