/*
 * Closed set of markets, so a when over Market needs no else branch.
 */
package com.zalvetec.user.api.model

sealed class Market  {
    data object UK : Market()
    data object EEA : Market()
    data object US : Market()
    data object Unknown : Market()
}
