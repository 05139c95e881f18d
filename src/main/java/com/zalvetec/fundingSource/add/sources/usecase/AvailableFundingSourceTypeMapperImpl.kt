/*
 * Converts GraphQL payment-method fragments into domain FundingSourceType values, each carrying an
 * availability status. map picks the subtype from whichever card or PayPal branch is non-null.
 * toStatus derives the status from the nested status fragment.
 */
package com.zalvetec.fundingSource.add.sources.usecase

import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.data.userFeatures.domain.FundingSourceType.Status
import com.zalvetec.data.userFeatures.mapper.AvailableFundingSourceTypeMapper
import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus
import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.PaymentMethods

class AvailableFundingSourceTypeMapperImpl : AvailableFundingSourceTypeMapper {
    // Unrecognised statuses are treated as available.
    private fun toStatus(availableStatus: AvailableFundingSourceTypeStatus): Status = when {
        availableStatus.status.onAvailablePaymentMethodStatus != null -> Status.Available
        // The limit from the fragment is carried into NotAvailableLimitReached. The !! is covered
        // by the null check on the same property in this condition.
        availableStatus.status.onAccountLimitExceededPaymentMethodStatus != null -> {
            with(availableStatus.status.onAccountLimitExceededPaymentMethodStatus!!) {
                Status.NotAvailableLimitReached(limit = limit)
            }
        }

        else -> Status.Available
    }

    /**
     * Card is checked before PayPal, so an item with both branches set maps to AddCard. An item
     * with neither branch yields null, which the use case drops with mapNotNull.
     */
    override fun map(item: PaymentMethods.PaymentMethod): FundingSourceType? = when {
        item.onCardPaymentMethod != null -> with(item.onCardPaymentMethod!!) {
            FundingSourceType.AddCard(status = toStatus(availableFundingSourceTypeStatus))
        }

        item.onPaypalPaymentMethod != null -> with(item.onPaypalPaymentMethod!!) {
            FundingSourceType.AddPayPal(status = toStatus(availableFundingSourceTypeStatus))
        }

        else -> null
    }
}
