/*
 * Turns navigation events from CurvePayViewModel into screen changes. Once the view exists, a
 * listener maps each of the three event kinds handled here to a navigate call on the fragment's
 * NavController, passing along the arguments the event carries. The view model comes from
 * sharedViewModel, so it is the activity-scoped instance, and events emitted by other fragments
 * using it reach this one too.
 */
package com.zalvetec.curvepay.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.curvepay.R
import io.uniflow.android.livedata.onEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CurvePayLauncherFragment : Fragment(R.layout.fragment_curve_pay_launcher) {

    /**
     * Koin resolves this against the host activity rather than this fragment, so the view model
     * outlives this fragment's view.
     */
    private val viewModel: CurvePayViewModel by sharedViewModel()

    private fun navigateToCurvePay(viewState: PaymentViewState) {
        findNavController().navigate(CurvePayPaymentFragmentDirections.actionToPaymentFragment(viewState))
    }

    private fun navigateToDelegatedAuth() {
        findNavController().navigate(CurvePayDelegatedAuthenticationFragmentDirections.actionToDelegatedAuthFragment())
    }

    private fun navigateToOnboarding(checkNfcDefault: Boolean, hideEnableLater: Boolean) {
        findNavController().navigate(CurvePayPaymentFragmentDirections.actionToOnboardingFragment(checkNfcDefault, hideEnableLater))
    }

    /**
     * Each event's fields are forwarded unchanged to the matching navigation action; an event type
     * not listed here is ignored.
     */
    private fun onEventListeners() = onEvents(viewModel) { event ->
        when (event) {
            is CurvePayViewEvent.NavigateToOnboarding -> {
                navigateToOnboarding(event.checkNfcDefault, event.hideEnableLater)
            }
            is CurvePayViewEvent.NavigateToPayment -> {
                navigateToCurvePay(event.initialState)
            }
            is CurvePayViewEvent.NavigateToDelegatedAuthentication -> {
                navigateToDelegatedAuth()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listening starts only after the view is created, and from then on each arriving event
        // triggers navigation.
        onEventListeners()
    }
}
