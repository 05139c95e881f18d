/*
 * Holds the daily, monthly and yearly entries, each nullable, each pairing its __typename with a
 * Period read from the same JSON object.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

public data class LimitData(
  public val daily: Daily?,
  public val monthly: Monthly?,
  public val yearly: Yearly?,
) : Fragment.Data {
  public data class Daily(
    val __typename: String,
    public val period: Period,
    
  )

  public data class Monthly(
    val __typename: String,
    public val period: Period,
    
  )

  public data class Yearly(
    val __typename: String,
    public val period: Period,
    
  )
}
