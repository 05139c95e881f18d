/*
 * Pairs an optional funding source id with the chosen payment selection action.
 */
package com.zalvetec.subscribe.model

data class SubscriptionPaymentInput(val fundingSourceId: String?, val action: PaymentSelectionAction)
