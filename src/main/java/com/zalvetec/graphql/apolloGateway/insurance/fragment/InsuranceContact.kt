package com.zalvetec.graphql.apolloGateway.insurance.fragment

import ra.e0_2

/**
 * All three fields are required, so the adapter throws if the response lacks any of them.
 */
data class InsuranceContact(
    val title: String,
    val phoneNumber: String,
    val caption: String
): e0_2.a_2
