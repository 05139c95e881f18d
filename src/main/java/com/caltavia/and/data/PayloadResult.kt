package com.caltavia.and.data

import com.caltavia.and.api.OscResult

/**
 * Data class representing the result of a payload operation.
 *
 * @param oscResult The result of the OSC operation.
 * @param oscId The OSC ID.
 */
data class PayloadResult(
    val oscResult: OscResult<String>,
    var oscId: String
)
