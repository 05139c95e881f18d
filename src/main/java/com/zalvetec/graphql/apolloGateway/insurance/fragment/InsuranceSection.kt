package com.zalvetec.graphql.apolloGateway.insurance.fragment

import ra.e0_2

data class InsuranceSection(
    val title: String,
    val coverage: List<Coverage>
) : e0_2.a_2 {
    /**
     * Each entry keeps __typename beside its InsuranceCoverage fragment data.
     */
    data class Coverage(
        val __typename: String,
        val insuranceCoverage: InsuranceCoverage
    )
}
