package io

import java.io.ByteArrayOutputStream

/**
 * A [ByteArrayOutputStream] subclass that exposes the internal [buf] array directly,
 * avoiding the defensive copy that [ByteArrayOutputStream.toByteArray] makes.
 */
internal class ExposedByteArrayOutputStream(initialCapacity: Int) : ByteArrayOutputStream(initialCapacity) {
    /**
     * Returns the internal byte array buffer. The contents are valid from index 0
     * to [count].
     */
    val buffer: ByteArray get() = buf
}
