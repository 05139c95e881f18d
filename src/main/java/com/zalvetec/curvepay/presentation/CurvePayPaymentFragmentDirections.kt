/*
 * Offers the three navigation actions available from the payment screen as companion functions,
 * since the private constructor blocks instances. Each forwards its arguments unchanged to
 * CurvePayNavigationDirections and returns the NavDirections built there.
 */
package com.zalvetec.curvepay.presentation

import androidx.navigation.NavDirections
import com.zalvetec.curvepay.CurvePayNavigationDirections

class CurvePayPaymentFragmentDirections private constructor() {
  companion object {
    fun actionToDelegatedAuthFragment(): NavDirections =
        CurvePayNavigationDirections.actionToDelegatedAuthFragment()

    fun actionToOnboardingFragment(checkNfcDefault: Boolean, hideEnableLater: Boolean):
        NavDirections = CurvePayNavigationDirections.actionToOnboardingFragment(checkNfcDefault,
        hideEnableLater)

    fun actionToPaymentFragment(initialState: PaymentViewState): NavDirections =
        CurvePayNavigationDirections.actionToPaymentFragment(initialState)
  }
}
