/*
 * Maps the user's flex credit state to an optional credit entry in the card list. invoke fetches
 * the flex state and the market. In the US it passes the state straight to createFlexOptions;
 * elsewhere it drops IBL-type states first. createFlexOptions gives every shown variant the same
 * title and varies only the subtitle by state.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.core.logs.LOG
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

class GetFlexEntryItemUseCase(
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val getUserMarketUseCase: GetUserMarketUseCase
) {
    /**
     * The when has no else branch, so it must cover every FlexUserState case; a new case must be
     * handled here before this compiles.
     */
    private fun createFlexOptions(flexUserState: FlexUserState): EntryItemAvailability {
        return when (flexUserState) {
            is FlexUserState.Flex -> {
                EntryItemAvailability.Available(
                    CardListEntry.IBLCurveCredit(
                        titleText = R.string.ibl_my_credit_title,
                        subtitleText = if (flexUserState.shouldShowTermsAndConditions) {
                            R.string.ibl_my_credit_review_account_terms_and_conditions_subtitle
                        } else {
                            R.string.ibl_my_credit_default_subtitle
                        }
                    )
                )
            }

            is FlexUserState.Onboarding -> {
                EntryItemAvailability.Available(
                    CardListEntry.IBLCurveCredit(
                        titleText = R.string.ibl_my_credit_title,
                        subtitleText = R.string.ibl_my_credit_eligible_onboarding_subtitle
                    )
                )
            }

            is FlexUserState.UnderReview -> {
                EntryItemAvailability.Available(
                    CardListEntry.IBLCurveCredit(
                        titleText = R.string.ibl_my_credit_title,
                        subtitleText = R.string.ibl_my_credit_under_review_subtitle
                    )
                )
            }

            is FlexUserState.Rejected -> {
                // Rejected users still see the entry, but with only the title and a null subtitle.
                EntryItemAvailability.Available(
                    CardListEntry.IBLCurveCredit(
                        titleText = R.string.ibl_my_credit_title,
                        subtitleText = null
                    )
                )
            }

            is FlexUserState.Faafs, is FlexUserState.FaafsCreditBins, FlexUserState.None -> {
                // These states produce no entry; the verbose log records why the item was skipped.
                LOG.v("CardListBuilder: Not adding flex card as the user doesn't have appropriate state")
                EntryItemAvailability.Unavailable
            }
        }

    }

    suspend operator fun invoke(): EntryItemAvailability {
        // Both lookups run one after the other in this coroutine before the market is checked, so
        // the flex state is fetched even when it is later discarded.
        val userState = getFlexStateUseCase()
        val marketType = getUserMarketUseCase()

        // Example: a US user in an IBL-type Onboarding state gets the onboarding subtitle. The
        // same state outside the US gets Unavailable. Non-IBL states follow the same mapping
        // everywhere.
        return if (marketType == UserMarketType.US) {
            createFlexOptions(userState)
        } else {
            // Outside the US, IBL users get no flex entry
            if (userState.type == FlexUserState.Type.IBL) {
                EntryItemAvailability.Unavailable
            } else {
                createFlexOptions(userState)
            }
        }

    }
}
