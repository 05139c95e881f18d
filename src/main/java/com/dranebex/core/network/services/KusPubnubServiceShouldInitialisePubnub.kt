/*
 * Returns false at once if chat is disabled. Otherwise it always caches the customer and org ids
 * and sets uuid (to "system" when there is no customer id), and returns true only when a token, a
 * non-blank customer id and an org id are all present.
 */
package com.dranebex.core.network.services

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting

internal suspend fun KusPubnubService.shouldInitialisePubnubBody(chatSetting: KusChatSetting): Boolean {
    if (!chatSetting.enabled) return false

    val token = trackingTokenRepository.getToken()

    _customerId = trackingTokenRepository.getCustomerId()

    _orgId = DranebexCore.orgId

    uuid = _customerId ?: "system"

    return token != null && !_customerId.isNullOrBlank() && _orgId != null
}
