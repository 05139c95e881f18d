package com.zalvetec.notifications.channels

import androidx.annotation.StringRes

/**
 * A group of notification channels; groupId and groupName are string resource ids, resolved to
 * text when the group is created.
 */
enum class CurveNotificationChannelGroup(
    @param:StringRes val groupId: Int,
    @param:StringRes val groupName: Int,
)
