package com.zalvetec.curvepay.presentation

import com.zalvetec.curvepay.CurvePayNavigationDirections
import com.zalvetec.curvepay.R
import p7.a_2
import p7.z_2

/**
 * Navigation actions available from the Curve Pay onboarding screen.
 */
class CurvePayOnboardingFragmentDirections private constructor() {
    companion object {
        /**
         * The only action specific to this screen, built from its action id alone with no
         * arguments.
         */
        fun actionCurvePayOnboardingFragmentToCurvePayProvisioningSuccessFragment(): z_2 = a_2(R.id.action_curvePayOnboardingFragment_to_curvePayProvisioningSuccessFragment)

        /**
         * These delegate to CurvePayNavigationDirections, so changes to those actions apply there.
         */
        fun actionToDelegatedAuthFragment(): z_2 = CurvePayNavigationDirections.actionToDelegatedAuthFragment()

        fun actionToOnboardingFragment(checkNfcDefault: Boolean, hideEnableLater: Boolean): z_2 =
            CurvePayNavigationDirections.actionToOnboardingFragment(checkNfcDefault, hideEnableLater)

        fun actionToPaymentFragment(initialState: PaymentViewState): z_2 =
            CurvePayNavigationDirections.actionToPaymentFragment(initialState)
    }
}
