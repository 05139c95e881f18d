/*
 * Stores the caller's choice on whether to always use balance, by passing it to the
 * billing-agreements repository.
 */
package com.paypal.pyplcheckout.domain.billingagreements

import com.paypal.pyplcheckout.data.repositories.BillingAgreementsRepository

import javax.inject.Inject

internal class BillingAgreementsSetBalancePrefUseCase @Inject constructor(
    private val repository: BillingAgreementsRepository
) {
    /**
     * The operator invoke lets callers run the use case as useCase(true).
     */
    operator fun invoke(value: Boolean) {
        repository.setAlwaysUseBalancePreference(value)
    }
}
