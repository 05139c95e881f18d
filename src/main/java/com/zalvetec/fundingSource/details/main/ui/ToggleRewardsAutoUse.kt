/*
 * Turns automatic use of rewards on or off. It refuses to turn it on when this rewards source is
 * already the selected one. Otherwise the toggle shows Loading and updateAutoUseCurveCash is
 * awaited. Success leaves the toggle Idle with the new value. A server error or no connection
 * restores the original state and sends an error event.
 */
package com.zalvetec.fundingSource.details.main.ui

import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.FundingSourceType
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded.ToggleAvailability
import com.zalvetec.fundingSource.details.main.usecase.UpdateAutoUseCurveCashResult

internal suspend fun FundingSourceDetailsViewModel.toggleRewardsAutoUse(state: Loaded, checked: Boolean) {
    // Only this case is blocked: the source is selected, its type is Rewards, and the user is
    // turning auto-use on. Turning it off always goes ahead.
    if (state.isSelected && state.type == FundingSourceType.Rewards && checked) {
        sendEvent(
            FundingSourceDetailsEvent.GenericError(
                titleRes = R.string.curve_cash_already_selected,
                messageRes = R.string.select_a_different_card_auto_use,
            ),
        )
        // Re-emits a copy of the unchanged state, so the toggle stays at its stored value.
        setState(state.copy())
        return
    }

    setState(
        state.copy(
            features = state.features.copy(
                rewardsUseAutomatically = ToggleAvailability.Available.Loading(checked),
            ),
        ),
    )
    when (updateAutoUseCurveCash(checked)) {
        is UpdateAutoUseCurveCashResult.Success -> setState(
            state.copy(
                features = state.features.copy(
                    rewardsUseAutomatically = ToggleAvailability.Available.Idle(checked),
                ),
            ),
        )

        is UpdateAutoUseCurveCashResult.ServerError, is UpdateAutoUseCurveCashResult.NoInternet -> {
            // Restores the state as it was before Loading, so the switch goes back to its old
            // position.
            setState(state.copy())
            sendEvent(
                FundingSourceDetailsEvent.GenericError(
                    messageRes = if ((state.features.rewardsUseAutomatically as ToggleAvailability.Available).isEnabled) {
                        R.string.error_switching_auto_use_curve_cash_off
                    } else {
                        R.string.error_switching_auto_use_curve_cash_on
                    },
                ),
            )
        }
    }
}
