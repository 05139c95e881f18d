package com.bumptech.glide.load

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream

class CacheLoaderHostTest {
    private val png = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 13, 0x49, 0x48, 0x44, 0x52,
        0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0)

    @Test
    fun `the first parser that knows the type answers, and the stream is rewound for each parser`() {
        val unknown = object : ImageHeaderParser by DefaultImageHeaderParser() {
            override fun getType(stream: java.io.InputStream) = ImageHeaderParser.ImageType.UNKNOWN.also { stream.read(ByteArray(8)) }
        }

        val type = CacheLoaderHost.getType(listOf(unknown, DefaultImageHeaderParser()), ByteArrayInputStream(png), LruArrayPool())

        assertEquals(ImageHeaderParser.ImageType.PNG_A, type)
    }
}
