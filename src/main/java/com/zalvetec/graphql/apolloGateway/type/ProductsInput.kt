package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * Both fields default to s0_2.a_2.b, so callers may omit either.
 */
data class ProductsInput(
  val minimumTier: s0_2 = s0_2.a_2.b,
  val productBinType: s0_2 = s0_2.a_2.b
)
