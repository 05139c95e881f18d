/*
 * Repository that reads, sends and acknowledges chat messages by combining the REST chat client,
 * the PubNub service and the conversation repository. Fetch calls first confirm the conversation
 * exists, then pass the raw server list through sortAndReturnMessages. Sending uploads each
 * UPLOAD-type attachment, then posts the message with the collected attachment ids. Attachment
 * metadata is cached in localAttachmentDetails, filled while sending, read by
 * fetchAttachmentDetails and emptied by clear(). Most public calls switch to ioDispatcher and turn
 * exceptions into KusResult.Error, while postMessage and the internal wrappers let exceptions
 * reach their caller.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusInitialAgentMessage
import com.dranebex.core.models.chat.KusInitialMessageMeta
import com.dranebex.core.models.chat.KusInitialMessageTemplate
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import dateutils.toISOString
import java.io.File
import java.net.URI
import java.util.Date
import java.util.HashSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * localAttachmentDetails is a mutable set shared by sendMessageWithAttachment, which adds to it,
 * fetchAttachmentDetails, which reads it, and clear(), which empties it. ioDispatcher is the
 * context every withContext block in this class runs on, and it defaults to Dispatchers.IO.
 */
internal class KusChatMessageRepositoryImpl(
    internal val moshi: Moshi,
    internal val service: KusClientChatApi,
    internal val pubnubService: KusPubnubApi,
    internal val conversationRepository: KusConversationRepository,
    internal val userRepository: KusUserRepository,
    internal var localAttachmentDetails: HashSet<KusChatAttachment> = hashSetOf(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatMessageRepository {

    /**
     * page and pageSize are accepted but not forwarded; only conversationId and startTimeToken
     * reach the two-argument overload.
     */
    override suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long?
    ): KusResult<List<Any>> {
        return withContext(ioDispatcher) {
            try {
                fetchChatMessages(conversationId, startTimeToken)
            } catch (e: Exception) {
                // Any exception from the overload, including one thrown by the network layer, is
                // returned as an Error rather than rethrown.
                return@withContext KusResult.Error(e)
            }
        }
    }

    /**
     * Builds the list the fetch methods return. Every KusChatMessage is transformed, then all
     * messages are sorted by createdAt in ascending order, and at most one KusSatisfaction is
     * appended after them. Items of any other type are dropped.
     */
    internal suspend fun sortAndReturnMessages(
        responseList: List<Any>,
        conversationId: String
    ): KusResult.Success<List<Any>> {

        val returnList = mutableListOf<KusChatMessage>()
        // When the response holds several satisfaction events, each one overwrites the previous,
        // so only the last one in response order is kept.
        var descendingSatisfactionEvent: KusSatisfaction? = null

        //separate messages and satisfaction event
        for (item in responseList) {
            if (item is KusChatMessage) {
                val transformedMessage = transformMessage(
                    conversationId,
                    item
                )

                // A message whose transformation gives no data is skipped silently, so the result
                // can be shorter than the input.
                transformedMessage.dataOrNull?.let { returnList.add(it) }
            } else if (item is KusSatisfaction) {
                descendingSatisfactionEvent = item
            }
        }

        //sort
        var ascendingOrderedList: MutableList<Any> = returnList.sortedBy { it.createdAt }.toMutableList()

        // The satisfaction event always goes at the end, whatever its time. For example, messages
        // created at 30, 10 and 20 plus one satisfaction give [10, 20, 30, satisfaction].
        if (descendingSatisfactionEvent != null) {
            ascendingOrderedList.add(descendingSatisfactionEvent)
        }

        return KusResult.Success(ascendingOrderedList)
    }

    /**
     * page and pageSize go straight to the historic endpoint, and the response is normalised by
     * sortAndReturnMessages.
     */
    override suspend fun fetchHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>> {
        return withContext(ioDispatcher) {
            try {
                // The conversation is checked before any message request, so an unknown id
                // produces a KusApplicationException without a network call for messages.
                val conversationResp = conversationRepository.getConversation(conversationId)
                if (conversationResp !is KusResult.Success) {
                    KusLog.kusLogError(
                        "Error while fetching chat messages. Conversation with id " +
                                "$conversationId not found"
                    )
                    return@withContext KusResult.Error(KusApplicationException("Error while fetching chat messages. Conversation with id " + "$conversationId not found"))
                }
                val apiResponse =
                    service.getHistoricChatMessages(
                        conversationId = conversationId,
                        page = page,
                        pageSize = pageSize
                    )

                // If the response data is null, the !! throws a NullPointerException, which the
                // catch below turns into an Error.
                sortAndReturnMessages(apiResponse.data!!, conversationId)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching chat messages", exception)
                return@withContext KusResult.Error(exception)
            }
        }
    }

    /**
     * timestamp is read as milliseconds since the epoch, because it is passed to java.util.Date. A
     * null timestamp sends a null filter to the endpoint.
     */
    override suspend fun fetchChatMessagesBeforeTimestamp(
        conversationId: String,
        timestamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>> {
        return withContext(ioDispatcher) {
            try {
                val conversationResp = conversationRepository.getConversation(conversationId)
                if (conversationResp !is KusResult.Success) {
                    KusLog.kusLogError(
                        "Error while fetching chat messages. Conversation with id " +
                                "$conversationId not found"
                    )
                    return@withContext KusResult.Error(KusApplicationException("Error while fetching chat messages. Conversation with id " + "$conversationId not found"))
                }
                var timestampString: String? = null
                timestamp?.let {
                    // Date(timestamp) interprets the Long as epoch milliseconds before it is
                    // formatted as an ISO string.
                    timestampString = Date(timestamp).toISOString() //convert to ISO String format
                }

                val apiResponse = service.getChatMessagesBeforeTimestamp(
                    conversationId,
                    timestampString,
                    pageSize
                )

                sortAndReturnMessages(apiResponse.data!!, conversationId)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching chat messages", exception)
                KusResult.Error(exception)
            }
        }
    }

    /**
     * Uploads attachments one by one, posts the message referencing the uploaded ids, then caches
     * the attachment metadata the server returns, tagged with the new message id.
     */
    override suspend fun sendMessageWithAttachment(
        message: String,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>,
        conversationId: String,
        initialMessages: List<String>?
    ): KusResult<KusChatMessage> {
        return withContext(ioDispatcher) {
            try {

                // Upload attachments on s3 if needed
                val attachmentIds = mutableListOf<String>()
                for (attachment in attachments) {
                    // Only UPLOAD attachments are uploaded. Attachments of any other type
                    // contribute no id to the posted message.
                    if (attachment.type == AttachmentType.UPLOAD) {
                        // href must be an absolute file URI, because File(URI) rejects other
                        // schemes with IllegalArgumentException, which the outer catch turns into
                        // an Error. The whole file is read into memory.
                        val uploadAttachment = KusUploadAttachment(
                            contentType = attachment.contentType,
                            contentLength = attachment.size.toInt(),
                            fileBytes = File(URI(attachment.href)).readBytes(),
                            name = attachment.name,
                            localFileUri = attachment.href
                        )
                        // Each attachment is uploaded in its own single-element call, so a failure
                        // stops the loop after earlier uploads have already completed.
                        when (val uploadAttachmentResponse =
                            uploadAttachments(listOf(uploadAttachment))) {
                            is KusResult.Success -> uploadAttachmentResponse.data.forEach {

                                //save meta to send message with attachment
                                it.size = attachment.size
                                it.name = attachment.name
                                it.contentType = attachment.contentType
                                it.href = attachment.href

                                // The server-returned attachment is cached with the local size,
                                // name, type and href copied onto it, so later lookups by id can
                                // use the local file.
                                localAttachmentDetails.add(it)

                                // Attachments without an id are cached but not referenced by the
                                // posted message.
                                it.id?.let { attachmentId -> attachmentIds.add(attachmentId) }
                            }
                            is KusResult.Error -> {
                                // Returning here skips postMessage, but attachments cached by
                                // earlier iterations stay in localAttachmentDetails.
                                return@withContext KusResult.Error(uploadAttachmentResponse.exception)
                            }
                            KusResult.Loading -> Unit
                        }
                    }
                }
                val sendMessageResponse = postMessage(
                    message = message,
                    attachmentIds = attachmentIds,
                    payload = payload,
                    lastDeflectionData = lastDeflectionData,
                    conversationId = conversationId,
                    initialMessages = initialMessages
                )

                // The posted message's meta attachments get the returned message id before
                // caching, linking each one to the message that carries it.
                val metaAttachments = sendMessageResponse.meta.attachments
                metaAttachments.forEach {
                    //save meta messages along with temp message id to find attachments to display
                    it.messageId = sendMessageResponse.id
                    localAttachmentDetails.add(it)
                }

                KusResult.Success(sendMessageResponse)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while sending chat message with attachment", exception)
                KusResult.Error(exception)
            }
        }

    }

    /**
     * Builds the network body and posts it. Nothing is caught here, so failures reach the caller;
     * sendMessageWithAttachment catches them.
     */
    internal suspend fun postMessage(
        message: String,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attachmentIds: List<String>,
        conversationId: String,
        initialMessages: List<String>? = null
    ): KusChatMessage {

        //Convert simple initial messages list to KusInitialAgentMessage list
        val multipleInitialMessages = initialMessages?.map {
            // Each plain string becomes the template of its own KusInitialAgentMessage. A null
            // initialMessages list stays null in the body.
            KusInitialAgentMessage(meta = KusInitialMessageMeta
            (template = KusInitialMessageTemplate(it)
        ))
        }

        // The arguments are positional, so their order must match the
        // KusChatMessageNetworkPostBody constructor.
        val postBody = KusChatMessageNetworkPostBody(
            conversationId,
            message,
            payload,
            lastDeflectionData,
            attachmentIds,
            multipleInitialMessages
        )

        return withContext(ioDispatcher) {
            service.postChatMessage(
                postBody
            )
        }
    }

    /**
     * Delegates to uploadAttachmentsBody on the IO dispatcher and returns its result as is.
     */
    override suspend fun uploadAttachments(attachments: List<KusUploadAttachment>): KusResult<List<KusChatAttachment>> {
        return withContext(ioDispatcher) {
            try {
                return@withContext uploadAttachmentsBody(attachments)
            } catch (exception: Exception) {
                // Upload failures are logged and returned as an Error carrying the original
                // exception.
                KusLog.kusLogError("Error while uploading chat attachment", exception)
                return@withContext KusResult.Error(exception)
            }
            KusResult.Success(localAttachmentDetails.toList())
        }
    }

    /**
     * Marks list of messages as delivered
     */
    override suspend fun markAsDelivered(
        conversationId: String,
        messages: List<KusChatMessage>
    ): KusResult<Boolean> {
        // Returns Success(true) only after the server call and every PubNub call finish without
        // throwing.
        return withContext(ioDispatcher) {
            try {
                val conversationResp = conversationRepository.getConversation(conversationId)
                if (conversationResp !is KusResult.Success) {
                    KusLog.kusLogError(
                        "Error while marking message as delivered. Conversation with id " +
                                "$conversationId does not exist"
                    )
                    return@withContext KusResult.Error(KusApplicationException("Error while marking message as delivered. Conversation with id " + "$conversationId does not exist"))
                }

                // Delivery receipts go to the channel of type CONVERSATION. If the conversation
                // has none, an Error is returned before anything is sent.
                val channel =
                    conversationResp.data.channelInfo.data.channels.find { it.type == KusChannelType.CONVERSATION.value }?.name
                        ?: return@withContext KusResult.Error(
                            KusApplicationException(
                                "Error while marking message as delivered." +
                                        " Channel name not found in pubnub"
                            )
                        )


                // All ids go to the server in one comma-separated string; for example, ids a and b
                // become "a,b".
                val messageIds = messages.joinToString(separator = ",") {
                    it.id
                }

                service.markAsDelivered(conversationId, messageIds)

                // After the server update, each message with a PubNub timetoken is also marked on
                // the channel. Messages without one are marked on the server only.
                messages.forEach {
                    it.pubnubTimetoken?.let { timeToken ->
                        pubnubService.markAsDelivered(
                            timeToken,
                            channel
                        )
                    }
                }

                return@withContext KusResult.Success(true)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while marking message as delivered", exception)
                // Only the exception's localized message is carried into the new
                // KusApplicationException; the original exception is logged above.
                return@withContext KusResult.Error(
                    KusApplicationException(
                        "Error while marking message as delivered ${exception.localizedMessage}"
                    )
                )
            }
        }
    }

    /**
     * Typing status is published on the SHARED_CONVERSATION channel, unlike delivery receipts,
     * which use the CONVERSATION channel.
     */
    override suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ): KusResult<Boolean> {
        return withContext(ioDispatcher) {
            try {
                val conversationResp = conversationRepository.getConversation(conversationId)
                if (conversationResp !is KusResult.Success) {
                    KusLog.kusLogError(
                        "Error while sending typing status. Conversation with id " +
                                "$conversationId does not exist"
                    )
                    return@withContext KusResult.Error(KusApplicationException("Error while sending typing status. Conversation with id " + "$conversationId does not exist"))
                }

                val channel = conversationResp.data.channelInfo.data.channels.find {
                    it.type == KusChannelType.SHARED_CONVERSATION.value
                }?.name ?: return@withContext KusResult.Error(
                    KusApplicationException(
                        "Error while sending typing status." +
                                " Channel name not found in pubnub"
                    )
                )

                // The result of the PubNub call is returned as this method's result.
                pubnubService.sendTypingStatus(typingStatus, channel)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while sending typing status", exception)
                return@withContext KusResult.Error(
                    KusApplicationException(
                        "Error while sending typing status ${exception.localizedMessage}"
                    )
                )

            }
        }
    }

    /**
     * Marks the undelivered messages of every channel as delivered, in batches of 10
     */
    override suspend fun markNewAgentMessagesDelivered() {
        withContext(ioDispatcher) {
            try {
                // A channel list that is not Success is skipped silently, and nothing is logged.
                val allConversationChannels = pubnubService.fetchAllChannelList()
                if (allConversationChannels is KusResult.Success) {
                    allConversationChannels.data.forEach { channel ->
                        pubnubService.fetchMessagesWithoutDeliveryAction(channel)?.let { messageList ->
                            val conversationId = messageList.first
                            // Null entries are dropped and the rest are sent in groups of at most
                            // 10; for example, 23 messages give three markAsDelivered calls of 10,
                            // 10 and 3. Each call reports its own failure, so one failed group
                            // does not stop the next, but an exception from fetching a channel's
                            // messages ends the whole loop.
                            messageList.second.filterNotNull().chunked(10).forEach {
                                markAsDelivered(conversationId, it)
                            }
                        }
                    }
                }

            } catch (exception: Exception) {
                KusLog.kusLogError("Error while marking message as delivered on init", exception)
            }
        }
    }

    /**
     * Runs getSentByUserBlock on the IO dispatcher and returns its user, which may be null.
     */
    internal suspend fun getSentByUser(chatMessage: KusChatMessage): KusUser? =
            withContext(ioDispatcher) {
            getSentByUserBlock(chatMessage = chatMessage)
        }

    /**
     * Used by sortAndReturnMessages for each fetched message. It delegates to
     * transformMessageBlock on the IO dispatcher, and that block's result is returned unchanged.
     */
    override suspend fun transformMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): KusResult<KusChatMessage> {
        return withContext(ioDispatcher) {
            transformMessageBlock(
                chatMessage = chatMessage,
                conversationId = conversationId
            )
        }
    }

    /**
     * Runs uploadAttachmentOnS3Block on the IO dispatcher. Exceptions from the block are not
     * caught here.
     */
    internal suspend fun uploadAttachmentOnS3(
        attachment: KusUploadAttachment,
        uploadMeta: KusChatAttachmentMeta
    ): Unit =
        withContext(ioDispatcher) {
        uploadAttachmentOnS3Block (
            uploadMeta = uploadMeta,
            attachment = attachment)
    }


    /**
     * Empties the attachment cache, after which fetchAttachmentDetails falls back to the server
     * for every id.
     */
    override fun clear() {
        localAttachmentDetails.clear()
    }

    internal suspend fun fetchAttachmentDetails(
        messageId: String,
        attachmentId: String
    ): KusChatAttachment? {
        return withContext(ioDispatcher) {
            try {
                // The cache is searched by attachmentId alone; messageId is used only for the
                // server request when no cached entry matches.
                localAttachmentDetails.find { it.id == attachmentId }
                    ?: service.getAttachmentDetails(
                        messageId = messageId,
                        attachmentId = attachmentId
                    )
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching chat attachment details", exception)
                // Any failure in the lookup or the request is logged and reported as null, so
                // callers cannot tell an error apart from a missing attachment.
                null
            }
        }

    }
}
