package com.dranebex.core.repository

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The org's chat settings, fetched once per brand and kept until cleared.
 */
internal class KusChatSettingRepository(private val service: KusPublicChatApi) {
    private val lock = Mutex()
    private var settings: KusChatSetting? = null
    var brandId: String? = null
    var assistantOverride: String? = null

    suspend fun getChatSettings(): KusResult<KusChatSetting> = lock.withLock {
        try {
            val current = settings ?: service.getChatSettings(brandId).also { settings = it }
            current.assistantOverride = assistantOverride
            if (brandId != null) current.brandId = brandId
            KusResult.Success(current)
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching chat settings", e)
            KusResult.Error(e)
        }
    }

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        lock.withLock {
            this.brandId = brandId
            settings = null
        }
        return getChatSettings()
    }

    fun clear() {
        settings = null
    }
}
