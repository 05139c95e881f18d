/*
 * Hub UI state holding a single flag, showActiveTab.
 */
package com.zalvetec.rewards.ui.hub.business

import io.uniflow.core.flow.data.UIState

data class RewardsHubMainState(val showActiveTab: Boolean) : UIState()
