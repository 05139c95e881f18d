/*
 * Domain payment amount option, so sets or distinct() keep one option per id even when other
 * fields differ.
 */
package com.zalvetec.onboarding_data.us_credit_make_payment_data.domain

data class PaymentAmount(
    val id: String,
    val amount: Amount?,
    val title: String,
    val description: String,
    val type: PaymentAmountType,
    val isSelected: Boolean?,
) {
    // Payment amounts are compared by id only
    override fun equals(other: Any?): Boolean =
        other is PaymentAmount && id == other.id

    /**
     * Hashing the id alone keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()
}
