/*
 * Presents the wallet's info banners. init collects the use case's banner flow into BannerState,
 * and this flow is the only path that changes state. update gathers funding sources, transaction
 * history and user features into an InfoBannerRequest and pushes it to the use case. view, click
 * and dismiss first record analytics for some banner types, then report the banner to the use
 * case. click also turns the banner's action into a BannerEvent, and only one update job is kept
 * at a time.
 */
package com.zalvetec.wallet.payment.banner.ui

import com.zalvetec.data.userFeatures.domain.UserReferralJourneyType
import com.zalvetec.domain.entity.referral.ReferralJourney
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.wallet.BannerEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.transactions.api.usecase.GetHasTransactionsUseCase
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletFundingSource
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase.Input
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.zalvetec.wallet.payment.banner.usecase.InfoBannerRequest
import com.zalvetec.wallet.payment.banner.usecase.InfoBannersUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private const val TAG = "BannerViewModel"

/**
 * Only GoldenTicket and Unlimited map to a journey; any other type gives null, which the request
 * carries as no referral journey.
 */
private fun UserReferralJourneyType.toReferralJourney(): ReferralJourney? {
    return when (this) {
        UserReferralJourneyType.GoldenTicket -> ReferralJourney.GOLDEN_TICKET
        UserReferralJourneyType.Unlimited -> ReferralJourney.UNLIMITED
        else -> null
    }
}

internal class BannerViewModel(
    private val infoBannersUseCase: InfoBannersUseCase,
    private val hasTransactionsUseCase: GetHasTransactionsUseCase,
    private val userFeaturesRepository: UserFeaturesRepository,
    private val getFundingSourcesUseCase: GetWalletFundingSourcesUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    /**
     * Handle of the latest update, kept so that the next update can cancel it before launching its
     * own.
     */
    private var updateJob: Job? = null

    /**
     * Failures in the two lookups below fall back to defaults instead of aborting, so a request is
     * always pushed once funding sources exist.
     */
    private suspend fun updateWithFundingSources(
        fundingSources: List<WalletFundingSource>,
        currentFundingSource: WalletFundingSource?,
    ) {
        // A failed lookup counts as no transactions rather than stopping the update.
        val hasTransactions = when (val result = hasTransactionsUseCase()) {
            GetHasTransactionsUseCase.Result.Error -> false
            is GetHasTransactionsUseCase.Result.Success -> result.hasTransactions
        }

        // useCache = false asks for fresh features on each update; this single response feeds both
        // the market and the referral journey below.
        val userFeatures = userFeaturesRepository.getUserFeatures(useCache = false)

        // NoInternet or ServerError gives Unknown, which in a Referral banner selects the non-US
        // subtitle.
        val market = when (userFeatures) {
            GetUserFeaturesResponse.NoInternet,
            GetUserFeaturesResponse.ServerError,
            -> UserMarketType.Unknown

            is GetUserFeaturesResponse.Success ->
                userFeatures.features.market
        }

        // The same failures give null, as does a Success whose journey type is neither
        // GoldenTicket nor Unlimited.
        val referralJourney = when (userFeatures) {
            GetUserFeaturesResponse.NoInternet,
            GetUserFeaturesResponse.ServerError,
            -> null

            is GetUserFeaturesResponse.Success ->
                userFeatures.features.referralJourneyType.toReferralJourney()
        }

        infoBannersUseCase.updateInfoBannerRequest(
            InfoBannerRequest(
                fundingSources = fundingSources,
                selectedFundingSource = currentFundingSource,
                hasTransactions = hasTransactions,
                userMarketType = market,
                referralJourney = referralJourney,
            ),
        )
    }

    /**
     * Tracking and the use case call run in a launched coroutine, while the navigation event below
     * is sent outside it, so navigation does not wait for them.
     */
    fun click(infoBanner: InfoBanner) {
        viewModelScope.launch {
            // Only Referral, Upgrade and Tokenize clicks are tracked; other banners give null and
            // skip tracking.
            when (infoBanner) {
                is InfoBanner.Referral -> BannerEvents.referralTap
                InfoBanner.Upgrade -> BannerEvents.upgradeTap
                is InfoBanner.Tokenize -> BannerEvents.tokeniseTap
                else -> null
            }?.let { event ->
                trackEvent(event)
            }

            infoBannersUseCase.click(infoBanner)
        }

        // Routing looks at the banner's action first and checks the banner type only for Local.
        // For example, a RemoteBanner with both a deep link and a url carries DeepLink, so
        // OpenDeeplink is sent.
        action {
            when (val action = infoBanner.action) {
                is InfoBanner.Action.DeepLink -> sendEvent(BannerEvent.OpenDeeplink(action.deepLink))
                is InfoBanner.Action.Url -> sendEvent(BannerEvent.OpenUrl(action.url))
                InfoBanner.Action.Local -> when (infoBanner) {
                    InfoBanner.CurvePay -> sendEvent(BannerEvent.OpenCurvePay)
                    is InfoBanner.Faafs -> sendEvent(BannerEvent.OpenFaafs(infoBanner.creditBanner))
                    is InfoBanner.Referral -> sendEvent(BannerEvent.OpenShareCurve)
                    is InfoBanner.Tokenize -> sendEvent(
                        BannerEvent.OpenVerifyCard(infoBanner.cardId, infoBanner.verification),
                    )

                    InfoBanner.Upgrade -> sendEvent(BannerEvent.OpenUpgrade)
                    is InfoBanner.FundingSourceSpecific,
                    is InfoBanner.RemoteBanner,
                    -> {
                        // Ignored
                    }
                }

                InfoBanner.Action.None -> {
                    // Ignored
                }
            }
        }
    }

    /**
     * Close taps are tracked only for Referral and Upgrade, then every banner is passed to the use
     * case; its Boolean result is ignored and the launched Job is returned.
     */
    fun dismiss(infoBanner: InfoBanner) = viewModelScope.launch {
        when (infoBanner) {
            is InfoBanner.Referral -> BannerEvents.referralCloseTap
            InfoBanner.Upgrade -> BannerEvents.upgradeCloseTap
            else -> null
        }?.let { event ->
            trackEvent(event)
        }

        infoBannersUseCase.dismiss(infoBanner)
    }

    /**
     * Each call launches another collector, so call it once per view model; any later update only
     * reaches the screen through this flow.
     */
    fun init() = viewModelScope.launch {
        // collectLatest drops the handling of an older list when a newer one arrives, so the
        // screen settles on the latest list.
        infoBannersUseCase.get().collectLatest { infoBanners ->
            action {
                setState(BannerState(infoBanners))
            }
        }
    }

    /**
     * A null id, or one not among the fetched sources, leaves selectedFundingSource null while the
     * other banners are still requested.
     */
    fun update(currentFundingSourceId: String?) {
        // Cancelling the earlier job stops a slower, older selection at its next suspension point,
        // so it cannot push its request after this one.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // Reads from cache only: cards that are unverified but not expired, plus rewards, Flex
            // and PayPal sources.
            val response = getFundingSourcesUseCase(
                Input(
                    fromCache = true,
                    include = setOf(
                        Input.Include.Card(onlyVerified = false, onlyNonExpired = true),
                        Input.Include.Rewards,
                        Input.Include.Flex,
                        Input.Include.PayPal,
                    ),
                ),
            )

            val fundingSources = when (response) {
                GetWalletFundingSourcesResponse.NoInternet,
                GetWalletFundingSourcesResponse.ServerError,
                -> null

                is GetWalletFundingSourcesResponse.Success -> response.fundingSources
            }

            val currentFundingSource = fundingSources?.firstOrNull { it.id == currentFundingSourceId }

            // Without funding sources the update stops after logging and pushes no request.
            if (fundingSources == null) {
                LOG.e("BannerViewModel: cannot retrieve funding sources from cache")
                return@launch
            }

            updateWithFundingSources(
                fundingSources = fundingSources,
                currentFundingSource = currentFundingSource,
            )
        }
    }

    /**
     * Impressions are tracked only for Referral and Upgrade, but every banner type is reported to
     * the use case.
     */
    fun view(infoBanner: InfoBanner) = viewModelScope.launch {
        when (infoBanner) {
            is InfoBanner.Referral -> BannerEvents.referralView
            InfoBanner.Upgrade -> BannerEvents.upgradeView
            else -> null
        }?.let { event ->
            trackEvent(event)
        }

        infoBannersUseCase.view(infoBanner)
    }
}
