package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.registration.config.RegistrationSettings
import com.dornerel.authenticator.registration.ui.RegistrationActions
import com.dornerel.authenticator.registration.ui.RegistrationFragment
import com.dornerel.authenticator.util.RegistrationAnalyticsActions
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.PlNewToSafewayBinding
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AnalyticsScreen
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.NewToSafewayViewModel

/**
 * The zip-code screen a new user sees first, and the way into registration and into choosing a
 * store and service type. The zip code is checked here (five digits) and then by the store
 * resolver (NewToSafewayViewModel → StoreRepository); a zip no store serves shows the inline
 * error. A served zip goes on to registration (IS_FROM_NEW_TO_SAFEWAY: the authenticator's
 * RegistrationFragment, for that zip's store) or else to the service type (MainActivity's
 * postZipValidation → SelectServiceTypeFragment). ZIP_CODE fills the field in advance.
 */
class NewToSafeway : BaseFragment() {

    companion object {
        const val IS_FROM_NEW_TO_SAFEWAY = "IS_FROM_NEW_TO_SAFEWAY"
        const val IS_FROM_RESET_PASSWORD = "IS_FROM_RESET_PASSWORD"
        const val IS_FROM_FULFILLMENT = "IS_FROM_FULFILLMENT"
        const val SHOW_SIGN_TEXT = "SHOW_SIGN_TEXT"
        const val ZIP_CODE = "ZIP_CODE"
    }

    lateinit var binding: PlNewToSafewayBinding
    lateinit var viewModel: NewToSafewayViewModel

    private val isRegistration get() = arguments?.getBoolean(IS_FROM_NEW_TO_SAFEWAY) == true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, NewToSafewayViewModel.Factory(StoreRepository(), PreBookRepository()))
            .get(NewToSafewayViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.pl_new_to_safeway, container, false)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        arguments?.getString(ZIP_CODE)?.let { if (viewModel.zipCode.isEmpty()) viewModel.zipCode = it }
        // Signing in is offered to a new user, not on the way to a store or a fulfillment change.
        val showSignIn = arguments?.getBoolean(SHOW_SIGN_TEXT, true) ?: true
        binding.wrapperSigninlink.visibility = if (showSignIn) View.VISIBLE else View.GONE
        binding.textAlreadyHaveAccout.visibility = binding.wrapperSigninlink.visibility
        binding.linkTextSignin.visibility = binding.wrapperSigninlink.visibility
        binding.linkTextSignin.setOnClickListener { activity?.launchLoginScreen() }
        binding.btnUseLoc.visibility = View.GONE
        // getRoot(): the binding's own field "root" is a view inside the layout.
        initViews(binding.getRoot())
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.liveData.observe(viewLifecycleOwner) { event ->
            event.getIfPending()?.let { onZipValidated(it) }
        }
        AnalyticsReporter.trackState(AnalyticsScreen.NEW_TO_SAFEWAY_REGISTER)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showCustomActionBar(true, this, null, ActionBarProperties(0, View.GONE, View.GONE, getString(R.string.new_to_title)))
    }

    /** Called by the zip field's Done key and the continue row: a well-formed zip goes to the store resolver. */
    fun validateZipCode() {
        if (!viewModel.zipCodeValidatedLocally()) {
            viewModel.zipCodeError = true
            return
        }
        hideKeyboard()
        startProgressDialog(getString(R.string.please_wait), activity)
        viewModel.validateZipCode()
    }

    private fun onZipValidated(dataWrapper: DataWrapper<*>) {
        endProgressDialog()
        @Suppress("UNCHECKED_CAST")
        val wrapper = dataWrapper as DataWrapper<com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse?>
        val response = wrapper.data
        when {
            wrapper.status == DataWrapper.STATUS.SUCCESS && response?.isValid == true -> {
                viewModel.handleZipCodeDataWrapper(wrapper, false)
                if (isRegistration) showRegistration(response.zip.orEmpty()) else activity?.postZipValidation(response)
            }
            wrapper.status == DataWrapper.STATUS.SUCCESS -> viewModel.zipCodeError = true
            else -> activity?.postZipValidationError(wrapper.message)
        }
    }

    /** The authenticator's registration for the zip's store; MainActivity hears of its outcome (RegistrationActions). */
    private fun showRegistration(zipCode: String) {
        val env = Settings.getServerEnv().pennzoilEnv
        val settings = RegistrationSettings(
            bannerName = getString(com.dornerel.coreui.util.Banners.getCurrentBanner().bannerName),
            zipCode = zipCode,
            validationApiUrl = env.hostUrl,
            registrationApiUrl = env.hostUrl,
            primaryColor = com.dornerel.coreui.util.Banners.getCurrentBanner().primaryColor,
            buttonColor = com.dornerel.coreui.util.Banners.getCurrentBanner().primaryButtonColor,
            emailValidationHeaders = env.headers.toMutableList(),
            phoneValidationHeaders = env.headers,
            registrationHeaders = env.headers,
            autoSignIn = true,
            logger = NWHandlerBaseNetworkModule.LOGGER
        )
        val registration = RegistrationFragment.newInstance(
            NewToSafeway::class.java.name, settings, requireActivity() as RegistrationActions,
            object : RegistrationAnalyticsActions {
                override fun trackRegistrationState() = AnalyticsReporter.trackState(AnalyticsScreen.REGISTRATION2)

                override fun trackRegistrationAction(screen: String, message: String) =
                    LogAdapter.verbose("NewToSafeway", "registration $screen: $message")
            })
        addFragment(registration, RegistrationFragment::class.java.name, NewToSafeway::class.java.name)
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }
}
