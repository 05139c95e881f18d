/*
 * Supplies the account id for GraphQL, preferring a value stored in the credentials manager and
 * otherwise reading the aid claim from fresh credentials. Errors and an unauthenticated state give
 * an empty string.
 */
package com.zalvetec.data.authentication.provider

import com.zalvetec.auth0.CredentialsManagerAsync
import com.zalvetec.auth0.response.CredentialsManagerResponse
import com.zalvetec.core.logs.LOG
import com.zalvetec.data.authentication.domain.auth.claims.ClaimsMapper
import com.zalvetec.data.graphql.GraphQLAccountIdProvider

internal class GraphQLAccountIdProviderImpl(
  private val credentialsManagerAsync: CredentialsManagerAsync,
  private val claimsMapper: ClaimsMapper
) : GraphQLAccountIdProvider {

  companion object {
    const val ACCOUNT_ID = "accountId"
  }

  override suspend fun getAccountId(): String =
    credentialsManagerAsync.getValue(ACCOUNT_ID) ?: when (val response =
      credentialsManagerAsync.getCredentials()) {
      is CredentialsManagerResponse.CredentialsSuccess -> {
        val aid = claimsMapper.getClaim(response.credentials).aid
        // Stored so later calls return from getValue without fetching credentials again.
        credentialsManagerAsync.setValue(ACCOUNT_ID, aid)
        aid
      }
      is CredentialsManagerResponse.Error -> {
        LOG.e("GraphQLAccountIdProviderImpl: error", response.error)
        ""
      }
      // An empty string, not null, is returned and nothing is cached, so the next call tries
      // again.
      CredentialsManagerResponse.UnAuthenticated -> ""
    }

}
