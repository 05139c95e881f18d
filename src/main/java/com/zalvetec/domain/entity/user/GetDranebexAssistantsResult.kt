/*
 * Result of fetching assistants: Success carries three strings, while NoNetwork, Disabled and
 * UnhandledError carry no data.
 */
package com.zalvetec.domain.entity.user

sealed class GetDranebexAssistantsResult {

    data class Success(val free: String, val premium: String, val premiumOOH: String) : GetDranebexAssistantsResult()
    object NoNetwork : GetDranebexAssistantsResult()
    object Disabled : GetDranebexAssistantsResult()
    object UnhandledError : GetDranebexAssistantsResult()
}
