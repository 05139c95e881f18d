/*
 * Pairs a credit account id with a terms and conditions id as one immutable value.
 */
package com.zalvetec.graphql.apolloGateway.type

data class AcceptCreditAccountTermsAndConditionsInput(
    val creditAccountId: String,
    val termsAndConditionsId: String,
)
