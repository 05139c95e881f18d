/*
 * Models lounge-access response outcomes: loaded details on success, or a server or connectivity
 * failure.
 */
package com.zalvetec.data.lounge.domain

sealed class GetLoungeAccessResponse {
  data class Success(
    val airportLoungeEnabled: Boolean,
    val airportLoungeIsAvailable: Boolean,
    val airportLoungeMinimumTier: Int,
    val title: String,
    val description: String,
    val steps: List<Pair<String, String>>,
  ) : GetLoungeAccessResponse()

  /**
   * Failure cases carry no data, so they are singletons.
   */
  object ServerError : GetLoungeAccessResponse()
  object NoInternet : GetLoungeAccessResponse()
}
