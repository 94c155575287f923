/*
 * Builds AccountViewModel with its repositories and preferences, then wires each row to its edit
 * screen. It waits for up to three loads: the full profile, the savings, and the delivery
 * subscription when UDC is enabled. Each observer marks its call done and refreshes the rows from
 * the view model. The progress dialog closes once the view model reports that all calls are done.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentAccountBinding
import com.dornerel.mcommerce.android.model.SubscriptionStatus
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.repository.AccountRepository
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.repository.ProfileRepository
import com.dornerel.mcommerce.android.repository.SavingsRepository
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.AccountViewModel
import com.dornerel.mcommerce.android.viewmodel.EditDugViewModel

/**
 * The account overview: name, savings, email, password, phones, addresses, drive-up store,
 * communication preferences and the delivery subscription (UCA profile, rewards savings and
 * delivery-subscription preferences). Each row opens its edit screen; an edit that is saved
 * reloads the overview.
 */
class AccountFragment : BaseFragment() {
    private lateinit var binding: FragmentAccountBinding
    private lateinit var viewModel: AccountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        val context = Settings.GetSingltone().appContext
        // The factory gives the view model its repositories and preferences, and the preferences
        // are built on the application context rather than this fragment.
        viewModel = ViewModelProvider(
            this,
            AccountViewModel.Factory(AccountRepository(), DeliverySubscriptionRepository(), SavingsRepository(),
                ProfileRepository(), FeaturesFlagRetriever(context), DeliveryTypePreferences(context))
        ).get(AccountViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        binding.emailRl.setOnClickListener { open(AccountEmailEditFragment(), "accountEmail") }
        binding.updatePasswordRl.setOnClickListener { open(UpdatePasswordFragment(), "updatePassword") }
        // The edit screen receives the current number in its arguments, so it opens prefilled.
        binding.storePhoneRl.setOnClickListener {
            open(EditStorePhoneNumberFragment().apply {
                // this@AccountFragment is needed because, inside apply, this is the new edit
                // fragment.
                arguments = Bundle().also { it.putString(EditStorePhoneNumberFragment.STORE_PHONE_NUMBER, this@AccountFragment.viewModel.storePhoneNumber) }
            }, "editStorePhone")
        }
        binding.deliveryContactRl.setOnClickListener {
            open(EditContactPhoneNumberFragment().apply {
                arguments = Bundle().also { it.putString(EditContactPhoneNumberFragment.ARG_PHONE, this@AccountFragment.viewModel.contactPhoneNumber) }
            }, "editContactPhone")
        }
        binding.deliveryAddressRl.setOnClickListener { open(AddressBookFragment(), "addressBook") }
        // The drive-up edit opens in account mode with the store id and zip code the view model
        // currently holds.
        binding.dugAddressRl.setOnClickListener {
            open(EditDriveUpAndGoFragment.newInstance(EditDugViewModel.ACCOUNT_MODE, "account",
                viewModel.getDugStoreId(), viewModel.getDugZipCode()), "driveUpAndGo")
        }
        binding.commPrefRl.setOnClickListener { open(CommunicationPreferencesFragment(), "communicationPreferences") }
        binding.delSubsRl.setOnClickListener { openDeliverySubscription() }
        binding.chatBotBtn.setOnClickListener { launchChatBotFragment() }
        initViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posted value is not read here. The observer only records which call ended, and the
        // rows are rebuilt from the view model's fields.
        viewModel.fullProfileLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.serviceDone(AccountViewModel.CALL.FULL_PROFILE)
            onCallDone()
        })
        viewModel.savingsLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.serviceDone(AccountViewModel.CALL.REWARD_SAVINGS)
            onCallDone()
        })
        // With UDC off, no subscription observer is attached, so only the profile and savings
        // calls mark themselves done here.
        if (viewModel.isUdcEnabled()) {
            viewModel.deliverySubscriptionLiveData().observe(viewLifecycleOwner, Observer {
                viewModel.serviceDone(AccountViewModel.CALL.DELIVERY_SUBSCRIPTION)
                onCallDone()
            })
        }
        // Shown before the fetch starts, and closed in onCallDone.
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.fetchAccountDetails()
    }

    private fun onCallDone() {
        // Runs after every call, not only the last, so the rows fill in as each answer arrives
        // while the dialog stays up.
        viewModel.notifyVariables()
        showAccount()
        if (viewModel.callsDoneRunning()) endProgressDialog()
    }

    /** The rows' contents (the layout binds none of them): name, savings, email, phones, addresses, plan. */
    private fun showAccount() {
        binding.accountFirstname.text = viewModel.firstName
        binding.currentYear.text = viewModel.currentYear
        binding.currentYearAmt.text = viewModel.currentYearSavings
        binding.lifetimeAmt.text = viewModel.lifetimeSavings
        binding.emailContent.text = viewModel.email
        binding.storePhoneContent.text = viewModel.storePhoneNumber
        binding.deliveryContactContent.text = viewModel.contactPhoneNumber
        binding.deliveryAddressType.text = viewModel.deliveryAddressType
        binding.deliveryAddressContent.text = viewModel.deliveryAddress
        binding.deliveryZipCodeTextView.text = viewModel.deliveryZipCode
        binding.dugAddressContent.text = viewModel.DUGAddress
        binding.delSubsContent.text = viewModel.deliverySubscriptionStatusMsg
    }

    private fun open(fragment: Fragment, tag: String) {
        // The edit screen gets this fragment as its target with EDIT_REQUEST_CODE, so it can
        // report back here.
        fragment.setTargetFragment(this, EDIT_REQUEST_CODE)
        // replace destroys this fragment's view. Popping the "account" entry recreates it, and
        // onViewCreated then fetches the account again.
        parentFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag)
            .addToBackStack("account").commit()
    }

    /** Active or suspended plans open their landing page, any other status the plans. */
    private fun openDeliverySubscription() {
        // The comparison ignores case, so "active" and "ACTIVE" both open the landing page.
        val status = viewModel.getSubscriptionStatus()
        val fragment = if (status.equals(SubscriptionStatus.Active.name, true) || status.equals(SubscriptionStatus.Suspended.name, true)) {
            // Only an active plan passes cancellation data, and a suspended one passes null. The
            // status is passed as the enum's own name whatever case it arrived in.
            DeliverySubscriptionSubbedLandingFragment.newInstance(viewModel.getPlanId(), viewModel.isUserOnTrial(), true, null,
                "account", if (status.equals(SubscriptionStatus.Active.name, true)) viewModel.cancelSubscriptionData() else null,
                viewModel.deliverySubscriptionData(), if (status.equals(SubscriptionStatus.Active.name, true))
                    SubscriptionStatus.Active.name else SubscriptionStatus.Suspended.name)
        } else {
            // Any other status, including an empty or unknown one, opens the plans list.
            DeliverySubscriptionPlansFragment.newInstance("account")
        }
        parentFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, "deliverySubscription")
            .addToBackStack("account").commit()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Only the cart icon stays visible. findItem yields null when the menu lacks an item,
        // hence the safe calls. The first 0 below is View.VISIBLE, so the title shows.
        menu.findItem(R.id.menu_cart)?.isVisible = true
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(0, View.GONE, View.GONE, "My Account"))
    }

    companion object {
        /**
         * Request code given to every edit screen opened through open().
         */
        const val EDIT_REQUEST_CODE = 200
    }
}
