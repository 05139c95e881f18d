/*
 * Builds the launcher's navigation actions as NavDirections by forwarding each call, with its
 * arguments in the same order, to the matching action in CurvePayNavigationDirections. The private
 * constructor makes the companion functions the only way in.
 */
package com.zalvetec.curvepay.presentation

import androidx.navigation.NavDirections
import com.zalvetec.curvepay.CurvePayNavigationDirections

class CurvePayLauncherFragmentDirections private constructor() {
  companion object {
    public fun actionToDelegatedAuthFragment(): NavDirections =
        CurvePayNavigationDirections.actionToDelegatedAuthFragment()

    public fun actionToOnboardingFragment(
      checkNfcDefault: Boolean,
      hideEnableLater: Boolean,
    ): NavDirections = CurvePayNavigationDirections.actionToOnboardingFragment(checkNfcDefault,
        hideEnableLater)

    public fun actionToPaymentFragment(initialState: PaymentViewState): NavDirections =
        CurvePayNavigationDirections.actionToPaymentFragment(initialState)
  }
}
