/*
 * One-shot UI events from the KYB-in-progress view model, covering showing and hiding the
 * notification-settings button and opening system settings.
 */
package com.zalvetec.onboarding_v2.kyb_in_progress

import io.uniflow.core.flow.data.UIEvent

internal sealed class KYBInProgressEvent : UIEvent() {
    object ShowGoToNotificationSettings : KYBInProgressEvent()
    object HideGoToNotificationSettings : KYBInProgressEvent()
    object OnGoToNotificationSettingsSelected : KYBInProgressEvent()
}
