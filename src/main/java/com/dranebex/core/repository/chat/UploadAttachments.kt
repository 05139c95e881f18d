/*
 * Registers each attachment with the chat service, then uploads its bytes using the metadata the
 * service returns, and collects the registered attachments into one result.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusChatMessageRepositoryImpl.uploadAttachmentsBody(
    attachments: List<KusUploadAttachment>?
): KusResult<List<KusChatAttachment>> =
    try {
        // Keeps the input order, and a null list gives Success with an empty list.
        val uploadAttachments: ArrayList<KusChatAttachment> = arrayListOf()
        attachments?.forEach { attachment ->
            val attachmentDetail = KusChatAttachmentNetworkPostBody(
                name = attachment.name,
                contentLength = attachment.contentLength,
                contentType = attachment.contentType
            )
            // The record gets the local file URI as its link and is stored in
            // localAttachmentDetails before upload, so it stays there even if a later step throws.
            val chatAttachment = service.postChatAttachment(attachmentDetail).also {
                it.link = attachment.localFileUri
                localAttachmentDetails.add(it)
            }

            val adapter =
                moshi.adapter(KusChatAttachmentMeta::class.java)
            // If the metadata parses to null, the upload is skipped but the attachment is still
            // returned.
            adapter.fromJson(chatAttachment.rawJson ?: "")?.let {
                uploadAttachmentOnS3(attachment, it)
            }
            uploadAttachments.add(chatAttachment)
        }

        KusResult.Success(uploadAttachments)
    } catch (e: Exception) {
        // Any exception turns the whole call into Error, even for attachments already uploaded.
        KusLog.kusLogError("Error while uploading attachments", e)
        KusResult.Error(e)
    }
