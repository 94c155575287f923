/*
 * Binds CovidWebSchedulerViewModel to its layout and carries out the two events it can raise:
 * leaving the pharmacy module, or starting an activity built from an intent type and a URI string.
 * The view model's Factory takes no arguments, so it uses no context or repository.
 */
package com.dornerel.pharmacy.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dornerel.pharmacy.databinding.PharmacyCovidWebSchedulerFragmentBinding
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.util.toAction
import com.dornerel.pharmacy.viewmodel.CovidWebSchedulerViewModel

/** The COVID-19 vaccine booked on the web scheduler's page, when the native scheduler is off. */
class CovidWebSchedulerFragment : PharmacyBaseFragment(), CloseableFragment {
    lateinit var binding: PharmacyCovidWebSchedulerFragmentBinding
    lateinit var viewModel: CovidWebSchedulerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(this, CovidWebSchedulerViewModel.Factory()).get(CovidWebSchedulerViewModel::class.java)
        binding = PharmacyCovidWebSchedulerFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exitEvent.observe(viewLifecycleOwner) { exitPharmacyModule() }
        viewModel.startIntent.observe(viewLifecycleOwner) {
            // toAction turns the event's type into the Intent action, and uriString is parsed
            // unchanged, so the view model decides what gets opened.
            startActivity(Intent(it.type.toAction(), Uri.parse(it.uriString)))
        }
    }
}
