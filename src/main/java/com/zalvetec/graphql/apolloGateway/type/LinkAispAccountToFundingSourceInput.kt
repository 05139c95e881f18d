package com.zalvetec.graphql.apolloGateway.type

/**
 * input for linking an aisp account to a funding source
 * @param fundingSourceId the id of the funding source to link the account to.
 * @param accountId the account identifier.
 * @param aispAccountId the id of the aisp account to be linked.
 * @param aispConnectionId the id of the aisp connection to be used.
 */
data class LinkAispAccountToFundingSourceInput(
    val accountId: String,
    val aispAccountId: String,
    val aispConnectionId: String,
    val fundingSourceId: String,
)
