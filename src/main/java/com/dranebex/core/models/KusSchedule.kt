package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonClass

/**
 * A business schedule: its name, time zone and holidays.
 */
data class KusSchedule(
    val id: String? = null,
    val name: String? = null,
    val timezone: String? = null,
    val holidays: List<KusHoliday>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class KusHoliday(
        val name: String,
        @KusDate val startDate: Long = 0L,
        @KusDate val endDate: Long = 0L,
        val enabled: Boolean,
    )
}
