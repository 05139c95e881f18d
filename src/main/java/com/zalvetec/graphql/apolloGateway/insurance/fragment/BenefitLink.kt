package com.zalvetec.graphql.apolloGateway.insurance.fragment

import ra.e0_2

/**
 * Both fields are non-null, so the response adapter throws when either is absent.
 */
data class BenefitLink(
    val title: String,
    val url: String
): e0_2.a_2
