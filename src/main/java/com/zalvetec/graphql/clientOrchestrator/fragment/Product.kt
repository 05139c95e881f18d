/*
 * Holds a product's tier and its design, which wraps a ProductDesign fragment.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Product(
  val design: Design,
  val tier: Int
) : Fragment.Data {

  data class Design(
    val __typename: String,
    val productDesign: ProductDesign
  )
}
