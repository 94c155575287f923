/*
 * Shows the vaccines on offer as a single-choice list and opens the next step when
 * openNextPageEvent delivers a result. loadVaccines fetches the list, stores it on the view model
 * and then calls refreshVaccineSelection. VaccinesAdapter records a tapped vaccine on the view
 * model and enables continue. The result picks the route: an alert on failure, the COVID
 * eligibility step when that vaccine was picked, the scheduler when customer data reports
 * inventory, and otherwise the store locator.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.VaccineItemBinding
import com.dornerel.pharmacy.databinding.VaccinesListFragmentBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.model.VaccineModel
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.DispatcherProviderImpl
import com.dornerel.pharmacy.util.FeatureToggleProviderImpl
import com.dornerel.pharmacy.util.AnalyticsScreen
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.VaccinesListViewModel

/** Step 1: the vaccines offered; continuing looks up the pharmacies near the customer. */
class VaccinesListFragment : PharmacyBaseFragment() {
    lateinit var binding: VaccinesListFragmentBinding
    lateinit var viewModel: VaccinesListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        // Fragment-scoped: the provider returns the same view model while the fragment lives.
        viewModel = ViewModelProvider(
            this, VaccinesListViewModel.Factory(
                Banners.getCurrentBanner(), VaccinesRepository(requireContext()), LocationsRepository(),
                DispatcherProviderImpl(), FeatureToggleProviderImpl()
            )
        ).get(VaccinesListViewModel::class.java)
        binding = VaccinesListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The fragment never calls this adapter's setData itself.
        binding.vaccineRecyclerView.adapter = VaccinesAdapter(viewModel)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PharmacyDataHelper.trackState(AnalyticsScreen.VACCINES_LIST)
        // Started before the observers below are registered; its own progress dialog opens at
        // once.
        loadVaccines()
        viewModel.progressDialogStatus.observe(viewLifecycleOwner) {
            if (it == true) startProgressDialog(getString(R.string.pharmacy_loading), context) else endProgressDialog()
        }
        // The event's value is ignored: any emission opens the web scheduler.
        viewModel.openWebSchedulerEvent.observe(viewLifecycleOwner) { next(ScreenType.WEB_SCHEDULER) }
        viewModel.openNextPageEvent.observe(viewLifecycleOwner) { event ->
            val data = event ?: return@observe
            // The dialog is closed on every result before routing.
            endProgressDialog()
            // Checked in order, so a failed lookup stops here whatever was picked. For example, a
            // success without COVID and with inventoryAvailable null goes to the store locator.
            when {
                data.status == DataWrapper.STATUS.FAILED -> showAlertDialog(
                    requireContext(), getString(R.string.no_location_found_title),
                    data.errorModel?.message.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.no_location_found)
                )
                data.covidVaccineSelected -> next(ScreenType.COVID_ELIGIBLE)
                PharmacyDataHelper.customerData?.inventoryAvailable == true -> next(ScreenType.VACCINE_SCHEDULER)
                else -> next(ScreenType.STORE_LOCATOR)
            }
        }
    }

    private fun loadVaccines() {
        startProgressDialog(getString(R.string.pharmacy_loading), context)
        // Each call observes the LiveData from a new fetch; a failure offers a retry that calls
        // this method again.
        viewModel.fetchVaccinesListData().observe(viewLifecycleOwner) {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // Null data becomes an empty list.
                viewModel.vaccineList = ArrayList(it.data.orEmpty())
                viewModel.refreshVaccineSelection()
            } else {
                displayNetworkErrorDialog(errorCode = it.errorCode) { _, _ -> loadVaccines() }
            }
        }
    }

    /** The vaccines as a single-choice list. */
    class VaccinesAdapter(private val viewModel: VaccinesListViewModel) :
        RecyclerView.Adapter<VaccinesAdapter.Holder>(), BindableAdapter<List<VaccineModel?>> {
        /**
         * Entries may be null; the safe calls below skip them.
         */
        private var vaccines: List<VaccineModel?> = emptyList()

        override fun setData(data: List<VaccineModel?>) {
            vaccines = ArrayList(data)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(VaccineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = vaccines.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.vaccineModel = vaccines[position]
            holder.binding.position = position
            holder.binding.executePendingBindings()
            holder.binding.vaccineRadioButton.setOnClickListener {
                // Every other vaccine is cleared first so only the tapped one stays selected. The
                // choice then goes to the view model, continue is enabled and all rows redraw.
                vaccines.forEach { it?.selected = false }
                vaccines[position]?.selected = true
                viewModel.selectedVaccine = vaccines[position]
                viewModel.enableContinueButton = true
                notifyDataSetChanged()
            }
        }

        class Holder(val binding: VaccineItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
