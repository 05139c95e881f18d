package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import ra.e0_2

/**
 * benefits may be an empty list but is never null. Every field is required.
 */
data class InsuranceCoverage(
    val title: String,
    val caption: String,
    val description: String,
    val benefits: List<String>,
    val imageURL: String,
    val ipidURL: String,
    val isAvailable: Boolean,
    val termsURL: String,
    val type: InsuranceType
) : e0_2.a_2
