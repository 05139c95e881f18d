/*
 * Picks the credit product an under-review screen shows: the first product in list order that
 * passes a type-and-state check.
 */
package com.zalvetec.credit.ibl.onboardingstatus.usecase

import com.zalvetec.graphql.apolloGateway.flex.GetCreditProfileQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType

class GetSelectedProductForUnderReviewUseCase {
    private fun isFaafs(product: GetCreditProfileQuery.Product): Boolean =
        product.type == CreditProductType.FAAFS || product.type == CreditProductType.FAAFS_CREDIT_BIN

    private fun isIbl(product: GetCreditProfileQuery.Product) = product.type == CreditProductType.IBL

    operator fun invoke(products: List<GetCreditProfileQuery.Product>): GetCreditProfileQuery.Product? {
        // FAAFS and FAAFS_CREDIT_BIN qualify only when UNDER_REVIEW, while IBL also qualifies when
        // ONBOARDING. Example: [IBL ONBOARDING, FAAFS UNDER_REVIEW] yields the IBL product. An
        // empty list or no match yields null.
        return products.firstOrNull { product ->
            (isFaafs(product) && product.productState == CreditProductProfileState.UNDER_REVIEW)
                    || (isIbl(product) && product.productState == CreditProductProfileState.UNDER_REVIEW)
                    || (isIbl(product) && product.productState == CreditProductProfileState.ONBOARDING)
        }
    }
}
