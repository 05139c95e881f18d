package com.dranebex.core.network.api

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusDeliveredNetworkPostBody
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusUser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The chat server's customer API (sent with the customer's tracking token).
 */
internal interface KusClientChatApi {
    @POST("c/v1/identity")
    suspend fun identity(@Body body: KusIdentityPostBody): KusIdentifiedCustomer

    @PATCH("c/v1/customers/current")
    suspend fun describeCustomer(@Body describeAttributes: KusCustomerDescribeAttributes): KusObjectBaseModel

    @GET("c/v1/users/{userId}")
    suspend fun getUser(@Path("userId") userId: String): KusUser

    @GET("c/v1/chat/assistants/{assistantId}")
    suspend fun getAssistant(@Path("assistantId") assistantId: String): KusAssistant

    @GET("c/v1/chat/conversations")
    suspend fun getConversations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("brandId") brandId: String?,
    ): List<KusConversation>

    @GET("c/v1/chat/conversations/{conversationId}")
    suspend fun getConversationById(@Path("conversationId") conversationId: String): KusConversation

    @POST("c/v1/chat/conversations")
    suspend fun createConversation(@Body body: Map<String, @JvmSuppressWildcards Any?>): KusConversation

    @PATCH("c/v1/chat/conversations/{conversationId}")
    suspend fun endConversation(
        @Path("conversationId") conversationId: String,
        @Body body: KusConversationEndNetworkPostBody,
    ): KusConversation

    @PATCH("c/v1/chat/conversations/{conversationId}/attributes")
    suspend fun describeConversation(
        @Path("conversationId") conversationId: String,
        @Body body: KusConversationDescribeNetworkPostBody,
    ): KusObjectBaseModel

    @POST("c/v1/chat/conversations/{conversationId}/read")
    suspend fun markRead(
        @Path("conversationId") conversationId: String,
        @Query("messageIds") messageIds: String,
    ): Response<Unit>

    @GET("c/v1/chat/conversations/{conversationId}/messages")
    suspend fun getHistoricChatMessages(
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): KusMessagePage

    @GET("c/v1/chat/conversations/{conversationId}/messages")
    suspend fun getChatMessagesBeforeTimestamp(
        @Path("conversationId") conversationId: String,
        @Query("before") timestamp: String?,
        @Query("pageSize") pageSize: Int,
    ): KusMessagePage

    @POST("c/v1/chat/messages")
    suspend fun postChatMessage(@Body body: KusChatMessageNetworkPostBody): KusChatMessage

    @PATCH("c/v1/chat/conversations/{conversationId}/messages/delivered")
    suspend fun markAsDelivered(
        @Path("conversationId") conversationId: String,
        @Query("messageIds") messageIds: String,
        @Body body: KusDeliveredNetworkPostBody = KusDeliveredNetworkPostBody(),
    ): Response<Unit>

    @POST("c/v1/chat/attachments")
    suspend fun postChatAttachment(@Body body: KusChatAttachmentNetworkPostBody): KusChatAttachment

    @GET("c/v1/chat/messages/{messageId}/attachments/{attachmentId}")
    suspend fun getAttachmentDetails(
        @Path("messageId") messageId: String,
        @Path("attachmentId") attachmentId: String,
    ): KusChatAttachment

    @Multipart
    @POST
    suspend fun uploadAttachmentOnS3(
        @Url url: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part fileMultipart: MultipartBody.Part,
    ): Response<Unit>

    @POST("c/v1/chat/satisfaction-responses/{satisfactionId}")
    suspend fun submitSatisfactionForm(
        @Path("satisfactionId") conversationSatisfactionId: String,
        @Body body: KusSatisfactionNetworkPostBody,
    ): KusSatisfaction

    @GET("c/v1/chat/conversations/unread-counts")
    suspend fun getUnreadCounts(): Map<String, Int>
}
