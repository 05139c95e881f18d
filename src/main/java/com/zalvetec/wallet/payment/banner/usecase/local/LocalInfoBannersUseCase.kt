/*
 * Exposes banners as a flow that rebuilds the list each time a request is pushed. Click and
 * dismiss may disable a feature badge, then re-push the current request so the list is rebuilt
 * under the new badge state. The initial request holds null and produces nothing.
 * updateInfoBannerRequest must therefore run before click or dismiss, which read the stored
 * request with !! and throw while it is still null.
 */
package com.zalvetec.wallet.payment.banner.usecase.local

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.FeatureBadge
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner
import com.zalvetec.wallet.payment.banner.usecase.InfoBannerRequest
import com.zalvetec.wallet.payment.banner.usecase.InfoBannersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

class LocalInfoBannersUseCase(
    private val localInfoBannersProvider: LocalInfoBannersProvider,
    private val applicationPreferences: ApplicationPreferences,
) : InfoBannersUseCase {
    /**
     * The timestamp nonce makes a re-push of the same InfoBannerRequest an unequal value.
     * MutableStateFlow skips values equal to its current one, so without the nonce a re-push would
     * not trigger a rebuild.
     */
    data class Request(val infoBannerRequest: InfoBannerRequest?, val nonce: Long) {
        companion object {
            fun from(infoBannerRequest: InfoBannerRequest?): Request =
                Request(infoBannerRequest, System.currentTimeMillis())
        }
    }

    private val requestFlow: MutableStateFlow<Request> by lazy {
        MutableStateFlow(value = Request.from(null))
    }
    private val flow: Flow<List<InfoBanner>> =
        channelFlow {
            // collectLatest cancels a getInfoBanners call that is still running when a newer
            // request arrives. Only the latest request's list is sent, and a null request sends
            // nothing.
            requestFlow.collectLatest { request ->
                request.infoBannerRequest?.let {
                    trySend(localInfoBannersProvider.getInfoBanners(it))
                }
            }
        }

    /**
     * Always returns true. Disabling the badge makes later badge checks read false, which hides
     * CurvePay and Referral on the next rebuild.
     */
    private fun handleDismiss(featureBadge: FeatureBadge): Boolean {
        applicationPreferences.disableFeatureBadge(featureBadge)
        return true
    }

    /**
     * Only Upgrade has an effect: its badge is disabled and true is returned. Every other kind
     * returns false, but all kinds re-push the current request.
     */
    override suspend fun click(infoBanner: InfoBanner): Boolean {
        var requestInputInvalid = false
        when (infoBanner) {
            InfoBanner.CurvePay -> {}
            is InfoBanner.Faafs -> {}
            is InfoBanner.FundingSourceSpecific -> {}
            is InfoBanner.Referral -> {}
            is InfoBanner.RemoteBanner -> {}

            is InfoBanner.Tokenize -> {}

            InfoBanner.Upgrade -> {
                requestInputInvalid = handleDismiss(featureBadge = FeatureBadge.BANNER_UPGRADE)
            }
        }
        updateInfoBannerRequest(requestFlow.value.infoBannerRequest!!)
        return requestInputInvalid
    }

    /**
     * Returns true only for CurvePay, Referral and Upgrade, whose badges are disabled before the
     * re-push.
     */
    override suspend fun dismiss(infoBanner: InfoBanner): Boolean {
        val requestInputInvalid =
            when (infoBanner) {
                InfoBanner.CurvePay -> handleDismiss(featureBadge = FeatureBadge.WALLET_CURVE_PAY_BANNER)
                is InfoBanner.Faafs -> false
                is InfoBanner.FundingSourceSpecific -> false
                is InfoBanner.Referral -> handleDismiss(FeatureBadge.BANNER_REFERRAL)
                is InfoBanner.RemoteBanner -> {
                    false
                }

                is InfoBanner.Tokenize -> {
                    false
                }

                InfoBanner.Upgrade -> {
                    handleDismiss(featureBadge = FeatureBadge.BANNER_UPGRADE)
                }
            }
        updateInfoBannerRequest(requestFlow.value.infoBannerRequest!!)
        return requestInputInvalid
    }

    /**
     * Every caller gets the same cold flow. Each collector runs its own collection of requestFlow
     * and receives the current request straight away.
     */
    override fun get(): Flow<List<InfoBanner>> = flow

    override suspend fun updateInfoBannerRequest(infoBannerRequest: InfoBannerRequest) {
        requestFlow.emit(Request(infoBannerRequest, System.currentTimeMillis()))
    }

    /**
     * Changes no state and always returns false.
     */
    override suspend fun view(infoBanner: InfoBanner): Boolean {
        var requestInputInvalid = false
        when (infoBanner) {
            InfoBanner.CurvePay -> {}
            is InfoBanner.Faafs -> {}
            is InfoBanner.FundingSourceSpecific -> {}
            is InfoBanner.Referral -> {}
            is InfoBanner.RemoteBanner -> {}

            is InfoBanner.Tokenize -> {}

            InfoBanner.Upgrade -> {}
        }
        return requestInputInvalid
    }
}
