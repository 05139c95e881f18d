/*
 * Defines the one-off navigation events the card limits screen can emit: two carry an article id
 * and one carries an Int.
 */
package com.zalvetec.cardlimits.ui

import io.uniflow.core.flow.data.UIEvent

sealed class CardLimitsEvent : UIEvent() {
    data class NavigateToFeesFAQ(val articleId: String) : CardLimitsEvent()
    data class NavigateToFairUsePolicy(val url: Int) : CardLimitsEvent()
    data class NavigateToUpgradeLimitsFAQ(val articleId: String) : CardLimitsEvent()
}
