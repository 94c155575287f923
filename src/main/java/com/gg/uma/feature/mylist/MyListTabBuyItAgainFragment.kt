/*
 * Tab fragment that adds only a layout to BaseFragment, the same layout the last order tab uses.
 */
package com.gg.uma.feature.mylist

import com.gg.uma.base.BaseFragment
import com.dornerel.mcommerce.android.R

class MyListTabBuyItAgainFragment : BaseFragment(R.layout.fragment_my_list_tab_last_order)
