/*
 * Turns PubNub live messages, signals and history entries into the SDK's chat models by rendering
 * each payload as a JSON string and parsing it with one shared Moshi instance. Parse errors are
 * caught and logged, so callers get null, a shorter list or TYPING_UNKNOWN instead of an
 * exception. Chat messages and satisfaction responses also take the PubNub timetoken, which the
 * two private convert helpers copy onto the parsed object. History parsing first reads each entry
 * as a KusObjectBaseModel to learn its model type, then parses the same entry again as that
 * concrete model.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.getBrandId
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationMerge
import com.dranebex.core.models.chat.KusConversationMergeData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult

/**
 * Fetched once, when this file's top-level code first runs, and reused by every converter below.
 */
private val moshi = KusServiceLocator.moshi

/**
 * Live and fetched messages both go through convertToChatMessage, so either kind ends up with its
 * timetoken in pubnubTimetoken.
 */
internal fun PNMessageResult.asChatMessage(): KusChatMessage? {
    return convertToChatMessage(this.message.toString(), this.timetoken)
}

internal fun PNFetchMessageItem.asChatMessage(): KusChatMessage? {
    return convertToChatMessage(this.message.toString(), this.timetoken)
}

/**
 * Used only by getMessageBrandId; a payload that does not parse as a base model gives null and is
 * logged at info level.
 */
private fun PNMessageResult.asBaseModel(): KusObjectBaseModel? {
    return try {
        moshi.adapter(KusObjectBaseModel::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogInfo("Exception while converting to KusObjectBaseModel", ex)
        null
    }
}

internal fun PNMessageResult.asConversation(): KusConversation? {
    return try {
        moshi.adapter(KusConversation::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asConversation", ex)
        null
    }
}

/**
 * Parses the whole payload as KusConversationMerge but returns only its data, so a merge payload
 * with no data also gives null.
 */
internal fun PNMessageResult.asKusConversationMergeData(): KusConversationMergeData? {
    return try {
        moshi.adapter(KusConversationMerge::class.java).fromJson(message.toString())?.data
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult asKusModel", ex)
        null
    }
}

@Suppress("NestedBlockDepth")
internal fun PNHistoryResult.asList(): List<Any> {
    val items = mutableListOf<Any>()
    val adapter = moshi.adapter(KusObjectBaseModel::class.java)
    messages.forEach { messageItem ->
        try {
            // This first parse only finds the model type; each branch below parses the same entry
            // again as its concrete model.
            val base = adapter.fromJson(messageItem.entry.toString())
            base?.data?.apply {
                when (type) {
                    KusModelType.CHAT_MESSAGE -> {
                        convertToChatMessage(
                            messageItem.entry.toString(),
                            messageItem.timetoken
                        )?.apply {
                            items.add(this)
                        }
                    }
                    // An entry with a null timetoken is dropped here because convertToSatisfaction
                    // rejects it.
                    KusModelType.SATISFACTION_RESPONSE -> {
                        convertToSatisfaction(
                            messageItem.entry.toString(),
                            messageItem.timetoken
                        )?.apply {
                            items.add(this)
                        }
                    }
                    else -> {
                        KusLog.kusLogDebug("Chat history contains message of invalid model $type")
                    }
                }
            }
        } catch (ex: Exception) {
            // A failure in one entry is logged both remotely and locally and skips only that
            // entry; the loop goes on with the next one.
            KusRemoteLog.logError(
                "KusPubnubModelConverters",
                "Exception while converting pubnub chat history",
                ex
            )
            KusLog.kusLogError("Exception while converting pubnub chat history", ex)
        }
    }
    return items
}

internal fun PNHistoryResult.asListOfClosedConversation(): List<KusConversation> {
    val adapter = moshi.adapter(KusConversation::class.java)
    // Every entry is parsed as a KusConversation whatever its type. Failures map to null, and
    // mapNotNull removes them.
    return messages.mapNotNull { messageItem ->
        try {
            adapter.fromJson(messageItem.entry.toString())
        } catch (ex: Exception) {
            KusLog.kusLogInfo("Exception while converting PNHistoryResult asListOfClosedConversation", ex)
            null
        }
    }.toList()
}

internal fun PNMessageResult.asSatisfaction(): KusSatisfaction? {
    return convertToSatisfaction(this.message.toString(), this.timetoken)
}

internal fun PNMessageResult.asSessionUpdateEvent(): KusPubnubSessionUpdateEvent? {
    return try {
        moshi.adapter(KusPubnubSessionUpdateEvent::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogInfo("Exception while converting to KusPubnubSessionUpdateEvent", ex)
        null
    }
}

/**
 * Never returns null: a JSON null and a parse error both map to TYPING_UNKNOWN.
 */
internal fun PNSignalResult.asTypingStatus(): KusTypingStatus {
    return try {
        moshi.adapter(KusTypingStatus::class.java).fromJson(message.toString())
            ?: KusTypingStatus.TYPING_UNKNOWN
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNSignalResult asTypingStatus", ex)
        KusTypingStatus.TYPING_UNKNOWN
    }
}

/**
 * A null timetoken is copied as it is, whereas convertToSatisfaction refuses it.
 */
private fun convertToChatMessage(json: String, timetoken: Long?): KusChatMessage? {
    return try {
        moshi.adapter(KusChatMessage::class.java).fromJson(json)?.apply {
            pubnubTimetoken = timetoken
        }
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting json asChatMessage", ex)
        null
    }
}

private fun convertToSatisfaction(json: String, timetoken: Long?): KusSatisfaction? {
    // The check runs before parsing, so every satisfaction this returns has its timetoken set.
    return if (timetoken == null) {
        KusLog.kusLogError("Exception while converting json asSatisfaction. Timetoken is null")
        null
    } else {
        try {
            moshi.adapter(KusSatisfaction::class.java).fromJson(json)?.apply {
                this.timetoken = timetoken
            }
        } catch (ex: Exception) {
            KusLog.kusLogError("Exception while converting json asSatisfaction", ex)
            null
        }
    }
}

/**
 * Tries three sources in order and returns the first non-null brand id. First, for SESSION_UPDATE
 * events, the after state of the update. Next, the base model's own relationships. Last, the first
 * included item of type CHAT_SESSION. For example, a message event whose data has no brand id, but
 * whose included list holds a CHAT_SESSION that has one, returns that session's brand id. The
 * payload can be parsed up to four times: once as an event, once as a session update and twice
 * through asBaseModel.
 */
internal fun PNMessageResult.getMessageBrandId(): String? =
    when {
        getMessageEvent()?.name == KusPubnubMessageEventType.SESSION_UPDATE ->
            asSessionUpdateEvent()?.data?.after?.relationships?.getBrandId()
        else -> null
    } ?: asBaseModel()?.data?.relationships?.getBrandId() ?: asBaseModel()?.included?.firstOrNull {
        it.type == KusModelType.CHAT_SESSION
    }?.relationships?.getBrandId()

/**
 * Reads only the event envelope. On failure it logs and returns null, which getMessageBrandId
 * treats as not being a session update.
 */
internal fun PNMessageResult.getMessageEvent(): KusPubnubMessageEvent? {
    return try {
        moshi.adapter(KusPubnubMessageEvent::class.java).fromJson(message.toString())
    } catch (ex: Exception) {
        KusLog.kusLogError("Exception while converting PNMessageResult getMessageEvent", ex)
        null
    }
}
