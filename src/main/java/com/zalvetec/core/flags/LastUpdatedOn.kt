package com.zalvetec.core.flags

/**
 * Dates for Flag.lastUpdatedOn, which takes a compile-time constant String.
 */
object LastUpdatedOn {
    const val November_30_2023 = "2023-11-30"
    const val January_30_2024 = "2024-01-30"
    const val June_7_2024 = "2024-06-07"
    const val June_27_2024 = "2024-06-27"
    const val July_15_2024 = "2024-07-15"
    const val August_2_2024 = "2024-08-02"
    const val September_11_2024 = "2024-09-11"
    const val September_30_2024 = "2024-09-30"
    const val December_16_2024 = "2024-12-16"
    const val February_5_2025 = "2025-02-05"
}
