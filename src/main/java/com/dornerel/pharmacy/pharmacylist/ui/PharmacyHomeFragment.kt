package com.dornerel.pharmacy.pharmacylist.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.coreui.customviews.StepProgressView
import com.dornerel.pharmacy.databinding.PharmacyHomePagerFragmentBinding
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.listener.VaccineListFragmentListener
import com.dornerel.pharmacy.pharmacylist.StepProgressListener
import com.dornerel.pharmacy.ui.ActionBarConfig
import com.dornerel.pharmacy.ui.ConfirmationFragment
import com.dornerel.pharmacy.ui.Covid19EligibleFragment
import com.dornerel.pharmacy.ui.Covid19InfoFragment
import com.dornerel.pharmacy.ui.CovidWebSchedulerFragment
import com.dornerel.pharmacy.ui.InsuranceInformationFragment
import com.dornerel.pharmacy.ui.MedicalQuestionnaireFragment
import com.dornerel.pharmacy.ui.PharmacyBaseFragment
import com.dornerel.pharmacy.ui.ShopperInfoFragment
import com.dornerel.pharmacy.ui.StoreLocatorFragment
import com.dornerel.pharmacy.ui.VaccineSchedulerFragment
import com.dornerel.pharmacy.ui.VaccinesListFragment
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SessionWorker

/**
 * The vaccine scheduler as the host shows it: the step indicator over the current step. Each step
 * is a PharmacyBaseFragment added over the hidden earlier ones, on this fragment's own back stack
 * under its ScreenType's name.
 */
class PharmacyHomeFragment : PharmacyBaseFragment(), StepProgressListener {

    lateinit var binding: PharmacyHomePagerFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // The session lasts SESSION_TIMEOUT_MS from the start of the scheduler.
            PharmacyDataHelper.sessionExpired = false
            WorkManager.getInstance(requireContext()).enqueueUniqueWork(
                SESSION_WORK, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<SessionWorker>().setInputData(workDataOf("time" to SESSION_TIMEOUT_MS)).build()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PharmacyHomePagerFragmentBinding.inflate(inflater, container, false)
        binding.stepProgressView.stepsCount = STEPS_COUNT
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (getCurrentFragment() == null) showScreen(ScreenType.VACCINES_LIST)
    }

    fun getStepProgressView(): StepProgressView = binding.stepProgressView

    /** The step on screen. */
    fun getCurrentFragment(): Fragment? = childFragmentManager.findFragmentById(binding.pharmacyFragmentContainer.id)

    override fun updateCurrentStep(position: Int) {
        binding.stepProgressView.currentStep = position
    }

    /** Opens a step above the current one. */
    fun showScreen(screen: ScreenType) {
        val fragment: PharmacyBaseFragment = when (screen) {
            ScreenType.VACCINES_LIST -> VaccinesListFragment()
            ScreenType.STORE_LOCATOR -> StoreLocatorFragment()
            ScreenType.COVID_ELIGIBLE -> Covid19EligibleFragment()
            ScreenType.COVID_INFO -> Covid19InfoFragment()
            ScreenType.VACCINE_SCHEDULER -> VaccineSchedulerFragment()
            ScreenType.SHOPPER_INFO -> ShopperInfoFragment()
            ScreenType.INSURANCE_INFO -> InsuranceInformationFragment()
            ScreenType.MEDICAL_QUESTIONNAIRE -> MedicalQuestionnaireFragment()
            ScreenType.CONFIRMATION -> ConfirmationFragment()
            ScreenType.WEB_SCHEDULER -> CovidWebSchedulerFragment()
        }
        fragment.stepViewPosition = STEPS.getValue(screen)
        updateCurrentStep(STEPS.getValue(screen))
        // The step below is only hidden, so it keeps its view and its entries when shown again.
        val transaction = childFragmentManager.beginTransaction()
        getCurrentFragment()?.let { transaction.hide(it) }
        transaction.add(binding.pharmacyFragmentContainer.id, fragment, screen.name)
            .addToBackStack(screen.name)
            .commit()
        (PharmacyDataHelper.callbackListener as? VaccineListFragmentListener)?.navigateToNextScreen(screen)
    }

    /** Goes back to an earlier step, which is shown again as it was left. */
    fun returnTo(screen: ScreenType, fromConfirmation: Boolean = false) {
        (childFragmentManager.findFragmentByTag(screen.name) as? PharmacyBaseFragment)?.isFromConfirmation = fromConfirmation
        childFragmentManager.popBackStack(screen.name, 0)
        updateCurrentStep(STEPS.getValue(screen))
    }

    /** Back: the previous step, or out of the scheduler from the first one. */
    fun backPressed() {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStackImmediate()
            (getCurrentFragment() as? PharmacyBaseFragment)?.stepViewPosition?.let { updateCurrentStep(it) }
        } else {
            exitPharmacyModule()
        }
    }

    fun onOptionItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backPressed()
            return true
        }
        return false
    }

    companion object {
        private const val SESSION_WORK = "pharmacy_session"
        const val SESSION_TIMEOUT_MS = 15 * 60 * 1000L
        const val STEPS_COUNT = 7
        private val STEPS = mapOf(
            ScreenType.VACCINES_LIST to 0, ScreenType.WEB_SCHEDULER to 0, ScreenType.STORE_LOCATOR to 1,
            ScreenType.COVID_ELIGIBLE to 1, ScreenType.COVID_INFO to 1, ScreenType.VACCINE_SCHEDULER to 2,
            ScreenType.SHOPPER_INFO to 3, ScreenType.INSURANCE_INFO to 4, ScreenType.MEDICAL_QUESTIONNAIRE to 5,
            ScreenType.CONFIRMATION to 6
        )

        /** The scheduler with the host's settings, network configs and listener. */
        @JvmStatic
        fun newInstance(moduleConfig: ModuleConfig<Parcelable, Parcelable, Any>): PharmacyHomeFragment {
            PharmacyDataHelper.initConfig(moduleConfig)
            return PharmacyHomeFragment()
        }
    }
}

/** The scheduler this step belongs to. */
internal val PharmacyBaseFragment.home: PharmacyHomeFragment
    get() = parentFragment as PharmacyHomeFragment

/** Wires a step to the host's action bar and to the step indicator. */
internal fun PharmacyBaseFragment.attachToHome() {
    callBackListener = PharmacyDataHelper.callbackListener as? ActionBarConfig
    stepProgressListener = parentFragment as? StepProgressListener
}

/** The next step, or straight back to the confirmation when this step was opened from it. */
internal fun PharmacyBaseFragment.next(screen: ScreenType) {
    if (isFromConfirmation) {
        isFromConfirmation = false
        home.showScreen(ScreenType.CONFIRMATION)
    } else {
        home.showScreen(screen)
    }
}

