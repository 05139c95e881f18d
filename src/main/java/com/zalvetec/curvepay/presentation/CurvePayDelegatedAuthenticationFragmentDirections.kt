/*
 * Exposes this screen's navigation actions by forwarding each one to the matching action in
 * CurvePayNavigationDirections, passing arguments through unchanged. The private constructor
 * leaves it usable only through its companion functions, so callers never create an instance.
 */
package com.zalvetec.curvepay.presentation

import androidx.navigation.NavDirections
import com.zalvetec.curvepay.CurvePayNavigationDirections

class CurvePayDelegatedAuthenticationFragmentDirections private constructor() {
    companion object {
        fun actionToDelegatedAuthFragment(): NavDirections =
            CurvePayNavigationDirections.actionToDelegatedAuthFragment()

        fun actionToOnboardingFragment(
            checkNfcDefault: Boolean,
            hideEnableLater: Boolean
        ): NavDirections = CurvePayNavigationDirections.actionToOnboardingFragment(
            checkNfcDefault,
            hideEnableLater
        )

        fun actionToPaymentFragment(initialState: PaymentViewState): NavDirections =
            CurvePayNavigationDirections.actionToPaymentFragment(initialState)

    }
}
