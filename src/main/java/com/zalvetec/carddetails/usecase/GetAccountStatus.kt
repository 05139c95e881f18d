/*
 * Fetches the account status from the repository and converts it into the card-details domain
 * result. On success, the optional KYC response is mapped by its status into one of six KYC result
 * variants, and each variant passes the status description through unchanged. Network and server
 * errors map to their matching result objects.
 */
package com.zalvetec.carddetails.usecase

import com.zalvetec.carddetails.domain.model.AccountStatusResult
import com.zalvetec.carddetails.domain.model.KycStatusResult
import com.zalvetec.user_profile_data.domain.AccountStatusResponse
import com.zalvetec.user_profile_data.domain.KycResponse
import com.zalvetec.user_profile_data.domain.KycStatus
import com.zalvetec.user_profile_data.repository.AccountStatusRepository

class GetAccountStatus(
    private val repository: AccountStatusRepository
) {
    private fun map(
        response: KycResponse?
    ): KycStatusResult? {
        // A null response, or a status outside the six handled values, yields null, so a success
        // may carry no KYC result at all.
        return when (response?.status) {
            // The response is known to be non-null in these branches, because a non-null status
            // was matched.
            KycStatus.DOC_SELFIE_SUCCESS -> KycStatusResult.Success(
                statusDescription = response.statusDescription
            )

            KycStatus.DOC_SELFIE_FAILURE -> KycStatusResult.Failure(
                statusDescription = response.statusDescription
            )

            KycStatus.DOC_SELFIE_NEEDED -> KycStatusResult.Needed(
                statusDescription = response.statusDescription
            )

            KycStatus.DOC_SELFIE_NOT_NEEDED -> KycStatusResult.NotNeeded(
                statusDescription = response.statusDescription
            )

            KycStatus.DOC_SELFIE_PROGRESS -> KycStatusResult.Progress(
                statusDescription = response.statusDescription
            )

            KycStatus.DOC_SELFIE_RETRY -> KycStatusResult.Retry(
                statusDescription = response.statusDescription
            )

            else -> null
        }
    }

    /**
     * Only the success branch reads KYC data; the error results carry nothing.
     */
    suspend operator fun invoke(): AccountStatusResult = when (val response =
        repository.getAccountStatus()) {
        is AccountStatusResponse.Success -> AccountStatusResult.Success(
            kycStatusResult = map(response.kycResponse)
        )

        AccountStatusResponse.ServerError -> AccountStatusResult.ServerError

        AccountStatusResponse.NoInternet -> AccountStatusResult.NoInternet
    }
}
