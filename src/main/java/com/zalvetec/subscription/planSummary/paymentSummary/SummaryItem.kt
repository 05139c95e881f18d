/*
 * Models each row of a payment summary list as one closed set of data-class variants, so a when
 * over SummaryItem can cover every case and equality compares all properties.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

import com.zalvetec.domain.entity.common.AmountData

sealed interface SummaryItem {
    data class Title(val text: String, val description: String) : SummaryItem
    data class Header(val text: String) : SummaryItem
    data class Fee(val text: String, val feeAmount: FeeAmount, val isTotal: Boolean) :
        SummaryItem {
        /**
         * A fee is either Free or Paid with an AmountData, so free is its own case rather than a
         * zero amount.
         */
        sealed interface FeeAmount {
            data object Free : FeeAmount
            data class Paid(val amount: AmountData) : FeeAmount
        }
    }

    data class Address(val address: com.zalvetec.domain.entity.common.Address, val mapUrl : String, val isEditEnabled: Boolean) : SummaryItem
    data class Card(val image: String, val title: String, val subtitle: String) : SummaryItem
    data class PaymentMethod(
        val image: String, val title: String, val subtitle: String, val isClickEnabled: Boolean
    ) : SummaryItem
}
