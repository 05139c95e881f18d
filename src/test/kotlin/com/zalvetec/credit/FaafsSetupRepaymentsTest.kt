package com.zalvetec.credit

import backend.Backend
import com.zalvetec.credit.faafs.termsandconditions.ui.FaafsTermsAndConditionsIntent
import com.zalvetec.credit.faafs.termsandconditions.ui.FaafsTermsAndConditionsState
import com.zalvetec.credit.faafs.termsandconditions.ui.FaafsTermsAndConditionsViewModel
import com.zalvetec.credit.ibl.termsandconditions.usecase.GetFlexAccountTermsAndConditionsAgreementUseCase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 169: setting up credit repayments shows the account terms still to sign, page by page in the server's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaafsTermsAndConditionsTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"accounts":[{"id":"ca-1","termsAndConditions":[{"id":"tc-1","allowUserToAccept":true,
        "documents":[{"htmlLink":"https://terms.localhost/summary","order":2},{"htmlLink":"https://terms.localhost/agreement","order":1}]}]}]}}}"""
    )

    @Test
    fun accountTermsAreShownInTheirOrder() {
        val viewModel = FaafsTermsAndConditionsViewModel(noTracking, GetFlexAccountTermsAndConditionsAgreementUseCase(creditGraphQl()))
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is FaafsTermsAndConditionsState } }) {
            viewModel.onAction(FaafsTermsAndConditionsIntent.Load)
        }

        val terms = states.filterIsInstance<FaafsTermsAndConditionsState>().first()
        assertEquals(listOf("https://terms.localhost/agreement", "https://terms.localhost/summary"), terms.pages.map { it.termsURL })
        assertEquals("tc-1", terms.termsAndConditionsId)
        assertEquals(0, terms.selected)
    }
}
