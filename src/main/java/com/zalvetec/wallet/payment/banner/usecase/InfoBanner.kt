package com.zalvetec.wallet.payment.banner.usecase

import com.zalvetec.domain.entity.common.AccentColor
import com.zalvetec.wallet.api.model.WalletFundingSource

/**
 * Exhaustive with no else: adding a colour to either source enum breaks compilation until mapped.
 */
private fun WalletFundingSource.Banner.AccentColour.toBannerAccentColour() =
    when (this) {
        WalletFundingSource.Banner.AccentColour.Warning -> InfoBanner.AccentColour.Warning
        WalletFundingSource.Banner.AccentColour.Grey -> InfoBanner.AccentColour.Grey
    }

private fun AccentColor.toBannerAccentColour() = when (this) {
    AccentColor.WARNING -> InfoBanner.AccentColour.Warning
    AccentColor.GREY -> InfoBanner.AccentColour.Grey
}
