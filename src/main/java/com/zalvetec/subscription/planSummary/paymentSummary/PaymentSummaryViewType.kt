/*
 * Row kinds of the payment summary list; the adapter uses their ordinals as view types.
 */
package com.zalvetec.subscription.planSummary.paymentSummary

enum class PaymentSummaryViewType {
    Text,
    Card,
    Fee,
    Header,
    PaymentMethod,
    Address,
}
