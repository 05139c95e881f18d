/*
 * Outcome of the features query: a market name with mapped features, or a no-network or unhandled
 * failure.
 */
package com.zalvetec.samplemodule.usecase

import com.zalvetec.samplemodule.model.Feature

sealed class GetFeaturesResult {
    data class Success(
        val market: String,
        val features: List<Feature>
    ) : GetFeaturesResult()

    object NoNetwork : GetFeaturesResult()

    object UnhandledError : GetFeaturesResult()
}
