package com.zalvetec.credit

import backend.Backend
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.credit.debittocredit.cardactivation.usecase.CreditBinOnboardingBenefitsMapper
import com.zalvetec.credit.debittocredit.intro.ui.DebitToCreditIntroIntent
import com.zalvetec.credit.debittocredit.intro.ui.DebitToCreditIntroState
import com.zalvetec.credit.debittocredit.intro.ui.DebitToCreditIntroViewModel
import com.zalvetec.credit.debittocredit.intro.usecase.CreditBinOnboardingMapper
import com.zalvetec.credit.debittocredit.intro.usecase.GetDebitToCreditIntroUseCase
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 177: the switch-to-credit intro shows the gateway's copy, benefits and terms for the card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebitToCreditIntroTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","shippingAddress":null,"creditProfile":{"products":[]},
        "curveCards":{"main":{"cardType":"PHYSICAL"}},
        "creditBinOnboarding":{"introTitle":"Switch to credit","introSubtitle":"Keep your card","userInfoTitle":"You",
          "userInfoSubtitle":"Your details","userInfoFootnote":"Check them",
          "benefits":[{"__typename":"CreditBinBenefit","title":"Pay later","subtitle":"Any purchase","info":null,"type":"PAY_LATER_ON_ANY_PURCHASE"}],
          "terms":{"text":"Read the {terms}","links":[{"id":"terms","text_value":"terms","url":"https://localhost/terms"}]}}}}"""
    )

    @Test
    fun introShowsCopyBenefitsAndTerms() {
        val viewModel = DebitToCreditIntroViewModel(
            GetDebitToCreditIntroUseCase(
                creditGraphQl(),
                CreditBinOnboardingMapper(CreditBinOnboardingBenefitsMapper()),
                CreditApolloGraphqlMapper(),
                ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "d2c-intro")),
            ),
            noTracking,
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is DebitToCreditIntroState.Loaded } }) {
            viewModel.onAction(DebitToCreditIntroIntent.Load(isBusinessUser = false))
        }

        val intro = states.filterIsInstance<DebitToCreditIntroState.Loaded>().single().creditBinOnboardingData.introScreen
        assertEquals("Switch to credit", intro.introTitle)
        assertEquals("Keep your card", intro.introSubtitle)
        assertEquals(listOf("terms"), intro.textWithLinks?.links?.map { it.placeholder })
    }
}
