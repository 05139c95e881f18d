/*
 * Titled section holding coverage entries, each pairing a __typename string with its
 * InsuranceCoverage data.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.apollographql.apollo3.api.Fragment

data class InsuranceSection(
    val title: String,
    val coverage: List<Coverage>
) : Fragment.Data {
    data class Coverage(
        val __typename: String,
        val insuranceCoverage: InsuranceCoverage
    )
}
