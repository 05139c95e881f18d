/*
 * Immutable value pairing a benefit's title with its URL string.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.apollographql.apollo3.api.Fragment

data class BenefitLink(
    val title: String,
    val url: String
): Fragment.Data
