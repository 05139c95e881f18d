/*
 * Optimistically updates the US direct-credit anti-embarrassment toggle. It first shows a Loading
 * toggle carrying the requested value, then calls the backup-card status update. On success it
 * settles the toggle to Idle; on failure it restores the passed-in state and emits an error event.
 * The caller must pass a Loaded state whose usDirectCredit is Available.
 */
package com.zalvetec.fundingSource.details.main.ui

import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded
import com.zalvetec.fundingSource.details.main.usecase.UpdateDirectCreditBackupCardStatusUseCase

/**
 * uiState is the snapshot every later setState builds from, so any state change made elsewhere
 * during the suspending call is overwritten.
 */
internal suspend fun FundingSourceDetailsViewModel.toggleUsDirectCreditAntiEmbarrassment(
    uiState: Loaded,
    enabled: Boolean,
) {
    setState(
        uiState.copy(
            usDirectCredit = (uiState.usDirectCredit as Loaded.CreditUsAvailability.Available).copy(
                antiEmbarrassment = Loaded.ToggleAvailability.Available.Loading(isEnabled = enabled)
            )
        )
    )
    when (val result = updateDirectCreditBackupCardStatus(fundingSourceId, enabled)) {
        UpdateDirectCreditBackupCardStatusUseCase.Result.Success -> {
            setState(
                uiState.copy(
                    usDirectCredit = uiState.usDirectCredit
                        .copy(
                            antiEmbarrassment =
                                Loaded.ToggleAvailability.Available.Idle(isEnabled = enabled)
                        )
                )
            )
        }
        UpdateDirectCreditBackupCardStatusUseCase.Result.NoInternet -> {
            // Restoring the snapshot drops the Loading toggle and shows the toggle's value from
            // before the call.
            setState(uiState.copy())
            sendEvent(
                FundingSourceDetailsEvent.GenericError(
                    messageRes = R.string.internet_connection_error
                )
            )
        }
        UpdateDirectCreditBackupCardStatusUseCase.Result.ServerError -> {
            setState(uiState.copy())
            sendEvent(FundingSourceDetailsEvent.GenericError(messageRes = R.string.curve_credit_card_backup_card_toggle_error))
        }
    }
}
