/*
 * The possible outcomes of loading providers: the provider list, no connection, or a server error
 * carrying a code and a nullable message.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.model

import com.zalvetec.modularonboarding.aisp.common.model.AispProvider

sealed class GetAispProviderSelectorResult {
    data class Success(val providers: List<AispProvider>) : GetAispProviderSelectorResult()

    object NoInternet : GetAispProviderSelectorResult()

    data class ServerError(val code: Int, val message: String?) : GetAispProviderSelectorResult()
}
