/*
 * Uploads one attachment's bytes as a multipart form to the URL in its upload metadata, with every
 * metadata field sent as a text/plain part and the bytes in a part named "file".
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusUploadAttachment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun KusChatMessageRepositoryImpl.uploadAttachmentOnS3Block(
    uploadMeta: KusChatAttachmentMeta,
    attachment: KusUploadAttachment
): Response<Unit> {
    // The field map is passed whole, so its keys become the form field names.
    val uploadFields = uploadMeta.meta.upload.fields
    val fields = uploadFields.mapValues {
        it.value.toRequestBody("text/plain".toMediaTypeOrNull())
    }
    // The file's media type is read from the raw upload fields
    val requestBody =
        attachment.fileBytes.toRequestBody("${uploadFields["Content-Type"]}".toMediaTypeOrNull())
    val multiPartData =
        MultipartBody.Part.createFormData("file", attachment.name, requestBody)

    // Returns the raw Retrofit response, with no status check here.
    return service.uploadAttachmentOnS3(
        url = uploadMeta.meta.upload.url,
        fields = fields,
        fileMultipart = multiPartData
    )
}
