/*
 * Contract for the banner feed: a request goes in, a flow of banner lists comes out, and dismiss,
 * view and click are reported per banner, each returning a Boolean.
 */
package com.zalvetec.wallet.payment.banner.usecase

import kotlinx.coroutines.flow.Flow

interface InfoBannersUseCase {
    suspend fun updateInfoBannerRequest(infoBannerRequest: InfoBannerRequest)
    fun get(): Flow<List<InfoBanner>>
    suspend fun dismiss(infoBanner: InfoBanner): Boolean
    suspend fun view(infoBanner: InfoBanner): Boolean
    suspend fun click(infoBanner: InfoBanner): Boolean
}
