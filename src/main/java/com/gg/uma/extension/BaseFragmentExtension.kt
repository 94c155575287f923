/*
 * Lets a fragment fetch several content experiences by page name through the main activity's view
 * model and get them in a callback tied to its view lifecycle.
 */
package com.gg.uma.extension

import androidx.lifecycle.Observer
import com.gg.uma.base.BaseFragment
import com.dornerel.coreui.customviews.ContentExperience
import com.dornerel.mcommerce.android.ui.MainActivity

/**
 * Fetches multiple experiences that are configured in content storage system
 */
fun BaseFragment.getExperiences(
    callback: (Map<String, ContentExperience>) -> Unit,
    vararg pageNames: String
): Unit? {
    // Yields null and registers nothing when the host is not MainActivity or its viewModel is
    // null; viewLifecycleOwner must exist, so call this only while the fragment has a view.
    return (activity as? MainActivity)?.viewModel
        ?.getMessageExperiences(*pageNames)
        ?.observe(viewLifecycleOwner, Observer {
            callback(it)
        })
}
