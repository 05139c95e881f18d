/*
 * UI event the rewards hub view model emits to request a refresh.
 */
package com.zalvetec.rewards.ui.hub_tabs.shared

import io.uniflow.core.flow.data.UIEvent

sealed class RewardsHubEvent : UIEvent() {
    object Refresh : RewardsHubEvent()
}
