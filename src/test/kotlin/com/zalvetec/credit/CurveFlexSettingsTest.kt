package com.zalvetec.credit

import backend.Backend
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import com.zalvetec.credit.ibl.flexsettings.ui.CurveFlexSettingsIntent
import com.zalvetec.credit.ibl.flexsettings.ui.CurveFlexSettingsState
import com.zalvetec.credit.ibl.flexsettings.ui.CurveFlexSettingsViewModel
import com.zalvetec.credit.ibl.flexsettings.usecase.GetCurveFlexSettingsUseCase
import com.zalvetec.credit.ibl.flexsettings.usecase.mapper.CurveFlexSettingsMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 164: credit settings show the repayment card, the default plan length and the balances. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurveFlexSettingsTest {

    @get:Rule
    val backend = Backend(
        """{"getAispConnectionsByAccount":[],"customer":{"id":"acc-1","credit":{"repaymentFundingSource":{"nickname":"My debit"},
        "accounts":[{"termsAndConditions":[{"id":"tc-1"}],"product":{"agreementType":"RUNNING_ACCOUNT","supportedFeatures":[]},
          "defaultTerm":{"interestRate":0.0,"termLength":3},
          "maxCreditGranted":{"__typename":"CanonicalAmount","minorUnits":100000,"exponent":2,"currency":"GBP"},
          "maxCreditAvailable":{"__typename":"CanonicalAmount","minorUnits":25000,"exponent":2,"currency":"GBP"}}]}}}"""
    )

    @Test
    fun settingsShowRepaymentCardAndPlanLength() {
        val viewModel = CurveFlexSettingsViewModel(
            GetCurveFlexSettingsUseCase(
                creditGraphQl(),
                CurveFlexSettingsMapper(CreditApolloGraphqlMapper()),
                object : IsFeatureFlagEnabledUseCase { override fun invoke(flag: FeatureFlag<Boolean>) = false },
            ),
            noTracking,
        )
        val (states, _) = viewModel.recordUntil({ s, _ -> s.any { it is CurveFlexSettingsState } }) {
            viewModel.onAction(CurveFlexSettingsIntent.Load)
        }

        val settings = states.filterIsInstance<CurveFlexSettingsState>().last().settings
        assertEquals("My debit", settings.repaymentCardName)
        assertEquals(3, settings.repaymentPlan?.length)
        // Running-account credit with accepted terms lets the user read their account terms.
        assertEquals(true, settings.accountTermsAndConditions)
    }
}
