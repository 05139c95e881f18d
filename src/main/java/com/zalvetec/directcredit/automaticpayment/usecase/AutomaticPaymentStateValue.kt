/*
 * Wraps an optional AutomaticPaymentState: Data carries a present state, while the None object
 * marks that none exists.
 */
package com.zalvetec.directcredit.automaticpayment.usecase

import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState

sealed class AutomaticPaymentStateValue {
    data class Data(val data: AutomaticPaymentState) : AutomaticPaymentStateValue()
    object None : AutomaticPaymentStateValue()
}
