/*
 * Immutable value holding a contact's title, phone number and caption.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment

import com.apollographql.apollo3.api.Fragment

data class InsuranceContact(
    val title: String,
    val phoneNumber: String,
    val caption: String
): Fragment.Data
