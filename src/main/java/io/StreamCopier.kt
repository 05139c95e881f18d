package io

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies all bytes from this [InputStream] to [out] using an internal buffer.
 * Returns the number of bytes copied.
 */
internal fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied = 0L
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // Stops only on -1; a 0-byte read writes nothing and loops again.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * Reads all bytes from this [InputStream] and returns them as a byte array.
 */
internal fun InputStream.readBytes(): ByteArray {
    // available() only presizes the buffer, which still grows past it as needed.
    val bos = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, available()))
    copyTo(bos)
    return bos.toByteArray()
}
