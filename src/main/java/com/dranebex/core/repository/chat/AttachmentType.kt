package com.dranebex.core.repository.chat

/**
 * Where an attachment's file is: picked on the device and still to be uploaded, or already on the
 * server.
 */
enum class AttachmentType {
    UPLOAD,
    SERVER,
}
