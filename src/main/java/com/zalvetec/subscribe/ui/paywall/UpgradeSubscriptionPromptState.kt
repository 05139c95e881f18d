/*
 * The only view state is Loaded. It pairs a Journey with Int values for the title, description,
 * image and first button message.
 */
package com.zalvetec.subscribe.ui.paywall

import com.zalvetec.presenter.ViewState
import com.zalvetec.subscribe.model.Journey

sealed class UpgradeSubscriptionPromptState : ViewState() {
    data class Loaded(
        val featureProperty: Journey,
        val title: Int,
        val description: Int,
        val image: Int,
        val firstMessageButton: Int
    ) : UpgradeSubscriptionPromptState()
}
