/*
 * One-off UI events from the downgrade screen: success dialog, navigate back, navigate back with
 * success, or open help.
 */
package com.zalvetec.subscribe.ui.downgrade

import io.uniflow.core.flow.data.UIEvent

sealed class DowngradeSubscriptionEvent : UIEvent() {
    object ShowDowngradeSuccessDialog : DowngradeSubscriptionEvent()

    object NavigateBack : DowngradeSubscriptionEvent()

    object NavigateBackWithSuccess : DowngradeSubscriptionEvent()

    object OpenHelpCenter : DowngradeSubscriptionEvent()
}
