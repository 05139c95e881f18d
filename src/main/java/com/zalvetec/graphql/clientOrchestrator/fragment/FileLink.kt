package com.zalvetec.graphql.clientOrchestrator.fragment

import ra.Fragment2

/**
 * Both fields are non-null, so the adapter fails when either key is absent.
 */
data class FileLink(
  val name: String,
  val url: String,
) : Fragment2.Data2
