/*
 * Implementation that ignores both arguments and suspends for two seconds. It then always reports
 * NoInternet, so the offline branch of the confirm step can run without any server.
 */
package com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.fake

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.credit_connect_open_banking.datasource.CreditConnectOpenBankingDataSource
import com.zalvetec.onboarding_data.credit_connect_open_banking.repository.model.ConfirmConnectOpenBankingResponse
import kotlinx.coroutines.delay

class FakeCreditConnectOpenBankingDataSource : CreditConnectOpenBankingDataSource {

    override suspend fun confirmConnectOpenBanking(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>,
    ): ConfirmConnectOpenBankingResponse {
        // delay suspends the coroutine instead of blocking, so the caller's thread stays free
        // during the 2000 ms wait.
        delay(2000L)

        return ConfirmConnectOpenBankingResponse.NoInternet
    }
}
