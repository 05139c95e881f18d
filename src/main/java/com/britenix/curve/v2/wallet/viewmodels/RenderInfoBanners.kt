/*
 * Posts only the first banner for rendering, and an empty list makes first() throw.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.zalvetec.wallet.payment.banner.usecase.InfoBanner

internal suspend fun WalletViewModel.renderInfoBanners(banners: List<InfoBanner>) {
    val banner = banners.first()

    infoBannerLiveData.postValue(InfoBannerState.Render(banner))
}
