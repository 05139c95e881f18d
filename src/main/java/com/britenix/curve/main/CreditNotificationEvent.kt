package com.britenix.curve.main

import com.zalvetec.credit.model.CreditNotificationMetaData
import io.uniflow.core.flow.data.UIEvent

/**
 * A credit notification to open, with the tab it is opened from (launchpad outside the US, the credit plan in the US).
 */
data class CreditNotificationEvent(
    val data: CreditNotificationMetaData,
    val origin: NotificationOrigin,
) : UIEvent() {
    enum class NotificationOrigin {
        LaunchpadTab, CreditPlanTab
    }
}
