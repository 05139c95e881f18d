/*
 * Copies API limits into the parcelable model Limits. The three product limits go through a
 * private converter, and both percentages pass through unchanged.
 */
package com.zalvetec.cashback.mapper

import com.zalvetec.cashback.model.Limits
import com.zalvetec.cashback.model.ProductLimit

class LimitsMapper {

    operator fun invoke(limits: com.zalvetec.cashback.api.model.Limits): Limits {
        return Limits(
            merchantMonthlyLimit = limits.merchantMonthlyLimit.toProductLimit(),
            travelMonthlyLimit = limits.travelMonthlyLimit.toProductLimit(),
            travelAnnualLimit = limits.travelAnnualLimit.toProductLimit(),
            travelPercentage = limits.travelPercentage,
            maxMerchantsPercentage = limits.maxMerchantsPercentage,
        )
    }

    /**
     * Written as an extension on the API type so it can build the model ProductLimit of the same
     * name. Both amounts are copied as they are, null included.
     */
    private fun com.zalvetec.cashback.api.model.ProductLimit.toProductLimit(): ProductLimit {
        return ProductLimit(
            black = black,
            metal = metal
        )
    }
}
