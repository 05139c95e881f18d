/*
 * Holds the inputs for choosing local banners, rebuilt by the view model on each update; a null
 * referralJourney means an unsupported journey type or a failed features lookup.
 */
package com.zalvetec.wallet.payment.banner.usecase

import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.wallet.api.model.WalletFundingSource

data class InfoBannerRequest(
    val fundingSources: List<WalletFundingSource>?,
    val selectedFundingSource: WalletFundingSource?,
    val hasTransactions: Boolean,
    val userMarketType: UserMarketType,
    val referralJourney: ReferralJourney?
)
