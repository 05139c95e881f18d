/*
 * Carries one connection's data as a fragment result: linked accounts, optional provider details,
 * an expiry count and a status.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Fragment
import com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus

public data class FlexAispConnectionsByAccount(
  public val id: String,
  public val accounts: List<Account>,
  public val providerInfo: ProviderInfo?,
  public val expiresIn: Int,
  public val status: AispConnectionStatus,
) : Fragment.Data {
  public data class Account(
    public val id: String,
    public val displayName: String,
  )

  public data class ProviderInfo(
    public val logoUrl: String,
    public val displayName: String,
  )
}
