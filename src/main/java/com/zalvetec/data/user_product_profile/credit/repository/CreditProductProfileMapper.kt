/*
 * Converts the generated GraphQL credit profile result into the app's own credit data types.
 * mapProfile is the public entry point: it walks the optional profile and its products, and
 * mapProduct builds each product from its name plus the two private enum translators. Constants
 * with no domain match collapse to UNKNOWN, so the domain types never carry the generated enums.
 */
package com.zalvetec.data.user_product_profile.credit.repository

import com.zalvetec.data.user_product_profile.credit.domain.CreditProductProfileData
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductProfileStateData
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductTypeData
import com.zalvetec.data.user_product_profile.credit.domain.CreditProfileData
import com.zalvetec.graphql.apolloGateway.flex.GetCreditProfileQuery
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType

class CreditProductProfileMapper {

    /**
     * This when has no else branch, so adding a constant to CreditProductType stops compilation
     * here until a branch is added.
     */
    private fun map(productType: CreditProductType): CreditProductTypeData =
        when (productType) {
            CreditProductType.DCS -> CreditProductTypeData.DCS
            CreditProductType.IBL -> CreditProductTypeData.IBL
            CreditProductType.SME -> CreditProductTypeData.SME
            CreditProductType.FAAFS -> CreditProductTypeData.FAAFS
            CreditProductType.FAAFS_CREDIT_BIN -> CreditProductTypeData.FAAFS_CREDIT_BIN
            // IBL_LITE has no domain counterpart, so it is reported as UNKNOWN, the same as
            // UNKNOWN__.
            CreditProductType.IBL_LITE -> CreditProductTypeData.UNKNOWN
            CreditProductType.UNKNOWN__ -> CreditProductTypeData.UNKNOWN
        }

    /**
     * Unlike the type mapping, this uses an else branch, so UNKNOWN__ and any later constant map
     * to UNKNOWN without a compile error.
     */
    private fun map(productState: CreditProductProfileState): CreditProductProfileStateData =
        when (productState) {
            CreditProductProfileState.NOT_ELIGIBLE -> CreditProductProfileStateData.NOT_ELIGIBLE
            CreditProductProfileState.ELIGIBLE -> CreditProductProfileStateData.ELIGIBLE
            CreditProductProfileState.ONBOARDING -> CreditProductProfileStateData.ONBOARDING
            CreditProductProfileState.UNDER_REVIEW -> CreditProductProfileStateData.UNDER_REVIEW
            CreditProductProfileState.APPROVED -> CreditProductProfileStateData.APPROVED
            CreditProductProfileState.DECLINED -> CreditProductProfileStateData.DECLINED
            CreditProductProfileState.REAPPLICATION_ELIGIBLE -> CreditProductProfileStateData.REAPPLICATION_ELIGIBLE
            CreditProductProfileState.WAITLIST -> CreditProductProfileStateData.WAITLIST
            else -> CreditProductProfileStateData.UNKNOWN
        }

    private fun mapProduct(product: GetCreditProfileQuery.Product): CreditProductProfileData =
        CreditProductProfileData(
            name = product.name,
            type = map(product.type),
            productState = map(product.productState),
        )

    /**
     * A null profile or a null products list gives an empty CreditProfileData instead of an error;
     * products keep their received order.
     */
    fun mapProfile(creditProfile: GetCreditProfileQuery.CreditProfile?): CreditProfileData {
        val products = creditProfile?.products?.map { product -> mapProduct(product) } ?: emptyList()

        return CreditProfileData(products)
    }
}
