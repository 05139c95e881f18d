/*
 * Holds a product design's id and image URL.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class ProductDesign(
  val id: String,
  val imageURL: String,
) : Fragment.Data
