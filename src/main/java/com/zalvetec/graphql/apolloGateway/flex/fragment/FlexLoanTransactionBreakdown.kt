/*
 * Holds a transaction breakdown result: an optional category and a required title.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Fragment

data class FlexLoanTransactionBreakdown(
    val category: Int?,
    val title: String,
) : Fragment.Data
