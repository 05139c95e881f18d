/*
 * Turns the user's KYC status into an optional status entry in the card list, shown only to US
 * users. invoke checks the market first. It then loads the account status and reads its KYC result
 * only when that load is a Success. Each pending or actionable KYC state maps to an entry with its
 * own title, icon, boolean flag and type; Success and NotNeeded produce nothing.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.domain.model.AccountStatusResult
import com.zalvetec.carddetails.domain.model.KycStatusResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.GetAccountStatus
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

class GetKycStatusEntryItemUseCase(
    private val getUserMarketUseCase: GetUserMarketUseCase,
    private val accountStatusUseCase: GetAccountStatus
) {

    suspend operator fun invoke(): EntryItemAvailability {
        val marketType = getUserMarketUseCase()

        if (marketType != UserMarketType.US) return EntryItemAvailability.Unavailable

        // The account status is fetched only after the market check passes, so non-US users never
        // make this call.
        val accountStatus = accountStatusUseCase()
        // Any account result that is not AccountStatusResult.Success casts to null here, which
        // hides the entry instead of raising an error.
        val kycStatus: KycStatusResult? =
            (accountStatus as? AccountStatusResult.Success)?.kycStatusResult

        if (kycStatus == null) return EntryItemAvailability.Unavailable

        return when (kycStatus) {
            is KycStatusResult.Progress -> {
                // Progress is the only shown state that passes false as the third argument; Retry,
                // Needed and Failure all pass true.
                EntryItemAvailability.Available(
                    CardListEntry.KycStatus(
                        R.string.account_tab_doc_and_selfie_in_review,
                        R.drawable.ic_round_hourglass_top_24,
                        false,
                        kycStatus.statusDescription,
                        CardListEntry.KycStatus.KycStatusType.PROGRESS
                    )
                )
            }

            is KycStatusResult.Retry -> {
                // Retry reuses the title and icon of Needed and differs only in its KycStatusType,
                // so that type is the only way to tell the two apart downstream.
                EntryItemAvailability.Available(
                    CardListEntry.KycStatus(
                        R.string.account_tab_doc_and_selfie_start,
                        R.drawable.ic_round_person_search_24,
                        true,
                        kycStatus.statusDescription,
                        CardListEntry.KycStatus.KycStatusType.RETRY
                    )
                )
            }

            is KycStatusResult.Success -> EntryItemAvailability.Unavailable
            is KycStatusResult.NotNeeded -> EntryItemAvailability.Unavailable
            is KycStatusResult.Needed -> {
                EntryItemAvailability.Available(
                    CardListEntry.KycStatus(
                        R.string.account_tab_doc_and_selfie_start,
                        R.drawable.ic_round_person_search_24,
                        true,
                        kycStatus.statusDescription,
                        CardListEntry.KycStatus.KycStatusType.NEEDED
                    )
                )
            }

            is KycStatusResult.Failure -> {
                // Failure has its own title and error icon. Like every variant, it forwards the
                // result's statusDescription unchanged.
                EntryItemAvailability.Available(
                    CardListEntry.KycStatus(
                        R.string.account_tab_doc_and_selfie_unsuccessful,
                        R.drawable.ic_round_error_24,
                        true,
                        kycStatus.statusDescription,
                        CardListEntry.KycStatus.KycStatusType.FAILURE
                    )
                )
            }
        }

    }
}
