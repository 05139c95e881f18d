/*
 * Converts the features query response into the app's UserFeatures domain model. Market and share
 * enums are translated one to one, the feature flags are copied into Features, and payment methods
 * become funding source types. The mapped market's string value is saved to ApplicationPreferences
 * whenever a customer is present. With no customer, a fallback is built with an unknown market and
 * referral type, no features, and only an available add-card option.
 */
package com.zalvetec.data.userFeatures.mapper

import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.ShowAddCardOrAccount
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.userFeatures.domain.Features
import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.data.userFeatures.domain.FundingSourceType.Status.Available
import com.zalvetec.data.userFeatures.domain.MastercardBenefits
import com.zalvetec.data.userFeatures.domain.UserFeatures
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.graphql.apolloGateway.GetFeaturesQuery
import com.zalvetec.graphql.apolloGateway.type.Market
import com.zalvetec.graphql.apolloGateway.type.Share

class UserFeaturesMapper(
    private val isFeatureFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val availableFundingSourceTypeMapper: AvailableFundingSourceTypeMapper,
    private val applicationPreferences: ApplicationPreferences
) {

    /**
     * When customer is null, the run block builds the fallback, so this never returns null. The
     * when expressions below have no else branch, so they must cover every generated enum
     * constant, including UNKNOWN__.
     */
    fun map(data: GetFeaturesQuery.Data): UserFeatures =
        data.customer?.let { customer ->
            UserFeatures(
                market = when (customer.market) {
                    Market.MARKET_UNSPECIFIED -> UserMarketType.Unspecified
                    Market.MARKET_EEA -> UserMarketType.EEA
                    Market.MARKET_UK -> UserMarketType.UK
                    Market.MARKET_US -> UserMarketType.US
                    Market.UNKNOWN__ -> UserMarketType.Unknown
                }.also {
                    // Saved while the object is built, so preferences change only for responses
                    // that include a customer. The fallback leaves the stored market as it was.
                    applicationPreferences.userMarketType = it.stringValue
                },
                features = customer.features.let { features ->
                    Features(
                        curveCardViewAccountLimitsEnabled = features.curveCard.viewAccountLimits,
                        curveCardViewPinEnabled = features.curveCard.viewPin,
                        curveCardCurveFrontendEnabled = features.curveCard.curveFronted,
                        openBankingEnabled = features.openBanking.enabled,
                        fundingCardDisplayCurrencyEnabled = features.fundingCard.displayCurrency,
                        mastercardBenefits = MastercardBenefits(
                            available = features.curveCard.mastercard.benefits,
                            benefitsUrl = features.curveCard.mastercard.benefitsLink
                        )
                    )
                },
                referralJourneyType = when (customer.features.shareCurve.shareType) {
                    Share.SHARE_UNSPECIFIED -> UserReferralJourneyType.Unspecified
                    Share.SHARE_UNLIMITED -> UserReferralJourneyType.Unlimited
                    Share.SHARE_DISABLED -> UserReferralJourneyType.Disabled
                    Share.SHARE_GOLDEN_TICKET -> UserReferralJourneyType.GoldenTicket
                    Share.UNKNOWN__ -> UserReferralJourneyType.Unknown
                },
                fundingSourceTypes = if (isFeatureFlagEnabled(ShowAddCardOrAccount)) {
                    // The injected mapper may return null for a method, and that method is then
                    // dropped, so the list can be empty. For example, three methods where one maps
                    // to null give two types.
                    customer.features.paymentMethods.paymentMethods.mapNotNull {
                        availableFundingSourceTypeMapper.map(it)
                    }
                } else {
                    // With the flag off, only adding a card is offered, the same as in the
                    // no-customer fallback.
                    listOf(FundingSourceType.AddCard(Available))
                }
            )
        } ?: run {
            // Add card is allowed but not an account
            UserFeatures(
                market = UserMarketType.Unknown,
                features = null,
                referralJourneyType = UserReferralJourneyType.Unknown,
                fundingSourceTypes = listOf(FundingSourceType.AddCard(Available))
            )
        }
}
