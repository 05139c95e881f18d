/*
 * Builds the ordered list of info banners for a wallet request. It draws on the request's selected
 * funding source, its list of funding sources, two feature badge preferences and a Curve Pay
 * check. getInfoBanners reads every input first and then adds banners in a fixed order. Both
 * badges default to enabled, so their banners can show until the badge is turned off.
 */
package com.zalvetec.wallet.payment.banner.usecase.local

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.FeatureBadge
import com.zalvetec.credit.faafs.wallet.banner.factory.CreditWalletBannerFactory
import com.zalvetec.curve_pay_services.usecase.ShouldShowCurvePayCTAUseCase
import com.zalvetec.curvepay.service.CurveHCEService
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.model.WalletFlexCredit
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.zalvetec.wallet.payment.banner.usecase.InfoBannerRequest

class LocalInfoBannersProvider(
    private val applicationPreferences: ApplicationPreferences,
    private val shouldShowCurvePayCTAUseCase: ShouldShowCurvePayCTAUseCase,
    private val creditWalletBannerFactory: CreditWalletBannerFactory,
) {
    /**
     * Each banner kind is added at most once. If the selected source and fundingSources are both
     * null, only the Curve Pay and referral entries can appear.
     */
    internal suspend fun getInfoBanners(infoBannerRequest: InfoBannerRequest): List<InfoBanner> {
        val fundingSourceSpecificBanner =
            infoBannerRequest.selectedFundingSource?.banner
        val faafsBanner =
            infoBannerRequest.selectedFundingSource?.let {
                // A credit banner is created only when the selection is a WalletFlexCredit. Any
                // other selection, or no selection, leaves faafsBanner null.
                if (it is WalletFlexCredit) {
                    creditWalletBannerFactory.create()
                } else {
                    null
                }
            }
        // The badge is read first, so the use case is not called at all once the badge has been
        // disabled.
        val showCurvePayCTA =
            applicationPreferences.featureBadgeEnabled(
                FeatureBadge.WALLET_CURVE_PAY_BANNER,
                defaultValue = true,
            ) &&
                shouldShowCurvePayCTAUseCase(CurveHCEService::class.java)

        // First card that still has to be tokenized
        val requiresToken =
            infoBannerRequest.fundingSources
                ?.firstOrNull {
                    // The cast to WalletCard? cannot fail, because the predicate matches only
                    // WalletCard instances. A null list or no matching card gives null, so no
                    // tokenize banner is added.
                    it is WalletCard &&
                        it.verification.status == WalletCard.Verification.Status.RequiresToken
                } as WalletCard?
        val showReferralCTA =
            applicationPreferences.featureBadgeEnabled(FeatureBadge.BANNER_REFERRAL, defaultValue = true)
        // The order of the add calls sets the display order: funding source, credit, Curve Pay,
        // tokenize, then referral.
        return buildList {
            fundingSourceSpecificBanner?.let { add(InfoBanner.FundingSourceSpecific(it)) }
            faafsBanner?.let { add(InfoBanner.Faafs(it)) }
            if (showCurvePayCTA) {
                add(InfoBanner.CurvePay)
            }
            requiresToken?.let { card ->
                add(InfoBanner.Tokenize(card.id, card.verification))
            }
            // A referral banner needs both the enabled badge and a non-null journey.
            if (showReferralCTA && infoBannerRequest.referralJourney != null) {
                add(
                    InfoBanner.Referral(
                        infoBannerRequest.userMarketType,
                        infoBannerRequest.referralJourney,
                    ),
                )
            }
        }
    }
}
