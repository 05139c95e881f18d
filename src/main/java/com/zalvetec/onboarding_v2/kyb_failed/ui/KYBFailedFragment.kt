/*
 * Shows the KYB failed screen and links its two buttons to KYBFailedViewModel. Clicks call the
 * view model, and the view model replies with KYBFailedEvent values. The fragment turns each event
 * into navigation, the help center or an error snackbar. The view binding is only set between
 * onCreateView and onDestroyView. Any handler that uses binding must therefore run while the view
 * exists.
 */
package com.zalvetec.onboarding_v2.kyb_failed.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentKybFailedBinding
import com.zalvetec.onboarding_v2.kyb_failed.KYBFailedViewModel
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KYBFailedFragment : OnboardingStepFragment(R.layout.fragment_kyb_failed) {

    /**
     * The view model is resolved through Koin, with the current step() passed as its constructor
     * parameter.
     */
    private val viewModel: KYBFailedViewModel by viewModel {
        parametersOf(step())
    }

    private var _binding: FragmentKybFailedBinding? = null
    /**
     * This getter throws a NullPointerException if it is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Moving to the next state is the host activity's job. If the fragment is detached, nothing
     * happens. If the host is not an OnboardingStateHandler, the error is only logged and the
     * state is not changed.
     */
    private fun navigateToNextStep(onboardingState: OnboardingState) {
        activity?.let { activity ->
            if (activity is OnboardingStateHandler) {
                activity.changeState(onboardingState)
            } else {
                val message = "Activity is not implementing OnboardingStateHandler"
                LOG.e(message, IllegalStateException(message))
            }
        }
    }

    private fun openContactSupport() {
        CustomerSupportLauncher.openHelpCenter()
    }

    private fun setupEvents() {
        // The view model emits events rather than calling the fragment directly. Each
        // KYBFailedEvent subtype maps to exactly one UI action here.
        onEvents(viewModel) { events ->
            when (events) {
                is KYBFailedEvent.Next -> {
                    navigateToNextStep(events.onboardingState)
                }

                KYBFailedEvent.OnContactSupportSelected -> {
                    openContactSupport()
                }

                KYBFailedEvent.OnContinueWithCustomerNoInternet -> {
                    val message = getString(R.string.no_internet_body)
                    showErrorSnackbar(message)
                }

                is KYBFailedEvent.OnContinueWithCustomerServerError -> {
                    // A message supplied by the server wins. The localized generic error is used
                    // only when it is null.
                    val message = events.fallbackMessage ?: getString(R.string.generic_error_v3)
                    showErrorSnackbar(message)
                }
            }
        }
    }

    private fun setupUI() {
        binding.kybFailedContinueWithCustomerAccountCta.setOnClickListener {
            // The result of this call arrives later as a Next event or one of the two error
            // events, not as a return value.
            viewModel.continueAsCustomer(journey())
        }

        binding.kybFailedSpeakToCustomerSupportCta.setOnClickListener {
            viewModel.contactSupport()
        }
    }

    private fun showErrorSnackbar(message: String) {
        // If the fragment is no longer attached to an activity, no snackbar is shown.
        activity?.let { activity ->
            val backgroundTint = ContextExtensions.getThemeAttrColor(activity, R.attr.crvColorError)
            val foregroundTint = ContextExtensions.getThemeAttrColor(activity, R.attr.crvColorOnError)
            // A duration of 0 is Snackbar.LENGTH_LONG. The snackbar is anchored to the binding
            // root, so the view must still exist.
            Snackbar.make(binding.kybFailedRoot, message, 0)
                .setBackgroundTint(backgroundTint)
                .setTextColor(foregroundTint)
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKybFailedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both click listeners and the event observer are set up on each new view, after the
        // binding exists.
        setupUI()
        setupEvents()
    }
}
