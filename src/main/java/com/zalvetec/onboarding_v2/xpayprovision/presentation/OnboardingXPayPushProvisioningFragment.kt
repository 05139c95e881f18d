/*
 * Runs an onboarding step that hands off to an external push provisioning activity and then moves
 * onboarding forward. The fragment registers a result launcher, subscribes to states and events,
 * and then sends Init. An XPayProvisioning state launches the provisioning activity, and an OK
 * result with results sends Next with the returned skip flag. An AwaitNextStep state asks the view
 * model to check for the next step, and the resulting navigation event is passed to changeState.
 * Loading and error events toggle a loading overlay and show an indefinite snackbar.
 */
package com.zalvetec.onboarding_v2.xpayprovision.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.xpay_provisioning.ProvisionProvider
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.tracking.toTrackingSource
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingXpayPushProvisionBinding
import com.zalvetec.onboarding_v2.xpayprovision.presentation.entity.OnboardingXPayPushProvisioningIntent
import com.zalvetec.onboarding_v2.xpayprovision.presentation.entity.OnboardingXPayPushProvisioningState
import com.zalvetec.onboarding_v2.xpayprovision.presentation.entity.XPayPushProvisioningEvent
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnboardingXPayPushProvisioningFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_xpay_push_provision) {

    /**
     * Resolved lazily through Koin, and the parameter order matches the module's destructuring of
     * journey, step and origin.
     */
    private val viewModel: OnboardingXPayPushProvisioningViewModel by viewModel {
        parametersOf(journey(), step(), params.origin.toTrackingSource())
    }

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingXpayPushProvisionBinding::bind)
    /**
     * Lazy, so the host activity is read only on first use, and missing params throw
     * IllegalArgumentException.
     */
    private val params: OnboardingActivityContract.Params by lazy {
        requireNotNull(OnboardingActivityContract.getParams(requireActivity()))
    }

    private var errorSnackbar: Snackbar? = null

    /**
     * Assigned in setupLaunchers during onViewCreated, before any state can call
     * navigateToXPayProvisioning.
     */
    private lateinit var xPayProvisionLauncher: ActivityResultLauncher<XPayProvisionActivityContract.Params>

    override fun onStart() {
        super.onStart()
        // Called on every start, including when the fragment becomes visible again after the
        // provisioning activity returns.
        viewModel.determineCurrentState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The launcher is registered before the state listener, so a provisioning state can launch
        // at once, and Init is sent last, after both observers are in place.
        setupLaunchers()
        listenToStates()
        listenToEvents()
        viewModel.onIntent(OnboardingXPayPushProvisioningIntent.Init)
    }

    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                UIEvent.Loading -> showLoading()
                XPayPushProvisioningEvent.StopLoading -> hideLoading()
                is XPayPushProvisioningEvent.GenericError -> showErrorSnackbar(event)
                is XPayPushProvisioningEvent.NavigateToNextStepAfterXPayProvisionSuccessEvent -> changeState(
                    event.onboardingState,
                )
            }
        }
    }


    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is OnboardingXPayPushProvisioningState.AwaitNextStep -> {
                    // The skip flag from the state is forwarded unchanged to the view model.
                    viewModel.checkForNextStep(state.skip)
                }

                is OnboardingXPayPushProvisioningState.XPayProvisioning -> navigateToXPayProvisioning(
                    state.provisionProvider,
                )
            }
        }
    }

    private fun navigateToXPayProvisioning(provisionProvider: ProvisionProvider) {
        // Hides the loading overlay before the provisioning activity is launched.
        binding.loadingView.isGone = true
        xPayProvisionLauncher.launch(
            XPayProvisionActivityContract.Params(Source.ONBOARDING, provisionProvider),
        )
    }

    private fun setupLaunchers() {
        xPayProvisionLauncher = registerForActivityResult(
            XPayProvisionActivityContract.activityResultContract,
        ) { response ->
            if (response.resultCode == Activity.RESULT_OK) {
                // A cancelled result or a null payload sends nothing, which leaves the step where
                // it was.
                response.results?.let { result ->
                    viewModel.onIntent(OnboardingXPayPushProvisioningIntent.Next(result.skip))
                }
            }
        }
    }

    private fun showErrorSnackbar(event: XPayPushProvisioningEvent.GenericError) {
        // Indefinite length keeps the error visible until the retry action is tapped or the
        // snackbar is dismissed.
        errorSnackbar = Snackbar.make(binding.root, event.text, Snackbar.LENGTH_INDEFINITE).apply {
            setBackgroundTint(requireContext().getThemeAttrColor(R.attr.crvColorError))
            setTextColor(requireContext().getThemeAttrColor(R.attr.crvColorOnError))
            // Without an action label, no retry button is added.
            event.actionLabel?.let {
                setAction(it) {
                    event.retryAction()
                    dismiss()
                }
            }
            show()
        }
    }
}
