package com.zalvetec.backup_card

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.backup_card.di.backup_card_modules
import com.zalvetec.common.ui.imageloader.di.ImageLoaderDiModule
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.funding_card_backup.R
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.inapp_review.di.inapp_review_module
import com.zalvetec.wallet.api.model.GetWalletFundingSourcesResponse
import com.zalvetec.wallet.api.model.WalletCard
import com.zalvetec.wallet.api.usecase.GetWalletFundingSourcesUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 80: the backup-card screen lists the cards saved as backups (the BACKUPFUNDINGSOURCE preference read from
 * the client orchestrator) apart from the customer's other cards. The wallet's funding-source use case (legacy
 * layer, not in the build yet) answers here as the wallet would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupCardActivityTest {

    @get:Rule
    val backend = Backend(
        """{"userPreferences":{"preferences":{"booleanPreferences":[],
        "stringArrayPreferences":[{"name":"BACKUPFUNDINGSOURCE","value":["2"]}]}}}"""
    )

    @After
    fun stop() = stopKoin()

    private fun card(id: String) = WalletCard(
        id, "", false, false, false, "Card $id", null, "GBP", listOf("GBP"),
        WalletCard.Details(WalletCard.Details.MonthYear(12, 2099), "400000", "12$id", "A Person",
            WalletCard.Details.Scheme.Visa, WalletCard.Details.Type.Debit),
        WalletCard.Verification(WalletCard.Verification.Method.ThreeDS, WalletCard.Verification.Status.Verified),
    )

    @Test
    fun theBackupCardsAreListedApartFromTheOthers() {
        val app = RuntimeEnvironment.getApplication()
        val apollo = ApolloClient.Builder().serverUrl(AppConfigurationsImpl().configs.server.graphQL.clientOrchestrator)
            .normalizedCache(MemoryCacheFactory(1_000_000)).okHttpClient(OkHttpClient()).build()
        val wallet = object : GetWalletFundingSourcesUseCase {
            override suspend fun invoke(input: GetWalletFundingSourcesUseCase.Input) =
                GetWalletFundingSourcesResponse.Success(listOf(card("1"), card("2"), card("3")))
        }
        startKoin {
            androidContext(app)
            modules(backup_card_modules + ImageLoaderDiModule.module + inapp_review_module + module {
                single { ApplicationPreferences(ApplicationPreferencesStorageImpl(app, "test")) }
                single { apollo }
                single(named("legacy_okhttp_client")) { OkHttpClient() }
                single<GetWalletFundingSourcesUseCase> { wallet }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }

        val activity = Robolectric.buildActivity(BackupCardActivity::class.java).setup().get()
        val backups = activity.findViewById<RecyclerView>(R.id.backup_cards_recyclerview)
        val others = activity.findViewById<RecyclerView>(R.id.backup_cards_other_recyclerview)
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((backups.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(100)
        }
        assertEquals(1, backups.adapter?.itemCount)
        assertEquals(2, others.adapter?.itemCount)
    }
}
