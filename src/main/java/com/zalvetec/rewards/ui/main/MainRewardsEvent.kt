/*
 * Events MainRewardsViewModel sends; the Graph subtypes choose which screen the fragment's
 * navigation graph starts on.
 */
package com.zalvetec.rewards.ui.main

import io.uniflow.core.flow.data.UIEvent

internal sealed class MainRewardsEvent : UIEvent() {

    sealed class Graph : MainRewardsEvent() {
        object OnBoarding : Graph()
        object RewardsHub : Graph()
    }

    object NavigateToActiveTab : MainRewardsEvent()
}
