/*
 * Models the tabbed wallet screen state for Uniflow; Loaded holds the smart-rules dot flag, the
 * referral journey, the user market and each tab's visibility.
 */
package com.zalvetec.wallet.tabbed.ui

import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.user.api.model.Market
import io.uniflow.core.flow.data.UIState

sealed class TabbedWalletState : UIState() {
    /**
     * userMarket and walletTabsVisibility have no defaults, so callers must supply them.
     */
    data class Loaded(
        val isSmartRulesDotVisible: Boolean = false,
        val referralJourney: ReferralJourney? = null,
        val userMarket: Market,
        val walletTabsVisibility: List<WalletTabVisibility>,
    ) : TabbedWalletState()

    data class WalletTabVisibility(
        val tab: WalletTabs,
        val isVisible: Boolean,
    )
}
