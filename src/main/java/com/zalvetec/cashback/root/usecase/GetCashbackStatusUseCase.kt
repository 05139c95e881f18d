/*
 * Translates the API cashback result into GetCashbackStatusResult by splitting data results on
 * their status and passing the two error kinds straight through.
 */
package com.zalvetec.cashback.root.usecase

import com.zalvetec.cashback.api.model.Status
import com.zalvetec.cashback.api.usecase.GetCashbackUseCase
import com.zalvetec.cashback.mapper.LimitsMapper

class GetCashbackStatusUseCase(
    private val getCashback: GetCashbackUseCase,
    private val limitsMapper: LimitsMapper,
) {

    suspend operator fun invoke(): GetCashbackStatusResult {
        // Active keeps no fields, while UpgradeRequired combines the status tier with the result's
        // terms URL, its selection period and its limits run through limitsMapper.
        return when (val result = getCashback()) {
            is GetCashbackUseCase.Result.Data -> when (val status = result.status) {
                is Status.Active -> GetCashbackStatusResult.ActiveCashback
                is Status.UpgradeRequired -> GetCashbackStatusResult.UpgradeRequired(
                    status.minimumUpgradeTier,
                    result.termsAndConditionsUrl,
                    limitsMapper(result.limits),
                    result.selectionPeriodDays,
                )
            }
            GetCashbackUseCase.Result.Error.Generic -> GetCashbackStatusResult.Generic
            GetCashbackUseCase.Result.Error.NoInternet -> GetCashbackStatusResult.NoInternet
        }
    }

}
