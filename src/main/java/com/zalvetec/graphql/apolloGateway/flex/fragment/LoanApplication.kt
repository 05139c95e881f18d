/*
 * Models the loan application fragment: id and title are required, every other field may be null,
 * and amount pairs its __typename with the shared CanonicalAmount fragment.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.LoanApplicationStatus
import com.zalvetec.graphql.apolloGateway.type.LoanApplicationType

import com.apollographql.apollo3.api.Fragment

data class LoanApplication(
    val id: String,
    val status: LoanApplicationStatus?,
    val title: String,
    val category: Int?,
    val amount: Amount?,
    val createdAt: Any?,
    val interestRate: Double?,
    val termLength: Int?,
    val updatedAt: Any?,
    val type: LoanApplicationType?,
) : Fragment.Data {
    /**
     * Keeps the object's __typename next to the CanonicalAmount fragment read from the same JSON
     * object.
     */
    data class Amount(
        val __typename: String,
        val canonicalAmount: CanonicalAmount,
    )
}
