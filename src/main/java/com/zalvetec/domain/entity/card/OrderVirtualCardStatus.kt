/*
 * Closed set of outcomes for ordering a virtual card, so a when over it can be exhaustive without
 * an else branch.
 */
package com.zalvetec.domain.entity.card

sealed class OrderVirtualCardStatus {
    object Eligible : OrderVirtualCardStatus()
    object InEligible : OrderVirtualCardStatus()
    object DocAndSelfieInProgress : OrderVirtualCardStatus()
    object DocAndSelfieNeeded : OrderVirtualCardStatus()
    object CardAlreadyOrdered : OrderVirtualCardStatus()
    /**
     * Only case carrying data, and both fields have defaults.
     */
    data class DocAndSelfieRetry(
        val kycFailureReasonState: KYCFailureReasonState = KYCFailureReasonState.DEFAULT,
        val showContactPrompt: Boolean = false
    ) : OrderVirtualCardStatus()

    object Unknown : OrderVirtualCardStatus()
}
