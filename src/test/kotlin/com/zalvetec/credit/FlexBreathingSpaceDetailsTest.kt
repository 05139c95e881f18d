package com.zalvetec.credit

import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsFactory
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsIntent
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsState
import com.zalvetec.credit.ibl.breathingspacedetails.ui.FlexBreathingSpaceDetailsViewModel
import com.zalvetec.credit.ibl.breathingspacedetails.usecase.GetBreathingSpaceDetailsUseCase
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.domain.entity.common.DateTimeFormatter
import com.zalvetec.domain.entity.common.DateTimeParser
import com.zalvetec.presenter.ViewState
import java.nio.file.Files
import java.util.Locale
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Job 166: the breathing-space screen reads the pause's end from the gateway and lists what it means. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlexBreathingSpaceDetailsTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","credit":{"flags":[
        {"type":"BREATHING_SPACE","expiresAt":"2027-03-01T10:00:00Z"}]}}}"""
    )

    @Test
    fun breathingSpaceShowsWhenRepaymentsResume() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = FlexBreathingSpaceDetailsViewModel(
            GetBreathingSpaceDetailsUseCase(graphql, DateTimeParser()),
            FlexBreathingSpaceDetailsFactory(DateTimeFormatter(Locale.UK)),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit },
        )
        val states = mutableListOf<ViewState>()
        viewModel.addStateListener { states += it }

        viewModel.onAction(FlexBreathingSpaceDetailsIntent.Load)
        val end = System.currentTimeMillis() + 20_000
        while (states.none { it is FlexBreathingSpaceDetailsState.Loaded } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        val loaded = states.filterIsInstance<FlexBreathingSpaceDetailsState.Loaded>().single()
        assertEquals(listOf("1 Mar 2027"), loaded.items[1].description.args)
    }
}
