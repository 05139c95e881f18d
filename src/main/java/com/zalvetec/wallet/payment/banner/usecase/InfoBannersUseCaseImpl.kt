/*
 * Joins the local and remote banner sources behind one interface. dismiss, view and click go to
 * the remote use case for RemoteBanner and to the local one for every other type. Requests go only
 * to the local side. get combines both flows, so nothing is emitted until each side has emitted
 * once; after that, a change on either side re-emits the whole list.
 */
package com.zalvetec.wallet.payment.banner.usecase

import com.zalvetec.wallet.payment.banner.usecase.local.LocalInfoBannersUseCase
import com.zalvetec.wallet.payment.banner.usecase.remote.RemoteInfoBannersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class InfoBannersUseCaseImpl(
    private val localInfoBannersUseCase: LocalInfoBannersUseCase,
    private val remoteInfoBannersUseCase: RemoteInfoBannersUseCase,
) : InfoBannersUseCase {
    override suspend fun dismiss(infoBanner: InfoBanner): Boolean =
        when (infoBanner) {
            is InfoBanner.RemoteBanner -> remoteInfoBannersUseCase.dismiss(infoBanner)
            else -> localInfoBannersUseCase.dismiss(infoBanner)
        }

    override suspend fun view(infoBanner: InfoBanner): Boolean =
        when (infoBanner) {
            is InfoBanner.RemoteBanner -> remoteInfoBannersUseCase.view(infoBanner)
            else -> localInfoBannersUseCase.view(infoBanner)
        }

    override suspend fun click(infoBanner: InfoBanner): Boolean =
        when (infoBanner) {
            is InfoBanner.RemoteBanner -> remoteInfoBannersUseCase.click(infoBanner)
            else -> localInfoBannersUseCase.click(infoBanner)
        }

    /**
     * Only the local use case receives the request; the remote side gets nothing from it.
     */
    override suspend fun updateInfoBannerRequest(infoBannerRequest: InfoBannerRequest) {
        localInfoBannersUseCase.updateInfoBannerRequest(infoBannerRequest)
    }

    /**
     * Local banners come first. For example, local [CurvePay] and remote [RemoteBanner] emit
     * [CurvePay, RemoteBanner].
     */
    override fun get(): Flow<List<InfoBanner>> =
        localInfoBannersUseCase.get()
            .combine(remoteInfoBannersUseCase.get()) { localBanners, remoteBanners ->
                localBanners + remoteBanners
            }
}
