package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so callers may omit either.
 */
data class ProductsInput(
  val minimumTier: Optional<Int?> = Optional.Absent,
  val productBinType: Optional<ProductBinType?> = Optional.Absent
)
