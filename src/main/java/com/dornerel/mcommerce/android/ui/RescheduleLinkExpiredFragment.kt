/*
 * Shows a screen telling the user that a reschedule link has expired, with ways back to home.
 * onCreateView inflates the layout, gets the view model from its Factory and binds it.
 * onActivityCreated then observes homeNav and launches the home fragment whenever it emits. The
 * action bar's cross button also launches home, so both paths lead to the same place.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentRescheduleLinkExpiredBinding
import com.dornerel.mcommerce.android.viewmodel.RescheduleLinkExpiredViewModel

class RescheduleLinkExpiredFragment : BaseFragment() {

    private lateinit var viewModel: RescheduleLinkExpiredViewModel

    companion object {

        @JvmStatic
        fun newInstance(): RescheduleLinkExpiredFragment {
            return RescheduleLinkExpiredFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bind = DataBindingUtil.inflate<FragmentRescheduleLinkExpiredBinding>(
            inflater, R.layout.fragment_reschedule_link_expired, container, false
        )
        viewModel = ViewModelProvider(
            this, RescheduleLinkExpiredViewModel.Factory()).get(
            RescheduleLinkExpiredViewModel::class.java
        )
        bind.viewModel = viewModel

        initViews(bind.root)

        return bind.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; viewModel
        // is already set because onCreateView runs first.
        viewModel.homeNav.observe(viewLifecycleOwner, Observer {
            activity.launchHomeFragment()
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val properties = ActionBarProperties(
            View.VISIBLE,
            View.GONE,
            View.GONE,
            context?.getString(R.string.reschedule_link_expired)
        )
        // The cross button is set on the properties after construction because the constructor
        // only takes the three visibilities and the title.
        properties.crossButtonVisible = true
        showCustomActionBar(
            true, this, View.OnClickListener {
            activity.launchHomeFragment()
        }, properties
        )
    }
}
