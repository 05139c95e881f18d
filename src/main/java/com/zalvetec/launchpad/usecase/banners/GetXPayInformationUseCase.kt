/*
 * Works out which wallet, Google Pay, Samsung Pay or neither, the user's card should be offered
 * for. Card data is fetched over GraphQL, network first. Then the device's provision type decides
 * which wallet is checked. The Google check asks for the status of each digital card token. The
 * Samsung check looks for an existing card with the matching issuer and last four digits. Any
 * failure except coroutine cancellation ends as NONE.
 */
package com.zalvetec.launchpad.usecase.banners

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.domain.entity.card.CardVariant
import com.zalvetec.domain.entity.card.ProvisionType
import com.zalvetec.domain.usecase.card.GetCardStatusResult
import com.zalvetec.domain.usecase.card.GetCardsResult
import com.zalvetec.domain.usecase.card.GetProvisionType
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlin.coroutines.cancellation.CancellationException

class GetXPayInformationUseCase(
    private val getProvisionType: GetProvisionType,
    private val samsungPay: SamsungPayWrapper,
    private val googlePay: GooglePayWrapper,
    private val applicationPreferences: ApplicationPreferences,
    private val graphql: GraphQLClientWrapper,
) {

    suspend operator fun invoke(): ProvisionType {
        return try {
            val xPayInformation = getXPayInformation()
            // A null user, card or digitalCards list throws and ends as NONE. An empty list is
            // allowed through, and getGoogle then goes straight to its fallback.
            val mdesTokens = xPayInformation.user?.curveCard?.digitalCards?.map { it.mdesToken }
                ?: throw IllegalStateException("mdes tokens")
            val last4pan =
                xPayInformation.user?.curveCard?.lastFourDigits ?: throw IllegalAccessException()
            val selectedCard =
                xPayInformation.currentSubscription ?: throw IllegalAccessException()

            getType(
                getProvisionType(),
                last4pan,
                mdesTokens,
                CardVariant.getVariantByString(selectedCard.product.design.id),
            )
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that the generic catch below does not swallow coroutine
            // cancellation.
            throw exception
        } catch (exception: Exception) {
            ProvisionType.NONE
        }
    }

    private suspend fun getType(
        provisionType: ProvisionType,
        last4pan: String,
        mdesTokens: List<String>,
        cardVariant: CardVariant?,
    ): ProvisionType {
        return when (provisionType) {
            // Both wallet checks run before one result is picked. A provider of "SAMSUNG", in any
            // case, uses the Samsung result. Any other value, including an unset one, uses the
            // Google result.
            ProvisionType.BOTH -> {

                val isDefaultToSamsung =
                    applicationPreferences.provider.equals("SAMSUNG", true)
                val googlePayType = getGoogle(mdesTokens, cardVariant)
                val samsungPayType = getSamsung(last4pan)

                if (isDefaultToSamsung) {
                    when (samsungPayType) {
                        ProvisionType.SAMSUNG -> ProvisionType.SAMSUNG
                        else -> ProvisionType.NONE
                    }
                } else {
                    when (googlePayType) {
                        ProvisionType.GOOGLE -> ProvisionType.GOOGLE
                        else -> ProvisionType.NONE
                    }
                }
            }
            ProvisionType.SAMSUNG -> getSamsung(last4pan)
            ProvisionType.GOOGLE -> getGoogle(mdesTokens, cardVariant)
            ProvisionType.NONE -> ProvisionType.NONE
        }
    }

    private suspend fun getGoogle(
        mdesTokens: List<String>,
        cardVariant: CardVariant?,
    ): ProvisionType {
        // With no tokens there is nothing to look up, so eligibility rests on the fallback alone.
        if (mdesTokens.isEmpty()) return googleFallback(cardVariant)
        // Any token already known to Google Pay means there is nothing to offer
        for (token in mdesTokens) {
            // Untokenized, Unknown and NotFound move on to the next token. Every other status
            // returns NONE at once. For example, with tokens [a, b], a NotFound and b Active gives
            // NONE.
            when (googlePay.getCardStatus(token)) {
                is GetCardStatusResult.Untokenized -> {}
                is GetCardStatusResult.Active -> return ProvisionType.NONE
                is GetCardStatusResult.PendingProvisioning -> return ProvisionType.NONE
                is GetCardStatusResult.NeedsIdentityVerification -> return ProvisionType.NONE
                is GetCardStatusResult.Pending -> return ProvisionType.NONE
                is GetCardStatusResult.Error -> return ProvisionType.NONE
                is GetCardStatusResult.Unknown -> {}
                is GetCardStatusResult.NotFound -> {}
                is GetCardStatusResult.Suspended -> return ProvisionType.NONE
            }
        }
        // Reached only when no token had a blocking status.
        return googleFallback(cardVariant)
    }

    private suspend fun getSamsung(last4pan: String): ProvisionType {
        // Success offers SAMSUNG only when no card from issuer "Curve" ends in last4pan. For
        // example, a stored Curve card ending "1234" with last4pan "1234" gives NONE. The update
        // and activation states still offer SAMSUNG, and Failure gives NONE.
        return when (val result = samsungPay.getAllCards()) {
            is GetCardsResult.Success -> if (result.cards.find {
                    it.issuerName == ISSUER_NAME_CURVE && it.last4FPan == last4pan
                } == null) ProvisionType.SAMSUNG else ProvisionType.NONE
            is GetCardsResult.UpdateRequired -> ProvisionType.SAMSUNG
            is GetCardsResult.ActivateSamsungPay -> ProvisionType.SAMSUNG
            is GetCardsResult.Failure -> {
                ProvisionType.NONE
            }
        }
    }

    private fun googleFallback(cardVariant: CardVariant?): ProvisionType {
        // GOOGLE unless the variant is KISS_CARD or the device's mobile services are Huawei.
        return if (cardVariant != CardVariant.KISS_CARD && MobileServicesUtilProvider.mobileServicesUtil.mobileServicesType != MobileServicesType.Huawei
        ) ProvisionType.GOOGLE else ProvisionType.NONE
    }

    /**
     * The success mapper passes the data through unchanged. The failure and no-internet handlers
     * throw, which invoke turns into NONE.
     */
    private suspend fun getXPayInformation(): LaunchpadXPayQuery.Data = GraphQLApiCall.apiCall(
        {
            graphql.awaitQuery(
                query = { LaunchpadXPayQuery() },
                graphQLService = GraphQLServiceType.ClientOrchestrator,
                fetcher = FetchPolicy.NetworkFirst,
            )
        },
        { it },
        { throw IllegalStateException("XPay failure") },
        { throw IllegalStateException("XPay no internet") },
    )

    companion object {
        // Matched exactly, case-sensitively, against each Samsung card's issuerName.
        const val ISSUER_NAME_CURVE = "Curve"
    }
}
