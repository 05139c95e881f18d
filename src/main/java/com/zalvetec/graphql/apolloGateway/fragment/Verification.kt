/*
 * Fragment with optional method and status strings; either may be null.
 */
package com.zalvetec.graphql.apolloGateway.fragment

import com.apollographql.apollo3.api.Fragment

data class Verification(
  val method: String?,
  val status: String?
) : Fragment.Data
