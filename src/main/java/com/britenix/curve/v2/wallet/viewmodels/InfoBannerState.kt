/*
 * Models the info banner outcomes: render a banner that may be null, open a web address, or follow
 * a deep link.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.zalvetec.wallet.payment.banner.usecase.InfoBanner

sealed class InfoBannerState {

    data class Render(val banner: InfoBanner?) : InfoBannerState()

    data class WebAddress(val url: String) : InfoBannerState()

    data class DeepLink(val destination: String) : InfoBannerState()
}
