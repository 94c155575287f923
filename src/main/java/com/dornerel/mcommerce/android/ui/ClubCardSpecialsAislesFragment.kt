/*
 * Shows the club card specials aisles through the base catalog aisles fragment, which this class
 * configures with a title, a fragment-scoped view model and the tap handling. Tapping an aisle
 * opens ClubCardSpecialsDetailFragment, passing the aisle's catalog URL name and display name as
 * string arguments. Pressing back runs the base handling and then asks the activity to show the
 * specials screen.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DataViewHolder
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.repository.AisleRepository
import com.dornerel.mcommerce.android.viewmodel.ClubCardSpecialsAisleViewModel

class ClubCardSpecialsAislesFragment : BaseCatalogAislesFragment<ClubCardSpecialsAisleViewModel>() {
    override fun onAisleItemClickListener(
        view: View,
        aisleObject: AisleObject,
        dataHolder: DataViewHolder
    ) {
        val args = Bundle()
        // These keys must match ClubCardSpecialsDetailFragment: "selectionarg" becomes its view
        // model's clubCardSpecialId in postInit, and "selectionarg1" becomes its title.
        args.putString("selectionarg", aisleObject.catalogUrlName)
        args.putString("selectionarg1", aisleObject.name)
        val fragment = ClubCardSpecialsDetailFragment()
        fragment.arguments = args
        fragment.setCurrentFragmentTAG("clubcarddetails")
        addFragment(
            fragment,
            "clubcarddetails",
            "savings"
        )
    }

    override fun setTitle(): String {
        // The `as String` cast throws if the fragment has no context, because the null result
        // cannot be cast.
        return context?.getString(R.string.specials_club_card_title) as String
    }

    override fun setViewModel(): ClubCardSpecialsAisleViewModel {
        // ViewModelProviders reuses an existing view model for this fragment, so the factory and
        // its repository are only used on first creation.
        return ViewModelProviders.of(
            this,
            ClubCardSpecialsAisleViewModel.Factory(
                AisleRepository()
            )
        ).get(ClubCardSpecialsAisleViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        activity.launchSpecialFragment()
    }

}
