/*
 * Turns the wrapped cashback result into one settings result. Network failures map to the matching
 * error, and only an Active status yields Success, built from the cashback totals and terms link,
 * mapped limits, the period's renewal settings and the selected retailers. Any other status
 * becomes Generic. Because invoke suspends on the wrapped use case, it must be called from a
 * coroutine.
 */
package com.zalvetec.cashback.active.usecase

import com.zalvetec.cashback.active.model.RetailerRenewalSettings
import com.zalvetec.cashback.active.model.SelectedRetailerSettings
import com.zalvetec.cashback.api.model.Status
import com.zalvetec.cashback.api.usecase.GetCashbackUseCase
import com.zalvetec.cashback.mapper.LimitsMapper
import com.zalvetec.cashback.mapper.RetailerModelMapper
import com.zalvetec.cashback.model.Limits
import com.zalvetec.domain.entity.common.AmountData

class GetCashbackSettingsUseCase(
    private val getCashback: GetCashbackUseCase,
    private val retailerModelMapper: RetailerModelMapper,
    private val limitsMapper: LimitsMapper,
) {

    sealed interface Result {

        data class Success(
            val totalEarned: AmountData,
            val termsUrl: String,
            val limits: Limits,
            val periodDefaultDurationDays: Int,
            val retailerRenewalSettings: RetailerRenewalSettings?,
            val selectedRetailersSettings: SelectedRetailerSettings,
        ) : Result

        sealed interface Error : Result {

            data object NoInternet : Error
            data object Generic : Error
        }
    }

    /**
     * Calls getCashback once per invocation and keeps nothing between calls, so each result
     * reflects only what that call returned.
     */
    suspend operator fun invoke(): Result {
        return when (val cashback = getCashback()) {
            // The two error cases map one-to-one, so callers can tell a missing connection apart
            // from any other failure.
            GetCashbackUseCase.Result.Error.Generic -> Result.Error.Generic
            GetCashbackUseCase.Result.Error.NoInternet -> Result.Error.NoInternet
            is GetCashbackUseCase.Result.Data -> when (val status = cashback.status) {
                is Status.Active -> {
                    // retailerRenewalSettings is null while the active period has not started,
                    // since toRenewalSettings returns null for NotStarted. Selected retailers keep
                    // their source order, each converted by retailerModelMapper.
                    Result.Success(
                        totalEarned = cashback.totalEarned,
                        termsUrl = cashback.termsAndConditionsUrl,
                        limits = limitsMapper(cashback.limits),
                        periodDefaultDurationDays = cashback.selectionPeriodDays,
                        retailerRenewalSettings = status.period.toRenewalSettings(),
                        selectedRetailersSettings = SelectedRetailerSettings(
                            selectedRetailers = status.selections.selectedRetailers.map {
                                retailerModelMapper(it)
                            },
                            totalMerchantsAllowed = status.selections.totalAllowed,
                            totalSelected = status.selections.totalSelected,
                        )
                    )
                }
                else -> Result.Error.Generic
            }
        }
    }
}
