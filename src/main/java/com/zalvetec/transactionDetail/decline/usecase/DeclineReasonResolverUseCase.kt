package com.zalvetec.transactionDetail.decline.usecase

import com.zalvetec.transactionDetail.decline.DeclineReason
import com.zalvetec.transactionDetail.decline.DeclineReasonId

class DeclineReasonResolverUseCase(
    private val insufficientFundsResolverUseCase: InsufficientFundsResolverUseCase,
    private val cvcBlockedResolverUseCase: CvcBlockedResolverUseCase,
    private val restrictedCardResolverUseCase: RestrictedCardResolverUseCase,
    private val processorDeclinedResolverUseCase: ProcessorDeclinedResolverUseCase
) {

    suspend operator fun invoke(
        declineReasonKey: String?,
        fundingSourceId: String?
    ): DeclineReason {
        // A null or unrecognised key maps to Uncategorised rather than failing.
        val declineReasonId = DeclineReasonId.values().find { it.key == declineReasonKey }
            ?: DeclineReasonId.Uncategorised

        val declineReasons = DeclineReason.fromReasonId(declineReasonId)
        return when {
            // A reason id with exactly one candidate reason needs no further lookup.
            declineReasons.size == 1 -> {
                declineReasons.single()
            }

            else -> {
                // Several candidates (or none) are narrowed by a resolver specific to the id.
                when (declineReasonId) {
                    DeclineReasonId.InsufficientFunds -> {
                        insufficientFundsResolverUseCase()
                    }

                    DeclineReasonId.CvcBlocked -> {
                        cvcBlockedResolverUseCase()
                    }

                    DeclineReasonId.RestrictedCard -> {
                        restrictedCardResolverUseCase(fundingSourceId)
                    }

                    DeclineReasonId.ProcessorDeclined -> {
                        processorDeclinedResolverUseCase(fundingSourceId)
                    }

                    else -> {
                        // Throws IllegalStateException; any new id with more than one reason needs
                        // its own branch above.
                        error("$declineReasonId does not have a filter")
                    }
                }
            }
        }
    }
}
