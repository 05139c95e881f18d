package com.zalvetec.fundingSource

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.curve_credit_data.domain.repository.CurveCreditRepository
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.repository.user.UserPreferencesRepository
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.domain.usecase.curvecash.GetAutoUseCurveCash
import com.zalvetec.fundingSource.api.model.CardIssuer
import com.zalvetec.fundingSource.api.usecase.GetCardIssuerUseCase
import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsEvent
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsIntent
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsViewModel
import com.zalvetec.fundingSource.details.main.usecase.GetEmailUseCase
import com.zalvetec.fundingSource.details.main.usecase.GetFeatureChangeCurrencyUseCase
import com.zalvetec.fundingSource.details.main.usecase.IsDirectCreditBackupCardEnabledUseCase
import com.zalvetec.fundingSource.details.main.usecase.RemoveFundingSourceResponse
import com.zalvetec.fundingSource.details.main.usecase.RemoveFundingSourceUseCase
import com.zalvetec.fundingSource.details.main.usecase.UpdateAutoUseCurveCash
import com.zalvetec.fundingSource.details.main.usecase.UpdateDirectCreditBackupCardStatusUseCase
import com.zalvetec.wallet.api.model.CardDetail
import com.zalvetec.wallet.api.model.ChangeCardDetailResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.usecase.ChangeCardDetailUseCase
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceUseCase
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 76: a funding card's details show its nickname, last four digits and e-mail receipts setting with the
 * customer's e-mail from the gateway; receipts can't be turned on while that address is unverified. The wallet's
 * card use cases (legacy layer, not in the build yet) answer here as the wallet would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FundingSourceDetailsViewModelTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1","email":"me@example.com","emailVerified":false}}""")

    private fun waitFor(done: () -> Boolean) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }

    @Test
    fun receiptsCannotBeTurnedOnForAnUnverifiedAddress() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val card = WalletCard("c1", "https://example.invalid/c1.png", false, false, false, "Travel", null, "GBP", listOf("GBP"),
            WalletCard.Details(WalletCard.Details.MonthYear(12, 2099), "400000", "1234", "A Person",
                WalletCard.Details.Scheme.Visa, WalletCard.Details.Type.Debit),
            WalletCard.Verification(WalletCard.Verification.Method.ThreeDS, WalletCard.Verification.Status.Verified))
        val changes = mutableListOf<CardDetail>()
        val viewModel = FundingSourceDetailsViewModel(
            "c1",
            object : GetWalletFundingSourceUseCase { override suspend fun invoke(fundingSourceId: String) = card },
            object : RemoveFundingSourceUseCase { override suspend fun invoke(fundingSourceId: String) = RemoveFundingSourceResponse.Failure },
            object : ChangeCardDetailUseCase {
                override suspend fun invokeSuspend(walletId: String, detail: CardDetail) =
                    ChangeCardDetailResponse.Success.also { changes += detail }
            },
            GetAutoUseCurveCash(object : UserPreferencesRepository { override suspend fun getUserPreferences() = error("not a rewards card") }),
            GetFeatureChangeCurrencyUseCase(object : UserFeaturesRepository {
                override suspend fun getUserFeatures(useCache: Boolean) = GetUserFeaturesResponse.ServerError
            }),
            object : UpdateAutoUseCurveCash { override suspend fun invoke(enable: Boolean) = error("not a rewards card") },
            object : CurveCreditRepository {
                override suspend fun getCurveCreditBalanceDetails() = error("not direct credit")
                override suspend fun setPaymentMethod(fundingSourceId: String) = error("not direct credit")
            },
            object : IsDirectCreditBackupCardEnabledUseCase { override suspend fun invoke(cardId: String) = error("not direct credit") },
            object : UpdateDirectCreditBackupCardStatusUseCase {
                override suspend fun invoke(cardId: String, enabled: Boolean) = error("not direct credit")
            },
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit },
            GetEmailUseCase(graphql),
            object : GetCardIssuerUseCase { override fun invoke(cardNumber: String) = CardIssuer.Visa },
        )
        val events = mutableListOf<Any>()
        viewModel.defaultDataPublisher.events.observeForever { event -> event.take()?.let { events += it } }

        viewModel.onAction(FundingSourceDetailsIntent.LoadFundingSource)
        waitFor { viewModel.state is Loaded }
        val loaded = viewModel.state as Loaded
        assertEquals("Travel", loaded.name)
        assertEquals(Loaded.DescriptionAvailability.Available(R.string.curve_last4digits, "1234"), loaded.description)
        assertEquals(Loaded.SendEmailReceiptsToggle.Idle(false, "me@example.com", false), loaded.features.sendEmailReceipts)

        viewModel.onAction(FundingSourceDetailsIntent.ToggleEmailReceipts(true))
        waitFor { events.isNotEmpty() }
        assertEquals(listOf(FundingSourceDetailsEvent.ReceiptsEmailNotVerified("me@example.com", false)), events)
        assertTrue(changes.isEmpty())
    }
}
