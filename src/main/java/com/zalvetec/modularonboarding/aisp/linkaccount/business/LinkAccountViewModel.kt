/*
 * Drives the link-account screen through uniflow states and events. load publishes Loading, then
 * after two seconds a Success with two hard-coded accounts. checkAccount rewrites the list inside
 * that Success state to select one account. onIntent turns the add-account intent into a
 * navigation event.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.business

import com.zalvetec.modularonboarding.aisp.linkaccount.ui.LinkAccountIntent
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import io.uniflow.android.AndroidDataFlow

class LinkAccountViewModel : AndroidDataFlow() {

    fun checkAccount(account: Account) {
        actionDispatcher.actionOn(LinkAccountState.Success::class) { with(it) {
            // Only ids equal to the checked one are selected, so checking "2" in [1, 2] gives
            // flags [false, true]; an unknown id clears every selection.
            val list = accounts.map { it.copy(isSelected = it.id == account.id) }
            setState(copy(accounts = list))
        } }
    }

    fun load() = action {
        setState(LinkAccountState.Loading)

        // Suspends the action so Loading stays shown for two seconds before the list arrives.
        delay(2.seconds)

        val fakeAccounts = listOf(
            Account(
                id = "1",
                name = "Current Account",
                description = "04-00-75  \u2022  47234851",
                iconUrl = HSBC_LOGO_URL,
            ),
            Account(
                id = "2",
                name = "Joint Account",
                description = "04-00-75  \u2022  47235326",
                iconUrl = HSBC_LOGO_URL,
            ),
        )
        setState(LinkAccountState.Success(accounts = fakeAccounts))
    }

    fun onIntent(intent: LinkAccountIntent) = when (intent) {
        // Sent as an event rather than a state, so the current account-list state stays unchanged.
        LinkAccountIntent.AddADifferentAccount -> action {
            sendEvent {
                LinkAccountEvent.NavigateToStep(
                    onboardingState = OnboardingState(
                        OnboardingStep.OpenBankingSelectProvider("AISP_SELECT_PROVIDER"),
                        listOf(),
                        true,
                    ),
                )
            }
        }
    }
}

private const val HSBC_LOGO_URL =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQgx1VZYreIokHngSAzBT1KMhzNG6MmRGArcw&usqp=CAU"
