package com.caltavia.and.signals.b

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SignalListTest {
    @Test
    fun `entries are kept encoded and read back as they were added`() {
        val list = FlowType("AAECAwQFBgcICQoLDA==")

        list.add("root detected")

        assertNotEquals("root detected", list.entries[0])
        assertEquals("root detected", list[0])
    }
}
