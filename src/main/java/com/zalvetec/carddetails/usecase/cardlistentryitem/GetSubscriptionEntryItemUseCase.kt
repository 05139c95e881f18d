/*
 * Offers the subscription entry only when plan management is enabled.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.user_profile_data.domain.PaymentErrorResponse

internal class GetSubscriptionEntryItemUseCase {
    operator fun invoke(
        managePlanEnabled: Boolean,
        paymentError: PaymentErrorResponse?
    ): EntryItemAvailability {
        return if (managePlanEnabled) {
            // Passes true when any payment error is present; the error's contents are otherwise
            // ignored.
            EntryItemAvailability.Available(CardListEntry.Subscription(paymentError != null))
        } else {
            EntryItemAvailability.Unavailable
        }
    }
}
