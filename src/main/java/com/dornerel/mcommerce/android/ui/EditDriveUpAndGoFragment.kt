/*
 * Lets the customer choose a drive-up store near a zip code and save it. onCreateView sets the
 * view model's mode, context and preferences. It seeds the zip code and selected store from the
 * arguments only when the view model has none, so a recreated view keeps the user's choice.
 * onViewCreated marks the selected store in each store list it receives, watches the save result,
 * and starts a store search when a zip code is known. A tap changes only the selected id; the save
 * button or the leave-with-changes dialog sends it, and a successful save refreshes the cart and
 * pops the page.
 */
package com.dornerel.mcommerce.android.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DugStoreAdapter
import com.dornerel.mcommerce.android.databinding.FragmentEditDugBinding
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.DialogButton
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.EditDugViewModel

/**
 * The drive-up store: stores near a zip code (SLOC pickup locator), one chosen and saved as the
 * customer's drive-up preference (UCA POST /customers/{id}/stores). Opened from the account (mode
 * ACCOUNT_MODE), from an order's info (ORDER_INFO_MODE) or from the service-type flow.
 */
class EditDriveUpAndGoFragment : BaseFragment(), DugStoreAdapter.OnDugStoreItemListener {
    private lateinit var binding: FragmentEditDugBinding
    private lateinit var viewModel: EditDugViewModel
    private val dugAdapter = DugStoreAdapter()
    /**
     * Set to true just before the pop that follows a successful save, so code that reads it can
     * tell that pop from the user's back press.
     */
    var isProgrammaticallyBackPress = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_dug, container, false)
        viewModel = ViewModelProvider(this).get(EditDugViewModel::class.java)
        // Mode 0 when there are no arguments.
        viewModel.mode = arguments?.getInt(MODE) ?: 0
        viewModel.injectContext(requireContext())
        viewModel.injectUserPreferences(UserPreferences(requireContext()))
        if (viewModel.zipCode.isNullOrEmpty()) viewModel.zipCode = arguments?.getString(ZIP_CODE)
        // startingStoreId holds the saved store, and the selection starts equal to it;
        // showDialogIfChangeExists compares the two.
        if (viewModel.selectedStoreId.isNullOrEmpty()) {
            viewModel.startingStoreId = arguments?.getString(STORE_ID) ?: ""
            viewModel.selectedStoreId = viewModel.startingStoreId
        }
        dugAdapter.clickListener = this
        binding.rvDugStores.adapter = dugAdapter
        binding.viewModel = viewModel
        binding.fragment = this
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observableStores.observe(viewLifecycleOwner, Observer {
            // Each emission is re-marked so that only the store whose roNo equals the selected id
            // is flagged; for example, a selected id of 123 flags that store and clears every
            // other.
            it.data?.forEach { store -> store.isSelected = store.roNo == viewModel.selectedStoreId }
            viewModel.onDugStoresChanged(it)
        })
        viewModel.updatePreferenceLiveData.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                // The saved store becomes the new starting point, so a later back press finds no
                // change.
                viewModel.fetchCart()
                viewModel.startingStoreId = viewModel.selectedStoreId
                isProgrammaticallyBackPress = true
                parentFragmentManager.popBackStack()
            } else {
                displayError(it.errorCode, it.message, null, { dialog, _ -> dialog.dismiss() }, Gravity.CENTER)
            }
        })
        // No search is started here without a zip code.
        if (!viewModel.zipCode.isNullOrEmpty()) viewModel.syncDugStores()
    }

    /**
     * Defaults to true, and newInstance never puts WITH_BUTTON, so this is true unless another
     * caller adds it.
     */
    fun isWithButton(): Boolean = arguments?.getBoolean(WITH_BUTTON, true) ?: true

    fun isAccount(): Boolean = viewModel.mode == EditDugViewModel.ACCOUNT_MODE

    fun isFromOrderInfo(): Boolean = viewModel.mode == EditDugViewModel.ORDER_INFO_MODE

    fun getComeFrom(): String = arguments?.getString(COME_FROM) ?: ""

    /** The save button: the chosen store becomes the drive-up preference. */
    fun updateSelectedStore() {
        // Does nothing when the selected id matches no loaded store, including before any list has
        // loaded.
        val store = viewModel.stores?.firstOrNull { it.roNo == viewModel.selectedStoreId } ?: return
        startProgressDialog(getString(R.string.please_wait), activity)
        // The result arrives through updatePreferenceLiveData, whose observer in onViewCreated
        // closes the progress dialog.
        viewModel.updateSelectedStore(store, null)
    }

    override fun onDugClicked(position: Int) {
        // Only the selected id changes; nothing is saved until updateSelectedStore runs.
        dugAdapter.getObjForPosition(position)?.let { viewModel.selectedStoreId = it.roNo }
    }

    override fun onDugAlreadyClicked(position: Int) {
    }

    /** Back in the account: a changed store is offered for saving first. */
    fun showDialogIfChangeExists() {
        // An unchanged selection leaves at once, with no dialog.
        if (viewModel.selectedStoreId == viewModel.startingStoreId) {
            parentFragmentManager.popBackStack()
            return
        }
        // Yes saves, and the page closes only if the save succeeds; No discards the change and
        // leaves.
        Utils.showMessageDialog(getString(R.string.save_changes_question), null,
            DialogButton("Yes", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); updateSelectedStore() }),
            DialogButton("No", DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); parentFragmentManager.popBackStack() }),
            null, Gravity.CENTER)
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Drive Up \u0026 Go")

    companion object {
        const val MODE = "mode"
        const val COME_FROM = "comeFrom"
        const val STORE_ID = "storeId"
        const val ZIP_CODE = "zipCode"
        const val WITH_BUTTON = "withButton"

        @JvmStatic
        fun newInstance(mode: Int, comeFrom: String, storeId: String, zipCode: String) = EditDriveUpAndGoFragment().apply {
            arguments = Bundle().also {
                it.putInt(MODE, mode)
                it.putString(COME_FROM, comeFrom)
                it.putString(STORE_ID, storeId)
                it.putString(ZIP_CODE, zipCode)
            }
        }
    }
}
