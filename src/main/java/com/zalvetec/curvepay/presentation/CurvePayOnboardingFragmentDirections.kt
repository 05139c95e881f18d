/*
 * Offers the navigation actions reachable from the onboarding screen as NavDirections factories;
 * the private constructor leaves only the companion functions usable. One action carries no
 * arguments, and the other three delegate to CurvePayNavigationDirections.
 */
package com.zalvetec.curvepay.presentation

import com.zalvetec.curvepay.CurvePayNavigationDirections
import com.zalvetec.curvepay.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation actions available from the Curve Pay onboarding screen.
 */
class CurvePayOnboardingFragmentDirections private constructor() {
    companion object {
        /**
         * Has no arguments, so the destination gets an empty argument set.
         */
        fun actionCurvePayOnboardingFragmentToCurvePayProvisioningSuccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_curvePayOnboardingFragment_to_curvePayProvisioningSuccessFragment)

        fun actionToDelegatedAuthFragment(): NavDirections = CurvePayNavigationDirections.actionToDelegatedAuthFragment()

        /**
         * Both flags are forwarded unchanged and in the same order.
         */
        fun actionToOnboardingFragment(checkNfcDefault: Boolean, hideEnableLater: Boolean): NavDirections =
            CurvePayNavigationDirections.actionToOnboardingFragment(checkNfcDefault, hideEnableLater)

        fun actionToPaymentFragment(initialState: PaymentViewState): NavDirections =
            CurvePayNavigationDirections.actionToPaymentFragment(initialState)
    }
}
