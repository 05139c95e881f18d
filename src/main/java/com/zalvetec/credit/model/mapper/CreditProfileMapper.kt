/*
 * Turns a credit profile from the user-product-profile data layer into the UI CreditProfile by
 * converting each product's type and state enums. The profile map applies the single-product map
 * to every entry in order. Both enum conversions are private extension functions used only by that
 * product map.
 */
package com.zalvetec.credit.model.mapper

import com.zalvetec.credit.model.CreditAmountExt
import com.zalvetec.credit.model.CreditProduct
import com.zalvetec.credit.model.CreditProductState
import com.zalvetec.credit.model.CreditProductType
import com.zalvetec.credit.model.CreditProfile
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductProfileData
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductProfileStateData
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductTypeData
import com.zalvetec.data.user_product_profile.credit.domain.CreditProfileData

class CreditProfileMapper : CreditAmountExt {

    fun map(data: CreditProfileData): CreditProfile {
        return CreditProfile(
            products = data.products.map { map(it) },
        )
    }

    fun map(data: CreditProductProfileData): CreditProduct {
        return CreditProduct(
            type = data.type.map(),
            productState = data.productState.map(),
        )
    }

    /**
     * ELIGIBLE and REAPPLICATION_ELIGIBLE both become ELIGIBLE, so the UI cannot tell them apart,
     * and any state not listed here falls to UNKNOWN through the else branch.
     */
    private fun CreditProductProfileStateData.map() = when (this) {
        CreditProductProfileStateData.NOT_ELIGIBLE -> CreditProductState.NOT_ELIGIBLE
        CreditProductProfileStateData.ELIGIBLE,
        CreditProductProfileStateData.REAPPLICATION_ELIGIBLE,
        -> CreditProductState.ELIGIBLE
        CreditProductProfileStateData.ONBOARDING -> CreditProductState.ONBOARDING
        CreditProductProfileStateData.UNDER_REVIEW -> CreditProductState.UNDER_REVIEW
        CreditProductProfileStateData.APPROVED -> CreditProductState.APPROVED
        CreditProductProfileStateData.DECLINED -> CreditProductState.DECLINED
        else -> CreditProductState.UNKNOWN
    }

    /**
     * This when has no else branch, so adding a value to CreditProductTypeData stops this from
     * compiling until a matching case is added here.
     */
    private fun CreditProductTypeData.map() = when (this) {
        CreditProductTypeData.DCS -> CreditProductType.DCS
        CreditProductTypeData.IBL -> CreditProductType.IBL
        CreditProductTypeData.SME -> CreditProductType.SME
        CreditProductTypeData.FAAFS_CREDIT_BIN -> CreditProductType.FAAFS_CREDIT_BIN
        CreditProductTypeData.FAAFS -> CreditProductType.FAAFS
        CreditProductTypeData.UNKNOWN -> CreditProductType.UNKNOWN
    }
}
