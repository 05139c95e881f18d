/*
 * Builds a map from display product name to product state for the products of one flex type. The
 * credit profile is requested with caching disabled, and its products are filtered by the
 * repository type that the requested flex type maps to. Each remaining product's name is converted
 * through the GraphQL mapper into the map key. Having no profile, no internet and server errors
 * all produce an empty map, so callers see no difference between failure and having no matching
 * products.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.usecase

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.onboardingstatus.processapplication.model.ProcessApplicationFlexStateResult
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductTypeData
import com.zalvetec.data.user_product_profile.credit.domain.GetCreditProfileResponse
import com.zalvetec.data.user_product_profile.credit.repository.CreditProductProfileRepository

class GetCurveFlexProcessApplicationStateUseCase(
    private val repository: CreditProductProfileRepository,
    private val apolloGraphqlMapper: CreditApolloGraphqlMapper,
) {
    /**
     * Because this is an exhaustive when, adding a Type constant fails compilation until it is
     * mapped here; NONE maps to UNKNOWN, so it keeps only products typed UNKNOWN.
     */
    private fun FlexUserState.Type.toCreditProfileType(): CreditProductTypeData {
        return when (this) {
            FlexUserState.Type.IBL -> CreditProductTypeData.IBL
            FlexUserState.Type.FAAFS -> CreditProductTypeData.FAAFS
            FlexUserState.Type.FAAFS_CREDIT_BIN -> CreditProductTypeData.FAAFS_CREDIT_BIN
            FlexUserState.Type.NONE -> CreditProductTypeData.UNKNOWN
        }
    }

    suspend operator fun invoke(type: FlexUserState.Type):ProcessApplicationFlexStateResult {
        return when(val result = repository.getCreditProfile(cache = false)){
            GetCreditProfileResponse.NoCreditProfileSuccess,
            GetCreditProfileResponse.NoInternet,
            GetCreditProfileResponse.ServerError -> {
                // All three non-success responses collapse to the same empty result.
                ProcessApplicationFlexStateResult(emptyMap())
            }

            is GetCreditProfileResponse.Success -> {
                ProcessApplicationFlexStateResult(
                    result.data.products
                        .filter { it.type == type.toCreditProfileType() }
                        .associate {
                            // associate keeps the last entry for a repeated key: if two filtered
                            // products map to the same name, the later product's state wins.
                            apolloGraphqlMapper.getCreditProductName(it.name) to it.productState
                        }
                )
            }
        }

    }
}
