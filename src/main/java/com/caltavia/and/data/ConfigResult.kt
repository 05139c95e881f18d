package com.caltavia.and.data

import com.caltavia.and.api.OscResult
import com.caltavia.and.model.ConfigResponse

/**
 * Data class representing the result of a configuration operation.
 *
 * @param oscResult The result of the OSC operation.
 * @param configResponse The configuration response, if available.
 */
data class ConfigResult(
    val oscResult: OscResult<String>,
    val configResponse: ConfigResponse?
)
