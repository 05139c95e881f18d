/*
 * Holds a required file name and url, read as a fragment.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class FileLink(
  val name: String,
  val url: String,
) : Fragment.Data
