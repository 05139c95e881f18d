/*
 * Converts the nullable customer from the card-limits GraphQL query into a Success result and
 * never fails; every missing level of the response becomes null or a default. map reads the POS
 * and ATM limit data, and toSpentAndMaxAmounts converts each of their daily, monthly and yearly
 * periods. The home country is reduced to GB or OTHER, and the KYC document-and-selfie status
 * becomes an IdentityVerification. No state is shared, so calls are independent.
 */
package com.zalvetec.cardlimits.usecase

import com.zalvetec.cardlimits.model.Amount
import com.zalvetec.cardlimits.model.CardLimits
import com.zalvetec.cardlimits.model.IdentityVerification
import com.zalvetec.cardlimits.ui.CardLimitsState
import com.zalvetec.graphql.apolloGateway.GetCardLimitsQuery
import com.zalvetec.graphql.apolloGateway.fragment.LimitData
import com.zalvetec.graphql.apolloGateway.fragment.Period
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import java.util.Currency

class GetCardLimitsMapper {
    /**
     * Even a null customer yields Success, with all six periods null, country OTHER and
     * verification NotNeeded.
     */
    fun map(customer: GetCardLimitsQuery.Customer?): GetCardLimitsResult.Success {
        val posLimits = customer?.curveLimit?.curveCardLimits?.pos?.limitData
        val atmLimits = customer?.curveLimit?.curveCardLimits?.atm?.limitData
        val homeAddressCountry = customer?.homeAddress?.country
        return GetCardLimitsResult.Success(
            homeAddressCountry = mapHomeAddressCountry(homeAddressCountry),
            posLimits = CardLimits.CardLimitsAmounts(
                daily = posLimits?.daily?.period?.toSpentAndMaxAmounts(),
                monthly = posLimits?.monthly?.period?.toSpentAndMaxAmounts(),
                yearly = posLimits?.yearly?.period?.toSpentAndMaxAmounts()
            ),
            atmLimits = CardLimits.CardLimitsAmounts(
                daily = atmLimits?.daily?.period?.toSpentAndMaxAmounts(),
                monthly = atmLimits?.monthly?.period?.toSpentAndMaxAmounts(),
                yearly = atmLimits?.yearly?.period?.toSpentAndMaxAmounts(),
            ),
            identityVerification = customer?.kycStatus?.toIdentityVerification()
                ?: IdentityVerification.NotNeeded,
        )
    }

    private fun mapHomeAddressCountry(country: String?): CardLimitsState.HomeAddressCountry {
        // Only the exact string "GB" matches; null, "gb" or any other value maps to OTHER.
        return if (country == "GB") {
            CardLimitsState.HomeAddressCountry.GB
        } else {
            CardLimitsState.HomeAddressCountry.OTHER
        }
    }
}

private fun GetCardLimitsQuery.KycStatus.toIdentityVerification() =
    when (docAndSelfie) {
        DocAndSelfieStatus.DOC_SELFIE_NEEDED -> IdentityVerification.Needed
        DocAndSelfieStatus.DOC_SELFIE_PROGRESS -> IdentityVerification.InReview(docAndSelfieStatusDescriptionCopy)
        DocAndSelfieStatus.DOC_SELFIE_FAILURE -> IdentityVerification.Failed(docAndSelfieStatusDescriptionCopy)
        DocAndSelfieStatus.DOC_SELFIE_RETRY -> IdentityVerification.Retry
        else -> IdentityVerification.NotNeeded
    }

private fun Period.toSpentAndMaxAmounts(): CardLimits.SpentAndMaxAmounts? {
    // The period is dropped when either side lacks a currency code, so a limit is never shown
    // without its spent amount, or the reverse.
    if (spending?.currency.isNullOrEmpty() || limit?.currency.isNullOrEmpty()) return null
    return CardLimits.SpentAndMaxAmounts(
        spentAmount = spending?.let {
            Amount(
                currency = Currency.getInstance(it.currency),
                amount = it.minorUnits.toLong(),
                exponent = it.exponent,
            )
        } ?: return null,
        maxAmount = limit?.let {
            Amount(
                currency = Currency.getInstance(it.currency),
                amount = it.minorUnits.toLong(),
                exponent = it.exponent
            )
        } ?: return null
    )
}
