package com.zalvetec.commercial

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.Backend
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.commercial.mapper.CommercialCardConsentMapper
import com.zalvetec.commercial.ui.consent.CommercialCardConsentEvent
import com.zalvetec.commercial.ui.consent.CommercialCardConsentIntent
import com.zalvetec.commercial.ui.consent.CommercialCardConsentState
import com.zalvetec.commercial.ui.consent.CommercialCardConsentViewModel
import com.zalvetec.commercial.usecase.consent.GetConsentInformationUseCase
import com.zalvetec.commercial.usecase.preferences.CommercialCardPreferencesUseCase
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.data.graphql.GraphQLAccountIdProvider
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.presenter.ViewEvent
import com.zalvetec.presenter.ViewState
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
 * Job 101: the commercial card consent screen loads the business-card offer from the gateway, and consenting
 * records the OPTINCOMMERCIALCARDSFEES preference.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommercialCardConsentViewModelTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"id":"acc-1","businessCardOptions":{"title":"Business card","message":"Pay for your business",
        "plans":[{"imageURL":"https://example.invalid/b.png","name":"Business","price":"9.99","productTier":3,
        "feeDetails":{"subtitle":"Monthly","title":"Fee"}}],
        "currentPlan":{"title":"Standard","feeDetails":{"subtitle":"Free","title":"Fee"},"preferenceChangeRequired":true},
        "termsAndConditions":{"links":[],"text":"Terms apply"}}},
        "userPreferences":{"preferences":{"booleanPreferences":[]}}}"""
    )

    private fun waitFor(done: () -> Boolean) = repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(100)
    }

    @Test
    fun consentingRecordsTheFeesPreference() {
        val graphql = GraphQLClientWrapper(
            AppConfigurationsImpl(), OkHttpClient(), GraphQLConfigs, MemoryCacheFactory(1_000_000),
            MemoryCacheFactory(1_000_000), Files.createTempDirectory("apollo").toFile(),
            object : GraphQLAccountIdProvider { override suspend fun getAccountId() = "acc-1" },
        )
        val viewModel = CommercialCardConsentViewModel(
            GetConsentInformationUseCase(graphql, CommercialCardConsentMapper()),
            CommercialCardPreferencesUseCase(graphql),
            object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit },
            SavedStateHandle(),
        )
        val states = mutableListOf<ViewState>()
        val events = mutableListOf<ViewEvent>()
        viewModel.addStateListener { states += it }
        viewModel.addEventListener { events += it }

        viewModel.onAction(CommercialCardConsentIntent.DownloadCommercialCardInformation(employmentType = 2))
        waitFor { states.lastOrNull() is CommercialCardConsentState.Loaded }
        val loaded = states.last() as CommercialCardConsentState.Loaded
        assertEquals("Business card", loaded.commercialCardConsentInformation.title)

        viewModel.onAction(CommercialCardConsentIntent.UpdatePreferences)
        waitFor { CommercialCardConsentEvent.Success in events }
        assertTrue(CommercialCardConsentEvent.Success in events)
        val saved = backend.store.getAsJsonObject("userPreferences").getAsJsonObject("preferences")
            .getAsJsonArray("booleanPreferences").map { it.asJsonObject }
            .single { it["name"].asString == "OPTINCOMMERCIALCARDSFEES" }
        assertTrue(saved["value"].asBoolean)
    }
}
