/*
 * Shows a list of addresses with one radio selection and keeps that selection in step with the
 * listener. setData copies the addresses in. Each bind first tries to match the preset
 * SelectedAddress, then wires the row, the radio button and the edit label to the
 * OnAddressItemClickListner callbacks. A row tap updates selection through selectAddressLocally,
 * which moves the isSelectedAddress flag and refreshes only the old and new rows. selectedPosition
 * and isAddressSelected carry the selection between binds.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.account.Address
import com.dornerel.mcommerce.android.model.profile.SelectedAddress
import com.dornerel.mcommerce.android.ui.AddressBookFragment
import com.dornerel.mcommerce.android.viewmodel.AddressBookAdapterViewModel

class AddressBookAdapter(val fragment: AddressBookFragment, val selectedAddress: SelectedAddress?) :
    BaseMVVMAdapter(), BindableAdapter<List<Address>> {

    /**
     * Every callback is made with a safe call, so taps do nothing until setClickListener is
     * called.
     */
    private var mClickListener: OnAddressItemClickListner? = null
     var addressList: ArrayList<Address> = ArrayList()
   /**
    * Index of the row marked selected, or -1 when none is.
    */
   var selectedPosition = -1
    /**
     * Once true, getSelectedAddress stops matching against the preset selectedAddress, so later
     * binds never move a selection the user made.
     */
    var isAddressSelected = false

    /** Any list: the view model's binding hands in its own (an empty one to start with). */
    override fun setData(data: List<Address>) {
        addressList.clear()
        addressList.addAll(data)
        notifyDataSetChanged()

    }

    fun setClickListener(clickListener: OnAddressItemClickListner) {
        mClickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_address_book_list_item, parent, false)
        return DataViewHolder(view)
    }

    /**
     * Gives the list size, which is 0 for an empty list.
     */
    override fun getItemCount(): Int = if (addressList.size > 0) {
        addressList.size
    } else {
        0
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val address: Address = addressList[position]
        getSelectedAddress(address, position)
        holder.setViewModel(AddressBookAdapterViewModel(address))
        val listener: View.OnClickListener = View.OnClickListener {
            // An address that needs an action gets onAction only and returns early, so its
            // selection is left unchanged.
            if (mClickListener?.actionRequired(address) == true) {
                mClickListener?.onAction(address)
                return@OnClickListener
            } else if (position != selectedPosition) {
                mClickListener?.onAddressClicked(address, position)
            } else {
                mClickListener?.onAddressAlreadyClicked(address, position)
            }
            // The position is the one captured at bind time; the listener callback always runs
            // before the local selection is updated.
            selectAddressLocally(position)
        }
        // The row and its radio button share one listener, so tapping either behaves the same.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, listener)
        InstrumentationCallbacks.setOnClickListenerCalled(
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.btn_select),
            listener
        )
        // A radio button that turns checked on an address needing an action is unchecked again, so
        // such an address never shows as chosen.
        holder.itemView.findViewById<AppCompatRadioButton>(R.id.btn_select).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (mClickListener?.actionRequired(address) == true) {
                    holder.itemView.findViewById<AppCompatRadioButton>(R.id.btn_select).isChecked = false
                }
            }
        }
        InstrumentationCallbacks.setOnClickListenerCalled(
            holder.itemView.findViewById<TextView>(R.id.editTv),
            View.OnClickListener {
                if (mClickListener?.actionRequired(address) == true) {
                    mClickListener?.onAction(address)
                } else {
                    mClickListener?.onEditClicked(address)
                }
            }
        )
    }

    /**
     * Marks the row that matches the preset selection. Both the address id and the banner must
     * match, the banner being that of the address's first store, compared ignoring case. With
     * Kotlin's nullable equals, two null banners also match. Only the first match counts, because
     * isAddressSelected then blocks further checks.
     */
    private fun getSelectedAddress(address: Address, position: Int) {
        if (!isAddressSelected) {
            selectedAddress?.let { selectedAdd ->
                if (selectedAdd.addressId == address.addressId) {
                    val selectedAddressBanner: String? = selectedAdd.banner
                    val addressBanner: String? = address.stores?.firstOrNull()?.banner
                    if (selectedAddressBanner.equals(addressBanner, ignoreCase = true)) {
                        selectedPosition = position
                        address.isSelectedAddress = true
                        isAddressSelected = true
                    }
                }
            }
        }
    }

    /**
     * Example: with selectedPosition 2, tapping row 5 sets row 2's flag false and refreshes it,
     * then sets row 5 true, stores 5 and refreshes row 5. Tapping row 2 again only refreshes row
     * 2.
     */
    fun selectAddressLocally(position: Int) {
        addressList[position].isSelectedAddress = true
        if (position != selectedPosition) {
            if (selectedPosition != -1) {
                addressList[selectedPosition].isSelectedAddress = false
                isAddressSelected = false
                notifyItemChanged(selectedPosition)
            }
        }
        selectedPosition = position
        isAddressSelected = true
        notifyItemChanged(position)
    }

    /**
     * The click handlers ask actionRequired before every other call. It decides whether onAction
     * or the selection and edit callbacks run.
     */
    interface OnAddressItemClickListner {
        fun onAddressClicked(address: Address, position: Int)

        fun onAddressAlreadyClicked(address: Address, position: Int)

        fun onEditClicked(address: Address)

        fun onAction(address: Address)

        fun actionRequired(address: Address): Boolean
    }
}
