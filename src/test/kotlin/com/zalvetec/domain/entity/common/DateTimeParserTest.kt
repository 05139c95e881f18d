package com.zalvetec.domain.entity.common

import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeParserTest {

    @Test
    fun `a date-time without zone is read as UTC`() {
        val parser = DateTimeParser()
        assertEquals(1700737200000L, parser.parseIsoToEpochMillis("2023-11-23T11:00:00"))
        assertEquals(1700737200000L, parser.parseIsoToEpochMillis("2023-11-23T12:00:00+01:00"))
    }
}
