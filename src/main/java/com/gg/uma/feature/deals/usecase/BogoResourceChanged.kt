/*
 * Reports whether two aisle-list Resources carry different data.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.common.Resource
import com.dornerel.mcommerce.android.model.AisleObject

internal object BogoResourceChanged : (Resource<out List<AisleObject>>, Resource<out List<AisleObject>>) -> Boolean {
    override fun invoke(old: Resource<out List<AisleObject>>, new: Resource<out List<AisleObject>>): Boolean {
        // Only data is compared, by list equality, so a change in status or message alone returns
        // false.
        return old.data != new.data
    }
}
