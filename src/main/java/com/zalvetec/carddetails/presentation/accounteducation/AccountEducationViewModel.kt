/*
 * Runs a three-page account tutorial pager. Creating the view model dispatches InitialData, which
 * builds the pages and publishes PagerData with the first page selected. Later intents from the
 * view all pass through onAction: NextPage advances or leaves, SelectedPage syncs a swiped
 * position, and NavigateToAccount skips out. Each user step tracks an analytics event before it
 * changes state or sends a navigation event. The page-changing actions use actionOn against the
 * current PagerData, so they depend on the initial state already being set.
 */
package com.zalvetec.carddetails.presentation.accounteducation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.carddetails.AccountEducationEvents
import com.zalvetec.carddetails.R
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import io.uniflow.android.AndroidDataFlow

class AccountEducationViewModel(
    private val applicationPreferences: ApplicationPreferences,
    private val trackEvent: TrackCurveEventUseCase,
    private val getUserMarketUseCase: GetUserMarketUseCase
) : AndroidDataFlow() {

    init {
        // Dispatched on construction, so the pages are built before the view sends any other
        // intent.
        onAction(AccountEducationIntent.InitialData)
    }

    private suspend fun createPages(): List<AccountEducationState.PagerData.Page> {

        // Any market other than US counts here, so those users get the "manage" illustrations and
        // the page two text.
        val isEuOrUkUser = getUserMarketUseCase() != UserMarketType.US

        val pageOne = AccountEducationState.PagerData.Page(
            position = 0,
            title = R.string.account_education_page_1_title,
            description = R.string.account_education_page_1_description,
            buttonMessage = R.string.cta_continue,
            illustration = if (isEuOrUkUser) {
                // Every illustration is chosen by two tests: market picks the "manage" or plain
                // set, and provider picks kiss_card or curve_card art. For example, a non-US user
                // with provider "Samsung" gets screenshot_kiss_card_account_education_manage.
                if (isSamsungUser()) {
                    R.drawable.screenshot_kiss_card_account_education_manage
                } else {
                    R.drawable.screenshot_curve_card_account_education_manage
                }
            } else {
                if (isSamsungUser()) {
                    R.drawable.screenshot_kiss_card_account_education
                } else {
                    R.drawable.screenshot_curve_card_account_education
                }
            },
            hideSkipTutorial = false,
            pageViewCurveEvent = AccountEducationEvents.sayHelloPageViewEvent
        )

        val pageTwo = AccountEducationState.PagerData.Page(
            position = 1,
            title = R.string.account_education_page_2_title,
            description = if (isEuOrUkUser) {
                R.string.account_education_page_2_description_manage_card
            } else {
                R.string.account_education_page_2_description
            },
            buttonMessage = R.string.cta_continue,
            illustration = if (isEuOrUkUser) {
                if (isSamsungUser()) {
                    R.drawable.screenshot_kiss_card_account_education_locked_manage
                } else {
                    R.drawable.screenshot_curve_card_account_education_locked_manage
                }
            } else {
                if (isSamsungUser()) {
                    R.drawable.screenshot_kiss_card_account_education_locked
                } else {
                    R.drawable.screenshot_curve_card_account_education_locked
                }
            },
            hideSkipTutorial = false,
            pageViewCurveEvent = AccountEducationEvents.lockingUnlockingPageViewEvent
        )

        val pageThree = AccountEducationState.PagerData.Page(
            position = 2,
            title = R.string.account_education_page_3_title,
            description = R.string.account_education_page_3_description,
            buttonMessage = R.string.account_education_back_to_account,
            illustration = if (isEuOrUkUser) {
                if (isSamsungUser()) {
                    R.drawable.screenshot_kiss_card_account_education_card_details_manage
                } else {
                    R.drawable.screenshot_curve_card_account_education_card_details_manage
                }
            } else {
                if (isSamsungUser()) {
                    R.drawable.screenshot_kiss_card_account_education_card_details
                } else {
                    R.drawable.screenshot_curve_card_account_education_card_details
                }
            },
            hideSkipTutorial = true,
            pageViewCurveEvent = AccountEducationEvents.yourVirtualCardPageViewEvent
        )

        // Sorting by position keeps each page's list index equal to its position (0, 1, 2), which
        // setNextPage and updateSelectedPage rely on when they index pages.
        return listOf(pageOne, pageTwo, pageThree).sortedBy { it.position }
    }

    private fun isSamsungUser(): Boolean {
        // The match ignores case, so "samsung" and "Samsung" both select the kiss_card drawables.
        return applicationPreferences.provider.equals("SAMSUNG", ignoreCase = true)
    }

    private fun navigateToAccount() {
        action {
            // The skip tap is tracked before the navigation event is sent, and the state is left
            // unchanged.
            trackEvent(AccountEducationEvents.skipAccountTutorialTapEvent)
            sendEvent(AccountEducationEvent.NavigateToAccount)
        }
    }

    private fun setInitialData() {
        action {
            val pages = createPages()
            // Always starts on the first page and replaces any earlier state.
            setState(AccountEducationState.PagerData(pages = pages, selected = 0))
        }
    }

    private fun setNextPage() {
        actionOn<AccountEducationState.PagerData> {
            // With three pages the last index is 2. From selected 2 the user leaves for the
            // account and the state stays the same. From 0 the selection moves to 1, and the
            // continue tap is tracked.
            if (it.selected == it.pages.size - 1) {
                trackEvent(AccountEducationEvents.backToAccountTapEvent)
                sendEvent(AccountEducationEvent.NavigateToAccount)
            } else {
                trackEvent(AccountEducationEvents.accountTutorialContinueTapEvent)
                setState(it.copy(selected = it.selected + 1))
            }
        }
    }

    private fun updateSelectedPage(position: Int) {
        actionOn<AccountEducationState.PagerData> {
            // Only the upper bound is checked. With three pages, position 3 does nothing and
            // tracks nothing. A valid position tracks that page's view event even when it is
            // already selected.
            if (it.pages.size > position) {
                trackEvent(it.pages[position].pageViewCurveEvent)
                setState(it.copy(selected = position))
            }
        }
    }

    /**
     * The single public entry point. Each intent type maps to exactly one private handler.
     */
    fun onAction(accountEducationIntent: AccountEducationIntent) {
        when (accountEducationIntent) {
            is AccountEducationIntent.InitialData -> setInitialData()
            is AccountEducationIntent.SelectedPage -> updateSelectedPage(accountEducationIntent.position)
            is AccountEducationIntent.NextPage -> setNextPage()
            is AccountEducationIntent.NavigateToAccount -> navigateToAccount()
        }
    }
}
