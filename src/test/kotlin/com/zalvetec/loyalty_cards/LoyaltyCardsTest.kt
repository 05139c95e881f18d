package com.zalvetec.loyalty_cards

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.common.ui.imageloader.ImageLoader
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.loyalty_cards.di.loyalty_modules
import com.zalvetec.loyalty_cards.presentation.model.BarcodeType
import com.zalvetec.loyalty_cards.presentation.ui.LoyaltyNavHostFragment
import com.zalvetec.loyalty_cards.presentation.ui.carddetails.LoyaltyCardDetailsEvent
import com.zalvetec.loyalty_cards.presentation.ui.carddetails.LoyaltyCardDetailsViewModel
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard.AddLoyaltyCardManualInputState
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard.LoyaltyAddCardManualInputViewModel
import java.lang.reflect.Proxy
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 144: the wallet's loyalty tab lists the customer's loyalty cards from the client orchestrator. Job 145: a card
 * typed in by hand is added. Job 146: a card is deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyCardsTest {

    @get:Rule
    val backend = Backend(
        """{"loyaltyCards":[{"__typename":"LoyaltyCard","id":"c1","name":"Coffee House","merchant":null,"type":"QR_CODE",
        "data":"12345","note":"","showNote":false,"createdAt":"2026-12-01T00:00:00Z","updatedAt":"2026-12-01T00:00:00Z"}]}"""
    )

    @After
    fun stop() = stopKoin()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun startKoinWithLoyalty() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageLoader::class.java)) { _, _, _ -> null } as ImageLoader
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(loyalty_modules + module {
                single { graphql }
                single { images }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
    }

    @Test
    fun theCardsAreListed() {
        startKoinWithLoyalty()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LoyaltyNavHostFragment()).commitNow()
        val list = { activity.findViewById<RecyclerView>(R.id.loyalty_cards_recycler) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list().adapter!!.itemCount)
    }

    @Test
    fun aCardTypedInIsAdded() {
        startKoinWithLoyalty()
        val viewModel = GlobalContext.get().get<LoyaltyAddCardManualInputViewModel>()

        viewModel.addCard(name = "Gym", number = "998877", type = BarcodeType.CODE_128)
        idleUntil { viewModel.state is AddLoyaltyCardManualInputState.Success }

        assertEquals("Gym", (viewModel.state as AddLoyaltyCardManualInputState.Success).card.name)
        assertEquals(2, backend.store.getAsJsonArray("loyaltyCards").size())
    }

    @Test
    fun aCardIsDeleted() {
        startKoinWithLoyalty()
        val viewModel = GlobalContext.get().get<LoyaltyCardDetailsViewModel>()
        val events = mutableListOf<Any>()
        viewModel.defaultDataPublisher.events.observeForever { events.add(it.take() ?: return@observeForever) }

        viewModel.deleteCard("c1")
        idleUntil { events.isNotEmpty() }

        assertEquals(listOf(LoyaltyCardDetailsEvent.OnDeleteSuccess), events)
        assertEquals(0, backend.store.getAsJsonArray("loyaltyCards").size())
    }
}
