/*
 * Holds the credit state for each product and derives screen flags from it once, at construction;
 * each flag is true when any entry matches, so an empty map makes every flag false.
 */
package com.zalvetec.credit.ibl.onboardingstatus.processapplication.model

import com.zalvetec.credit.ibl.common.model.CreditProductName
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductProfileStateData

data class ProcessApplicationFlexStateResult(
    private val states: Map<CreditProductName, CreditProductProfileStateData>,
) {
    val isUnderReview = states.any { it.value == CreditProductProfileStateData.UNDER_REVIEW }
    val isApproved = states.any { it.value == CreditProductProfileStateData.APPROVED }
    val isRejected = states.any { it.value == CreditProductProfileStateData.DECLINED }
    /**
     * A product APPROVED alongside another UNDER_REVIEW makes isApproved, isUnderReview and this
     * flag all true.
     */
    val isDecisionMade = states.any {
        it.value == CreditProductProfileStateData.APPROVED || it.value == CreditProductProfileStateData.DECLINED
    }
    /**
     * Checks only the product keys; their states are ignored.
     */
    val hasOpenBanking = states.any {
        it.key == CreditProductName.CURVE_FLEX_UK_V1 || it.key == CreditProductName.CURVE_FLEX_FAAFS_GBP_V1
    }
}
