package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import ra.e0_2

/**
 * All three fields are non-null, so every one must appear when parsed.
 */
data class AispAmount(
   val currency: String,
   val exponent: Int,
   val minorUnits: Int
) : e0_2.a_2
