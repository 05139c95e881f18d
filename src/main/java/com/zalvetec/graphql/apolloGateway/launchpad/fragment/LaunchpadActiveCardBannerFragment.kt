/*
 * Holds the nine fields of the active card banner fragment, which
 * LaunchpadActiveCardBannerFragmentImpl_ResponseAdapter reads and writes.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "Unused", "ArrayInDataClass")
/**
 * Every property is non-null, so the adapter's fromJson fails unless the JSON supplies all nine
 * keys.
 */
data class LaunchpadActiveCardBannerFragment(
  val action: com.zalvetec.graphql.apolloGateway.type.LaunchpadAction,
  val id: String,
  val description: String,
  val cta: String,
  val accountID: String,
  val designID: String,
  val designURL: String,
  val title: String,
  val deliveredAt: String,
) : Fragment.Data
