/*
 * Screen state: the banner list, replaced whole each time the banner flow emits.
 */
package com.zalvetec.wallet.payment.banner.ui

import com.zalvetec.presenter.ViewState
import com.zalvetec.wallet.payment.banner.usecase.InfoBanner

data class BannerState(
    val infoBanners: List<InfoBanner>
) : ViewState()
