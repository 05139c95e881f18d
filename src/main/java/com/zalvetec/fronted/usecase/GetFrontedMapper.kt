/*
 * Copies the generated FrontedQuery response types into the app's own FrontedData and
 * FrontedAllowance classes. mapFronted is the only public entry, and it hands each nested
 * allowance to its own private mapper. A null fronted object or a null allowance comes out as null
 * in the result.
 */
package com.zalvetec.fronted.usecase

import com.zalvetec.core.logs.LOG
import com.zalvetec.graphql.apolloGateway.FrontedQuery

class GetFrontedMapper {

    private fun mapCurrentAllowance(currentAllowance: FrontedQuery.CurrentAllowance?): FrontedAllowance? =
        if (currentAllowance != null) {
            FrontedAllowance(
                currency = currentAllowance.currency,
                exponent = currentAllowance.exponent,
                minorUnits = currentAllowance.minorUnits,
            )
        } else {
            null
        }

    /**
     * Same copy as mapCurrentAllowance, kept separate because each field has its own generated
     * type.
     */
    private fun mapFeeFreeAllowance(feeFreeAllowance: FrontedQuery.FeeFreeAllowance?): FrontedAllowance? =
        if (feeFreeAllowance != null) {
            FrontedAllowance(
                currency = feeFreeAllowance.currency,
                exponent = feeFreeAllowance.exponent,
                minorUnits = feeFreeAllowance.minorUnits,
            )
        } else {
            null
        }

    fun mapFronted(fronted: FrontedQuery.Fronted?): FrontedData? =
        if (fronted != null) {
            FrontedData(
                isFrontedEnabled = fronted.isFrontedEnabled,
                isUpgradeAvailable = fronted.isUpgradeAvailable,
                minimumUpgradeTier = fronted.minimumUpgradeTier,
                transactionFee = fronted.transactionFee,
                currentAllowance = mapCurrentAllowance(fronted.currentAllowance),
                feeFreeAllowance = mapFeeFreeAllowance(fronted.feeFreeAllowance),
            )
        } else {
            // Only a missing top-level object is logged; missing allowances stay as silent null
            // fields.
            LOG.e("Fronted data was not available")
            null
        }
}
