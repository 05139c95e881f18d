/*
 * Reads the credit BIN product's state from the customer's credit profile, so the confirmation
 * view model can poll it after onboarding. Every response other than Success collapses to null.
 */
package com.zalvetec.credit.debittocredit.confirmation.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.model.CreditProductName
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductProfileStateData
import com.zalvetec.data.user_product_profile.credit.domain.GetCreditProfileResponse
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository

/**
 * Returns the state of the customer's
 * [CreditProductName.CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1] product, or `null`
 * when there is no credit profile, the request fails, or no such product exists.
 */
class GetCreditBinProductStateUseCase(
    private val repository: CreditProductProfileRepository,
    private val apolloGraphqlMapper: CreditApolloGraphqlMapper,
) {
    suspend operator fun invoke(): CreditProductProfileStateData? {
        // The profile is fetched again on every call, with false as the argument.
        return when (val result = repository.getCreditProfile(false)) {
            is GetCreditProfileResponse.Success -> {
                // Each product name goes through the mapper, and only the first match counts;
                // later products with the same mapped name are ignored.
                result.data.products.firstOrNull {
                    apolloGraphqlMapper.getCreditProductName(it.name) ==
                        CreditProductName.CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1
                }?.productState
            }
            GetCreditProfileResponse.NoCreditProfileSuccess -> null
            // Failures look the same as a missing profile, so the polling caller treats both as
            // UNKNOWN and tries again.
            GetCreditProfileResponse.NoInternet, GetCreditProfileResponse.ServerError -> null
        }
    }
}
