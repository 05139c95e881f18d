/*
 * Offers the navigation actions of the provisioning success screen as companion functions, with
 * the private constructor blocking instances. All three pass their arguments unchanged to
 * CurvePayNavigationDirections, the same set the payment screen exposes.
 */
package com.zalvetec.curvepay.presentation

import androidx.navigation.NavDirections
import com.zalvetec.curvepay.CurvePayNavigationDirections

class CurvePayProvisioningSuccessFragmentDirections private constructor() {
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
