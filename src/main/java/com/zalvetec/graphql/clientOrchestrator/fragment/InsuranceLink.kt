/*
 * Holds a link's name and url, both non-null strings.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class InsuranceLink(
  val name: String,
  val url: String,
) : Fragment.Data
