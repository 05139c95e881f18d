/*
 * Screen state is either initial loading or the chosen amount and funding source with their
 * validation result.
 */
package com.zalvetec.onboarding_v2.us_credit_make_payment.ui

import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.Amount
import com.zalvetec.onboarding_data.us_credit_make_payment_data.domain.FundingSource
import io.uniflow.core.flow.data.UIState

sealed class MakePaymentState : UIState() {

    object InitialLoading : MakePaymentState()

    data class SelectedOptions(
        val selectedAmount: Amount?,
        val selectedFundingSource: FundingSource?,
        val validationState: SelectionValidationState
    ) : MakePaymentState() {

        /**
         * The payment amount id defaults to null when none is given.
         */
        data class SelectionValidationState(val isValid: Boolean, val paymentAmountId: String? = null)
    }
}
