package com.zalvetec.cardreissue

import android.os.Looper
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.cardreissue.complete.ui.CompleteReissueEvent
import com.zalvetec.cardreissue.complete.ui.CompleteReissueIntent
import com.zalvetec.cardreissue.complete.ui.CompleteReissueViewModel
import com.zalvetec.cardreissue.complete.usecase.GetCurveCardDetailsUseCase
import com.zalvetec.cardreissue.complete.usecase.ReissueCurveCardForSubscriptionUseCase
import com.zalvetec.cardreissue.reason.ui.CardReissueReason
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.ApplicationPreferencesStorageImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.presenter.ViewEvent
import java.nio.file.Files
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 94: the last step of replacing a lost card shows the card to be terminated, then reissues it on the gateway
 * with the reason, design and funding card chosen in the earlier steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompleteReissueViewModelTest {

    @get:Rule
    val backend = Backend("""{"customer":{"id":"acc-1","curveCards":{"main":{"id":"card-1","lastFour":"4321"}}}}""")

    private fun waitFor(done: () -> Boolean) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }

    @Test
    fun aLostCardIsReplacedWithTheChosenDesignAndFundingCard() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = CompleteReissueViewModel(
            GetCurveCardDetailsUseCase(graphql),
            ApplicationPreferences(ApplicationPreferencesStorageImpl(RuntimeEnvironment.getApplication(), "test")),
            ReissueCurveCardForSubscriptionUseCase(graphql),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit },
        )
        val events = mutableListOf<ViewEvent>()
        viewModel.addEventListener { events += it }

        viewModel.onAction(CompleteReissueIntent.Init(CardReissueReason.LOST, "design-2", "fs-1", CardReissueState.CardType.PHYSICAL))
        waitFor { events.any { it is CompleteReissueEvent.ShowConfirmDialog } }
        assertEquals("4321", events.filterIsInstance<CompleteReissueEvent.ShowConfirmDialog>().single().lastFourDigits)

        viewModel.onAction(CompleteReissueIntent.PerformReissue)
        waitFor { events.any { it is CompleteReissueEvent.ShowSuccessDialog } }
        assertEquals(CompleteReissueEvent.ShowSuccessDialog(isSamsungPayUser = false, isVirtualReissue = false), events.last())
        val reissue = backend.store.getAsJsonObject("customer").getAsJsonObject("curveCards").getAsJsonObject("main")
            .getAsJsonObject("reissue")
        assertEquals("LOST", reissue["reason"].asString)
        assertEquals("design-2", reissue["designID"].asString)
        assertEquals("fs-1", reissue["fundingSourceID"].asString)
    }
}
