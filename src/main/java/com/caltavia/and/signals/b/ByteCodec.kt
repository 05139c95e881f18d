package com.caltavia.and.signals.b

/** Text and bytes as arrays of unsigned byte values, the form KeyCipher works on. */
object ByteCodec {
    fun fromString(text: String): IntArray = fromBytes(text.toByteArray(Charsets.UTF_8))

    fun fromBytes(bytes: ByteArray): IntArray = IntArray(bytes.size) { bytes[it].toInt() and 0xff }

    fun toBytes(values: IntArray): ByteArray = ByteArray(values.size) { values[it].toByte() }
}
