package com.app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayInputStream

class AesInputStreamTest {
    private val tables = Array(4) { byteArrayOf(0, 1, 2, 3) }

    @Test
    fun `input that is not whole 16-byte blocks is refused`() {
        val stream = AesInputStream(ByteArrayInputStream(ByteArray(20)), 10, ByteArray(16), tables)

        val error = assertThrows(IllegalStateException::class.java) { stream.readBytes() }
        assertEquals("unexpected block size", error.message)
    }
}
