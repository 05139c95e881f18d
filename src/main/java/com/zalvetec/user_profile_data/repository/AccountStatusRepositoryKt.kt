/*
 * Turns the account status query's customer into the domain response.
 */
@file:JvmName("AccountStatusRepositoryKt")

package com.zalvetec.user_profile_data.repository

import com.zalvetec.graphql.apolloGateway.AccountStatusQuery
import com.zalvetec.user_profile_data.domain.AccountStatusResponse
import com.zalvetec.user_profile_data.domain.KycResponse
import com.zalvetec.user_profile_data.domain.KycStatus

internal fun map(response: AccountStatusQuery.Customer?) = when (response) {
    // A null customer is treated as a server error even when the call itself succeeded.
    null -> AccountStatusResponse.ServerError
    else -> AccountStatusResponse.Success(
        kycResponse = response.kycStatus?.let {
            // Without kycStatus the KYC part stays null; valueOf throws if the raw value names no
            // KycStatus constant.
            KycResponse(
                status = KycStatus.valueOf(it.docAndSelfie.rawValue),
                statusDescription = it.docAndSelfieStatusDescriptionCopy,
            )
        },
    )
}
