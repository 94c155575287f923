/*
 * Shows accounts as radio-button rows, each with the account's email or formatted phone number and
 * a nested grid of banner logos from MfaSSOGridLayoutAdapter. The selected position and click
 * listener live in the companion object, so every instance of this adapter shares them. A tap
 * stores the row's position and tells the listener, while selectedItem sets the position and
 * redraws the rows. Binding derives each row's checked state, background and isSelected flag from
 * that shared index.
 */
package com.dornerel.authenticator.oktamfa.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.authenticator.R
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.coreui.util.Banners

class MfaSSOAcountAdapter(private val accounts: List<AppsAccount>) :
    RecyclerView.Adapter<MfaSSOAcountAdapter.DataObjectHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which runs before any bind; the banner logo
     * lookup needs it.
     */
    private var context: Context? = null
    private lateinit var mfaSSOGridLayoutAdapter: MfaSSOGridLayoutAdapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataObjectHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.and_auth_mfa_sso_account_item, parent, false)
        context = parent.context
        return DataObjectHolder(view)
    }

    override fun onBindViewHolder(holder: DataObjectHolder, position: Int) {
        val account = accounts[position]
        holder.mTextView.text =
            fetchFormattedAccount(account.email, account.isPhoneType)
        // The radio state, the model's isSelected flag and the background all come from sSelected,
        // so rebinding after the index changes moves the highlight.
        holder.mRadioButton.isChecked = sSelected == position
        account.isSelected = sSelected == position
        holder.mSSOItemLyt.setBackgroundResource(
            if (sSelected == position)
                R.drawable.mfa_sso_item_selected
            else
                R.drawable.mfa_sso_item_un_selected
        )
        // Null banner names are looked up as an empty string, and a null or empty banner list
        // leaves the grid empty.
        val dataList: MutableList<Int> = ArrayList()
        val banner = account.banner
        if (!banner.isNullOrEmpty()) {
            for (value in banner) {
                context?.let {
                    dataList.add(
                        Banners.findBySSOBannerName(
                            it,
                            value ?: ""
                        ).ssoLogo
                    )
                }
            }
        }
            // A fresh grid adapter replaces whatever the recycled holder showed before.
            mfaSSOGridLayoutAdapter = MfaSSOGridLayoutAdapter(dataList.toTypedArray())
            holder.recyclerView.adapter = mfaSSOGridLayoutAdapter
    }

    fun fetchFormattedAccount(userId: String?, isPhoneType: Boolean): String? {
        return if (isPhoneType) formatPhoneNumber(
            userId?.replace(
                "@dummy.com",
                ""
            )
        ) else userId
    }

    /**
     * Only the first run of ten digits is rewritten; null or empty input gives "", and "12345"
     * comes back unchanged.
     */
    private fun formatPhoneNumber(str: String?): String? {
        if (TextUtils.isEmpty(str)) return ""
        str?.let {
            return Regex("(\\d{3})(\\d{3})(\\d{4})").replaceFirst(
                it,
                PHONE_NUM_FORMATTER
            )
        }
        return null
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    class DataObjectHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var mTextView: TextView = itemView.findViewById<View>(R.id.textEmail) as TextView
        var mRadioButton: RadioButton = itemView.findViewById<View>(R.id.radioButton) as RadioButton
        var mSSOItemLyt: ConstraintLayout = itemView.findViewById(R.id.sso_item_lyt)

        var recyclerView: RecyclerView = itemView.findViewById<View>(R.id.ssoImageList) as RecyclerView

        init {
            mRadioButton.setOnClickListener(this)
        }

        /**
         * This records the position and notifies the listener but does not redraw the rows.
         */
        override fun onClick(view: View) {
            sSelected = absoluteAdapterPosition
            sClickListener?.onItemClickListener(absoluteAdapterPosition, view)
        }

    }

    fun getSelectedItem(): AppsAccount? {
        return accounts[sSelected]
    }

    fun getSelectedAccountPosition(): Int {
        return sSelected
    }


    private fun selectAccount(position: Int) {
        sSelected = position
        getObjForPosition(position).isSelected = true
    }

    private fun getObjForPosition(position: Int): AppsAccount {
        return accounts[position]
    }

    companion object {
        /**
         * $1, $2 and $3 are the three digit groups captured by the phone regex.
         */
        private const val PHONE_NUM_FORMATTER = "(\$1) \$2-\$3"
        // Selection and listener are shared by all adapter instances
        private var sClickListener: SingleClickListener? = null
        private var sSelected: Int = 0
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old and new selections both repaint.
     */
    fun selectedItem(position: Int) {
        selectAccount(position)
        notifyDataSetChanged()
    }

    interface SingleClickListener {
        fun onItemClickListener(position: Int, view: View?)
    }


    fun setOnItemClickListener(clickListener: SingleClickListener?) {
        sClickListener = clickListener
    }


}
