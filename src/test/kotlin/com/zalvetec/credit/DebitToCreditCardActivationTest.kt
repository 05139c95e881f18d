package com.zalvetec.credit

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.credit.debittocredit.cardactivation.ui.DebitToCreditCardActivationIntent
import com.zalvetec.credit.debittocredit.cardactivation.ui.DebitToCreditCardActivationState
import com.zalvetec.credit.debittocredit.cardactivation.ui.DebitToCreditCardActivationViewModel
import com.zalvetec.credit.debittocredit.cardactivation.usecase.CreditBinOnboardingBenefitsMapper
import com.zalvetec.credit.debittocredit.cardactivation.usecase.GetDebitToCreditCardActivationUseCase
import com.zalvetec.credit.debittocredit.intro.model.CreditBinBenefitType
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.presenter.ViewState
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 178: after the debit-to-credit switch, the activation screen lists the card's credit benefits from the gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebitToCreditCardActivationTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","creditBinOnboarding":{"benefits":[
        {"__typename":"CreditBinBenefit","title":"Pay later","subtitle":"On any purchase","info":null,"type":"PAY_LATER_ON_ANY_PURCHASE"},
        {"__typename":"CreditBinBenefit","title":"New perk","subtitle":"Soon","info":null,"type":"A_TYPE_ADDED_LATER"}]}}}"""
    )

    @Test
    fun activatedCardShowsItsBenefits() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = DebitToCreditCardActivationViewModel(
            GetDebitToCreditCardActivationUseCase(graphql, CreditBinOnboardingBenefitsMapper()),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit },
            ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "d2c-test")),
        )
        val states = mutableListOf<ViewState>()
        viewModel.addStateListener { states += it }

        viewModel.onAction(DebitToCreditCardActivationIntent.Load)
        val end = System.currentTimeMillis() + 20_000
        while (states.none { it is DebitToCreditCardActivationState.Loaded } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val loaded = states.filterIsInstance<DebitToCreditCardActivationState.Loaded>().single()
        assertEquals(R.string.d2c_card_activation_info_title, loaded.titleRes)
        // A benefit type the app does not know yet is shown as extra cashback rather than failing the screen.
        assertEquals(
            listOf(CreditBinBenefitType.PAY_LATER_ON_ANY_PURCHASE, CreditBinBenefitType.EXTRA_CASHBACK),
            loaded.debitToCreditBenefits.map { it.type },
        )
    }
}
