package com.zalvetec.curvepay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvetec.curvepay.presentation.PaymentViewState

/**
 * The phone-payment graph's global actions (curve_pay_navigation): to the delegated
 * authentication, onboarding and payment screens.
 */
class CurvePayNavigationDirections private constructor() {

    private data class ActionToOnboardingFragment(
        val checkNfcDefault: Boolean,
        val hideEnableLater: Boolean,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_onboarding_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("checkNfcDefault", checkNfcDefault)
                putBoolean("hideEnableLater", hideEnableLater)
            }
    }

    private data class ActionToPaymentFragment(val initialState: PaymentViewState) : NavDirections {
        override val actionId: Int = R.id.action_to_payment_fragment

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("initialState", initialState as Parcelable) }
    }

    companion object {
        fun actionToDelegatedAuthFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_delegated_auth_fragment)

        fun actionToOnboardingFragment(checkNfcDefault: Boolean, hideEnableLater: Boolean): NavDirections =
            ActionToOnboardingFragment(checkNfcDefault, hideEnableLater)

        fun actionToPaymentFragment(initialState: PaymentViewState): NavDirections =
            ActionToPaymentFragment(initialState)
    }
}
