/*
 * Binds the navigation drawer list, where the row count adds two rows for a header and a footer
 * around navDrawerItems. onCreateViewHolder picks a layout and holder class from the view type,
 * and onBindViewHolder dispatches on the holder's class to wire the close button, fill an item row
 * or fill the footer. Item rows map to navDrawerItems at the adapter position minus one. The item
 * clicks, the close button and the chat bot row all cast the context to MainActivity, so any other
 * context throws ClassCastException when they are tapped.
 */
package com.gg.uma.feature.dashboard.home.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.feature.dashboard.home.viewholder.NavDrawerFooterViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.NavDrawerHeaderViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.NavDrawerItemViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.NavDrawerListAdapter
import com.dornerel.mcommerce.android.model.NavDrawerItem
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.Constants
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import java.util.ArrayList

class NavDrawerListAdapterUma(private val context: Context, navDrawerItems: ArrayList<NavDrawerItem>) :
    NavDrawerListAdapter(context, navDrawerItems) {

    /**
     * Inflates with attachToRoot false so the RecyclerView attaches the row itself; any view type
     * other than the three handled throws, so types supplied by the parent must stay within them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // 1 = menu item, 0 = header, 2 = footer
        if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.drawer_list_item_uma, parent,false)

            return NavDrawerItemViewHolder(itemView)
        }
        else if (viewType == 0) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.nav_header_main_uma, parent,false)

            return NavDrawerHeaderViewHolder(itemView)
        }
        else if (viewType == 2) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.nav_footer_main_uma, parent,false)

            return NavDrawerFooterViewHolder(itemView)
        }
        else
        {
            throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    /**
     * Dispatches on the holder's class, not the view type; item rows get position - 1 because one
     * row precedes the items, e.g. position 1 binds navDrawerItems[0].
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is NavDrawerHeaderViewHolder) {
            setHeaderListener(viewHolder)
        }
        if (viewHolder is NavDrawerItemViewHolder) {
            setData(viewHolder, position - 1)
        }
        if (viewHolder is NavDrawerFooterViewHolder) {
            setFooterData(viewHolder)
        }
    }

    /**
     * E.g. 5 drawer items give 7 rows.
     */
    override fun getItemCount(): Int {
        //Adding 2 here for header and footer in nav array.
        return navDrawerItems.size + 2
    }


    /**
     * Fills the footer with the home title, version, current year and server environment, and
     * shows the chat bot row only when Utils.shouldShowChatBot() is true. When BUILD_TYPE is 0 the
     * environment is blank and the version has no code; otherwise version 9.1 with code 42 becomes
     * "9.1 (42)". If package info is not found the error is only printed and the footer text stays
     * unset.
     */
    private fun setFooterData(viewHolder: RecyclerView.ViewHolder) {
        try{
        val npViewHolder : NavDrawerFooterViewHolder  = viewHolder as NavDrawerFooterViewHolder
        // The footer divider is hidden in every case.
        npViewHolder.viewLine?.visibility = View.GONE
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            var appVer = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            var env : String = ""
            if (Constants.BUILD_TYPE == 0)
                env = ""
            else
                {
                env = Settings.getServerEnv().displayName
                appVer = appVer + " ("+versionCode+")"
                }

            // Format arguments, in order: home title, version string, year, environment.
            npViewHolder.footerText?.text  = context.getString(R.string.banner_nav_bottom,
                context.getString(R.string.title_home), appVer, Utils.getCurrentYear() , env)

            if (Utils.shouldShowChatBot())
            {
                npViewHolder.chatBotLayout?.visibility = View.VISIBLE
            }
            else
            {
                npViewHolder.chatBotLayout?.visibility = View.GONE
            }
        npViewHolder.chatBotLayout?.setOnClickListener {
            (context as MainActivity).launchChatBotFragment()
        }
        } catch (error: PackageManager.NameNotFoundException) {
                error.printStackTrace()
        }
    }

    /**
     * Binds one drawer item; an index at or past the list size is skipped, leaving the recycled
     * row unchanged. Item 0 is drawn in the sign button colour and, when loginPrefs reports a
     * logged-in user, shows the sign-out title.
     */
    private fun setData(viewHolder: RecyclerView.ViewHolder, itemIndex: Int) {

        if(itemIndex < navDrawerItems.size)
        {
            val navDrawerItem = navDrawerItems[itemIndex]
            // An empty title keeps whatever text the recycled row last had.
            if (!TextUtils.isEmpty(navDrawerItem.title))
                (viewHolder as NavDrawerItemViewHolder).txtTitle.text = navDrawerItem.title

            if (itemIndex == 0) {
                (viewHolder as NavDrawerItemViewHolder).txtTitle.setTextColor(context.resources.getColor(R.color.uma_sign_button_colour))
                        // A null loginPrefs leaves the item's own title in place.
                        val loginPreferences: LoginPreferences? = loginPrefs
                        if (loginPreferences != null) {
                            if (loginPreferences.isLoggedIn) {
                                viewHolder.txtTitle.text = context.resources.getString(R.string.tab_sign_out_title)
                            }
                        }
            } else {
                (viewHolder as NavDrawerItemViewHolder).txtTitle.setTextColor(context.resources.getColor(R.color.ColorPrimary))
            }
            // Only the first two items hide their icon.
            if (itemIndex == 0 || itemIndex == 1) {
                viewHolder.imgIcon.visibility = View.GONE
            } else {
                viewHolder.imgIcon.visibility = View.VISIBLE
            }
            // A section title always brings the divider; without one, showLine alone decides it.
            if (!TextUtils.isEmpty(navDrawerItem.sectionTitle)) {
                viewHolder.viewLine.visibility = View.VISIBLE
                viewHolder.txtSectionTitle.visibility = View.VISIBLE
                viewHolder.txtSectionTitle.text = navDrawerItem.sectionTitle
            } else {
                if (navDrawerItem.showLine) {
                    viewHolder.viewLine.visibility = View.VISIBLE
                } else {
                    viewHolder.viewLine.visibility = View.GONE
                }
                viewHolder.txtSectionTitle.visibility = View.GONE
            }
            val itemView = viewHolder.itemView
            // The tag holds the item index, which is one less than the adapter position.
            itemView.tag = itemIndex
            // Built from the final title, so item 0 reads the sign-out text when logged in.
            viewHolder.txtTitle.contentDescription = viewHolder.txtTitle.text.toString() + " Button"
            // Clicks pass the item's menuItemNum, not its index, to MainActivity.displayView.
            viewHolder.nav_item_parent_layout.setOnClickListener {
                (context as MainActivity).displayView(navDrawerItem.menuItemNum)
            }
        }
    }

    /**
     * Wires the header close button to MainActivity.closeDrawer.
     */
    private fun setHeaderListener(viewHolder: RecyclerView.ViewHolder) {
        val navHeaderViewHolder : NavDrawerHeaderViewHolder  = viewHolder as NavDrawerHeaderViewHolder
        navHeaderViewHolder.closeButton.setOnClickListener {
            (context as MainActivity).closeDrawer()
        }
    }
}
