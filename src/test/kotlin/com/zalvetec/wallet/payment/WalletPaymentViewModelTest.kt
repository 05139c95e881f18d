package com.zalvetec.wallet.payment

import android.os.Looper
import backend.Backend
import backend.GraphQl
import com.britenix.curve.v2.wallet.services.WalletFundingSourceService
import com.britenix.curve.v2.wallet.usecases.SetFundingSourceAsDefaultUseCaseImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.flags.FeatureFlag
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.url.UrlProvider
import com.zalvetec.data.repository.user.UserPreferencesRepository
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.domain.entity.common.Clock
import com.zalvetec.domain.entity.user.UserPreferencesResponse
import com.zalvetec.domain.usecase.curvecash.GetAutoUseCurveCash
import com.zalvetec.transactions.api.usecase.GetHasTransactionsUseCase
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import com.zalvetec.wallet.payment.main.ui.Status
import com.zalvetec.wallet.payment.main.ui.WalletPaymentItem
import com.zalvetec.wallet.payment.main.ui.WalletPaymentState
import com.zalvetec.wallet.payment.main.ui.WalletPaymentViewModel
import com.zalvetec.wallet.payment.main.usecase.GetWalletItemsUseCase
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Jobs 67 and 68: the wallet's payment tab lists the customer's funding cards (the selected one shown first) with
 * the add item last, and choosing another card makes it the one the payment card charges at the wallet service.
 * The wallet's funding-source use case (legacy layer, not in the build yet) answers here as the wallet would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletPaymentViewModelTest {

    @get:Rule
    val backend = Backend("""{"rest":{},"wallet":{"walletItems":[{"id":"1","isSelected":false},{"id":"2","isSelected":true}]}}""")

    private fun card(id: String, selected: Boolean) = WalletCard(
        id, "https://example.invalid/$id.png", false, false, selected, "Card $id", null, "GBP", listOf("GBP"),
        WalletCard.Details(WalletCard.Details.MonthYear(12, 2099), "400000", "12$id", "A Person",
            WalletCard.Details.Scheme.Visa, WalletCard.Details.Type.Debit),
        WalletCard.Verification(WalletCard.Verification.Method.ThreeDS, WalletCard.Verification.Status.Verified),
    )

    private fun waitFor(done: () -> Boolean) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }

    private fun viewModel(): WalletPaymentViewModel {
        UrlProvider.setup(UrlConfigurationsImpl())
        val service = Retrofit.Builder().baseUrl(System.getProperty("server.retrofit.endpoint")).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(WalletFundingSourceService::class.java)
        val wallet = object : GetWalletFundingSourcesUseCase {
            override suspend fun invoke(input: GetWalletFundingSourcesUseCase.Input) =
                GetWalletFundingSourcesResponse.Success(listOf(card("1", false), card("2", true)))
        }
        return WalletPaymentViewModel(
            GetWalletItemsUseCase(wallet, GetAutoUseCurveCash(object : UserPreferencesRepository {
                override suspend fun getUserPreferences() = UserPreferencesResponse.NoInternet
            }), Clock()),
            object : GetHasTransactionsUseCase { override suspend fun invoke() = GetHasTransactionsUseCase.Result.Success(true) },
            SetFundingSourceAsDefaultUseCaseImpl(service),
            object : RefreshWalletFundingSourceBalanceUseCase {
                override suspend fun refreshFor(walletFundingSourceId: String) = Unit
                override suspend fun refreshAisp() = Unit
            },
            object : UserFeaturesRepository { override suspend fun getUserFeatures(useCache: Boolean) = GetUserFeaturesResponse.ServerError },
            object : IsFeatureFlagEnabledUseCase { override fun invoke(flag: FeatureFlag<Boolean>) = false },
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit },
        )
    }

    private fun WalletPaymentViewModel.wallet() = (getState() as? WalletPaymentState)?.walletState

    @Test
    fun theWalletListsTheCardsWithTheSelectedOneShown() {
        val viewModel = viewModel()

        viewModel.load()
        waitFor { viewModel.wallet()?.status == Status.Loaded }

        val wallet = viewModel.wallet()!!
        assertEquals(listOf("1", "2"), wallet.items.filterIsInstance<WalletPaymentItem.FundingSource>().map { it.id })
        assertTrue(wallet.items.last() is WalletPaymentItem.AddFundingSource)
        assertEquals("2", wallet.visibleItem.id)
    }

    @Test
    fun choosingAnotherCardMakesItTheDefault() {
        val viewModel = viewModel()
        viewModel.load()
        waitFor { viewModel.wallet()?.status == Status.Loaded }

        viewModel.selectFundingSource("1")
        waitFor { viewModel.wallet()?.items?.first()?.isSelected == true }

        assertEquals(listOf(true, false), viewModel.wallet()!!.items.filterIsInstance<WalletPaymentItem.FundingSource>().map { it.isSelected })
        assertEquals(listOf(true, false), GraphQl.find(backend.store, "walletItems")!!.asJsonArray.map { it.asJsonObject["isSelected"].asBoolean })
    }
}
