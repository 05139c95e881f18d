/*
 * Drives the open banking intro screen. On the Init intent it emits Loading, waits two seconds,
 * and then emits two fixed rows. Each row's subtitle, icon and end-icon flag come from one status
 * string resource. That status is fixed to the negative status, so the rows show the bar chart and
 * bolt icons with the end icon hidden.
 */
package com.zalvetec.modularonboarding.aisp.intro.business

import com.zalvetec.modularonboarding.aisp.R
import kotlinx.coroutines.delay
import io.uniflow.android.AndroidDataFlow

class OpenBankingIntroViewModel : AndroidDataFlow() {

    // region Actions
    fun onAction(intent: OpenBankingIntroViewModelIntent) =
        when (intent) {
            // The when is an expression body over a sealed class, so adding a new intent needs a
            // branch here before the code compiles.
            OpenBankingIntroViewModelIntent.Init -> onInit()
        }

    // endregion

    // region Methods
    private fun onInit() = action {
        // This single status drives the subtitle, icon and end-icon flag of both rows. Because it
        // is constant, only the negative branches below are reached.
        val status = R.string.open_banking_intro_action_negative_status

        setState(OpenBankingIntroState.Loading)
        // Delay suspends inside the action for 2000 ms, so Loading stays visible before the list
        // appears.
        delay(2000)
        setState(
            OpenBankingIntroState.StateLoaded(
                items = listOf(
                    OpenBankingIntroItem(
                        id = "1",
                        itemTitle = R.string.open_banking_intro_action_1_title,
                        itemSubTitle = status,
                        iconDrawable = when (status) {
                            // Positive status gives a green verified icon and shows the end icon.
                            // Negative status, as set above, gives the bar chart icon and hides
                            // the end icon.
                            R.string.open_banking_intro_action_positive_status -> {
                                R.drawable.ic_round_verified_24_green
                            }

                            R.string.open_banking_intro_action_negative_status -> {
                                R.drawable.ic_round_bar_chart_24
                            }

                            R.string.open_banking_intro_action_error_status -> {
                                R.drawable.ic_round_error_24_orange
                            }

                            else -> {
                                // Any other resource id falls back to the same icon as the
                                // negative status.
                                R.drawable.ic_round_bar_chart_24
                            }
                        },
                        isShowEndIcon = status == R.string.open_banking_intro_action_positive_status
                    ),
                    OpenBankingIntroItem(
                        id = "2",
                        itemTitle = R.string.open_banking_intro_action_2_title,
                        itemSubTitle = status,
                        iconDrawable = when (status) {
                            // The second row uses the same mapping, except that negative and
                            // fallback statuses use the bolt icon.
                            R.string.open_banking_intro_action_positive_status -> {
                                R.drawable.ic_round_verified_24_green
                            }

                            R.string.open_banking_intro_action_negative_status -> {
                                R.drawable.ic_round_bolt_24
                            }

                            R.string.open_banking_intro_action_error_status -> {
                                R.drawable.ic_round_error_24_orange
                            }

                            else -> {
                                R.drawable.ic_round_bolt_24
                            }
                        },
                        isShowEndIcon = status == R.string.open_banking_intro_action_positive_status
                    )
                )
            )
        )
    }
    // endregion
}
