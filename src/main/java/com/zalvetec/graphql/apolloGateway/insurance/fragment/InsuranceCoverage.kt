/*
 * Immutable description of one insurance coverage, with its texts, benefit strings, image and
 * document URL strings, availability flag and InsuranceType.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.apollographql.apollo3.api.Fragment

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
) : Fragment.Data
