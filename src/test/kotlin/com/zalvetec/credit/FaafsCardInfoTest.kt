package com.zalvetec.credit

import backend.Backend
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.credit.faafs.cardinfo.FaafsCardInfoIntent
import com.zalvetec.credit.faafs.cardinfo.FaafsCardInfoState
import com.zalvetec.credit.faafs.cardinfo.FaafsCardInfoViewModel
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsUseCase
import com.zalvetec.credit.ibl.flexsettings.usecase.mapper.CurveFlexSettingsMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 170: the credit card's info screen shows the card it was opened for, over the account's credit settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaafsCardInfoTest {

    @get:Rule
    val backend = Backend(
        """{"getAispConnectionsByAccount":[],"customer":{"id":"acc-1","credit":{"repaymentFundingSource":{"nickname":"My debit"},
        "accounts":[{"termsAndConditions":[],"product":{"agreementType":"RUNNING_ACCOUNT","supportedFeatures":[]},
          "defaultTerm":{"interestRate":0.0,"termLength":6},
          "maxCreditGranted":{"__typename":"CanonicalAmount","minorUnits":100000,"exponent":2,"currency":"GBP"},
          "maxCreditAvailable":{"__typename":"CanonicalAmount","minorUnits":25000,"exponent":2,"currency":"GBP"}}]}}}"""
    )

    @Test
    fun cardInfoShowsTheCardOverItsCreditSettings() {
        val viewModel = FaafsCardInfoViewModel(
            GetCurveFlexSettingsUseCase(
                creditGraphQl(),
                CurveFlexSettingsMapper(CreditApolloGraphqlMapper()),
                object : IsFeatureFlagEnabledUseCase { override fun invoke(flag: FeatureFlag<Boolean>) = false },
            ),
            noTracking,
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is FaafsCardInfoState.Loaded } }) {
            viewModel.onAction(FaafsCardInfoIntent.Load("Credit card", "https://cards.localhost/credit.png"))
        }

        val loaded = states.filterIsInstance<FaafsCardInfoState.Loaded>().first()
        assertEquals(FaafsCardInfoState.Loaded.Header.CardDetails("Credit card", "https://cards.localhost/credit.png"), loaded.header)
        assertEquals(6, loaded.curveFlexSettings.repaymentPlan?.length)
    }
}
