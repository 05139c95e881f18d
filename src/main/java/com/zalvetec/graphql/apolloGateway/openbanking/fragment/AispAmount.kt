/*
 * Holds an amount as a currency, an exponent and minor units.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.fragment

import com.apollographql.apollo3.api.Fragment

data class AispAmount(
   val currency: String,
   val exponent: Int,
   val minorUnits: Int
) : Fragment.Data
