/*
 * Sets up a vertical RecyclerView with tuned item animations for aisle list subclasses. The
 * adapter is left to subclasses.
 */
package com.dornerel.mcommerce.android.ui

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.client.android.tomthumb.R
import com.dornerel.mcommerce.android.adapters.AisleAdapter

abstract class BaseAisleFragment : BaseFragment() {

    var recyclerView: RecyclerView? = null
    lateinit var aisleAdapter: AisleAdapter

    override fun initViews(view: View) {
        // The base initViews is not called, so the activity reference is set here.
        activity = getActivity() as MainActivity?
        recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView?
        val llManager = LinearLayoutManager(activity)
        // Items are laid out from the top.
        llManager.stackFromEnd = false
        recyclerView?.layoutManager = llManager
        val itemAnimator = DefaultItemAnimator()
        // Added items animate over 500 ms and removed items over 150 ms.
        itemAnimator.addDuration = 500
        itemAnimator.removeDuration = 150
        recyclerView?.itemAnimator = itemAnimator
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment from holding the destroyed view's list.
        recyclerView = null
        super.onDestroyView()
    }
}
