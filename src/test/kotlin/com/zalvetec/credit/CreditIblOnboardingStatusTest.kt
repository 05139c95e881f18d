package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.credit.ibl.onboardingstatus.ui.CreditIblOnboardingStatusEvent
import com.zalvetec.credit.ibl.onboardingstatus.ui.CreditIblOnboardingStatusViewModel
import com.zalvetec.credit.ibl.onboardingstatus.usecase.GetProcessApplicationCreditProductNameUseCase
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract.StatusParams
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 157: an application for a credit product the app can process shows the processing outcome, not "under review". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditIblOnboardingStatusTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"requiredActions":[],
        "accounts":[{"status":"LIVE","product":{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1"}}]},
        "creditProfile":{"products":[{"type":"FAAFS","name":"CURVE-FLEX-FAAFS-GBP-V1","productState":"APPROVED"}]}}}"""
    )

    @Test
    fun processableProductShowsTheProcessingOutcome() {
        val graphql = creditGraphQl()
        val viewModel = CreditIblOnboardingStatusViewModel(
            GetFlexStateUseCase(graphql, CreditApolloGraphqlMapper()),
            GetProcessApplicationCreditProductNameUseCase(graphql, CreditApolloGraphqlMapper()),
        )
        val (_, events) = viewModel.recordUntil({ _, e -> e.size >= 2 }) { viewModel.onStatus(StatusParams.PROCESS_APPLICATION) }

        assertEquals(CreditIblOnboardingStatusEvent.Loading, events.first())
        assertEquals(CreditIblOnboardingStatusEvent.ProcessApplication::class, events.last()::class)
    }
}
