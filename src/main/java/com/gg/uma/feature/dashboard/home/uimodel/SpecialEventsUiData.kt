/*
 * Describes a special event banner row as a drawable image plus its layout, and either default can
 * be replaced.
 */
package com.gg.uma.feature.dashboard.home.uimodel

import androidx.annotation.DrawableRes
import com.gg.uma.base.BaseUiModel
import com.dornerel.mcommerce.android.R

data class SpecialEventsUiData(
  @DrawableRes var img: Int =  R.drawable.img_monopoly_banner,  override var uiType: Int = R.layout.viewholder_special_event_banner) :
    BaseUiModel
