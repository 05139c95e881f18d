/*
 * Loan cancellation input; id is required, and fundingSourceId stays omitted unless set.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

data class CancelLoanInput(
    val fundingSourceId: Optional<String?> = Optional.Absent,
    val id: String
)
